/*
 * Produces the view model factory from the contact repository. get resolves the repository through
 * its provider and passes it, with the stored module, to the static provideUseCase. Only the
 * module's result is checked for null, not its input.
 */
package contactus.di;

import app.contact.viewmodel.ContactUsViewModelFactory;

import contactus.presenter.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

/**
 * Dagger factory producing ContactUsViewModelFactory from the repository through
 * ContactUsModule.provideUseCase, the last link of the contact-us chain.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactUsUseCaseFactory implements Factory<ContactUsViewModelFactory> {
    private final ContactUsModule module;

    /**
     * The repository source is queried again on every get, so repeated calls can receive different
     * repositories unless the provider returns the same one.
     */
    private final Provider<ContactRepository> repositoryProvider;

    public ContactUsUseCaseFactory(ContactUsModule module,
                                   Provider<ContactRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ContactUsViewModelFactory get() {
        return provideUseCase(module, repositoryProvider.get());
    }

    public static ContactUsUseCaseFactory create(ContactUsModule module,
                                                 Provider<ContactRepository> repositoryProvider) {
        return new ContactUsUseCaseFactory(module, repositoryProvider);
    }

    public static ContactUsViewModelFactory provideUseCase(ContactUsModule instance,
                                                           @Nullable
                                                           ContactRepository repository) {
        // The repository may be null, as its annotation allows, and is not checked; a null
        // returned by the module throws here instead.
        return Preconditions.checkNotNullFromProvides(instance.provideUseCase(repository));
    }
}
