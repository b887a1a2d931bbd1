/*
 * Binds a layout whose only named views are a ShimmerFrameLayout and a LinearLayout. It accepts an
 * OrderViewModel through setVariable or setViewModel but writes nothing to the views from it. The
 * constructor tags the binding to the root and runs invalidateAll; executeBindings then only
 * clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.order.viewmodel.OrderViewModel;

public class ShimmerBindingImpl extends ShimmerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view ids are mapped, so mapBindings finds both slots through their tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The shimmer container comes from slot 0 and the LinearLayout from slot 1.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // initiate view invalidate_android
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all flag; it keeps hasPendingBindings true until
                // executeBindings runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and the value is cast to OrderViewModel; any other id
        // returns false.
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only stores the reference for getViewModel: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable OrderViewModel viewModel) {
            this.viewModel = viewModel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void executeBindings() {
        // Binding only clears the flags; no view is written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
