/*
 * A concrete binding for the summary item layout that declares no variables. The constructor maps
 * the root's views into a five-slot array, passes them to BaseSummaryBinding and marks the binding
 * dirty. executeBindings then only clears the dirty flags, because there is nothing to bind.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.core.resources.ViewIds;

/**
 * SummaryItemBinding  class is for data binding linkup.
 *
 */
public class SummaryItemBinding extends BaseSummaryBinding {

    // views
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 has no entry and is the one the
     * constructor casts to the ConstraintLayout container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 1);
        sViewsWithIds.put(ViewIds.subtitle, 2);
        sViewsWithIds.put(ViewIds.badge, 3);
        sViewsWithIds.put(ViewIds.title, 4);
    }

    // variables
    private long mDirtyFlags = -1;


    public SummaryItemBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The 5 is the slot count: slot 0 plus the four IDs mapped to slots 1 to 4 above.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1, so a new instance reports pending bindings until
            // executeBindings first runs.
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
        // Any variable ID is accepted and its value dropped, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so a change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private SummaryItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots are mapped by number, not argument position: slot 4 becomes title, slot 2 subtitle
        // and slot 3 badge, matching sViewsWithIds.
        super(_bindingComponent, _root, 0, (ConstraintLayout) _bindings[0], (ImageView) _bindings[1]
                , (TextView) _bindings[4], (TextView) _bindings[2], (TextView) _bindings[3]);
        this.container.setTag(null);
        this.setRootTag(_root);
        // Sets the dirty flag and requests the first rebind, so the new binding runs one
        // executeBindings pass.
        this.invalidateAll();
    }

}
