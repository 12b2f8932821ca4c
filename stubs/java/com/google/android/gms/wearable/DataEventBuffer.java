// Stand-in for Play Services' wearable DataEventBuffer (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable;

import com.google.android.gms.common.data.DataHolder;

public class DataEventBuffer {
    public DataEventBuffer(DataHolder dataHolder) {
    }
}
