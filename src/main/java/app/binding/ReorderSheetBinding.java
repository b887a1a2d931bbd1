package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cart.adapters.PastOrderAdapter2;
import app.orderconfirmed.OrderTrackingViewModel;
import app.res.BindingVariables;
import app.res.ResourceIdBlockJ;
import app.res.ViewIds;
import com.telterio.order.cart.data.model.ReorderDataModel;
import com.telterio.order.generated.callback.OnClickListener;

public class ReorderSheetBinding extends ReorderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Thirteen binding slots cover the root, the bound views and both included layouts; the
        // count passed to mapBindings must match this size.
        INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Both includes hang off slot 0 (the root) and land in slots 5 and 6; ordering of names,
        // slot indexes and layout ids must line up pair by pair.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"order_confirmation_bottom_sheet", "gamification_free_spin"},
                new int[]{5, 6},
                new int[]{ResourceIdBlockJ.order_confirmation_bottom_sheet, ResourceIdBlockJ.gamification_free_spin});
        // Views with an id but no binding expression are mapped to slots 4 and 7 to 12 so the
        // constructor can cast them out of the bindings array.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.coordinatorLayout, 4);
        VIEW_ID_MAP.put(ViewIds.toolbar, 7);
        VIEW_ID_MAP.put(ViewIds.supportToolbar, 8);
        VIEW_ID_MAP.put(ViewIds.backButton, 9);
        VIEW_ID_MAP.put(ViewIds.forwardButton, 10);
        VIEW_ID_MAP.put(ViewIds.progressContainer, 11);
        VIEW_ID_MAP.put(ViewIds.title, 12);
    }

    private final View.OnClickListener mIncrementClickListener;

    private final View.OnClickListener mDecrementClickListener;

    /**
     * Bits 0x1 to 0x8 track the four observed fields, 0x10 to 0x40 the three variables, and 0x80
     * marks a full rebind.
     */
    private long dirtyFlags;

    public ReorderSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must equal the IncludedLayouts size, otherwise slots 6 and up would be missing from
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private ReorderSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 local field ids, one per case handled in onFieldChange; each cast must match
        // the view type at that slot or construction throws ClassCastException.
        super(bindingComponent, root, 4
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[8]
                , (LinearLayout) bindings[11]
                , (ItemSummaryBinding) bindings[6]
                , (ImageView) bindings[10]
                , (ImageView) bindings[2]
                , (app.binding.ReorderBinding2) bindings[5]
                , (View) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]);
        // Starts with every bit set so nothing looks clean before invalidateAll narrows it to the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        this.buttonLayout.setTag(null);
        this.cartLayout.setTag(null);
        // Registers the included bindings as children so their changes reach onFieldChange and
        // their lifetime follows this binding.
        setContainedBinding(this.freeSummary);
        setContainedBinding(this.itemSum);
        this.layout.setTag(null);
        this.toolbarCenterText.setTag(null);
        // Tags the root so this binding can be found again from the view.
        setRootTag(root);
        // Source ids 1 and 2 are what onItemClicked receives; keep them in step with the checks
        // there.
        this.mIncrementClickListener = new OnClickListener(this, 2);
        this.mDecrementClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes are guarded because setters and observers can run off the thread that
        // executes bindings.
        synchronized (this) {
            // Only the full-rebind bit is set; every section in executeBindings checks it through
            // masks that include 0x80.
            dirtyFlags = 0x80L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately.
        itemSum.invalidateAll();
        freeSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either included binding also counts, so a clean parent can still
            // report true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (itemSum.hasPendingBindings()) {
            return true;
        }
        if (freeSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings need the same owner or their LiveData values are never observed.
        super.setLifecycleOwner(lifecycleOwner);
        itemSum.setLifecycleOwner(lifecycleOwner);
        freeSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setReorderSummary(@Nullable OrderTrackingViewModel ReorderSummary) {
        this.mReorderSummary = ReorderSummary;
        synchronized (this) {
            // Flag 0x10 drives the visibility, status text and itemSum view model sections.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.reorderSummary);
        super.requestRebind();
    }

    @Override
    public void setReorderItem(@Nullable PastOrderAdapter2 ReorderItem) {
        this.mReorderItem = ReorderItem;
        synchronized (this) {
            // Flag 0x20 only causes setCartSummary on itemSum.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.reorderItem);
        super.requestRebind();
    }

    @Override
    public void setReorderData(@Nullable ReorderDataModel ReorderData) {
        this.mReorderData = ReorderData;
        synchronized (this) {
            // Flag 0x40 only causes setCartData on itemSum.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.reorderData);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.reorderSummary == variableId) {
            setReorderSummary((OrderTrackingViewModel) variable);
        }
        else if (BindingVariables.reorderItem == variableId) {
            setReorderItem((PastOrderAdapter2) variable);
        }
        else if (BindingVariables.reorderData == variableId) {
            setReorderData((ReorderDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateLiveDataRegistration or
        // setContainedBinding; ids without a case report no change.
        switch (localFieldId) {
            case 0:
                return onChangeReorderSummary((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeFreeSummary((app.binding.ItemSummaryBinding) object, fieldId);
            case 2:
                return onChangeSummary((app.binding.ReorderBinding2) object, fieldId);
            case 3:
                return onChangeReorderSummaryTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReorderSummary(androidx.lifecycle.MutableLiveData<Integer> ReorderSummary, int fieldId) {
        // Only a whole-object change marks the field dirty; other field ids are ignored and return
        // false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFreeSummary(app.binding.ItemSummaryBinding freeSummary, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummary(app.binding.ReorderBinding2 Summary, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReorderSummaryTitle(androidx.lifecycle.MutableLiveData<String> ReorderSummaryTitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock so changes arriving during this pass set
            // fresh bits for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelOrderStatusTextGetValue = null;
        OrderTrackingViewModel viewModel = mReorderSummary;
        int viewModelVisibilityFlagInt0 = 0;
        PastOrderAdapter2 cartItem = mReorderItem;
        LiveData<String> viewModelOrderStatusText = null;
        LiveData<Integer> viewModelVisibilityFlag = null;
        ReorderDataModel cartSummary = mReorderData;

        // 0x99 groups the visibility mask 0x91 and the title mask 0x98 so the view model is read
        // once for both.
        if ((dirtyFlags & 0x99L) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    viewModelVisibilityFlag = viewModel.visibilityFlag;
                } else {
                    viewModelVisibilityFlag = null;
                }
                // Rebinds slot 0 to the current LiveData, or drops observation when the view model
                // is null.
                updateLiveDataRegistration(0, viewModelVisibilityFlag);

                // A null view model or null value unboxes to 0, which is View.VISIBLE, so the
                // overlay shows by default.
                viewModelVisibilityFlagInt0 = safeUnbox(viewModelVisibilityFlag != null ? viewModelVisibilityFlag.getValue() : null);
            }

            if ((dirtyFlags & 0x98L) != 0) {
                if (viewModel != null) {
                    viewModelOrderStatusText = viewModel.orderStatusText;
                } else {
                    viewModelOrderStatusText = null;
                }
                // Slot 3 follows the status text LiveData the same way slot 0 follows the
                // visibility flag.
                updateLiveDataRegistration(3, viewModelOrderStatusText);

                if (viewModelOrderStatusText != null) {
                    viewModelOrderStatusTextGetValue = viewModelOrderStatusText.getValue();
                }
            }
        }
        // Listeners are set only on a full rebind because they never change after construction.
        if ((dirtyFlags & 0x80L) != 0) {

            // buttonLayout gets source id 1 and cartLayout source id 2; both reach the same
            // handler.
            this.buttonLayout.setOnClickListener(mDecrementClickListener);
            this.cartLayout.setOnClickListener(mIncrementClickListener);
        }
        if ((dirtyFlags & 0xA0L) != 0) {
            this.itemSum.setCartSummary(cartItem);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.itemSum.setVm(viewModel);
        }
        if ((dirtyFlags & 0xC0L) != 0) {
            this.itemSum.setCartData(cartSummary);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.overlayView.setVisibility(viewModelVisibilityFlagInt0);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            TextViewBindingAdapter.setText(this.toolbarCenterText, viewModelOrderStatusTextGetValue);
        }
        // Children are executed last so the variables just pushed into itemSum are applied in the
        // same pass.
        executeBindingsOn(this.itemSum);
        executeBindingsOn(this.freeSummary);
    }

    // Both click listeners (ids 1 and 2) trigger the same view model action
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        // Clicks are ignored when no view model is set.
        if (sourceId == 1 || sourceId == 2) {
            OrderTrackingViewModel viewModel = mReorderSummary;
            if (viewModel != null) {
                viewModel.onHelpClicked();
            }
        }
    }

}
