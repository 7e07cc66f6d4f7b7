/*
 * Realm model for one equipment entry, keyed by a long ID and carrying a multi-language title.
 * Public accessors go through realmGet$ and realmSet$, so when the instance is a Realm proxy, its
 * overrides read and write the stored object rather than the plain fields.
 */
package net.p4p.api.realm.models;

import io.realm.EquipmentRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

/**
 * Universal realm class for equipments
 */
@RealmClass
public class Equipment implements EquipmentRealmProxyInterface, RealmModel {
    @PrimaryKey
    long eID;

    TextMultiLang title;

    public Equipment() {
        // Only a proxy instance gets a Realm object context injected. A plain new Equipment skips
        // this step and works on its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A new array is built on each call, so callers may change it without affecting later calls.
     */
    public static int[] getPossibleEquipmentForWeight() {
        return new int[]{1, 2, 3, 4, 6}; // equipment ids
    }

    public long getEid() {
        return realmGet$eID();
    }

    /**
     * Throws NullPointerException when no title is set. Otherwise, for example, "ru" returns
     * getRu's text or falls back to English.
     */
    public String getLocalizedTitle(String language) {
        return realmGet$title().getLocalizedString(language);
    }

    public TextMultiLang getTitle() {
        return realmGet$title();
    }

    @Override
    public long realmGet$eID() {
        return eID;
    }

    @Override
    public TextMultiLang realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$eID(long eid) {
        this.eID = eid;
    }

    @Override
    public void realmSet$title(TextMultiLang title) {
        this.title = title;
    }

    /**
     * Language independent ID of the equipment
     */
    public void setEid(long eid) {
        realmSet$eID(eid);
    }

    /**
     * Title text in all supported languages
     */
    public void setTitle(TextMultiLang title) {
        realmSet$title(title);
    }

    public static final class Names {
        public static final String ID = "eID";

    }

}
