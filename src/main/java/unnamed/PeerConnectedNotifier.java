/*
 * Tells a NodeListener that a peer node connected. zzs forwards to notifyListener, which calls
 * onPeerConnected with the NodeParcelable stored at construction. zzpb is empty.
 */
package unnamed;

import com.google.android.gms.internal.zzmn;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.internal.NodeParcelable;

final class PeerConnectedNotifier
  implements zzmn.zzb<NodeApi.NodeListener>
{
  final NodeParcelable node;
  
  PeerConnectedNotifier(NodeParcelable peer)
  {
    node = peer;
  }
  
  public void notifyListener(NodeApi.NodeListener listener)
  {
    listener.onPeerConnected(node);
  }
  
  @Override
  public void zzpb() {}
  
  @Override
  public void zzs(NodeApi.NodeListener listener)
  {
    notifyListener(listener);
  }
}
