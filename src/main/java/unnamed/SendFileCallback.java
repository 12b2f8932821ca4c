package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzlx;
import com.google.android.gms.wearable.internal.ChannelSendFileResponse;

final class SendFileCallback
  extends BaseResultCallback<Status>
{
  public SendFileCallback(zzlx.zzb<Status> resultHolder)
  {
    super(resultHolder);
  }
  
  @Override
  public void zza(ChannelSendFileResponse response)
  {
    deliverResult(new Status(response.statusCode));
  }
}
