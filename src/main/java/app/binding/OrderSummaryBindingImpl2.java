/*
 * Binds a small layout in which a ConstraintLayout container sits between two image views. It has
 * no variables and no observed fields, so its dirty flag only records whether an invalidate is
 * still waiting, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class OrderSummaryBindingImpl2 extends IconPairBindingBase {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; hasPendingBindings reads it under
     * the same lock.
     */
    private long dirtyFlags;
    /**
     * Slot 0 of the bindings array, the root ConstraintLayout; it is kept here because the base
     * constructor only takes slots 1 to 3.
     */
    @NonNull
    private final ConstraintLayout rootLayout3;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.icon_start, 1);
        sViewsWithIds.put(ViewIds.icon_container, 2);
        sViewsWithIds.put(ViewIds.icon_end, 3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, and the method returns true whatever id is
        // passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public OrderSummaryBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base arguments take the ConstraintLayout from slot 2 (icon_container), then the
        // image views from slot 1 (icon_start) and slot 3 (icon_end).
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout3 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
