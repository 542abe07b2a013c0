/*
 * Lazily builds one process-wide thread pool behind a double-checked-locking singleton; callers
 * get it through getInstance and pass Runnables to execute, which hands them to that pool.
 */
package com.lorrito.utility;

import android.annotation.SuppressLint;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池
 */
public class ThreadPoolManager {
    private ThreadPoolExecutor executor = null;
    private static final int corePoolSize = 5;
    private static final int maxPoolSize = 8;
    private static final int keepAliveTime = 0;
    /**
     * Volatile, so a thread seeing a non-null instance in the unlocked check also sees its
     * constructed executor.
     */
    private static volatile ThreadPoolManager instance;

    @SuppressLint("NewApi")
    private ThreadPoolManager() {
        if (executor == null) {
            // This deque has no capacity limit, so queued tasks wait for the five core threads
            // rather than adding threads toward eight.
            BlockingQueue<Runnable> workQueue = new LinkedBlockingDeque<Runnable>();
            executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, TimeUnit.SECONDS, workQueue);
        }
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public final void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * 关闭线程池
     */
    private void shutdown() {
        executor.shutdown();
    }
}
