package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.binding.CustomisableTitleBinding;
import app.binding.ImageTextBinding;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModel2;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base binding for the list screen with a shimmer placeholder, the two included empty-state
 * layouts, and a bindable view model.
 */
public abstract class ShimmerListBinding2 extends ViewDataBinding {

    /**
     * The root layout of the list binding
     */
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * The divider view of the list binding
     */
    @NonNull
    public final android.view.View divider;

    /**
     * The banner layout of the list binding
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;

    /**
     * The recycler view of the list binding
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The content layout of the list binding
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * The dine menu layout of the list binding
     */
    @NonNull
    public final CustomisableTitleBinding dineNoMenuFound;

    /**
     * The no store layout of the list binding
     */
    @NonNull
    public final ImageTextBinding noStoreFound;

    /**
     * The coordinator layout of the list binding
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    /**
     * The shimmer layout of the list binding
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The title text of the list binding
     */
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Set only through setViewModel so that the dirty flag and the rebind are triggered together.
     */
    @Bindable
    protected CustomisableViewModel2 viewModel;

    /**
     * The local field count is given by the subclass and must cover every live data and included
     * binding it observes.
     */
    protected ShimmerListBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout container, android.view.View divider, androidx.constraintlayout.widget.ConstraintLayout bannerLayout, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout contentLayout, CustomisableTitleBinding dineNoMenuFound, ImageTextBinding noStoreFound, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.bannerLayout = bannerLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.dineNoMenuFound = dineNoMenuFound;
        this.noStoreFound = noStoreFound;
        this.coordinator = coordinator;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
    }

    /**
     * Sets the custom view model to be used with the list binding
     *
     * @param customisableViewModel2 The custom view model to be used with the list binding
     */
    public abstract void setViewModel(@Nullable CustomisableViewModel2 customisableViewModel2);

}
