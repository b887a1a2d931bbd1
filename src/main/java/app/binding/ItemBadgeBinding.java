/*
 * A concrete binding for a badge row layout with no variables and no observed data. It locates the
 * root RelativeLayout, the badge icon and the badge text through mapBindings and hands them to
 * ItemHeaderBinding. The dirty-flag cycle still runs so pending and rebind checks work.
 * invalidateAll sets a flag and requests a rebind, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ItemBadgeBinding extends ItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // No included layouts. The two ids map to slots 1 and 2, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.badgeIcon, 1);
        sViewsWithIds.put(ViewIds.badgeText, 2);
    }

    public ItemBadgeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three slots are mapped: root, icon and text.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only zero versus nonzero matters here. executeBindings never tests individual bits.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Returns true for any id and stores nothing, since this binding has no variable to update.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed slot can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. No view is written.
            this.mDirtyFlags = 0L;
        }
    }

    private ItemBadgeBinding(DataBindingComponent component, View inflating, Object[] views) {
        // The views are passed as views[1], views[0], views[2] to match the superclass parameter
        // order, with a local field count of 0.
        super(component, inflating, 0, (ImageView) views[1], (RelativeLayout) views[0], (TextView) views[2]);
        this.rootLayout.setTag(null);
        setRootTag(inflating);
        // Sets the flag so the binding reports pending work until its first pass.
        this.invalidateAll();
    }
}
