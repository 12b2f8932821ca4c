// Stand-in for Play Services' wearable LargeAssetQueueStateChangeParcelable (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable.internal;

public class LargeAssetQueueStateChangeParcelable {
    public void release() {
    }
}
