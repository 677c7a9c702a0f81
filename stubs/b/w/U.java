// Stand-in for helpers: ads SDK init, null check, ads logs, and the purchase signature check.
package b.w;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public class U {
    public static void a(Context context, String appId) {
        Log.i("Ads", "initialize " + appId);
    }

    public static void a(Object obj, Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void c(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void d(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void e(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    /** Verifies the SHA1withRSA signature of signedData against the base64 X.509 RSA public key. */
    public static boolean a(String productId, String base64PublicKey, String signedData, String signature) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            Log.e("Billing", "Signature check failed for " + productId, e);
            return false;
        }
    }
}
