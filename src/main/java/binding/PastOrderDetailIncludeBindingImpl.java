/*
 * Binds the toolbar row of a past order screen. The setters store two variables, a
 * ReorderViewModel and a PastOrderAdapter2, each with its own dirty bit. executeBindings gives the
 * adapter to the RecyclerView in slot 3. The back button and title come from the base class. No
 * LiveData is observed, so the list changes only through setOrderModel or invalidateAll.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.PastOrderDetailIncludeBinding;
import app.cart2.ReorderViewModel;
import cart.adapters.PastOrderAdapter2;
import com.telterio.main.R;

/**
 * Toolbar row of the past order detail screen: back button, title and the order's item list.
 */
public class PastOrderDetailIncludeBindingImpl extends PastOrderDetailIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The back button fills slot 1 by id.
        sViewsWithIds.put(R.id.back_button, 1);
    }

    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PastOrderDetailIncludeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the back button, the title, and the RecyclerView this class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PastOrderDetailIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is one of the two bits the adapter check tests, so a full invalidation sets
                // the adapter again.
                mDirtyFlags = 0x4L;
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
        if (com.telterio.main.BR.detailViewModel == variableId) {
            setDetailViewModel((ReorderViewModel) variable);
        }
        else if (com.telterio.main.BR.orderModel == variableId) {
            setOrderModel((PastOrderAdapter2) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailViewModel(@Nullable ReorderViewModel DetailViewModel) {
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            // Bit 0x1 is not in the 0x6 mask, so a new detail model alone requests a pass that
            // leaves the adapter as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telterio.main.BR.detailViewModel);
        super.requestRebind();
    }

    public void setOrderModel(@Nullable PastOrderAdapter2 OrderModel) {
        this.mOrderModel = OrderModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass hand the new adapter to the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.telterio.main.BR.orderModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0 in the constructor), so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PastOrderAdapter2 orderModel = mOrderModel;

        // 0x6 covers orderModel (0x2) and full invalidation (0x4). For example, flags of 0x1 skip
        // this step, while 0x2 or 0x5 set the adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null orderModel is passed as is, which removes any adapter the list had.
            this.mboundView3.setAdapter(orderModel);
        }
    }
    // Flag mapping
    // flag 0 (0x1L): detailViewModel
    // flag 1 (0x2L): orderModel
    // flag 2 (0x4L): null
    // flag mapping end
    //end
}
