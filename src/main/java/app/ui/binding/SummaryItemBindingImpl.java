/*
 * Maps a summary row layout onto SummaryItemBinding without binding any data. The constructor
 * gathers seven views, hands six to the base class and keeps the outermost ConstraintLayout as
 * rootLayout9. invalidateAll sets dirtyFlags and requests a rebind, and executeBindings only
 * clears it. The pending state is the only thing tracked, under a lock on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class SummaryItemBindingImpl extends SummaryItemBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout9;
    private long dirtyFlags;

    public SummaryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the outer root, and slots 1 to 6 are found by the ids in the
        // static block.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SummaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the inner summaryRoot layout, passed as the base class's rootLayout and
        // distinct from the outer root in slot 0; the text views come in slot order 5, 6, 4, 3.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1L;

        this.rootLayout9 = (ConstraintLayout) bindings[0];
        // Only the outer root's tag is cleared; setRootTag then stores this binding on the root
        // view.
        this.rootLayout9.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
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
            this.dirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(resources.ViewIds.summaryIcon, 1);
        sViewsWithIds.put(resources.ViewIds.summaryRoot, 2);
        sViewsWithIds.put(resources.ViewIds.summaryCaption, 3);
        sViewsWithIds.put(resources.ViewIds.summaryValue, 4);
        sViewsWithIds.put(resources.ViewIds.summaryTitle, 5);
        sViewsWithIds.put(resources.ViewIds.summarySubtitle, 6);
    }
}
