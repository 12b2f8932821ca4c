// Stand-in for Play Services' wearable LargeAssetApi (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable;

import com.google.android.gms.wearable.internal.LargeAssetQueueStateChangeParcelable;

public interface LargeAssetApi {
    interface zza {
        void zza(LargeAssetQueueStateChangeParcelable stateChange);
    }
}
