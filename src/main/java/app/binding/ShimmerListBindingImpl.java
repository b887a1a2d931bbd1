/*
 * Binds a CustomisableViewModel2 to a coordinator layout that contains two included layouts. Five
 * integer live data fields drive the visibility of the shimmer, the banner, the divider, the title
 * text and the no-store include's root, and a string live data sets the title text. The model
 * itself is handed to the no-menu include. Each live data change or setViewModel call ORs a bit
 * into dirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-reads only
 * the fields whose bits are set, re-registers their observers under local ids 0–2 and 5–7, applies
 * the values, and then runs both included bindings, which share invalidation and lifecycle owner
 * with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.res.BindingVariables;
import app.res.ResourceIdBlockJ;
import app.res.ViewIds;
import app.binding.CustomisableTitleBinding;
import app.binding.ImageTextBinding;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModel2;

public class ShimmerListBindingImpl extends ShimmerListBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Sized to the 11 binding slots. Slot 1, contentLayout, holds the two include tags; their
        // bindings fill slots 7 and 8 and are inflated from ResourceIdBlockJ.b0 and
        // ResourceIdBlockJ.D1, in that order.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(1,
            new String[] {"dine_no_menu_found_layout", "no_store_found_layout"},
            new int[] {7, 8},
            new int[] {ResourceIdBlockJ.b0, ResourceIdBlockJ.D1});
        viewsWithIds = new SparseIntArray();
        // Slots 6, 9 and 10 are found by view id. Slots 0 to 5 are views tagged for binding, and
        // the constructor clears each of their tags.
        viewsWithIds.put(ViewIds.g5, 6);
        viewsWithIds.put(ViewIds.q2, 9);
        viewsWithIds.put(ViewIds.G6, 10);
    }
    // views
    @NonNull
    private final LinearLayout container2;

    public ShimmerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private ShimmerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local fields, matching ids 0 to 7 in onFieldChange. Each cast must follow the super
        // constructor's parameter order, so super's container is slot 9 while slot 5 becomes the
        // private container2.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (CustomisableTitleBinding) bindings[7]
            , (ImageTextBinding) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.container2 = (android.widget.LinearLayout) bindings[5];
        this.container2.setTag(null);
        this.bannerLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Makes this binding the container of each include, so their rebind requests come back
        // here and executeBindings runs them through executeBindingsOn.
        setContainedBinding(this.dineNoMenuFound);
        setContainedBinding(this.noStoreFound);
        this.coordinator.setTag(null);
        this.shimmerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as well, because this binding flushes it at the
        // end of executeBindings.
        if (dineNoMenuFound.hasPendingBindings()) {
            return true;
        }
        if (noStoreFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the invalidate-all bit; it is inside the 0x3e7 and 0x300 masks, so every
            // branch of executeBindings() runs.
            dirtyFlags = 0x200L;
        }
        // Included bindings are invalidated too, so their own next pass also reads every
        // expression.
        dineNoMenuFound.invalidateAll();
        noStoreFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than VIEW_MODEL are rejected with false and leave all state unchanged.
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((CustomisableViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // LiveData
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids must match the ids passed to updateLiveDataRegistration in executeBindings();
        // cases 3 and 4 are the included layouts.
        switch (localFieldId) {
            // Case 0 is progressVisibility (bit 0x1), case 1 is emptyStateVisibility (0x2) and
            // case 2 is errorVisibility (0x4). Cases 5, 6 and 7 are titleText, toolbarVisibility
            // and cartBadgeVisibility (0x20, 0x40, 0x80), as registered in executeBindings.
            case 0 :
                return onChangeThirdLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeFirstLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeSecondLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeNoStoreFoundLayout((ImageTextBinding) object, fieldId);
            case 4 :
                return onChangeNoMenuFoundLayout((CustomisableTitleBinding) object, fieldId);
            case 5 :
                return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeCountLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeStockLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData<String> titleLiveData, int fieldId) {
        // As in every handler here, only field id BindingVariables.a sets the bit. Returning true
        // makes the base class schedule a rebind, while false ignores the notification.
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountLiveData(androidx.lifecycle.MutableLiveData<Integer> countLiveData, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockLiveData(androidx.lifecycle.MutableLiveData<Integer> stockLiveData, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstLiveData(androidx.lifecycle.MutableLiveData<Integer> firstLiveData, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondLiveData(androidx.lifecycle.MutableLiveData<Integer> secondLiveData, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdLiveData(androidx.lifecycle.MutableLiveData<Integer> thirdLiveData, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoMenuFoundLayout(CustomisableTitleBinding NoMenuFoundLayout, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoStoreFoundLayout(ImageTextBinding NoStoreFoundLayout, int fieldId) {
        if (fieldId == BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes, so their live data is observed against the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.dineNoMenuFound.setLifecycleOwner(lifecycleOwner);
        this.noStoreFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable CustomisableViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x100 is the view-model bit, which is part of every 0x3xx mask in executeBindings(), so a new
            // model re-reads every live data.
            dirtyFlags |= 0x100L;
        }
        // Notifies listeners of property BindingVariables.y; requestRebind then schedules the pass
        // instead of binding at once.
        notifyPropertyChanged(BindingVariables.y);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing under the lock means changes arriving during the view updates set
            // new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables
        CustomisableViewModel2 viewModel = this.viewModel;
        // LiveData
        androidx.lifecycle.LiveData<String> viewModelTitleLiveData = null;
        androidx.lifecycle.LiveData<Integer> viewModelProgressVisibility = null;
        androidx.lifecycle.LiveData<Integer> viewModelEmptyStateVisibility = null;
        androidx.lifecycle.LiveData<Integer> viewModelErrorVisibility = null;
        androidx.lifecycle.LiveData<Integer> viewModelCartBadgeVisibility = null;
        androidx.lifecycle.LiveData<Integer> viewModelToolbarVisibility = null;
        // Native LiveData
        String viewModelTitleLiveDataGet = null;
        Integer viewModelEmptyStateVisibilityGet = null;
        Integer viewModelErrorVisibilityGet = null;
        Integer viewModelProgressVisibilityGet = null;
        Integer viewModelToolbarVisibilityGet = null;
        Integer viewModelCartBadgeVisibilityGet = null;
        // Every visibility int starts at 0, which is View.VISIBLE, and keeps that value when the
        // model or its live data is null, since safeUnbox turns null into 0.
        int viewModelErrorVisibilityViewVISIBLEViewGONE = 0;
        CustomisableViewModel2 viewModelNoMenuFoundViewModel = null;
        int viewModelEmptyStateVisibilityViewVISIBLEViewGONE = 0;
        int viewModelToolbarVisibilityViewVISIBLEViewGONE = 0;
        int viewModelProgressVisibilityViewVISIBLEViewGONE = 0;
        int viewModelCartBadgeVisibilityViewVISIBLEViewGONE = 0;
        String viewModelTitleLiveDataValue = null;

        // 0x3e7 covers every bit except 0x8 and 0x10. A pass with only those include bits set
        // therefore reads nothing here and only runs the included bindings.
        if ((dirtyFlags & 0x3e7L) != 0) {


            // Example: a progressVisibility change sets only 0x1. Since 0x1 & 0x301 is nonzero and
            // 0x1 ANDed with 0x302, 0x304, 0x320, 0x340 and 0x380 is 0, only the shimmer is
            // re-read and updated.
            if ((dirtyFlags & 0x301L) != 0) {


                if ((dirtyFlags & 0x307L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.progressVisibility
                            viewModelProgressVisibility = viewModel.progressVisibility;
                        }
                        // Registering under id 0, even with null, replaces the previous pass's
                        // observer. The id selects the onFieldChange case, so the two must change
                        // together.
                        updateLiveDataRegistration(0, viewModelProgressVisibility);


                        if (viewModelProgressVisibility != null) {
                            // read viewModel.progressVisibility.get()
                            viewModelProgressVisibilityGet = viewModelProgressVisibility.getValue();
                        }


                        viewModelProgressVisibilityViewVISIBLEViewGONE = safeUnbox(viewModelProgressVisibilityGet);
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                if ((dirtyFlags & 0x306L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.emptyStateVisibility
                            viewModelEmptyStateVisibility = viewModel.emptyStateVisibility;
                        }
                        updateLiveDataRegistration(1, viewModelEmptyStateVisibility);


                        if (viewModelEmptyStateVisibility != null) {
                            // read viewModel.emptyStateVisibility.get()
                            viewModelEmptyStateVisibilityGet = viewModelEmptyStateVisibility.getValue();
                        }


                        viewModelEmptyStateVisibilityViewVISIBLEViewGONE = safeUnbox(viewModelEmptyStateVisibilityGet);
                }
            }
            // Only the view-model and invalidate-all bits (0x300) refresh the include's model;
            // live data changes leave it as it is.
            if ((dirtyFlags & 0x300L) != 0) {


                        // the included no-menu layout binds the same view model
                        viewModelNoMenuFoundViewModel = viewModel;
            }
            if ((dirtyFlags & 0x304L) != 0) {


                if ((dirtyFlags & 0x304L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.errorVisibility
                            viewModelErrorVisibility = viewModel.errorVisibility;
                        }
                        // Id 2 pairs with case 2, which sets bit 0x4 that this block and the
                        // titleText visibility update test.
                        updateLiveDataRegistration(2, viewModelErrorVisibility);


                        if (viewModelErrorVisibility != null) {
                            // read viewModel.errorVisibility.get()
                            viewModelErrorVisibilityGet = viewModelErrorVisibility.getValue();
                        }


                        viewModelErrorVisibilityViewVISIBLEViewGONE = safeUnbox(viewModelErrorVisibilityGet);
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                if ((dirtyFlags & 0x320L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelTitleLiveData = viewModel.titleText;
                        }
                        updateLiveDataRegistration(5, viewModelTitleLiveData);


                        if (viewModelTitleLiveData != null) {
                            // read viewModel.titleText.get()
                            viewModelTitleLiveDataGet = viewModelTitleLiveData.getValue();
                        }
                        // The String is passed on without unboxing, so a null title reaches
                        // TextViewBindingAdapter.setText as null.
                        viewModelTitleLiveDataValue = viewModelTitleLiveDataGet;
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                if ((dirtyFlags & 0x340L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.toolbarVisibility
                            viewModelToolbarVisibility = viewModel.toolbarVisibility;
                        }
                        updateLiveDataRegistration(6, viewModelToolbarVisibility);


                        if (viewModelToolbarVisibility != null) {
                            // read viewModel.toolbarVisibility.get()
                            viewModelToolbarVisibilityGet = viewModelToolbarVisibility.getValue();
                        }


                        viewModelToolbarVisibilityViewVISIBLEViewGONE = safeUnbox(viewModelToolbarVisibilityGet);
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                if ((dirtyFlags & 0x380L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.cartBadgeVisibility
                            viewModelCartBadgeVisibility = viewModel.cartBadgeVisibility;
                        }
                        // Id 7 pairs with case 7 (bit 0x80); this value drives the no-store
                        // include's root, not a badge view.
                        updateLiveDataRegistration(7, viewModelCartBadgeVisibility);


                        if (viewModelCartBadgeVisibility != null) {
                            // read viewModel.cartBadgeVisibility.get()
                            viewModelCartBadgeVisibilityGet = viewModelCartBadgeVisibility.getValue();
                        }


                        viewModelCartBadgeVisibilityViewVISIBLEViewGONE = safeUnbox(viewModelCartBadgeVisibilityGet);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

            // Each view update repeats the mask of its read block, so a view is touched only when
            // its value was just recomputed; toolbarVisibility drives the divider.
            this.divider.setVisibility(viewModelToolbarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.bannerLayout.setVisibility(viewModelEmptyStateVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Giving the include its model marks it dirty; executeBindingsOn at the end binds it
            // in this same pass.
            this.dineNoMenuFound.setViewModel(viewModelNoMenuFoundViewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The no-store include is shown or hidden through its root view.
            this.noStoreFound.getRoot().setVisibility(viewModelCartBadgeVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.shimmerLayout.setVisibility(viewModelProgressVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleLiveDataValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // titleText gets its text and its visibility from two different live data, each
            // guarded by its own mask.
            this.titleText.setVisibility(viewModelErrorVisibilityViewVISIBLEViewGONE);
        }
        // Included bindings run last, so they see the model set just above.
        executeBindingsOn(dineNoMenuFound);
        executeBindingsOn(noStoreFound);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel.emptyStateVisibility
        flag 2 (0x4L): viewModel.errorVisibility
        flag 3 (0x8L): noStoreFound
        flag 4 (0x10L): dineNoMenuFound
        flag 5 (0x20L): viewModel.titleText
        flag 6 (0x40L): viewModel.toolbarVisibility
        flag 7 (0x80L): viewModel.cartBadgeVisibility
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
