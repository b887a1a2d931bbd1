/*
 * Binds the inflated pickup_header layout by collecting its root and four id-marked views into a
 * five-slot array, then passes the four child views to the IncludedActionsBinding constructor. No
 * variables or observables exist, so after the constructor clears the root's tag, registers the
 * binding and calls invalidateAll, executeBindings only clears the dirty bit.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telterio.main.R;
import app.binding.IncludedActionsBinding;

/**
 * Binding of pickup_header: the root frame is slot 0; the address row, its text, the expand icon and the action button are found by id. It binds no variables.
 */
public class PickupHeaderBindingImpl extends IncludedActionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot index. mapBindings places the matching view at that index,
        // which leaves slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_row, 1);
        sViewsWithIds.put(R.id.address_text, 2);
        sViewsWithIds.put(R.id.expand_icon, 3);
        sViewsWithIds.put(R.id.action_button, 4);
    }
    // views
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PickupHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root plus the four ids above, so indices 0 to 4 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PickupHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the super constructor in slot order 4, 1, 2, 3, and each cast assumes
        // its id names a view of that class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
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
