/*
 * Abstract base that holds the bindable TextViewModel for a delivery-type item; subclass binding
 * code reads this protected field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.notification.TextViewModel;

public abstract class ItemDeliveryTypeBinding extends ViewDataBinding {

    @Bindable
    protected TextViewModel viewModel;

    protected ItemDeliveryTypeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
