package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of order_news_item; it has no variables.
 */
public abstract class NewsItemBinding extends ViewDataBinding {

    protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
