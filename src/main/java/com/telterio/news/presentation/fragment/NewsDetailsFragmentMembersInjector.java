/*
 * Fills the viewModelFactory field of a NewsDetailsFragment from a Dagger provider. The component
 * gets an injector through create and calls injectMembers for each fragment. That method asks the
 * provider for a value with get and passes it to the static injectViewModelFactory, which assigns
 * the fragment's field directly.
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
public final class NewsDetailsFragmentMembersInjector implements MembersInjector<NewsDetailsFragment> {
  // Source of the factory; it is queried once for every injectMembers call, so the provider
  // decides whether fragments share one factory.
  private final Provider<NewsViewModelFactory> viewModelFactoryProvider;

  public NewsDetailsFragmentMembersInjector(Provider<NewsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewsDetailsFragment> create(
      Provider<NewsViewModelFactory> viewModelFactoryProvider) {
    return new NewsDetailsFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewsDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.news.presentation.fragment.NewsDetailsFragment.viewModelFactory")
  @Named
  public static void injectViewModelFactory(NewsDetailsFragment instance,
      NewsViewModelFactory viewModelFactory) {
    // Plain field write with no null check, so a null factory from the provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
