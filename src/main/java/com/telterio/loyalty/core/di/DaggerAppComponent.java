/*
 * Builds the object graph that the reward and offer screens draw their view model factory from.
 * The Builder requires a NetworkModule, and build() adds default rewards and offer modules.
 * initialize() then chains the providers: Gson and the logging interceptor feed OkHttp, OkHttp
 * feeds Retrofit, Retrofit feeds the two remote APIs, and each API feeds its remote data and then
 * its repository. The seven view model providers go into a class-keyed map, and that map backs one
 * cached RewardViewModelFactory. Each inject method hands that factory to a screen, either
 * directly or through a members-injector helper.
 */
package com.telterio.loyalty.core.di;

import androidx.lifecycle.ViewModel;
import app.di.factories.CouponViewModel;
import app.di.factories.OffersViewModel;
import app.di.factories.ServiceFactory;
import app.factory.RewardViewModelFactory;
import app.injection2.AppContextHolder;
import app.network2.NetworkModule;
import app.network2.ProvideGsonFactory;
import app.network2.ProvideLoggingInterceptorFactory;
import app.network2.ProvideOkHttpClientFactory;
import app.network2.ProvideRetrofitFactory;
import app.rewards.DetailsViewModelFactory;
import app.rewards.HistoryViewModelFactory;
import app.rewards.RepositoryFactory;
import app.rewards.RewardDetailViewModel;
import app.rewards.RewardsViewModel;
import app.rewards.RewardsViewModel2;
import app.rewards.RewardsViewModel3;
import app.rewards.RewardsViewModel4;
import app.rewards.SummaryViewModelFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.telterio.loyalty.offer.data.datasource.remote.OfferRemoteApi;
import com.telterio.loyalty.offer.data.repository.OffersRepo;
import com.telterio.loyalty.offer.presentation.view.fragment.OfferDetailsFragment;
import com.telterio.loyalty.offer.presentation.view.fragment.OfferFragment;
import com.telterio.loyalty.reward.data.datasource.remote.RewardsRemoteApi;
import com.telterio.loyalty.reward.data.repository.RewardsRepo;
import com.telterio.loyalty.reward.presentation.view.fragment.FreeProductDetailFragment;
import com.telterio.loyalty.reward.presentation.view.fragment.PointsDetailFragment;
import com.telterio.loyalty.reward.presentation.view.fragment.RewardHistoryFragment;
import com.telterio.loyalty.reward.presentation.view.fragment.RewardsFragment;
import com.telterio.loyalty.reward.presentation.view.fragment.RewardsHistoryDetailsFragment;
import com.telterio.loyalty.reward.presentation.view.fragment.TierBenefitFragment;
import app.coupon.repository.DataRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import di.OfferModule;
import di.RewardsModule;
import java.util.Map;
import loyalty.offer.di.OfferDetailsFragmentMembersInjector;
import loyalty.offer.di.OfferFragmentMembersInjector;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.jetbrains.annotations.Nullable;
import retrofit2.Retrofit;
import rewards.detail.RewardDetailFragment;
import rewards.home.HomeRewardsRepository;

/**
 * Loyalty component built by the loyalty holder (loyaltycore.LoyaltyApp): NetworkModule supplies
 * Retrofit, RewardsModule and OfferModule the APIs and repositories, and the screens get one
 * RewardViewModelFactory that makes each view model from its Dagger factory.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * The constructor is private, so a component can only be obtained through builder().
   */
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the network module has a setter, so rewardsModule and offerModule stay null until build()
   * fills them with defaults.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private RewardsModule rewardsModule;

    private OfferModule offerModule;

    private Builder() {
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponent build() {
      // If networkModule(...) was never called, build() stops here with an IllegalStateException
      // instead of creating a component without a base network setup.
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // No setter exists for these two modules, so on every build they are null at this point and
      // fresh default instances are created.
      if (rewardsModule == null) {
        this.rewardsModule = new RewardsModule();
      }
      if (offerModule == null) {
        this.offerModule = new OfferModule();
      }
      return new AppComponentImpl(networkModule, rewardsModule, offerModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Gson> provideGsonProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<RewardsRemoteApi> provideRewardsRemoteApiProvider;

    private Provider<RewardsRepo.RewardsRemoteData> provideRewardsRemoteDataProvider;

    private Provider<HomeRewardsRepository> provideRewardsRepositoryProvider;

    private Provider<OfferRemoteApi> provideOfferRemoteApiProvider;

    private Provider<OffersRepo.RemoteOfferData> provideRemoteOfferDataProvider;

    private Provider<DataRepository> provideOffersRepositoryProvider;

    private Provider<RewardsViewModel> rewardsViewModelProvider;

    private Provider<RewardsViewModel2> rewardsViewModel2Provider;

    private Provider<RewardsViewModel3> rewardsViewModel3Provider;

    private Provider<RewardsViewModel4> rewardsViewModel4Provider;

    private Provider<RewardDetailViewModel> rewardDetailViewModelProvider;

    private Provider<CouponViewModel> couponViewModelProvider;

    private Provider<OffersViewModel> offersViewModelProvider;

    /**
     * Maps each view model class to the provider that builds it, so the factory can look up a
     * provider from the class a screen asks for.
     */
    private Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<RewardViewModelFactory> rewardViewModelFactoryProvider;

    private AppComponentImpl(NetworkModule networkModuleParam, RewardsModule rewardsModuleParam,
        OfferModule offerModuleParam) {
      initialize(networkModuleParam, rewardsModuleParam, offerModuleParam);
    }

    /**
     * The order of assignments matters where a factory's create() is given a provider field,
     * because the value is read at that moment. For example, if the OkHttp line ran before the
     * logging interceptor line, it would capture null. The lambda providers read their fields only
     * when get() is called, after initialize() has finished.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam,
        final RewardsModule rewardsModuleParam, final OfferModule offerModuleParam) {
      // DoubleCheck caches the first value from the wrapped provider and returns it on every later
      // get(), so each network object is created at most once per component.
      this.provideGsonProvider = DoubleCheck.provider(ProvideGsonFactory.create(networkModuleParam));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(ProvideLoggingInterceptorFactory.create(networkModuleParam));
      this.provideOkHttpClientProvider = DoubleCheck.provider(ProvideOkHttpClientFactory.create(networkModuleParam, provideLoggingInterceptorProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(ProvideRetrofitFactory.create(networkModuleParam, provideGsonProvider, provideOkHttpClientProvider));
      // The rewards API and the offer API both call get() on the same cached Retrofit, so they
      // share one OkHttp client and one Gson.
      this.provideRewardsRemoteApiProvider = DoubleCheck.provider(() -> rewardsModuleParam.provideRewardsRemoteApi(provideRetrofitProvider.get()));
      this.provideRewardsRemoteDataProvider = DoubleCheck.provider(() -> rewardsModuleParam.provideRewardsRemoteData(provideRewardsRemoteApiProvider.get()));
      this.provideRewardsRepositoryProvider = DoubleCheck.provider(() -> rewardsModuleParam.provideRewardsRepository(provideRewardsRemoteDataProvider.get()));
      this.provideOfferRemoteApiProvider = DoubleCheck.provider(() -> offerModuleParam.provideOfferRemoteApi(provideRetrofitProvider.get()));
      this.provideRemoteOfferDataProvider = DoubleCheck.provider(() -> offerModuleParam.provideRemoteOfferData(provideOfferRemoteApiProvider.get()));
      this.provideOffersRepositoryProvider = DoubleCheck.provider(() -> offerModuleParam.provideOffersRepository(provideRemoteOfferDataProvider.get()));
      // The view model providers are not wrapped in DoubleCheck, so each get() creates a new view
      // model. The repository they receive is the single cached instance.
      this.rewardsViewModelProvider = RepositoryFactory.create(provideRewardsRepositoryProvider);
      // The reward detail's (REWARDS_DETAILS) view model, made by its no-argument @Inject constructor.
      this.rewardsViewModel2Provider = RewardsViewModel2::new;
      // Three rewards view models and the history one take the same cached rewards repository. The
      // two offer view models below take the cached offers repository.
      this.rewardsViewModel3Provider = DetailsViewModelFactory.create(provideRewardsRepositoryProvider);
      this.rewardsViewModel4Provider = SummaryViewModelFactory.create(provideRewardsRepositoryProvider);
      this.rewardDetailViewModelProvider = HistoryViewModelFactory.create(provideRewardsRepositoryProvider);
      this.couponViewModelProvider = ServiceFactory.create(provideOffersRepositoryProvider);
      this.offersViewModelProvider = app.di.factories.RepositoryFactory.create(provideOffersRepositoryProvider);
      // The map is sized for exactly seven entries. The raw Provider casts let providers typed to
      // each view model subclass be stored as Provider<ViewModel> values.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7).put(RewardsViewModel.class, (Provider) rewardsViewModelProvider).put(RewardsViewModel2.class, (Provider) rewardsViewModel2Provider).put(RewardsViewModel3.class, (Provider) rewardsViewModel3Provider).put(RewardsViewModel4.class, (Provider) rewardsViewModel4Provider).put(RewardDetailViewModel.class, (Provider) rewardDetailViewModelProvider).put(CouponViewModel.class, (Provider) couponViewModelProvider).put(OffersViewModel.class, (Provider) offersViewModelProvider).build();
      // The factory is created on the first get() and then shared. It receives the map of
      // providers, not built view models, so each view model is still created only when it is
      // requested.
      this.rewardViewModelFactoryProvider = DoubleCheck.provider(() -> new RewardViewModelFactory((Map) mapOfClassOfAndProviderOfViewModelProvider.get()));
    }

    @Override
    public void injectFreeProductDetailFragment(FreeProductDetailFragment fragment) {
      // Each screen injected here receives the same factory instance from the cached provider.
      fragment.viewModelFactory = rewardViewModelFactoryProvider.get();
    }

    @Override
    public void injectPointsDetailFragment(PointsDetailFragment fragment) {
      fragment.viewModelFactory = rewardViewModelFactoryProvider.get();
    }

    @Override
    public void injectRewardsHistoryDetailsFragment(RewardsHistoryDetailsFragment fragment) {
      fragment.viewModelFactory = rewardViewModelFactoryProvider.get();
    }

    @Override
    public void injectTierBenefitFragment(TierBenefitFragment fragment) {
    }

    @Override
    public void injectOfferDetailsFragment(@Nullable OfferDetailsFragment fragment) {
      // Routes the fragment through the private helper, which passes the shared factory to the
      // offer details members injector.
      injectOfferDetailsFragment2(fragment);
    }

    @Override
    public void injectRewardsFragment(@Nullable RewardsFragment fragment) {
      fragment.viewModelFactory = rewardViewModelFactoryProvider.get();
    }

    @Override
    public void injectRemoteTarget(RewardDetailFragment target) {
      target.viewModelFactory = rewardViewModelFactoryProvider.get();
    }

    @Override
    public void injectSharedTarget(@Nullable AppContextHolder target) {
    }

    @Override
    public void injectRewardHistoryFragment(RewardHistoryFragment fragment) {
      fragment.viewModelFactory = rewardViewModelFactoryProvider.get();
    }

    @Override
    public void injectOfferFragment(@Nullable OfferFragment fragment) {
      // Same path as the offer details screen, using the offer fragment's own members injector.
      injectOfferFragment2(fragment);
    }

    /**
     * The returned instance is not used by the caller, which is why the annotation marks the
     * return value as ignorable.
     */
    @CanIgnoreReturnValue
    private OfferDetailsFragment injectOfferDetailsFragment2(OfferDetailsFragment instance) {
      OfferDetailsFragmentMembersInjector.injectPresenter(instance, rewardViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OfferFragment injectOfferFragment2(OfferFragment instance) {
      OfferFragmentMembersInjector.injectPresenter(instance, rewardViewModelFactoryProvider.get());
      return instance;
    }
  }
}
