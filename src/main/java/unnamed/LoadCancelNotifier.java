package unnamed;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

public class LoadCancelNotifier implements Runnable{
    final LoadAndDisplayImageTask task;

    public LoadCancelNotifier(LoadAndDisplayImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.d.onLoadingCancelled(task.a,task.b.getWrappedView());
    }
}
