/*
 * Exposes a product details layout as final view references: images, many text views for pricing,
 * rating, stock, brand and description, two constraint containers and four plain divider views.
 * Unlike the item bindings beside it, it declares no bindable variable, so values reach these
 * views only through code that sets them directly, whether in a subclass or in whoever holds the
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: a concrete subclass finds each view in the inflated layout and hands it to the
 * constructor, where every field is assigned exactly once and annotated non-null.
 */
public abstract class DetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView reviewCountText;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView favouriteIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final ConstraintLayout priceContainer;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout actionContainer;

    /**
     * The four dividers are typed as plain View, so only generic View methods such as
     * setVisibility apply to them without a cast.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerEnd;


    /**
     * Assigns views strictly in parameter order, so a subclass must pass them in exactly this
     * sequence; because many parameters share the type TextView, a swapped pair still compiles and
     * quietly binds the wrong view.
     */
    protected DetailsBinding(Object bindingComponent, View root, int localFieldCount, ImageView productImage, TextView titleText, TextView subtitleText, TextView oldPriceText, TextView discountText, TextView quantityText, TextView ratingText, TextView reviewCountText, TextView brandText, TextView stockText, ImageView badgeImage, ImageView favouriteIcon, TextView nameText, TextView descriptionText, ImageView arrowIcon, TextView labelText, TextView valueText, TextView unitText, ConstraintLayout priceContainer, TextView footerText, TextView statusText, ConstraintLayout actionContainer, View dividerTop, View dividerMiddle, View dividerBottom, View dividerEnd) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = productImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.quantityText = quantityText;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.brandText = brandText;
        this.stockText = stockText;
        this.badgeImage = badgeImage;
        this.favouriteIcon = favouriteIcon;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.arrowIcon = arrowIcon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.priceContainer = priceContainer;
        this.footerText = footerText;
        this.statusText = statusText;
        this.actionContainer = actionContainer;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
    }
}
