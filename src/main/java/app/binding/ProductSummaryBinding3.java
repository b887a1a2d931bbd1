/*
 * Gives typed access to the views of a summary card that has no bound expressions. Eleven views
 * are found by id and passed to the base class, and the ConstraintLayout root is kept locally.
 * With no variables or observables, the dirty flags only record whether a binding pass is still
 * due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ProductSummaryBinding3 extends app.binding.ProductSummaryBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a fixed slot from 1 to 11; slot 0 is the root, which is why mapBindings
        // is given an array size of 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.collapseImage, 1);
        sViewsWithIds.put(ViewIds.expandImage, 2);
        sViewsWithIds.put(ViewIds.summaryIcon, 3);
        sViewsWithIds.put(ViewIds.summaryTitleText, 4);
        sViewsWithIds.put(ViewIds.summaryFirstLineText, 5);
        sViewsWithIds.put(ViewIds.summarySecondLineText, 6);
        sViewsWithIds.put(ViewIds.summaryHeaderText, 7);
        sViewsWithIds.put(ViewIds.summaryThirdLineText, 8);
        sViewsWithIds.put(ViewIds.summaryFooterText, 9);
        sViewsWithIds.put(ViewIds.dividerView, 10);
        sViewsWithIds.put(ViewIds.summaryGuideline, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ProductSummaryBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProductSummaryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means there are no observer slots, so onFieldChange returns false.
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (Guideline) bindings[11]
                , (ImageView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (View) bindings[10]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag: invalidateAll sets it and executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
