package app.favorites.injection;

import com.telterio.order.favorities.presentation.view.fragment.FavoritesScreen;
import app.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for FavoritesScreen. It sets the view-model factory directly on the
 * field, so the field must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class FavoritesScreenMembersInjector implements MembersInjector<FavoritesScreen> {
  @Override
  public void injectMembers(FavoritesScreen instance) {
  }

  @InjectedFieldSignature("com.telterio.order.favorities.presentation.view.fragment.FavoritesScreen.viewModelFactory")
  public static void injectViewModelFactory(FavoritesScreen instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
