/*
 * Binds a layout whose root is a RelativeLayout. An id table places the title text, the header
 * image and the header list at slots 1 to 3 of the array mapBindings builds, and the private
 * constructor passes them to ListItemBinding as image, list, text. There are no variables or
 * observed fields, so the only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.ui.binding;

import app.res.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemHeaderBinding extends ListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 1, and
     * hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRoot;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.titleText, 1);
        ItemHeaderBinding.sViewsWithIds.put(ViewIds.headerImage, 2);
        ItemHeaderBinding.sViewsWithIds.put(ViewIds.headerList, 3);
    }
    
    public ItemHeaderBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Four slots: the root at 0 plus the three ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, ItemHeaderBinding.sIncludes, ItemHeaderBinding.sViewsWithIds));
    }

    private ItemHeaderBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        // The root is kept only in this class; the base receives just the three child views.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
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
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, yet true is returned for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to zero is the whole rebind, since no view takes a bound value.
            this.mDirtyFlags = 0L;
        }
    }
}
