/*
 * Abstract base that keeps the views of a customisable product option row as public final fields,
 * set once in the constructor: popup action icons, dividers, and the price, title, hint and
 * quantity texts. A subclass provides the binding logic for a ProductItemViewModel through
 * setViewModel and the framework's executeBindings, and keeps the model in the protected viewModel
 * field.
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

import com.telterio.order.product.customisable.presentation.viewmodel.ProductItemViewModel;

/**
 * Data binding for customise option layout
 */
public abstract class CustomiseOptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView popupRepeat;
    @NonNull
    public final ConstraintLayout optionLayout;
    @NonNull
    public final ImageView optionExpandIcon;
    @NonNull
    public final TextView popupEdit;
    @NonNull
    public final View optionBottomDivider;
    @NonNull
    public final View optionTopDivider;
    @NonNull
    public final View optionMiddleDivider;
    @NonNull
    public final ImageView popupRemoveItem;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView optionQuantityText;
    @NonNull
    public final TextView optionPriceLabel;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView optionNameLabel;

    @Bindable
    protected ProductItemViewModel viewModel;

    /**
     * The mapping is positional: each argument is stored in the field of the same name.
     * Same-typed arguments in the wrong order still compile silently.
     */
    protected CustomiseOptionBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageView popupRepeat, ConstraintLayout optionLayout,
                                     ImageView optionExpandIcon, TextView popupEdit,
                                     View optionBottomDivider, View optionTopDivider, View optionMiddleDivider,
                                     ImageView popupRemoveItem, TextView priceView,
                                     TextView descriptionView, ImageView badgeIcon,
                                     TextView titleView, TextView optionQuantityText,
                                     TextView optionPriceLabel, TextView hintView,
                                     TextView optionNameLabel) {
        // The superclass sizes its observer slots from localFieldCount, so the count must cover
        // every observable field a subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.popupRepeat = popupRepeat;
        this.optionLayout = optionLayout;
        this.optionExpandIcon = optionExpandIcon;
        this.popupEdit = popupEdit;
        this.optionBottomDivider = optionBottomDivider;
        this.optionTopDivider = optionTopDivider;
        this.optionMiddleDivider = optionMiddleDivider;
        this.popupRemoveItem = popupRemoveItem;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
        this.badgeIcon = badgeIcon;
        this.titleView = titleView;
        this.optionQuantityText = optionQuantityText;
        this.optionPriceLabel = optionPriceLabel;
        this.hintView = hintView;
        this.optionNameLabel = optionNameLabel;
    }

    /**
     * Abstract, so each subclass decides how the model is stored and when the views refresh; the
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable ProductItemViewModel viewModel);
}
