/*
 * Declares a getter and setter pair for each stored field of a TextMultiLang record. There is a
 * long tID and 21 String fields named by two-letter codes. Any implementing class has to provide
 * every pair declared here.
 */
package io.realm;

public interface TextMultiLangRealmProxyInterface {
    /**
     * tID is the only numeric field; everything below it is String-typed.
     */
    public long realmGet$tID();
    public void realmSet$tID(long value);
    /**
     * Every String pair from here to the end follows the same shape. Adding another code therefore
     * needs both a realmGet$ and a realmSet$ method here, and matching support in each
     * implementer.
     */
    public String realmGet$en();
    public void realmSet$en(String value);
    public String realmGet$gr();
    public void realmSet$gr(String value);
    public String realmGet$du();
    public void realmSet$du(String value);
    public String realmGet$jp();
    public void realmSet$jp(String value);
    public String realmGet$fr();
    public void realmSet$fr(String value);
    public String realmGet$es();
    public void realmSet$es(String value);
    public String realmGet$ro();
    public void realmSet$ro(String value);
    public String realmGet$tr();
    public void realmSet$tr(String value);
    public String realmGet$cn();
    public void realmSet$cn(String value);
    public String realmGet$ru();
    public void realmSet$ru(String value);
    public String realmGet$ar();
    public void realmSet$ar(String value);
    public String realmGet$fi();
    public void realmSet$fi(String value);
    public String realmGet$it();
    public void realmSet$it(String value);
    public String realmGet$pl();
    public void realmSet$pl(String value);
    public String realmGet$da();
    public void realmSet$da(String value);
    public String realmGet$hi();
    public void realmSet$hi(String value);
    public String realmGet$ko();
    public void realmSet$ko(String value);
    public String realmGet$de();
    public void realmSet$de(String value);
    public String realmGet$sv();
    public void realmSet$sv(String value);
    public String realmGet$nb();
    public void realmSet$nb(String value);
    public String realmGet$br();
    public void realmSet$br(String value);
}
