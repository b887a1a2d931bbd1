/*
 * Abstract base for a product row binding. It holds five view references passed in by a subclass,
 * plus the CartItemViewModel that the subclass's setViewModel assigns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.CartItemViewModel;

public abstract class ProductBindingBase extends ViewDataBinding  {

    protected ProductBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 ImageView imageStart, TextView titleText, LinearLayout linearLayout, TextView subtitleText,
                                 ImageView imageEnd) {
        // localFieldCount is passed on so the base class can size its observer slots.
        super(bindingComponent, root, localFieldCount);
        this.imageStart = imageStart;
        this.titleText = titleText;
        this.linearLayout = linearLayout;
        this.subtitleText = subtitleText;
        this.imageEnd = imageEnd;
    }

    @NonNull
    public final ImageView imageStart;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView imageEnd;

    @Bindable
    protected CartItemViewModel viewModel;

    /**
     * Each subclass decides whether the new model is observed and when a rebind is requested.
     */
    public abstract void setViewModel(@Nullable CartItemViewModel ViewModel);
}
