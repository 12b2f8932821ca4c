// Stand-in for Play Services' wearable RemoveLocalCapabilityResponse (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable.internal;

public class RemoveLocalCapabilityResponse {
    public int statusCode;
}
