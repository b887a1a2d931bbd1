package app.stores.injection;

import com.telterio.order.stores.allstores.presentation.view.fragment.StoreSearchFragment;
import app.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for StoreSearchFragment. It sets the view-model factory directly on the
 * field, so the field must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class StoreSearchFragmentMembersInjector implements MembersInjector<StoreSearchFragment> {
  @Override
  public void injectMembers(StoreSearchFragment instance) {
  }

  @InjectedFieldSignature("com.telterio.order.stores.allstores.presentation.view.fragment.StoreSearchFragment.viewModelFactory")
  public static void injectViewModelFactory(StoreSearchFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
