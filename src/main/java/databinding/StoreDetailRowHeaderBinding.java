/*
 * Holds final references to the thirteen views of the store info row, passed in once by a subclass
 * constructor. The menu header binding reaches them through its storeInfo include without lookups.
 * Nothing here binds data or observes values.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the store info row (store_detail_row_header): store name, address, distance,
 * change-store link, opening times, table number, the store message and the channel card; it has
 * no variables.
 */
public abstract class StoreDetailRowHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView changeStore;
    @NonNull
    public final LinearLayout channelLayout;
    @NonNull
    public final LinearLayout channelView;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView storeAddress;
    @NonNull
    public final TextView storeMessage;
    @NonNull
    public final LinearLayout storeMessageLayout;
    @NonNull
    public final TextView storeName;
    @NonNull
    public final LinearLayout tableLayout;
    @NonNull
    public final TextView tableNumberText;
    @NonNull
    public final LinearLayout timing;
    /**
     * Typed as a plain View rather than a widget, so only View methods are available on it.
     */
    @NonNull
    public final View timingDivider;
    @NonNull
    public final TextView timingText;

    /**
     * The views follow the base arguments in alphabetical order of field name. Many of them share
     * a type, so a swap between two TextViews or two LinearLayouts would compile and silently wire
     * the wrong view.
     */
    protected StoreDetailRowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView changeStore
        , LinearLayout channelLayout
        , LinearLayout channelView
        , TextView distanceText
        , TextView storeAddress
        , TextView storeMessage
        , LinearLayout storeMessageLayout
        , TextView storeName
        , LinearLayout tableLayout
        , TextView tableNumberText
        , LinearLayout timing
        , View timingDivider
        , TextView timingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeStore = changeStore;
        this.channelLayout = channelLayout;
        this.channelView = channelView;
        this.distanceText = distanceText;
        this.storeAddress = storeAddress;
        this.storeMessage = storeMessage;
        this.storeMessageLayout = storeMessageLayout;
        this.storeName = storeName;
        this.tableLayout = tableLayout;
        this.tableNumberText = tableNumberText;
        this.timing = timing;
        this.timingDivider = timingDivider;
        this.timingText = timingText;
    }
}
