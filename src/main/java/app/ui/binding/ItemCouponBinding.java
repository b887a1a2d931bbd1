/*
 * Concrete binding over a coupon item layout with no variables or includes. mapBindings fills nine
 * slots, the root from its tag and eight views from the id table, and the constructor passes those
 * eight into HomeDeliveryTypeShimmerBinding. Its binding cycle only sets and clears a single dirty
 * flag, so executeBindings writes nothing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ItemCouponBinding extends HomeDeliveryTypeShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers decide which superclass field each view lands in: secondImage at slot 4
        // becomes imageSecond, and logoImage at slot 6 becomes imageThird.
        sViewsWithIds.put(ViewIds.headerCard, 1);
        sViewsWithIds.put(ViewIds.titleText, 2);
        sViewsWithIds.put(ViewIds.contentLayout, 3);
        sViewsWithIds.put(ViewIds.secondImage, 4);
        sViewsWithIds.put(ViewIds.bottomView, 5);
        sViewsWithIds.put(ViewIds.logoImage, 6);
        sViewsWithIds.put(ViewIds.headerLayout, 7);
        sViewsWithIds.put(ViewIds.firstImage, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits stay set until invalidateAll resets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[1], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[5], (ImageView) bindings[8],
                (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root was located by its tag, which is cleared once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the binding pending and requests a rebind; the later executeBindings only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flag is what lets hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
