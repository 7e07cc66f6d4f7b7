/*
 * Wraps the store's billing service in stages that must come in order: startSetup checks billing
 * support, and the inventory query and the purchase flow throw IllegalStateException until it has
 * succeeded. The inventory query fills an Inventory with purchases and subscription product
 * details and hands it to a listener before returning. The purchase flow starts the store's screen
 * from an activity and finishes only when that activity passes its result to handleActivityResult,
 * with the request code and listener kept in fields meanwhile. A string field names the operation
 * in progress; starting another while it is set throws IabAsyncInProgressException, and dispose
 * clears the setup so later operations throw.
 */
package net.p4p.arms.i;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Talks to the store's billing service: setup, the inventory of purchases and the purchase flow.
 * One asynchronous call runs at a time.
 */
public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    /**
     * The helper's own codes sit below this base; getResponseDesc finds their text at index base
     * minus code, so -1002 maps to entry 2.
     */
    public static final int IABHELPER_ERROR_BASE = -1000;
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    public static final int IABHELPER_MISSING_TOKEN = -1007;
    public static final int IABHELPER_UNKNOWN_ERROR = -1008;
    public static final int IABHELPER_SUBSCRIPTIONS_NOT_AVAILABLE = -1009;

    /**
     * Each query and purchase call passes exactly one of these two types to the store.
     */
    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String ITEM_TYPE_SUBS = "subs";

    /**
     * The store's public key that purchase signatures are verified with. This build carries none,
     * so no signature verifies.
     */
    public static String mSignatureBase64;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    /**
     * Checked exception thrown when an operation starts while asyncOperation still names another,
     * and by dispose in that state.
     */
    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    private final Context context;
    /**
     * Null until setup succeeds, and null again after a failed setup or dispose.
     */
    private IInAppBillingService service;
    private boolean setupDone;
    /**
     * Set by startSetup; false means subscription purchases are neither queried nor launched.
     */
    private boolean subscriptionsSupported;
    /**
     * Once true, inventory results are no longer delivered to the listener; startSetup does not
     * reset it.
     */
    private boolean disposed;
    /**
     * Name of the operation in progress, used in error messages; null when none runs.
     */
    private String asyncOperation;
    /**
     * Request code and listener of the pending purchase, set only after the store returns a buy
     * intent; handleActivityResult matches the code and clears the listener.
     */
    private int requestCode;
    private OnIabPurchaseFinishedListener purchaseListener;

    public IabHelper(Context context) {
        // Keeps the application context whenever there is one, so the helper holds no reference to
        // the calling activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        // A second setup throws; after a failed setup this flag stays false, so setup may be tried
        // again.
        if (setupDone) throw new IllegalStateException("IAB helper is already set up.");
        service = IInAppBillingService.getInstance();
        String packageName = context.getPackageName();
        // 3 is the billing API version passed with every call; in-app support is required for
        // setup to succeed.
        int response = service.isBillingSupported(3, packageName, ITEM_TYPE_INAPP);
        // Failure clears the service and reports the store's code; as on success, the listener
        // runs before this method returns.
        if (response != BILLING_RESPONSE_RESULT_OK) {
            service = null;
            if (listener != null) listener.onIabSetupFinished(new IabResult(response, "Error checking for billing v3 support."));
            return;
        }
        // Missing subscription support does not fail setup; it only turns off the subscription
        // paths.
        subscriptionsSupported = service.isBillingSupported(3, packageName, ITEM_TYPE_SUBS) == BILLING_RESPONSE_RESULT_OK;
        setupDone = true;
        if (listener != null) listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    public void dispose() throws IabAsyncInProgressException {
        // Refuses while an operation is flagged, which includes a purchase whose result has not
        // yet come back through handleActivityResult.
        if (asyncOperation != null) throw new IabAsyncInProgressException("Can't dispose because an async operation (" + asyncOperation + ") is in progress.");
        setupDone = false;
        service = null;
        purchaseListener = null;
        disposed = true;
    }

    public boolean subscriptionsSupported() {
        return subscriptionsSupported;
    }

    /**
     * Queries the purchases of both kinds and the details of the subscription products.
     */
    public void querySubsnventoryAsync(QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
        // Throws IllegalStateException before setup, before any flag is set.
        checkSetupDone("queryInventory");
        flagStartAsync("refresh inventory");
        Inventory inventory = new Inventory();
        IabResult result;
        try {
            int response = queryPurchases(inventory, ITEM_TYPE_INAPP);
            // Each step runs only if the one before returned OK, so the first failing code is the
            // one reported; subscription purchases are skipped when unsupported.
            if (response == BILLING_RESPONSE_RESULT_OK && subscriptionsSupported) response = queryPurchases(inventory, ITEM_TYPE_SUBS);
            // Product details are asked for every catalog SKU under the subscription type.
            if (response == BILLING_RESPONSE_RESULT_OK) response = querySkuDetails(inventory, ITEM_TYPE_SUBS);
            result = new IabResult(response, response == BILLING_RESPONSE_RESULT_OK ? "Inventory refresh successful." : "Error refreshing inventory.");
        } catch (JSONException e) {
            result = new IabResult(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.");
        }
        flagEndAsync();
        // The inventory is passed even on failure and may then hold only the purchases read before
        // the failing step.
        if (!disposed && listener != null) listener.onQueryInventoryFinished(result, inventory);
    }

    private int queryPurchases(Inventory inventory, String itemType) throws JSONException {
        Bundle owned = service.getPurchases(3, context.getPackageName(), itemType, null);
        // Bundle.getInt returns 0 when the key is absent, so a bundle without a code counts as OK.
        int response = owned.getInt("RESPONSE_CODE");
        if (response != BILLING_RESPONSE_RESULT_OK) return response;
        ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        // Data and signatures are paired by index; a missing list is reported as a bad response.
        if (data == null || signatures == null) return IABHELPER_BAD_RESPONSE;
        for (int i = 0; i < data.size(); i++) {
            // Purchases are keyed by SKU in the inventory, so a later entry for the same SKU
            // replaces an earlier one.
            inventory.addPurchase(new Purchase(itemType, data.get(i), signatures.get(i)));
        }
        return BILLING_RESPONSE_RESULT_OK;
    }

    private int querySkuDetails(Inventory inventory, String itemType) throws JSONException {
        Bundle query = new Bundle();
        ArrayList<String> skus = new ArrayList<>();
        // All four SKUs of Inventory.ALL_INAPP_PURCHASES are requested, whatever the item type.
        for (String sku : Inventory.ALL_INAPP_PURCHASES) skus.add(sku);
        query.putStringArrayList("ITEM_ID_LIST", skus);
        Bundle details = service.getSkuDetails(3, context.getPackageName(), itemType, query);
        int response = details.getInt("RESPONSE_CODE");
        if (response != BILLING_RESPONSE_RESULT_OK) return response;
        ArrayList<String> list = details.getStringArrayList("DETAILS_LIST");
        if (list == null) return IABHELPER_BAD_RESPONSE;
        // Each JSON entry becomes one SkuDetails tagged with the requested type; a malformed entry
        // throws JSONException, which the inventory query turns into a bad response.
        for (String json : list) inventory.addSkuDetails(new SkuDetails(itemType, json));
        return BILLING_RESPONSE_RESULT_OK;
    }

    /**
     * Asks the store for the purchase screen of the product; the outcome comes back through
     * {@link #handleActivityResult}, or at once when the store refuses.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, boolean isSubscription,
                                   OnIabPurchaseFinishedListener listener) throws IabAsyncInProgressException {
        checkSetupDone("launchPurchaseFlow");
        flagStartAsync("launchPurchaseFlow");
        String itemType = isSubscription ? ITEM_TYPE_SUBS : ITEM_TYPE_INAPP;
        // An unsupported subscription is refused at once: the flag is cleared and the listener
        // gets -1009 with no purchase.
        if (isSubscription && !subscriptionsSupported) {
            flagEndAsync();
            if (listener != null) listener.onIabPurchaseFinished(new IabResult(IABHELPER_SUBSCRIPTIONS_NOT_AVAILABLE, "Subscriptions are not available."), null);
            return;
        }
        Bundle buyIntentBundle = service.getBuyIntent(3, context.getPackageName(), sku, itemType, "");
        int response = buyIntentBundle.getInt("RESPONSE_CODE");
        if (response != BILLING_RESPONSE_RESULT_OK) {
            flagEndAsync();
            if (listener != null) listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
            return;
        }
        // Stored only when the store returned a buy intent, so handleActivityResult can match this
        // request; the async flag stays set until then.
        this.requestCode = requestCode;
        this.purchaseListener = listener;
        android.app.PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
        try {
            // Android delivers the screen's result to the activity's onActivityResult, which must
            // pass it on to handleActivityResult.
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (Exception e) {
            flagEndAsync();
            if (listener != null) listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
        }
    }

    /**
     * Takes the result of the purchase screen; false when it is not this helper's request.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, and any result when no purchase is pending, are left to the caller.
        if (requestCode != this.requestCode || purchaseListener == null) return false;
        OnIabPurchaseFinishedListener listener = purchaseListener;
        // The listener is cleared and the flag ended before any outcome is reported, so a repeated
        // delivery returns false and the listener may start a new operation.
        purchaseListener = null;
        flagEndAsync();
        if (data == null) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result"), null);
            return true;
        }
        // A missing RESPONSE_CODE extra is read as OK.
        int responseCode = data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
        // RESULT_OK with store code 0 is a purchase; RESULT_CANCELED is a cancel whatever the
        // code; anything else, including RESULT_OK with store code 7, is reported as -1006.
        if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
            if (purchaseData == null || dataSignature == null) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_ERROR, "IAB returned null purchaseData or dataSignature"), null);
                return true;
            }
            try {
                // The type is inferred from the text: purchase data containing autoRenewing is
                // taken as a subscription, anything else as in-app.
                Purchase purchase = new Purchase(purchaseData.contains("autoRenewing") ? ITEM_TYPE_SUBS : ITEM_TYPE_INAPP, purchaseData, dataSignature);
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
            } catch (JSONException e) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response."), null);
        }
        return true;
    }

    private void checkSetupDone(String operation) {
        if (!setupDone) throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
    }

    private void flagStartAsync(String operation) throws IabAsyncInProgressException {
        // Throws while another operation is named, e.g. a query started while a purchase waits for
        // its result; otherwise records this one.
        if (asyncOperation != null) throw new IabAsyncInProgressException("Can't start async operation (" + operation + ") because another async operation (" + asyncOperation + ") is in progress.");
        asyncOperation = operation;
    }

    private void flagEndAsync() {
        asyncOperation = null;
    }

    public static String getResponseDesc(int code) {
        // Store entries are indexed by code, so code 7 gives "7:Item Already Owned".
        String[] store = ("0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/4:Item unavailable/"
                + "5:Invalid API/6:Error/7:Item Already Owned/8:Item not owned").split("/");
        String[] helper = ("0:OK/-1001:Remote exception during initialization/-1002:Bad response received/"
                + "-1003:Purchase signature verification failed/-1004:Send intent failed/-1005:User cancelled/"
                + "-1006:Unknown purchase response/-1007:Missing token/-1008:Unknown error/"
                + "-1009:Subscriptions not available").split("/");
        // Helper codes are looked up at -1000 minus code: -1005 gives index 5, "-1005:User
        // cancelled". Codes outside both tables, such as -5 or 12, get a generic text with the
        // code.
        if (code <= IABHELPER_ERROR_BASE) {
            int index = IABHELPER_ERROR_BASE - code;
            return index >= 0 && index < helper.length ? helper[index] : code + ":Unknown IAB Helper Error";
        }
        return code >= 0 && code < store.length ? store[code] : code + ":Unknown";
    }
}
