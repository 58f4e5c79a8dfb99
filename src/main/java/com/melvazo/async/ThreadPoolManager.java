/*
 * Wraps a fixed-size ThreadPoolExecutor that can be shut down and is rebuilt lazily on the next
 * task submission.
 */
package com.melvazo.async;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    public ThreadPoolExecutor mThreadPool;
    /**
     * This unbounded queue never fills, so the pool never grows past its core size and extra tasks
     * wait here; every pool this manager builds reuses it.
     */
    public BlockingQueue mWorkQueue = new LinkedBlockingQueue();
    public static int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
    public static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

    {
        initThreadPool();
    }

    public final void initThreadPool() {
        mThreadPool = new ThreadPoolExecutor(NUMBER_OF_CORES, NUMBER_OF_CORES, 1, KEEP_ALIVE_TIME_UNIT, mWorkQueue);
    }

    public void shutdownNow() {
        if (mThreadPool != null) {
            mThreadPool.shutdownNow();
        }
        // Nulling marks the pool as gone so that executeTask builds a fresh one.
        mThreadPool = null;
    }

    public void executeTask(Runnable runnable){
        if (mThreadPool == null){
            initThreadPool();
        }
        mThreadPool.execute(runnable);
    }
}
