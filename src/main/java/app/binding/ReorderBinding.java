/*
 * Abstract binding that exposes six views, two of them bindings of included layouts, and three
 * bindable variables: reorder data, a past-order adapter and an order tracking view model. The
 * getters return the stored fields directly, while the setters are left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.orderconfirmed.OrderTrackingViewModel;
import cart.adapters.PastOrderAdapter2;
import com.telterio.order.cart.data.model.ReorderDataModel;

/**
 * Order confirmed screen: the order status heading, the order status bottom sheet, the free spin banner, call, directions and receipt actions.
 */
public abstract class ReorderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView callIcon;
    @NonNull
    public final Button directionsButton;
    /**
     * Binding of an included layout, so that layout's own views are reached through this object.
     */
    @NonNull
    public final ItemSummaryBinding freeSpinBanner;
    /**
     * Also an included layout's binding; its views are accessed through its own fields.
     */
    @NonNull
    public final OrderConfirmationBottomSheetBinding orderDetails;
    @NonNull
    public final ImageView receiptArrow;
    @NonNull
    public final TextView toolbarCenterText;

    /**
     * Read by getReorderData below and written by a subclass's setReorderData; it is null until
     * that setter stores a value.
     */
    @Bindable
    protected ReorderDataModel mReorderData;

    @Bindable
    protected PastOrderAdapter2 mReorderItem;

    @Bindable
    protected OrderTrackingViewModel mReorderSummary;

    /**
     * The underscore-prefixed parameters go straight to ViewDataBinding; the six views are stored
     * as given.
     */
    protected ReorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView callIcon
        , Button directionsButton
        , ItemSummaryBinding freeSpinBanner
        , OrderConfirmationBottomSheetBinding orderDetails
        , ImageView receiptArrow
        , TextView toolbarCenterText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callIcon = callIcon;
        this.directionsButton = directionsButton;
        this.freeSpinBanner = freeSpinBanner;
        this.orderDetails = orderDetails;
        this.receiptArrow = receiptArrow;
        this.toolbarCenterText = toolbarCenterText;
    }

    public abstract void setReorderData(@Nullable ReorderDataModel reorderData);

    @Nullable
    public ReorderDataModel getReorderData() {
        return mReorderData;
    }

    public abstract void setReorderItem(@Nullable PastOrderAdapter2 reorderItem);

    @Nullable
    public PastOrderAdapter2 getReorderItem() {
        return mReorderItem;
    }

    public abstract void setReorderSummary(@Nullable OrderTrackingViewModel reorderSummary);

    @Nullable
    public OrderTrackingViewModel getReorderSummary() {
        return mReorderSummary;
    }
}
