/*
 * Binds a current-orders screen whose views are located once by mapBindings and handed to
 * FragmentOrdersBinding, while a nested shimmer row keeps its own binding alongside. The layout
 * declares no variables or observed fields, so its only binding work is forwarding to the included
 * RowCurrentOrderShimmerBinding. hasPendingBindings, invalidateAll and executeBindings each touch
 * both this binding's dirty flag and the included one, so the two stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class FragmentCurrentOrdersBinding extends FragmentOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view at slot 1, and its binding lands at slot 2 of the
        // seven-slot array.
        sIncludes.setIncludes(1, new String[] {"row_current_order_shimmer"}, new int[] {2},
                new int[] {LayoutIds.row_current_order_shimmer});
        // Views found by id take slots 3 to 6; slots 0 to 2 are the root, the container and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ordersLayout, 3);
        sViewsWithIds.put(ViewIds.titleText, 4);
        sViewsWithIds.put(ViewIds.ordersList, 5);
        sViewsWithIds.put(ViewIds.shimmerLayout, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;
    @Nullable
    private final RowCurrentOrderShimmerBinding includedBinding;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCurrentOrdersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCurrentOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must follow the superclass parameter order of ordersLayout, ordersList,
        // shimmerLayout and titleText, which is slots 3, 5, 6 and 4.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (RecyclerView) bindings[5],
                (ShimmerFrameLayout) bindings[6], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings found this view by its tag; the tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.includedBinding = (RowCurrentOrderShimmerBinding) bindings[2];
        // Registers the include so it follows this binding's lifecycle owner and rebinds with it.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // Marks everything dirty and schedules a first pass, so the include is bound even though
        // this layout has no expressions.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include also counts, so a caller checking this binding does not skip
        // the included row.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Only the include has bindings, and they run as part of this pass.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
