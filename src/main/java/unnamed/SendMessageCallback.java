/*
 * Completes a send-message request. The response status code goes through zzbz.zzfU and, together
 * with the response's zzaKw field, into a zzbm.zzb result handed to the base class's
 * deliverResult.
 */
package unnamed;

import com.google.android.gms.internal.zzlx;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.internal.SendMessageResponse;
import com.google.android.gms.wearable.internal.zzbm;
import com.google.android.gms.wearable.internal.zzbz;

public final class SendMessageCallback
  extends BaseResultCallback<MessageApi.SendMessageResult>
{
  public SendMessageCallback(zzlx.zzb<MessageApi.SendMessageResult> resultHolder)
  {
    super(resultHolder);
  }
  
  @Override
  public void zza(SendMessageResponse response)
  {
    deliverResult(new zzbm.zzb(zzbz.zzfU(response.statusCode), response.zzaKw));
  }
}
