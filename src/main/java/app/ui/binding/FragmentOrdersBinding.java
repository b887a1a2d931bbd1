/*
 * Abstract base that stores the four views of an orders layout as public final fields, assigned in
 * constructor argument order. FragmentCurrentOrdersBinding supplies them from its mapped slots,
 * and localFieldCount goes straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentOrdersBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout ordersLayout;
    @NonNull
    public final RecyclerView ordersList;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView titleText;

    /**
     * The NonNull field annotations are not checked here; whatever view the subclass passes is
     * stored unchanged.
     */
    protected FragmentOrdersBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout ordersLayout, RecyclerView ordersList,
            ShimmerFrameLayout shimmerLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.ordersLayout = ordersLayout;
        this.ordersList = ordersList;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
    }
}
