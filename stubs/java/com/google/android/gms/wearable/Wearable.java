// Stand-in for Play Services' wearable Wearable (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.wearable.internal.zzce;

public final class Wearable {
    public static final Api.zzc<zzce> zzTo = new Api.zzc<>();
}
