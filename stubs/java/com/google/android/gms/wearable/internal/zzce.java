// Stand-in for Play Services' wearable client zzce (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.zzlx;
import com.google.android.gms.wearable.CapabilityApi;

public interface zzce extends Api.zzb {
    void zzb(zzlx.zzb<CapabilityApi.GetAllCapabilitiesResult> resultHolder, int nodeFilter) throws RemoteException;

    void zzg(zzlx.zzb<CapabilityApi.GetCapabilityResult> resultHolder, String capability, int nodeFilter)
            throws RemoteException;

    IInterface zzqs();
}
