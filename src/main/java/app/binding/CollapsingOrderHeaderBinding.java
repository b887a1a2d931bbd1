/*
 * Declares the view references and bindable variables for a collapsing header layout. It covers an
 * app bar with a collapsing toolbar and background image, title and subtitle text, a divider and a
 * shimmer loading view. It also exposes three included layouts as their own bindings. Each view
 * arrives through the constructor and is stored in a final field, set once. A subclass must
 * implement the two setters for the order adapter and the reorder view model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cart.adapters.PastOrderAdapter2;
import app.cart2.ReorderViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingOrderHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final PastOrderDetailHeaderViewBinding headerInclude;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final PastOrderDetailIncludeBinding detailInclude;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final app.ui.binding2.ImagePairBinding toolbarInclude;
    @Bindable
    protected PastOrderAdapter2 orderModel;
    @Bindable
    protected ReorderViewModel detailViewModel;
    /**
     * _localFieldCount tells the base class how many observable fields a subclass will watch; the
     * concrete subclass passes 6.
     */
    protected CollapsingOrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CollapsingToolbarLayout collapsingToolbar
        , ImageView backgroundImage
        , TextView titleText
        , PastOrderDetailHeaderViewBinding headerInclude
        , TextView subtitleText
        , View dividerView
        , PastOrderDetailIncludeBinding detailInclude
        , ShimmerFrameLayout shimmerLayout
        , app.ui.binding2.ImagePairBinding toolbarInclude
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.backgroundImage = backgroundImage;
        this.titleText = titleText;
        this.headerInclude = headerInclude;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.detailInclude = detailInclude;
        this.shimmerLayout = shimmerLayout;
        this.toolbarInclude = toolbarInclude;
    }
    public abstract void setOrderModel(@Nullable PastOrderAdapter2 orderModel);
    public abstract void setDetailViewModel(@Nullable ReorderViewModel detailViewModel);
}
