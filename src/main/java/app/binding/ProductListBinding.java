/*
 * Binds a StoreSelectionViewModel to a layout holding a shimmer frame. The integer in the model's
 * getContentVisibility() live data becomes the visibility of shimmerLayout. setViewModel, or a
 * change reported by that live data, ORs a bit into dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads the live data,
 * re-registers its observer as local field 0 and applies the value. The public constructor runs
 * mapBindings to find the views before delegating, and invalidateAll queues the first full pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;
import app.res.ViewIds;
import app.cart.viewmodel.StoreSelectionViewModel;

public class ProductListBinding extends ShimmerRecyclerBinding {

    /**
     * No included layouts, so mapBindings uses only the tagged views and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each entry sends a view id to its slot in the bindings array. Slots 0 to 2 are left for
        // the views tagged for binding, which is why 10 slots are requested.
        viewsWithIds.put(ViewIds.g5, 3);
        viewsWithIds.put(ViewIds.Db, 4);
        viewsWithIds.put(ViewIds.t4, 5);
        viewsWithIds.put(ViewIds.Sd, 6);
        viewsWithIds.put(ViewIds.Hc, 7);
        viewsWithIds.put(ViewIds.l9, 8);
        viewsWithIds.put(ViewIds.pd, 9);
    }
    // views
    @NonNull
    private final LinearLayout container;

    public ProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the contentVisibility live data, is
        // registered in executeBindings().
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that marked these views for mapBindings. Slot 2 goes to a private field
        // because the super constructor has no parameter for it.
        this.rootLayout.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[2];
        this.container.setTag(null);
        this.shimmerLayout.setTag(null);
        // invalidateAll() sets the invalidate-all flag so the first pass reads every expression.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, since it has no included bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit; because executeBindings() tests the mask 0x7, it forces a full
            // rebind.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than VIEW_MODEL leaves the binding untouched and returns false, so the
        // caller learns that this layout has no such variable.
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((StoreSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // LiveData
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePagesLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagesLiveData(androidx.lifecycle.MutableLiveData<Integer> pagesLiveData, int fieldId) {
        // Only a notification carrying field id BindingVariables.a marks bit 0x1. Any other id
        // returns false, and no rebind follows.
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StoreSelectionViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x2 alone causes a full pass, because executeBindings tests the mask 0x7, which
        // contains it.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.e0);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and zeroed under the lock. A change that arrives while the views are
        // updating therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables
        StoreSelectionViewModel viewModel = this.viewModel;
        // LiveData
        androidx.lifecycle.LiveData<Integer> viewModelPagesLiveData = null;
        // Native LiveData
        Integer viewModelPagesGet = null;
        // Stays 0 when the model or its value is null, since safeUnbox turns null into 0. That
        // value is View.VISIBLE, so the shimmer shows by default.
        int viewModelPagesLiveDataViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getContentVisibility()
                    viewModelPagesLiveData = viewModel.getContentVisibility();
                }
                // Called even with null, so the observer on a previous model's live data is
                // dropped. Id 0 must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelPagesLiveData);


                if (viewModelPagesLiveData != null) {
                    // read viewModel.getContentVisibility().getValue()
                    viewModelPagesGet = viewModelPagesLiveData.getValue();
                }


                viewModelPagesLiveDataViewVISIBLEViewGONE = safeUnbox(viewModelPagesGet);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The integer goes to setVisibility unchanged, so it must be a View visibility
            // constant; for example View.GONE (8) hides the shimmer.
            this.shimmerLayout.setVisibility(viewModelPagesLiveDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getContentVisibility()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
