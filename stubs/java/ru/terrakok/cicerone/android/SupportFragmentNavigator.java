/*
 * Stand-in for Cicerone 3's SupportFragmentNavigator: turns navigation commands into fragment
 * transactions in one container.
 */
package ru.terrakok.cicerone.android;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.commands.SystemMessage;

public abstract class SupportFragmentNavigator implements Navigator {
    private final FragmentManager fragmentManager;
    private final int containerId;

    public SupportFragmentNavigator(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void applyCommand(Command command) {
        if (command instanceof Forward) {
            Forward forward = (Forward) command;
            Fragment fragment = createFragment(forward.getScreenKey(), forward.getTransitionData());
            if (fragment == null) {
                unknownScreen(command);
                return;
            }
            fragmentManager.beginTransaction().replace(containerId, fragment)
                    .addToBackStack(forward.getScreenKey()).commit();
        } else if (command instanceof Replace) {
            Replace replace = (Replace) command;
            Fragment fragment = createFragment(replace.getScreenKey(), replace.getTransitionData());
            if (fragment == null) {
                unknownScreen(command);
                return;
            }
            // Unlike Cicerone 3, which pops immediately and re-adds the replacement to the back
            // stack under its key when the stack was not empty, this stub commits it with no
            // back-stack entry.
            if (fragmentManager.getBackStackEntryCount() > 0) fragmentManager.popBackStack();
            fragmentManager.beginTransaction().replace(containerId, fragment).commit();
        } else if (command instanceof Back) {
            if (fragmentManager.getBackStackEntryCount() > 0) fragmentManager.popBackStack();
            else exit();
        } else if (command instanceof BackTo) {
            // An unknown key pops nothing here; Cicerone 3 returns to the root.
            String key = ((BackTo) command).getScreenKey();
            if (key == null) fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            else fragmentManager.popBackStack(key, 0);
        } else if (command instanceof SystemMessage) {
            showSystemMessage(((SystemMessage) command).getMessage());
        }
    }

    /** Called when no fragment is made for a screen key; by default it fails. */
    protected void unknownScreen(Command command) {
        throw new RuntimeException("Can't create a screen for passed screenKey.");
    }

    protected abstract Fragment createFragment(String screenKey, Object data);

    protected abstract void showSystemMessage(String message);

    protected abstract void exit();
}
