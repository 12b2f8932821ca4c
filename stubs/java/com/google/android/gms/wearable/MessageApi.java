// Stand-in for Play Services' wearable MessageApi (not served): only the members the app's library pieces call.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.wearable.internal.MessageEventParcelable;

public interface MessageApi {
    interface MessageListener {
        void onMessageReceived(MessageEventParcelable messageEvent);
    }

    interface SendMessageResult extends Result {
    }
}
