/*
 * Abstract data-binding holder for a product detail layout. The subclass constructor maps 23 views
 * into public final fields: linear and constraint layouts, a card, two images, a shimmer frame,
 * text views and a divider. It also keeps an OrderViewModel, which setViewModel stores and
 * getViewModel returns. Nothing here reads the model or touches a view, so how the model's values
 * reach these views is decided entirely by the subclass.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.order.viewmodel.OrderViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract because setViewModel has no body here; only a concrete subclass can be instantiated and
 * bound.
 */
public abstract class ProductDetailBinding2 extends ViewDataBinding {

    /**
     * The actions layout.
     */
    @NonNull
    public final android.widget.LinearLayout actionsLayout;

    /**
     * The options layout.
     */
    @NonNull
    public final android.widget.LinearLayout optionsLayout;

    /**
     * The product card.
     */
    @NonNull
    public final CardView productCard;

    /**
     * The badge layout.
     */
    @NonNull
    public final android.widget.LinearLayout badgeLayout;

    /**
     * The hero image.
     */
    @NonNull
    public final android.widget.ImageView heroImage;

    /**
     * The thumbnail image.
     */
    @NonNull
    public final android.widget.ImageView thumbnail;

    /**
     * The info layout.
     */
    @NonNull
    public final android.widget.LinearLayout infoLayout;

    /**
     * The top layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

    /**
     * The loading layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;

    /**
     * The shimmer layout.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The loading text.
     */
    @NonNull
    public final android.widget.TextView loadingText;

    /**
     * The options label.
     */
    @NonNull
    public final android.widget.TextView optionsLabel;

    /**
     * The extras label.
     */
    @NonNull
    public final android.widget.TextView extrasLabel;

    /**
     * The original price text.
     */
    @NonNull
    public final android.widget.TextView originalPriceText;

    /**
     * The item price label.
     */
    @NonNull
    public final android.widget.TextView itemPriceLabel;

    /**
     * The rating text.
     */
    @NonNull
    public final android.widget.TextView ratingText;

    /**
     * The item count label.
     */
    @NonNull
    public final android.widget.TextView itemCountLabel;

    /**
     * The delivery text.
     */
    @NonNull
    public final android.widget.TextView deliveryText;

    /**
     * The item name label.
     */
    @NonNull
    public final android.widget.TextView itemNameLabel;

    /**
     * The quantity label.
     */
    @NonNull
    public final android.widget.TextView quantityLabel;

    /**
     * The price row.
     */
    @NonNull
    public final android.widget.LinearLayout priceRow;

    /**
     * The total row.
     */
    @NonNull
    public final android.widget.LinearLayout totalRow;

    /**
     * The bottom divider.
     */
    @NonNull
    public final android.view.View bottomDivider;
    @Bindable
    protected OrderViewModel viewModel;

    /**
     * The subclass must pass the views in exactly this parameter order. Neighbouring parameters of
     * the same type, such as the many TextViews and LinearLayouts, can be swapped without any
     * compile or cast error, which would silently bind the wrong view to a field.
     */
    protected ProductDetailBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout actionsLayout, android.widget.LinearLayout optionsLayout, androidx.cardview.widget.CardView productCard, android.widget.LinearLayout badgeLayout, android.widget.ImageView heroImage, android.widget.ImageView thumbnail, android.widget.LinearLayout infoLayout, androidx.constraintlayout.widget.ConstraintLayout topLayout, androidx.constraintlayout.widget.ConstraintLayout loadingLayout, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, android.widget.TextView loadingText, android.widget.TextView optionsLabel, android.widget.TextView extrasLabel, android.widget.TextView originalPriceText, android.widget.TextView itemPriceLabel, android.widget.TextView ratingText, android.widget.TextView itemCountLabel, android.widget.TextView deliveryText, android.widget.TextView itemNameLabel, android.widget.TextView quantityLabel, android.widget.LinearLayout priceRow, android.widget.LinearLayout totalRow, android.view.View bottomDivider) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register; this class registers none itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsLayout = actionsLayout;
        this.optionsLayout = optionsLayout;
        this.productCard = productCard;
        this.badgeLayout = badgeLayout;
        this.heroImage = heroImage;
        this.thumbnail = thumbnail;
        this.infoLayout = infoLayout;
        this.topLayout = topLayout;
        this.loadingLayout = loadingLayout;
        // Like every view field here, shimmerLayout is non-null only by annotation; no check is
        // made on the argument.
        this.shimmerLayout = shimmerLayout;
        this.loadingText = loadingText;
        this.optionsLabel = optionsLabel;
        this.extrasLabel = extrasLabel;
        this.originalPriceText = originalPriceText;
        this.itemPriceLabel = itemPriceLabel;
        this.ratingText = ratingText;
        this.itemCountLabel = itemCountLabel;
        this.deliveryText = deliveryText;
        this.itemNameLabel = itemNameLabel;
        this.quantityLabel = quantityLabel;
        this.priceRow = priceRow;
        this.totalRow = totalRow;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Accepts null; what a null model does to the views is up to the subclass implementation.
     */
    public abstract void setViewModel(@Nullable OrderViewModel orderViewModel);

    /**
     * @return viewModel
     */
    @Nullable
    public OrderViewModel getViewModel() {
        // Returns the model stored by the most recent setViewModel call, or null if none was set.
        return viewModel;
    }

}
