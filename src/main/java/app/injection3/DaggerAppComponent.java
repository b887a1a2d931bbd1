/*
 * Wires the ordering app's objects together with Dagger. The Builder requires a NetworkModule,
 * gives the nine other modules default instances, and passes all ten to AppComponentImpl. Its
 * constructor fills provider fields in three ordered steps, because each step captures providers
 * the step before it assigned: network, store and menu first, then cart, search, order-confirmed
 * and transaction data, then the remaining view models. One Retrofit instance, built from shared
 * Gson and OkHttp singletons, backs every remote API. All view-model providers sit in a
 * class-keyed map behind one singleton ViewModelFactory, which the inject methods hand to screens,
 * and the accessor methods all return the component itself.
 */
package app.injection3;

import app.address2.AddressListViewModel;
import app.address2.AddressListViewModelFactory;
import app.address2.AddressViewModel;
import app.address2.AddressViewModelFactory;
import app.address2.DeliveryAddressViewModel;
import app.address2.DeliveryAddressViewModelFactory;
import app.injection.cart.CartFragmentInjector;
import app.injection.cart.PaymentStatusFragmentInjector;
import app.injection.cart.PickupTimerFragmentInjector;
import app.injection.cart.PosCartFragmentInjector;
import app.injection.cart.ScheduleTimeFragmentInjector;
import app.cart.reorder.SearchRepoImpl;
import app.cart.viewmodel.CartDetailsViewModelFactory;
import app.cart.viewmodel.CartScheduleViewModel;
import app.cart.viewmodel.CartViewModel;
import app.cart.viewmodel.CartViewModel2;
import app.cart.viewmodel.CartViewModelFactory;
import app.cart.viewmodel.OrderHistoryViewModelFactory;
import app.cart.viewmodel.PaymentViewModelFactory;
import app.cart.viewmodel.StoreSelectionViewModel;
import app.cart2.CartSummaryViewModelFactory;
import app.cart2.CartViewState;
import app.cart2.EInvoiceViewModel;
import app.cart2.EInvoiceViewModelFactory;
import app.cart2.OrderDetailsFactory;
import app.cart2.OrderSummaryFactory;
import app.cart2.OrderTicketFactory;
import app.cart2.PastOrderListViewModel;
import app.cart2.ReorderViewModel;
import app.cart2.TransactionFooterViewModel;
import app.cart2.TransactionViewModel;
import app.combo.ComboViewModel;
import app.combo.ComboViewModelFactory;
import app.core.ApiMembersInjector;
import app.core.OrderApp;
import app.di4.BaseActivityMembersInjector;
import app.di4.ComboSelectionFragment;
import app.di5.AddAddressFragmentMembersInjector;
import app.di5.AddressFragmentMembersInjector;
import app.di5.ConfirmAddressFragmentMembersInjector;
import app.di5.EnterLocationFragmentMembersInjector;
import app.di7.AddressCartModule;
import app.di7.AddressDbRepoFactory;
import app.di7.AddressRemoteApiFactory;
import app.di7.AddressRemoteRepoFactory;
import app.di7.ApiFactory;
import app.di7.ApiModule;
import app.di7.CartDbDataFactory;
import app.di7.CartRemoteApiFactory;
import app.di7.CartRemoteDataFactory;
import app.di7.CartRepoFactory;
import app.di7.CartUseCaseFactory;
import app.di7.ComboDbDataFactory;
import app.di7.ComboModule;
import app.di7.ComboUseCaseFactory;
import app.di7.FavoritesDataSourceFactory;
import app.di7.FavoritesModule;
import app.di7.FavoritesRemoteApiFactory;
import app.di7.FavoritesRemoteDataFactory;
import app.di7.MenuDbDataFactory;
import app.di7.MenuDefaultUseCaseFactory;
import app.di7.MenuModule;
import app.di7.MenuRemoteApiFactory;
import app.di7.OrderConfirmedModule;
import app.di7.OrderConfirmedRemoteApiFactory;
import app.di7.OrderConfirmedRemoteDataFactory;
import app.di7.OrderConfirmedRepoFactory;
import app.di7.RemoteMenuDataFactory;
import app.di7.SearchDbDataFactory;
import app.di7.SearchModule;
import app.di7.SearchRepoFactory;
import app.di7.StoreDbDataFactory;
import app.di7.StoreLocalRepoFactory;
import app.di7.StoreModule;
import app.di7.StoreRemoteApiFactory;
import app.di7.StoreRemoteDataFactory;
import app.di7.StoreRepoFactory;
import app.di7.TransactionDbDataFactory;
import app.di7.TransactionModule;
import app.di7.TransactionRemoteApiFactory;
import app.di7.TransactionRemoteDataFactory;
import app.di7.TransactionRemoteRepoFactory;
import app.di7.TransactionRepoFactory;
import app.di7.TransactionUseCaseFactory;
import app.favorites.FavoritesNetworkUseCase;
import app.favorites.injection.FavoritesScreenMembersInjector;
import app.location.injection.FindLocationActivityInjector;
import app.model.CouponViewModel;
import app.model.CouponViewModelFactory;
import di2.AppModule;
import app.network2.NetworkModule;
import app.network2.ProvideGsonFactory;
import app.network2.ProvideLoggingInterceptorFactory;
import app.network2.ProvideOkHttpClientFactory;
import app.network2.ProvideRetrofitFactory;
import app.order.injection.EInvoiceScreenMembersInjector;
import app.order.injection.FeedBackFragmentMembersInjector;
import app.order.injection.PastOrderDetailFragmentMembersInjector;
import app.order.injection.PastOrderFragmentMembersInjector;
import app.order.viewmodel.DetailPresenterFactory;
import app.order.viewmodel.PresenterFactory;
import app.order.viewmodel.StoreListViewModel;
import app.order.viewmodel.StoreOrderViewModel;
import app.orderconfirmed.CoreFactory;
import app.orderconfirmed.DefaultFactory;
import app.orderconfirmed.OrderConfirmedViewModel;
import app.orderconfirmed.OrderSummaryViewModel;
import app.orderconfirmed.OrderTrackingViewModel;
import app.orderconfirmed.ServiceFactory;
import order.faq.OrderConfirmedRemoteDataUseCase;
import viewmodel.ListViewModel;
import app.search.ListViewModelFactory;
import app.search.injection.SearchFragmentMembersInjector;
import store2.StoreLocalRepository;
import store2.StoreRemoteDataUseCase;
import app.stores.data.StoreRemoteDataUseCaseFactory;
import app.stores.injection.AllStoreFragmentMembersInjector;
import app.stores.injection.NewStoreDetailFragmentMembersInjector;
import app.stores.injection.StoreDetailFragmentMembersInjector;
import app.stores.injection.StoreSearchFragmentMembersInjector;
import app.stores.usecase.RemoteStoreFetcher;
import app.stores.usecase.RemoteStoreFetcherFactory;
import app.stores.usecase.StoreSyncUseCase;
import app.transaction.domain.StoreSaver;
import app.transaction.domain.TransactionHelper;
import app.transaction.domain.TransactionRemoteUseCase;
import app.ui.injection.CartCouponListFragment_MembersInjector;
import app.viewmodel.ItemViewModel2;
import app.viewmodel.UseCaseFactory;
import app.viewmodel.factory.ViewModelFactory;
import app.viewmodel.factory.ViewModelFactoryFactory;
import cart.remote.CartApiUseCase;
import cart.remote.CartApiUseCaseFactory;
import cart.remote.CartDataSource;
import cart.remote.CartHelper;
import address.factory.AddressDbFactory;
import address.factory.AddressRemoteFactory;
import address.factory.AddressUseCase;
import address.factory.DbAddressUseCase;
import order.ui.OrderConfirmedFragmentInjector;
import order.ui.SupportFragmentInjector;
import order.ui.ViewReceiptFragmentInjector;
import order.pickup.di.PickupFragmentMembersInjector;
import order.pickup.di.PickupHomeFragmentMembersInjector;
import order.pickup.di.PickupStateMembersInjector;
import order.pickup.di.StoreListFragmentMembersInjector;
import order.pickup.di.StoreMapFragment;
import storelocation.StoreLocationViewModel;
import storelocation.StoreLocationViewModelFactory;
import storelocation.StoreSearchViewModel;
import storelocation.StoreSearchViewModelFactory;
import storelocation.StoreSelectViewModel;
import storelocation.StoreSelectViewModelFactory;
import retrofit2.Retrofit;
import com.telterio.address.data.datasource.remote.AddressRemoteApi;
import com.telterio.address.data.repository.AddressDbRepo;
import com.telterio.address.data.repository.AddressRemoteRepo;
import com.telterio.order.address.view.activity.FindLocationActivity;
import com.telterio.order.address.view.fragment.AddAddressFragment;
import com.telterio.order.address.view.fragment.AddressFragment;
import com.telterio.order.address.view.fragment.ConfirmAddressFragment;
import com.telterio.order.address.view.fragment.EnterLocationFragment;
import com.telterio.order.cart.data.datasource.remote.CartRemoteApi;
import com.telterio.order.cart.data.repository.CartRepo;
import com.telterio.order.cart.presentation.view.fragment.CartFragment;
import com.telterio.order.cart.presentation.view.fragment.PaymentStatusFragment;
import com.telterio.order.cart.presentation.view.fragment.PickupScheduleTimerFragment;
import com.telterio.order.cart.presentation.view.fragment.PosCartFragment;
import com.telterio.order.cart.presentation.view.fragment.ScheduleTimeFragment;
import com.telterio.order.core.application.di.AppComponent;
import com.telterio.order.core.util.network.Api;
import com.telterio.order.favorities.data.remote.FavoritesRemoteApi;
import com.telterio.order.favorities.data.repository.FavortiesRepo;
import com.telterio.order.favorities.presentation.view.fragment.FavoritesScreen;
import com.telterio.order.offer.presentation.view.fragment.CartCouponListFragment;
import com.telterio.order.order_confirmation.data.datasource.remote.OrderConfirmedRemoteApi;
import com.telterio.order.order_confirmation.data.repository.OrderConfirmedRepo;
import com.telterio.order.order_confirmation.presentation.view.OrderConfirmedFragment;
import com.telterio.order.order_confirmation.presentation.view.SupportFragment;
import com.telterio.order.order_confirmation.presentation.view.ViewReceiptFragment;
import com.telterio.order.order_history.data.datasource.remote.TransactionRemoteApi;
import com.telterio.order.order_history.data.repository.TransactionRepo;
import com.telterio.order.order_history.presentation.view.activity.FeedBackActivity;
import com.telterio.order.order_history.presentation.view.activity.FeedBackActivity_MembersInjector;
import com.telterio.order.order_history.presentation.view.fragment.EInvoiceScreen;
import com.telterio.order.order_history.presentation.view.fragment.FeedBackFragment;
import com.telterio.order.order_history.presentation.view.fragment.PastOrderDetailFragment;
import com.telterio.order.order_history.presentation.view.fragment.PastOrderFragment;
import com.telterio.order.product.combo.data.repository.ComboRepo;
import com.telterio.order.product.combo.domain.usecase.ComboUseCase;
import com.telterio.order.product.customisable.data.datasource.remote.MenuRemoteApi;
import com.telterio.order.product.customisable.data.repository.MenuRepo;
import com.telterio.order.product.customisable.domain.usecase.CartUseCase;
import com.telterio.order.product.customisable.domain.usecase.DeliverableStoreUseCase;
import com.telterio.order.product.customisable.domain.usecase.MenuUseCase;
import com.telterio.order.product.customisable.domain.usecase.MenuUseCaseFactory;
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity;
import com.telterio.order.product.customisable.presentation.view.fragment.CategoryFragment;
import com.telterio.order.product.customisable.presentation.view.fragment.CategoryFragmentMembersInjector;
import com.telterio.order.product.customisable.presentation.view.fragment.CategoryHomeFragment;
import com.telterio.order.product.customisable.presentation.view.fragment.CategoryHomeFragmentMembersInjector;
import com.telterio.order.product.customisable.presentation.view.fragment.DineHomeFragment;
import com.telterio.order.product.customisable.presentation.view.fragment.DineHomeFragmentInjector;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuDescriptionFragment;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuDescriptionFragmentInjector;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragmentMembersInjector;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuHomeFragment;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuHomeFragmentMembersInjector;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSearchFragment;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSearchFragmentInjector;
import com.telterio.order.product.customisable.presentation.view.fragment.ScanQrFragment;
import com.telterio.order.product.customisable.presentation.view.fragment.ScanQrFragmentInjector;
import com.telterio.order.product.customisable.presentation.view.fragment.StoreMenuFragment;
import com.telterio.order.product.customisable.presentation.view.fragment.StoreMenuFragmentMembersInjector;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableMiscViewModel;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableStateViewModel;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModel;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModel2;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModelFactory;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModelFactory2;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModelFactory3;
import com.telterio.order.product.customisable.presentation.viewmodel.MenuViewModel;
import com.telterio.order.product.customisable.presentation.viewmodel.NoArgViewModelFactory;
import com.telterio.order.product.customisable.presentation.viewmodel.OrderViewModelFactory;
import com.telterio.order.product.customisable.presentation.viewmodel.StoreMenuViewModel;
import com.telterio.order.product.customisable.presentation.viewmodel.SummaryViewModelFactory;
import com.telterio.order.product.customisable.presentation.viewmodel.ViewModelFactory1;
import com.telterio.order.search.data.repository.SearchRepo;
import com.telterio.order.search.presentation.view.fragment.SearchFragment;
import com.telterio.order.stores.allstores.data.datasource.remote.StoreRemoteApi;
import com.telterio.order.stores.allstores.data.repository.StoreRepo;
import com.telterio.order.stores.allstores.presentation.view.fragment.AllStoreFragment;
import com.telterio.order.stores.allstores.presentation.view.fragment.NewStoreDetailFragment;
import com.telterio.order.stores.allstores.presentation.view.fragment.StoreDetailFragment;
import com.telterio.order.stores.allstores.presentation.view.fragment.StoreSearchFragment;
import com.telterio.order.stores.pickup.presentation.view.fragment.PickupHomeFragment;
import com.telterio.order.stores.pickup.presentation.view.fragment.PickupStoreListFragment;
import com.telterio.order.stores.pickup.presentation.view.fragment.StoreListFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.MapProviderFactory;
import androidx.lifecycle.ViewModel;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds no state of its own. builder() is its only member that is not a nested class, and all
 * graph state lives in the AppComponentImpl that Builder.build() returns.
 */
@DaggerGenerated
public final class DaggerAppComponent {
    /**
     * Entry point for building the component. Only networkModule has to be supplied; every other
     * module gets a default instance in build().
     */
    public static Builder builder() {
        // Each call returns an empty builder. Components built from separate builders share no
        // singletons, since every DoubleCheck provider belongs to a single AppComponentImpl.
        return new Builder();
    }

    /**
     * Collects modules before build(). networkModule is the one field with a setter, and build()
     * fills every other field with a default instance while it is still null.
     */
    public static final class Builder {
        private NetworkModule networkModule;

        /**
         * Defaults to a new ApiModule in build(). It is used only to create the api singleton.
         */
        private ApiModule apiModule;

        private StoreModule storeModuleField;

        private MenuModule menuModuleField;

        private AddressCartModule addressCartModuleField;

        private TransactionModule transactionModuleField;

        private OrderConfirmedModule orderConfirmedModuleField;

        private SearchModule searchModuleField;

        private FavoritesModule favoritesModuleField;

        private ComboModule comboModuleField;

        private Builder() {
        }

        public Builder networkModule(NetworkModule networkModule) {
            // checkNotNull throws NullPointerException on a null argument, so this field is either
            // unset or holds a real module. A second call replaces the module from the first.
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        @Deprecated
        public Builder appModule(AppModule legacyModule) {
            // Only the null check runs. The argument is not stored, so the graph that build()
            // returns is the same with or without this call.
            Preconditions.checkNotNull(legacyModule);
            return this;
        }

        /**
         * Checks that networkModule was set, fills in the other modules, and builds the graph. The
         * Gson, OkHttp and Retrofit providers all read from networkModule, so build() cannot fall back
         * to a default for it.
         */
        public AppComponent build() {
            // Throws if networkModule() was never called. None of the network providers could be
            // created without it.
            Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
            // The remaining modules are created with their no-arg constructors when none was set,
            // so build() only fails on a missing networkModule.
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (storeModuleField == null) {
                this.storeModuleField = new StoreModule();
            }
            if (menuModuleField == null) {
                this.menuModuleField = new MenuModule();
            }
            if (addressCartModuleField == null) {
                this.addressCartModuleField = new AddressCartModule();
            }
            if (transactionModuleField == null) {
                this.transactionModuleField = new TransactionModule();
            }
            if (orderConfirmedModuleField == null) {
                this.orderConfirmedModuleField = new OrderConfirmedModule();
            }
            if (searchModuleField == null) {
                this.searchModuleField = new SearchModule();
            }
            if (favoritesModuleField == null) {
                this.favoritesModuleField = new FavoritesModule();
            }
            if (comboModuleField == null) {
                this.comboModuleField = new ComboModule();
            }
            // The module order here must match the parameter list of the AppComponentImpl
            // constructor. Calling build() twice gives two components with separate singletons
            // that still share these module instances.
            return new AppComponentImpl(networkModule, apiModule, storeModuleField, menuModuleField, addressCartModuleField, transactionModuleField, orderConfirmedModuleField, searchModuleField, favoritesModuleField, comboModuleField);
        }
    }

    /**
     * Holds one provider per binding. A provider wrapped in DoubleCheck.provider makes its object
     * on the first get() and returns that same object afterwards, locking so that concurrent first
     * calls still yield one instance. An unwrapped provider goes to its factory on every get().
     * The constructor only assigns providers and calls get() on none of them.
     */
    private static final class AppComponentImpl implements AppComponent {
        Provider<StoreMenuViewModel> storeMenuViewModel;

        Provider<CustomisableViewModel2> customisableViewModel2;

        Provider<CustomisableViewModel> customisableViewModel;

  private final AppComponentImpl component = this;

        Provider<CartRemoteApi> cartRemoteApi;

        Provider<CartRepo.CartRemoteData> cartRemoteData;

        Provider<CartRepo.CartDbData> cartDbData;

        Provider<CartHelper> cartHelper;

        Provider<CartApiUseCase> cartApiUseCase;

        Provider<CartDataSource> cartDataSource;

        Provider<CartViewModel> cartViewModel;

        Provider<CartScheduleViewModel> cartScheduleViewModel;

        Provider<StoreSelectionViewModel> storeSelectionViewModel;

        Provider<CouponViewModel> couponViewModel;

        Provider<OrderTrackingViewModel> orderTrackingViewModel;

        Provider<SearchRepo.SearchDbData> searchDbData;

        Provider<SearchRepoImpl> searchRepoImpl;

        Provider<ListViewModel> listViewModel;

        Provider<OrderConfirmedRemoteApi> orderConfirmedRemoteApi;

        Provider<OrderConfirmedRepo.OrderConfirmedRemoteData> orderConfirmedRemoteData;

        Provider<OrderConfirmedRemoteDataUseCase> orderConfirmedRemoteDataUseCase;

        Provider<OrderConfirmedViewModel> orderConfirmedViewModel;

        Provider<TransactionRemoteApi> transactionRemoteApi;

        Provider<TransactionRepo.TransactionRemoteData> transactionRemoteData;

        Provider<TransactionRemoteUseCase> transactionRemoteUseCase;

        Provider<TransactionRepo.TransactionDbData> transactionDbData;

        Provider<StoreSaver> storeSaver;

        Provider<TransactionHelper> transactionHelper;

        /**
         * Singleton Gson, passed to retrofit, storeRemoteDataUseCase and cartUseCase, so all three
         * use the same instance.
         */
        Provider<Gson> gson;

        Provider<PastOrderListViewModel> pastOrderListViewModel;

        Provider<HttpLoggingInterceptor> loggingInterceptor;

        Provider<ReorderViewModel> reorderViewModel;

        /**
         * Singleton OkHttp client, built with loggingInterceptor. Within this component only
         * retrofit takes it.
         */
        Provider<okhttp3.OkHttpClient> okHttpClient;

        Provider<TransactionViewModel> transactionViewModel;

        /**
         * Singleton Retrofit built from gson and okHttpClient. The api field and the cart, store,
         * menu, order-confirmed, transaction, address and favorites remote APIs all take it, so
         * they share one HTTP client and one Gson.
         */
        Provider<Retrofit> retrofit;

        Provider<TransactionFooterViewModel> transactionFooterViewModel;

        /**
         * Singleton Api created from ApiModule over retrofit. OrderApp receives it through
         * injectAppDependenciesMembers.
         */
        Provider<Api> api;

        Provider<ComboRepo.ComboDbData> comboDbData;

        Provider<StoreRepo.StoreDbData> storeDbData;

        Provider<ComboUseCase> comboUseCase;

        Provider<StoreSyncUseCase> storeSyncUseCase;

        Provider<ComboViewModel> comboViewModel;

        Provider<StoreRemoteApi> storeRemoteApi;

        Provider<AddressRemoteApi> addressRemoteApi;

        Provider<StoreRepo.RemoteStore> storeRemoteData;

        Provider<AddressRemoteRepo> addressRemoteRepo;

        Provider<RemoteStoreFetcher> remoteStoreFetcher;

        Provider<AddressUseCase> addressUseCase;

        Provider<StoreSearchViewModel> storeSearchViewModel;

        Provider<AddressDbRepo> addressDbRepo;

        Provider<StoreRemoteDataUseCase> storeRemoteDataUseCase;

        Provider<DbAddressUseCase> dbAddressUseCase;

        /**
         * Singleton store repository, shared by the four store-location view models that are built
         * from storeRemoteDataUseCase.
         */
        Provider<StoreLocalRepository> storeLocalRepository;

        Provider<AddressListViewModel> addressListViewModel;

        Provider<StoreListViewModel> storeListViewModel;

        Provider<DeliveryAddressViewModel> deliveryAddressViewModel;

        Provider<StoreOrderViewModel> storeOrderViewModel;

        Provider<AddressViewModel> addressViewModel;

        /**
         * Written fully qualified because storelocation.StoreLocationViewModel is already imported
         * under the same simple name. The two classes are separate map keys with separate
         * providers.
         */
        Provider<com.telterio.order.product.customisable.presentation.viewmodel.StoreLocationViewModel> customisableStoreLocationViewModel;

        Provider<FavoritesRemoteApi> favoritesRemoteApi;

        Provider<StoreSelectViewModel> storeSelectViewModel;

        Provider<FavortiesRepo.FavortiesRemoteData> favoritesRemoteData;

        Provider<MenuRemoteApi> menuRemoteApi;

        Provider<FavoritesNetworkUseCase> favoritesNetworkUseCase;

        Provider<MenuRepo.RemoteMenuData> menuRemoteData;

        Provider<ItemViewModel2> itemViewModel2;

        Provider<MenuRepo.MenuDbData> menuDbData;

        Provider<CartViewModel2> cartViewModel2;

        Provider<CartUseCase> cartUseCase;

        Provider<EInvoiceViewModel> eInvoiceViewModel;

        Provider<DeliverableStoreUseCase> deliverableStoreUseCase;

        /**
         * Raw type because it holds the map provider, whose values mix many view-model types. Only
         * viewModelFactoryProvider reads it.
         */
        Provider viewModelProviders;

        Provider<MenuUseCase> menuUseCase;

        /**
         * Every screen injector, and injectOrderHomeActivity too, reads this field through get().
         * Because it is a DoubleCheck provider, all screens share one ViewModelFactory, and the
         * first screen to be injected causes it to be created.
         */
        Provider<ViewModelFactory> viewModelFactoryProvider;

        Provider<MenuViewModel> menuViewModel;

        Provider<StoreLocationViewModel> storeLocationViewModel;

        /**
         * The three initialize methods must run in this order. Each one reads provider fields
         * assigned by the one before it. For example, the repository step uses retrofit and
         * cartUseCase, and the view-model step uses cartApiUseCase, transactionDbData and
         * transactionRemoteUseCase. Swapping them would pass null providers into the factories.
         */
        AppComponentImpl(NetworkModule networkModuleParam, ApiModule apiModuleParam,
                StoreModule storeModuleParam, MenuModule menuModuleParam,
                AddressCartModule addressCartModuleParam, TransactionModule transactionModuleParam,
                OrderConfirmedModule orderConfirmedModuleParam, SearchModule searchModuleParam,
                FavoritesModule favoritesModuleParam, ComboModule comboModuleParam) {
            // The network step comes first because it assigns gson, okHttpClient and retrofit,
            // which the later steps pass into their remote API factories.
            initializeNetworkProviders(networkModuleParam, apiModuleParam, storeModuleParam, menuModuleParam, addressCartModuleParam, transactionModuleParam, orderConfirmedModuleParam, searchModuleParam, favoritesModuleParam, comboModuleParam);
            // Needs retrofit, cartUseCase, deliverableStoreUseCase and menuUseCase from the
            // previous step.
            initializeRepositoryProviders(networkModuleParam, apiModuleParam, storeModuleParam, menuModuleParam, addressCartModuleParam, transactionModuleParam, orderConfirmedModuleParam, searchModuleParam, favoritesModuleParam, comboModuleParam);
            // Runs last because the view-model map reads every view-model provider field, so each
            // of those fields must already be assigned by then.
            initializeViewModelProviders(networkModuleParam, apiModuleParam, storeModuleParam, menuModuleParam, addressCartModuleParam, transactionModuleParam, orderConfirmedModuleParam, searchModuleParam, favoritesModuleParam, comboModuleParam);
        }

        @CanIgnoreReturnValue
        private SearchFragment injectSearchFragmentMembers(SearchFragment instance) {
            SearchFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * StoreDetailFragment and NewStoreDetailFragment each have their own injector class but
         * receive the same factory instance.
         */
        @CanIgnoreReturnValue
        private StoreDetailFragment injectStoreDetailFragmentMembers(StoreDetailFragment instance) {
            StoreDetailFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private StoreListFragment injectStoreListFragmentMembers(StoreListFragment instance) {
            // The shared factory is passed to injectPresenter, which is the name this injector
            // uses for that member.
            StoreListFragmentMembersInjector.injectPresenter(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private StoreSearchFragment injectStoreSearchFragmentMembers(StoreSearchFragment instance) {
            // Receives the same factory as AllStoreFragment and StoreDetailFragment. Any store
            // view model this screen asks for must therefore be registered in the map.
            StoreSearchFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private SupportFragment injectSupportFragmentMembers(SupportFragment instance) {
            // SupportFragment and ViewReceiptFragment use separate injector classes but receive
            // the one shared factory.
            SupportFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ViewReceiptFragment injectViewReceiptFragmentMembers(ViewReceiptFragment instance) {
            ViewReceiptFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Assigns the network, store and menu providers. Statement order matters here: each
         * create() call receives the field's value at that moment, so a field must be assigned
         * above every line that passes it, or the factory would capture null.
         */
        private void initializeNetworkProviders(NetworkModule networkModuleParam,
                ApiModule apiModuleParam, StoreModule storeModuleParam,
                MenuModule menuModuleParam, AddressCartModule addressCartModuleParam,
                TransactionModule transactionModuleParam, OrderConfirmedModule orderConfirmedModuleParam,
                SearchModule searchModuleParam, FavoritesModule favoritesModuleParam,
                ComboModule comboModuleParam) {
            // The first retrofit.get() needs gson and okHttpClient, and okHttpClient needs
            // loggingInterceptor. DoubleCheck then keeps each of the four, so every remote API
            // created later reuses the same objects.
            this.gson = DoubleCheck.provider(ProvideGsonFactory.create(networkModuleParam));
            this.loggingInterceptor = DoubleCheck.provider(ProvideLoggingInterceptorFactory.create(networkModuleParam));
            this.okHttpClient = DoubleCheck.provider(ProvideOkHttpClientFactory.create(networkModuleParam, loggingInterceptor));
            this.retrofit = DoubleCheck.provider(ProvideRetrofitFactory.create(networkModuleParam, gson, okHttpClient));
            this.api = DoubleCheck.provider(ApiFactory.create(apiModuleParam, retrofit));
            // Singleton store database source. storeSyncUseCase and storeLocalRepository are both
            // built over it.
            this.storeDbData = DoubleCheck.provider(StoreDbDataFactory.create(storeModuleParam));
            // storeSyncUseCase comes from StoreRepoFactory. It is shared by the store search and
            // store select view models.
            this.storeSyncUseCase = DoubleCheck.provider(StoreRepoFactory.create(storeModuleParam, storeDbData));
            // Singleton store API over retrofit. Besides feeding storeRemoteData, it is injected
            // directly into CategoryHomeFragment and DineHomeFragment.
            this.storeRemoteApi = DoubleCheck.provider(StoreRemoteApiFactory.create(storeModuleParam, retrofit));
            this.storeRemoteData = DoubleCheck.provider(StoreRemoteDataFactory.create(storeModuleParam, storeRemoteApi));
            // Not wrapped in DoubleCheck, so this component keeps no instance of it, and each
            // get() goes to RemoteStoreFetcherFactory.
            this.remoteStoreFetcher = RemoteStoreFetcherFactory.create(storeRemoteData);
            this.storeSearchViewModel = StoreSearchViewModelFactory.create(storeSyncUseCase, remoteStoreFetcher);
            // Also takes gson, the same singleton that retrofit uses. It is unscoped and, together
            // with storeLocalRepository, feeds the four view models built below.
            this.storeRemoteDataUseCase = StoreRemoteDataUseCaseFactory.create(storeRemoteData, gson);
            // Singleton local store repository. It is created from the same storeDbData as
            // storeSyncUseCase, so both read the same store database source.
            this.storeLocalRepository = DoubleCheck.provider(StoreLocalRepoFactory.create(storeModuleParam, storeDbData));
            // StoreListViewModel comes from PresenterFactory and StoreOrderViewModel from
            // DetailPresenterFactory. The field's type, not the factory's name, decides which map
            // key each one is filed under.
            this.storeListViewModel = PresenterFactory.create(storeRemoteDataUseCase, storeLocalRepository);
            this.storeOrderViewModel = DetailPresenterFactory.create(storeRemoteDataUseCase, storeLocalRepository);
            // The customisable-package StoreLocationViewModel comes from ViewModelFactory1, with
            // the same two inputs as the two lines above.
            this.customisableStoreLocationViewModel = ViewModelFactory1.create(storeRemoteDataUseCase, storeLocalRepository);
            // Takes the same two inputs as storeSearchViewModel, through a different factory.
            this.storeSelectViewModel = StoreSelectViewModelFactory.create(storeSyncUseCase, remoteStoreFetcher);
            // Menu chain: menuRemoteApi over retrofit, then menuRemoteData over that API.
            // menuDbData needs only the module. All three are singletons.
            this.menuRemoteApi = DoubleCheck.provider(MenuRemoteApiFactory.create(menuModuleParam, retrofit));
            this.menuRemoteData = DoubleCheck.provider(RemoteMenuDataFactory.create(menuModuleParam, menuRemoteApi));
            this.menuDbData = DoubleCheck.provider(MenuDbDataFactory.create(menuModuleParam));
            // cartUseCase comes from the imported MenuUseCaseFactory, over menuRemoteData,
            // menuDbData and gson. It is unscoped, so each get() goes to that factory.
            this.cartUseCase = MenuUseCaseFactory.create(menuRemoteData, menuDbData, gson);
            // Written fully qualified because the simple name MenuUseCaseFactory already refers to
            // the imported class on the line above. This one is the app.di7 class; it is scoped
            // and reads menuDbData only.
            this.deliverableStoreUseCase = DoubleCheck.provider(app.di7.MenuUseCaseFactory.create(menuModuleParam, menuDbData));
            // menuUseCase needs only the menu module, not the remote or database menu sources.
            this.menuUseCase = DoubleCheck.provider(MenuDefaultUseCaseFactory.create(menuModuleParam));
            // The menu view models here and in the next method take the same three menu providers.
            // MenuViewModel is built from cartUseCase, deliverableStoreUseCase and
            // menuUseCase.
            this.menuViewModel = CustomisableViewModelFactory2.create(cartUseCase, deliverableStoreUseCase, menuUseCase);
            // This is the storelocation StoreLocationViewModel, a separate class from the one held
            // in customisableStoreLocationViewModel. It is built from the same
            // storeRemoteDataUseCase and storeLocalRepository.
            this.storeLocationViewModel = StoreLocationViewModelFactory.create(storeRemoteDataUseCase, storeLocalRepository);
        }

        /**
         * Assigns the remaining menu view models and the cart, search, order-confirmed and
         * transaction data providers that the last step builds on.
         */
        private void initializeRepositoryProviders(NetworkModule networkModuleParam,
                ApiModule apiModuleParam, StoreModule storeModuleParam,
                MenuModule menuModuleParam, AddressCartModule addressCartModuleParam,
                TransactionModule transactionModuleParam, OrderConfirmedModule orderConfirmedModuleParam,
                SearchModule searchModuleParam, FavoritesModule favoritesModuleParam,
                ComboModule comboModuleParam) {
            // StoreMenuViewModel comes from OrderViewModelFactory and CustomisableViewModel2 from
            // CustomisableViewModelFactory3. Both take their inputs in the order cart, deliverable
            // store, menu.
            this.storeMenuViewModel = OrderViewModelFactory.create(cartUseCase, deliverableStoreUseCase, menuUseCase);
            this.customisableViewModel2 = CustomisableViewModelFactory3.create(cartUseCase, deliverableStoreUseCase, menuUseCase);
            // This factory takes menuUseCase before deliverableStoreUseCase, unlike the two
            // lines above. Keep the order in line with the factory's create() parameters.
            this.customisableViewModel = CustomisableViewModelFactory.create(cartUseCase, menuUseCase, deliverableStoreUseCase);
            // Cart chain: cartRemoteApi over the shared retrofit, cartRemoteData over that API,
            // and cartDbData from the module alone. Each of the three is a singleton.
            this.cartRemoteApi = DoubleCheck.provider(CartRemoteApiFactory.create(addressCartModuleParam, retrofit));
            this.cartRemoteData = DoubleCheck.provider(CartRemoteDataFactory.create(addressCartModuleParam, cartRemoteApi));
            this.cartDbData = DoubleCheck.provider(CartDbDataFactory.create(addressCartModuleParam));
            // A singleton shared by cartApiUseCase, cartViewModel, couponViewModel and cartViewModel2, so
            // all of them see the same instance.
            this.cartHelper = DoubleCheck.provider(CartUseCaseFactory.create(addressCartModuleParam));
            // Unscoped, so each get() goes to the factory. Every result still wraps the same
            // cartRemoteData, cartDbData and cartHelper singletons, so whatever those three hold
            // is common to every view model built on cartApiUseCase.
            this.cartApiUseCase = CartApiUseCaseFactory.create(cartRemoteData, cartDbData, cartHelper);
            // Built from the same cartDbData singleton that cartApiUseCase uses.
            this.cartDataSource = DoubleCheck.provider(CartRepoFactory.create(addressCartModuleParam, cartDbData));
            // CartViewModel is the only cart view model here that also takes cartDataSource.
            this.cartViewModel = CartViewModelFactory.create(cartApiUseCase, cartDataSource, cartHelper);
            // These four take cartApiUseCase, and couponViewModel also takes cartHelper. Factory
            // names differ from the types they fill: for example, PaymentViewModelFactory fills
            // cartScheduleViewModel, which the map files under CartScheduleViewModel.class.
            this.cartScheduleViewModel = PaymentViewModelFactory.create(cartApiUseCase);
            this.storeSelectionViewModel = OrderHistoryViewModelFactory.create(cartApiUseCase);
            // couponViewModel's second input is the same cartHelper singleton that cartViewModel
            // receives.
            this.couponViewModel = CouponViewModelFactory.create(cartApiUseCase, cartHelper);
            this.orderTrackingViewModel = ServiceFactory.create(cartApiUseCase);
            // Singleton search database source, read by both searchRepoImpl and listViewModel.
            this.searchDbData = DoubleCheck.provider(SearchDbDataFactory.create(searchModuleParam));
            // A singleton search repository over the singleton searchDbData. The ListViewModel
            // factory on the next line takes searchDbData itself, as its constructor asks.
            this.searchRepoImpl = DoubleCheck.provider(SearchRepoFactory.create(searchModuleParam, searchDbData));
            this.listViewModel = ListViewModelFactory.create(searchDbData);
            // Order-confirmed chain: the API over retrofit, remote data over the API, and a use
            // case over the remote data, all singletons. Only orderConfirmedViewModel, below them,
            // is unscoped.
            this.orderConfirmedRemoteApi = DoubleCheck.provider(OrderConfirmedRemoteApiFactory.create(orderConfirmedModuleParam, retrofit));
            this.orderConfirmedRemoteData = DoubleCheck.provider(OrderConfirmedRemoteDataFactory.create(orderConfirmedModuleParam, orderConfirmedRemoteApi));
            this.orderConfirmedRemoteDataUseCase = DoubleCheck.provider(OrderConfirmedRepoFactory.create(orderConfirmedModuleParam, orderConfirmedRemoteData));
            this.orderConfirmedViewModel = CoreFactory.create(orderConfirmedRemoteDataUseCase);
            // Transaction chain: the API over retrofit, remote data over that API, and
            // transactionRemoteUseCase over the remote data, all singletons. Every transaction and
            // e-invoice view model shares that one use case.
            this.transactionRemoteApi = DoubleCheck.provider(TransactionRemoteApiFactory.create(transactionModuleParam, retrofit));
            this.transactionRemoteData = DoubleCheck.provider(TransactionRemoteDataFactory.create(transactionModuleParam, transactionRemoteApi));
            this.transactionRemoteUseCase = DoubleCheck.provider(TransactionRemoteRepoFactory.create(transactionModuleParam, transactionRemoteData));
            // Assigned here but first read by storeSaver in the next step, which is one reason
            // initializeViewModelProviders must run after this method.
            this.transactionDbData = DoubleCheck.provider(TransactionDbDataFactory.create(transactionModuleParam));
        }

        /**
         * Assigns the transaction, combo, address and favorites view models and the second cart
         * view model, then the map and the factory that collect every view-model provider.
         */
        private void initializeViewModelProviders(NetworkModule networkModuleParam,
                ApiModule apiModuleParam, StoreModule storeModuleParam,
                MenuModule menuModuleParam, AddressCartModule addressCartModuleParam,
                TransactionModule transactionModuleParam, OrderConfirmedModule orderConfirmedModuleParam,
                SearchModule searchModuleParam, FavoritesModule favoritesModuleParam,
                ComboModule comboModuleParam) {
            // storeSaver comes from TransactionRepoFactory over transactionDbData, and
            // transactionHelper from the module alone. Both are singletons.
            this.storeSaver = DoubleCheck.provider(TransactionRepoFactory.create(transactionModuleParam, transactionDbData));
            this.transactionHelper = DoubleCheck.provider(TransactionUseCaseFactory.create(transactionModuleParam));
            // The past-order list, reorder and transaction footer view models take the same three
            // inputs in the same order: remote use case, storeSaver, transactionHelper.
            this.pastOrderListViewModel = OrderTicketFactory.create(transactionRemoteUseCase, storeSaver, transactionHelper);
            this.reorderViewModel = OrderDetailsFactory.create(transactionRemoteUseCase, storeSaver, transactionHelper);
            // transactionViewModel needs only the remote use case.
            this.transactionViewModel = OrderSummaryFactory.create(transactionRemoteUseCase);
            this.transactionFooterViewModel = CartSummaryViewModelFactory.create(transactionRemoteUseCase, storeSaver, transactionHelper);
            // Combo chain: a singleton database source, a singleton use case over it, and an
            // unscoped view model over the use case.
            this.comboDbData = DoubleCheck.provider(ComboDbDataFactory.create(comboModuleParam));
            this.comboUseCase = DoubleCheck.provider(ComboUseCaseFactory.create(comboModuleParam, comboDbData));
            this.comboViewModel = ComboViewModelFactory.create(comboUseCase);
            // The address providers come from the module held in addressCartModuleField, the same
            // AddressCartModule that supplies the cart providers.
            this.addressRemoteApi = DoubleCheck.provider(AddressRemoteApiFactory.create(addressCartModuleParam, retrofit));
            this.addressRemoteRepo = DoubleCheck.provider(AddressRemoteRepoFactory.create(addressCartModuleParam, addressRemoteApi));
            // addressUseCase and dbAddressUseCase are unscoped wrappers over the singleton
            // repositories addressRemoteRepo and addressDbRepo.
            this.addressUseCase = AddressRemoteFactory.create(addressRemoteRepo);
            this.addressDbRepo = DoubleCheck.provider(AddressDbRepoFactory.create(addressCartModuleParam));
            this.dbAddressUseCase = AddressDbFactory.create(addressDbRepo);
            // The address list and delivery address view models take both use cases.
            // addressViewModel, below them, takes only the remote one.
            this.addressListViewModel = AddressListViewModelFactory.create(addressUseCase, dbAddressUseCase);
            this.deliveryAddressViewModel = DeliveryAddressViewModelFactory.create(addressUseCase, dbAddressUseCase);
            this.addressViewModel = AddressViewModelFactory.create(addressUseCase);
            // The favorites providers come from the module held in favoritesModuleField, which is a
            // FavoritesModule.
            this.favoritesRemoteApi = DoubleCheck.provider(FavoritesRemoteApiFactory.create(favoritesModuleParam, retrofit));
            this.favoritesRemoteData = DoubleCheck.provider(FavoritesRemoteDataFactory.create(favoritesModuleParam, favoritesRemoteApi));
            this.favoritesNetworkUseCase = DoubleCheck.provider(FavoritesDataSourceFactory.create(favoritesModuleParam, favoritesRemoteData));
            // itemViewModel2 comes from UseCaseFactory over the singleton favoritesNetworkUseCase.
            this.itemViewModel2 = UseCaseFactory.create(favoritesNetworkUseCase);
            // Reuses cartApiUseCase and cartHelper, which are created in
            // initializeRepositoryProviders.
            this.cartViewModel2 = CartDetailsViewModelFactory.create(cartApiUseCase, cartHelper);
            // Uses the same singleton transactionRemoteUseCase as the transaction view models
            // above.
            this.eInvoiceViewModel = EInvoiceViewModelFactory.create(transactionRemoteUseCase);
            // Registers every view-model provider under its class as the key. All of the screens
            // get their view models through the one factory built from this. A view model whose
            // class is not listed here cannot come from that factory, so a new view model needs an
            // entry here. The count passed at the start equals the 32 entries chained after it.
            // OrderSummaryViewModel, CustomisableMiscViewModel and CustomisableStateViewModel use
            // factories that take no graph dependencies.
            this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(32).put(StoreSearchViewModel.class, (Provider) storeSearchViewModel).put(StoreListViewModel.class, (Provider) storeListViewModel).put(StoreOrderViewModel.class, (Provider) storeOrderViewModel).put(com.telterio.order.product.customisable.presentation.viewmodel.StoreLocationViewModel.class, (Provider) customisableStoreLocationViewModel).put(CustomisableMiscViewModel.class, (Provider) NoArgViewModelFactory.create()).put(StoreSelectViewModel.class, (Provider) storeSelectViewModel).put(MenuViewModel.class, (Provider) menuViewModel).put(StoreLocationViewModel.class, (Provider) storeLocationViewModel).put(StoreMenuViewModel.class, (Provider) storeMenuViewModel).put(CustomisableViewModel2.class, (Provider) customisableViewModel2).put(CustomisableViewModel.class, (Provider) customisableViewModel).put(CartViewModel.class, (Provider) cartViewModel).put(CartScheduleViewModel.class, (Provider) cartScheduleViewModel).put(StoreSelectionViewModel.class, (Provider) storeSelectionViewModel).put(CouponViewModel.class, (Provider) couponViewModel).put(OrderTrackingViewModel.class, (Provider) orderTrackingViewModel).put(ListViewModel.class, (Provider) listViewModel).put(OrderSummaryViewModel.class, (Provider) DefaultFactory.create()).put(OrderConfirmedViewModel.class, (Provider) orderConfirmedViewModel).put(PastOrderListViewModel.class, (Provider) pastOrderListViewModel).put(ReorderViewModel.class, (Provider) reorderViewModel).put(TransactionViewModel.class, (Provider) transactionViewModel).put(TransactionFooterViewModel.class, (Provider) transactionFooterViewModel).put(ComboViewModel.class, (Provider) comboViewModel).put(AddressListViewModel.class, (Provider) addressListViewModel).put(DeliveryAddressViewModel.class, (Provider) deliveryAddressViewModel).put(AddressViewModel.class, (Provider) addressViewModel).put(CustomisableStateViewModel.class, (Provider) SummaryViewModelFactory.getInstance()).put(ItemViewModel2.class, (Provider) itemViewModel2).put(CartViewModel2.class, (Provider) cartViewModel2).put(EInvoiceViewModel.class, (Provider) eInvoiceViewModel).put(CartViewState.class, (Provider) (Provider<CartViewState>) CartViewState::new).build();
            // Created after the map, so the factory receives the map provider with every entry in
            // place.
            this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryFactory.create(viewModelProviders));
        }

        @CanIgnoreReturnValue
        private AddAddressFragment injectAddAddressFragmentMembers(AddAddressFragment instance) {
            // The address screens, meaning this one and AddressFragment, ConfirmAddressFragment
            // and EnterLocationFragment, receive the factory through an injector method named
            // injectPresenter.
            AddAddressFragmentMembersInjector.injectPresenter(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AddressFragment injectAddressFragmentMembers(AddressFragment instance) {
            AddressFragmentMembersInjector.injectPresenter(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AllStoreFragment injectAllStoreFragmentMembers(AllStoreFragment instance) {
            // AllStoreFragment receives only the shared factory.
            AllStoreFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private StoreMenuFragment injectMenuFragmentBase(StoreMenuFragment instance) {
            // Fills StoreMenuFragment. injectCustomisableFragment and inject(StoreMenuFragment)
            // both lead here.
            StoreMenuFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private CartCouponListFragment injectCartCouponListFragmentMembers(CartCouponListFragment instance) {
            // The coupon list screen gets the same factory as the cart screens, so CouponViewModel
            // and CartViewModel both come from the one map.
            CartCouponListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private CartFragment injectCartFragmentMembers(CartFragment instance) {
            // The cart screen's injector names its method injectCart, but it still receives only
            // the shared factory.
            CartFragmentInjector.injectCart(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private CategoryFragment injectCategoryFragmentMembers(CategoryFragment instance) {
            CategoryFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private CategoryHomeFragment injectCategoryHomeFragmentMembers(CategoryHomeFragment instance) {
            // storeRemoteApi.get() runs before the factory lookup. On the first call it creates
            // the store API, which needs retrofit and therefore the Gson and OkHttp singletons;
            // later calls return the cached API.
            CategoryHomeFragmentMembersInjector.injectStoreRemoteApi(instance, storeRemoteApi.get());
            CategoryHomeFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ComboSelectionFragment injectFeedbackItem(
                ComboSelectionFragment comboSelectionFragment) {
            // Fills a ComboSelectionFragment through BaseActivityMembersInjector.
            // injectCommonDependencies and inject(ComboSelectionFragment) both lead here.
            BaseActivityMembersInjector.injectViewModelFactory(comboSelectionFragment, viewModelFactoryProvider.get());
            return comboSelectionFragment;
        }

        @CanIgnoreReturnValue
        private ConfirmAddressFragment injectConfirmAddressFragmentMembers(
                ConfirmAddressFragment instance) {
            ConfirmAddressFragmentMembersInjector.injectPresenter(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private DineHomeFragment injectDineHomeFragmentMembers(DineHomeFragment instance) {
            // Receives the same two members as CategoryHomeFragment: the singleton store API and
            // the shared factory.
            DineHomeFragmentInjector.injectStoreRemoteApi(instance, storeRemoteApi.get());
            DineHomeFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private EInvoiceScreen injectEInvoiceScreenMembers(EInvoiceScreen instance) {
            // Among the order-history screens, EInvoiceScreen, FeedBackFragment,
            // PastOrderDetailFragment and PastOrderFragment receive the shared factory through
            // injectScreenField or injectFragmentField.
            EInvoiceScreenMembersInjector.injectScreenField(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private EnterLocationFragment injectEnterLocationFragmentMembers(
                EnterLocationFragment instance) {
            EnterLocationFragmentMembersInjector.injectPresenter(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private FavoritesScreen injectFavoritesScreenMembers(FavoritesScreen instance) {
            FavoritesScreenMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private FeedBackActivity injectFeedBackActivityMembers(FeedBackActivity instance) {
            // FeedBackActivity and FeedBackFragment each have their own injector class but receive
            // one factory.
            FeedBackActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private FeedBackFragment injectFeedBackFragmentMembers(FeedBackFragment instance) {
            FeedBackFragmentMembersInjector.injectFragmentField(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private FindLocationActivity injectFindLocationActivityMembers(FindLocationActivity instance) {
            // FindLocationActivity receives the factory through injectLocationDependency.
            FindLocationActivityInjector.injectLocationDependency(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private MenuDescriptionFragment injectMenuDescriptionFragmentMembers(
                MenuDescriptionFragment instance) {
            MenuDescriptionFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private MenuFragment injectMenuFragmentMembers(MenuFragment instance) {
            MenuFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private MenuHomeFragment injectMenuHomeFragmentMembers(MenuHomeFragment instance) {
            MenuHomeFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private MenuSearchFragment injectMenuSearchFragmentMembers(MenuSearchFragment instance) {
            MenuSearchFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private NewStoreDetailFragment injectNewStoreDetailFragmentMembers(
                NewStoreDetailFragment instance) {
            NewStoreDetailFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private OrderApp injectAppDependenciesMembers(OrderApp instance) {
            // Unlike the screen injectors, this one passes no view-model factory. OrderApp
            // receives the singleton Api, whose first get() builds the Retrofit chain, followed by
            // this component itself.
            ApiMembersInjector.injectApi(instance, api.get());
            // Passing this gives the application a reference to the same component whose
            // singletons serve every other inject call.
            ApiMembersInjector.injectAppComponent(instance, this);
            return instance;
        }

        @CanIgnoreReturnValue
        private OrderConfirmedFragment injectOrderConfirmedFragmentMembers(
                OrderConfirmedFragment instance) {
            OrderConfirmedFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PastOrderDetailFragment injectPastOrderDetailFragmentMembers(
                PastOrderDetailFragment instance) {
            PastOrderDetailFragmentMembersInjector.injectFragmentField(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PastOrderFragment injectPastOrderFragmentMembers(PastOrderFragment instance) {
            PastOrderFragmentMembersInjector.injectFragmentField(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PaymentStatusFragment injectPaymentStatusFragmentMembers(
                PaymentStatusFragment instance) {
            // The payment status, pickup timer, POS cart and schedule time screens each use their
            // own injector method name, but all take the same factory.
            PaymentStatusFragmentInjector.injectPaymentStatus(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PickupHomeFragment injectPickupHomeFragmentMembers(PickupHomeFragment instance) {
            PickupHomeFragmentMembersInjector.injectPresenter(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PickupScheduleTimerFragment injectPickupScheduleTimerFragmentMembers(
                PickupScheduleTimerFragment instance) {
            PickupTimerFragmentInjector.injectTimer(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private PickupStoreListFragment injectPickupFragment(PickupStoreListFragment instance) {
            // Fills PickupStoreListFragment. injectPickupDependencies leads here.
            PickupFragmentMembersInjector.injectPresenter(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private StoreMapFragment injectPickupDetailFragment(
                StoreMapFragment storeMapFragment) {
            // Fills StoreMapFragment through PickupStateMembersInjector. injectStoreMapFragment
            // and inject(StoreMapFragment) both lead here.
            PickupStateMembersInjector.injectPresenter(storeMapFragment, viewModelFactoryProvider.get());
            return storeMapFragment;
        }

        @CanIgnoreReturnValue
        private PosCartFragment injectPosCartFragmentMembers(PosCartFragment instance) {
            PosCartFragmentInjector.injectPosCart(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ScanQrFragment injectScanQrFragmentMembers(ScanQrFragment instance) {
            // ScanQrFragment receives only the shared factory, not the store API that
            // CategoryHomeFragment and DineHomeFragment also receive.
            ScanQrFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ScheduleTimeFragment injectScheduleTimeFragmentMembers(
                ScheduleTimeFragment instance) {
            ScheduleTimeFragmentInjector.injectScheduleTime(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Each public inject method from here on forwards to the private method that fills the
         * screen and adds no work of its own. The one exception is injectOrderHomeActivity, which
         * sets the field itself.
         */
        @Override
        public void injectAllStoreFragment(AllStoreFragment fragment) {
            injectAllStoreFragmentMembers(fragment);
        }

        @Override
        public void injectEInvoiceScreen(EInvoiceScreen instance) {
            injectEInvoiceScreenMembers(instance);
        }

        @Override
        public void injectCategoryFragment(CategoryFragment fragment) {
            injectCategoryFragmentMembers(fragment);
        }

        @Override
        public void injectStoreListFragment(StoreListFragment fragment) {
            injectStoreListFragmentMembers(fragment);
        }

        @Override
        public void injectCustomisableFragment(StoreMenuFragment fragment) {
            // StoreMenuFragment is filled by injectMenuFragmentBase.
            injectMenuFragmentBase(fragment);
        }

        @Override
        public void injectStoreDetailFragment(StoreDetailFragment fragment) {
            injectStoreDetailFragmentMembers(fragment);
        }

        @Override
        public void injectFindLocationActivity(FindLocationActivity activity) {
            injectFindLocationActivityMembers(activity);
        }

        @Override
        public void injectScheduleTimeFragment(ScheduleTimeFragment fragment) {
            injectScheduleTimeFragmentMembers(fragment);
        }

        /**
         * Sets the activity's view model factory (its one-click order's reorder view model).
         */
        @Override
        public void injectOrderHomeActivity(OrderHomeActivity activity) {
            // Assigned straight to the activity's field, with no injector class involved, so that
            // field has to stay accessible from this package.
            activity.viewModelFactory = viewModelFactoryProvider.get();
        }

        @Override
        public void injectStoreMapFragment(StoreMapFragment activity) {
            // Sends StoreMapFragment to injectPickupDetailFragment.
            injectPickupDetailFragment(activity);
        }

        @Override
        public void injectAddAddressFragment(AddAddressFragment fragment) {
            injectAddAddressFragmentMembers(fragment);
        }

        @Override
        public void injectNewStoreDetailFragment(NewStoreDetailFragment instance) {
            injectNewStoreDetailFragmentMembers(instance);
        }

        @Override
        public void injectPaymentStatusFragment(PaymentStatusFragment instance) {
            injectPaymentStatusFragmentMembers(instance);
        }

        @Override
        public void injectPastOrderDetailFragment(PastOrderDetailFragment instance) {
            injectPastOrderDetailFragmentMembers(instance);
        }

        @Override
        public void injectMenuDescriptionFragment(MenuDescriptionFragment instance) {
            injectMenuDescriptionFragmentMembers(instance);
        }

        @Override
        public void injectEnterLocationFragment(EnterLocationFragment fragment) {
            injectEnterLocationFragmentMembers(fragment);
        }

        @Override
        public void injectPickupHomeFragment(PickupHomeFragment instance) {
            injectPickupHomeFragmentMembers(instance);
        }

        @Override
        public void injectFeedBackFragment(FeedBackFragment fragment) {
            injectFeedBackFragmentMembers(fragment);
        }

        @Override
        public void injectMenuFragment(MenuFragment fragment) {
            injectMenuFragmentMembers(fragment);
        }

        @Override
        public void injectAppDependencies(OrderApp order) {
            // Fills the application object itself with the Api singleton and a reference to this
            // component.
            injectAppDependenciesMembers(order);
        }

        @Override
        public void injectPickupScheduleTimerFragment(PickupScheduleTimerFragment instance) {
            injectPickupScheduleTimerFragmentMembers(instance);
        }

        @Override
        public void injectAddressFragment(AddressFragment fragment) {
            injectAddressFragmentMembers(fragment);
        }

        @Override
        public void injectPickupDependencies(PickupStoreListFragment pickupStoreListFragment) {
            // Sends PickupStoreListFragment to injectPickupFragment.
            injectPickupFragment(pickupStoreListFragment);
        }

        @Override
        public void injectViewReceiptFragment(ViewReceiptFragment fragment) {
            injectViewReceiptFragmentMembers(fragment);
        }

        @Override
        public void injectScanQrFragment(ScanQrFragment fragment) {
            injectScanQrFragmentMembers(fragment);
        }

        @Override
        public void injectDineHomeFragment(DineHomeFragment fragment) {
            injectDineHomeFragmentMembers(fragment);
        }

        @Override
        public void injectOrderConfirmedFragment(OrderConfirmedFragment fragment) {
            injectOrderConfirmedFragmentMembers(fragment);
        }

        @Override
        public void injectMenuSearchFragment(MenuSearchFragment fragment) {
            injectMenuSearchFragmentMembers(fragment);
        }

        @Override
        public void injectMenuHomeFragment(MenuHomeFragment fragment) {
            injectMenuHomeFragmentMembers(fragment);
        }

        @Override
        public void injectCartCouponListFragment(CartCouponListFragment fragment) {
            injectCartCouponListFragmentMembers(fragment);
        }

        @Override
        public void injectCommonDependencies(ComboSelectionFragment comboSelectionFragment) {
            // Sends ComboSelectionFragment to injectFeedbackItem.
            injectFeedbackItem(comboSelectionFragment);
        }

        @Override
        public void injectCartFragment(CartFragment fragment) {
            injectCartFragmentMembers(fragment);
        }

        @Override
        public void injectPosCartFragment(PosCartFragment instance) {
            injectPosCartFragmentMembers(instance);
        }

        @Override
        public void injectFeedBackActivity(FeedBackActivity instance) {
            injectFeedBackActivityMembers(instance);
        }

        @Override
        public void injectFavoritesScreen(FavoritesScreen instance) {
            injectFavoritesScreenMembers(instance);
        }

        @Override
        public void injectStoreSearchFragment(StoreSearchFragment fragment) {
            injectStoreSearchFragmentMembers(fragment);
        }

        @Override
        public void injectCategoryHomeFragment(CategoryHomeFragment fragment) {
            injectCategoryHomeFragmentMembers(fragment);
        }

        @Override
        public void injectSupportFragment(SupportFragment fragment) {
            injectSupportFragmentMembers(fragment);
        }

        @Override
        public void injectConfirmAddressFragment(ConfirmAddressFragment instance) {
            injectConfirmAddressFragmentMembers(instance);
        }

        @Override
        public void injectSearchFragment(SearchFragment fragment) {
            injectSearchFragmentMembers(fragment);
        }

        @Override
        public void injectPastOrderFragment(PastOrderFragment fragment) {
            injectPastOrderFragmentMembers(fragment);
        }

        /**
         * This accessor and the five below it all return this same component, so any of them
         * reaches the same singletons and the same ViewModelFactory. None of them creates a
         * separate component.
         */
        @Override
        public AppComponent orderComponent() {
            return this;
        }

        @Override
        public AppComponent fragmentComponent() {
            return this;
        }

        @Override
        public AppComponent activityComponent() {
            return this;
        }

        @Override
        public AppComponent getFragmentComponent() {
            return this;
        }

        @Override
        public AppComponent getNetComponent() {
            return this;
        }

        @Override
        public AppComponent getAppComponent() {
            return this;
        }

        /**
         * Each inject overload from here on forwards to the matching named inject method above.
         * Java picks the overload from the argument's declared type at compile time.
         */
        @Override
        public void inject(PickupHomeFragment target) {
            injectPickupHomeFragment(target);
        }

        @Override
        public void inject(PickupStoreListFragment target) {
            // PickupStoreListFragment passes through injectPickupDependencies.
            injectPickupDependencies(target);
        }

        @Override
        public void inject(StoreListFragment target) {
            injectStoreListFragment(target);
        }

        @Override
        public void inject(AllStoreFragment target) {
            injectAllStoreFragment(target);
        }

        @Override
        public void inject(StoreSearchFragment target) {
            injectStoreSearchFragment(target);
        }

        @Override
        public void inject(NewStoreDetailFragment target) {
            injectNewStoreDetailFragment(target);
        }

        @Override
        public void inject(FeedBackActivity target) {
            injectFeedBackActivity(target);
        }

        @Override
        public void inject(PastOrderDetailFragment target) {
            injectPastOrderDetailFragment(target);
        }

        @Override
        public void inject(OrderConfirmedFragment target) {
            injectOrderConfirmedFragment(target);
        }

        @Override
        public void inject(SearchFragment target) {
            injectSearchFragment(target);
        }

        @Override
        public void inject(PosCartFragment target) {
            injectPosCartFragment(target);
        }

        @Override
        public void inject(PickupScheduleTimerFragment target) {
            injectPickupScheduleTimerFragment(target);
        }

        @Override
        public void inject(PaymentStatusFragment target) {
            injectPaymentStatusFragment(target);
        }

        @Override
        public void inject(FavoritesScreen target) {
            injectFavoritesScreen(target);
        }

        @Override
        public void inject(OrderHomeActivity target) {
            // Ends in a direct field assignment rather than a call to an injector class.
            injectOrderHomeActivity(target);
        }

        @Override
        public void inject(CategoryHomeFragment target) {
            injectCategoryHomeFragment(target);
        }

        @Override
        public void inject(MenuFragment target) {
            injectMenuFragment(target);
        }

        @Override
        public void inject(StoreMenuFragment target) {
            // StoreMenuFragment passes through injectCustomisableFragment to
            // injectMenuFragmentBase.
            injectCustomisableFragment(target);
        }

        @Override
        public void inject(CategoryFragment target) {
            injectCategoryFragment(target);
        }

        @Override
        public void inject(MenuHomeFragment target) {
            injectMenuHomeFragment(target);
        }

        @Override
        public void inject(MenuSearchFragment target) {
            injectMenuSearchFragment(target);
        }

        @Override
        public void inject(MenuDescriptionFragment target) {
            injectMenuDescriptionFragment(target);
        }

        @Override
        public void inject(FindLocationActivity target) {
            injectFindLocationActivity(target);
        }

        @Override
        public void inject(EnterLocationFragment target) {
            injectEnterLocationFragment(target);
        }

        @Override
        public void inject(AddAddressFragment target) {
            injectAddAddressFragment(target);
        }

        @Override
        public void inject(AddressFragment target) {
            injectAddressFragment(target);
        }

        @Override
        public void inject(CartCouponListFragment target) {
            injectCartCouponListFragment(target);
        }

        @Override
        public void inject(ComboSelectionFragment target) {
            // ComboSelectionFragment passes through injectCommonDependencies to
            // injectFeedbackItem.
            injectCommonDependencies(target);
        }

        @Override
        public void inject(StoreMapFragment target) {
            // StoreMapFragment passes through injectStoreMapFragment to
            // injectPickupDetailFragment.
            injectStoreMapFragment(target);
        }
    }
}
