/*
 * What the settings presenter calls to show the start time text and the two reminder switch
 * states.
 */
package net.p4p.arms.main.plan.settings;

import net.p4p.arms.base.BaseView;

interface PlanSettingsView extends BaseView {
    void initViews(String startTime, boolean hasWarmupNotification, boolean hasStartNotification);
}
