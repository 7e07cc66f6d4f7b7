/* Stand-in for the Respiration library: takes a list repository's map one entry at a time. */
package com.link184.respiration.subscribers;

import java.util.Map;

public abstract class ListSubscriberFirebase<T> extends SubscriberFirebase<Map<String, T>> {

    @Override
    public void onSuccess(Map<String, T> entityMap) {
        for (Map.Entry<String, T> entry : entityMap.entrySet()) {
            if (isDisposed()) return;
            onReceive(entry.getKey(), entry.getValue());
        }
    }

    public abstract void onReceive(String entityId, T entity);
}
