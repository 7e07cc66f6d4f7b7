/*
 * Stand-in for the Respiration library (com.link184.respiration), a Firebase wrapper that no
 * registry serves: where a repository keeps its values in the database.
 */
package com.link184.respiration.repository;

public class Configuration<T> {
    private final Class<T> dataSnapshotType;
    private String[] databaseChildren = new String[0];
    private boolean accessPrivate;

    public Configuration(Class<T> dataSnapshotType) {
        this.dataSnapshotType = dataSnapshotType;
    }

    public Class<T> getDataSnapshotType() {
        return dataSnapshotType;
    }

    public String[] getDatabaseChildren() {
        return databaseChildren;
    }

    public void setDatabaseChildren(String... databaseChildren) {
        this.databaseChildren = databaseChildren;
    }

    public boolean isAccessPrivate() {
        return accessPrivate;
    }

    /** A private repository keeps its values under the signed-in user's id. */
    public void setAccessPrivate(boolean accessPrivate) {
        this.accessPrivate = accessPrivate;
    }
}
