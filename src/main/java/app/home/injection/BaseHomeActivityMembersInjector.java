/*
 * Dagger members injector for BaseHomeActivity whose injectMembers does nothing, so
 * viewModelFactory gets set only through the static injectViewModelFactory, which callers must
 * invoke themselves.
 */
package app.home.injection;

import app.notification.ViewModelFactory;

import com.telterio.home.presentation.view.BaseHomeActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@DaggerGenerated
@QualifierMetadata
public final class BaseHomeActivityMembersInjector implements MembersInjector<BaseHomeActivity> {
  /**
   * The empty body means a call leaves every field of the instance untouched.
   */
  @Override
  public void injectMembers(BaseHomeActivity instance) {
  }

  /**
   * Writes the field directly from another package, so BaseHomeActivity.viewModelFactory must stay
   * public.
   */
  @InjectedFieldSignature("com.telterio.home.presentation.view.BaseHomeActivity.viewModelFactory")
  public static void injectViewModelFactory(BaseHomeActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
