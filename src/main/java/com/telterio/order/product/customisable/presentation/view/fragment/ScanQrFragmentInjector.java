/*
 * A Dagger member injector for ScanQrFragment. It holds no providers, and injectMembers writes no
 * fields; the static injectViewModelFactory helper, tagged with the field's signature, assigns
 * viewModelFactory when it is called.
 */
package com.telterio.order.product.customisable.presentation.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.viewmodel.factory.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class ScanQrFragmentInjector implements MembersInjector<ScanQrFragment> {
  @Override
  public void injectMembers(ScanQrFragment instance) {
  }

  @InjectedFieldSignature("com.telterio.order.product.customisable.presentation.view.fragment.ScanQrFragment.viewModelFactory")
  public static void injectViewModelFactory(ScanQrFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
