/*
 * Stand-in for Realm 4.3 (io.realm), whose served versions load only Android native code: an
 * in-memory object store. Instances share one store and count their opens, as Realm's do.
 */
package io.realm;

import android.content.Context;

public class Realm {
    private static int openInstances;
    private boolean closed;
    private boolean autoRefresh;

    private Realm() {
    }

    public static synchronized void init(Context context) {
    }

    public static synchronized Realm getDefaultInstance() {
        openInstances++;
        return new Realm();
    }

    public boolean isClosed() {
        return closed;
    }

    public synchronized void close() {
        if (!closed) {
            closed = true;
            openInstances--;
        }
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }
}
