// Stand-in for the Facebook SDK's FacebookSdk (com.facebook), not served: only the members the app calls.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    /** Nothing to set up. */
    public static void sdkInitialize(Context context) {
    }
}
