package contactus.di;

import com.telterio.contact_us.data.repository.ContactUsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import contactus.presenter.ContactRepository;

import org.jetbrains.annotations.Nullable;

/**
 * Dagger factory exposing the contact repository as ContactRepository, built from the remote data
 * source by ContactUsModule.provideRepository.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactUsRepoFactory implements Factory<ContactRepository> {
    private final ContactUsModule module;

    private final Provider<ContactUsRepo.ContactUsRemoteData> remoteDataProvider;

    public ContactUsRepoFactory(ContactUsModule module,
                                Provider<ContactUsRepo.ContactUsRemoteData> remoteDataProvider) {
        this.module = module;
        this.remoteDataProvider = remoteDataProvider;
    }

    @Override
    public ContactRepository get() {
        // The remote data source is resolved from its provider each time get() is called.
        return provideRepository(module, remoteDataProvider.get());
    }

    public static ContactUsRepoFactory create(ContactUsModule module,
                                              Provider<ContactUsRepo.ContactUsRemoteData> remoteDataProvider) {
        return new ContactUsRepoFactory(module, remoteDataProvider);
    }

    public static ContactRepository provideRepository(ContactUsModule instance,
                                                      @Nullable
                                                      ContactUsRepo.ContactUsRemoteData remoteData) {
        // The remote data argument may be null, since it is marked nullable; the module decides
        // what to do with it, and its result passes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideRepository(remoteData));
    }
}
