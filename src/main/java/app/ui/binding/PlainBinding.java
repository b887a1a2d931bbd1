/*
 * Binds a layout that exposes no views beyond its root ConstraintLayout, which it keeps privately.
 * Construction maps one slot, clears the root's tag, attaches the binding to the root and
 * schedules a pass. After that, dirtyFlags alone records whether a requested pass is still
 * outstanding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlainBinding extends PlainBaseBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The value -1 marks everything dirty until invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public PlainBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // One slot: with no id map or includes, only the tagged root is collected.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 1, includes, viewIds));
    }

    private PlainBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
        // Only resets the flag; no view is updated, because nothing is bound.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
