package net.p4p.arms.main.workouts.setup;

import android.os.Bundle;
import android.widget.EditText;

import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.base.BasePresenter;
import net.p4p.arms.engine.firebase.FirebaseHelper;
import net.p4p.arms.engine.firebase.models.workout.UserWorkout;
import net.p4p.arms.engine.firebase.models.workout.WorkoutFirebaseType;
import net.p4p.burn.R;

/**
 * Saves a workout structure ("workout_structure_key") as the user's own workout, under its id
 * ("workout_id_key") when it is one already, with a title and a description.
 */
public class WorkoutSetupActivity extends BaseActivity<BasePresenter<?>> {

    @Override
    protected BasePresenter<?> initPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_setup);
        EditText title = findViewById(R.id.workoutSetupTitle);
        EditText description = findViewById(R.id.workoutSetupDescription);
        title.setText(getIntent().getStringExtra("workout_title_key"));
        description.setText(getIntent().getStringExtra("workout_description_key"));
        findViewById(R.id.workoutSetupSave).setOnClickListener(v -> {
            String id = getIntent().getStringExtra("workout_id_key");
            UserWorkout workout = new UserWorkout();
            // User workouts take ids above 1000, apart from the data's own.
            workout.setUserWorkoutId(id != null ? Long.parseLong(id) : System.currentTimeMillis());
            workout.setStructure(getIntent().getStringExtra("workout_structure_key"));
            workout.setType(WorkoutFirebaseType.DEFAULT_WORKOUT);
            workout.setTitle(title.getText().toString());
            workout.setDescription(description.getText().toString());
            workout.setCreated_timestamp(System.currentTimeMillis());
            FirebaseHelper.INSTANCE.getWorkoutRepository().setValue(String.valueOf(workout.getUserWorkoutId()), workout);
            setResult(RESULT_OK);
            finish();
        });
    }
}
