package unnamed;

import com.google.android.gms.internal.zzlx;
import com.google.android.gms.wearable.internal.ChannelReceiveFileResponse;
import com.google.android.gms.wearable.internal.ChannelSendFileResponse;
import com.google.android.gms.wearable.internal.RemoveLocalCapabilityResponse;
import com.google.android.gms.wearable.internal.SendMessageResponse;

/**
 * Wearable service callbacks that hand one result to the holder given at construction. Each
 * subclass overrides the response it waits for.
 */
abstract class BaseResultCallback<T> {
    private final zzlx.zzb<T> resultHolder;

    BaseResultCallback(final zzlx.zzb<T> resultHolder) {
        this.resultHolder = resultHolder;
    }

    void deliverResult(final T result) {
        resultHolder.zzx(result);
    }

    public void zza(ChannelReceiveFileResponse response) {
    }

    public void zza(ChannelSendFileResponse response) {
    }

    public void zza(RemoveLocalCapabilityResponse response) {
    }

    public void zza(SendMessageResponse response) {
    }
}
