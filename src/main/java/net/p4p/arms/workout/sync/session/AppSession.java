package net.p4p.arms.workout.sync.session;

import android.content.Intent;

import net.p4p.arms.CategoryApp;
import net.p4p.arms.main.MainActivity;

/**
 * The user's session in the app.
 */
public class AppSession {
    /** Ends the session: every screen closes and the app starts again from its first screen. */
    public static void kill() {
        Intent intent = new Intent(CategoryApp.appContext, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CategoryApp.appContext.startActivity(intent);
    }
}
