/*
 * Binds a layout whose only view is its root, with no variables, observables or id lookups.
 * mapBindings is asked for one slot, and the constructor keeps that view, clears its tag and
 * registers the binding on the root. The other methods only move dirtyFlags between set and zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DividerBinding extends EmptyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        // With no id map, the single slot is filled with the root view mapBindings is handed
        // rather than by any id lookup.
        viewIdsMap = null;
    }

    @NonNull
    private final View rootView;

    private long dirtyFlags = -1L;

    public DividerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 matches the single slot, index 0, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs and
            // writes 0.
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
        // No observable is ever registered here, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private DividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootView = (View) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a pass; once executeBindings zeroes it,
        // hasPendingBindings returns false.
        invalidateAll();
    }
}
