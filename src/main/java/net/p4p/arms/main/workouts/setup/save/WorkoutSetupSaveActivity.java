/*
 * Shows the workout's length and a title and description form. The save button builds a
 * UserWorkout from the intent extras and the form, writes it to the workout repository under its
 * id, and finishes with RESULT_OK.
 */
package net.p4p.arms.main.workouts.setup.save;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import net.p4p.api.utils.ParserEnum;
import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.engine.firebase.FirebaseHelper;
import net.p4p.arms.engine.firebase.models.workout.Difficulty;
import net.p4p.arms.engine.firebase.models.workout.UserWorkout;
import net.p4p.arms.engine.firebase.models.workout.WorkoutFirebaseType;
import net.p4p.burn.R;

/**
 * Saves the built structure ("workout_structure_key") as the user's own workout, under its id
 * ("workout_id_key") when it is one already, with a title and a description.
 */
public class WorkoutSetupSaveActivity extends BaseActivity<WorkoutSetupSavePresenter> implements WorkoutSetupSaveView {

    @Override
    protected WorkoutSetupSavePresenter initPresenter() {
        return new WorkoutSetupSavePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_setup_save);
        findViewById(R.id.workoutSetupSave).setOnClickListener(v -> save());
    }

    @Override
    public void initViews(String durationMinutes, UserWorkout userWorkout) {
        ((TextView) findViewById(R.id.workoutSetupDurationText)).setText(getString(R.string.workout_setup_duration, durationMinutes));
        if (userWorkout != null) {
            ((EditText) findViewById(R.id.workoutSetupTitle)).setText(userWorkout.getTitle());
            ((EditText) findViewById(R.id.workoutSetupDescription)).setText(userWorkout.getDescription());
        }
    }

    private void save() {
        // The id extra, when given, must be a decimal number, as it is parsed as a long; a new
        // workout takes the current time in milliseconds as its id instead.
        String id = getIntent().getStringExtra("workout_id_key");
        UserWorkout workout = new UserWorkout();
        // The user's workouts take ids above 1000, apart from the data's own.
        workout.setUserWorkoutId(id != null ? Long.parseLong(id) : System.currentTimeMillis());
        workout.setStructure(getIntent().getStringExtra("workout_structure_key"));
        workout.setType(WorkoutFirebaseType.DEFAULT_WORKOUT);
        workout.setTitle(((EditText) findViewById(R.id.workoutSetupTitle)).getText().toString());
        workout.setDescription(((EditText) findViewById(R.id.workoutSetupDescription)).getText().toString());
        // The difficulty extra falls back to 1 when absent, and ParserEnum turns that int into a
        // Difficulty.
        workout.setDifficulty(ParserEnum.parse(Difficulty.class, getIntent().getIntExtra(WorkoutSetupSavePresenter.Constants.WORKOUT_DIFFICULTY_KEY, 1)));
        // The created time is set anew on every save, for an edited workout too.
        workout.setCreated_timestamp(System.currentTimeMillis());
        // The repository key is the id as text, so saving with an existing id targets that entry.
        // The activity then finishes at once, without waiting for the write.
        FirebaseHelper.INSTANCE.getWorkoutRepository().setValue(String.valueOf(workout.getUserWorkoutId()), workout);
        setResult(RESULT_OK);
        finish();
    }
}
