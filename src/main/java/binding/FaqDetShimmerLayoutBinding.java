package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of faq_det_shimmer_layout; it has no variables.
 */
public abstract class FaqDetShimmerLayoutBinding extends ViewDataBinding {

    protected FaqDetShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
