/*
 * Holds typed references to the order confirmation bottom sheet's views and one bindable order
 * tracking view model. A concrete binding passes in the inflated views and implements the setter.
 * The getter only reads the protected field the setter is meant to fill.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.orderconfirmed.OrderTrackingViewModel;

/**
 * Bottom sheet of the order confirmed screen: order status and timer, car number entry for curbside orders, rating, details and call actions,
 * and the order's store and addresses from viewModel.
 */
public abstract class OrderConfirmationBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final Button callButton;
    @NonNull
    public final TextView carNumberError;
    @NonNull
    public final EditText carNumberInput;
    @NonNull
    public final TextView detailsButton;
    @NonNull
    public final TextView orderStatusText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView timerText;

    @Bindable
    protected OrderTrackingViewModel mViewModel;

    /**
     * The view parameters come in alphabetical order of their field names. Several of them are
     * TextViews in a row, so a swapped argument would still compile but point a field at the wrong
     * view; callers must keep this exact order.
     */
    protected OrderConfirmationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowIcon
        , LinearLayout bottomSheet
        , Button callButton
        , TextView carNumberError
        , EditText carNumberInput
        , TextView detailsButton
        , TextView orderStatusText
        , RatingBar ratingBar
        , TextView timerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.bottomSheet = bottomSheet;
        this.callButton = callButton;
        this.carNumberError = carNumberError;
        this.carNumberInput = carNumberInput;
        this.detailsButton = detailsButton;
        this.orderStatusText = orderStatusText;
        this.ratingBar = ratingBar;
        this.timerText = timerText;
    }

    /**
     * Abstract because the concrete binding decides how the model is stored and which views are
     * marked for rebinding.
     */
    public abstract void setViewModel(@Nullable OrderTrackingViewModel viewModel);

    @Nullable
    public OrderTrackingViewModel getViewModel() {
        return mViewModel;
    }
}
