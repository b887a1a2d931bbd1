/*
 * Binds one wallet row to a WalletBalanceViewModel using dirty bits in mDirtyFlags. setViewModel
 * marks 0x4, the two LiveData change callbacks mark 0x1 (balance) and 0x2 (currency code), and
 * invalidateAll sets 0x8; each of these leads to a rebind. executeBindings takes and clears the
 * bits under the lock. It then re-registers observers on whichever LiveData the bits touch and
 * copies their current values into thirdText and footer. The view-model reference itself is kept
 * in the base-class field viewModel.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ids2.BindingVariables;
import app.rewards.WalletBalanceViewModel;
import app.ui.binding3.ItemInfoBindingBase;
import com.telterio.main.R;

/**
 * Binding for wallet_item_layout (one wallet row): the WalletBalanceViewModel's balance goes into
 * thirdText and its currency code into footer; the icon is only mapped.
 */
public class WalletItemLayoutBindingImpl extends ItemInfoBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include tags to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only left_icon is found by id, at slot 3; slots 0 to 2 are the tagged views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.left_icon, 3);
    }
    // views
    @NonNull
    private final View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WalletItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: the root at 0, the two tagged text views at 1 and 2, and the
        // id-mapped icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WalletItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two local field ids, 0 and 1, that onFieldChange and
        // updateLiveDataRegistration use; the views follow in the order the base constructor takes
        // them.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        // The layout tags only served to find these views during mapping, so they are cleared once
        // the fields hold them.
        this.footer.setTag(null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdText.setTag(null);
        // Lets the binding be found again later from its root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 on its own passes both the 0xd and 0xe masks in
                // executeBindings, so both texts are refreshed.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel id is handled; any other id returns false, so the caller can tell the
        // variable was not taken here.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((WalletBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WalletBalanceViewModel ViewModel) {
        // Bit 0x4 passes both masks (0x4 & 0xd and 0x4 & 0xe are non-zero), so a new view model
        // rereads both LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Outer bindings that observe this binding's viewModel property are told of the change.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the balance LiveData and 1 the currency code, the same ids registered
            // in executeBindings.
            case 0 :
                return onChangeViewModelBalance((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrencyCode((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.MutableLiveData<String> ViewModelBalance, int fieldId) {
        // Any field id other than _all returns false and marks nothing, so no rebind follows.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrencyCode(androidx.lifecycle.MutableLiveData<String> ViewModelCurrencyCode, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBalanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrencyCode = null;
        java.lang.String viewModelCurrencyCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBalance = null;
        // Read once, so a concurrent setViewModel cannot make the two branches use different view
        // models.
        WalletBalanceViewModel viewModel = this.viewModel;

        // 0xf covers all four flags; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together: the balance changed, the view model was replaced,
            // or a full invalidation. A currency-code change alone (0x2) gives 0x2 & 0xd = 0, so
            // the balance is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBalance()
                        viewModelBalance = viewModel.getBalance();
                    }
                    // Called even with null, which drops the observer left on a previous view
                    // model's LiveData.
                    updateLiveDataRegistration(0, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel.getBalance().getValue()
                        viewModelBalanceGetValue = viewModelBalance.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together; a balance change alone (0x1) gives 0x1 & 0xe = 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrencyCode()
                        viewModelCurrencyCode = viewModel.getCurrencyCode();
                    }
                    updateLiveDataRegistration(1, viewModelCurrencyCode);


                    if (viewModelCurrencyCode != null) {
                        // read viewModel.getCurrencyCode().getValue()
                        viewModelCurrencyCodeGetValue = viewModelCurrencyCode.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.footer, viewModelCurrencyCodeGetValue);
        }
        // When the view model or its LiveData is null, null is passed on as the text.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.thirdText, viewModelBalanceGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getBalance()
        flag 1 (0x2L): viewModel.getCurrencyCode()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
