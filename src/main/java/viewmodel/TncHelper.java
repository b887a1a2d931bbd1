/*
 * Lets a ViewModelProvider build TncViewModel with the TncDomain given at construction; a request
 * for any other class throws.
 */
package viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.terms2.TncDomain;

/**
 * Builds the terms-and-conditions ViewModel with the domain from the T&C component.
 */
public class TncHelper implements ViewModelProvider.Factory {

    private final TncDomain tncDomain;

    public TncHelper(TncDomain tncDomain) {
        this.tncDomain = tncDomain;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Also accepts a supertype such as ViewModel; in both cases the unchecked cast to T holds.
        if (modelClass.isAssignableFrom(TncViewModel.class)) {
            return (T) new TncViewModel(tncDomain);
        }
        // Reached for any unrelated class, for example a request for AboutUsViewModel.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
