package app.stores.injection;

import com.telterio.order.stores.allstores.presentation.view.fragment.NewStoreDetailFragment;
import app.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for NewStoreDetailFragment. It sets the view-model factory directly on the
 * field, so the field must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class NewStoreDetailFragmentMembersInjector implements MembersInjector<NewStoreDetailFragment> {
  @Override
  public void injectMembers(NewStoreDetailFragment instance) {
  }

  @InjectedFieldSignature("com.telterio.order.stores.allstores.presentation.view.fragment.NewStoreDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(NewStoreDetailFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
