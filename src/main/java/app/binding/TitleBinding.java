/*
 * Holds a row's root ConstraintLayout and its title and value text views, and binds no data into
 * them. The constructor finds the views and runs one empty bind pass. That pass is requested by
 * invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

public class TitleBinding extends PriceRowBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 1 and 2. Slot 0 is the root, which has no entry here.
        sViewsWithIds.put(app.order_status.R.id.titleText, 1);
        sViewsWithIds.put(app.order_status.R.id.valueText, 2);
    }
    private long dirtyFlags = -1L;

    public TitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 3 covers slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    private TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout in slot 0 is handed to the superclass, which holds it as rootLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // Clears the tag that mapBindings used to locate the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. It keeps hasPendingBindings true until executeBindings
                // resets it.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }


}
