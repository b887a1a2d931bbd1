/*
 * Hands out one shared ExecutorFactory that builds thread pools. getInstance returns the instance
 * field, which starts as a private ThreadPoolExecutorFactory. Its newExecutor delegates to
 * createExecutor with a pool size of one, so each executor runs tasks one at a time, in submission
 * order, from an unbounded queue. Idle threads, core ones included, end after sixty seconds, and
 * the pool is wrapped so callers cannot reconfigure it.
 */
package app.executor2;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.threads.ExecutorFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * {@link ExecutorFactory} provider.
 */
public class ExecutorProvider
{

    private static final ExecutorFactory DEFAULT_FACTORY = new ThreadPoolExecutorFactory();
    /**
     * Declared volatile, so getInstance on any thread sees the most recent write to this field.
     */
    private static volatile ExecutorFactory instance = DEFAULT_FACTORY;

    /**
     * Returns the singleton factory instance.
     */
    public static ExecutorFactory getInstance()
    {
        return instance;
    }

    private static class ThreadPoolExecutorFactory implements ExecutorFactory
    {

        @Override
        @NonNull
        public ExecutorService newExecutor(ThreadFactory threadFactory, DefaultExecutorFactory type)
        {
            // With a pool size of one, queued tasks run strictly one after another.
            return createExecutor(1, threadFactory, type);
        }

        @SuppressLint("ThreadPoolCreation")
        @NonNull
        public ExecutorService createExecutor(int
                                                      poolSize, ThreadFactory threadFactory, DefaultExecutorFactory type)
        {
            ThreadPoolExecutor executor = new ThreadPoolExecutor(
                    poolSize, // core pool size
                    poolSize, // max number of threads
                    60, // keep alive time for unused threads
                    TimeUnit.SECONDS, // keep alive time for unused threads units
                    new LinkedBlockingQueue<>(),
                    threadFactory);
            // Without this call the core thread would never time out. With it, the thread exits
            // after 60 idle seconds and is recreated on the next submitted task.
            executor.allowCoreThreadTimeOut(true);
            // The wrapper hides the ThreadPoolExecutor methods, so callers cannot cast back and
            // change the pool size or the timeout.
            return Executors.unconfigurableExecutorService(executor);
        }

    }

}
