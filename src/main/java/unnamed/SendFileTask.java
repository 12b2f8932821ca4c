/*
 * Sends a local file over a channel. run accepts only file URIs and opens the file read-only. It
 * then passes the descriptor, the channel token, the start offset and the length to the service
 * obtained from the client, along with a SendFileCallback wrapping the result holder. Failures
 * before or during the remote call report a Status on the holder.
 */
package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzlx;
import com.google.android.gms.wearable.internal.zzbb;
import com.google.android.gms.wearable.internal.zzce;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class SendFileTask
  implements Runnable
{
  final zzlx.zzb callback;
  final zzce client;
  final long length;
  final long offset;
  final String token;
  final Uri uri;
  
  public SendFileTask(zzce wearableClient, Uri fileUri, zzlx.zzb resultHolder, String channelToken, long startOffset, long byteLength)
  {
    client = wearableClient;
    uri = fileUri;
    callback = resultHolder;
    token = channelToken;
    offset = startOffset;
    length = byteLength;
  }
  
  @Override
  public void run()
  {
    if (Log.isLoggable("WearableClient", Log.VERBOSE)) {
      Log.v("WearableClient", "Executing sendFileToChannelTask");
    }
    // A non-file scheme is rejected with status 10 before any file access, as in the receive task.
    if (!"file".equals(uri.getScheme()))
    {
      Log.w("WearableClient", "Channel.sendFile used with non-file URI");
      callback.zzx(new Status(10, "Channel.sendFile used with non-file URI"));
      return;
    }
    File file = new File(uri.getPath());
    ParcelFileDescriptor descriptor;
    try
    {
      // Opened read-only
      descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }
    catch (FileNotFoundException notFound)
    {
      Log.w("WearableClient", "File couldn't be opened for Channel.sendFile: " + file);
      // Opening failures, such as a missing or unreadable file, give status 13 and skip the remote
      // call.
      callback.zzx(new Status(13));
      return;
    }
    try
    {
      ((zzbb)client.zzqs()).zza(new SendFileCallback(callback), token, descriptor, offset, length);
    }
    catch (RemoteException remoteException)
    {
      Log.w("WearableClient", "Channel.sendFile failed.", remoteException);
      callback.zzx(new Status(8));
    }
    finally
    {
      // The local descriptor is closed after the remote call, whether it succeeded or threw. Close
      // errors are only logged.
      try
      {
        descriptor.close();
      }
      catch (IOException closeException)
      {
        Log.w("WearableClient", "Failed to close sourceFd", closeException);
      }
    }
  }
}
