/*
 * Injects a ViewModelFactory into the viewModelFactory field of FindLocationActivity. The injector
 * holds only a provider, and injectMembers asks it for one factory per call. That factory goes to
 * the static setter, which other code can also call directly with a factory it already has.
 */
package app.location.injection;

import com.telterio.order.address.view.activity.FindLocationActivity;

import app.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FindLocationActivityInjector implements MembersInjector<FindLocationActivity> {
  /**
   * Source of the factory; it is queried once per injectMembers call and never by the constructor.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FindLocationActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FindLocationActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FindLocationActivityInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FindLocationActivity instance) {
    injectLocationDependency(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telterio.order.address.view.activity.FindLocationActivity.viewModelFactory")
  public static void injectLocationDependency(FindLocationActivity instance,
      ViewModelFactory viewModelFactory) {
    // Plain field write with no null check, so a null factory is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
