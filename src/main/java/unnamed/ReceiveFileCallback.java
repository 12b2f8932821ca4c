/*
 * Completes a channel receive-file request. The response's integer status code is wrapped in a new
 * Status and handed to the base class's deliverResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzlx;
import com.google.android.gms.wearable.internal.ChannelReceiveFileResponse;

final class ReceiveFileCallback
  extends BaseResultCallback<Status>
{
  public ReceiveFileCallback(zzlx.zzb<Status> resultHolder)
  {
    super(resultHolder);
  }
  
  @Override
  public void zza(ChannelReceiveFileResponse response)
  {
    deliverResult(new Status(response.statusCode));
  }
}
