/*
 * Dagger factory for CustomisableStateViewModel, which takes no dependencies, so get and
 * newInstance each return a new instance. One shared factory is kept in InstanceHolder and created
 * on the first getInstance call through class initialisation.
 */
package com.telterio.order.product.customisable.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SummaryViewModelFactory implements Factory<CustomisableStateViewModel> {

  @Override
  public CustomisableStateViewModel get() {
    return newInstance();
  }

  public static SummaryViewModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomisableStateViewModel newInstance() {
    return new CustomisableStateViewModel();
  }

  private static final class InstanceHolder {
    static final SummaryViewModelFactory INSTANCE = new SummaryViewModelFactory();
  }
}
