/*
 * Holds non-null references to a large layout's widgets, together with a bindable
 * StoreLocationViewModel slot. The widgets include container layouts, several image views, a tab
 * strip, a shimmer placeholder, a progress bar, price and rating text views, three dividers and
 * one nested ImageTextBinding. A concrete subclass finds these views and passes them to the
 * protected constructor, which calls ViewDataBinding first and then stores each one. The subclass
 * also implements setViewModel to fill viewModel. No getter is declared, so the model can be read
 * back only from within the class hierarchy or package.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.StoreLocationViewModel;

/**
 * Extends ViewDataBinding directly, so rebinding, observable registration and root tagging come
 * from that library class and from whichever subclass implements setViewModel.
 */
public abstract class ProductDetailBinding4 extends ViewDataBinding {
    // variables
    @Bindable
    protected StoreLocationViewModel viewModel;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout optionsLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView closeImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView backImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView shareImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView favouriteImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView bannerImage;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shimmerContainer;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mediaContainer;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout tabContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout priceLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cartLayout;
    /**
     * A child binding object rather than a widget; its views are reached through its own fields.
     */
    @androidx.annotation.NonNull
    public final ImageTextBinding totalBinding;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * shimmerContainer is a plain ConstraintLayout, while this field is the ShimmerFrameLayout
     * itself, so shimmer start and stop calls belong on this field, since only its type offers
     * them.
     */
    @androidx.annotation.NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView brandText;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView discountText;
    @androidx.annotation.NonNull
    public final android.widget.TextView ratingText;
    @androidx.annotation.NonNull
    public final android.widget.TextView reviewText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;
    @androidx.annotation.NonNull
    public final android.widget.TextView deliveryText;
    @androidx.annotation.NonNull
    public final android.widget.TextView stockText;
    /**
     * The dividers are typed only as View, so anything beyond generic View calls needs a cast by
     * the caller.
     */
    @androidx.annotation.NonNull
    public final android.view.View divider1;
    @androidx.annotation.NonNull
    public final android.view.View divider2;
    @androidx.annotation.NonNull
    public final android.view.View divider3;

    /**
     * Arguments come in an order that differs from the field list: imageView first, then titleView
     * and iconView right after headerLayout. Several neighbours share a type, such as the five
     * ImageViews from closeImage to bannerImage and the eight TextViews from nameText to
     * stockText. A subclass that swaps two of them still compiles but stores the wrong view in
     * each field.
     */
    protected ProductDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView
            , androidx.constraintlayout.widget.ConstraintLayout headerLayout
            , android.widget.TextView titleView
            , android.widget.ImageView iconView
            , androidx.constraintlayout.widget.ConstraintLayout bodyLayout
            , android.widget.LinearLayout optionsLayout
            , androidx.constraintlayout.widget.ConstraintLayout footerLayout
            , android.widget.ImageView closeImage
            , android.widget.ImageView backImage
            , android.widget.ImageView shareImage
            , android.widget.ImageView favouriteImage
            , android.widget.ImageView bannerImage
            , androidx.constraintlayout.widget.ConstraintLayout shimmerContainer
            , android.widget.FrameLayout mediaContainer
            , com.google.android.material.tabs.TabLayout tabLayout
            , android.widget.RelativeLayout tabContainer
            , android.widget.LinearLayout priceLayout
            , androidx.constraintlayout.widget.ConstraintLayout cartLayout
            , ImageTextBinding totalBinding
            , android.widget.ProgressBar progressBar
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
            , android.widget.TextView nameText
            , android.widget.TextView brandText
            , android.widget.TextView priceText
            , android.widget.TextView discountText
            , android.widget.TextView ratingText
            , android.widget.TextView reviewText
            , android.widget.TextView deliveryText
            , android.widget.TextView stockText
            , android.view.View divider1
            , android.view.View divider2
            , android.view.View divider3
    ) {
        // Java requires this call first. The final fields after it can be assigned nowhere else,
        // so the statements that follow are their only writes.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.optionsLayout = optionsLayout;
        this.footerLayout = footerLayout;
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.favouriteImage = favouriteImage;
        this.bannerImage = bannerImage;
        this.shimmerContainer = shimmerContainer;
        this.mediaContainer = mediaContainer;
        this.tabLayout = tabLayout;
        this.tabContainer = tabContainer;
        this.priceLayout = priceLayout;
        this.cartLayout = cartLayout;
        this.totalBinding = totalBinding;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.nameText = nameText;
        this.brandText = brandText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.imageView = imageView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.deliveryText = deliveryText;
        this.stockText = stockText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    /**
     * Subclasses implement this. Because no getter is declared, code outside this package and
     * hierarchy must keep its own reference to the model it passes in.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable StoreLocationViewModel viewModel);

}
