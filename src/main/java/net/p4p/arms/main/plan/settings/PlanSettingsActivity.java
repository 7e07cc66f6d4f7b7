/*
 * The plan settings screen. Its buttons ask the presenter to pick a start time, to save and
 * finish, or to confirm stopping the plan, and the presenter later calls initViews with the stored
 * values. Switch changes go to the presenter as they happen.
 */
package net.p4p.arms.main.plan.settings;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CompoundButton;

import net.p4p.arms.base.BaseActivity;
import net.p4p.burn.R;

/**
 * The settings of a followed plan: start time, reminders, and stopping the plan.
 */
public class PlanSettingsActivity extends BaseActivity<PlanSettingsPresenter> implements PlanSettingsView {

    @Override
    protected PlanSettingsPresenter initPresenter() {
        return new PlanSettingsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_settings);
        Button startTime = findViewById(R.id.planSettingsStartTime);
        startTime.setOnClickListener(v -> presenter.showTimePicker(startTime));
        findViewById(R.id.planSettingsSave).setOnClickListener(v -> presenter.saveAndFinish());
        findViewById(R.id.planSettingsDeactivate).setOnClickListener(v -> presenter.showConfirmDialog());
    }

    @Override
    public void initViews(String startTime, boolean hasWarmupNotification, boolean hasStartNotification) {
        ((Button) findViewById(R.id.planSettingsStartTime)).setText(startTime);
        CompoundButton warmup = findViewById(R.id.planSettingsWarmup);
        // The checked state is set before the listener is attached, so filling in the stored
        // values is not reported back to the presenter as a change.
        warmup.setChecked(hasWarmupNotification);
        warmup.setOnCheckedChangeListener((button, checked) -> presenter.setWarmupNotification(checked));
        CompoundButton start = findViewById(R.id.planSettingsStartNotification);
        start.setChecked(hasStartNotification);
        start.setOnCheckedChangeListener((button, checked) -> presenter.setStartNotification(checked));
    }
}
