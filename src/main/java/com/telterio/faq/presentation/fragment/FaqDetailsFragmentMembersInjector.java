/*
 * Fills FaqDetailsFragment's viewModelFactory field with the factory bound under "second":
 * injectMembers asks the provider for one factory and the public static injectViewModelFactory
 * writes it into the field, which the fragment's initialize needs before building its view model.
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
public final class FaqDetailsFragmentMembersInjector implements MembersInjector<FaqDetailsFragment> {
  private final Provider<FaqViewModelFactory> viewModelFactoryProvider;

  public FaqDetailsFragmentMembersInjector(Provider<FaqViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(FaqDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.faq.presentation.fragment.FaqDetailsFragment.viewModelFactory")
  @Named("second")
  public static void injectViewModelFactory(FaqDetailsFragment instance,
      FaqViewModelFactory viewModelFactory) {
    // Direct assignment works because the field is package-visible and this class shares the
    // fragment's package.
    instance.viewModelFactory = viewModelFactory;
  }
}
