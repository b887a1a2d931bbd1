/*
 * Wires the order-confirmed layout to three variables and two included layouts, and rebinds only
 * the parts whose dirty bits are set. Setters and field-change callbacks OR bits into mDirtyFlags
 * under the object's lock. executeBindings takes the flags and clears them in one step, reads the
 * status text and rating LiveData, then writes the toolbar text, the rating bar inside the order
 * details binding and that binding's view model. Both included bindings are invalidated, given the
 * lifecycle owner and executed along with this one, and their pending state counts as this
 * binding's.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.ItemSummaryBinding;
import app.binding.OrderConfirmationBottomSheetBinding;
import app.binding.ReorderBinding;
import app.orderconfirmed.OrderTrackingViewModel;
import cart.adapters.PastOrderAdapter2;
import com.telterio.main.R;
import com.telterio.order.cart.data.model.ReorderDataModel;
import com.telterio.order.generated.callback.OnClickListener;

/**
 * Order confirmed screen: the order status heading, the order status bottom sheet, the free spin banner, call, directions and receipt actions,
 * and the two help controls that ask the order's view model for its help screen.
 */
public class ReorderSheetBinding extends ReorderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: the root at 0, the six views passed to super at 1 through 6, and the two bound
        // views at 7 and 8. The two includes fill slots 3 and 4 under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"gamification_free_spin", "order_confirmation_bottom_sheet"},
            new int[] {3, 4},
            new int[] {R.layout.gamification_free_spin, R.layout.order_confirmation_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        // Only the receipt button is listed by view id here, and it fills slot 5.
        sViewsWithIds.put(R.id.receipt_button, 5);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * All bits stay set until invalidateAll, at the end of the constructor, narrows them to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReorderSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReorderSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local field ids: 0 and 1 for the included bindings, 2 and 3 for the two LiveData
        // fields. These match the cases in onFieldChange and the ids given to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (Button) bindings[2]
            , (ItemSummaryBinding) bindings[3]
            , (OrderConfirmationBottomSheetBinding) bindings[4]
            , (ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        this.callIcon.setTag(null);
        this.directionsButton.setTag(null);
        this.toolbarCenterText.setTag(null);
        setContainedBinding(this.freeSpinBanner);
        setContainedBinding(this.orderDetails);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that attaches the click listeners. It is also part of masks 0x8c,
                // 0x4c and 0xc, so a full invalidate also rereads the status text and rating and
                // passes the view model on. For example, 0x8 & 0x4c = 0x8, which is not zero.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, so the next pass fully rebinds them too.
        freeSpinBanner.invalidateAll();
        orderDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding counts as pending here, because
        // executeBindings runs them.
        if (freeSpinBanner.hasPendingBindings()) {
            return true;
        }
        if (orderDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false, which tells the caller this layout has no such
        // variable.
        if (com.telterio.main.BR.reorderData == variableId) {
            setReorderData((ReorderDataModel) variable);
        }
        else if (com.telterio.main.BR.reorderItem == variableId) {
            setReorderItem((PastOrderAdapter2) variable);
        }
        else if (com.telterio.main.BR.reorderSummary == variableId) {
            setReorderSummary((OrderTrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReorderData(@Nullable ReorderDataModel ReorderData) {
        this.mReorderData = ReorderData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telterio.main.BR.reorderData);
        super.requestRebind();
    }

    public void setReorderItem(@Nullable PastOrderAdapter2 ReorderItem) {
        this.mReorderItem = ReorderItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.telterio.main.BR.reorderItem);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is in masks 0x8c, 0x4c and 0xc. So a new view model rereads both LiveData values and
     * is passed to the order details binding; for example, 0x4 & 0x8c = 0x4.
     */
    public void setReorderSummary(@Nullable OrderTrackingViewModel ReorderSummary) {
        this.mReorderSummary = ReorderSummary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.telterio.main.BR.reorderSummary);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        freeSpinBanner.setLifecycleOwner(lifecycleOwner);
        orderDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the included bindings; 2 and 3 are the LiveData registered in
        // executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onFreeSpinBanner((ItemSummaryBinding) object, fieldId);
            case 1 :
                return onOrderDetails((OrderConfirmationBottomSheetBinding) object, fieldId);
            case 2 :
                return onReorderSummaryOrderStatusText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onReorderSummaryRatingValue((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onFreeSpinBanner(ItemSummaryBinding FreeSpinBanner, int fieldId) {
        // Only a whole-object change sets a bit. Any other field id returns false and schedules
        // nothing.
        if (fieldId == com.telterio.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onOrderDetails(OrderConfirmationBottomSheetBinding OrderDetails, int fieldId) {
        if (fieldId == com.telterio.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is part of mask 0x4c, so a new status text value reruns only the text read and its
     * setText.
     */
    private boolean onReorderSummaryOrderStatusText(androidx.lifecycle.LiveData<java.lang.String> ReorderSummaryOrderStatusText, int fieldId) {
        if (fieldId == com.telterio.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is part of mask 0x8c, so a new rating value reruns only the rating read and the
     * rating bar update.
     */
    private boolean onReorderSummaryRatingValue(androidx.lifecycle.LiveData<java.lang.Float> ReorderSummaryRatingValue, int fieldId) {
        if (fieldId == com.telterio.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Changes that arrive during the pass then
        // set fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderTrackingViewModel reorderSummary = mReorderSummary;
        androidx.lifecycle.LiveData<java.lang.String> reorderSummaryOrderStatusText = null;
        java.lang.String reorderSummaryOrderStatusTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> reorderSummaryRatingValue = null;
        // Stays 0f when there is no view model or no LiveData. safeUnbox also turns a null Float
        // into 0f.
        float androidxDatabindingViewDataBindingSafeUnboxReorderSummaryRatingValueGetValue = 0f;

        // 0x8c matches a full invalidate (0x8), a new view model (0x4) or a new rating value
        // (0x80).
        if ((dirtyFlags & 0x8cL) != 0) {
                if (reorderSummary != null) {
                    // read reorderSummary.ratingValue
                    reorderSummaryRatingValue = reorderSummary.ratingValue;
                }
                // Called even when the value is null, so the LiveData of a replaced view model
                // stops being observed under id 3.
                updateLiveDataRegistration(3, reorderSummaryRatingValue);
                if (reorderSummaryRatingValue != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(reorderSummary.ratingValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxReorderSummaryRatingValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(reorderSummaryRatingValue.getValue());
                }
        }
        if ((dirtyFlags & 0x4cL) != 0) {
                if (reorderSummary != null) {
                    // read reorderSummary.orderStatusText
                    reorderSummaryOrderStatusText = reorderSummary.orderStatusText;
                }
                // Same as the rating: id 2 follows the current view model's status text, or is
                // cleared when there is no view model.
                updateLiveDataRegistration(2, reorderSummaryOrderStatusText);
                if (reorderSummaryOrderStatusText != null) {
                    // read reorderSummary.orderStatusText.getValue()
                    reorderSummaryOrderStatusTextGetValue = reorderSummaryOrderStatusText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            this.mboundView7.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
        }
        // A null status text is still passed on, so the toolbar text follows the view model even
        // when it has no value.
        if ((dirtyFlags & 0x4cL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarCenterText, reorderSummaryOrderStatusTextGetValue);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            // api target 1
            app.databinding4.PriceTextAdapter.setRatingIfChanged(this.orderDetails.ratingBar, androidxDatabindingViewDataBindingSafeUnboxReorderSummaryRatingValueGetValue);
        }
        // 0xc matches only a full invalidate or a new view model. A change to the rating or text
        // alone does not hand the view model over again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.orderDetails.setViewModel(reorderSummary);
        }
        // The included bindings' pending work runs in the same pass, after this binding's writes
        // into them.
        executeBindingsOn(freeSpinBanner);
        executeBindingsOn(orderDetails);
    }
    // callback impls
    // Both help controls (1 and 2) do the same; a click while no view model is set is ignored.
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same reference even if a
        // setter runs in between.
        OrderTrackingViewModel reorderSummary = mReorderSummary;
        if (reorderSummary != null) {
            reorderSummary.onHelpClicked();
        }
    }
    // Flag mapping
    // flag 0 (0x1L): reorderData
    // flag 1 (0x2L): reorderItem
    // flag 2 (0x4L): reorderSummary
    // flag 4 (0x10L): freeSpinBanner
    // flag 5 (0x20L): orderDetails
    // flag 6 (0x40L): reorderSummary.orderStatusText
    // flag 7 (0x80L): reorderSummary.ratingValue
    // flag 3 (0x8L): null
    // flag mapping end
    //end
}
