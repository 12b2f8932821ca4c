/*
 * Hands one large-asset queue state change to a LargeAssetApi.zza listener, then calls release on
 * it. zzpb calls release without notifying anyone. zzs delegates to notifyListener.
 */
package unnamed;

import com.google.android.gms.internal.zzmn;
import com.google.android.gms.wearable.LargeAssetApi;
import com.google.android.gms.wearable.internal.LargeAssetQueueStateChangeParcelable;

final class LargeAssetQueueStateNotifier
  implements zzmn.zzb<LargeAssetApi.zza>
{
  final LargeAssetQueueStateChangeParcelable queueState;
  
  LargeAssetQueueStateNotifier(LargeAssetQueueStateChangeParcelable stateChange)
  {
    queueState = stateChange;
  }
  
  public void notifyListener(LargeAssetApi.zza listener)
  {
    listener.zza(queueState);
    // Reached only after the listener's zza returns normally, so the listener should not use the
    // parcelable after that call.
    queueState.release();
  }
  
  @Override
  public void zzpb()
  {
    queueState.release();
  }
  
  @Override
  public void zzs(LargeAssetApi.zza listener)
  {
    notifyListener(listener);
  }
}
