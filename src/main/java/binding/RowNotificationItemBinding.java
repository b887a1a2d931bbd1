package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of row_notification_item; it has no variables.
 */
public abstract class RowNotificationItemBinding extends ViewDataBinding {

    protected RowNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
