/* Stand-in for Cicerone 3: holds the current navigator; commands wait while none is set. */
package ru.terrakok.cicerone;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.commands.Command;

public class NavigatorHolder {
    private Navigator navigator;
    private final List<Command> pending = new ArrayList<>();

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (navigator != null && !pending.isEmpty()) navigator.applyCommand(pending.remove(0));
    }

    public void removeNavigator() {
        navigator = null;
    }

    void execute(Command command) {
        if (navigator != null) navigator.applyCommand(command);
        else pending.add(command);
    }
}
