/*
 * Turns a Retrofit provider into the contact-us remote API. Each get call pulls a Retrofit
 * instance from the provider and passes it, with the stored module, to the static
 * provideRemoteApi. Callers can also use provideRemoteApi directly, without building a factory.
 */
package contactus.di;

import com.telterio.contact_us.data.remote.ContactUsRemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds the ContactUsRemoteApi from a Retrofit instance by delegating to
 * ContactUsModule.provideRemoteApi.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactUsRemoteApiFactory implements Factory<ContactUsRemoteApi> {
    private final ContactUsModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ContactUsRemoteApiFactory(ContactUsModule module,
                                     Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ContactUsRemoteApi get() {
        // Nothing is cached here: every call asks the provider again and calls the module anew, so
        // any reuse of instances must come from the provider.
        return provideRemoteApi(module, retrofitProvider.get());
    }

    public static ContactUsRemoteApiFactory create(ContactUsModule module,
                                                   Provider<Retrofit> retrofitProvider) {
        return new ContactUsRemoteApiFactory(module, retrofitProvider);
    }

    /**
     * Static, so the module can be called without a factory instance; if the module returns null,
     * the call throws here rather than handing null onward.
     */
    public static ContactUsRemoteApi provideRemoteApi(ContactUsModule instance, Retrofit retrofit) {
        // Preconditions.checkNotNullFromProvides wraps the module result; the value is returned
        // unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteApi(retrofit));
    }
}
