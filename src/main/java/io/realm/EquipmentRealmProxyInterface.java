/*
 * Declares the eID and title accessors through which proxy code reads and writes Equipment fields.
 */
package io.realm;

import net.p4p.api.realm.models.TextMultiLang;

public interface EquipmentRealmProxyInterface {
    public long realmGet$eID();
    public void realmSet$eID(long value);
    public TextMultiLang realmGet$title();
    public void realmSet$title(TextMultiLang value);
}
