/*
 * Passes one list of connected nodes to NodeApi.zza.onConnectedNodes each time zzs is called. The
 * list is a raw List, and the reference given to the constructor is the one passed on. zzpb does
 * nothing.
 */
package unnamed;

import com.google.android.gms.internal.zzmn;
import com.google.android.gms.wearable.NodeApi;

import java.util.List;

final class ConnectedNodesNotifier
  implements zzmn.zzb<NodeApi.zza>
{
  final List nodes;
  
  ConnectedNodesNotifier(List connectedNodes)
  {
    nodes = connectedNodes;
  }
  
  public void notifyListener(NodeApi.zza listener)
  {
    listener.onConnectedNodes(nodes);
  }
  
  @Override
  public void zzpb() {}
  
  @Override
  public void zzs(NodeApi.zza listener)
  {
    notifyListener(listener);
  }
}
