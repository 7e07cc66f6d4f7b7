/*
 * Wraps Crashlytics and Answers behind static calls: crash keys for user, language, process,
 * database version and last plan, workout and exercise, log and exception reporting, and purchase
 * funnel events. Most calls do nothing, or fall back to Logcat or printStackTrace, when the
 * Crashlytics kit was not registered with Fabric. Purchase events take price and currency from the
 * in-app billing Inventory, and the purchase event also records the result of the
 * signing-certificate check.
 */
package net.p4p.arms.engine.utils;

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
import com.crashlytics.android.answers.LevelEndEvent;
import com.crashlytics.android.answers.LevelStartEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.crashlytics.android.answers.StartCheckoutEvent;

import io.fabric.sdk.android.Fabric;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Currency;
import java.util.Date;

import net.p4p.arms.CategoryApp;
import net.p4p.arms.engine.utils.cache.FileCacheException;
import net.p4p.arms.i.CryptoUtil;
import net.p4p.arms.i.Inventory;
import net.p4p.arms.i.SkuDetails;

public class FabricHelper {

  /**
   * Read once when the class is first loaded, so the class must not be touched before Fabric
   * registers Crashlytics, or the flag stays false for the life of the process.
   */
  public static final boolean isCrashlyticsInitialized = (Fabric.getKit(Crashlytics.class) != null);

  public static void setUserId(String unique) {
    if (isCrashlyticsInitialized)
      Crashlytics.setString("user_id", unique);
  }

  public static void setLanguage(String lang) {
    if (isCrashlyticsInitialized)
      Crashlytics.setString("language", lang);
  }

  public static void setProcessName(String processName) {
    if (isCrashlyticsInitialized)
      Crashlytics.setString("process_name", processName);
  }

  /**
   * dateSeconds is turned into milliseconds and stored as Date.toString() text, in the device's
   * default time zone.
   */
  public static void setDatabaseVersion(long dateSeconds) {
    if (isCrashlyticsInitialized)
      Crashlytics.setString("db_version", (new Date(dateSeconds * 1000).toString()));
  }

  public static void setLastPlan(long planId) {
    if (isCrashlyticsInitialized)
      Crashlytics.setLong("last_plan", planId);
  }

  public static void setLastWorkout(long workoutId) {
    if (isCrashlyticsInitialized)
      Crashlytics.setLong("last_workout", workoutId);
  }

  public static void setLastExercise(long exerciseId) {
    if (isCrashlyticsInitialized)
      Crashlytics.setLong("last_exercise", exerciseId);
  }

  /**
   * Without Crashlytics the message still reaches Logcat at error level under the tag
   * FabricHelper.
   */
  public static void log(final String msg) {
    if (isCrashlyticsInitialized)
      Crashlytics.log(msg);
    else
      Log.e("FabricHelper", msg);
  }

  public static void logException(Throwable t) {
    if (isCrashlyticsInitialized)
      Crashlytics.logException(t);
    else
      t.printStackTrace();
  }

  public static void logFileCacheException(String string) {
    // Unlike the other helpers, this one does not check isCrashlyticsInitialized before calling
    // Crashlytics.
    Crashlytics.logException(new FileCacheException(string));
  }

  public static void logAddToCart() {
    if (isCrashlyticsInitialized) {
      try {
        Answers.getInstance().logAddToCart(new AddToCartEvent());
      } catch (Exception e) {
        FabricHelper.logException(e);
      }
    }
  }

  //17180000 17,18 USD
  public static void logCheckout(Inventory inventory, String productId) {
    if (isCrashlyticsInitialized) {
      try {
        SkuDetails skuDetails = inventory.getSkuDetails(productId);
        // Price is the micros value with scale 6, so 990000 becomes 0.990000; a missing SKU or an
        // unknown currency code throws, and that is caught below.
        Answers.getInstance().logStartCheckout(new StartCheckoutEvent()
                .putTotalPrice(BigDecimal.valueOf(skuDetails.getPriceAmountMicros(), 6))
                .putCurrency(Currency.getInstance(skuDetails.getPriceCurrencyCode()))
                .putItemCount(1)
        );
      } catch (Exception e) {
        FabricHelper.logException(e);
      }
    }
  }

  public static void logPurchase(Inventory inventory, String purchaseId, boolean success) {
    if (isCrashlyticsInitialized) {
      try {
        SkuDetails skuDetails = inventory.getSkuDetails(purchaseId);
        // The item name is "Monthly subscription" only for Inventory.MONTHLY_SUBSCRIPTION; any
        // other id is named "Pro version".
        Answers.getInstance().logPurchase(new PurchaseEvent()
                .putItemPrice(BigDecimal.valueOf(skuDetails.getPriceAmountMicros(), 6))
                .putCurrency(Currency.getInstance(skuDetails.getPriceCurrencyCode()))
                .putItemName(purchaseId.equals(Inventory.MONTHLY_SUBSCRIPTION) ? "Monthly subscription" : "Pro version")
                .putItemType(skuDetails.getType())
                .putItemId(purchaseId)
                .putCustomAttribute("Modified app", String.valueOf(!isSignatureValid(CategoryApp.baseContext)))
                .putSuccess(success)
        );
      } catch (Exception e) {
        FabricHelper.logException(e);
      }
    }
  }

  private static boolean isSignatureValid(Context context) {
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
          context.getPackageName(),
          PackageManager.GET_SIGNATURES);
      // Each signing certificate is hashed with SHA and Base64-encoded with default flags, then
      // compared to CryptoUtil.getSignature(); the first match returns true, and each non-matching
      // certificate reports a FileCacheException through logFileCacheException.
      for (Signature signature : packageInfo.signatures) {
        MessageDigest md;
        md = MessageDigest.getInstance("SHA");
        md.update(signature.toByteArray());
        String signatureString = Base64.encodeToString(md.digest(), 0);
        if (TextUtils.equals(signatureString, CryptoUtil.getSignature())) return true;
        else logFileCacheException("Cache not found");
      }
    } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
      // A missing package or digest algorithm is reported and the method returns false.
      Crashlytics.logException(e);
    }
    return false;
  }

  public static void logWorkoutStarted(String workout) {
    try {
      // No initialization check here; any failure from Answers is caught and passed to
      // logException.
      Answers.getInstance().logLevelStart(new LevelStartEvent().putLevelName(workout));
    } catch (Exception e) {
      FabricHelper.logException(e);
    }
  }

  public static void logWorkoutFinished(String workout) {
    try {
      Answers.getInstance().logLevelEnd(new LevelEndEvent().putLevelName(workout));
    } catch (Exception e) {
      FabricHelper.logException(e);
    }
  }
}
