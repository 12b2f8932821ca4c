// Stand-in for Play Services' internal zzmn (not served): only the members the app's library pieces call.
package com.google.android.gms.internal;

public class zzmn {
    public interface zzb<L> {
        void zzs(L listener);

        void zzpb();
    }
}
