// Stand-in for Play Services' wearable service zzbb (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable.internal;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface zzbb {
    void zza(Object callbacks, String token, ParcelFileDescriptor fd) throws RemoteException;

    void zza(Object callbacks, String token, ParcelFileDescriptor fd, long offset, long length) throws RemoteException;
}
