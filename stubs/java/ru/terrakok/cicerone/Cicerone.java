/*
 * Stand-in for Cicerone 3 (ru.terrakok.cicerone), which no registry serves: a router that sends
 * navigation commands to the navigator set on its holder, keeping them while none is set.
 */
package ru.terrakok.cicerone;

public class Cicerone<T extends Router> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static Cicerone<Router> create() {
        return new Cicerone<>(new Router());
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.holder;
    }

    public T getRouter() {
        return router;
    }
}
