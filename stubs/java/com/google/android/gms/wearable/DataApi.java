// Stand-in for Play Services' wearable DataApi (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable;

public interface DataApi {
    interface DataListener {
        void onDataChanged(DataEventBuffer dataEvents);
    }
}
