/*
 * Supplies a FeedBackFragment with its ViewModelFactory. On each injectMembers call it takes a
 * factory from the Provider and stores it in the fragment's field named fragment. The static
 * setter can also be called directly, and its parameter is marked as nullable.
 */
package app.order.injection;

import com.telterio.order.order_history.presentation.view.fragment.FeedBackFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import org.jetbrains.annotations.Nullable;

import app.viewmodel.factory.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FeedBackFragmentMembersInjector implements MembersInjector<FeedBackFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FeedBackFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(FeedBackFragment instance) {
    injectFragmentField(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.order_history.presentation.view.fragment.FeedBackFragment.fragment")
  public static void injectFragmentField(FeedBackFragment instance,
      @Nullable ViewModelFactory fragment) {
    // A null factory is stored as given, with no check, so the fragment must tolerate an empty
    // field.
    instance.fragment = fragment;
  }
}
