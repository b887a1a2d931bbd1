/*
 * Binds a title bar layout, a ConstraintLayout root with title, subtitle and end texts, to the
 * SummaryBinding2 fields. mapBindings() fills four slots and the constructor hands them to the
 * superclass, clears the root's tag and schedules a first pass whose executeBindings() only resets
 * dirtyFlags, since no variables or observables are bound.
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

import app.res.ViewIds;

public class TitleBarBinding extends SummaryBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are array slots: title 1, subtitle 2, end text 3, as cast in the constructor;
        // slot 0 is the root.
        sViewsWithIds.put(ViewIds.titleBarTitleText, 1);
        sViewsWithIds.put(ViewIds.titleBarSubtitleText, 2);
        sViewsWithIds.put(ViewIds.titleBarEndText, 3);
    }

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        // rootLayout comes from the superclass, filled from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings() true until the requested rebind clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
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
