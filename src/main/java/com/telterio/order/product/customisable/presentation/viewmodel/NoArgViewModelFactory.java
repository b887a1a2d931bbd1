/*
 * Dagger-generated factory for CustomisableMiscViewModel, which needs no dependencies. create
 * always returns one shared factory, while get and newInstance construct a new ViewModel on each
 * call.
 */
package com.telterio.order.product.customisable.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoArgViewModelFactory implements Factory<CustomisableMiscViewModel> {
  @Override
  public CustomisableMiscViewModel get() {
    return newInstance();
  }

  public static NoArgViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomisableMiscViewModel newInstance() {
    return new CustomisableMiscViewModel();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE lazily, once, on first use of create.
   */
  private static final class InstanceHolder {
    static final NoArgViewModelFactory INSTANCE = new NoArgViewModelFactory();
  }
}
