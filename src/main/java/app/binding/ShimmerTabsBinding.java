/*
 * Declares an abstract data binding with fixed references to a layout's views, among them two
 * RecyclerViews, a CardView, a TabLayout and a ShimmerFrameLayout. It also holds four objects of
 * other binding types and one bindable StoreMenuViewModel variable. A subclass constructor passes
 * every reference in the parameter order shown, and they stay fixed from then on. The view model
 * arrives through the abstract setViewModel, whose storage and view updates are left to the
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.order.product.customisable.presentation.viewmodel.StoreMenuViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ShimmerTabsBinding extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RecyclerView itemsRecycler;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * These four fields hold objects of other binding classes rather than views.
     */
    @NonNull
    public final LottieStatusBinding includedPrice;

    @NonNull
    public final ImageTextBinding includedTotal;

    /**
     * The type is written with its package, databinding, in full because it lies outside
     * app.binding and is not imported.
     */
    @NonNull
    public final databinding.NoStoreFoundNewLayoutBinding includedSummary;

    @NonNull
    public final IncludedActionsBinding includedActions;

    /**
     * The shimmer library's container, which animates a shimmer effect over its child views.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final RecyclerView suggestionsRecycler;

    @NonNull
    public final LinearLayout tabsContainer;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * A Material Components TabLayout; nothing in this class adds tabs or listeners to it.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView discountView;

    @NonNull
    public final TextView stockView;

    @Bindable
    protected StoreMenuViewModel viewModel; 

    /**
     * Stores the 23 arguments that follow the ViewDataBinding ones into same-named fields. The
     * four binding objects sit among the views at positions 11 to 14 of that list.
     */
    protected ShimmerTabsBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, CardView cardView, LinearLayout headerLayout, ImageView iconStart, ImageView iconEnd, View divider, LinearLayout footerLayout, RecyclerView itemsRecycler, ConstraintLayout contentLayout, ConstraintLayout bottomLayout, LottieStatusBinding includedPrice, ImageTextBinding includedTotal, databinding.NoStoreFoundNewLayoutBinding includedSummary, IncludedActionsBinding includedActions, ShimmerFrameLayout shimmerLayout, RecyclerView suggestionsRecycler, LinearLayout tabsContainer, TextView titleView, TextView subtitleView, TabLayout tabLayout, TextView priceView, TextView discountView, TextView stockView) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout =  rootLayout;
        this.cardView =  cardView;
        this.headerLayout =  headerLayout;
        this.iconStart =  iconStart;
        this.iconEnd =  iconEnd;
        this.divider =  divider;
        this.footerLayout =  footerLayout;
        this.itemsRecycler =  itemsRecycler;
        this.contentLayout =  contentLayout;
        this.bottomLayout =  bottomLayout;
        this.includedPrice =  includedPrice;
        this.includedTotal =  includedTotal;
        this.includedSummary =  includedSummary;
        this.includedActions =  includedActions;
        this.shimmerLayout =  shimmerLayout;
        this.suggestionsRecycler =  suggestionsRecycler;
        this.tabsContainer =  tabsContainer;
        this.titleView =  titleView;
        this.subtitleView =  subtitleView;
        this.tabLayout =  tabLayout;
        this.priceView =  priceView;
        this.discountView =  discountView;
        this.stockView =  stockView;
    }


    /**
     * Accepts a nullable StoreMenuViewModel, the same type as the viewModel field.
     */
    public abstract void setViewModel(@Nullable StoreMenuViewModel ViewModel);
}
