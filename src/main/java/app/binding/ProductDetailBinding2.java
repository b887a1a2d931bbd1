package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.order.viewmodel.OrderViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base binding for the product detail screen; it also exposes its view model through a getter.
 */
public abstract class ProductDetailBinding2 extends ViewDataBinding {

    /**
     * The header container.
     */
    @NonNull
    public final android.widget.LinearLayout headerContainer;

    /**
     * The body container.
     */
    @NonNull
    public final android.widget.LinearLayout bodyContainer;

    /**
     * The card view.
     */
    @NonNull
    public final CardView cardView;

    /**
     * The footer container.
     */
    @NonNull
    public final android.widget.LinearLayout footerContainer;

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
     * The options container.
     */
    @NonNull
    public final android.widget.LinearLayout optionsContainer;

    /**
     * The top layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

    /**
     * The bottom layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    /**
     * The shimmer layout.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The title text.
     */
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The subtitle text.
     */
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * The price text.
     */
    @NonNull
    public final android.widget.TextView priceText;

    /**
     * The original price text.
     */
    @NonNull
    public final android.widget.TextView originalPriceText;

    /**
     * The discount text.
     */
    @NonNull
    public final android.widget.TextView discountText;

    /**
     * The rating text.
     */
    @NonNull
    public final android.widget.TextView ratingText;

    /**
     * The review count text.
     */
    @NonNull
    public final android.widget.TextView reviewCountText;

    /**
     * The delivery text.
     */
    @NonNull
    public final android.widget.TextView deliveryText;

    /**
     * The stock text.
     */
    @NonNull
    public final android.widget.TextView stockText;

    /**
     * The badge text.
     */
    @NonNull
    public final android.widget.TextView badgeText;

    /**
     * The side container left.
     */
    @NonNull
    public final android.widget.LinearLayout sideContainerLeft;

    /**
     * The side container right.
     */
    @NonNull
    public final android.widget.LinearLayout sideContainerRight;

    /**
     * The separator.
     */
    @NonNull
    public final android.view.View separator;
    /**
     * Bindable; read back through getViewModel, so callers see whatever setViewModel last stored.
     */
    @Bindable
    protected OrderViewModel viewModel;

    /**
     * The constructor only stores the views; visibility and text are applied later in the
     * subclass's binding pass.
     */
    protected ProductDetailBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout headerContainer, android.widget.LinearLayout bodyContainer, androidx.cardview.widget.CardView cardView, android.widget.LinearLayout footerContainer, android.widget.ImageView heroImage, android.widget.ImageView thumbnail, android.widget.LinearLayout optionsContainer, androidx.constraintlayout.widget.ConstraintLayout topLayout, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView priceText, android.widget.TextView originalPriceText, android.widget.TextView discountText, android.widget.TextView ratingText, android.widget.TextView reviewCountText, android.widget.TextView deliveryText, android.widget.TextView stockText, android.widget.TextView badgeText, android.widget.LinearLayout sideContainerLeft, android.widget.LinearLayout sideContainerRight, android.view.View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.cardView = cardView;
        this.footerContainer = footerContainer;
        this.heroImage = heroImage;
        this.thumbnail = thumbnail;
        this.optionsContainer = optionsContainer;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.deliveryText = deliveryText;
        this.stockText = stockText;
        this.badgeText = badgeText;
        this.sideContainerLeft = sideContainerLeft;
        this.sideContainerRight = sideContainerRight;
        this.separator = separator;
    }

    /**
     * Implementations must mark the model dirty and request a rebind so the views follow the new
     * model.
     */
    public abstract void setViewModel(@Nullable OrderViewModel orderViewModel);

    /**
     * @return viewModel
     */
    @Nullable
    public OrderViewModel getViewModel() {
        return viewModel;
    }

}
