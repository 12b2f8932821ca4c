// Stand-in for Play Services' wearable capability results zzj (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.CapabilityApi;

import java.util.Map;

public class zzj {
    public static class zza implements CapabilityApi.RemoveLocalCapabilityResult {
        public zza(Status status) {
        }
    }

    public static class zzd implements CapabilityApi.GetAllCapabilitiesResult {
        public zzd(Status status, Map<String, CapabilityInfoParcelable> capabilities) {
        }
    }

    public static class zze implements CapabilityApi.GetCapabilityResult {
        public zze(Status status, CapabilityInfoParcelable capability) {
        }
    }
}
