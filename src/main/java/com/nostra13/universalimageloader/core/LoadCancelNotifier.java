/*
 * Runnable that tells the task's listener its load was cancelled, passing the task's URI and the
 * view wrapped by its image target.
 */
package com.nostra13.universalimageloader.core;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

public class LoadCancelNotifier implements Runnable{
    final LoadAndDisplayImageTask task;

    public LoadCancelNotifier(LoadAndDisplayImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.onLoadingCancelled(task.uri,task.imageAware.getWrappedView());
    }
}
