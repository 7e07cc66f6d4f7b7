package net.p4p.arms;

import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;

import io.realm.Realm;

import net.p4p.arms.engine.languages.utils.LanguageUtil;

/**
 * The application: sets up the data store and the chosen language at start.
 */
public class CategoryApp extends Application {

    /** The application context in the chosen language. */
    public static Context baseContext;
    public static Context appContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LanguageUtil.onAttach(base));
        baseContext = getBaseContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        Realm.init(this);
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.sdkInitialize(this);
    }
}
