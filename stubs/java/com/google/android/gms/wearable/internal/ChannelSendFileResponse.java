// Stand-in for Play Services' wearable ChannelSendFileResponse (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable.internal;

public class ChannelSendFileResponse {
    public int statusCode;
}
