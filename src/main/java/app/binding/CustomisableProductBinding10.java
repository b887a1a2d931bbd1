/*
 * Binds a product screen whose only bound content is an included layout, held as an
 * OrderItemBinding2 in emptyState. The include is attached in observer slot 0 through
 * setContainedBinding, so its changes reach onFieldChange and mark this binding dirty.
 * executeBindings then just delegates to the include. invalidateAll and hasPendingBindings also
 * forward to the include, which keeps parent and child in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BindingVariables;
import app.res.LayoutIds;
import app.res.ViewIds;

public class CustomisableProductBinding10 extends app.binding.CustomisableProductBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 15 slots that are passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside slot 1 and lands in slot 2 as an OrderItemBinding2.
        sIncludes.setIncludes(1, new String[]{"cart_exists_layout"}, new int[]{2}, new int[]{LayoutIds.cart_exists_layout});
        // Slots 3–14 hold views found only by id; they receive no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.productHeaderLayout, 3);
        sViewsWithIds.put(ViewIds.productTopView, 4);
        sViewsWithIds.put(ViewIds.productTitleText, 5);
        sViewsWithIds.put(ViewIds.productMiddleView, 6);
        sViewsWithIds.put(ViewIds.productCard, 7);
        sViewsWithIds.put(ViewIds.productImage, 8);
        sViewsWithIds.put(ViewIds.productSecondImage, 9);
        sViewsWithIds.put(ViewIds.productDetailText, 10);
        sViewsWithIds.put(ViewIds.productFirstText, 11);
        sViewsWithIds.put(ViewIds.productSecondText, 12);
        sViewsWithIds.put(ViewIds.productBottomView, 13);
        sViewsWithIds.put(ViewIds.productList, 14);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public CustomisableProductBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CustomisableProductBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 is the single observer slot used for the include.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[14]
            , (app.binding.OrderItemBinding2) bindings[2]
            , (CardView) bindings[7]
            , (View) bindings[4]
            , (View) bindings[6]
            , (View) bindings[13]
            , (ImageView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[5]
            );
        // Makes this binding the container of the include, so a rebind that the include requests
        // is scheduled through this binding.
        setContainedBinding(this.emptyState);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full-rebind bit 0x4 and invalidates the include as well, so a full rebind here also
     * covers every expression inside the include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((app.binding.OrderItemBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Any change reported by the include sets 0x1, which makes the next pass run executeBindingsOn
     * for it.
     */
    private boolean onChangeEmptyState(app.binding.OrderItemBinding2 EmptyState, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits before the include binds lets a change raised during that pass
            // schedule a new one.
            mDirtyFlags = 0L;
        }
        // the included layout binds itself
        executeBindingsOn(emptyState);
    }
}
