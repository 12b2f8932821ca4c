// Stand-in for Play Services' wearable SendMessageResponse (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable.internal;

public class SendMessageResponse {
    public int statusCode;
    public int zzaKw;
}
