/*
 * Holds typed references to one option row: container, titleText, icon, subtitleText, footer and
 * two divider views, plus a @Bindable MenuItemViewModel. A subclass finds the views and passes
 * them to the protected constructor, which stores each one in a final field. The model is written
 * through the abstract setViewModel and read back through getViewModel.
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

import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

public abstract class ProductOptionBinding3 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @Bindable
    protected MenuItemViewModel viewModel;

    protected ProductOptionBinding3(Object dataBindingComponent, View root, int localFieldCount, ConstraintLayout container, TextView titleText, ImageView icon, TextView subtitleText, ConstraintLayout footer, View topDivider, View bottomDivider) {
        super(dataBindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.footer = footer;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Nullable
    public MenuItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Accepts null. The implementing subclass stores the model and decides how the views react.
     */
    public abstract void setViewModel(@Nullable MenuItemViewModel viewModel);
}
