/*
 * Holds the process-wide RxJava schedulers and hands them out through RxJavaPlugins hooks. Each
 * static field except the trampoline one is set when the class loads, by passing a supplier to an
 * RxJavaPlugins init method; each supplier returns the instance kept in a holder class. The
 * accessors pass the stored scheduler through the matching RxJavaPlugins on hook, so a handler
 * installed there can replace what callers receive. Several accessors are plain aliases of io().
 */
package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.Callable;

/**
 * Shared {@link Scheduler} instances, each created through a holder class.
 */
public final class IoScheduler {

  /**
   * initIoScheduler gives the supplier to an init handler if one is set in RxJavaPlugins,
   * otherwise it calls the supplier directly; the result stays fixed for the life of the class.
   */
  @NonNull static final Scheduler ioScheduler =
      RxJavaPlugins.initIoScheduler(new IoSupplier());

  @NonNull static final Scheduler computationScheduler =
      RxJavaPlugins.initComputationScheduler(new ComputationSupplier());

  @NonNull static final Scheduler singleScheduler =
      RxJavaPlugins.initSingleScheduler(new SingleSupplier());

  /**
   * The trampoline scheduler is the library's shared instance and goes through no init hook or
   * holder.
   */
  @NonNull static final Scheduler trampolineScheduler =
      TrampolineScheduler.instance();

  @NonNull static final Scheduler newThreadScheduler =
      RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());

  @NonNull public static Scheduler io() {
    // The on hook is applied on each call, so a handler set after class loading still takes effect
    // here.
    return RxJavaPlugins.onIoScheduler(ioScheduler);
  }

  /**
   * The same scheduler as {@link #io()}, under the other names its callers use: network calls
   * and database work both run on the io scheduler.
   */
  @NonNull public static Scheduler b() {
    return io();
  }

  @NonNull public static Scheduler get() {
    return io();
  }

  @NonNull public static Scheduler scheduler() {
    return io();
  }

  @NonNull public static Scheduler forNetwork() {
    return io();
  }

  @NonNull public static Scheduler forDatabase() {
    return io();
  }

  @NonNull public static Scheduler getBackground() {
    return io();
  }

  @NonNull public static Scheduler computationScheduler() {
    return RxJavaPlugins.onComputationScheduler(computationScheduler);
  }

  @NonNull public static Scheduler singleScheduler() {
    return RxJavaPlugins.onSingleScheduler(singleScheduler);
  }

  @NonNull public static Scheduler newThreadScheduler() {
    return RxJavaPlugins.onNewThreadScheduler(newThreadScheduler);
  }

  static final class IoSupplier implements Callable<Scheduler> {
    @Override public Scheduler call() throws Exception {
      return IoHolder.instance;
    }
  }

  static final class SingleSupplier implements Callable<Scheduler> {
    @Override public Scheduler call() throws Exception {
      // Returns the SingleScheduler kept in TrampolineHolder; TrampolineScheduler is not
      // used here.
      return TrampolineHolder.instance;
    }
  }

  static final class NewThreadSupplier implements Callable<Scheduler> {
    @Override public Scheduler call() throws Exception {
      return NewThreadHolder.instance;
    }
  }

  static final class ComputationSupplier implements Callable<Scheduler> {
    @Override public Scheduler call() throws Exception {
      return ComputationHolder.instance;
    }
  }

  static final class IoHolder {
    /**
     * The name is fully qualified because this class is itself named IoScheduler and would
     * otherwise shadow the library type.
     */
    static final Scheduler instance = new io.reactivex.internal.schedulers.IoScheduler();
  }

  static final class NewThreadHolder {
    static final Scheduler instance = new NewThreadScheduler();
  }

  static final class TrampolineHolder {
    static final Scheduler instance = new SingleScheduler();
  }

  static final class ComputationHolder {
    static final Scheduler instance = new io.reactivex.internal.schedulers.ComputationScheduler();
  }
}
