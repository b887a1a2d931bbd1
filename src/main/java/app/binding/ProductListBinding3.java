/*
 * Concrete binding for a list layout. It locates the root ConstraintLayout, a title TextView and a
 * RecyclerView, and hands the last two to ListContentBinding. sViewsWithIds maps each view id to a
 * slot in the array that mapBindings fills, and the constructor casts those slots to the parent's
 * field types. No variables or observable fields are held, so binding only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public class ProductListBinding3 extends ListContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags;

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.listTitleText, 1);
        sViewsWithIds.put(ViewIds.listRecyclerView, 2);
    }

    public ProductListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: slot 0 is the root, and slots 1 and 2 come from the id map.
        // Adding a mapped id with a higher index means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the RecyclerView first and the TextView second, the reverse of slot
        // order: bindings[2] (listRecyclerView) goes first and bindings[1] (listTitleText) second.
        // Swapping them would make the casts throw.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        // All bits are set first, then invalidateAll below narrows the value to 1 and requests a
        // rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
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
            this.mDirtyFlags = 0L;
        }
    }
}
