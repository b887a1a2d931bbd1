/*
 * Concrete binding for a summary layout. It locates the root ConstraintLayout and eleven id-mapped
 * views (three images, six texts, a divider and a guideline) and passes those eleven to
 * ProductDetailBinding9. sViewsWithIds assigns each id a slot, mapBindings fills a twelve-slot
 * array from that map, and the constructor casts each slot to the parent's parameter type. No
 * variables or observable fields are kept, so a rebind only clears the dirty flag.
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

public class ProductSummaryBinding4 extends ProductDetailBinding9 {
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
        sViewsWithIds.put(ViewIds.summaryFirstImage, 1);
        sViewsWithIds.put(ViewIds.summarySecondImage, 2);
        sViewsWithIds.put(ViewIds.summaryThirdImage, 3);
        sViewsWithIds.put(ViewIds.summaryFirstText, 4);
        sViewsWithIds.put(ViewIds.summarySecondText, 5);
        sViewsWithIds.put(ViewIds.summaryThirdText, 6);
        sViewsWithIds.put(ViewIds.summaryLeadText, 7);
        sViewsWithIds.put(ViewIds.summaryFourthText, 8);
        sViewsWithIds.put(ViewIds.summaryFifthText, 9);
        sViewsWithIds.put(ViewIds.summaryDivider, 10);
        sViewsWithIds.put(ViewIds.summaryGuideline, 11);
    }

    public ProductSummaryBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: index 0 for the root and 1 to 11 from sViewsWithIds. A new
        // mapped id needs both a new index and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProductSummaryBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. bindings[7]
        // (summaryLeadText) comes first, then images 1 and 2, the guideline at 11, image 3, the
        // texts at 9, 4, 5, 6 and 8, and last the divider at 10. A slot given to the wrong
        // parameter would make its cast throw.
        super(bindingComponent, root, 0, (TextView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[2], (Guideline) bindings[11], (ImageView) bindings[3], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (View) bindings[10]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving the view with no tag of
        // its own.
        this.mboundView0.setTag(null);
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
            // Any nonzero value, including the 1 set by invalidateAll, counts as a pending rebind
            // until executeBindings resets it to 0.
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
