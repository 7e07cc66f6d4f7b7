/*
 * Stand-in for the Play Store's billing service (a billing service, not rebuilt): billing is
 * supported, nothing has been bought and no purchase can be made. Only a test's own call to
 * addPurchase records a purchase.
 */
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;

public class IInAppBillingService {
    public static final int RESULT_OK = 0;
    public static final int RESULT_BILLING_UNAVAILABLE = 3;

    private static final IInAppBillingService INSTANCE = new IInAppBillingService();

    private final ArrayList<String> inappData = new ArrayList<>();
    private final ArrayList<String> inappSignatures = new ArrayList<>();
    private final ArrayList<String> subsData = new ArrayList<>();
    private final ArrayList<String> subsSignatures = new ArrayList<>();

    public static IInAppBillingService getInstance() {
        return INSTANCE;
    }

    /** For tests only: records a purchase as the store would report it. */
    public static void addPurchase(String itemType, String purchaseJson, String signature) {
        boolean subs = "subs".equals(itemType);
        (subs ? INSTANCE.subsData : INSTANCE.inappData).add(purchaseJson);
        (subs ? INSTANCE.subsSignatures : INSTANCE.inappSignatures).add(signature);
    }

    /** For tests only: forgets the recorded purchases. */
    public static void clearPurchases() {
        INSTANCE.inappData.clear();
        INSTANCE.inappSignatures.clear();
        INSTANCE.subsData.clear();
        INSTANCE.subsSignatures.clear();
    }

    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return RESULT_OK;
    }

    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        boolean subs = "subs".equals(type);
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", RESULT_OK);
        ArrayList<String> data = new ArrayList<>(subs ? subsData : inappData);
        ArrayList<String> skus = new ArrayList<>();
        for (String json : data) skus.add(json.replaceAll(".*\"productId\"\\s*:\\s*\"([^\"]*)\".*", "$1"));
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(subs ? subsSignatures : inappSignatures));
        return bundle;
    }

    /** No store answers here, so no product has details. */
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", RESULT_OK);
        bundle.putStringArrayList("DETAILS_LIST", new ArrayList<>());
        return bundle;
    }

    /** No purchase can be made without the store. */
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", RESULT_BILLING_UNAVAILABLE);
        return bundle;
    }
}
