package net.p4p.arms;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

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

    /** The sample media, as if downloaded already: each file under its own name. */
    public static void placeMedia() throws IOException {
        File cache = new File(DownloadHelper.getCacheFolderPath());
        cache.mkdirs();
        try (Stream<Path> media = Files.walk(Paths.get("stubs/data/media"))) {
            for (Path file : (Iterable<Path>) media.filter(Files::isRegularFile)::iterator) {
                Files.copy(file, new File(cache, file.getFileName().toString()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
