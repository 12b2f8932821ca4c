// Stand-in for Play Services' wearable ChannelReceiveFileResponse (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable.internal;

public class ChannelReceiveFileResponse {
    public int statusCode;
}
