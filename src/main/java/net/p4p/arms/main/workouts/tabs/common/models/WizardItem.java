package net.p4p.arms.main.workouts.tabs.common.models;

/**
 * The row that opens the workout wizard.
 */
public class WizardItem implements P4PListItem {
    @Override
    public int getType() { return 10; }
}
