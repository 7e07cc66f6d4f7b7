package net.p4p.arms.main.plan.details.persist;

import android.support.v4.app.Fragment;

import java.util.List;

import net.p4p.arms.base.BaseView;
import net.p4p.arms.main.plan.details.persist.adapter.ScheduleParent;
import net.p4p.arms.main.plan.util.PlanHelperImpl;

/**
 * The schedule of a followed plan, from its arguments "plan_id" and "plan_firebase_id".
 */
public interface PlanPersistView extends BaseView {
    void initLandscapePlan(PlanHelperImpl planHelper, List<ScheduleParent> schedule);

    void initPortraitPlan(PlanHelperImpl planHelper, List<ScheduleParent> schedule);

    Fragment getFragment();
}
