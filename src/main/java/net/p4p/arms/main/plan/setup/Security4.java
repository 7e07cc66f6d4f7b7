/*
 * Decides whether paid content may be used. verifyPurchase first requires a signing certificate of
 * the installed package whose SHA digest, Base64-encoded, equals CryptoUtil.getSignature(). It
 * then accepts the premium state resolved from the user record, and otherwise any listed product
 * that the inventory holds with a purchase Security3 accepts.
 */
package net.p4p.arms.main.plan.setup;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.engine.exoplayer.Security3;
import net.p4p.arms.engine.firebase.models.user.User;
import net.p4p.arms.engine.firebase.validators.FirebasePurchaseResolver;
import net.p4p.arms.engine.utils.FabricHelper;
import net.p4p.arms.i.CryptoUtil;
import net.p4p.arms.i.Inventory;

/**
 * The purchase check of the wizard and of editing a workout: on a build signed with the app's
 * signature, premium access on the account or a valid purchase of one of the products.
 */
public class Security4 {

  public static boolean verifyPurchase(BaseActivity context, Inventory inventory, String... skuList) {
    if (!isAppSignatureValid(context)) return false;
    if (FirebasePurchaseResolver.resolvePurchaseState((User) context.getFirebaseHelper().getUserRepository().getValue()))
      return true;
    // With a null inventory or no product ids, only the account state can grant access.
    for (String sku : skuList) {
      if (inventory != null && inventory.hasPurchase(sku) && Security3.isPurchaseValid(inventory.getPurchase(sku)))
        return true;
    }
    return false;
  }

  private static boolean isAppSignatureValid(BaseActivity context) {
    try {
      PackageInfo packageInfo = context.getPackageManager()
              .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
      if (packageInfo.signatures == null) return false;
      for (android.content.pm.Signature signature : packageInfo.signatures) {
        String digest = Base64.encodeToString(MessageDigest.getInstance("SHA")
                .digest(signature.toByteArray()), Base64.DEFAULT);
        if (TextUtils.equals(digest, CryptoUtil.getSignature())) return true;
      }
    } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
      // Failures are logged and fall through to false, so an unreadable package counts as not
      // matching.
      FabricHelper.logException(e);
    }
    return false;
  }
}
