package com.telterio.tnc.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import viewmodel.TncHelper;

/**
 * Sets the qualified TncHelper factory into the fragment's package-private viewModelFactory field.
 */
@DaggerGenerated
@QualifierMetadata
public final class TermsConditionFragmentMoreInjector implements MembersInjector<TermsConditionFragmentMore> {
  @Named
  @InjectedFieldSignature("com.telterio.tnc.presentation.fragment.TermsConditionFragmentMore.viewModelFactory")
  public static void injectViewModelFactory(TermsConditionFragmentMore instance,
      TncHelper viewModelFactory) {
    // The field has to be set before setupViews calls ViewModelProvider with the factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
