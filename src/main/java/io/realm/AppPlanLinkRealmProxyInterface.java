/*
 * Declares a realmGet$/realmSet$ pair for each stored field of a plan link, so Realm's proxy for
 * the implementing model reads and writes the managed row through these calls.
 */
package io.realm;

import net.p4p.api.realm.models.plans.Plan;

public interface AppPlanLinkRealmProxyInterface {
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public Plan realmGet$plan();
    public void realmSet$plan(Plan value);
    public int realmGet$sortIndex();
    public void realmSet$sortIndex(int value);
    /**
     * locked is an int here, unlike the boolean locked on workout links.
     */
    public int realmGet$locked();
    public void realmSet$locked(int value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public long realmGet$featuredUntil();
    public void realmSet$featuredUntil(long value);
    public long realmGet$newUntil();
    public void realmSet$newUntil(long value);
}
