/*
 * Declares paired realmGet$ and realmSet$ accessors for a plan's fields, which an implementing
 * class must provide for reading and writing each stored value.
 */
package io.realm;

import net.p4p.api.realm.models.TextMultiLang;

public interface PlanRealmProxyInterface {
    public long realmGet$pID();
    public void realmSet$pID(long value);
    public String realmGet$pStructure();
    public void realmSet$pStructure(String value);
    /**
     * Description, title and subtitle are TextMultiLang references rather than plain strings, so
     * reading one yields another model object.
     */
    public TextMultiLang realmGet$pDescription();
    public void realmSet$pDescription(TextMultiLang value);
    public String realmGet$pImageUrl();
    public void realmSet$pImageUrl(String value);
    public TextMultiLang realmGet$pTitle();
    public void realmSet$pTitle(TextMultiLang value);
    public TextMultiLang realmGet$pSubtitle();
    public void realmSet$pSubtitle(TextMultiLang value);
}
