/*
 * Has the same left-image, title and right-image row shape as the other image rows in this
 * package, but is bound to a MenuItemViewModel through the abstract setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

public abstract class OptionItemBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView rightImage;
    @Bindable
    protected MenuItemViewModel viewModel;

    /**
     * Keeps the three views supplied by the concrete subclass and passes localFieldCount on to
     * ViewDataBinding unchanged.
     */
    protected OptionItemBinding3(Object bindingComponent, View root, int localFieldCount, ImageView leftImage, TextView titleText, ImageView rightImage) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.titleText = titleText;
        this.rightImage = rightImage;
    }

    public abstract void setViewModel(@Nullable MenuItemViewModel viewModel);
}
