/*
 * Delivers a DataHolder to a DataListener, wrapped in a new DataEventBuffer, and owns the holder.
 * notifyListener closes it once the listener returns or throws, and zzpb closes it without
 * notifying anyone.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.zzmn;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEventBuffer;

final class DataChangedNotifier
  implements zzmn.zzb<DataApi.DataListener>
{
  final DataHolder dataHolder;
  
  DataChangedNotifier(DataHolder holder)
  {
    dataHolder = holder;
  }
  
  public void notifyListener(DataApi.DataListener listener)
  {
    try
    {
      listener.onDataChanged(new DataEventBuffer(dataHolder));
      return;
    }
    finally
    {
      // Runs even if onDataChanged throws, so the holder is never left open by this path.
      dataHolder.close();
    }
  }
  
  @Override
  public void zzpb()
  {
    dataHolder.close();
  }
  
  @Override
  public void zzs(DataApi.DataListener listener)
  {
    notifyListener(listener);
  }
}
