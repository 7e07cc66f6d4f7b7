/*
 * Hosts the plan schedule fragment and passes the launching intent's extras on as its arguments.
 */
package net.p4p.arms.main.plan.details.persist.landscape;

import android.os.Bundle;

import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.base.BasePresenter;
import net.p4p.arms.main.plan.details.persist.PlanPersistFragment;
import net.p4p.burn.R;

/**
 * Shows a followed plan's schedule; its extras are the schedule's arguments.
 */
public class PlanPersistActivity extends BaseActivity<BasePresenter<?>> {

    @Override
    protected BasePresenter<?> initPresenter() {
        // No presenter of its own; the fragment creates one.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_persist);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) addFragment(R.id.planPersistContainer, PlanPersistFragment.newInstance(getIntent().getExtras()));
    }
}
