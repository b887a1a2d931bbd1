/*
 * Binds an address screen layout to an AddressListViewModel. setViewState stores the model and
 * marks it dirty, and executeBindings later hands the model to the two included layouts and sets
 * leftPanel's visibility from the model's addressListVisibility LiveData. All change tracking goes
 * through one long, mDirtyFlags, guarded by synchronized(this). The callbacks for the included
 * bindings and for that LiveData each set their own bit, so only the affected views are rebound.
 * The included bindings share this binding's lifecycle owner and pending state, and bind after
 * they receive the model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.address2.AddressListViewModel;
import app.res.BindingVariables;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Bits of mDirtyFlags: 0x1 is slot 0 (ErrorAddressBinding), 0x2 is slot 1 (the
 * addressListVisibility LiveData), 0x4 is slot 2 (ManageAddressBinding), 0x8 is a new viewState
 * and 0x10 is a full invalidation.
 */
public class AddressFormBinding extends DetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are twelve binding slots. The view in slot 0 holds the error layout, bound into
        // slot 4, and the view in slot 1 holds the manage layout, bound into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"error_address_include"},
                new int[]{4},
                new int[]{LayoutIds.error_address_include});
        sIncludes.setIncludes(1,
                new String[]{"manage_address_include"},
                new int[]{3},
                new int[]{LayoutIds.manage_address_include});
        // These views are found by id and mapped to slots 5 to 11 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 5);
        sViewsWithIds.put(ViewIds.rightPanel, 6);
        sViewsWithIds.put(ViewIds.logoImage, 7);
        sViewsWithIds.put(ViewIds.subtitleText, 8);
        sViewsWithIds.put(ViewIds.footerText, 9);
        sViewsWithIds.put(ViewIds.titleText, 10);
        sViewsWithIds.put(ViewIds.gifView, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Fills the 12-entry bindings array from root using the two tables above, then passes it to
     * the private constructor.
     */
    public AddressFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (app.binding.ErrorAddressBinding) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (app.binding.ManageAddressBinding) bindings[3]
                , (com.telterio.core.utils.common.GlideGifUtil) bindings[11]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the layout tags once the views are mapped. The included layouts are then
        // registered as children of this binding.
        this.rootLayout.setTag(null);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.footerLayout);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.leftPanel.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, so the first executeBindings binds every view.
        invalidateAll();
    }

    /**
     * @param data is {@link AddressListViewModel}
     */
    @Override
    public void setViewState(@Nullable AddressListViewModel data) {
        // Bit 0x8 falls in both masks 0x1a and 0x18, so the next pass re-reads the LiveData and
        // also passes the model to both included layouts.
        this.viewState = data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included layouts' LiveData follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any own bit is set, or if either included layout still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because 0x10 alone matches both masks in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        footerLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 1 handler. Only a whole-object change (BindingVariables.all) sets 0x2. Any other field
     * id returns false and schedules nothing.
     */
    private boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 handler. It sets 0x1, which no mask in executeBindings tests, so it only keeps
     * hasPendingBindings true until the next pass.
     */
    private boolean onChangeErrorAddress(ErrorAddressBinding ErrorAddress, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 handler. It sets bit 0x4, which, like 0x1, is outside both read masks.
     */
    private boolean onChangeManageAddress(ManageAddressBinding ManageAddress, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only viewState is accepted. Any other id returns false.
        boolean variableSet = true;
        if (BindingVariables.viewState == variableId) {
            setViewState((AddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorAddress((ErrorAddressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCount((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeManageAddress((ManageAddressBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // mid-pass sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressListViewModel viewModel = this.viewState;
        int viewModelCountValue = 0;
        LiveData<Integer> viewModelCount = null;
        // Example: a LiveData change sets only 0x2. Since 0x2 & 0x1a = 0x2, this block runs, while
        // 0x2 & 0x18 = 0 skips the included layouts.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.addressListVisibility
                viewModelCount = viewModel.getAddressListVisibility();
            }
            // Re-registers slot 1 on every read, so the observer follows whichever LiveData the
            // current model returns.
            updateLiveDataRegistration(1, viewModelCount);


            // safeUnbox yields 0 for a null model, LiveData or value, and 0 reaches leftPanel as
            // View.VISIBLE.
            viewModelCountValue = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.getValue() : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.headerLayout.setViewState(viewModel);
            this.footerLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.leftPanel.setVisibility(viewModelCountValue);
        }
        // Runs after the hand-over, so the included layouts bind with the current model in the
        // same pass.
        executeBindingsOn(footerLayout);
        executeBindingsOn(headerLayout);
    }
}
