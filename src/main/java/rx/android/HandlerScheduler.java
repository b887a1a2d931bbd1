/*
 * RxJava Scheduler that runs tasks by posting them as Messages to an Android Handler, optionally
 * marked asynchronous. Both scheduleDirect and HandlerWorker.schedule pass the task through
 * RxJavaPlugins.onSchedule. They then wrap it in ScheduledRunnable, so thrown errors reach
 * RxJavaPlugins.onError, and send it after a delay in milliseconds. Each worker tags its messages
 * with itself so that dispose can remove all of them at once. Each returned ScheduledRunnable can
 * cancel only its own task.
 */
package rx.android;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.disposables.Disposables;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

final class HandlerScheduler extends Scheduler {
  private final Handler handler;
  private final boolean async;

  HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;
    this.async = async;
  }

  @Override public Worker createWorker() {
    return new HandlerWorker(handler, async);
  }

  @SuppressLint("NewApi")
  @Override
  public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    run = RxJavaPlugins.onSchedule(run);
    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
    Message message = Message.obtain(handler, scheduled);
    // Asynchronous messages are not held back by synchronization barriers in the Looper's queue.
    if (async) {
      message.setAsynchronous(true);
    }
    // unit.toMillis truncates, so a delay of 1500 microseconds becomes 1 ms and anything under 1
    // ms becomes 0.
    handler.sendMessageDelayed(message, unit.toMillis(delay));
    return scheduled;
  }

  private static final class HandlerWorker extends Worker {
    private final Handler handler;
    private final boolean async;

    /**
     * Volatile because dispose may be called on a different thread from schedule.
     */
    private volatile boolean disposed;

    HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @Override public void dispose() {
      disposed = true;
      // Removes every pending message whose obj is this worker, which is why schedule sets
      // message.obj.
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @SuppressLint("NewApi")
    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      if (run == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      // Once disposed, the worker posts nothing more and returns an already-disposed Disposable.
      if (disposed) {
        return Disposables.disposed();
      }

      run = RxJavaPlugins.onSchedule(run);
      ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

      Message message = Message.obtain(handler, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.

      if (async) {
        message.setAsynchronous(true);
      }

      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        handler.removeCallbacks(scheduled);
        return Disposables.disposed();
      }

      return scheduled;
    }

    @Override public boolean isDisposed() {
      return disposed;
    }
  }

  /**
   * Wraps a task so that a Throwable goes to RxJavaPlugins.onError instead of escaping on the
   * Handler thread.
   */
  private static final class ScheduledRunnable implements Runnable, Disposable {
    private final Handler handler;
    private final Runnable runnable;

    private volatile boolean disposed; // Tracked solely for isDisposed().

    ScheduledRunnable(Handler handler, Runnable runnable) {
      this.handler = handler;
      this.runnable = runnable;
    }

    @Override public void dispose() {
      // Removing by runnable cancels the task only while it is still queued; a task already
      // running is not interrupted.
      handler.removeCallbacks(this);
      disposed = true;
    }

    @Override public boolean isDisposed() {
      return disposed;
    }

    @Override public void run() {
      try {
        runnable.run();
      } catch (Throwable t) {
        RxJavaPlugins.onError(t);
      }
    }
  }
}
