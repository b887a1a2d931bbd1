package rx.android;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Static factory methods for creating {@linkplain Scheduler schedulers} tied to Android threads.
 */
public final class MainScheduler {
    /**
     * The Callable is only invoked when the plugin asks for it, so MainHolder and its Handler are
     * not created before then.
     */
    private static final Scheduler mainThreadScheduler = RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            return MainHolder.scheduler;
        }
    });

    /**
     * A {@link Scheduler} which executes actions on the Android UI thread.
     */
    public static Scheduler mainThread() {
        // This goes through the plugin hook on every call, so an installed override replaces the
        // default scheduler.
        return RxAndroidPlugins.onMainThreadScheduler(mainThreadScheduler);
    }

    /**
     * The same scheduler as {@link #mainThread()}, under the other names its callers use.
     */
    public static Scheduler get() {
        return mainThread();
    }

    public static Scheduler scheduler() {
        return mainThread();
    }

    // Holder class, so the scheduler is only created on first use.
    private static final class MainHolder {
        /**
         * With async false, messages stay synchronous and are held back by sync barriers like
         * ordinary posts.
         */
        static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
