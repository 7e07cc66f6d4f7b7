/*
 * Holds two maps keyed by SKU, product details and purchases, which IabHelper in this package
 * fills through the package-private add methods and which callers only read. Adding an entry whose
 * SKU is already present replaces the old one. Lookups of an unknown SKU return null or false, and
 * the list getters return fresh copies, so changing a returned list leaves the inventory as it
 * was.
 */
package net.p4p.arms.i;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.p4p.arms.billing.BillingCatalog;

/**
 * What the store knows of the app's products: their details and the user's purchases.
 */
public class Inventory {
    public static final String PRO_VERSION = BillingCatalog.proVersionSku;
    public static final String MONTHLY_SUBSCRIPTION = BillingCatalog.defaultMonthlySku;
    public static final String SIX_MONTHS_SUBSCRIPTION = BillingCatalog.defaultSixMonthsSku;
    public static final String YEARLY_SUBSCRIPTION = BillingCatalog.defaultYearlySku;
    /**
     * The SKUs whose details IabHelper requests, taken from BillingCatalog.
     */
    public static final String[] ALL_INAPP_PURCHASES = {PRO_VERSION, MONTHLY_SUBSCRIPTION, SIX_MONTHS_SUBSCRIPTION, YEARLY_SUBSCRIPTION};

    private final Map<String, SkuDetails> skuMap = new HashMap<>();
    private final Map<String, Purchase> purchaseMap = new HashMap<>();

    public SkuDetails getSkuDetails(String sku) {
        return skuMap.get(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchaseMap.get(sku);
    }

    public boolean hasPurchase(String sku) {
        return purchaseMap.containsKey(sku);
    }

    public boolean hasDetails(String sku) {
        return skuMap.containsKey(sku);
    }

    public List<SkuDetails> getAllSkuDetails() {
        return new ArrayList<>(skuMap.values());
    }

    public List<Purchase> getAllPurchases() {
        return new ArrayList<>(purchaseMap.values());
    }

    /**
     * itemType is compared with each purchase's type, so pass IabHelper.ITEM_TYPE_INAPP or
     * ITEM_TYPE_SUBS.
     */
    public List<String> getAllOwnedSkus(String itemType) {
        List<String> result = new ArrayList<>();
        for (Purchase p : purchaseMap.values()) {
            if (p.getItemType().equals(itemType)) result.add(p.getSku());
        }
        return result;
    }

    void addSkuDetails(SkuDetails d) {
        skuMap.put(d.getSku(), d);
    }

    void addPurchase(Purchase p) {
        purchaseMap.put(p.getSku(), p);
    }

    @Override
    public String toString() {
        return "Inventory{skus=" + skuMap.values() + ", purchases=" + purchaseMap.values() + "}";
    }
}
