/*
 * A Cicerone fragment navigator that swaps fragments in the given container and ignores
 * system-message and exit commands.
 */
package net.p4p.arms.engine.utils.navigation;

import android.support.v4.app.FragmentManager;

import ru.terrakok.cicerone.android.SupportFragmentNavigator;

public abstract class FragmentNavigationAdapter extends SupportFragmentNavigator {
    public FragmentNavigationAdapter(FragmentManager fragmentManager, int containerId) {
        super(fragmentManager, containerId);
    }

    @Override
    protected void showSystemMessage(String message) {
        // do nothing
    }

    /**
     * Left empty, so an exit command does nothing.
     */
    @Override
    protected void exit() {

    }
}
