/*
 * Pairs each kind of notification with the string resources for its title and content text.
 */
package net.p4p.arms.base.notification;

import net.p4p.arms.R;

public enum NotificationType {

    /**
     * NotificationHelper derives the notification id from ordinal + 10 and the channel id from the
     * lowercase name, so reordering or renaming constants changes both.
     */
    WARM_UP(R.string.program_notification_warm_up_title, R.string.program_notification_warm_up_content),
    START_TRAINING(R.string.program_notification_start_training_title, R.string.program_notification_start_training_content),
    NEW_WORKOUT(R.string.workout_notification_title, R.string.workout_notification_description);

    private int titleStringRes;
    private int contentStringRes;

    NotificationType(int titleStringRes, int contentStringRes) {
        this.titleStringRes = titleStringRes;
        this.contentStringRes = contentStringRes;
    }

    public int getContentStringRes() {
        return contentStringRes;
    }

    public int getTitleStringRes() {
        return titleStringRes;
    }
}
