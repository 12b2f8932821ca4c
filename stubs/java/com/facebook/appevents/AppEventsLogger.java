// Stand-in for the Facebook SDK's AppEventsLogger (com.facebook.appevents), not served: only the members the app calls.
package com.facebook.appevents;

import android.content.Context;

/** Sends no events. */
public class AppEventsLogger {

    public static void activateApp(Context context) {
    }

    public static void deactivateApp(Context context) {
    }
}
