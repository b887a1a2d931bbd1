package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.orderconfirmed.OrderTrackingViewModel;
import cart.adapters.PastOrderAdapter2;

import com.telterio.order.cart.data.model.ReorderDataModel;

/**
 * Base binding for the reorder screen. It exposes three bindable inputs and the views, including
 * two included child bindings.
 */
public abstract class ReorderBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PastOrderAdapter2 reorderItem;
    @Bindable
    protected ReorderDataModel reorderData;
    @Bindable
    protected OrderTrackingViewModel reorderSummary;
    // views
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * This is an included layout's binding, not a plain view. Its lifecycle follows this binding.
     */
    @NonNull
    public final ItemSummaryBinding itemSummary;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ImageView deleteIcon;
    /**
     * This is also an included layout's binding.
     */
    @NonNull
    public final ReorderBinding2 reorderBinding;
    @NonNull
    public final View divider;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;

    protected ReorderBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backIcon, ConstraintLayout contentLayout, LinearLayout footerLayout
            , ItemSummaryBinding itemSummary, ImageView editIcon, ImageView deleteIcon
            , ReorderBinding2 reorderBinding, View divider, CoordinatorLayout rootLayout
            , TextView titleView, Toolbar toolbar, TextView priceText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.itemSummary = itemSummary;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.reorderBinding = reorderBinding;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.priceText = priceText;
        this.countText = countText;
    }

    @Nullable
    public ReorderDataModel getReorderData() {
        return this.reorderData;
    }

    /**
     * Each setter is implemented by a subclass, which must mark the matching input dirty and
     * request a rebind.
     */
    public abstract void setReorderData(@Nullable ReorderDataModel reorderData);

    public abstract void setReorderSummary(@Nullable OrderTrackingViewModel reorderSummary);

    public abstract void setReorderItem(@Nullable PastOrderAdapter2 reorderItem);
}
