/*
 * Runnable that recreates the fragment's host activity when it runs. onActivityResult uses it
 * after a settings change.
 */
package net.p4p.arms.main.settings;

final public class RecreateTask implements Runnable {
    private final SettingsFragment fragment;

    public RecreateTask(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.recreateActivity();
    }
}
