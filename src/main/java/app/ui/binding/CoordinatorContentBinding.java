/*
 * Binds a layout whose root is a CoordinatorLayout. An id table places the container, divider,
 * header, empty indicator and grid in slots 1 to 5 of the array mapBindings builds, and the
 * private constructor reorders them into ContentContainerBinding's parameters. No variables or
 * observed fields exist, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear one dirty bit.
 */
package app.ui.binding;

import app.res.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CoordinatorContentBinding extends ContentContainerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 of the mapped array is the root view, and the base class has no field for it.
     */
    @NonNull
    private final CoordinatorLayout mRootCoordinator;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.container, 1);
        CoordinatorContentBinding.sViewsWithIds.put(ViewIds.divider, 2);
        CoordinatorContentBinding.sViewsWithIds.put(ViewIds.header, 3);
        // The empty indicator id feeds slot 4, which the constructor passes on as mEmptyView.
        CoordinatorContentBinding.sViewsWithIds.put(ViewIds.emptyIndicator, 4);
        CoordinatorContentBinding.sViewsWithIds.put(ViewIds.grid, 5);
    }

    public CoordinatorContentBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Six slots: the root at 0 plus the five ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, CoordinatorContentBinding.sIncludes, CoordinatorContentBinding.sViewsWithIds));
    }

    private CoordinatorContentBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Arguments follow the base order header, divider, container, grid, empty view, so the
        // slots go 3, 2, 1, 5, 4.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[3], (View) bindings[2], (ConstraintLayout) bindings[1], (RecyclerView) bindings[5], (View) bindings[4]);
        (this.mRootCoordinator = (CoordinatorLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; any non-zero value keeps hasPendingBindings true.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
