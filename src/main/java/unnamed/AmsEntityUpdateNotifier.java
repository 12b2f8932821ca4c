/*
 * Carries one AmsEntityUpdateParcelable to an AmsEntityUpdateListener. zzs, the zzmn.zzb entry
 * point, delegates to notifyListener, which passes the stored update unchanged to the listener's
 * zza. zzpb does nothing here.
 */
package unnamed;

import com.google.android.gms.internal.zzmn;
import com.google.android.gms.wearable.internal.AmsEntityUpdateParcelable;
import com.google.android.gms.wearable.zza;

final class AmsEntityUpdateNotifier
  implements zzmn.zzb<zza.AmsEntityUpdateListener>
{
  final AmsEntityUpdateParcelable update;
  
  AmsEntityUpdateNotifier(AmsEntityUpdateParcelable entityUpdate)
  {
    update = entityUpdate;
  }
  
  public void notifyListener(zza.AmsEntityUpdateListener listener)
  {
    listener.zza(update);
  }
  
  @Override
  public void zzpb() {}
  
  @Override
  public void zzs(zza.AmsEntityUpdateListener listener)
  {
    notifyListener(listener);
  }
}
