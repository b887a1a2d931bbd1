/*
 * Binds a layout whose root is a ConstraintLayout holding a RecyclerView, and takes a
 * MenuItemViewModel as its only variable. Nothing is observed, and a binding pass only clears the
 * dirty flags. So hasPendingBindings is true only from invalidateAll until the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

public class CustomisableListBinding extends RecyclerBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Maps the recyclerView id to index 1 of the two-entry array built by mapBindings; index 0 is
     * the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Starts nonzero; the constructor's invalidateAll then sets it to 2, and the code only ever
     * tests zero against nonzero.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((MenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setViewModel(@Nullable MenuItemViewModel viewModel) {
        // Stores the model only: no observation is registered and no rebind is requested here.
        this.viewModel = viewModel;


    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.recyclerView, 1);
    }

    public CustomisableListBinding(@Nullable DataBindingComponent component,
                                   @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2,
                includes, viewsWithIds));
    }

    private CustomisableListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The RecyclerView at index 1 is handed to the superclass; 0 is the number of observable
        // slots.
        super(component, view, 0,
                (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already used the root's binding tag to find it, so the tag is reset to
        // null.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
