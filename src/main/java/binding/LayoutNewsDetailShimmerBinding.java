package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_news_detail_shimmer; it has no variables.
 */
public abstract class LayoutNewsDetailShimmerBinding extends ViewDataBinding {

    protected LayoutNewsDetailShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
