/*
 * Assembles the FAQ object graph and fills dependencies into three FAQ fragments and an
 * AppContextHolder. The Builder takes a NetworkModule and creates the two FAQ modules itself, and
 * build() returns FaqComponentImpl as an AppComponent. initialize wires providers in dependency
 * order, from Gson, the logging interceptor, the OkHttp client and Retrofit, through the FAQ API,
 * remote data and repository, to three view-model factory providers. Each provider is wrapped in
 * DoubleCheck, so its value is built once on the first get() and then shared. The inject methods
 * read these providers.
 */
package faq.di;

import com.telterio.faq.core.application.di.AppComponent;
import com.telterio.faq.data.remote.FaqRemoteApi;
import com.telterio.faq.data.repository.FaqDetailRepo;
import com.telterio.faq.data.repository.FaqRepo;
import com.telterio.faq.presentation.fragment.FaqAnswerFragment;
import com.telterio.faq.presentation.fragment.FaqAnswerFragmentMembersInjector;
import com.telterio.faq.presentation.fragment.FaqDetailsFragment;
import com.telterio.faq.presentation.fragment.FaqDetailsFragmentMembersInjector;
import com.telterio.faq.presentation.fragment.FaqFragmentMore;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import di2.AppModule;
import di2.FaqDetailRepoFactory;
import di2.FaqModule;
import di2.FaqModule2;
import di2.FaqApiFactory;
import di2.FaqRemoteDataFactory;
import di2.FaqRepoFactory;
import di2.FaqRepoRemoteDataFactory;
import di2.FirstNamedPresenterFactory;
import di2.GsonFactory;
import di2.LoggingInterceptorFactory;
import di2.NetworkModule;
import di2.OkHttpClientFactory;
import di2.RetrofitFactory;
import di2.SecondNamedPresenterFactory;
import di2.ThirdNamedPresenterFactory;

import app.injection.aboutus.AppContextHolder;
import app.injection.aboutus.AboutUsDataMembersInjector;
import faq.data.source.FaqDetailRemoteDataSource;
import faq.presentation.FaqMoreMembersInjector;
import app.faq.remote.FaqRepository;
import faq.viewmodel.FaqViewModelFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerFaqComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Only the NetworkModule can be supplied from outside. faqModule2 and faqModule have no
     * setter, so build() always creates them with their no-argument constructors.
     */
    private FaqModule2 faqModule2;

    /**
     * Required: build() fails through checkBuilderRequirement when appModule(...) was never
     * called.
     */
    private NetworkModule appModule;

    private FaqModule faqModule;

    private Builder() {
    }

    public Builder appModule(NetworkModule appModule) {
      // A null module is rejected here, at the call, rather than later in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Deprecated
    public Builder legacyModule(AppModule legacyModule) {
      Preconditions.checkNotNull(legacyModule);
      return this;
    }

    public AppComponent build() {
      if (faqModule2 == null) {
        this.faqModule2 = new FaqModule2();
      }
      Preconditions.checkBuilderRequirement(appModule, NetworkModule.class);
      if (faqModule == null) {
        this.faqModule = new FaqModule();
      }
      return new FaqComponentImpl(faqModule2, appModule, faqModule);
    }
  }

  private static final class FaqComponentImpl implements AppComponent {
    /**
     * Self reference handed to AppContextHolder, so that holder receives this component as its
     * AppComponent.
     */
    private final FaqComponentImpl component = this;

    Provider<Gson> gsonProvider;

    Provider<OkHttpClient> okHttpClientProvider;

    Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    Provider<Retrofit> retrofitProvider;

    Provider<FaqRemoteApi> faqRemoteApiProvider;

    Provider<FaqRepo.FAQRemoteData> faqRemoteDataProvider;

    Provider<FaqRepository> faqRepositoryProvider;

    Provider<FaqViewModelFactory> moreViewModelFactoryProvider;

    Provider<FaqDetailRepo.FAQRemoteData> faqDetailRemoteDataProvider;

    Provider<FaqDetailRemoteDataSource> faqDetailRemoteDataSourceProvider;

    Provider<FaqViewModelFactory> detailsViewModelFactoryProvider;

    Provider<FaqViewModelFactory> answerViewModelFactoryProvider;

    FaqComponentImpl(FaqModule2 faqModule2, NetworkModule appModule, FaqModule faqModule) {

      initialize(faqModule2, appModule, faqModule);
    }

    private void initialize(final FaqModule2 faqModule2,
        final NetworkModule appModule, final FaqModule faqModule) {
      // Each factory is wrapped by DoubleCheck.provider before it is stored, and every later factory reuses these
      // wrapped providers.
      this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
      // Order matters: each create call reads fields assigned above it, so moving a line above its
      // inputs would pass a null provider. The interceptor comes before the OkHttp client, and
      // Gson and the client come before Retrofit.
      this.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(appModule));
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule, loggingInterceptorProvider));
      this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(appModule, gsonProvider, okHttpClientProvider));
      // One DoubleCheck-wrapped API provider feeds the list path through faqModule2, the detail
      // path through faqModule, and the AppContextHolder injection, so all three share one
      // FaqRemoteApi instance.
      this.faqRemoteApiProvider = DoubleCheck.provider(FaqApiFactory.create(faqModule2, retrofitProvider));
      this.faqRemoteDataProvider = DoubleCheck.provider(FaqRepoRemoteDataFactory.create(faqModule2, faqRemoteApiProvider));
      this.faqRepositoryProvider = DoubleCheck.provider(FaqRepoFactory.create(faqModule2, faqRemoteDataProvider));
      // The list path ends here: API, remote data, repository, then this factory, all built from
      // faqModule2.
      this.moreViewModelFactoryProvider = DoubleCheck.provider(ThirdNamedPresenterFactory.create(faqModule2, faqRepositoryProvider));
      // The detail path reuses the same API provider but builds its remote data and data source
      // from faqModule.
      this.faqDetailRemoteDataProvider = DoubleCheck.provider(FaqRemoteDataFactory.create(faqModule, faqRemoteApiProvider));
      this.faqDetailRemoteDataSourceProvider = DoubleCheck.provider(FaqDetailRepoFactory.create(faqModule, faqDetailRemoteDataProvider));
      // The details and answer factories both read faqDetailRemoteDataSourceProvider and differ
      // only in the presenter factory that builds them.
      this.detailsViewModelFactoryProvider = DoubleCheck.provider(SecondNamedPresenterFactory.create(faqModule, faqDetailRemoteDataSourceProvider));
      this.answerViewModelFactoryProvider = DoubleCheck.provider(FirstNamedPresenterFactory.create(faqModule, faqDetailRemoteDataSourceProvider));
    }

    @CanIgnoreReturnValue
    private FaqDetailsFragment injectDetailsFragment(FaqDetailsFragment instance) {
      // The provider is DoubleCheck-wrapped, so every FaqDetailsFragment injected by this
      // component gets the same factory instance. The other two fragment injectors work the same
      // way with their own providers.
      FaqDetailsFragmentMembersInjector.injectViewModelFactory(instance, detailsViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FaqFragmentMore injectMoreFragment(FaqFragmentMore instance) {
      FaqMoreMembersInjector.injectViewModelFactory(instance, moreViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FaqAnswerFragment injectAnswerFragment(FaqAnswerFragment instance) {
      FaqAnswerFragmentMembersInjector.injectViewModelFactory(instance, answerViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AppContextHolder injectAppContextHolder(AppContextHolder instance) {
      // Receives the shared FaqRemoteApi and then the component itself.
      AboutUsDataMembersInjector.injectFaqRemoteApi(instance, faqRemoteApiProvider.get());
      AboutUsDataMembersInjector.injectAppComponent(instance, component);
      return instance;
    }

    @Override
    public void injectFaqDetailsFragment(FaqDetailsFragment faqDetailsFragment) {
      // The public AppComponent methods delegate to the private injectors and ignore the returned
      // instance.
      injectDetailsFragment(faqDetailsFragment);
    }

    @Override
    public void injectFaqFragmentMore(FaqFragmentMore faqFragmentMore) {
      injectMoreFragment(faqFragmentMore);
    }

    @Override
    public void injectFaqAnswerFragment(FaqAnswerFragment faqAnswerFragment) {
      injectAnswerFragment(faqAnswerFragment);
    }

    @Override
    public void inject(@Nullable AppContextHolder appContextHolder) {
      injectAppContextHolder(appContextHolder);
    }
  }
}
