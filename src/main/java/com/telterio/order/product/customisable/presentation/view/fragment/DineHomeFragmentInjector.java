package com.telterio.order.product.customisable.presentation.view.fragment;

import com.telterio.order.stores.allstores.data.datasource.remote.StoreRemoteApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.viewmodel.factory.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class DineHomeFragmentInjector implements MembersInjector<DineHomeFragment> {
  @InjectedFieldSignature
  public static void injectViewModelFactory(DineHomeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature
  public static void injectStoreRemoteApi(DineHomeFragment instance,
      StoreRemoteApi storeRemoteApi) {
    instance.storeRemoteApi = storeRemoteApi;
  }
}
