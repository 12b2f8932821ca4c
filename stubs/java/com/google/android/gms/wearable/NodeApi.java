// Stand-in for Play Services' wearable NodeApi (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable;

import com.google.android.gms.wearable.internal.NodeParcelable;

import java.util.List;

public interface NodeApi {
    interface NodeListener {
        void onPeerConnected(NodeParcelable peer);

        void onPeerDisconnected(NodeParcelable peer);
    }

    interface zza {
        void onConnectedNodes(List<NodeParcelable> connectedNodes);
    }
}
