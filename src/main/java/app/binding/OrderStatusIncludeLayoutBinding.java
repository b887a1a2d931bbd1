/*
 * Holds typed references to the nineteen views of the order tracking section, with no bindable
 * variable. A parent binding, such as the past order detail header, exposes it as a nested
 * binding. The constructor only stores the views it is handed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Order tracking section: order id, store, delivery type or table, current status and the four tracking steps (placed, preparing, ready for pickup, completed).
 */
public abstract class OrderStatusIncludeLayoutBinding extends ViewDataBinding {
    /**
     * The step fields come in per-step sets, each named after its step: an ImageView plus label
     * and time TextViews.
     */
    @NonNull
    public final ImageView completedImage;
    @NonNull
    public final TextView completedText;
    @NonNull
    public final TextView completedTime;
    @NonNull
    public final TextView currentStatusText;
    @NonNull
    public final TextView deliveryTypeText;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView orderPlaced;
    @NonNull
    public final TextView orderPlacedTime;
    @NonNull
    public final TextView pickupTime;
    @NonNull
    public final ImageView placedOrderImage;
    @NonNull
    public final ImageView preparingImage;
    @NonNull
    public final TextView preparingText;
    @NonNull
    public final TextView preparingTime;
    @NonNull
    public final ImageView readyForPickupImage;
    @NonNull
    public final TextView readyForPickupText;
    @NonNull
    public final TextView storeAddress;
    @NonNull
    public final TextView storeLocation;
    @NonNull
    public final TextView storeName;
    @NonNull
    public final TextView tableNumberText;

    /**
     * The nineteen views arrive in alphabetical order of their field names, with sixteen TextViews
     * and three ImageViews interleaved. Callers must keep this order, because adjacent TextViews
     * can be swapped without a compile error.
     */
    protected OrderStatusIncludeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView completedImage
        , TextView completedText
        , TextView completedTime
        , TextView currentStatusText
        , TextView deliveryTypeText
        , TextView orderIdText
        , TextView orderPlaced
        , TextView orderPlacedTime
        , TextView pickupTime
        , ImageView placedOrderImage
        , ImageView preparingImage
        , TextView preparingText
        , TextView preparingTime
        , ImageView readyForPickupImage
        , TextView readyForPickupText
        , TextView storeAddress
        , TextView storeLocation
        , TextView storeName
        , TextView tableNumberText
        ) {
        // Must run first, as Java requires. It hands the binding component, root view and
        // observable field count to ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.completedImage = completedImage;
        this.completedText = completedText;
        this.completedTime = completedTime;
        this.currentStatusText = currentStatusText;
        this.deliveryTypeText = deliveryTypeText;
        this.orderIdText = orderIdText;
        this.orderPlaced = orderPlaced;
        this.orderPlacedTime = orderPlacedTime;
        this.pickupTime = pickupTime;
        this.placedOrderImage = placedOrderImage;
        this.preparingImage = preparingImage;
        this.preparingText = preparingText;
        this.preparingTime = preparingTime;
        this.readyForPickupImage = readyForPickupImage;
        this.readyForPickupText = readyForPickupText;
        this.storeAddress = storeAddress;
        this.storeLocation = storeLocation;
        this.storeName = storeName;
        this.tableNumberText = tableNumberText;
    }
}
