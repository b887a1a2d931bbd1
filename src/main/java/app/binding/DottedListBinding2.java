/*
 * Binds the dotted list layout, a ConstraintLayout root with a dotted line, three texts and a
 * RecyclerView, to the DottedListBinding fields. mapBindings() fills a six-slot array; the private
 * constructor passes slots 1 to 5 to the superclass, keeps slot 0 as rootLayout, then schedules a
 * first pass. Nothing is bound by expression: setVariable() returns true for any id without
 * keeping the value, onFieldChange() ignores all changes, and executeBindings() only clears
 * dirtyFlags.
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

import com.telterio.core.utils.common.DottedLine;

public class DottedListBinding2 extends DottedListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the array from mapBindings(), matching the casts in the
        // constructor.
        sViewsWithIds.put(ViewIds.dottedListLine, 1);
        sViewsWithIds.put(ViewIds.dottedListTitleText, 2);
        sViewsWithIds.put(ViewIds.dottedListSubtitleText, 3);
        sViewsWithIds.put(ViewIds.dottedListValueText, 4);
        sViewsWithIds.put(ViewIds.dottedListRecyclerView, 5);
    }

    public DottedListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private DottedListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding can watch.
        super(bindingComponent, root, 0, (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (DottedLine) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is no per-field state; any nonzero value makes
            // hasPendingBindings() true until executeBindings() runs.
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
