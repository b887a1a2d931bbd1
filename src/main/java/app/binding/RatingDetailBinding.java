/*
 * Exposes eleven TextViews, a RatingBar, a ConstraintLayout and a divider View from one layout as
 * final fields, and carries one bindable OrderViewModel. The views arrive already resolved through
 * the constructor. The view model is read with getProduct and assigned through the abstract
 * setProduct, which the concrete subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart2.OrderViewModel;

public abstract class RatingDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView ratingView;

    @NonNull
    public final TextView discountView;

    @NonNull
    public final TextView ratingCountView;

    @NonNull
    public final TextView reviewView;

    @NonNull
    public final ConstraintLayout ratingLayout;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView deliveryView;

    @NonNull
    public final TextView stockView;

    @NonNull
    public final TextView brandView;

    @NonNull
    public final TextView sellerView;

    @NonNull
    public final TextView shippingView;

    @NonNull
    public final View dividerView;

    /**
     * The bindable OrderViewModel. getProduct returns it as stored, and it is null until set.
     */
    @Bindable
    protected OrderViewModel product;

    /**
     * origin and resourceId fill ViewDataBinding's root-view and local-field-count arguments. The
     * remaining views are stored in parameter order.
     */
    protected RatingDetailBinding(Object obj, View origin, int resourceId, TextView nameView, TextView priceView, TextView ratingView, TextView discountView, TextView ratingCountView, TextView reviewView, ConstraintLayout ratingLayout, RatingBar ratingBar, TextView deliveryView, TextView stockView, TextView brandView, TextView sellerView, TextView shippingView, View dividerView) {
        super(obj, origin, resourceId);
        this.nameView = nameView;
        this.priceView = priceView;
        this.ratingView = ratingView;
        this.discountView = discountView;
        this.ratingCountView = ratingCountView;
        this.reviewView = reviewView;
        this.ratingLayout = ratingLayout;
        this.ratingBar = ratingBar;
        this.deliveryView = deliveryView;
        this.stockView = stockView;
        this.brandView = brandView;
        this.sellerView = sellerView;
        this.shippingView = shippingView;
        this.dividerView = dividerView;
    }

    @Nullable
    public OrderViewModel getProduct() {
        return product;
    }

    /**
     * Abstract, so the concrete binding defines how a new or null view model is stored and
     * applied.
     */
    public abstract void setProduct(@Nullable OrderViewModel product);
}
