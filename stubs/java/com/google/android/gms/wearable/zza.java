// Stand-in for Play Services' wearable AMS entity updates zza (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable;

import com.google.android.gms.wearable.internal.AmsEntityUpdateParcelable;

public interface zza {
    // Named here: Java does not let a member type share its outer type's name.
    interface AmsEntityUpdateListener {
        void zza(AmsEntityUpdateParcelable update);
    }
}
