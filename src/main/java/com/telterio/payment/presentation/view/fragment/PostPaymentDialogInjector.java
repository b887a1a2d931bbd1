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
public final class PostPaymentDialogInjector implements MembersInjector<PostPaymentDialogFragment> {
  @Override
  public void injectMembers(PostPaymentDialogFragment instance) {
    injectViewModelFactory(instance, new ViewModelFactory());
  }

  @InjectedFieldSignature("com.telterio.payment.presentation.view.fragment.PostPaymentDialogFragment.viewModelFactory")
  @Named
  public static void injectViewModelFactory(PostPaymentDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
