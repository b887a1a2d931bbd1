/*
 * Binds a layout holding a toolbar, an icon, a label and a list. A static id table sends those
 * views to fixed slots of the array that ViewDataBinding.mapBindings fills from the root, and the
 * private constructor passes the slots to ToolbarContentBinding in that class's parameter order.
 * The layout declares no variables or observed fields, so setVariable stores nothing and
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.ui.binding;

import app.res.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityDetailBinding extends ToolbarContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; the constructor's invalidateAll then replaces it with the single bit 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.toolbar, 1);
        ActivityDetailBinding.sViewsWithIds.put(ViewIds.icon, 2);
        ActivityDetailBinding.sViewsWithIds.put(ViewIds.label, 3);
        ActivityDetailBinding.sViewsWithIds.put(ViewIds.list, 4);
    }

    public ActivityDetailBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, ActivityDetailBinding.sIncludes, ActivityDetailBinding.sViewsWithIds));
    }

    private ActivityDetailBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slot 0, the root ConstraintLayout, becomes mContainer; its tag is cleared next because
        // mapBindings already used it to place the view.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (RecyclerView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[3], (Toolbar) bindings[1]);
        this.mContainer.setTag(null);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though nothing is stored, since this layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only resets the flags, which makes hasPendingBindings
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
