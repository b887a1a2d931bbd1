package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of favourites_shimmer_layout; it has no variables.
 */
public abstract class FavouritesShimmerLayoutBinding extends ViewDataBinding {

    protected FavouritesShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
