/*
 * Receives the outcome of an asynchronous file download through onCompleted, which passes the
 * exception and the file on to onDownloadComplete; that method writes a debug log line saying the
 * download completed.
 */
package unnamed;

import android.util.Log;

import com.koushikdutta.async.future.FutureCallback;
import com.dorvavan.phimhdtv.fragments.AboutFilmFragment;

import java.io.File;

public class AboutFilmDownloadCallback implements FutureCallback<File> {
    final AboutFilmFragment fragment;

    public AboutFilmDownloadCallback(AboutFilmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted(Exception e, File result) {
        onDownloadComplete(e, result);
    }

    public void onDownloadComplete(Exception e, final File result) {
        Log.d("AboutFilmFragment","download complete");
    }
}
