/*
 * Base binding that holds only a shimmer frame layout and declares no variables; the constructor
 * forwards the component, root and observed-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ShimmerLoadingBindingBase extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    protected ShimmerLoadingBindingBase(
        @Nullable Object bindingComponent,
        @NonNull View uiRoot,
        int localFieldCount,
        @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
    ) {
        super(bindingComponent, uiRoot, localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
    }
