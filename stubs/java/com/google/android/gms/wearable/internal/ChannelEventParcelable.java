// Stand-in for Play Services' wearable ChannelEventParcelable (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable.internal;

import com.google.android.gms.wearable.ChannelApi;

public class ChannelEventParcelable {
    public void zza(ChannelApi.ChannelListener listener) {
    }
}
