/*
 * Base binding for a layout that exposes one shimmer frame and a bindable OrderViewModel.
 * Subclasses implement setViewModel, and getViewModel returns the last stored model, which may be
 * null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ShimmerListBindingBase extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    // variables
    @Bindable
    protected app.order.viewmodel.OrderViewModel viewModel;

    protected ShimmerListBindingBase(
        @Nullable Object bindingComponent,
        @NonNull View uiRoot,
        int localFieldCount,
        @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
    ) {
        super(bindingComponent, uiRoot, localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
    public abstract void setViewModel(@Nullable app.order.viewmodel.OrderViewModel viewModel);
    @Nullable
    public app.order.viewmodel.OrderViewModel getViewModel() {
        return viewModel;
    }
    }
