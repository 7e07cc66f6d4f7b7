/*
 * Prepares the save screen for a workout from the Intent that started the activity. attachView
 * rounds the duration extra to whole minutes, showing at least "1". It builds a UserWorkout from
 * the title, description and difficulty extras only when a title extra is present, and passes both
 * values to initViews.
 */
package net.p4p.arms.main.workouts.setup.save;

import android.support.annotation.Nullable;

import net.p4p.arms.base.BasePresenter;
import net.p4p.arms.engine.firebase.models.workout.Difficulty;
import net.p4p.arms.engine.firebase.models.workout.UserWorkout;
import net.p4p.api.utils.ParserEnum;

public class WorkoutSetupSavePresenter extends BasePresenter<WorkoutSetupSaveView> {

    WorkoutSetupSavePresenter(WorkoutSetupSaveView view) {
        super(view);
    }

    private boolean hasWorkoutTitle() {
        return (context.getIntent().getStringExtra(Constants.WORKOUT_TITLE_KEY) != null);
    }

    @Nullable
    private UserWorkout createUserWorkout() {
        // The title extra alone decides whether the form is prefilled; with no title, the view
        // receives null.
        if (hasWorkoutTitle()) {
            UserWorkout userWorkout = new UserWorkout();
            userWorkout.setTitle(context.getIntent().getStringExtra(Constants.WORKOUT_TITLE_KEY));
            userWorkout.setDescription(context.getIntent().getStringExtra(Constants.WORKOUT_DESCRIPTION_KEY));
            // A missing difficulty extra passes -1 to ParserEnum.parse.
            userWorkout.setDifficulty(ParserEnum.parse(Difficulty.class, context.getIntent().getIntExtra(Constants.WORKOUT_DIFFICULTY_KEY, -1)));
            return userWorkout;

        } else {
            return null;
        }
    }

    private void initPresenter() {
        // The duration is divided by 60.0 and rounded to the nearest minute: 119 gives 2. A
        // missing extra gives -1 / 60.0, which rounds to 0.
        String humanTimeFormat = String.valueOf(Math.round(context.getIntent().getLongExtra(Constants.DURATION_KEY, -1) / 60.0));
        UserWorkout userWorkout = createUserWorkout();

        // A rounded value of 0 is shown as "1". For example, 20 seconds gives round(0.33) = 0, so
        // the view receives "1".
        view.initViews(humanTimeFormat.equals("0") ? "1" : humanTimeFormat, userWorkout);
    }

    @Override
    public void attachView() {
        initPresenter();
    }

    /**
     * These are the Intent extra keys that the code above reads.
     */
    public static final class Constants {
        public static final String DURATION_KEY = "duration_key";
        public static final String WORKOUT_TITLE_KEY = "workout_title_key";
        public static final String WORKOUT_DESCRIPTION_KEY = "workout_description_key";
        public static final String WORKOUT_DIFFICULTY_KEY = "workout_difficulty_key";
        public static final int ACTIVITY_REQUEST_CODE = 54;
    }
}
