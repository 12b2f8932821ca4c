/*
 * Decides which pool runs a load-and-display task. If the task's URI already has an existing file
 * in the disk cache, the task goes to the cached-images executor; otherwise it goes to the general
 * task executor.
 */
package com.nostra13.universalimageloader.core;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

import java.io.File;

class DiskCheckTask implements Runnable {
    final ImageLoadingEngine engine;
    final LoadAndDisplayImageTask task;

    DiskCheckTask(ImageLoadingEngine engine,
			LoadAndDisplayImageTask displayImageTask) {
		this.engine = engine;
        this.task = displayImageTask;
	}

	@Override
	public void run() {
        File imageFile = engine.configuration.diskCache.get(task.getLoadingUri());
        boolean isImageCachedOnDisk = imageFile != null && imageFile.exists(); 
        // Pools shut down by the engine's stop() are rebuilt first, unless they are custom, so
        // that execute is not handed a shut-down executor.
        engine.recreateShutdownExecutors();
        if (isImageCachedOnDisk) {
            engine.taskExecutorForCachedImages.execute(task);
        } else {
            engine.taskExecutor.execute(task);
        }
    }
}
