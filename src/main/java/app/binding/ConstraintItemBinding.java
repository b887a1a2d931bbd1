/*
 * Holds typed references to a container layout, an icon and a title view, plus a bindable
 * order-description view model. A concrete subclass supplies the views and implements setViewModel
 * to push model values into them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.OrderDescriptionViewModel;

public abstract class ConstraintItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected OrderDescriptionViewModel viewModel;

    /**
     * Receives views the subclass has already located and forwards localFieldCount, the number of
     * observables that subclass tracks, to ViewDataBinding unchanged.
     */
    protected ConstraintItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, ImageView iconImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Nullable
    public OrderDescriptionViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable OrderDescriptionViewModel viewModel);
}
