/*
 * Exposes a single shimmer container from a placeholder layout and holds the OrderViewModel bound
 * to it. A subclass finds the container and implements setViewModel; getViewModel returns the
 * protected field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.order.viewmodel.OrderViewModel;

public abstract class ShimmerBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @Bindable
    protected OrderViewModel viewModel;

    /**
     * Stores the container a subclass found; the count goes to ViewDataBinding unchanged.
     */
    protected ShimmerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
    public abstract void setViewModel(@Nullable OrderViewModel viewModel);
    @Nullable
    public OrderViewModel getViewModel() {
        return viewModel;
    }
}
