package net.p4p.arms;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import dataserver.DataServer;
import io.realm.Realm;
import net.p4p.api.updater.Updater;
import net.p4p.api.utils.ApiPreferenceHelper;
import net.p4p.arms.engine.utils.download.DownloadHelper;

import org.robolectric.RuntimeEnvironment;

/** The sample data of stubs/data, as the app downloads it at start. */
public final class SampleData {

    /** Serves the sample data on this port (0: any free one) and loads it; stop the server after. */
    public static DataServer load(int port) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        Realm.deleteRealm();
        DataServer server = new DataServer(Paths.get("stubs/data/alldata.json"), port);
        ApiPreferenceHelper.setDataUrl(context, server.getUrl());
        Updater.getInstance().download(context);
        return server;
    }

    /** The sample media, as if downloaded already. */
    public static void placeMedia() throws IOException {
        File cache = new File(DownloadHelper.getCacheFolderPath());
        cache.mkdirs();
        for (File media : new File("stubs/data/media").listFiles()) {
            Files.copy(media.toPath(), new File(cache, media.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
