/*
 * Abstract base for a loading layout that holds a ShimmerFrameLayout and a bindable
 * OrderViewModel. The constructor fills only the view. The model stays null until a subclass's
 * setViewModel stores one, and getViewModel then returns it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.order.viewmodel.OrderViewModel;

public abstract class ShimmerLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @Bindable
    protected OrderViewModel viewModel;

    protected ShimmerLoadingBinding(Object bindingComponent, View root, int localFieldCount, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

    @Nullable
    public OrderViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable OrderViewModel viewModel);
}
