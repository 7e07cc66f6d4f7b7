package net.p4p.arms.engine.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.realm.Realm;

import net.p4p.api.utils.ApiPreferenceHelper;

/**
 * Maintenance of the app's data store.
 */
public class RealmHelper {

    public static final String DB_FILE_NAME = "p4p_data.realm";

    /**
     * Deletes the stored data and its file; the stored data version goes with it.
     */
    public static void deleteRealmDb(Context context) {
        Realm.deleteRealm();
        new File(context.getFilesDir(), DB_FILE_NAME).delete();
        ApiPreferenceHelper.setVersionApi(context, 0);
    }

    /**
     * Copies the database file that the app ships in its assets, where it ships one.
     */
    public static void copyBundledRealmFile(Context context) {
        try (InputStream in = context.getAssets().open(DB_FILE_NAME);
             OutputStream out = new FileOutputStream(new File(context.getFilesDir(), DB_FILE_NAME))) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) out.write(buffer, 0, count);
        } catch (IOException e) {
            Log.i("RealmHelper", "No bundled database: " + e.getMessage());
        }
    }
}
