/*
 * Delivers one ANCS notification parcelable to a zzc.zza listener. zzs delegates to
 * notifyListener, which hands the stored parcelable unchanged to the listener's zza. zzpb is
 * empty, so nothing is closed or released.
 */
package unnamed;

import com.google.android.gms.internal.zzmn;
import com.google.android.gms.wearable.internal.AncsNotificationParcelable;
import com.google.android.gms.wearable.zzc;

final class AncsNotificationNotifier
  implements zzmn.zzb<zzc.zza>
{
  final AncsNotificationParcelable notification;
  
  AncsNotificationNotifier(AncsNotificationParcelable notificationParcelable)
  {
    notification = notificationParcelable;
  }
  
  public void notifyListener(zzc.zza listener)
  {
    listener.zza(notification);
  }
  
  @Override
  public void zzpb() {}
  
  @Override
  public void zzs(zzc.zza listener)
  {
    notifyListener(listener);
  }
}
