/*
 * Builds the home feature's object graph and injects view-model factories into its screens.
 * Callers can supply only the NetworkModule. The data, notification and settings modules are
 * created inside build. HomeComponentImpl creates the cached providers in two passes: first the
 * network stack, repositories and data sources, then the cart use case and the pay-dialog factory
 * that read them. Each inject method pulls a screen's factory through its provider, so objects are
 * built on first use and shared after that. The app instead receives the component itself.
 */
package home.di;

import app.di.CartDbDataFactory;
import app.di.CartFeatureFactory;
import app.di.CartLocalSourceFactory;
import app.di.CartRemoteApiFactory;
import app.di.CartRemoteDataFactory;
import app.di.CartSourcesFeatureFactory;
import app.di8.ContextModule;
import app.di.HomeDataFeatureFactory;
import app.di.HomeDataModule;
import app.di.HomeDataUseCaseFactory;
import app.di.HomeFeatureFactory;
import app.di.HomeRemoteApiFactory;
import app.di.HomeRemoteDataFactory;
import app.di.HomeUseCaseFactory;
import app.di.NotificationFeatureFactory;
import app.di.NotificationModule;
import app.di.NotificationRemoteApiFactory;
import app.di.NotificationRemoteDataFactory;
import app.di.NotificationUseCaseFactory;
import app.di.ConfigUseCaseFactory;
import app.di.SettingsFeatureFactory;
import app.di.SettingsModule;
import app.di.SettingsRemoteApiFactory;
import app.di.SettingsRepoFactory;
import app.di.SettingsRepositoryFactory;
import app.di.ThemeSettingsFactory;

import app.network.GsonFactory;
import app.network.LoggingInterceptorFactory;
import app.network.NetworkModule;
import app.network.OkHttpClientFactory;
import app.network.RetrofitFactory;

import app.home.GsonHolder;
import app.home.HomeDataRepository;
import app.home.LogoutDataSource;
import app.home.NotificationDataSource;
import app.home.OrderStoreRepo;
import app.home.SettingsOperations;

import app.notification.ViewModelFactory;

import cart.remote.CartApiUseCase;
import cart.remote.CartApiUseCaseFactory;
import cart.remote.CartHelper;

import app.di.injection.App;
import app.di.injection.ComponentFieldInjector;

import app.home.injection.BaseHomeActivityMembersInjector;

import home.ui.HomeFragmentInjector;
import home.ui.HomeViewInjector;
import home.ui.MoreScreenInjector;
import home.ui.PayDialogFragment;
import home.ui.SettingsFragmentInjector;

import com.telterio.home.core.application.di.component.AppComponent;
import com.telterio.home.data.remote.NotificationRemoteApi;
import com.telterio.home.data.repository.HomeRepo;
import com.telterio.home.data.repository.NotificationRepo;
import com.telterio.home.data.repository.SettingsRepo;
import com.telterio.home.data.source.remote.HomeRemoteApi;
import com.telterio.home.data.source.remote.SettingsRemoteApi;
import com.telterio.home.presentation.view.BaseHomeActivity;
import com.telterio.home.presentation.view.fragments.HomeFragment;
import com.telterio.home.presentation.view.fragments.MoreScreen;
import com.telterio.home.presentation.view.fragments.NotificationFragment;
import com.telterio.home.presentation.view.fragments.NotificationFragmentMembersInjector;
import com.telterio.home.presentation.view.fragments.SettingsFragment;
import com.telterio.order.cart.data.datasource.remote.CartRemoteApi;
import com.telterio.order.cart.data.repository.CartRepo;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HomeComponent {
  /**
   * Returns a new {@link Builder}.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HomeDataModule homeDataModule;

    private NetworkModule networkModule;

    private NotificationModule notificationModule;

    private SettingsModule settingsModule;

    private Builder() {
    }

    /**
     * Sets the module.
     *
     * @deprecated - This module is not required to create the component
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      // Only checks for null: the module is neither stored nor passed on, so it does not change
      // the component.
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Sets the module.
     */
    public Builder networkModule(NetworkModule networkModule) {
      // The only module a caller can replace, and null is rejected at once.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Returns a new {@link com.telterio.home.core.application.di.component.AppComponent} built from the provided module
     * state.
     */
    public AppComponent build() {
      // No setter assigns homeDataModule, notificationModule or settingsModule, so on the first
      // build all three are always created here. A second build reuses the instances the first one
      // made.
      if (homeDataModule == null) {
        this.homeDataModule = new HomeDataModule();
      }
      // A default NetworkModule is made only if networkModule was never called on this builder.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      // Each build returns a new component, so cached instances belong to one component and are
      // not shared across builds.
      return new HomeComponentImpl(homeDataModule, networkModule, notificationModule, settingsModule);
    }
  }

  /**
   * Holds one provider per binding; every one except cartApiUseCase is wrapped in DoubleCheck,
   * so it yields a single instance per component.
   */
  private static final class HomeComponentImpl implements AppComponent {
    /**
     * Handed to the App's field injector so the app keeps a reference to this component.
     */
    private final HomeComponentImpl self = this;

    Provider<CartApiUseCase> cartApiUseCase;

    Provider<Retrofit> retrofit;

    /**
     * Five fields share the ViewModelFactory type. Each is a separate provider built by a
     * different factory, so the field chosen in each inject helper, not the type, decides which
     * screen gets which factory.
     */
    Provider<ViewModelFactory> payDialogViewModelFactory;

    Provider<HomeRemoteApi> homeRemoteApi;

    Provider<HomeRepo.HomeRemoteData> homeRemoteData;

    Provider<HomeDataRepository> homeRepo;

    Provider<ViewModelFactory> homeViewModelFactory;

    Provider<SettingsRemoteApi> settingsRemoteApi;

    Provider<SettingsRepo> settingsRepo;

    Provider<ViewModelFactory> baseHomeViewModelFactory;

    Provider<NotificationRemoteApi> notificationRemoteApi;

    Provider<NotificationRepo.NotificationRemoteData> notificationRemoteData;

    Provider<NotificationDataSource> notificationDataSource;

    Provider<ViewModelFactory> notificationViewModelFactory;

    Provider<SettingsOperations> settingsOperations;

    Provider<GsonHolder> gsonHolder;

    Provider<CartRemoteApi> cartRemoteApi;

    Provider<CartRepo.CartRemoteData> cartRemoteData;

    Provider<CartRepo.CartDbData> cartDbData;

    Provider<CartHelper> cartHelper;

    Provider<LogoutDataSource> logoutDataSource;

    Provider<ViewModelFactory> moreViewModelFactory;

    Provider<ViewModelFactory> settingsViewModelFactory;

    Provider<OrderStoreRepo> orderStoreRepo;

    Provider<Gson> gson;

    Provider<OkHttpClient> okHttpClient;

    Provider<HttpLoggingInterceptor> loggingInterceptor;

    HomeComponentImpl(HomeDataModule homeDataModuleParam,
        NetworkModule networkModuleParam,
        NotificationModule notificationModuleParam,
        SettingsModule settingsModuleParam) {
      // initRepos must run before initPresenters, because the presenter providers read
      // cartRemoteData, cartDbData and cartHelper, which stay null until initRepos sets them.
      initRepos(homeDataModuleParam, networkModuleParam, notificationModuleParam, settingsModuleParam);
      initPresenters(homeDataModuleParam, networkModuleParam, notificationModuleParam, settingsModuleParam);

    }

    private void initRepos(final HomeDataModule homeDataModuleParam, final NetworkModule networkModuleParam,
        final NotificationModule notificationModuleParam, final SettingsModule settingsModuleParam) {
      // The network chain comes first: the logging interceptor feeds OkHttpClient, which together
      // with Gson feeds Retrofit. The one cached Retrofit then backs the home, notification,
      // settings and cart APIs below. Every line uses only fields assigned above it, so reordering
      // would pass a null provider into a factory.
      this.gson = DoubleCheck.provider(GsonFactory.create(networkModuleParam));
      this.loggingInterceptor = DoubleCheck.provider(LoggingInterceptorFactory.create(networkModuleParam));
      this.okHttpClient = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam, loggingInterceptor));
      this.retrofit = DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, gson, okHttpClient));
      this.homeRemoteApi = DoubleCheck.provider(HomeRemoteApiFactory.create(homeDataModuleParam, retrofit));
      this.homeRemoteData = DoubleCheck.provider(HomeRemoteDataFactory.create(homeDataModuleParam, homeRemoteApi));
      this.homeRepo = DoubleCheck.provider(HomeUseCaseFactory.create(homeDataModuleParam, homeRemoteData));
      // The order store needs no other binding, only the module.
      this.orderStoreRepo = DoubleCheck.provider(ConfigUseCaseFactory.create(homeDataModuleParam));
      // homeViewModelFactory and baseHomeViewModelFactory both receive the same homeRepo and
      // orderStoreRepo singletons, so the home fragment and the base activity share that state.
      this.homeViewModelFactory = DoubleCheck.provider(HomeFeatureFactory.create(homeDataModuleParam, homeRepo, orderStoreRepo));
      this.baseHomeViewModelFactory = DoubleCheck.provider(CartFeatureFactory.create(homeDataModuleParam, homeRepo, orderStoreRepo));
      // The logout data source reuses the same cached homeRemoteData as homeRepo, so both work
      // through a single HomeRemoteApi instance.
      this.logoutDataSource = DoubleCheck.provider(HomeDataUseCaseFactory.create(homeDataModuleParam, homeRemoteData));
      this.moreViewModelFactory = DoubleCheck.provider(HomeDataFeatureFactory.create(homeDataModuleParam, logoutDataSource));
      // The notification bindings form a straight chain: API, then remote data, then data source,
      // then factory. Each step wraps only the one before it.
      this.notificationRemoteApi = DoubleCheck.provider(NotificationRemoteApiFactory.create(notificationModuleParam, retrofit));
      this.notificationRemoteData = DoubleCheck.provider(NotificationRemoteDataFactory.create(notificationModuleParam, notificationRemoteApi));
      this.notificationDataSource = DoubleCheck.provider(NotificationUseCaseFactory.create(notificationModuleParam, notificationRemoteData));
      this.notificationViewModelFactory = DoubleCheck.provider(NotificationFeatureFactory.create(notificationModuleParam, notificationDataSource));
      this.settingsRemoteApi = DoubleCheck.provider(SettingsRemoteApiFactory.create(settingsModuleParam, retrofit));
      this.settingsRepo = DoubleCheck.provider(SettingsRepoFactory.create(settingsModuleParam, settingsRemoteApi));
      this.settingsOperations = DoubleCheck.provider(SettingsRepositoryFactory.create(settingsModuleParam, settingsRepo));
      // gsonHolder is built from the settings module alone and not from the cached Gson above, so
      // the settings factory does not share that Gson instance through it.
      this.gsonHolder = DoubleCheck.provider(ThemeSettingsFactory.create(settingsModuleParam));
      this.settingsViewModelFactory = DoubleCheck.provider(SettingsFeatureFactory.create(settingsModuleParam, settingsOperations, gsonHolder));
      // The cart bindings are read only by initPresenters. cartDbData and cartHelper are built
      // from the module alone, with no other dependencies.
      this.cartRemoteApi = DoubleCheck.provider(CartRemoteApiFactory.create(homeDataModuleParam, retrofit));
      this.cartRemoteData = DoubleCheck.provider(CartRemoteDataFactory.create(homeDataModuleParam, cartRemoteApi));
      this.cartDbData = DoubleCheck.provider(CartDbDataFactory.create(homeDataModuleParam));
      this.cartHelper = DoubleCheck.provider(CartLocalSourceFactory.create(homeDataModuleParam));
    }

    private void initPresenters(final HomeDataModule homeDataModuleParam,
        final NetworkModule networkModuleParam, final NotificationModule notificationModuleParam,
        final SettingsModule settingsModuleParam) {
      // Left unscoped, so every get() builds a new CartApiUseCase; it is only reached through
      // payDialogViewModelFactory, which is cached, so in practice it is built once.
      this.cartApiUseCase = CartApiUseCaseFactory.create(cartRemoteData, cartDbData, cartHelper);
      // cartHelper reaches the pay-dialog factory twice, once directly here and once inside the
      // CartApiUseCase. Because it is cached, both paths see the same instance.
      this.payDialogViewModelFactory = DoubleCheck.provider(CartSourcesFeatureFactory.create(homeDataModuleParam, cartApiUseCase, cartHelper));
    }

    /**
     * Both component accessors return this same object, so fragments and the home activity draw on
     * one set of cached instances.
     */
    @Override
    public AppComponent fragmentComponent() {
      return this;
    }

    @Override
    public AppComponent homeComponent() {
      return this;
    }

    /**
     * Each inject overload only forwards to a private helper that sets the screen's field. The
     * helpers return the instance, but the overloads discard it.
     */
    @Override
    public void inject(PayDialogFragment fragment) {
      injectPayDialogFragment(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(NotificationFragment fragment) {
      injectNotificationFragment(fragment);
    }

    @Override
    public void inject(MoreScreen screen) {
      injectMoreScreen(screen);
    }

    @Override
    public void inject(@Nullable App app) {
      injectApp(app);
    }

    @Override
    public void inject(BaseHomeActivity activity) {
      injectBaseHomeActivity(activity);
    }

    @CanIgnoreReturnValue
    private PayDialogFragment injectPayDialogFragment(PayDialogFragment instance) {
      // The first call builds the cart chain, and also the shared Retrofit stack if no other
      // screen has built it yet.
      HomeViewInjector.injectViewModelFactory(instance, payDialogViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Whichever of HomeFragment and BaseHomeActivity is injected first builds homeRepo and
      // orderStoreRepo, and the other reuses them.
      HomeFragmentInjector.injectViewModelFactory(instance, homeViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // The settings factory combines settingsOperations and gsonHolder. Repeated injections, such
      // as into a recreated fragment, get the same factory object.
      SettingsFragmentInjector.injectViewModelFactory(instance, settingsViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      // The first call builds the notification chain down to its API, reusing Retrofit if another
      // screen has already built it.
      NotificationFragmentMembersInjector.injectViewModelFactory(instance, notificationViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MoreScreen injectMoreScreen(MoreScreen instance) {
      // The factory is built over the logout data source.
      MoreScreenInjector.injectViewModelFactory(instance, moreViewModelFactory.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private App injectApp(App instance) {
      // No provider is touched: only the component reference is stored, so injecting the app
      // builds nothing.
      ComponentFieldInjector.injectAppComponent(instance, self);
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseHomeActivity injectBaseHomeActivity(BaseHomeActivity instance) {
      // The factory is built over the home repo and the order store.
      BaseHomeActivityMembersInjector.injectViewModelFactory(instance, baseHomeViewModelFactory.get());
      return instance;
    }
  }
}
