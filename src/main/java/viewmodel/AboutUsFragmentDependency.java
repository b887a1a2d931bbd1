/*
 * Lets a ViewModelProvider build AboutUsViewModel with the loader given at construction; a request
 * for any other class fails.
 */
package viewmodel;

import aboutus.AboutUsLoader;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the about-us ViewModel of both about-us screens with the loader from the component.
 */
public class AboutUsFragmentDependency implements ViewModelProvider.Factory {

    private final AboutUsLoader loader;

    public AboutUsFragmentDependency(AboutUsLoader loader) {
        this.loader = loader;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype request, such as ViewModel itself, and still
        // returns an AboutUsViewModel.
        if (modelClass.isAssignableFrom(AboutUsViewModel.class)) {
            return (T) new AboutUsViewModel(loader);
        }
        // Reached for any unrelated class, for example a request for TncViewModel.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
