/*
 * Builds the Dagger object graph for the contact-us screens and injects it into
 * ContactUsFragmentMore and ContactUsApp. The Builder must be given a NetworkModule and always
 * creates its own ContactUsModule. build() then constructs ContactUsComponentImpl, whose
 * initialize wires a chain of providers. Gson and the logging interceptor feed the OkHttp client,
 * which with Gson feeds Retrofit; that leads on to the remote API, remote data, repository and
 * finally the view model factory. Every provider is wrapped in DoubleCheck, so each object is
 * created once per component and shared by all injections.
 */
package app.contactus.di;

import app.ContactUsApp;
import app.ContactUsMembersInjector;
import app.contact.viewmodel.ContactUsViewModelFactory;
import di2.AppModule;
import app.network2.ProvideGsonFactory;
import app.network2.ProvideLoggingInterceptorFactory;
import app.network2.NetworkModule;
import app.network2.ProvideOkHttpClientFactory;
import app.network2.ProvideRetrofitFactory;

import contactus.di.ContactUsModule;
import contactus.di.ContactUsRemoteApiFactory;
import contactus.di.ContactUsRemoteDataFactory;
import contactus.di.ContactUsRepoFactory;
import contactus.di.ContactUsUseCaseFactory;
import contactus.presenter.ContactRepository;

import com.telterio.contact_us.core.di.component.AppComponent;
import com.telterio.contact_us.data.remote.ContactUsRemoteApi;
import com.telterio.contact_us.data.repository.ContactUsRepo;
import com.telterio.contact_us.presentation.fragment.ContactUsFragmentMore;
import com.telterio.contact_us.presentation.fragment.ContactUsFragmentMore_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerContactUsComponent {
    /**
     * Entry point. networkModule must supply the NetworkModule the component is built from.
     */
    public static Builder builder() {
        return new Builder();
    }

    private static final class ContactUsComponentImpl implements AppComponent {
        /**
         * This self reference is returned by fragmentComponent and injected into ContactUsApp, so
         * later injections reuse this same graph and its cached objects.
         */
        private final ContactUsComponentImpl contactUsComponentImpl = this;

        Provider<Gson> gsonProvider;
        Provider<OkHttpClient> okHttpClientProvider;
        Provider<Retrofit> retrofitProvider;
        Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
        Provider<ContactUsRemoteApi> remoteApiProvider;
        Provider<ContactUsRepo.ContactUsRemoteData> remoteDataProvider;
        Provider<ContactRepository> repoProvider;
        Provider<ContactUsViewModelFactory> presenterProvider;

        ContactUsComponentImpl(ContactUsModule contactUsModule, NetworkModule networkModule) {

            initialize(contactUsModule, networkModule);
        }

        /**
         * Order matters: each line passes providers assigned on earlier lines. Moving a line above
         * its dependencies would hand that factory a field that is still null.
         */
        private void initialize(final ContactUsModule contactUsModule, final NetworkModule networkModule){
            this.gsonProvider = DoubleCheck.provider(ProvideGsonFactory.create(networkModule));
            this.loggingInterceptorProvider = DoubleCheck.provider(ProvideLoggingInterceptorFactory.create(networkModule));
            this.okHttpClientProvider = DoubleCheck.provider(ProvideOkHttpClientFactory.create(networkModule, loggingInterceptorProvider));
            this.retrofitProvider = DoubleCheck.provider(ProvideRetrofitFactory.create(networkModule, gsonProvider, okHttpClientProvider));
            this.remoteApiProvider = DoubleCheck.provider(ContactUsRemoteApiFactory.create(contactUsModule, retrofitProvider));
            this.remoteDataProvider = DoubleCheck.provider(ContactUsRemoteDataFactory.create(contactUsModule, remoteApiProvider));
            this.repoProvider = DoubleCheck.provider(ContactUsRepoFactory.create(contactUsModule, remoteDataProvider));
            this.presenterProvider = DoubleCheck.provider(ContactUsUseCaseFactory.create(contactUsModule, repoProvider));
        }

        /**
         * This and inject do the same work, so either entry point sets the fragment's view model
         * factory.
         */
        @Override
        public void injectContactUsFragment(ContactUsFragmentMore contactUsFragmentMore) {
            injectFragment(contactUsFragmentMore);
        }

        @Override
        public void injectContactTarget(@Nullable ContactUsApp contactUsApp) {
            // Gives the ContactUsApp the remote API and this component itself.
            injectDialog(contactUsApp);
        }

        @Override
        public AppComponent fragmentComponent() {
            return contactUsComponentImpl;
        }

        @Override
        public void inject(ContactUsFragmentMore contactUsFragmentMore) {
            injectFragment(contactUsFragmentMore);
        }

        @CanIgnoreReturnValue
        private ContactUsFragmentMore injectFragment(ContactUsFragmentMore contactUsFragmentMore) {
            // The first get() creates the whole chain down to Gson; later calls return the cached
            // instances.
            ContactUsFragmentMore_MembersInjector.injectViewModelFactory(contactUsFragmentMore, presenterProvider.get());
            return contactUsFragmentMore;
        }

        @CanIgnoreReturnValue
        private ContactUsApp injectDialog(ContactUsApp contactUsApp) {
            ContactUsMembersInjector.injectRemoteApi(contactUsApp, remoteApiProvider.get());
            ContactUsMembersInjector.injectAppComponent(contactUsApp, contactUsComponentImpl);
            return contactUsApp;
        }
    }

    /**
     * contactUsModule has no setter, so build always uses a new default ContactUsModule.
     */
    public static final class Builder {
        private ContactUsModule contactUsModule;
        /**
         * Despite its name, this holds the NetworkModule that build requires.
         */
        private NetworkModule appModule;

        private Builder() {
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.appModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * The argument is only null-checked and then discarded; it does not satisfy the
         * NetworkModule requirement.
         */
        @Deprecated
        public Builder appModule(AppModule networkModule) {
            Preconditions.checkNotNull(networkModule);
            return this;
        }

        public AppComponent build() {
            if (this.contactUsModule == null) {
                this.contactUsModule = new ContactUsModule();
            }

            // Throws IllegalStateException naming NetworkModule if networkModule() was never
            // called.
            Preconditions.checkBuilderRequirement(this.appModule, NetworkModule.class);
            return new ContactUsComponentImpl(this.contactUsModule, this.appModule);
        }
    }


}
