/*
 * Holds typed references to the nine views of one screen layout, plus a bindable
 * ProductExpiryViewModel, on top of ViewDataBinding. The constructor takes views already resolved
 * from the layout and stores each one in a final field, so callers reach them without lookups.
 * Storing the model and pushing its values into the views is left to a subclass through
 * setViewModel.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rewards.ProductExpiryViewModel;

public abstract class ScreenBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View secondDividerView;

    @Bindable
    protected ProductExpiryViewModel viewModel;

    protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView iconImage, TextView titleText, TextView subtitleText, TextView priceText,
            TextView detailText, TextView footerText, View dividerView, View secondDividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.dividerView = dividerView;
        this.secondDividerView = secondDividerView;
    }

    public abstract void setViewModel(@Nullable ProductExpiryViewModel viewModel);
}
