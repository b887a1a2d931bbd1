/*
 * Binds an activity layout whose only mapped views are a ConstraintLayout root and one
 * FragmentContainerView. The constructor lets mapBindings fill a two-slot array, passes slot 1 to
 * FragmentContainerBindingBase and keeps slot 0 as the root, then calls invalidateAll. The layout
 * has no variables and no observed fields, so the dirty flag only moves between 1 after
 * invalidateAll and 0 after executeBindings.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public class ActivityNavMainBinding extends FragmentContainerBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with this id lands in slot 1 of the bindings array; slot 0 holds the root.
        sViewsWithIds.put(res.id.fragmentContainer, 1);
    }

    @NonNull
    private final ConstraintLayout constraintRoot;

    /**
     * Starts with all bits set; any nonzero value makes hasPendingBindings report pending changes.
     */
    private long mDirtyFlags = -1;

    public ActivityNavMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array size: the root plus the one id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityNavMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent,
                root,
                0,
                (FragmentContainerView) bindings[1]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single flag bit. This layout has no variables, so executeBindings only clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
