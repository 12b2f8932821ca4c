package unnamed;

import android.util.Log;

import com.koushikdutta.async.future.FutureCallback;
import com.dorvavan.phimhdtv.FullScreenPlayerActivity;

import java.io.File;

public class SubtitleDownloadCallback implements FutureCallback {
	final FullScreenPlayerActivity activity;
	final File file;

	public SubtitleDownloadCallback(FullScreenPlayerActivity activity,File file) {
		this.activity = activity;
		this.file = file;
	}

	@Override
	public void onCompleted(Exception e, Object result) {
		onDownloadComplete(e, (File) result);
	}

	public void onDownloadComplete(Exception e, File result) {
		Log.d("FullScreenPlayer", "download complete");
		// A failed download has no file to read (Ion deletes a partial one): the subtitles shown stay.
		if (e == null)
			FullScreenPlayerActivity.getVideoView(activity).getVideoView().addTimedTextSource(file.getAbsolutePath());
	}
}
