package app.scheduler;

import app.rx.Scheduler;
import app.rx.schedulers.IoSchedulerImpl;
import app.rx.schedulers.NewThreadSchedulerImpl;
import app.rx.schedulers.SingleSchedulerImpl;
import app.rx.schedulers.TrampolineSchedulerImpl;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.Callable;

/**
 * Shared {@link Scheduler} instances, each created through a holder class.
 */
public final class IoScheduler {

  /**
   * Each scheduler is handed over as a supplier, so its holder class and scheduler are only built
   * when the supplier's call() runs.
   */
  @NonNull static final Scheduler ioScheduler =
      Sb.a_2.h(new IoSupplier());

  @NonNull static final Scheduler computationScheduler =
      Sb.a_2.e(new ComputationSupplier());

  @NonNull static final Scheduler singleScheduler =
      Sb.a_2.f(new SingleSupplier());

  /**
   * Taken straight from the shared instance, with no supplier or holder.
   */
  @NonNull static final Scheduler trampolineScheduler =
      TrampolineSchedulerImpl.instance();

  @NonNull static final Scheduler newThreadScheduler =
      Sb.a_2.g(new NewThreadSupplier());

  @NonNull public static Scheduler computationScheduler() {
    return Sb.a_2.p(computationScheduler);
  }

  @NonNull public static Scheduler singleScheduler() {
    return Sb.a_2.r(singleScheduler);
  }

  @NonNull public static Scheduler newThreadScheduler() {
    return Sb.a_2.s(newThreadScheduler);
  }

  static final class IoSupplier implements Callable<Scheduler> {
    @Override public Scheduler call() throws Exception {
      return IoHolder.instance;
    }
  }

  static final class SingleSupplier implements Callable<Scheduler> {
    @Override public Scheduler call() throws Exception {
      // Returns the SingleSchedulerImpl kept in TrampolineHolder; TrampolineSchedulerImpl is not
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

  /**
   * The JVM initializes a holder class once, on first access to instance, and does so
   * thread-safely, so each scheduler is built at most once.
   */
  static final class IoHolder {
    static final Scheduler instance = new IoSchedulerImpl();
  }

  static final class NewThreadHolder {
    static final Scheduler instance = new NewThreadSchedulerImpl();
  }

  static final class TrampolineHolder {
    static final Scheduler instance = new SingleSchedulerImpl();
  }

  static final class ComputationHolder {
    static final Scheduler instance = new io.reactivex.internal.schedulers.a_2();
  }
}
