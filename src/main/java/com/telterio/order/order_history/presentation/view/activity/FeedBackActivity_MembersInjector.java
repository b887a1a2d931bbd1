/*
 * Dagger-generated injector for FeedBackActivity. injectMembers takes a ViewModelFactory from its
 * provider and writes it into the activity's package-visible viewModelFactory field. The static
 * injectViewModelFactory lets component code set that field directly.
 */
package com.telterio.order.order_history.presentation.view.activity;

import app.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FeedBackActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // Provider.get runs once per injection; whether it returns a shared or a new factory depends
    // on how the binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.order_history.presentation.view.activity.FeedBackActivity.viewModelFactory")
  public static void injectViewModelFactory(FeedBackActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
