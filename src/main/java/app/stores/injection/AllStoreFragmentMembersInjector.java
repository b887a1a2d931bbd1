package app.stores.injection;

import com.telterio.order.stores.allstores.presentation.view.fragment.AllStoreFragment;
import app.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for AllStoreFragment. It sets the view-model factory directly on the
 * field, so the field must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class AllStoreFragmentMembersInjector implements MembersInjector<AllStoreFragment> {
  @Override
  public void injectMembers(AllStoreFragment instance) {
  }

  @InjectedFieldSignature("com.telterio.order.stores.allstores.presentation.view.fragment.AllStoreFragment.viewModelFactory")
  public static void injectViewModelFactory(AllStoreFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
