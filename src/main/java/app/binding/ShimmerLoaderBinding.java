/*
 * Abstract base that exposes a single ShimmerFrameLayout and keeps an OrderViewModel in viewModel.
 * setViewModel is left to a subclass, and getViewModel returns the stored field, null until a
 * model is assigned.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.order.viewmodel.OrderViewModel;

/**
 * Data binding for shimmer loader layout
 */
public abstract class ShimmerLoaderBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public abstract void setViewModel(@Nullable OrderViewModel viewModel);

    @Bindable
    protected OrderViewModel viewModel;

    protected ShimmerLoaderBinding(Object bindingComponent, View root, int localFieldCount, ShimmerFrameLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = layout;
    }

    @Nullable
    public OrderViewModel getViewModel() {
        return viewModel;
    }
}
