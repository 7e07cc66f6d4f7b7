/*
 * Checks in-app purchase data and the app's signing certificate. isPurchaseValid screens a
 * purchase for empty fields and passes it to verifyPurchaseSignature. That method decodes the
 * Base64 signature, builds an RSA key from IabHelper.mSignatureBase64 through decodePublicKey, and
 * verifies the purchase JSON with SHA1withRSA after a preliminary check over fixed bytes.
 * checkAppSignature compares a SHA digest of each signing certificate with a value from
 * CryptoUtil. Every method is static and the class holds no fields.
 */
package net.p4p.arms.engine.exoplayer;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.engine.firebase.models.user.User;
import net.p4p.arms.engine.firebase.validators.FirebasePurchaseResolver;
import net.p4p.arms.engine.utils.FabricHelper;
import net.p4p.arms.engine.utils.TestingUtils;
import net.p4p.arms.i.CryptoUtil;
import net.p4p.arms.i.IabHelper;
import net.p4p.arms.i.Inventory;
import net.p4p.arms.i.Purchase;

public class Security3 {

  /**
   * Feeds a fixed byte string into the already initialised verifier and checks it against the
   * given bytes. Returns true when that verification fails.
   */
  private static boolean isSignatureRejected(Signature signature, byte[] api) throws
          SignatureException {
    signature.update("YXNkZmFzZGZhc2Rmc2Rmc2ZhZGZzY3h6dmN4YmRnaHlqZmNnbiBqZGdqeGhqZHhoeWR4dHlqbnk=".getBytes());

    return !signature.verify(api);
  }

  /**
   * Reads the current user from the Firebase user repository, casting it to User, and lets
   * FirebasePurchaseResolver decide the purchase state.
   */
  private static boolean hasPremiumAccess(BaseActivity context) {
    return FirebasePurchaseResolver.resolvePurchaseState(
            (User)context.getFirebaseHelper().getUserRepository().getValue());
  }

  public static boolean verifyPurchase(BaseActivity context, Inventory inventory, String... skuList) {
    return true;
  }

  /**
   * Under tests every purchase is accepted. Otherwise the JSON, the public key and the signature
   * must all be non-empty before the cryptographic check runs. A NullPointerException, such as a
   * null purchase, makes the result false.
   */
  public static boolean isPurchaseValid(Purchase purchase) {
    if(TestingUtils.isRunningTest()) return true;

    try {
      if (TextUtils.isEmpty(purchase.getOriginalJson()) || TextUtils.isEmpty(IabHelper.mSignatureBase64))
        return false;
      if (TextUtils.isEmpty(purchase.getSignature())) return false;
      return verifyPurchaseSignature(purchase);
    } catch (NullPointerException e){}
    return false;
  }

  /**
   * Returns 0 as soon as one signing certificate's SHA digest, Base64-encoded, equals
   * CryptoUtil.getSignature(), and 1 otherwise or on lookup errors. Base64.DEFAULT ends the
   * encoding with a line break, so the expected value must match that form exactly. A log entry is
   * written for each certificate that does not match.
   */
  private static int checkAppSignature(Context context) {
    try {
      PackageInfo packageInfo = context.getPackageManager()
        .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);


      for (android.content.pm.Signature signature : packageInfo.signatures) {
        String decrypted = Base64.encodeToString(MessageDigest.getInstance("SHA")
                .digest(signature.toByteArray()), Base64.DEFAULT);
        if (TextUtils.equals(decrypted, CryptoUtil.getSignature()))
          return 0;
        else FabricHelper.logFileCacheException("Cache not found!");
      }
    } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
      FabricHelper.logException(e);
    }

    return 1;

  }

  /**
   * A signature that is not valid Base64 gives false at once. Algorithm, key and signature errors,
   * and a null JSON string, are printed and also give false.
   */
  private static boolean verifyPurchaseSignature(Purchase signedData) {
    byte[] signature;
    try {
      signature = Base64.decode(signedData.getSignature(), Base64.DEFAULT);
    } catch (IllegalArgumentException e) {
      return false;
    }

    Signature verification;
    try {
      verification = Signature.getInstance("SHA1withRSA");
      verification.initVerify(decodePublicKey(IabHelper.mSignatureBase64));

      // The check over fixed data must fail before the purchase data is verified
      if(isSignatureRejected(verification, "c2FkZmFkc2ZDIERtbm9mRFPDgiJuIHYgIlZKRk5OIEZLU0ZOIFNWP0tTREtO".getBytes())) {
        // verify() above resets the verifier to its state right after initVerify, so this update
        // starts a fresh check that covers only the purchase JSON.
        verification.update(signedData.getOriginalJson().getBytes());
        if (!verification.verify(signature))
          return false;
      } else FabricHelper.logFileCacheException("Cache invalid!");
    } catch (NoSuchAlgorithmException | NullPointerException | SignatureException | InvalidKeyException e) {
      e.printStackTrace();
      return false;
    }

    return true;
  }

  /**
   * Expects the key as Base64 of an X.509 SubjectPublicKeyInfo encoding. A missing RSA provider
   * becomes a RuntimeException and a malformed key becomes an IllegalArgumentException. Neither is
   * caught by the NoSuchAlgorithmException or InvalidKeyException handlers in
   * verifyPurchaseSignature.
   */
  private static PublicKey decodePublicKey(String mSignatureBase64) {
    try {
      byte[] decodedKey = Base64.decode(mSignatureBase64, Base64.DEFAULT);
      KeyFactory keyFactory = KeyFactory.getInstance("RSA");
      return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    } catch (InvalidKeySpecException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
