/*
 * Binds a layout that has no variables and no views mapped by id. The constructor maps the
 * hierarchy, clears the root's binding tag, registers itself on the root and schedules a first
 * pass. After that, dirtyFlags is the only state: invalidateAll sets it to 1, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintBinding extends ConstraintBaseBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public ConstraintBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // With a slot count of 1 and no includes or id map, the mapped array holds only the tagged
        // root at index 0.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 1, includes, viewIds));
    }

    private ConstraintBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0,(ConstraintLayout) views[0]);

        // Clears the tag used for mapping; the view itself was already stored through the super
        // constructor.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, since the layout declares no variables.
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
}
