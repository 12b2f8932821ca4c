package com.nostra13.universalimageloader.core;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/** Engine which manages image loading process */
// Extends the library's engine, which DisplayBitmapTask and runTask take.
public class ImageLoadingEngine extends ImageLoaderEngine {
    public final ImageLoaderConfiguration configuration;
    Executor taskExecutor;
    Executor taskExecutorForCachedImages;
    private Executor taskDistributor;
    private final Map<Integer, String> uriByViewId = Collections.synchronizedMap(new HashMap<Integer, String>());
    private final Map<String, ReentrantLock> lockByUri = Collections.synchronizedMap(new WeakHashMap<String, ReentrantLock>());
    private final AtomicBoolean paused = new AtomicBoolean(false);
    private final AtomicBoolean networkDenied = new AtomicBoolean(false);
    private final AtomicBoolean slowNetwork = new AtomicBoolean(false);
    private final Object pauseLock = new Object();

    public ImageLoadingEngine(ImageLoaderConfiguration configuration) {
        super(configuration);
        this.configuration = configuration;
        taskExecutor = configuration.taskExecutor;
        taskExecutorForCachedImages = configuration.taskExecutorForCachedImages;
        taskDistributor = DefaultConfigurationFactory.createTaskDistributor();
    }
    
	/** Submits task to execution pool */
    public void submit(final LoadAndDisplayImageTask task) {
        taskDistributor.execute(new DiskCheckTask(this,task));   
    }

	/** Submits task of postprocessing loaded image to execution pool */
    public void submitPostProcess(PostProcessTask postProcessTask) {
        recreateShutdownExecutors();
        taskExecutorForCachedImages.execute(postProcessTask);
    }
    
	/** Check if custom {@linkplain #taskExecutor executor} or
	 * {@linkplain #taskExecutorForCachedImages executorForCachedImages} are shut down and create new if necessary */
    final void recreateShutdownExecutors() {
        if (!configuration.customExecutor && ((ExecutorService) taskExecutor).isShutdown()) {
            taskExecutor = createExecutor();
        }
        if (!configuration.customExecutorForCachedImages && ((ExecutorService) taskExecutorForCachedImages).isShutdown()) {
            taskExecutorForCachedImages = createExecutor();
        }
    }

    private Executor createExecutor() {
        return DefaultConfigurationFactory
                .createExecutor(configuration.threadPoolSize, configuration.threadPriority, configuration.tasksProcessingType);
    }

	/** Returns URI of image which is loading at this moment into passed {@link ImageAware} */
    public String getLoadingUriForView(ImageAware imageAware) {
        return uriByViewId.get(imageAware.getId());
    }

	/** Associates <b>uri</b> with <b>imageAware</b>. Then it helps to define image URI is loaded into View at
	 * exact moment. */
	public void setLoadingUriForView(ImageAware imageAware,String uri) {
		uriByViewId.put(imageAware.getId(), uri);
	}

    public void removeLoadingUriForView(ImageAware imageAware) {
        uriByViewId.remove(imageAware.getId());
    }

	public void setNetworkDenied(boolean denied) {
		networkDenied.set(denied);
	}

	public void setSlowNetwork(boolean slowNetwork) {
		this.slowNetwork.set(slowNetwork);
	}

	/** Pauses engine. */
	public void pause() {
		paused.set(true);
	}
	
	/** Resumes engine and wakes up threads waiting on the pause lock. */
	public void resume () {
		paused.set(false);
		synchronized (pauseLock) {
            pauseLock.notifyAll();
        }
	}
	
	/** Stops engine, cancels all running and scheduled display image tasks. Clears internal data. <br /> */
	public void stop() {
		if (!configuration.customExecutor) {
            ((ExecutorService) taskExecutor).shutdownNow();
        }
        if (!configuration.customExecutorForCachedImages) {
            ((ExecutorService) taskExecutorForCachedImages).shutdownNow();
        }

        uriByViewId.clear();
        lockByUri.clear();
	}

    public void submitRunnable(Runnable task) {
    	taskDistributor.execute(task);
	}

    public ReentrantLock getLockForUri(String uri) {
		// Get and put under the map's own lock, so that one URI never gets two locks.
		synchronized (lockByUri) {
			ReentrantLock lock = lockByUri.get(uri);
			if (lock == null) {
				lock = new ReentrantLock();
				lockByUri.put(uri, lock);
			}
			return lock;
		}
	}

    public AtomicBoolean getPaused() {
		return paused;
	}

    public Object getPauseLock() {
		return pauseLock;
	}

    public boolean isNetworkDenied() {
		return networkDenied.get();
	}

    public boolean isSlowNetwork() {
		return slowNetwork.get();
	}
}
