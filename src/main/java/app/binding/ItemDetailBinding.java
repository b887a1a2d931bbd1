/*
 * A concrete binding for a detail row with an icon, a title and a subtitle inside a
 * ConstraintLayout root. It binds no variables and observes nothing. mapBindings locates the four
 * views, which are passed to ItemSummaryBinding. The binding cycle reduces to setting and clearing
 * one flag, so hasPendingBindings is true only between invalidateAll and the next executeBindings.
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

public class ItemDetailBinding extends ItemSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // No includes. The ids for icon, title and subtitle map to slots 1–3, and slot 0 is the
        // root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iconView, 1);
        sViewsWithIds.put(ViewIds.titleView, 2);
        sViewsWithIds.put(ViewIds.subtitleView, 3);
    }

    public ItemDetailBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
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
            // Any nonzero value makes hasPendingBindings report pending work.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. There are no expressions to apply to the views.
            this.mDirtyFlags = 0L;
        }
    }

    private ItemDetailBinding(DataBindingComponent component, View inflating, Object[] views) {
        // views[3] (subtitle) comes before views[2] (title) because the superclass parameter order
        // decides the argument order.
        super(component, inflating, 0, (ConstraintLayout) views[0], (ImageView) views[1], (TextView) views[3], (TextView) views[2]);
        this.rootLayout.setTag(null);
        setRootTag(inflating);
        // Starts the binding as pending so the framework runs one pass after creation.
        this.invalidateAll();
    }
}
