// Stand-in for Play Services' wearable ChannelApi (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable;

public interface ChannelApi {
    interface ChannelListener {
    }
}
