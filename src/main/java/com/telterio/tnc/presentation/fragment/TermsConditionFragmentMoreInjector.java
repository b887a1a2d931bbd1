/*
 * Dagger members injector for TermsConditionFragmentMore. injectMembers takes a TncHelper from the
 * provider on each call and writes it straight into the fragment's viewModelFactory field. The
 * static injectViewModelFactory makes the same assignment for a ready value, which is why that
 * field cannot be private.
 */
package com.telterio.tnc.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import viewmodel.TncHelper;

@DaggerGenerated
@QualifierMetadata
public final class TermsConditionFragmentMoreInjector implements MembersInjector<TermsConditionFragmentMore> {
  private final Provider<TncHelper> viewModelFactoryProvider;

  public TermsConditionFragmentMoreInjector(Provider<TncHelper> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TermsConditionFragmentMore instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @Named
  @InjectedFieldSignature("com.telterio.tnc.presentation.fragment.TermsConditionFragmentMore.viewModelFactory")
  public static void injectViewModelFactory(TermsConditionFragmentMore instance,
      TncHelper viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
