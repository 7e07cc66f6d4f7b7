/*
 * Declares the get and set accessors for the eID key and the title link, which
 * ExerciseCategoryRealmProxy implements.
 */
package io.realm;

import net.p4p.api.realm.models.TextMultiLang;

public interface ExerciseCategoryRealmProxyInterface {
    public long realmGet$eID();
    public void realmSet$eID(long value);
    public TextMultiLang realmGet$title();
    public void realmSet$title(TextMultiLang value);
}
