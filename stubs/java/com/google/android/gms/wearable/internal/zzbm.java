// Stand-in for Play Services' wearable message results zzbm (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.MessageApi;

public class zzbm {
    public static class zzb implements MessageApi.SendMessageResult {
        public zzb(Status status, int requestId) {
        }
    }
}
