/*
 * Runnable posted by SettingsFragment.onViewCreated so that the fragment's presenter runs
 * loadSettings afterwards.
 */
package net.p4p.arms.main.settings;

final public class InitTask implements Runnable {
    private final SettingsFragment fragment;

    public InitTask(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.runDelayedInit();
    }
}
