/*
 * Wraps a grid item layout whose eight views mapBindings() places by the ids in sViewsWithIds,
 * with slot 0 as the root ConstraintLayout. The private constructor casts slots 0 to 7 into the
 * ProductCardBinding2 fields, ties the binding to the root and schedules a first pass, after which
 * hasPendingBindings() stays false until invalidateAll() runs again.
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

/**
 * Binds a grid item with two icon and text pairs and an image; no expressions are bound, so executeBindings()
 * only clears the dirty state.
 */
public class GridItemBinding extends ProductCardBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image is slot 1 and its container 2; the icons and texts fill 3 to 6 and the bottom
        // layout 7, matching the casts in the super call.
        sViewsWithIds.put(ViewIds.gridItemImage, 1);
        sViewsWithIds.put(ViewIds.gridItemImageLayout, 2);
        sViewsWithIds.put(ViewIds.gridItemSecondIcon, 3);
        sViewsWithIds.put(ViewIds.gridItemSecondText, 4);
        sViewsWithIds.put(ViewIds.gridItemFirstIcon, 5);
        sViewsWithIds.put(ViewIds.gridItemFirstText, 6);
        sViewsWithIds.put(ViewIds.gridItemBottomLayout, 7);
    }

    public GridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    private GridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[6], (ImageView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[2], (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        // Only firstRow has its tag cleared; the -1 above is replaced by invalidateAll() at once.
        this.firstRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true for any id and stores nothing.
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
