/*
 * Routes diagnostics and analytics through Crashlytics and Answers when the Crashlytics kit is
 * registered, and falls back to Logcat or printed stack traces when it is not. The fabricEnabled
 * flag is read once when the class loads, and most methods check it before touching the kits.
 * Purchase and subscription events read their price and currency from the BillingCatalog receipt
 * for the SKU. The subscription event also records whether any signing certificate of the running
 * package matches SignatureConfig. Each event method catches its own exceptions and passes them to
 * logError instead of throwing them to the caller.
 */
package net.p4p.arms.helpers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.AddToCartEvent;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.crashlytics.android.answers.StartCheckoutEvent;

import io.fabric.sdk.android.Fabric;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Currency;
import java.util.Date;

import net.p4p.arms.CategoryApp;
import net.p4p.arms.billing.BillingCatalog;
import net.p4p.arms.billing.ProductInfo;
import net.p4p.arms.billing.SignatureConfig;
import net.p4p.arms.common.helpers.exceptions.LogException;

public class FabricHelper {

    /**
     * Evaluated once when the class is first loaded; if Fabric has not been set up with
     * Crashlytics by then, the flag stays false for the rest of the process.
     */
    public static final boolean fabricEnabled = Fabric.getKit(Crashlytics.class) != null;

    public static void initFabric() {
        if (fabricEnabled) {
            try {
                // Sends an empty add-to-cart event; an exception from the kit is only logged, not
                // rethrown.
                Answers.getInstance().logAddToCart(new AddToCartEvent());
            } catch (Exception e) {
                logError(e);
            }
        }
    }

    public static void logMessage(String message) {
        if (!fabricEnabled) {
            // Without Crashlytics, the message goes to Logcat at error level under the tag
            // FabricHelper.
            Log.e("FabricHelper", message);
        } else {
            Crashlytics.log(message);
        }
    }

    public static void logError(Throwable e) {
        if (!fabricEnabled) {
            e.printStackTrace();
        } else {
            Crashlytics.logException(e);
        }
    }

    /**
     * Does not check fabricEnabled; wrapping the message in a LogException makes it arrive as a
     * non-fatal report rather than a plain log line.
     */
    public static void logNonFatal(String message) {
        Crashlytics.logException(new LogException(message));
    }

    /**
     * Sends an Answers custom event under the given name; exceptions go to logError.
     */
    public static void logCustomEvent(String name) {
        try {
            Answers answers = Answers.getInstance();
            CustomEvent event = new CustomEvent(name);
            answers.logCustom(event);
        } catch (Exception e) {
            logError(e);
        }
    }

    /**
     * Records a content-view event with the given string as its content name; exceptions go to
     * logError.
     */
    public static void logContentEvent(String name) {
        try {
            Answers answers = Answers.getInstance();
            ContentViewEvent event = new ContentViewEvent();
            event.putContentName(name);
            answers.logContentView(event);
        } catch (Exception e) {
            logError(e);
        }
    }

    public static void logPurchase(BillingCatalog catalog, String sku) {
        if (fabricEnabled) {
            try {
                // If the receipt lookup yields null, the following lines throw, and the catch
                // turns that into a logError call.
                ProductInfo productInfo = catalog.getReceipt(sku);
                Answers answers = Answers.getInstance();
                StartCheckoutEvent event = new StartCheckoutEvent();
                // Integer division of the micros drops the fraction before the BigDecimal is
                // built, so 4990000 micros is reported as 4, not 4.99.
                event.putTotalPrice(BigDecimal.valueOf(productInfo.getPriceMicros() / 1000000L));
                event.putCurrency(Currency.getInstance(productInfo.getCurrencyCode()));
                // Each checkout counts as a single item.
                event.putItemCount(1);
                answers.logStartCheckout(event);
            } catch (Exception e) {
                logError(e);
            }
        }
    }

    public static void logSubscription(BillingCatalog catalog, String sku, boolean autoRenewing) {
        if (fabricEnabled) {
            try {
                ProductInfo productInfo = catalog.getReceipt(sku);
                Answers answers = Answers.getInstance();
                PurchaseEvent event = new PurchaseEvent();
                // The price is truncated to whole units in the same way as in logPurchase.
                event.putItemPrice(BigDecimal.valueOf(productInfo.getPriceMicros() / 1000000L));
                event.putCurrency(Currency.getInstance(productInfo.getCurrencyCode()));
                // Any SKU other than BillingCatalog.monthlySku is labelled as the pro version.
                event.putItemName(sku.equals(BillingCatalog.monthlySku) ? "Monthly subscription" : "Pro version");
                event.putItemType(productInfo.getType());
                event.putItemId(sku);
                // The attribute reads "true" whenever isSignatureValid returns false, which
                // includes the case where the package or digest lookup failed.
                event.putCustomAttribute("Modified app", String.valueOf(!isSignatureValid(CategoryApp.appContext)));
                // The success flag carries the autoRenewing argument.
                event.putSuccess(autoRenewing);
                answers.logPurchase(event);
            } catch (Exception e) {
                logError(e);
            }
        }
    }

    public static void setDbVersion(long version) {
        if (fabricEnabled) {
            // The version is taken as seconds since the epoch: 86400 becomes a Date one day after
            // it. Date.toString prints it in the device's default time zone.
            Crashlytics.setString("db_version", new Date(version * 1000L).toString());
        }
    }

    public static void setUserId(String userId) {
        if (fabricEnabled) {
            Crashlytics.setString("user_id", userId);
        }
    }

    public static void setLanguage(String language) {
        if (fabricEnabled) {
            Crashlytics.setString("language", language);
        }
    }

    public static void setLastPlan(long exerciseOrWorkoutId) {
        if (fabricEnabled) {
            Crashlytics.setLong("last_plan", exerciseOrWorkoutId);
        }
    }

    public static void setLastExercise(long exerciseOrWorkoutId) {
        if (fabricEnabled) {
            Crashlytics.setLong("last_exercise", exerciseOrWorkoutId);
        }
    }

    public static void setLastWorkout(long exerciseOrWorkoutId) {
        if (fabricEnabled) {
            Crashlytics.setLong("last_workout", exerciseOrWorkoutId);
        }
    }

    /**
     * Hashes each signing certificate with SHA, Base64-encodes the digest and compares it with
     * SignatureConfig.getSignature(); the first match returns true. Each certificate that does not
     * match sends a non-fatal report before the next one is tried. A missing package or digest
     * algorithm is reported and gives false, and so does a certificate list with no match.
     */
    private static boolean isSignatureValid(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                final String currentSignature = Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT);
                if (TextUtils.equals(currentSignature, SignatureConfig.getSignature())) {
                    return true;
                } else {
                    FabricHelper.logNonFatal("Cache not found");
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ex) {
            // Calls Crashlytics directly instead of logError, so fabricEnabled is not consulted
            // here.
            Crashlytics.logException(ex);
        }
        return false;
    }
}
