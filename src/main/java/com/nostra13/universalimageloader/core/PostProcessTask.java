/*
 * Applies the display options' post-processor to an already loaded bitmap, then displays the
 * result. The processed bitmap is wrapped in a DisplayBitmapTask marked as coming from the memory
 * cache and passed to LoadAndDisplayImageTask.runTask with the sync-loading flag, the handler and
 * the engine. The engine's submitPostProcess runs this task on the cached-images executor.
 */
package com.nostra13.universalimageloader.core;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.utils.L;

public final class PostProcessTask implements Runnable {
	private final ImageLoadingEngine engine;
	private final Bitmap bitmap;
	private final ImageLoadingInfo holder;
	private final Handler handler;

	public PostProcessTask(ImageLoadingEngine engine,Bitmap bitmap,ImageLoadingInfo imageLoadingInfo,Handler handler) {
		this.engine = engine;
		this.bitmap = bitmap;
		this.holder = imageLoadingInfo;
		this.handler = handler;
	}

	@Override
	public void run() {
		L.d("PostProcess image before displaying [%s]", holder.memoryCacheKey);
		// The post-processor receives the loaded bitmap, and whatever bitmap it returns is the one
		// displayed.
		Bitmap processedBitmap = holder.options.getPostProcessor().process(bitmap);
		DisplayBitmapTask displayBitmapTask = new DisplayBitmapTask(processedBitmap, holder,
                engine, LoadedFrom.MEMORY_CACHE);
		LoadAndDisplayImageTask.runTask(displayBitmapTask, holder.options.isSyncLoading(), handler, engine);
	}
}
