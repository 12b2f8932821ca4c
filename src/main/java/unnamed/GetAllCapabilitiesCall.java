/*
 * Requests all capabilities matching one filter type over the Wearable API client. When the
 * zzlx.zza base calls zza with the client, the client is cast to zzce, and invokeService calls its
 * zzb with this call and the filter. zzc, through createResult, turns a bare Status into a zzj.zzd
 * result whose capability data is null.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.CapabilityApi;
import com.google.android.gms.wearable.internal.zzce;
import com.google.android.gms.wearable.internal.zzj;

public class GetAllCapabilitiesCall
  extends WearableCall
{
  final int filterType;
  final zzj service;
  
  public GetAllCapabilitiesCall(zzj capabilityService, GoogleApiClient apiClient, int filter)
  {
    super(apiClient);
    service = capabilityService;
    filterType = filter;
  }
  
  protected CapabilityApi.GetAllCapabilitiesResult createResult(Status status)
  {
    return new zzj.zzd(status, null);
  }
  
  protected void invokeService(zzce client)
    throws RemoteException
  {
    client.zzb(this, filterType);
  }
  
  @Override
  protected void zza(Api.zzb client)
    throws RemoteException
  {
    invokeService((zzce)client);
  }
  
  @Override
  protected Result zzc(Status status)
  {
    return createResult(status);
  }
}
