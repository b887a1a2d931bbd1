/*
 * Binds a map-based address confirmation screen that has one variable, a view model, and one
 * included sheet layout. The constructor maps the view tree into eight slots, passes the views and
 * the included binding to the parent, then marks everything dirty so the first frame binds.
 * setViewModel, or a whole-object change reported by the included binding, sets a bit in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, then hands the view
 * model down to the included binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConfirmAddressBinding extends app.binding.MapHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the confirm_address_sheet include, and its binding lands in slot
        // 1 of the array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[]{"confirm_address_sheet"},
            new int[]{1},
            new int[]{res.Layouts.confirm_address_sheet});
        // Views found by id fill slots 2 to 7, after the slot the include already takes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.content_layout, 2);
        sViewsWithIds.put(app.res.ViewIds.address_icon, 3);
        sViewsWithIds.put(app.res.ViewIds.map_view, 4);
        sViewsWithIds.put(app.res.ViewIds.bottom_view, 5);
        sViewsWithIds.put(app.res.ViewIds.anchored_pin, 6);
        sViewsWithIds.put(app.res.ViewIds.location_icon, 7);
    }

    public ConfirmAddressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConfirmAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable ids; id 0 is the included binding, as
        // onFieldChange shows.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.binding.ShimmerOrderBinding) bindings[1]
            , (com.telterio.core.utils.common.AnchoredImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.gms.maps.MapView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only bit 2 replaces any earlier bits, but that is enough:
                // executeBindings tests 0x6, so the view model is pushed again on the next pass.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.address2.AddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings pass this view model to the included binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.telterio.main.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((app.address2.AddressViewModel) variable);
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
                return onChangeSheet((app.binding.ShimmerOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSheet(app.binding.ShimmerOrderBinding Sheet, int fieldId) {
        // Only a whole-object change (_all) sets bit 0; any other field id returns false.
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under one lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.address2.AddressViewModel vm = viewModel;
        // 0x6 is viewModel (0x2) or invalidate-all (0x4). If only the sheet changed, the flags are
        // 0x1, 0x1 & 0x6 is 0, and only the child pass below runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setViewModel(vm);
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sheet
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
