/*
 * Supplies both news view models to ViewModelProvider, each built around the one data source given
 * to this factory.
 */
package news.viewmodel;

import newsdata.NewsDataSource;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class NewsViewModelFactory implements ViewModelProvider.Factory {

    private NewsDataSource source;

    /**
     * An argument that is not a NewsDataSource, including null, leaves source null, and both view
     * models are then built with null.
     */
    public NewsViewModelFactory(Object obj) {

        if (obj instanceof NewsDataSource) {
            source = (NewsDataSource) obj;
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The check is true for the class or any supertype, so a request for ViewModel.class gets
        // a NewsViewModel.
        if (modelClass.isAssignableFrom(NewsViewModel.class)) {
            return (T) new NewsViewModel(source);
        }
        if (modelClass.isAssignableFrom(NewsDetailsViewModel.class)) {
            return (T) new NewsDetailsViewModel(source);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
