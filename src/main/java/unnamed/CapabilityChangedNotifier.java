/*
 * Reports a capability change. Each call to zzs goes through notifyListener, which passes the
 * CapabilityInfoParcelable given at construction, as is, to
 * CapabilityListener.onCapabilityChanged. The field is final, so every listener this notifier is
 * used with gets the same instance, and zzpb does nothing.
 */
package unnamed;

import com.google.android.gms.internal.zzmn;
import com.google.android.gms.wearable.CapabilityApi;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;

final class CapabilityChangedNotifier
  implements zzmn.zzb<CapabilityApi.CapabilityListener>
{
  final CapabilityInfoParcelable info;
  
  CapabilityChangedNotifier(CapabilityInfoParcelable capabilityInfo)
  {
    info = capabilityInfo;
  }
  
  public void notifyListener(CapabilityApi.CapabilityListener listener)
  {
    listener.onCapabilityChanged(info);
  }
  
  @Override
  public void zzpb() {}
  
  @Override
  public void zzs(CapabilityApi.CapabilityListener listener)
  {
    notifyListener(listener);
  }
}
