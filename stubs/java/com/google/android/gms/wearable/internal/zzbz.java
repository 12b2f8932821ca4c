// Stand-in for Play Services' wearable status codes zzbz (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.Status;

public class zzbz {
    public static Status zzfU(int statusCode) {
        return new Status(statusCode);
    }
}
