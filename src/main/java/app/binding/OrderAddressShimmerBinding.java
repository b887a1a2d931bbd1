/*
 * Binds an address screen to an AddressListViewModel; the screen shows shimmer placeholders and
 * address content. mapBindings fills 15 slots: the root scroll view, a layout, nine views handed
 * to ManageAddressBinding, and four included placeholder bindings in slots 7 to 10. Four LiveData
 * values on the view model are observed under registration ids 0 to 3, and each change or
 * setViewModel call sets a bit in mDirtyFlags. executeBindings then reads only the dirty values
 * and pushes visibility, alpha, enabled state and a shared click handler onto the views.
 * Invalidation, pending checks, the lifecycle owner and execution are forwarded to the four
 * included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class OrderAddressShimmerBinding extends ManageAddressBinding {

    /**
     * Created for 15 slots, the same count mapBindings receives, so any slot index used here must
     * stay below that count.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The three arrays are parallel: entry k gives the layout name, the binding slot and the
        // layout id, all placed inside the view at slot 2. Slot 7 gets the address shimmer layout
        // and slots 8 to 10 share the final shimmer layout, which is why mboundView8 to
        // mboundView10 have the same binding type.
        sIncludes.setIncludes(2, 
            new String[] {"order_address_shimmer_layout", "order_address_shimmer_layout_final", "order_address_shimmer_layout_final", "order_address_shimmer_layout_final"},
            new int[] {7, 8, 9, 10},
            new int[] {app.res.LayoutIds.order_address_shimmer_layout,
                app.res.LayoutIds.order_address_shimmer_layout_final,
                app.res.LayoutIds.order_address_shimmer_layout_final,
                app.res.LayoutIds.order_address_shimmer_layout_final});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.addressLayout, 11);
        sViewsWithIds.put(app.res.ViewIds.addressText, 12);
        sViewsWithIds.put(app.res.ViewIds.addressList, 13);
        sViewsWithIds.put(app.res.ViewIds.dividerOne, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final AddressShimmerBinding mboundView7;
    @Nullable
    private final ShimmerItemBinding mboundView8;
    @Nullable
    private final ShimmerItemBinding mboundView9;
    @Nullable
    private final ShimmerItemBinding mboundView10;
    // listeners
    @Nullable
    private app.binding.OrderAddressShimmerBinding.ClickHandler mClickListener;

    /**
     * mapBindings walks the root view hierarchy and returns one Object per slot, 15 in all, which
     * the private constructor casts to concrete types.
     */
    public OrderAddressShimmerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderAddressShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches the LiveData registration ids 0
        // to 3 used in executeBindings and onFieldChange. The casts must line up with the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        // Clears the binding tags that let mapBindings find the expression-bound views; the
        // id-only views in slots 11 to 14 are not touched.
        this.contentContainer.setTag(null);
        this.actionButton.setTag(null);
        this.arrowImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView7 = (AddressShimmerBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (ShimmerItemBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (ShimmerItemBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (ShimmerItemBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.shimmerLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no view model set yet, it applies the null defaults
        // described in executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites the flags with only bit 0x20 rather than OR-ing. Every mask in executeBindings
     * includes 0x20, so that one bit re-evaluates every expression. The four children are
     * invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or any child still has pending
     * bindings. It checks children in slot order and stops at the first one that does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is covered by every mask in executeBindings, so a new model causes all four
     * LiveData values to be re-read and re-registered and the click handler to be repointed. The
     * model object itself is not observed; only its LiveData fields are.
     */
    @Override
    public void setViewModel(@Nullable app.address2.AddressListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.telterio.main.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Child bindings get the same owner, since LiveData-backed expressions only update while a
     * lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the viewModel variable id is accepted; any other id returns false and changes nothing.
     * A value of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((app.address2.AddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration: 0 to 3 are progressVisibility,
     * contentVisibility, progressAlpha and loadingVisible, and any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmInt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIntTwo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmFloat((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeVmBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BindingVariables.all. The handler sets bit 0x1 and
     * returns true so a rebind is scheduled, and any other fieldId is ignored. The three handlers
     * below repeat this with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVmInt(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmInt, int fieldId) {
        if (fieldId == app.res.BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIntTwo(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIntTwo, int fieldId) {
        if (fieldId == app.res.BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFloat(androidx.lifecycle.MutableLiveData<java.lang.Float> VmFloat, int fieldId) {
        if (fieldId == app.res.BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBoolean, int fieldId) {
        if (fieldId == app.res.BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null or zero default unless a dirty branch below overwrites it. The
        // same bits gate the view updates, so views are only set from values handled in this pass.
        java.lang.Integer vmIntValue = null;
        java.lang.Integer vmIntTwoValue = null;
        java.lang.Float vmFloatValue = null;
        java.lang.Boolean vmBooleanValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmFloat = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBoolean = null;
        app.binding.OrderAddressShimmerBinding.ClickHandler androidxDatabindingViewDataBindingSafeUnboxViewModel = null;
        app.address2.AddressListViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmInt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIntTwo = null;
        float vmFloatAndroidxDatabindingViewDataBindingSafeUnboxVmFloat = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxVmIntTwo = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmInt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmBoolean = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 = progressVisibility bit 0x1 plus view model 0x10 plus invalidateAll 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        vmInt = viewModel.getProgressVisibility();
                    }
                    // Re-registers id 0 on the current LiveData before reading it, which drops any
                    // observer on a previous model's LiveData; passing null removes the
                    // observation.
                    updateLiveDataRegistration(0, vmInt);


                    if (vmInt != null) {
                        // read viewModel.progressVisibility.getValue()
                        vmIntValue = vmInt.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmInt = androidx.databinding.ViewDataBinding.safeUnbox(vmIntValue);
            }
            // Mask 0x30 means the model was replaced or everything was invalidated. A non-null
            // model reuses the single ClickHandler and repoints it. A null model leaves the local
            // null, so the three click listeners are cleared below.
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                    // click listener forwarding to viewModel
                    androidxDatabindingViewDataBindingSafeUnboxViewModel = (((mClickListener == null) ? (mClickListener = new app.binding.OrderAddressShimmerBinding.ClickHandler()) : mClickListener).setViewModel(viewModel));
            }
            // Mask 0x32 adds the contentVisibility bit; as with progressVisibility, a missing
            // model or value unboxes to 0, View.VISIBLE.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        vmIntTwo = viewModel.getContentVisibility();
                    }
                    updateLiveDataRegistration(1, vmIntTwo);


                    if (vmIntTwo != null) {
                        // read viewModel.contentVisibility.getValue()
                        vmIntTwoValue = vmIntTwo.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIntTwo = androidx.databinding.ViewDataBinding.safeUnbox(vmIntTwoValue);
            }
            // A null or unset value unboxes to 0f, so progressAlpha left empty makes the arrow and
            // text fully transparent.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressAlpha
                        vmFloat = viewModel.getProgressAlpha();
                    }
                    updateLiveDataRegistration(2, vmFloat);


                    if (vmFloat != null) {
                        // read viewModel.progressAlpha.getValue()
                        vmFloatValue = vmFloat.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressAlpha.getValue())
                    vmFloatAndroidxDatabindingViewDataBindingSafeUnboxVmFloat = androidx.databinding.ViewDataBinding.safeUnbox(vmFloatValue);
            }
            // Mask 0x38 adds the loadingVisible bit; a missing model or value unboxes to false,
            // which disables the arrow and the text.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingVisible
                        vmBoolean = viewModel.getLoadingVisible();
                    }
                    updateLiveDataRegistration(3, vmBoolean);


                    if (vmBoolean != null) {
                        // read viewModel.loadingVisible.getValue()
                        vmBooleanValue = vmBoolean.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmBooleanValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.contentContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIntTwo);
        }
        // The same handler instance is shared by all three views, so any of them forwards to
        // onLocationClick.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.actionButton.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxViewModel);
            this.arrowImage.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxViewModel);
            this.textView.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxViewModel);
        }
        // Alpha is only applied when getBuildSdkInt() is at least 11. For example, a progressAlpha
        // of 0.5f draws both the arrow and the text half transparent.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                this.arrowImage.setAlpha(vmFloatAndroidxDatabindingViewDataBindingSafeUnboxVmFloat);
                this.textView.setAlpha(vmFloatAndroidxDatabindingViewDataBindingSafeUnboxVmFloat);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.arrowImage.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmBoolean);
            this.textView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmBoolean);
        }
        // A null progressVisibility unboxes to 0, which equals View.VISIBLE, so the shimmer shows
        // by default.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.shimmerLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmInt);
        }
        // Runs each included binding's work after this binding's own views are updated, in slot
        // order 7 to 10.
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        private app.address2.AddressListViewModel value;
        /**
         * Returns null for a null model, so setOnClickListener clears the listener instead of
         * installing a handler with no model behind it.
         */
        public ClickHandler setViewModel(app.address2.AddressListViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLocationClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel.contentVisibility
        flag 2 (0x4L): viewModel.progressAlpha
        flag 3 (0x8L): viewModel.loadingVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
