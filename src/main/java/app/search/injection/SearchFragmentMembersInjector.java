package app.search.injection;

import com.telterio.order.search.presentation.view.fragment.SearchFragment;
import app.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for SearchFragment. It sets the view-model factory directly on the
 * field, so the field must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
  @Override
  public void injectMembers(SearchFragment instance) {
  }

  @InjectedFieldSignature("com.telterio.order.search.presentation.view.fragment.SearchFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
