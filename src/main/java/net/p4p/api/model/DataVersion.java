/*
 * Holds one timestamp, which getVersion returns as the data version.
 */
package net.p4p.api.model;

public class DataVersion {
    private long timestamp;

    public DataVersion() {
    }

    public long getVersion() {
        return timestamp;
    }
}
