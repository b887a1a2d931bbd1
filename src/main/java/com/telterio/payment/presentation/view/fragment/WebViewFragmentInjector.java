package com.telterio.payment.presentation.view.fragment;

import app.cart.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewFragmentInjector implements MembersInjector<WebViewFragment> {
  @Override
  public void injectMembers(WebViewFragment instance) {
    injectViewModelFactory(instance, new ViewModelFactory());
  }

  @InjectedFieldSignature("com.telterio.payment.presentation.view.fragment.WebViewFragment.viewModelFactory")
  @Named
  public static void injectViewModelFactory(WebViewFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
