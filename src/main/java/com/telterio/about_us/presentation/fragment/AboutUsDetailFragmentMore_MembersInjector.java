package com.telterio.about_us.presentation.fragment;

import viewmodel.AboutUsFragmentDependency;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for AboutUsDetailFragmentMore. It sets the view-model factory directly on the
 * field, so the field must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class AboutUsDetailFragmentMore_MembersInjector implements MembersInjector<AboutUsDetailFragmentMore> {
  @Override
  public void injectMembers(AboutUsDetailFragmentMore instance) {
  }

  @InjectedFieldSignature("com.telterio.about_us.presentation.fragment.AboutUsDetailFragmentMore.viewModelFactory")
  public static void injectViewModelFactory(AboutUsDetailFragmentMore instance,
      AboutUsFragmentDependency viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
