/*
 * Runnable that reports a failed load. It can first put the options' fail image into the target,
 * then calls the listener with the URI, the wrapped view and a FailReason built from the stored
 * type and cause.
 */
package com.nostra13.universalimageloader.core;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;
import com.nostra13.universalimageloader.core.assist.FailReason;

public class LoadFailedNotifier implements Runnable{
    final LoadAndDisplayImageTask task;
    final FailReason.FailType failType;
    final Throwable cause;

    public LoadFailedNotifier(LoadAndDisplayImageTask task,FailReason.FailType failType,Throwable failCause) {
        this.task = task;
        this.failType = failType;
        this.cause = failCause;
    }

    @Override
    public void run() {
        // The fail drawable is set before the listener is called, so a listener already sees the
        // fail image in place.
        if (task.options.shouldShowImageOnFail()) {
            // The task keeps configuration.resources private; the view's resources stand in.
            task.imageAware.setImageDrawable(task.options.getImageOnFail(task.imageAware.getWrappedView().getResources()));
        }
        task.listener.onLoadingFailed(task.uri, task.imageAware.getWrappedView(), new FailReason(failType,cause));
    }
}
