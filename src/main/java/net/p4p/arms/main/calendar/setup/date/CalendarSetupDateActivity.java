/*
 * Saves one workout on a chosen day. On Save, the picked date and the long extra "workout_id"
 * become a PlanEvent, which is added to the plan event repository; the activity then finishes with
 * RESULT_OK.
 */
package net.p4p.arms.main.calendar.setup.date;

import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;

import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.base.BasePresenter;
import net.p4p.arms.engine.firebase.FirebaseHelper;
import net.p4p.arms.engine.firebase.models.plan.PlanEvent;
import net.p4p.burn.R;

/**
 * Puts a workout ("workout_id") on a day of the user's calendar, as an event of no plan.
 */
public class CalendarSetupDateActivity extends BaseActivity<BasePresenter<?>> {
    /**
     * Constant passed as the first PlanEvent argument of every event saved here.
     */
    private static final int APP_ID = 8;

    @Override
    protected BasePresenter<?> initPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_setup_date);
        DatePicker picker = findViewById(R.id.calendarSetupDate);
        findViewById(R.id.calendarSetupSave).setOnClickListener(v -> {
            // Only year, month and day are set, so the event keeps the current time of day:
            // pressing Save at 14:20 with the 5th picked stores the 5th at 14:20. A missing extra
            // gives workout id 0.
            Calendar day = Calendar.getInstance();
            day.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            long workoutId = getIntent().getLongExtra("workout_id", 0);
            FirebaseHelper.INSTANCE.getPlanEventRepository()
                    .addValue(new PlanEvent(APP_ID, null, workoutId, day.getTimeInMillis()), null);
            setResult(RESULT_OK);
            finish();
        });
    }
}
