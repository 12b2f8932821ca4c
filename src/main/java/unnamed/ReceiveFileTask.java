/*
 * Runs a receive-file request for a channel, writing into a local file named by a file URI. run
 * checks the scheme, then opens the file with a write mode chosen by the append flag. It then
 * passes the descriptor, the channel token and a ReceiveFileCallback wrapping the result holder to
 * the service obtained from the client. Each failure before or during that call reports a Status
 * on the holder instead.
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

public class ReceiveFileTask
  implements Runnable
{
  final zzlx.zzb callback;
  final zzce client;
  final boolean append;
  final String token;
  final Uri uri;
  
  public ReceiveFileTask(zzce wearableClient, Uri fileUri, zzlx.zzb resultHolder, boolean append, String channelToken)
  {
    client = wearableClient;
    uri = fileUri;
    callback = resultHolder;
    this.append = append;
    token = channelToken;
  }
  
  @Override
  public void run()
  {
    if (Log.isLoggable("WearableClient", Log.VERBOSE)) {
      Log.v("WearableClient", "Executing receiveFileFromChannelTask");
    }
    // Only file URIs are accepted, because the path is opened directly as a File. A content: or
    // http: URI stops here with status 10 before any file is touched.
    if (!"file".equals(uri.getScheme()))
    {
      Log.w("WearableClient", "Channel.receiveFile used with non-file URI");
      callback.zzx(new Status(10, "Channel.receiveFile used with non-file URI"));
      return;
    }
    File file = new File(uri.getPath());
    // Append mode or truncate mode, always opened write-only
    int writeMode;
    if (append) {
      writeMode = ParcelFileDescriptor.MODE_APPEND;
    } else {
      writeMode = ParcelFileDescriptor.MODE_TRUNCATE;
    }
    // With append set, the mode is MODE_APPEND | MODE_WRITE_ONLY | MODE_CREATE; otherwise
    // MODE_TRUNCATE takes MODE_APPEND's place, so a longer old file keeps no trailing bytes.
    int mode = writeMode | ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE;
    ParcelFileDescriptor descriptor;
    try
    {
      descriptor = ParcelFileDescriptor.open(file, mode);
    }
    catch (FileNotFoundException notFound)
    {
      Log.w("WearableClient", "File couldn't be opened for Channel.receiveFile: " + file);
      // A failed open is reported as status 13, and no remote call is made, so no descriptor needs
      // closing.
      callback.zzx(new Status(13));
      return;
    }
    try
    {
      ((zzbb)client.zzqs()).zza(new ReceiveFileCallback(callback), token, descriptor);
    }
    catch (RemoteException remoteException)
    {
      Log.w("WearableClient", "Channel.receiveFile failed.", remoteException);
      // After this report, control still falls through to the finally block below.
      callback.zzx(new Status(8));
    }
    finally
    {
      // Runs after success or RemoteException alike. A close failure is only logged and never
      // reported to the holder.
      try
      {
        descriptor.close();
      }
      catch (IOException closeException)
      {
        Log.w("WearableClient", "Failed to close targetFd", closeException);
      }
    }
  }
}
