/*
 * Assembles the profile dependency graph for ProfileComponent and injects each profile screen with
 * its view-model factory. The Builder collects a ProfileModule, creating a default one if none was
 * set, and a NetworkModule, which it requires, then hands both to ProfileComponentImpl. Its
 * initialize method wires every binding into a DoubleCheck provider in dependency order. The
 * network objects come first, then the profile API and remote data, then a form validator and an
 * API client, and then seven VerifyPinViewModelFactory providers built over those two. Each inject
 * call resolves one of those providers, so the chain is built lazily on first use and shared for
 * the component's lifetime.
 */
package app.di3;

import app.network2.NetworkModule;
import app.profile.VerifyPinViewModelFactory;
import app.profile.domain.ProfileApiClient;
import app.profile.domain.ProfileFormValidator;
import app.profile.nav.EditEmailScreenInjector;
import app.profile.nav.EditMobileScreenInjector;
import app.profile.nav.EditProfileScreenInjector;
import app.profile.nav.MobileOtpScreenInjector;
import app.profile.nav.UpdateMobileNoScreenInjector;
import app.profile.nav.PersonalDetailsScreenInjector;
import app.profile.nav.ProfilePasswordScreenInjector;
import app.profile.nav.ProfileScreenInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.telterio.profile.data.remote.ProfileApi;
import com.telterio.profile.data.repository.ProfileRepo;
import com.telterio.profile.presentation.view.fragment.EditEmailScreen;
import com.telterio.profile.presentation.view.fragment.EditMobileScreen;
import com.telterio.profile.presentation.view.fragment.EditProfileScreen;
import com.telterio.profile.presentation.view.fragment.MobileOtpScreen;
import com.telterio.profile.presentation.view.fragment.UpdateMobileNoScreen;
import com.telterio.profile.presentation.view.fragment.PersonalDetailsScreen;
import com.telterio.profile.presentation.view.fragment.ProfilePasswordScreen;
import com.telterio.profile.presentation.view.fragment.ProfileScreen;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerProfileComponent {
  private DaggerProfileComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules; each setter throws NullPointerException on a null argument, so a
   * field is either unset or holds a real module.
   */
  public static final class Builder {
    private ProfileModule profileModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * ProfileModule is optional and defaults to a fresh instance, but NetworkModule has no default
     * here; build() throws IllegalStateException when networkModule was never set
     * (ProfileComponent.kt passes one built from AppConfig.baseUrl).
     */
    public ProfileComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new ProfileComponentImpl(profileModule, networkModule);
    }
  }

  /**
   * Holds one DoubleCheck provider per binding; DoubleCheck runs the underlying factory on the
   * first get() and returns that same object afterwards, so each binding is a singleton per
   * component instance.
   */
  private static final class ProfileComponentImpl implements ProfileComponent {
    private final ProfileComponentImpl profileComponentImpl = this;

    private Provider<Gson> provideGsonProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ProfileApi> provideProfileApiProvider;

    private Provider<ProfileRepo.ProfileRemoteData> provideProfileRemoteDataProvider;

    private Provider<ProfileFormValidator> provideProfileUseCaseProvider;

    private Provider<ProfileApiClient> provideProfileRemoteUseCaseProvider;

    private Provider<VerifyPinViewModelFactory> provideProfileViewStateProvider;

    private Provider<VerifyPinViewModelFactory> provideProfileEditStateProvider;

    private Provider<VerifyPinViewModelFactory> provideProfileSettingsStateProvider;

    private Provider<VerifyPinViewModelFactory> provideProfileSummaryStateProvider;

    private Provider<VerifyPinViewModelFactory> provideProfileAvatarStateProvider;

    private Provider<VerifyPinViewModelFactory> provideProfileDetailStateProvider;

    private Provider<VerifyPinViewModelFactory> provideProfileHeaderStateProvider;

    private ProfileComponentImpl(ProfileModule profileModuleParam,
        NetworkModule networkModuleParam) {
      // All providers are wired once here; no profile or network object is created until an inject
      // call pulls on a provider.
      initialize(profileModuleParam, networkModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileModule profileModuleParam,
        final NetworkModule networkModuleParam) {
      // These lambdas read the provider fields when get() runs, not when they are built, so the
      // network chain resolves as Gson and the logging interceptor first, then OkHttpClient over
      // the interceptor, then Retrofit over Gson and OkHttpClient.
      this.provideGsonProvider = DoubleCheck.provider(() -> networkModuleParam.provideGson());
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(() -> networkModuleParam.provideLoggingInterceptor());
      this.provideOkHttpClientProvider = DoubleCheck.provider(() -> networkModuleParam.provideOkHttpClient(provideLoggingInterceptorProvider.get()));
      this.provideRetrofitProvider = DoubleCheck.provider(() -> networkModuleParam.provideRetrofit(provideGsonProvider.get(), provideOkHttpClientProvider.get()));
      // From here on, the Factory.create calls receive provider objects rather than values, so
      // each field passed in must already be assigned on an earlier line; swapping two of these
      // lines would hand a null provider to the later factory.
      this.provideProfileApiProvider = DoubleCheck.provider(ProfileApiFactory.create(profileModuleParam, provideRetrofitProvider));
      this.provideProfileRemoteDataProvider = DoubleCheck.provider(ProfileRemoteDataFactory.create(profileModuleParam, provideProfileApiProvider));
      // The validator and the API client are built by different factory classes from the same
      // remote-data and Gson singletons.
      this.provideProfileUseCaseProvider = DoubleCheck.provider(ProfileSourceFactory.create(profileModuleParam, provideProfileRemoteDataProvider, provideGsonProvider));
      this.provideProfileRemoteUseCaseProvider = DoubleCheck.provider(LocalSourceFactory.create(profileModuleParam, provideProfileRemoteDataProvider, provideGsonProvider));
      // Seven VerifyPinViewModelFactory providers follow, each from its own factory class over the
      // same validator and API client; each screen below is wired to one of them.
      this.provideProfileViewStateProvider = DoubleCheck.provider(SyncUseCaseFactory.create(profileModuleParam, provideProfileUseCaseProvider, provideProfileRemoteUseCaseProvider));
      this.provideProfileEditStateProvider = DoubleCheck.provider(FetchUseCaseFactory.create(profileModuleParam, provideProfileUseCaseProvider, provideProfileRemoteUseCaseProvider));
      this.provideProfileSettingsStateProvider = DoubleCheck.provider(SaveUseCaseFactory.create(profileModuleParam, provideProfileUseCaseProvider, provideProfileRemoteUseCaseProvider));
      this.provideProfileSummaryStateProvider = DoubleCheck.provider(ValidateUseCaseFactory.create(profileModuleParam, provideProfileUseCaseProvider, provideProfileRemoteUseCaseProvider));
      this.provideProfileAvatarStateProvider = DoubleCheck.provider(ObserveUseCaseFactory.create(profileModuleParam, provideProfileUseCaseProvider, provideProfileRemoteUseCaseProvider));
      this.provideProfileDetailStateProvider = DoubleCheck.provider(DeleteUseCaseFactory.create(profileModuleParam, provideProfileUseCaseProvider, provideProfileRemoteUseCaseProvider));
      this.provideProfileHeaderStateProvider = DoubleCheck.provider(UpdateUseCaseFactory.create(profileModuleParam, provideProfileUseCaseProvider, provideProfileRemoteUseCaseProvider));
    }

    /**
     * Each public inject delegates to a private helper that resolves one provider. For example,
     * the first inject(ProfileScreen) calls the view-state provider, whose get() builds the
     * validator, the API client, the remote data, ProfileApi, Retrofit, OkHttpClient, the
     * interceptor and Gson. A later inject(EditProfileScreen) reuses all of those and builds only
     * the edit-state factory.
     */
    @Override
    public void inject(ProfileScreen screen) {
      injectProfileScreen(screen);
    }

    @Override
    public void inject(ProfilePasswordScreen screen) {
      injectProfilePasswordScreen(screen);
    }

    @Override
    public void inject(EditProfileScreen screen) {
      injectEditProfileScreen(screen);
    }

    @Override
    public void inject(EditEmailScreen screen) {
      injectEditEmailScreen(screen);
    }

    @Override
    public void inject(EditMobileScreen screen) {
      injectEditMobileScreen(screen);
    }

    @Override
    public void inject(MobileOtpScreen screen) {
      injectMobileOtpScreen(screen);
    }

    @Override
    public void inject(PersonalDetailsScreen screen) {
      injectPersonalDetailsScreen(screen);
    }

    @Override
    public void inject(UpdateMobileNoScreen screen) {
      injectUpdateMobileNoScreen(screen);
    }

    @CanIgnoreReturnValue
    private ProfileScreen injectProfileScreen(ProfileScreen instance) {
      ProfileScreenInjector.injectProfileDependency(instance, provideProfileViewStateProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfilePasswordScreen injectProfilePasswordScreen(ProfilePasswordScreen instance) {
      // The screen-to-provider pairing does not follow field order: the password screen takes the
      // settings-state factory, the email screen takes the summary-state one, and the mobile
      // screen takes the avatar-state one.
      ProfilePasswordScreenInjector.injectProfilePasswordDependency(instance, provideProfileSettingsStateProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditProfileScreen injectEditProfileScreen(EditProfileScreen instance) {
      EditProfileScreenInjector.injectEditProfileDependency(instance, provideProfileEditStateProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditEmailScreen injectEditEmailScreen(EditEmailScreen instance) {
      EditEmailScreenInjector.injectEditEmailDependency(instance, provideProfileSummaryStateProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditMobileScreen injectEditMobileScreen(EditMobileScreen instance) {
      EditMobileScreenInjector.injectEditMobileDependency(instance, provideProfileAvatarStateProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MobileOtpScreen injectMobileOtpScreen(MobileOtpScreen instance) {
      // MobileOtpScreen and UpdateMobileNoScreen both read the header-state provider, so within
      // one component the two screens receive the very same factory object.
      MobileOtpScreenInjector.injectMobileOtpDependency(instance, provideProfileHeaderStateProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PersonalDetailsScreen injectPersonalDetailsScreen(PersonalDetailsScreen instance) {
      PersonalDetailsScreenInjector.injectPersonalDetailsDependency(instance, provideProfileDetailStateProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private UpdateMobileNoScreen injectUpdateMobileNoScreen(UpdateMobileNoScreen instance) {
      UpdateMobileNoScreenInjector.injectUpdateMobileNoDependency(instance, provideProfileHeaderStateProvider.get());
      return instance;
    }
  }
}
