// Stand-in for Google Play in-app billing: it is unsupported unless a test's own call says otherwise,
// and it never pays.
package com.belsarel.Superrope;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

class BillingHelper {
    static boolean billingSupported;
    /** The items asked for, none of them paid. */
    static final List<String> requested = new ArrayList<String>();

    static boolean isBillingSupported() {
        return billingSupported;
    }

    static void requestPurchase(Context context, String itemId) {
        requested.add(itemId);
    }
}
