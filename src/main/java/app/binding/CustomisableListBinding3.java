/*
 * Holds direct references to the views of a layout plus a bindable CartItemViewModel, on top of
 * ViewDataBinding. A concrete subclass passes every view into the protected constructor. That
 * constructor forwards the binding component, root and local field count to ViewDataBinding before
 * storing each view in a final field. The model sits in a protected @Bindable field written
 * through the subclass's setViewModel. getViewModel only reads it back, so it returns null until
 * the field is assigned.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.CartItemViewModel;

public abstract class CustomisableListBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout listContainer;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Unlike the other fields, this one is typed as ProductBindingBase rather than as an android
     * widget class.
     */
    @NonNull
    public final ProductBindingBase addItemButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ImageView imageView;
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
    protected CartItemViewModel viewModel;

    protected CustomisableListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout listContainer
        , androidx.cardview.widget.CardView cardView
        , ProductBindingBase addItemButton
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView imageView
        , android.widget.LinearLayout rightContainer
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView priceText
        , android.widget.ImageView badgeImage
    ) {
        // ViewDataBinding gets the local field count, which sizes its table of observed fields;
        // the final fields are assigned only after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.cardView = cardView;
        this.addItemButton = addItemButton;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.rightContainer = rightContainer;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.badgeImage = badgeImage;
    }
    /**
     * Abstract: this class never writes viewModel itself, so storing and binding the model is left
     * to the subclass.
     */
    public abstract void setViewModel(@Nullable CartItemViewModel ViewModel);
    @Nullable
    public CartItemViewModel getViewModel() {
        return viewModel;
    }
}
