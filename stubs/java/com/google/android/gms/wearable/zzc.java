// Stand-in for Play Services' wearable ANCS notifications zzc (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable;

import com.google.android.gms.wearable.internal.AncsNotificationParcelable;

public interface zzc {
    interface zza {
        void zza(AncsNotificationParcelable notification);
    }
}
