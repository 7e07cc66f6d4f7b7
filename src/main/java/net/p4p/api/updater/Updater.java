package net.p4p.api.updater;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import net.p4p.api.interceptors.PlayMarketInterceptor;
import net.p4p.api.model.AllData;
import net.p4p.api.model.DataVersion;
import net.p4p.api.serialization.ApiGson;
import net.p4p.api.utils.ApiPreferenceHelper;
import net.p4p.api.utils.FileUtils;
import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.engine.utils.FabricHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the app's data up to date: asks the data server for its version and, when it is newer
 * than the stored one, downloads the zipped data, reads it into Realm and records the version.
 * The screens that follow updates hear of each new version.
 */
public class Updater {

    private static Updater instance;

    private final PublishSubject<DataVersion> updates = PublishSubject.create();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new PlayMarketInterceptor())
            .build();
    private boolean downloading;

    private Updater() {
    }

    public static synchronized Updater getInstance() {
        if (instance == null) instance = new Updater();
        return instance;
    }

    public void subscribeToUpdate(BaseActivity activity, Observer<DataVersion> observer) {
        updates.subscribe(observer);
    }

    /**
     * Checks for new data in the background; a new version is told to the subscribers.
     */
    public synchronized void startDownload(Context context) {
        if (downloading) return;
        downloading = true;
        Context appContext = context.getApplicationContext();
        Observable.fromCallable(() -> download(appContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(version -> {
                    downloading = false;
                    if (version.getVersion() > 0) updates.onNext(version);
                }, error -> {
                    downloading = false;
                    FabricHelper.logException(error);
                });
    }

    /**
     * Downloads and stores the data when the server has a newer version. Returns the version
     * stored now, or an empty version (0) when the stored data was up to date.
     */
    public DataVersion download(Context context) throws IOException {
        String baseUrl = ApiPreferenceHelper.getDataUrl(context);
        Gson gson = ApiGson.create();
        DataVersion version;
        try (Response response = get(baseUrl + "version")) {
            version = gson.fromJson(response.body().charStream(), DataVersion.class);
        }
        if (version == null || version.getVersion() <= ApiPreferenceHelper.getVersionApi(context)) {
            return new DataVersion();
        }
        File zip = new File(context.getCacheDir(), "alldata.zip");
        try (Response response = get(baseUrl + "alldata.zip");
             InputStream in = response.body().byteStream();
             OutputStream out = new FileOutputStream(zip)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) out.write(buffer, 0, count);
        }
        File target = new File(context.getFilesDir(), "data");
        String jsonPath = FileUtils.unzipAllDataJson(zip.getPath(), target.getPath());
        zip.delete();
        if (jsonPath.isEmpty()) throw new IOException("The data download holds no file");
        try (Reader reader = new FileReader(jsonPath)) {
            gson.fromJson(reader, AllData.class);
        } finally {
            new File(jsonPath).delete();
        }
        ApiPreferenceHelper.setVersionApi(context, version.getVersion());
        FabricHelper.setDatabaseVersion(version.getVersion());
        Log.i("Updater", "Stored data version " + version.getVersion());
        return version;
    }

    private Response get(String url) throws IOException {
        Response response = client.newCall(new Request.Builder().url(url).build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + url);
        }
        return response;
    }
}
