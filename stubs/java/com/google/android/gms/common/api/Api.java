// Stand-in for Play Services' Api (not served): only the members the app's library pieces and sign-in call.
package com.google.android.gms.common.api;

public final class Api<O> {
    public interface zzb {
    }

    public static final class zzc<C extends zzb> {
    }
}
