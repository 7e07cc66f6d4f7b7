/*
 * Displays a followed plan. The presenter supplies a PlanHelperImpl and the schedule rows, and
 * initPortraitPlan writes the title, the done-versus-total progress and one text row per scheduled
 * day. The start and settings buttons and activity results are handed to the presenter, and the
 * fragment declares no fields of its own.
 */
package net.p4p.arms.main.plan.details.persist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.p4p.arms.base.BaseFragment;
import net.p4p.arms.main.plan.details.persist.adapter.ScheduleParent;
import net.p4p.arms.main.plan.util.PlanHelperImpl;
import net.p4p.burn.R;

/**
 * A followed plan: its progress, its days with their workouts, today's workout to start, and its
 * settings.
 */
public class PlanPersistFragment extends BaseFragment<PlanPersistPresenter> implements PlanPersistView {

    public static PlanPersistFragment newInstance(Bundle args) {
        PlanPersistFragment fragment = new PlanPersistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PlanPersistPresenter createPresenter() {
        return new PlanPersistPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plan_persist, container, false);
        // The start button only asks the presenter to load the inventory.
        view.findViewById(R.id.planPersistStart).setOnClickListener(v -> presenter.loadInventory());
        view.findViewById(R.id.planPersistSettings).setOnClickListener(v -> presenter.performSettingsAction());
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities started from this fragment reach the presenter only through this
        // call.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initLandscapePlan(PlanHelperImpl planHelper, List<ScheduleParent> schedule) {
        // Both orientations fill the same views.
        initPortraitPlan(planHelper, schedule);
    }

    @Override
    public void initPortraitPlan(PlanHelperImpl planHelper, List<ScheduleParent> schedule) {
        // requireView throws IllegalStateException if the presenter calls this before onCreateView
        // or after the view is destroyed.
        View view = requireView();
        if (planHelper.getPlan() != null) {
            ((TextView) view.findViewById(R.id.planPersistTitle)).setText(baseActivity.localizedFromRealm(planHelper.getPlan().getTitle()));
        }
        ((TextView) view.findViewById(R.id.planPersistProgress)).setText(getString(R.string.plan_persist_progress, planHelper.getDoneCount(), planHelper.getEventCount()));
        LinearLayout days = view.findViewById(R.id.planPersistSchedule);
        // Clearing first lets the presenter call this again without doubling the rows.
        days.removeAllViews();
        for (int i = 0; i < schedule.size(); i++) {
            ScheduleParent day = schedule.get(i);
            TextView row = new TextView(getContext());
            String workout = day.getWorkout() != null ? baseActivity.localizedFromRealm(day.getWorkout().getWtitle()) : "";
            // Days are numbered from one, and done days use their own string. For example, a done
            // third day with a workout and 4 children formats with 3, the title and 4; a day
            // without a workout gets an empty title.
            row.setText(getString(day.getPlanEvent().isDone() ? R.string.plan_persist_day_done : R.string.plan_persist_day,
                    i + 1, workout, day.getChildList().size()));
            days.addView(row);
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
