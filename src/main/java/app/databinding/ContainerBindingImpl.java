/*
 * Data-binding implementation for a layout whose root ConstraintLayout holds one
 * FragmentContainerView and no binding variables. The public constructor maps the root's views
 * into an array, and the private one casts its slots. invalidateAll sets a dirty bit and requests
 * a rebind. executeBindings only clears that bit, and hasPendingBindings reads it under the same
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.ids.ViewIds;

public class ContainerBindingImpl extends ContainerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    static {
        sIncludedViews = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the container view at slot 1 of the mapped array, with the root at slot 0, which is
        // why mapBindings is asked for 2 slots.
        sViewsWithIds.put(ViewIds.fragmentContainer, 1);
    }

    public ContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 2, sIncludedViews, sViewsWithIds));
    }

    private ContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] vars) {
        super(bindingComponent, root, 0, (FragmentContainerView)vars[1]);
        // Marks everything dirty until invalidateAll below narrows the flags to the single bit 1.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) vars[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // The layout has no variables, so this reports every id as accepted without storing
        // anything.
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
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }
}
