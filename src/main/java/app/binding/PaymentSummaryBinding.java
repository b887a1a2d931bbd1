/*
 * Binds a payment status layout that embeds one included layout as a LabelRowBinding; it declares
 * no variables of its own. mapBindings fills nine slots. The private constructor passes them to
 * StatusBinding, registers the included binding as a child and marks everything dirty.
 * Invalidation, pending checks and executeBindings all cascade into labelRow, so the parent and
 * the included row refresh together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public class PaymentSummaryBinding extends StatusBinding{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. Slot 0 is the root. Slot 1 is the included post_payment_dialog
        // layout, placed inside the view at index 0. Slots 2 to 8 are the views mapped below.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"post_payment_dialog"},
                new int[]{1}, new int[]{LayoutIds.post_payment_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.paymentStatusImage, 2);
        sViewsWithIds.put(ViewIds.paymentStatusText, 3);
        sViewsWithIds.put(ViewIds.paymentAnimation, 4);
        sViewsWithIds.put(ViewIds.secondaryPaymentAnimation, 5);
        sViewsWithIds.put(ViewIds.paymentTitleText, 6);
        sViewsWithIds.put(ViewIds.paymentMessageText, 7);
        sViewsWithIds.put(ViewIds.paymentNoteText, 8);
    }
    
    @NonNull
    private final ConstraintLayout mRoot;

    /**
     * Bit 1L records a change reported by labelRow, and bit 2L is set by invalidateAll. Starting
     * at -1L keeps the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PaymentSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PaymentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because slot 0 observes the included labelRow, which onFieldChange
        // routes to onChangeIncludeModel.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (LabelRowBinding) bindings[1]
                , (LottieAnimationView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (LottieAnimationView) bindings[5]
                , (TextView) bindings[8]
        );

        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setContainedBinding(this.labelRow);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating labelRow as well makes both bindings pending, so hasPendingBindings stays
        // true until each of them has run.
        this.labelRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        
        if (this.labelRow.hasPendingBindings()) return true;
        
        return false;
    }

    /**
     * Only a whole-object change (BindingVariables._all) from the included row sets bit 1L and
     * returns true. Any other field id is ignored and returns false.
     */
    private boolean onChangeIncludeModel(LabelRowBinding LabelRowBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            
            return true;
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
        switch (localFieldId) {
            case 0: {
                return onChangeIncludeModel((LabelRowBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs labelRow's pending bindings right away, so the included row updates in the same
        // pass as the parent.
        ViewDataBinding.executeBindingsOn(this.labelRow);
    }
}
