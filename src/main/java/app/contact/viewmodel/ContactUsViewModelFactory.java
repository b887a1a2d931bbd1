/*
 * Builds ContactUsViewModel for ViewModelProvider and passes in the repository it received at
 * construction.
 */
package app.contact.viewmodel;

import contactus.presenter.ContactRepository;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ContactUsViewModelFactory implements ViewModelProvider.Factory {

    private ContactRepository repository;

    /**
     * An argument that is not a ContactRepository, including null, leaves the field null, and the
     * view model is then built with a null repository.
     */
    public ContactUsViewModelFactory(Object repository) {
        if (repository instanceof ContactRepository) {
            this.repository = (ContactRepository) repository;
        }
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts ContactUsViewModel or any supertype of it, such as ViewModel; any other class
        // throws.
        if (modelClass.isAssignableFrom(ContactUsViewModel.class)) {
            return (T) new ContactUsViewModel(repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
