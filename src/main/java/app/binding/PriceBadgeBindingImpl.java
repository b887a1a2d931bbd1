/*
 * Keeps a price badge's name text and subtitle visibility in step with two LiveData fields of the
 * model held in price. An update from either LiveData reaches onFieldChange, which sets a bit;
 * executeBindings then re-reads only the fields whose mask matches and writes them to the views.
 * Registration is redone on each matching pass, so the observed LiveData follows whichever model
 * price holds at that moment.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.cart2.PastOrderListViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

/**
 * Binds the PastOrderListViewModel in the price variable: errorText goes to nameText and
 * errorVisibility to subtitleText's visibility. Bits: 0x1 text, 0x2 visibility, 0x4 variable, 0x8 all.
 */
public class PriceBadgeBindingImpl extends PriceItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // statusIcon takes slot 3; slots 0 to 2 are the tagged views whose tags the constructor
        // clears.
        sViewsWithIds.put(ViewIds.statusIcon, 3);
    }
    private long mDirtyFlags = -1L;

    public PriceBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private PriceBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for errorText and 1 for errorVisibility, as assigned in
        // executeBindings.
        super(bindingComponent, root, 2
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x8, which both the 0xd and the 0xe mask include.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and stores nothing; executeBindings reads price as it stands.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts assume slot 0 holds the String LiveData and slot 1 the Integer one, matching
        // the registrations below.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelVisibility((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // LiveData updates arrive with this id; only it marks bit 0x1 and makes the base class
        // request a rebind.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(LiveData<java.lang.Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so an update during the pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        int viewModelVisibilityGetValueViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelVisibilityGetValue = null;
        // Reads the variable once, so every step below works on the same model.
        PastOrderListViewModel viewModel = this.price;

        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0x1, 0x4 and 0x8; for example dirtyFlags 0x2 skip this block and
            // nameText is not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read PastOrderListViewModel.errorText
                        viewModelTitle = viewModel.errorText;
                    }
                    // Observing a LiveData needs a lifecycle owner set on the binding; without one
                    // the value is still read here, but later updates do not reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read PastOrderListViewModel.errorText.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read PastOrderListViewModel.errorVisibility
                        viewModelVisibility = viewModel.errorVisibility;
                    }
                    // Slot 1 now tracks the current errorVisibility, or nothing when the model is
                    // null.
                    updateLiveDataRegistration(1, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read PastOrderListViewModel.errorVisibility.getValue()
                        viewModelVisibilityGetValue = viewModelVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(PastOrderListViewModel.errorVisibility.getValue())
                    viewModelVisibilityGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turned a null Integer into 0, which is View.VISIBLE, so no model or an
            // unset value shows subtitleText; a value of View.GONE (8) hides it, and the int is
            // passed straight through, so it must be a View visibility constant.
            this.subtitleText.setVisibility(viewModelVisibilityGetValueViewVISIBLEViewGONE);
        }
    }
}
