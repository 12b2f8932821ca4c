// Stand-in for Play Services' wearable CapabilityApi (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;

public interface CapabilityApi {
    interface CapabilityListener {
        void onCapabilityChanged(CapabilityInfoParcelable capabilityInfo);
    }

    interface GetAllCapabilitiesResult extends Result {
    }

    interface GetCapabilityResult extends Result {
    }

    interface RemoveLocalCapabilityResult extends Result {
    }
}
