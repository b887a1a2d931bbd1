/*
 * Dagger-generated injector for NotificationFragment. The static injectViewModelFactory assigns a
 * ViewModelFactory straight into the fragment's viewModelFactory field.
 */
package com.telterio.home.presentation.view.fragments;

import app.notification.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@DaggerGenerated
@QualifierMetadata
public final class NotificationFragmentMembersInjector implements MembersInjector<NotificationFragment> {
  @Override
  public void injectMembers(NotificationFragment instance) {
  }

  /**
   * The annotation records the target field's name. The field must keep that name and stay visible
   * to this package, because the assignment below reaches it directly.
   */
  @InjectedFieldSignature("com.telterio.home.presentation.view.fragments.NotificationFragment.viewModelFactory")
  public static void injectViewModelFactory(NotificationFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
