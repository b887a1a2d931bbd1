/*
 * Binds an inflated shimmer placeholder layout without data: mapBindings collects the root into
 * slot 0 and the view with id shimmer_layout into slot 1, and that view is handed to the base
 * constructor as a ShimmerFrameLayout. Afterwards invalidateAll sets one dirty bit and schedules a
 * rebind, and executeBindings only clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telterio.main.R;

import app.binding.ShimmerBinding3;

/**
 * Binding for the category shimmer placeholder: it only holds the shimmer container by its id and
 * binds no variables.
 */
public class CategoryShimmerBindingImpl extends ShimmerBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is where mapBindings puts the view carrying this id; the count of 2 below makes
        // room for it beside the root.
        sViewsWithIds.put(R.id.shimmer_layout, 1);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CategoryShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CategoryShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast requires the view with id shimmer_layout to be a ShimmerFrameLayout, otherwise
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
