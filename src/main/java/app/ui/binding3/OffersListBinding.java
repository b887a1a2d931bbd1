/*
 * Passes the offersList RecyclerView, found by id, to its superclass and keeps the
 * ConstraintLayout root privately; neither view receives bound data. mapBindings fills two slots,
 * the root and the list. The dirty word starts with every bit set, invalidateAll narrows it to
 * 0x1, and executeBindings clears it without touching any view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids2.ResourceIds;

public class OffersListBinding extends RecyclerBinding2 {

    /**
     * -1 sets every bit, so the binding is pending until the first executeBindings() clears it.
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        {
            // The list goes to slot 1 and slot 0 is the root, hence the 2 slots passed to
            // mapBindings.
            sViewsWithIds.put(ResourceIds.offersList, 1);
        }
    }
    @NonNull
    private final ConstraintLayout rootLayoutView;

    public OffersListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OffersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0, because no LiveData or observable field is watched.
        super(bindingComponent, root, 0 , (RecyclerView) bindings[1]);
        this.rootLayoutView = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root once the view is captured.
        this.rootLayoutView.setTag(null);
        // setRootTag(root) runs before invalidateAll(), and both run after all view fields are assigned.
        setRootTag(root);
        invalidateAll();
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
            // Setting the single bit makes hasPendingBindings true until the scheduled
            // executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value; no rebind follows.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the bit; the list and root are left as they are.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
