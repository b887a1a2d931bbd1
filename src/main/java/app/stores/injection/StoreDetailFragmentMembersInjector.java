package app.stores.injection;

import com.telterio.order.stores.allstores.presentation.view.fragment.StoreDetailFragment;
import app.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for StoreDetailFragment. It sets the view-model factory directly on the
 * field, so the field must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class StoreDetailFragmentMembersInjector implements MembersInjector<StoreDetailFragment> {
  @Override
  public void injectMembers(StoreDetailFragment instance) {
  }

  @InjectedFieldSignature("com.telterio.order.stores.allstores.presentation.view.fragment.StoreDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(StoreDetailFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
