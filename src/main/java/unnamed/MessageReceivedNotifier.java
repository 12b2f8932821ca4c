/*
 * Delivers one received message event to a MessageListener. zzs delegates to notifyListener, which
 * calls onMessageReceived with the stored MessageEventParcelable as is. The same event object goes
 * to every listener this notifier is used for, and zzpb does nothing.
 */
package unnamed;

import com.google.android.gms.internal.zzmn;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.internal.MessageEventParcelable;

final class MessageReceivedNotifier
  implements zzmn.zzb<MessageApi.MessageListener>
{
  final MessageEventParcelable event;
  
  MessageReceivedNotifier(MessageEventParcelable messageEvent)
  {
    event = messageEvent;
  }
  
  public void notifyListener(MessageApi.MessageListener listener)
  {
    listener.onMessageReceived(event);
  }
  
  @Override
  public void zzpb() {}
  
  @Override
  public void zzs(MessageApi.MessageListener listener)
  {
    notifyListener(listener);
  }
}
