/*
 * Binds the collapsing order header to a ReorderViewModel and a PastOrderAdapter2. It observes
 * four LiveData fields of the view model and forwards both variables to the included detail and
 * header layouts. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, re-registers the observers whose inputs
 * changed, and writes only to the views whose bits are set. The three included bindings share this
 * binding's lifecycle owner. They are invalidated and checked for pending work along with it, and
 * executed at the end of each pass.
 */
package app.binding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import cart.adapters.PastOrderAdapter2;
import app.cart2.ReorderViewModel;

public class CollapsingOrderHeaderBindingImpl extends CollapsingOrderHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(13) sizes the include table to the 13 binding slots. setIncludes records
        // that the root at slot 0 holds three included layouts, placed at slots 6, 7 and 8 in the
        // listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar", "past_order_detail_include", "past_order_detail_header_view"},
            new int[] {6, 7, 8},
            new int[] {common.R.layout.common_toolbar, app.R.layout.past_order_detail_include, app.R.layout.past_order_detail_header_view});
        
        // These views are found by id rather than by binding tag. Together with the tagged views
        // in slots 0 to 4 and the includes in slots 6 to 8, they fill all 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.header_divider, 5);
        sViewsWithIds.put(app.R.id.app_bar, 9);
        sViewsWithIds.put(app.R.id.collapsing_toolbar, 10);
        sViewsWithIds.put(app.R.id.header_subtitle_text, 11);
        sViewsWithIds.put(app.R.id.background_image, 12);
    }
    /**
     * These are bound views with no public field: the root, and the two LinearLayouts whose
     * visibility follows the details and points LiveData.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView4;

    public CollapsingOrderHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, filling a 13-element array from the binding tags, the
        // include table and the id table before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CollapsingOrderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (AppBarLayout) bindings[9]
            , (CollapsingToolbarLayout) bindings[10]
            , (ImageView) bindings[12]
            , (TextView) bindings[2]
            , (PastOrderDetailHeaderViewBinding) bindings[8]
            , (TextView) bindings[11]
            , (View) bindings[5]
            , (PastOrderDetailIncludeBinding) bindings[7]
            , (ShimmerFrameLayout) bindings[3]
            , (app.ui.binding2.ImagePairBinding) bindings[6]
            );
        this.titleText.setTag(null);
        // Makes this binding the include's container, so a rebind the include requests is routed
        // through this binding.
        setContainedBinding(this.headerInclude);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView4 = ((LinearLayout) bindings[4]);
        this.mboundView4.setTag(null);
        setContainedBinding(this.detailInclude);
        this.shimmerLayout.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // This runs last, after every view and include is wired, because invalidateAll calls into
        // the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit. Every mask tested in executeBindings contains it,
                // so one pass after this recomputes every binding.
                mDirtyFlags = 0x100L;
        }
        // Each include is invalidated as well, so a full rebind here also rebuilds their views.
        toolbarInclude.invalidateAll();
        detailInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. An include with unapplied changes still makes this binding
        // pending even when its own flags are clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (detailInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the two variables returns false, so the caller learns that this layout
        // does not declare it.
        if (com.telterio.main.BR.orderModel == variableId) {
            setOrderModel((PastOrderAdapter2) variable);
        }
        else if (com.telterio.main.BR.detailViewModel == variableId) {
            setDetailViewModel((ReorderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to dirty bits. The LiveData ids are 0 details visibility, 1 title,
        // 3 points visibility and 5 shimmer visibility; ids 2 and 4 are the toolbar and header
        // includes. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDetailTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbarInclude((app.ui.binding2.ImagePairBinding) object, fieldId);
            case 3 :
                return onChangePointsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeHeaderInclude((PastOrderDetailHeaderViewBinding) object, fieldId);
            case 5 :
                return onChangeShimmerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Any other id is ignored and reports no change.
        return false;
    }
    private boolean onChangeHeaderInclude(PastOrderDetailHeaderViewBinding HeaderInclude, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a change to a single property of the
        // include is not acted on here.
        if (fieldId == app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> DetailsVisibility, int fieldId) {
        // A LiveData update arrives with BR._all, so every new details visibility value sets bit
        // 0x1.
        if (fieldId == app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailTitle(androidx.lifecycle.MutableLiveData<java.lang.String> DetailTitle, int fieldId) {
        if (fieldId == app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> PointsVisibility, int fieldId) {
        if (fieldId == app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ShimmerVisibility, int fieldId) {
        if (fieldId == app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(app.ui.binding2.ImagePairBinding ToolbarInclude, int fieldId) {
        if (fieldId == app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passing the owner to the includes lets their LiveData observers follow the same lifecycle.
     * Without an owner, the LiveData registrations made here do not start observing.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        detailInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setOrderModel(@Nullable PastOrderAdapter2 OrderModel) {
        this.orderModel = OrderModel;
        synchronized(this) {
            // Bit 0x40 marks the order model. Only mask 0x140 includes it, so a new order model
            // changes nothing but detailInclude's order model.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's own orderModel property before the rebind is
        // requested.
        notifyPropertyChanged(app.BR.orderModel);
        super.requestRebind();
    }
    @Override
    public void setDetailViewModel(@Nullable ReorderViewModel DetailViewModel) {
        this.detailViewModel = DetailViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask. A new model therefore re-reads all four
            // LiveData fields and moves their observers to the new objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(app.BR.detailViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before any field is read. A change
        // arriving mid-pass then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so the pass works on one pair even if a setter
        // replaces a field during it.
        PastOrderAdapter2 orderModel = this.orderModel;
        ReorderViewModel detailViewModel = this.detailViewModel;
        // These defaults are used when their mask is not hit. They are written to views only under
        // the same masks, so they never overwrite a view that was not recomputed.
        int detailViewModelDetailsVisibilityValue = 0;
        java.lang.String detailViewModelDetailTitleValue = null;
        int detailViewModelPointsVisibilityValue = 0;
        ReorderViewModel detailViewModelForIncludes = null;
        int detailViewModelShimmerVisibilityValue = 0;

        // 0x1ab is the union of every mask that reads the view model (0x181, 0x182, 0x188, 0x180
        // and 0x1a0). The block is skipped when only the order model or an include changed.
        if ((dirtyFlags & 0x1abL) != 0) {

            // Mask 0x181 combines the full-rebind bit, the view model bit and the details
            // visibility bit.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<java.lang.Integer> detailViewModelDetailsVisibility = null;
                if (detailViewModel != null) {
                    detailViewModelDetailsVisibility = detailViewModel.detailsVisibility;
                }
                // Moves the slot 0 observer to the current LiveData. A null view model passes null
                // and drops the old observation, so a replaced model no longer drives the view.
                updateLiveDataRegistration(0, detailViewModelDetailsVisibility);
                // safeUnbox turns a missing value into 0. For example, a null view model or an
                // unset LiveData yields 0, which View treats as VISIBLE.
                detailViewModelDetailsVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(detailViewModelDetailsVisibility != null ? detailViewModelDetailsVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<java.lang.String> detailViewModelDetailTitle = null;
                if (detailViewModel != null) {
                    detailViewModelDetailTitle = detailViewModel.titleText;
                }
                updateLiveDataRegistration(1, detailViewModelDetailTitle);
                // With no view model or no LiveData, the title stays null and is passed as null to
                // setText.
                if (detailViewModelDetailTitle != null) {
                    detailViewModelDetailTitleValue = detailViewModelDetailTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<java.lang.Integer> detailViewModelPointsVisibility = null;
                if (detailViewModel != null) {
                    detailViewModelPointsVisibility = detailViewModel.pointsVisibility;
                }
                updateLiveDataRegistration(3, detailViewModelPointsVisibility);
                detailViewModelPointsVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(detailViewModelPointsVisibility != null ? detailViewModelPointsVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x180L) != 0) {
                // The model is copied only under 0x180, so the includes receive it just when the
                // model or the full-rebind bit changed.
                detailViewModelForIncludes = detailViewModel;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<java.lang.Integer> detailViewModelShimmerVisibility = null;
                if (detailViewModel != null) {
                    detailViewModelShimmerVisibility = detailViewModel.shimmerVisibility;
                }
                updateLiveDataRegistration(5, detailViewModelShimmerVisibility);
                detailViewModelShimmerVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(detailViewModelShimmerVisibility != null ? detailViewModelShimmerVisibility.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.titleText, detailViewModelDetailTitleValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.headerInclude.setViewModel(detailViewModelForIncludes);
            this.detailInclude.setDetailViewModel(detailViewModelForIncludes);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The LiveData value goes straight to setVisibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView1.setVisibility(detailViewModelDetailsVisibilityValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView4.setVisibility(detailViewModelPointsVisibilityValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // 0x140 combines the full-rebind bit and the order model bit; the order model goes
            // only to detailInclude.
            this.detailInclude.setOrderModel(orderModel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.shimmerLayout.setVisibility(detailViewModelShimmerVisibilityValue);
        }
        // Includes run after this binding's own writes, so they see the view model and order model
        // set above in the same pass.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(detailInclude);
        executeBindingsOn(headerInclude);
    }
    // dirty flag: one bit per observed field and variable, 0x100 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
