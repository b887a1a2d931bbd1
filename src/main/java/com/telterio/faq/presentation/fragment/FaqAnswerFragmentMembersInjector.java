/*
 * Fills FaqAnswerFragment's viewModelFactory field. injectMembers takes a factory from the
 * provider and passes it to the static injectViewModelFactory, which assigns the field directly,
 * so that field cannot be private. The "first" qualifier selects which factory binding is
 * supplied.
 */
package com.telterio.faq.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import faq.viewmodel.FaqViewModelFactory;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaqAnswerFragmentMembersInjector implements MembersInjector<FaqAnswerFragment> {
  private final Provider<FaqViewModelFactory> viewModelFactoryProvider;

  public FaqAnswerFragmentMembersInjector(Provider<FaqViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(FaqAnswerFragment instance) {
    // get() is called on every injection, so whether fragments share one factory depends on the
    // provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.faq.presentation.fragment.FaqAnswerFragment.viewModelFactory")
  @Named("first")
  public static void injectViewModelFactory(FaqAnswerFragment instance,
      FaqViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
