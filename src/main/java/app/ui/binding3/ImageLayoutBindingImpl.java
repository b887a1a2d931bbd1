/*
 * Concrete binding for the image layout: it maps the inflated view tree into a two-slot array,
 * stores the root and image views, and keeps one dirty bit. There are no variables or observed
 * fields, so a rebind only clears that bit.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.ResourceIds;

public class ImageLayoutBindingImpl extends ImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Views found by this resource id go to slot 1 of the mapped array, which becomes the
        // image; slot 0 holds the tagged root layout.
        VIEW_ID_MAP.put(ResourceIds.resUpperN, 1);
    }

    /**
     * Only 0 and 1 are used here, and the constructor's invalidateAll call replaces the initial -1
     * with 1.
     */
    private long dirtyFlags = -1L;

    public ImageLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Clearing the root's tag after mapping removes the binding tag that mapBindings read, and
     * setRootTag then links this binding to the view.
     */
    private ImageLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (ConstraintLayout) objArr[0]);
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and its value ignored, so this reports true for every call.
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
            // Nothing is bound, so executing only resets the flag that invalidateAll set.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
