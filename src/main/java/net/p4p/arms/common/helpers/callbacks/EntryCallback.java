package net.p4p.arms.common.helpers.callbacks;

/**
 * Receives the entries of a keyed collection one at a time.
 */
public abstract class EntryCallback<T> {
    public abstract void onEntry(String id, T model);
}
