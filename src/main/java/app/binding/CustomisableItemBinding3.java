/*
 * Holds direct references to the views of a layout plus a bindable OrderItemViewModel, on top of
 * ViewDataBinding. A concrete subclass hands every view into the protected constructor. That
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores each view in a final field. The model lives in a protected @Bindable field that only
 * subclasses or same-package code can assign, such as through setViewModel. getViewModel just
 * reads it back, so it returns null until something assigns it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.OrderItemViewModel;

public abstract class CustomisableItemBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Unlike the other fields, this one is typed as ProductOptionBinding rather than as an android
     * widget class.
     */
    @NonNull
    public final ProductOptionBinding contentLayout;
    @NonNull
    public final android.widget.ImageView primaryImage;
    @NonNull
    public final android.widget.ImageView secondaryImage;
    @NonNull
    public final android.widget.LinearLayout leftContainer;
    @NonNull
    public final android.widget.LinearLayout rightContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.ImageView badgeImage;
    // variables
    @Bindable
    protected OrderItemViewModel viewModel;

    protected CustomisableItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , ProductOptionBinding contentLayout
        , android.widget.ImageView primaryImage
        , android.widget.ImageView secondaryImage
        , android.widget.LinearLayout leftContainer
        , android.widget.LinearLayout rightContainer
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView priceText
        , android.widget.ImageView badgeImage
    ) {
        // ViewDataBinding receives the local field count, which sizes its table of observed
        // fields; Java requires this call before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.badgeImage = badgeImage;
    }
    /**
     * Abstract: this class never writes viewModel itself, so how the model is stored and bound is
     * decided by the subclass.
     */
    public abstract void setViewModel(@Nullable OrderItemViewModel ViewModel);
    @Nullable
    public OrderItemViewModel getViewModel() {
        return viewModel;
    }
}
