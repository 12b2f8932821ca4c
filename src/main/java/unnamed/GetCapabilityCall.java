/*
 * Requests one named capability, narrowed by a filter type, over the Wearable API client. When the
 * zzlx.zza base calls zza with the client, it is cast to zzce, and invokeService calls its zzg
 * with this call, the capability name and the filter. zzc, through createResult, wraps a bare
 * Status in a zzj.zze result whose capability data is null.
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

public class GetCapabilityCall
  extends WearableCall
{
  final String capabilityName;
  final int filterType;
  final zzj service;
  
  public GetCapabilityCall(zzj capabilityService, GoogleApiClient apiClient, String name, int filter)
  {
    super(apiClient);
    service = capabilityService;
    capabilityName = name;
    filterType = filter;
  }
  
  protected CapabilityApi.GetCapabilityResult createResult(Status status)
  {
    return new zzj.zze(status, null);
  }
  
  protected void invokeService(zzce client)
    throws RemoteException
  {
    client.zzg(this, capabilityName, filterType);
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
