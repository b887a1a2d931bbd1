/*
 * Supplies the FAQ "more" fragment with its view-model factory. create wraps a provider, and
 * injectMembers asks that provider for an instance on each call and writes it into the fragment's
 * field.
 */
package faq.presentation;

import com.telterio.faq.presentation.fragment.FaqFragmentMore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import faq.viewmodel.FaqViewModelFactory;

/**
 * Dagger-generated members injector for FaqFragmentMore. It sets the named view-model factory
 * through the Kotlin property's setter.
 */
@DaggerGenerated
@QualifierMetadata
public final class FaqMoreMembersInjector implements MembersInjector<FaqFragmentMore> {
  private final Provider<FaqViewModelFactory> viewModelFactoryProvider;

  public FaqMoreMembersInjector(Provider<FaqViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FaqFragmentMore> create(
      Provider<FaqViewModelFactory> viewModelFactoryProvider) {
    return new FaqMoreMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FaqFragmentMore instance) {
    // The provider is called again on each injection, so whether instances are shared depends on
    // the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.faq.presentation.fragment.FaqFragmentMore.viewModelFactory")
  @Named
  public static void injectViewModelFactory(FaqFragmentMore instance,
      FaqViewModelFactory viewModelFactory) {
    // Static, so callers can set the factory directly without an injector instance.
    instance.viewModelFactory = viewModelFactory;
  }
}
