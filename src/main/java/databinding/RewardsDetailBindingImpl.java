/*
 * Fills the rewards dashboard binding from a view tree and keeps the tier footer's visibility in
 * step with the view model's footerVisible LiveData. Changes are recorded as bits in mDirtyFlags
 * under the object's lock: setViewModel sets 0x1, invalidateAll sets 0x2 and a LiveData change
 * sets 0x4. A scheduled executeBindings takes and clears those bits, re-registers the observer on
 * the current LiveData, and applies its value as the footer root's visibility. It then runs both
 * included bindings. Invalidation, pending checks and the lifecycle owner are all passed on to the
 * two includes.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ids2.BindingVariables;
import app.rewards.RewardsViewModel3;
import com.telterio.core.utils.uiwidget.RPTimerText;
import com.telterio.main.R;

public class RewardsDetailBindingImpl extends RewardsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 22 slots. The view in slot 21 hosts both included layouts, whose
        // bindings are placed in slots 19 and 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(21, 
            new String[] {"rewards_tier_layout", "lottery_banner"},
            new int[] {19, 20},
            new int[] {R.layout.rewards_tier_layout, R.layout.lottery_banner});
        // No views are mapped by id alone; every slot is filled from tagged views and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RewardsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RewardsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the footerVisible LiveData. Slots
        // 19 and 20 are cast to the include bindings, and slot 21 is not kept.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (RewardsTierLayoutBinding) bindings[19]
            , (RecyclerView) bindings[6]
            , (LotteryBannerBinding) bindings[20]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[14]
            , (RPTimerText) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (RecyclerView) bindings[18]
            );
        // Clears the tag each view carried for lookup once it has been mapped into a field. The
        // include roots are left as they are.
        this.backImg.setTag(null);
        this.barCodeImageNew.setTag(null);
        this.barCodeLay.setTag(null);
        this.barImageView.setTag(null);
        this.expiryDateText.setTag(null);
        this.giftCardRecycleView.setTag(null);
        this.offlineLayout.setTag(null);
        this.pointsContent.setTag(null);
        this.pointsearned.setTag(null);
        this.pointsLabel.setTag(null);
        this.profileImg.setTag(null);
        this.reloadLay.setTag(null);
        this.retry.setTag(null);
        this.screenBrightness.setTag(null);
        this.timerText.setTag(null);
        this.viewAllItem.setTag(null);
        this.viewOffers.setTag(null);
        this.walletRecycleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the no-variable bit, which replaces the all-ones starting value when
                // the constructor calls this method. Any of the three bits makes executeBindings
                // read the model again.
                mDirtyFlags = 0x2L;
        }
        // The includes are invalidated too, so a full refresh also rebinds the footer and the
        // banner.
        footerBinding.invalidateAll();
        lotteryBannerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (lotteryBannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id changes nothing and returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((RewardsViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RewardsViewModel3 viewModel) {
        // The field is written before the dirty bit, so a pass that sees bit 0x1 reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so any LiveData they observe follows this binding's
        // lifecycle.
        footerBinding.setLifecycleOwner(lifecycleOwner);
        lotteryBannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the footerVisible LiveData registered in executeBindings; no
                // other field is observed.
                return onChangeViewModelFooterVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFooterVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFooterVisible, int fieldId) {
        // Only a whole-object change sets bit 0x4 and returns true to ask for a rebind; other
        // field ids are ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means changes that arrive during this
        // pass set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardsViewModel3 viewModel = mViewModel;
        int viewModelFooterVisibleInt = 0;

        // Mask 0x7 covers all three bits, so a new model, a full invalidation and a LiveData
        // change each cause the value to be read again.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.footerVisible
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFooterVisible = viewModel != null ? viewModel.getFooterVisible() : null;
                // Re-registering observer slot 0 moves the observer to the current model's
                // LiveData, or drops it when the model is null.
                updateLiveDataRegistration(0, viewModelFooterVisible);
                // safeUnbox turns a missing model, LiveData or value into 0, which equals
                // View.VISIBLE. A stored 8 (View.GONE) hides the footer.
                viewModelFooterVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFooterVisible != null ? viewModelFooterVisible.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The int goes straight to setVisibility, so the LiveData must hold View visibility
            // constants.
            this.footerBinding.getRoot().setVisibility(viewModelFooterVisibleInt);
        }
        executeBindingsOn(footerBinding);
        executeBindingsOn(lotteryBannerLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.footerVisible
    flag mapping end*/
    //end
}
