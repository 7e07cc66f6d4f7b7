package net.p4p.arms;

import android.app.Application;
import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;

import com.facebook.FacebookSdk;

import io.realm.Realm;

import net.p4p.arms.common.data.DataManager;
import net.p4p.arms.base.notification.NotificationHelper;
import net.p4p.arms.common.data.UserManager;
import net.p4p.arms.engine.languages.utils.LanguageUtil;

/**
 * The application: sets up the data store and the chosen language at start.
 */
public class CategoryApp extends Application {

    /** The application context in the chosen language. */
    public static Context baseContext;
    public static Context appContext;

    private final DataManager dataManager = new DataManager();
    private UserManager userManager;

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
        NotificationHelper.initNotificationScheduler(this);
        FileDownloader.setup(this);
    }

    /** The user's data, shared by the screens. */
    public DataManager getDataManager() {
        return dataManager;
    }

    public UserManager getUserManager() {
        if (userManager == null) userManager = new UserManager(this, dataManager.getUserProfile());
        return userManager;
    }

    /** Forgets what was kept of the user who signs out. */
    public void clearUserData() {
        userManager = null;
    }
}
