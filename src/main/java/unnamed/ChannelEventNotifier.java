/*
 * Dispatches one channel event. Unlike the other notifiers, notifyListener does not call a
 * listener method itself: it passes the listener to the stored ChannelEventParcelable's zza
 * method. zzs delegates there and zzpb is empty.
 */
package unnamed;

import com.google.android.gms.internal.zzmn;
import com.google.android.gms.wearable.ChannelApi;
import com.google.android.gms.wearable.internal.ChannelEventParcelable;

final class ChannelEventNotifier
  implements zzmn.zzb<ChannelApi.ChannelListener>
{
  final ChannelEventParcelable event;
  
  ChannelEventNotifier(ChannelEventParcelable channelEvent)
  {
    event = channelEvent;
  }
  
  public void notifyListener(ChannelApi.ChannelListener listener)
  {
    event.zza(listener);
  }
  
  @Override
  public void zzpb() {}
  
  @Override
  public void zzs(ChannelApi.ChannelListener listener)
  {
    notifyListener(listener);
  }
}
