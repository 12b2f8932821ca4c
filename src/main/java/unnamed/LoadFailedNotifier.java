package unnamed;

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
        if (task.c.shouldShowImageOnFail()) {
            task.b.setImageDrawable(task.c.getImageOnFail(LoadAndDisplayImageTask.a(task).a));
        }
        task.d.onLoadingFailed(task.a, task.b.getWrappedView(), new FailReason(failType,cause));
    }
}
