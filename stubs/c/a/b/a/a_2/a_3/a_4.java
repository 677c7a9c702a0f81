// Stand-in for the store billing service: answers unpaid. Supported (0) for "inapp"; a buy request
// answers RESPONSE_CODE 7 (already owned) for a sku a test marked owned, else 1 (user canceled, no purchase).
package c.a.b.a.a_2.a_3;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import c.b.a.a.a.h;

public class a_4 {
    private static final Map<String, h> owned = new HashMap<>();

    /** Test hook only: marks a sku owned with its purchase data and signature. */
    public static void setOwned(String sku, String purchaseData, String signature) {
        owned.put(sku, new h(purchaseData, signature));
    }

    /** Test hook only: nothing owned. */
    public static void reset() {
        owned.clear();
    }

    public int a(int apiVersion, String packageName, String type) throws RemoteException {
        return 0;
    }

    public Bundle a(int apiVersion, String packageName, String sku, String type, String payload) throws RemoteException {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", owned.containsKey(sku) ? 7 : 1);
        return result;
    }

    public Map<String, h> a() {
        return new HashMap<>(owned);
    }
}
