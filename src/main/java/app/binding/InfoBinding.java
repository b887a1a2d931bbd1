/*
 * Builds a nine-view binding and hands every view to its superclass. mapBindings fills slots 1 to
 * 8 by id through viewIdsMap, and slot 0 is the ConstraintLayout. The private constructor casts
 * all nine to ImageView, ConstraintLayout or TextView and passes them up in the order the
 * superclass expects. No variables or observables are tracked, so dirtyFlags only records whether
 * the pending pass, which changes no view, has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class InfoBinding extends StatusBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        viewIdsMap = new SparseIntArray();
        // Each number is the slot the constructor casts from: 1, 7 and 8 become ImageViews, 2 to 6
        // TextViews; a slot that does not match its view's type fails with ClassCastException at
        // construction.
        viewIdsMap.put(ViewIds.infoIcon, 1);
        viewIdsMap.put(ViewIds.primaryItem, 2);
        viewIdsMap.put(ViewIds.secondaryItem, 3);
        viewIdsMap.put(ViewIds.infoLabel, 4);
        viewIdsMap.put(ViewIds.infoValue, 5);
        viewIdsMap.put(ViewIds.infoNote, 6);
        viewIdsMap.put(ViewIds.leadingImage, 7);
        viewIdsMap.put(ViewIds.trailingImage, 8);
    }

    /**
     * Begins fully set, so a fresh binding reports pending work until its first executeBindings.
     */
    private long dirtyFlags = -1L;

    public InfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot in viewIdsMap, leaving slot 0 for the one view not
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsMap));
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and reports success for every id; there is nothing here to set.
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
            dirtyFlags = 0;
        }
    }

    private InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[8], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3]
        );
        // No root field is kept here; the superclass's contentLayout has its tag cleared instead,
        // so the super call above must have assigned it before this line.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0 and schedules a pass that only resets dirtyFlags.
        invalidateAll();
    }
}
