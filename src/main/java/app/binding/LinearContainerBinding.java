/*
 * Wraps a layout whose only mapped view is its root LinearLayout and which binds no variables or
 * observable fields. invalidateAll() marks one bit and asks the base class for a rebind.
 * executeBindings() only zeroes that flag, after which hasPendingBindings() reports false until
 * the next invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LinearContainerBinding extends LinearContainerBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    public LinearContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, so the array holds only index 0, which the private
        // constructor hands to the base class as containerLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LinearContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so nothing is ever registered and onFieldChange has no
        // case to route.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.containerLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {

        // Every read and write of mDirtyFlags in this class happens under this monitor, so this
        // check sees the last value stored by invalidateAll() or executeBindings().
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // The bit is cleared by the next executeBindings() pass and has no views to update.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
