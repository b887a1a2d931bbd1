/*
 * Binds a card layout rooted in a ConstraintLayout to the four views of CardSummaryBinding, with
 * ids placing the icon, subtitle, title and caption at slots 1 to 4 of the array mapBindings
 * returns. With no variables or observed fields, invalidateAll only sets one dirty bit and
 * executeBindings only clears it.
 */
package app.ui.binding;

import app.res.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStatsBinding extends CardSummaryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.icon, 1);
        ItemStatsBinding.sViewsWithIds.put(ViewIds.cardSubtitle, 2);
        ItemStatsBinding.sViewsWithIds.put(ViewIds.cardTitle, 3);
        // Slot 4 goes to mCaption; the constructor reorders the slots because the base takes the
        // title before the subtitle.
        ItemStatsBinding.sViewsWithIds.put(ViewIds.cardCaption, 4);
    }

    public ItemStatsBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, ItemStatsBinding.sIncludes, ItemStatsBinding.sViewsWithIds));
    }

    private ItemStatsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The base order is image, title, subtitle, caption, so the slots go 1, 3, 2, 4; since all
        // three text slots are TextViews, a wrong index here would swap them without any cast
        // error.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        (this.mRoot = (ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; any non-zero value keeps hasPendingBindings true.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
