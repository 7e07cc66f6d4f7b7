package net.p4p.arms.engine.utils;

/**
 * Tells whether the app runs under the instrumentation tests of its store build.
 */
public class TestingUtils {
    public static boolean isRunningTest() {
        try {
            Class.forName("android.support.test.espresso.Espresso");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
