/*
 * Declares accessor pairs for one media side: a numeric sideType, a String pk, and image and video
 * URLs.
 */
package io.realm;

public interface TrainerMediaSideRealmProxyInterface {
    /**
     * sideType is held as a plain long, not an enum.
     */
    public long realmGet$sideType();
    public void realmSet$sideType(long value);
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$videoUrl();
    public void realmSet$videoUrl(String value);
}
