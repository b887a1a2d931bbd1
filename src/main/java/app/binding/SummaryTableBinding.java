/*
 * Binds a summary table made of a header value, three value rows, a label and a guideline. It has
 * no variables and no observables, so a rebind only clears the dirty flag. The public constructor
 * maps seven slots. The private one passes slots 6, 5 and 1 to 4 to the superclass in that order,
 * keeps slot 0 as the root, and ends with invalidateAll to schedule the first bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class SummaryTableBinding extends GuidelineLabelsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.headerValue, 1);
        sViewsWithIds.put(ViewIds.valueRow1, 2);
        sViewsWithIds.put(ViewIds.valueRow2, 3);
        sViewsWithIds.put(ViewIds.valueRow3, 4);
        sViewsWithIds.put(ViewIds.labelText, 5);
        // The guideline is mapped like any other view so it can be handed to the superclass by
        // type.
        sViewsWithIds.put(ViewIds.guideline, 6);
    }

    public SummaryTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SummaryTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot, or building the binding throws
        // ClassCastException.
        super(
                bindingComponent, root, 0,
                (Guideline) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        mRootView = (ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared before setRootTag stores
        // this binding on root.
        mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only nonzero matters here: hasPendingBindings reports true until executeBindings
            // resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is reported as set, and nothing is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable is registered, so a field change is never handled and never triggers a
        // rebind.
        return false;
    }
}
