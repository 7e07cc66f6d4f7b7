package net.p4p.arms.common.data;

import net.p4p.arms.engine.firebase.FirebaseHelper;

/**
 * The planned workouts in the user's calendar.
 */
public class CalendarManager {
    public void removeAllEvents() {
        FirebaseHelper.INSTANCE.getPlanEventRepository().removeValue();
    }
}
