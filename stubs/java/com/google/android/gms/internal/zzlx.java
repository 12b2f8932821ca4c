// Stand-in for Play Services' internal zzlx (not served): only the members the app's library pieces call.
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class zzlx {
    public interface zzb<R> {
        void zzx(R result);
    }

    public static abstract class zza<R extends Result, A extends Api.zzb> implements zzb<R> {
        protected zza(Api.zzc<A> clientKey, GoogleApiClient client) {
        }

        protected abstract void zza(A client) throws RemoteException;

        protected abstract R zzc(Status status);

        @Override
        public void zzx(R result) {
        }
    }
}
