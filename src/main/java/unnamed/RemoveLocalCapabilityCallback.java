/*
 * Completes a remove-local-capability request. The response's status code is converted by
 * zzbz.zzfU, wrapped in a zzj.zza result and passed to the base class's deliverResult.
 */
package unnamed;

import com.google.android.gms.internal.zzlx;
import com.google.android.gms.wearable.CapabilityApi;
import com.google.android.gms.wearable.internal.RemoveLocalCapabilityResponse;
import com.google.android.gms.wearable.internal.zzbz;
import com.google.android.gms.wearable.internal.zzj;

public final class RemoveLocalCapabilityCallback
  extends BaseResultCallback<CapabilityApi.RemoveLocalCapabilityResult>
{
  public RemoveLocalCapabilityCallback(zzlx.zzb<CapabilityApi.RemoveLocalCapabilityResult> resultHolder)
  {
    super(resultHolder);
  }
  
  @Override
  public void zza(RemoveLocalCapabilityResponse response)
  {
    deliverResult(new zzj.zza(zzbz.zzfU(response.statusCode)));
  }
}
