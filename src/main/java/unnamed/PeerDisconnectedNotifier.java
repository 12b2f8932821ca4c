/*
 * Same shape as the connected case, but for a lost peer. zzs forwards to notifyListener, which
 * passes the stored NodeParcelable to NodeListener.onPeerDisconnected. zzpb does nothing.
 */
package unnamed;

import com.google.android.gms.internal.zzmn;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.internal.NodeParcelable;

final class PeerDisconnectedNotifier
  implements zzmn.zzb<NodeApi.NodeListener>
{
  final NodeParcelable node;
  
  PeerDisconnectedNotifier(NodeParcelable peer)
  {
    node = peer;
  }
  
  public void notifyListener(NodeApi.NodeListener listener)
  {
    listener.onPeerDisconnected(node);
  }
  
  @Override
  public void zzpb() {}
  
  @Override
  public void zzs(NodeApi.NodeListener listener)
  {
    notifyListener(listener);
  }
}
