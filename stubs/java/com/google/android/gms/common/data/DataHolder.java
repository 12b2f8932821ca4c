// Stand-in for Play Services' DataHolder (not served): only the members the app's library pieces call.
package com.google.android.gms.common.data;

public final class DataHolder {
    public void close() {
    }
}
