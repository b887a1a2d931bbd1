/*
 * Holds the past order detail header's views, including the nested order tracking binding and
 * three RecyclerViews, along with a bindable reorder view model. A concrete binding supplies the
 * views and implements the setter, and the getter reads back the stored model.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.cart2.ReorderViewModel;

/**
 * Header of the past order detail screen: order status, tracking section, rating, reorder and help actions, and the stamp and free product lists.
 */
public abstract class PastOrderDetailHeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnHelp;
    @NonNull
    public final Button btnReorder;
    @NonNull
    public final TextView feedbackLink;
    /**
     * A nested binding rather than a View. The tracking views are reached through it, for example
     * includedSection.orderIdText.
     */
    @NonNull
    public final OrderStatusIncludeLayoutBinding includedSection;
    @NonNull
    public final View orderStatusDivider;
    @NonNull
    public final TextView orderStatusHeader;
    @NonNull
    public final ImageView orderStatusIcon;
    @NonNull
    public final RatingBar ratingBar;
    /**
     * The three RecyclerViews only hold references here; no adapter is set on them in this class.
     */
    @NonNull
    public final RecyclerView rvEarnedFreeProducts;
    @NonNull
    public final RecyclerView rvEarnedStamps;
    @NonNull
    public final RecyclerView rvFreeProducts;

    @Bindable
    protected ReorderViewModel mViewModel;

    /**
     * Parameters are in alphabetical order of field name. The nested binding sits in fourth place,
     * between feedbackLink and orderStatusDivider, and callers must keep that order.
     */
    protected PastOrderDetailHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnHelp
        , Button btnReorder
        , TextView feedbackLink
        , OrderStatusIncludeLayoutBinding includedSection
        , View orderStatusDivider
        , TextView orderStatusHeader
        , ImageView orderStatusIcon
        , RatingBar ratingBar
        , RecyclerView rvEarnedFreeProducts
        , RecyclerView rvEarnedStamps
        , RecyclerView rvFreeProducts
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHelp = btnHelp;
        this.btnReorder = btnReorder;
        this.feedbackLink = feedbackLink;
        this.includedSection = includedSection;
        this.orderStatusDivider = orderStatusDivider;
        this.orderStatusHeader = orderStatusHeader;
        this.orderStatusIcon = orderStatusIcon;
        this.ratingBar = ratingBar;
        this.rvEarnedFreeProducts = rvEarnedFreeProducts;
        this.rvEarnedStamps = rvEarnedStamps;
        this.rvFreeProducts = rvFreeProducts;
    }

    /**
     * Implemented by the concrete binding, which stores the model and schedules the dependent
     * views for rebinding.
     */
    public abstract void setViewModel(@Nullable ReorderViewModel viewModel);

    @Nullable
    public ReorderViewModel getViewModel() {
        return mViewModel;
    }
}
