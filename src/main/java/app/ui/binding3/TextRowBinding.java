/*
 * Passes three TextViews found by id to AbstractThreeTextBinding and keeps the root LinearLayout
 * privately; no data is bound to any view. A single dirty bit is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings. No field is observed, so onFieldChange always
 * returns false.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.ResourceIds;

public class TextRowBinding extends AbstractThreeTextBinding {

    /**
     * -1 sets every bit, so the binding is pending before the first executeBindings().
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        {
            // Slots 1 to 3 come from the ids and slot 0 is the root, hence the 4 slots passed to
            // mapBindings.
            sViewsWithIds.put(ResourceIds.rowTitle, 1);
            sViewsWithIds.put(ResourceIds.rowBody, 2);
            sViewsWithIds.put(ResourceIds.rowDetail, 3);
        }
    }
    @NonNull
    private final LinearLayout rootLayout;

    public TextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] to bindings[3] go in as title, body and detail, matching the superclass's
        // parameter order; 0 observed fields.
        super(bindingComponent, root, 0 , (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
            this.rootLayout = (LinearLayout) bindings[0];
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
            // The only bit this class uses; it keeps hasPendingBindings true until the next pass.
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
        synchronized (this) {
            // Only resets the bit; the three TextViews are never written here.
            this.dirtyFlags = 0;
        }
    }
}
