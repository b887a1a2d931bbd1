/*
 * Binds a store search layout with no variables or expressions. mapBindings fills four slots, the
 * root relative layout plus a store list, a divider and a persistent search view, and the
 * constructor hands the last three to SearchBinding2. The dirty flags only track invalidateAll,
 * and a bind pass just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreSearchBinding extends SearchBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.storeList, 1);
        sViewsWithIds.put(app.res.ViewIds.storeDivider, 2);
        sViewsWithIds.put(app.res.ViewIds.storeSearchView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public StoreSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers slot 0 and the three ids in the table. The constructor passes them in the order
        // 1, 3, 2, which follows the base parameter list rather than slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.telterio.order.stores.allstores.presentation.view.adapter.PersistentSearchView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, the only flag in the mapping, so hasPendingBindings stays true until
     * executeBindings zeroes the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound by expression, so the pass only resets the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
