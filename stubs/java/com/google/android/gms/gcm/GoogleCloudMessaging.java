// Stand-in for Play Services' GoogleCloudMessaging (not served): a push service giving a new registration id per call.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {
    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging();
    }

    public String register(String... senderIds) throws IOException {
        return "stub-" + UUID.randomUUID();
    }
}
