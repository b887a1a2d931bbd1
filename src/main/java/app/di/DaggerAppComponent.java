/*
 * Builds the news object graph. Builder needs a NetworkModule and makes its own NewsModule.
 * AppComponentImpl then chains providers from Gson and the logging interceptor through OkHttp and
 * Retrofit to the news API, the remote data and the data source. DoubleCheck wraps each of these
 * providers, so each object is made on the first get() and shared after that. The inject methods
 * give MainApplication the API and the component itself, and give each news fragment a view-model
 * factory built on the shared data source.
 */
package app.di;

import app.di.news.NewRemoteApiFactory;
import app.di.news.NewsAltRepositoryFactory;
import app.di.news.NewsDataSourceFactory;
import app.di.news.NewsModule;
import app.di.news.NewsRemoteDataFactory;
import app.di.news.NewsRepositoryFactory;
import app.network2.NetworkModule;
import app.network2.ProvideGsonFactory;
import app.network2.ProvideLoggingInterceptorFactory;
import app.network2.ProvideOkHttpClientFactory;
import app.network2.ProvideRetrofitFactory;
import app3.MainApplication;
import app3.MainApplication_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.telterio.news.core.application.di.AppComponent;
import com.telterio.news.data.remote.NewRemoteApi;
import com.telterio.news.data.repository.NewsRepo;
import com.telterio.news.presentation.fragment.NewsDetailsFragment;
import com.telterio.news.presentation.fragment.NewsDetailsFragmentMembersInjector;
import com.telterio.news.presentation.fragment.NewsFragmentMore;
import com.telterio.news.presentation.fragment.NewsFragmentMoreMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import di2.AppModule;
import newsdata.NewsDataSource;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.jetbrains.annotations.Nullable;
import retrofit2.Retrofit;

/**
 * News component built by the news holder (app3.MainApplication): NetworkModule supplies Retrofit,
 * NewsModule the news API, data source and the view-model factories of the two news screens.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private NewsModule newsModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponent build() {
      // build() throws IllegalStateException if networkModule() was never called, because no
      // default is made for it. A NewsModule, by contrast, is created here when absent, and the
      // builder has no setter for one.
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      if (newsModule == null) {
        this.newsModule = new NewsModule();
      }
      return new AppComponentImpl(networkModule, newsModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final NewsModule newsModule;

    /**
     * This field holds the instance itself. getFragmentComponent(), newsComponent() and
     * injectMainApplication all hand it out, so every caller shares one graph and its singletons.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Gson> provideGsonProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<NewRemoteApi> provideNewRemoteApiProvider;

    private Provider<NewsRepo.NewsRemoteData> provideNewsRemoteDataProvider;

    private Provider<NewsDataSource> provideNewsDataSourceProvider;

    private AppComponentImpl(NetworkModule networkModuleParam, NewsModule newsModuleParam) {
      this.newsModule = newsModuleParam;
      initialize(networkModuleParam, newsModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam,
        final NewsModule newsModuleParam) {
      // Each provider must be assigned before the factory that takes it is created: Gson and the
      // interceptor first, then OkHttp, Retrofit, the API, the remote data and the data source.
      // Each one is created lazily, once for this component.
      this.provideGsonProvider = DoubleCheck.provider(ProvideGsonFactory.create(networkModuleParam));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(ProvideLoggingInterceptorFactory.create(networkModuleParam));
      this.provideOkHttpClientProvider = DoubleCheck.provider(ProvideOkHttpClientFactory.create(networkModuleParam, provideLoggingInterceptorProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(ProvideRetrofitFactory.create(networkModuleParam, provideGsonProvider, provideOkHttpClientProvider));
      this.provideNewRemoteApiProvider = DoubleCheck.provider(NewRemoteApiFactory.create(newsModuleParam, provideRetrofitProvider));
      this.provideNewsRemoteDataProvider = DoubleCheck.provider(NewsRemoteDataFactory.create(newsModuleParam, provideNewRemoteApiProvider));
      this.provideNewsDataSourceProvider = DoubleCheck.provider(NewsDataSourceFactory.create(newsModuleParam, provideNewsRemoteDataProvider));
    }

    /**
     * injectNewsMore and inject(NewsFragmentMore) do the same work. So do injectNewsDetails and
     * inject(NewsDetailsFragment).
     */
    @Override
    public void injectNewsMore(NewsFragmentMore fragment) {
      injectNewsFragmentMore(fragment);
    }

    @Override
    public void injectNewsDetails(NewsDetailsFragment fragment) {
      injectNewsDetailsFragment(fragment);
    }

    @Override
    public void injectTarget(@Nullable MainApplication target) {
      injectMainApplication(target);
    }

    @Override
    public AppComponent getFragmentComponent() {
      return appComponentImpl;
    }

    @Override
    public AppComponent newsComponent() {
      return appComponentImpl;
    }

    @Override
    public void inject(NewsFragmentMore fragment) {
      injectNewsFragmentMore(fragment);
    }

    @Override
    public void inject(NewsDetailsFragment fragment) {
      injectNewsDetailsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private NewsFragmentMore injectNewsFragmentMore(NewsFragmentMore instance) {
      // The view-model factory is not kept in a provider field. Each injection calls
      // NewsRepositoryFactory.provideRepository again, while the NewsDataSource it receives is the
      // shared singleton.
      NewsFragmentMoreMembersInjector.injectViewModelFactory(instance, NewsRepositoryFactory.provideRepository(newsModule, provideNewsDataSourceProvider.get()));
      return instance;
    }

    @CanIgnoreReturnValue
    private NewsDetailsFragment injectNewsDetailsFragment(NewsDetailsFragment instance) {
      // Details fragments get their factory from provideAltRepository instead, built over the same
      // shared data source.
      NewsDetailsFragmentMembersInjector.injectViewModelFactory(instance, NewsAltRepositoryFactory.provideAltRepository(newsModule, provideNewsDataSourceProvider.get()));
      return instance;
    }

    @CanIgnoreReturnValue
    private MainApplication injectMainApplication(MainApplication instance) {
      // MainApplication receives the same NewRemoteApi singleton that backs the news data source,
      // followed by this component.
      MainApplication_MembersInjector.injectRemoteApi(instance, provideNewRemoteApiProvider.get());
      MainApplication_MembersInjector.injectAppComponent(instance, appComponentImpl);
      return instance;
    }
  }
}
