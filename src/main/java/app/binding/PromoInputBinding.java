/*
 * Gives typed access to a promo code input layout that has no bound expressions. Six views,
 * including the EditText for the code, are found by id in slots 1–6 and handed to the base class.
 * The binding observes nothing, so its only state is the 0x1 flag, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class PromoInputBinding extends app.binding.PromoInputBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven-slot array given to mapBindings is the root in slot 0 plus these six ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.promoTopView, 1);
        sViewsWithIds.put(ViewIds.promoTitleText, 2);
        sViewsWithIds.put(ViewIds.dividerView, 3);
        sViewsWithIds.put(ViewIds.promoCodeEditText, 4);
        sViewsWithIds.put(ViewIds.promoMessageText, 5);
        sViewsWithIds.put(ViewIds.promoBottomView, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public PromoInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PromoInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 leaves no observer slots, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (View) bindings[1]
            , (View) bindings[6]
            , (EditText) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Stays true from invalidateAll until the next executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
