/*
 * Keeps the workout as an in-memory list of blocks, first read from the structure string in the
 * intent, and redraws every row through showBlocks after each change. The setup dialog appends
 * blocks through onExercisesAdded, and tapping an exercise row opens ExercisePickDialog to replace
 * that block. Next hands the original extras, the rebuilt structure and the duration in seconds to
 * WorkoutSetupSaveActivity. When that returns RESULT_OK, this activity finishes with RESULT_OK
 * too.
 */
package net.p4p.arms.main.workouts.setup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.base.BasePresenter;
import net.p4p.arms.engine.realm.utils.BlockWorkout;
import net.p4p.arms.engine.utils.ExerciseUtils;
import net.p4p.arms.engine.utils.WorkoutUtils;
import net.p4p.arms.main.workouts.setup.dialog.workout.AddExerciseListener;
import net.p4p.arms.main.workouts.setup.dialog.workout.WorkoutSetupDialog;
import net.p4p.arms.main.workouts.setup.dialog.workout.fragment.picker.ExercisePickDialog;
import net.p4p.arms.main.workouts.setup.save.WorkoutSetupSaveActivity;
import net.p4p.arms.main.workouts.setup.save.WorkoutSetupSavePresenter;
import net.p4p.burn.R;

/**
 * Builds the user's own workout: the blocks of the given structure ("workout_structure_key"),
 * more exercises from the setup dialog, then its title and description to save it.
 */
public class WorkoutSetupActivity extends BaseActivity<BasePresenter<?>> implements AddExerciseListener {
    private final List<BlockWorkout> blocks = new ArrayList<>();

    @Override
    protected BasePresenter<?> initPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_setup);
        blocks.addAll(WorkoutUtils.blocks(getIntent().getStringExtra("workout_structure_key"), 0));
        showBlocks();
        findViewById(R.id.workoutSetupAddExercises).setOnClickListener(v -> WorkoutSetupDialog.newInstance(this).show(getSupportFragmentManager(), ""));
        findViewById(R.id.workoutSetupNext).setOnClickListener(v -> {
            // putExtras copies the incoming extras first, so the structure put after it replaces
            // the original "workout_structure_key" value. durationUs is in microseconds and is cut
            // to whole seconds, so 95,500,000 µs becomes 95.
            Intent save = new Intent(this, WorkoutSetupSaveActivity.class).putExtras(getIntent())
                    .putExtra("workout_structure_key", WorkoutUtils.generateWorkoutStructure(blocks))
                    .putExtra(WorkoutSetupSavePresenter.Constants.DURATION_KEY, TimeUnit.MICROSECONDS.toSeconds(WorkoutUtils.durationUs(blocks)));
            startActivityForResult(save, WorkoutSetupSavePresenter.Constants.ACTIVITY_REQUEST_CODE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, leaves the user here with the blocks kept.
        if (requestCode == WorkoutSetupSavePresenter.Constants.ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onExercisesAdded(List<BlockWorkout> added) {
        blocks.addAll(added);
        showBlocks();
    }

    private void showBlocks() {
        LinearLayout list = findViewById(R.id.workoutSetupBlocks);
        // Rows are rebuilt from scratch, so each listener captures the block and position it has
        // now.
        list.removeAllViews();
        for (int i = 0; i < blocks.size(); i++) {
            BlockWorkout block = blocks.get(i);
            // A final copy of i for the lambda, which writes the new block back to this position.
            int index = i;
            TextView row = new TextView(this);
            row.setText(block.isRecovery() ? getString(R.string.title_exercise_recovery)
                    : ExerciseUtils.getExerciseTitle(getRealm().where(Exercise.class).equalTo("eID", block.getExeId()).findFirst()));
            // An exercise's row swaps it for another, with the same count.
            if (!block.isRecovery()) row.setOnClickListener(v -> ExercisePickDialog.newInstance(block.getExeId(), exercise -> {
                // The counting type is kept as well, so the swapped block is counted the same way
                // as before.
                blocks.set(index, new BlockWorkout(exercise.getEid(), block.getCountValue(), block.getCountingType(), 0));
                showBlocks();
            }).show(getSupportFragmentManager(), ""));
            list.addView(row);
        }
    }
}
