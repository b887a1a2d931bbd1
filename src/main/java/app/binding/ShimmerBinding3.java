/*
 * Wraps a layout whose only referenced view is a ShimmerFrameLayout and has no bindable variable,
 * so any shimmer control goes through shimmerLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding3 extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerBinding3(Object bindingComponent, View root, int localFieldCount, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
}
