package net.p4p.api.updater;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

import net.p4p.api.model.DataVersion;
import net.p4p.arms.base.BaseActivity;

/**
 * Keeps the app's data up to date and tells the screens that follow it of each new version.
 */
public class Updater {

    private static Updater instance;

    private final PublishSubject<DataVersion> updates = PublishSubject.create();

    private Updater() {
    }

    public static synchronized Updater getInstance() {
        if (instance == null) instance = new Updater();
        return instance;
    }

    public void subscribeToUpdate(BaseActivity activity, Observer<DataVersion> observer) {
        updates.subscribe(observer);
    }
}
