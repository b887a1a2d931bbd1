/*
 * Holds typed, non-null references to the views of one item layout, together with one bindable
 * CustomisableProductViewModel slot. A concrete subclass hands every view to the protected
 * constructor. That constructor first passes the binding component, root view and observable-slot
 * count to ViewDataBinding, then stores each view in its public final field. The subclass also
 * implements setViewModel to fill the protected viewModel field, which getViewModel reads back.
 * Callers reach widgets through these fields instead of looking views up by id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableProductViewModel;

public abstract class CustomisableItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected CustomisableProductViewModel viewModel;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Unlike its neighbours this is a child binding object, not a widget, so its own views are
     * reached through its fields rather than by treating it as a View.
     */
    @androidx.annotation.NonNull
    public final ItemImageBinding headerBinding;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout actionLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView badgeText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rowLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView descriptionText;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView quantityText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout detailsLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView arrowImage;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView sizeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView colourText;
    @androidx.annotation.NonNull
    public final android.widget.TextView extraText;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;

    /**
     * The parameter order differs from the field declaration order, with detailsLayout first here.
     * Runs of same-typed parameters, such as the TextViews from titleText to badgeText, mean a
     * subclass that swaps two arguments still compiles but wires the wrong view to a field.
     */
    protected CustomisableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout detailsLayout
            , android.widget.LinearLayout contentLayout
            , androidx.cardview.widget.CardView cardView
            , ItemImageBinding headerBinding
            , android.widget.LinearLayout actionLayout
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , android.widget.TextView priceText
            , android.widget.TextView quantityText
            , android.widget.TextView badgeText
            , android.widget.ImageView iconImage
            , android.widget.LinearLayout rowLayout
            , android.widget.ImageView arrowImage
            , android.widget.TextView nameText
            , android.widget.TextView descriptionText
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.TextView sizeText
            , android.widget.TextView colourText
            , android.widget.TextView extraText
            , android.widget.TextView statusText
    ) {
        // Java requires the super call first. The final view fields can be assigned only here, so
        // every view must already be found when a subclass calls this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsLayout = detailsLayout;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.headerBinding = headerBinding;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.badgeText = badgeText;
        this.iconImage = iconImage;
        this.rowLayout = rowLayout;
        this.arrowImage = arrowImage;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.rootLayout = rootLayout;
        this.sizeText = sizeText;
        this.colourText = colourText;
        this.extraText = extraText;
        this.statusText = statusText;
    }

    /**
     * Subclasses implement this; getViewModel reads the viewModel field directly, so it reflects
     * only what the implementation stores there.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable CustomisableProductViewModel viewModel);

    /**
     * Returns null while no model has been stored, because the field has no initial value.
     */
    @androidx.annotation.Nullable
    public CustomisableProductViewModel getViewModel() {
        return viewModel;
    }
}
