/*
 * Common base for Wearable API calls whose client type is zzce. The constructor passes
 * Wearable.zzTo and the given GoogleApiClient to the zzlx.zza base constructor.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.zzlx;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.internal.zzce;

abstract class WearableCall<R extends Result>
  extends zzlx.zza<R, zzce>
{
  public WearableCall(GoogleApiClient apiClient)
  {
    super(Wearable.zzTo, apiClient);
  }
}
