/*
 * Holds the views of the order tracking section without binding anything into them. Nineteen views
 * from the layout go to the base class and their marker tags are cleared. After that, the binding
 * only tracks whether a pass is pending. With no variables and no observed fields, the flag stays
 * clear after the constructor's pass until invalidateAll is called again, as
 * PastOrderDetailHeaderViewBindingImpl does for the section it includes.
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
import app.binding.OrderStatusIncludeLayoutBinding;
import com.telterio.main.R;

/**
 * Order tracking section: order id, store, delivery type or table, current status and the four tracking steps (placed, preparing, ready for pickup, completed).
 */
public class OrderStatusIncludeLayoutBindingImpl extends OrderStatusIncludeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // An empty, non-null id table: no slot is found through a view id.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderStatusIncludeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: 0 for the root and 1 to 19 in the order the base constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OrderStatusIncludeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so nothing is registered that could report a change to
        // onFieldChange.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        this.completedImage.setTag(null);
        this.completedText.setTag(null);
        this.completedTime.setTag(null);
        this.currentStatusText.setTag(null);
        this.deliveryTypeText.setTag(null);
        this.orderIdText.setTag(null);
        this.orderPlaced.setTag(null);
        this.orderPlacedTime.setTag(null);
        this.pickupTime.setTag(null);
        this.placedOrderImage.setTag(null);
        this.preparingImage.setTag(null);
        this.preparingText.setTag(null);
        this.preparingTime.setTag(null);
        this.readyForPickupImage.setTag(null);
        this.readyForPickupText.setTag(null);
        this.storeAddress.setTag(null);
        this.storeLocation.setTag(null);
        this.storeName.setTag(null);
        this.tableNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; it marks a pass as pending until
                // executeBindings clears it.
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
        boolean variableSet = true;
        // Every id is refused, so setting any variable on this binding has no effect.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copied flags are not read further; the pass only lets hasPendingBindings report
            // false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Flag mapping
    // flag 0 (0x1L): null
    // flag mapping end
    //end
}
