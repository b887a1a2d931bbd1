/*
 * Builds both FAQ view models for ViewModelProvider from a single dependency, whose runtime type
 * decides which field it fills.
 */
package faq.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.faq.remote.FaqRepository;
import faq.data.source.FaqDetailRemoteDataSource;

public class FaqViewModelFactory implements ViewModelProvider.Factory {
    private FaqRepository repository;
    private FaqDetailRemoteDataSource remoteDataSource;

    /**
     * An argument of neither type leaves both fields null, and a model built from the unfilled
     * field receives null.
     */
    public FaqViewModelFactory(Object obj) {

        if (obj instanceof FaqRepository)
            this.repository = (FaqRepository) obj;
        else if (obj instanceof FaqDetailRemoteDataSource)
            this.remoteDataSource = (FaqDetailRemoteDataSource) obj;

    }

    @Override
    public @NonNull
    <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is also true for supertypes, so a request for ViewModel.class itself
        // returns a FaqViewModel.
        if (modelClass.isAssignableFrom(FaqViewModel.class)) {
            return (T) new FaqViewModel(repository);
        } else if (modelClass.isAssignableFrom(SurveyFaqViewModel.class)) {
            return (T) new SurveyFaqViewModel(remoteDataSource);
        }else
            throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
