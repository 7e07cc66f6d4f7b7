/* Stand-in for Cicerone 3: the router that screens call to navigate. */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.commands.SystemMessage;

public class Router {
    final NavigatorHolder holder = new NavigatorHolder();

    public void navigateTo(String screenKey) {
        navigateTo(screenKey, null);
    }

    public void navigateTo(String screenKey, Object data) {
        holder.execute(new Forward(screenKey, data));
    }

    public void newRootScreen(String screenKey) {
        newRootScreen(screenKey, null);
    }

    public void newRootScreen(String screenKey, Object data) {
        // Here the two commands reach the navigator in two separate calls, whereas Cicerone 3
        // hands them to the navigator together as one batch.
        holder.execute(new BackTo(null));
        holder.execute(new Replace(screenKey, data));
    }

    public void replaceScreen(String screenKey) {
        replaceScreen(screenKey, null);
    }

    public void replaceScreen(String screenKey, Object data) {
        holder.execute(new Replace(screenKey, data));
    }

    public void backTo(String screenKey) {
        holder.execute(new BackTo(screenKey));
    }

    public void exit() {
        holder.execute(new Back());
    }

    public void showSystemMessage(String message) {
        holder.execute(new SystemMessage(message));
    }
}
