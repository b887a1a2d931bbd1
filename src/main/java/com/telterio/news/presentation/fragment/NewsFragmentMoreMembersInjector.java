/*
 * Fills the viewModelFactory field of a NewsFragmentMore through Dagger. create builds the
 * injector around a provider; injectMembers takes a value from that provider and hands it to the
 * static injectViewModelFactory, which assigns the field. NewsFragmentMore.initialize triggers
 * this path through the fragment component before it uses the factory.
 */
package com.telterio.news.presentation.fragment;

import news.viewmodel.NewsViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFragmentMoreMembersInjector implements MembersInjector<NewsFragmentMore> {
  // Queried once per injectMembers call; whether instances share a factory depends on this
  // provider.
  private final Provider<NewsViewModelFactory> viewModelFactoryProvider;

  public NewsFragmentMoreMembersInjector(Provider<NewsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewsFragmentMore> create(
      Provider<NewsViewModelFactory> viewModelFactoryProvider) {
    return new NewsFragmentMoreMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewsFragmentMore instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.news.presentation.fragment.NewsFragmentMore.viewModelFactory")
  @Named
  public static void injectViewModelFactory(NewsFragmentMore instance,
      NewsViewModelFactory viewModelFactory) {
    // Direct field assignment with no null check, so it must run before the fragment builds its
    // view model.
    instance.viewModelFactory = viewModelFactory;
  }
}
