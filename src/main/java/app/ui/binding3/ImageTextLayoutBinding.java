/*
 * Hands an icon ImageView and two TextViews, all found by id, to AbstractImageTextsBinding and
 * keeps the root ConstraintLayout privately. Nothing is observed or bound. The single dirty bit is
 * set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which
 * writes no view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.ResourceIds;

public class ImageTextLayoutBinding extends AbstractImageTextsBinding {

    /**
     * -1 sets every bit, so the binding is pending before the first executeBindings().
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        {
            // Slots 1 to 3 are id-mapped; slot 0 is the root, giving the 4 slots passed to
            // mapBindings.
            sViewsWithIds.put(ResourceIds.itemIcon, 1);
            sViewsWithIds.put(ResourceIds.itemTitle, 2);
            sViewsWithIds.put(ResourceIds.itemSubtitle, 3);
        }
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ImageTextLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] to bindings[3] match itemIcon, itemTitle and itemSubtitle, in the order the
        // superclass takes icon, title and subtitle; 0 observed fields.
        super(bindingComponent, root, 0 , (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
            this.rootLayout = (ConstraintLayout) bindings[0];
            // Clears the tag mapBindings used to find the root once the view is captured.
            this.rootLayout.setTag(null);
        setRootTag(root);
        // setRootTag(root) runs before invalidateAll(), and both run after every field is assigned.
        invalidateAll();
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
            // The only bit this class uses; it marks one pending pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the bit; no view is written.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
