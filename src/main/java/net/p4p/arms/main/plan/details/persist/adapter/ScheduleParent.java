/*
 * Adapts one scheduled plan event and its workout to a parent row of an expandable list whose
 * children are the workout's blocks. The workout may be null when no workout was found for the
 * event.
 */
package net.p4p.arms.main.plan.details.persist.adapter;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;

import net.p4p.api.realm.models.workout.Workout;
import net.p4p.arms.engine.firebase.models.plan.PlanEvent;
import net.p4p.arms.engine.realm.utils.BlockWorkout;
import net.p4p.arms.engine.utils.WorkoutUtils;

public class ScheduleParent implements Parent<BlockWorkout> {

    private Workout workout;
    private PlanEvent planEvent;
    private List<BlockWorkout> childList;

    public ScheduleParent(Workout workout, PlanEvent planEvent) {
        this.workout = workout;
        this.planEvent = planEvent;
    }

    @Override
    public List<BlockWorkout> getChildList() {
        // Blocks are computed on the first request and cached, so later expansions reuse the same
        // list.
        if (childList == null) childList = WorkoutUtils.blocks(workout);
        return childList;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    public PlanEvent getPlanEvent() {
        return planEvent;
    }

    public Workout getWorkout() {
        return workout;
    }
}
