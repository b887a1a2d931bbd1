/*
 * Binds a layout whose only tracked view is its root ConstraintLayout. There are no ids to map and
 * no variables, so the binding only marks itself dirty and clears that mark when executed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class EmptyStateBinding extends BaseBinding {

    @Nullable
    private static final IncludedLayouts INCLUDED_VIEWS = null;
    /**
     * With no id map, mapBindings fills only slot 0 with the root, hence a count of 1.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public EmptyStateBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 1, INCLUDED_VIEWS, VIEW_ID_MAP));
    }

    private EmptyStateBinding(DataBindingComponent component, View view, Object[] objs) {
        // 0 observed fields, since nothing is registered for change tracking.
        super(component, view, 0);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs after the root tag is set, so the rebind it requests happens on a fully built
        // binding.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to store; every id yields true.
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
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll sets bit 1
            // again.
            this.dirtyFlags = 0;
        }
    }
}
