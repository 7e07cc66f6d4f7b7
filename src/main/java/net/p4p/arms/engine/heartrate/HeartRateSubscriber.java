/*
 * Base observer for the heart-rate stream that splits each Notification item into typed callbacks
 * for subclasses.
 */
package net.p4p.arms.engine.heartrate;

import io.reactivex.Notification;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

public abstract class HeartRateSubscriber extends DisposableObserver<Notification>{
    public abstract void onFailure(Throwable e);

    public abstract void onHeartRateReceived(int heartRate);

    public abstract void onDeviceSearch(boolean searching);

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NonNull Throwable e) {
        e.printStackTrace();
    }

    /**
     * Errors arrive wrapped inside onNext items, so onFailure fires without ending the
     * subscription. Boolean values, true on connect and false at scan timeout, go to
     * onDeviceSearch. Any other value is cast to int.
     */
    @Override
    public final void onNext(@NonNull Notification notification) {
        if (notification.isOnNext()) {
            if (notification.getValue() instanceof Boolean) {
                onDeviceSearch((boolean)notification.getValue());
            } else {
                onHeartRateReceived((int) notification.getValue());
            }
        }

        if (notification.isOnError()) {
            onFailure(notification.getError());
        }
    }
}
