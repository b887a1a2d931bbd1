/*
 * Binds a layout with a ConstraintLayout root to eleven child views, with no binding variables and
 * no observed fields, so its only job is to hand the looked-up views to the superclass. The static
 * id table tells mapBindings which slot of the twelve-entry array each view id fills, with slot 0
 * kept for the root. The private constructor casts each slot into the superclass's view fields.
 * One dirty bit does the tracking: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it because no view gets a value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class GuidelineListBinding extends ProductSummaryBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDED_LAYOUTS = null;
        // Each value is a slot index in the array that mapBindings returns. The casts in the
        // private constructor must use the same indices; for example, selectItem is slot 7 and is
        // passed first, as the TextView.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.availabilityLayout, 1);
        VIEW_ID_MAP.put(ViewIds.catalogLimit, 2);
        VIEW_ID_MAP.put(ViewIds.infoIcon, 3);
        VIEW_ID_MAP.put(ViewIds.layoutPrice, 4);
        VIEW_ID_MAP.put(ViewIds.limitLabel, 5);
        VIEW_ID_MAP.put(ViewIds.priceLabel, 6);
        VIEW_ID_MAP.put(ViewIds.selectItem, 7);
        VIEW_ID_MAP.put(ViewIds.similarLabel, 8);
        VIEW_ID_MAP.put(ViewIds.similarityCount, 9);
        VIEW_ID_MAP.put(ViewIds.view, 10);
        VIEW_ID_MAP.put(ViewIds.guideline, 11);
    }

    @NonNull
    private final ConstraintLayout root;

    private long dirtyFlags = -1L;
    public GuidelineListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root at 0 plus the eleven mapped ids at 1 through 11. It must
        // stay above the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }
    private GuidelineListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields means nothing is ever registered, so onFieldChange never has a change
        // to react to.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (View) bindings[10]);
        this.dirtyFlags = -1;
        // The root is taken from slot 0 and its tag is cleared before setRootTag attaches this
        // binding to it.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        // Runs last, so the first scheduled rebind only happens once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
            this.dirtyFlags = 0;
        }
    }

}
