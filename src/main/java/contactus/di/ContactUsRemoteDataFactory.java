/*
 * Builds the remote data source from the remote API, which is the type ContactUsRemoteApiFactory
 * produces. get draws the API from its provider, then passes it with the held module to the static
 * provideRemoteData, whose result is checked for null before it is returned.
 */
package contactus.di;

import com.telterio.contact_us.data.remote.ContactUsRemoteApi;
import com.telterio.contact_us.data.repository.ContactUsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

/**
 * Dagger factory for ContactUsRepo.ContactUsRemoteData, built from the remote API by
 * ContactUsModule.provideRemoteData.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactUsRemoteDataFactory implements Factory<ContactUsRepo.ContactUsRemoteData> {
    /**
     * The module whose provideRemoteData does the actual building; the same instance serves every
     * get call.
     */
    private final ContactUsModule module;

    /**
     * Supplies the API each time get runs; the factory keeps no API instance of its own.
     */
    private final Provider<ContactUsRemoteApi> remoteApiProvider;

    public ContactUsRemoteDataFactory(ContactUsModule module,
                                      Provider<ContactUsRemoteApi> remoteApiProvider) {
        this.module = module;
        this.remoteApiProvider = remoteApiProvider;
    }

    @Override
    public ContactUsRepo.ContactUsRemoteData get() {
        // The API is resolved before the module runs, so a failure while getting the API surfaces
        // here before provideRemoteData is ever called.
        return provideRemoteData(module, remoteApiProvider.get());
    }

    public static ContactUsRemoteDataFactory create(ContactUsModule module,
                                                    Provider<ContactUsRemoteApi> remoteApiProvider) {
        return new ContactUsRemoteDataFactory(module, remoteApiProvider);
    }

    public static ContactUsRepo.ContactUsRemoteData provideRemoteData(ContactUsModule instance,
                                                                      @Nullable ContactUsRemoteApi remoteApi) {
        // The API argument is marked nullable, and no null check is made on it here; only the
        // module's return value passes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteData(remoteApi));
    }
}
