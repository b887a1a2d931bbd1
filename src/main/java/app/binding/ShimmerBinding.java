/*
 * Binds a layout with a ConstraintLayout root that holds two TextViews and a divider view. These
 * are found by id into slots 1 to 3 of a four-slot array and passed to the superclass in reverse
 * slot order. The layout has no variables and no observed fields, so the dirty flag only records
 * whether an invalidation is still waiting for executeBindings, which clears the flag and changes
 * no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class ShimmerBinding extends TextPairBinding {

    private static final @Nullable
    IncludedLayouts INCLUDES ;
    private static final @Nullable
    SparseIntArray VIEWS_WITH_IDS ;

    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1;

    public ShimmerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    static {
        INCLUDES = null;

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.primaryText, 1);
        VIEWS_WITH_IDS.put(ViewIds.secondaryText, 2);
        VIEWS_WITH_IDS.put(ViewIds.dividerLine, 3);
    }

    private ShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order 3, 2, 1 must match the superclass constructor's parameters: divider first,
        // then secondary text, then primary text.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRoot =(ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set although nothing is stored, so callers of
        // setVariable are never told that an id is unknown.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
