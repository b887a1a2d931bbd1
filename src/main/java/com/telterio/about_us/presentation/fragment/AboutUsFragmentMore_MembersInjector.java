package com.telterio.about_us.presentation.fragment;

import viewmodel.AboutUsFragmentDependency;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for AboutUsFragmentMore. It sets the view-model factory directly on the
 * field, so the field must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class AboutUsFragmentMore_MembersInjector implements MembersInjector<AboutUsFragmentMore> {
  @Override
  public void injectMembers(AboutUsFragmentMore instance) {
  }

  @InjectedFieldSignature("com.telterio.about_us.presentation.fragment.AboutUsFragmentMore.viewModelFactory")
  public static void injectViewModelFactory(AboutUsFragmentMore instance,
      AboutUsFragmentDependency viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
