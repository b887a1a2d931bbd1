/*
 * Creates an OrderSummaryViewModel with its no-argument constructor and needs no dependencies.
 */
package app.orderconfirmed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultFactory implements Factory<OrderSummaryViewModel> {
  @Override
  public OrderSummaryViewModel get() {
    return provide();
  }

  /**
   * Returns one shared instance, since the factory holds no state.
   */
  public static DefaultFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderSummaryViewModel provide() {
    return new OrderSummaryViewModel();
  }

  /**
   * The shared instance is created lazily, on first access through class loading.
   */
  private static final class InstanceHolder {
    static final DefaultFactory INSTANCE = new DefaultFactory();
  }
}
