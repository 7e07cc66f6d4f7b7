/*
 * Getter and setter pairs for a difficulty record: a numeric id, a multilingual title and a long
 * level value.
 */
package io.realm;

import net.p4p.api.realm.models.TextMultiLang;

public interface DifficultyRealmProxyInterface {
    public long realmGet$dID();
    public void realmSet$dID(long value);
    public TextMultiLang realmGet$title();
    public void realmSet$title(TextMultiLang value);
    public long realmGet$level();
    public void realmSet$level(long value);
}
