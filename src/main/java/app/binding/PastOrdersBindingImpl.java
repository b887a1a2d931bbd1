/*
 * Binds a past-orders screen made of a toolbar include, three shimmer placeholder includes,
 * several containers, a list, a progress bar and a shimmer frame. Seven of these views take their
 * visibility from Integer LiveData fields of a PastOrderListViewModel. Observer callbacks and
 * setShimmerModel set bits in dirtyFlags, and executeBindings snapshots those bits to choose which
 * LiveData to re-read and which views to update. The four nested bindings are registered as
 * contained, and invalidation, pending checks, lifecycle owner and execution are forwarded to
 * them. LiveData changes only reach the views once a lifecycle owner is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import common.LayoutIds;
import app.cart2.PastOrderListViewModel;
import app.res.BindingVariables;
import app.res.ResourceIdBlockJ;
import app.res.ViewIds;
import app.ui.binding2.ImagePairBinding;

public class PastOrdersBindingImpl extends LoadingBindingBase {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The three LinearLayouts come from slots 6, 3 and 2 (bottom, middle, top). containerMiddle
     * takes its visibility from totalCount and containerBottom from pageNumber, while containerTop
     * only has its tag cleared.
     */
    @NonNull
    private final LinearLayout containerBottom;
    @NonNull
    private final LinearLayout containerMiddle;
    @NonNull
    private final LinearLayout containerTop;
    /**
     * Bit layout: 1 pageSize, 2 the ImagePairBinding observed as field 1, 4 emptyVisibility, 8
     * pageIndex, 16 footerVisibility, 32 totalCount, 64 sortType, 128 pageNumber, 256 a new
     * shimmerModel, 512 invalidateAll. The low eight bits equal 1 << local field id.
     */
    private long dirtyFlags;
    /**
     * Slots 11 to 13 hold the three copies of the shimmer placeholder layout included into slot 2;
     * each one is registered with setContainedBinding.
     */
    @Nullable
    private final ShimmerIncludeBinding shimmerLayout1;
    @Nullable
    private final ShimmerIncludeBinding shimmerLayout2;
    @Nullable
    private final ShimmerIncludeBinding shimmerLayout3;

    static {
        // 20 is the bindings array length. Slots 0 to 7 are found through layout tags, 8, 9 and 14
        // to 19 by view id, and 10 to 13 are included layouts.
        IncludedLayouts includedLayouts = new IncludedLayouts(20);
        sIncludes = includedLayouts;
        // The include inside slot 0, the root, puts the toolbar layout into slot 10.
        includedLayouts.setIncludes(0, new String[]{"common_toolbar"}, new int[]{10}, new int[]{LayoutIds.common_toolbar});
        String[] strArr2 = {"past_order_shimmer_layout", "past_order_shimmer_layout", "past_order_shimmer_layout"};
        int[] iArr2 = {11, 12, 13};
        int i = ResourceIdBlockJ.past_order_shimmer_layout;
        // Three includes of the same shimmer layout, nested inside slot 2, fill slots 11, 12 and
        // 13.
        sIncludes.setIncludes(2, strArr2, iArr2, new int[]{i, i, i});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.past_orders_top_view, 8);
        sViewsWithIds.put(ViewIds.past_orders_state_view, 9);
        sViewsWithIds.put(ViewIds.past_orders_search_layout, 14);
        sViewsWithIds.put(ViewIds.past_orders_search_container, 15);
        sViewsWithIds.put(ViewIds.past_orders_search_input, 16);
        sViewsWithIds.put(ViewIds.past_orders_title, 17);
        sViewsWithIds.put(ViewIds.past_orders_label, 18);
        sViewsWithIds.put(ViewIds.past_orders_bottom_container, 19);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only shimmerModel is accepted; any other id returns false.
        if (BindingVariables.shimmerModel == variableId) {
            setShimmerModel((PastOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        // Dispatches on the local field id, the same id given to updateLiveDataRegistration in
        // executeBindings. Each handler ORs bit 1 << id into dirtyFlags and returns true so a
        // rebind is scheduled. For example, a new pageIndex value arrives as id 3 and sets bit 8.
        switch (localFieldId) {
            case 0:
                return onChangeShimmerModelPageSize((MutableLiveData<Integer>) object, branch);
            case 1:
                return onObservable1Changed((ImagePairBinding) object, branch);
            case 2:
                return onChangeShimmerModelEmptyVisibility((MutableLiveData<Integer>) object, branch);
            case 3:
                return onChangeShimmerModelPageIndex((MutableLiveData<Integer>) object, branch);
            case 4:
                return onChangeShimmerModelFooterVisibility((MutableLiveData<Integer>) object, branch);
            case 5:
                return onChangeShimmerModelTotalCount((MutableLiveData<Integer>) object, branch);
            case 6:
                return onChangeShimmerModelSortType((MutableLiveData<Integer>) object, branch);
            case 7:
                return onChangeShimmerModelPageNumber((MutableLiveData<Integer>) object, branch);
            default:
                return false;
        }
    }

    private boolean onChangeShimmerModelPageNumber(MutableLiveData<Integer> liveData, int branch) {
        // Only a whole-object notification (_all) marks the bit; a notification for a specific
        // property id returns false and triggers no rebind.
        if (branch == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShimmerModelSortType(MutableLiveData<Integer> liveData, int branch) {
        if (branch == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShimmerModelTotalCount(MutableLiveData<Integer> liveData, int branch) {
        if (branch == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShimmerModelFooterVisibility(MutableLiveData<Integer> liveData, int branch) {
        if (branch == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShimmerModelPageIndex(MutableLiveData<Integer> liveData, int branch) {
        if (branch == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShimmerModelEmptyVisibility(MutableLiveData<Integer> liveData, int branch) {
        if (branch == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onObservable1Changed(ImagePairBinding observable, int branch) {
        if (branch == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShimmerModelPageSize(MutableLiveData<Integer> liveData, int branch) {
        if (branch == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public PastOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 matches the IncludedLayouts size, so every slot index used in the static block fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PastOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed local fields, ids 0 to 7. The casts pick views from the slots listed in the
        // static block; for example, slot 10 becomes the included ImagePairBinding and slot 1 the
        // ShimmerFrameLayout.
        super(bindingComponent, root, 8, (TextView) bindings[18], (ConstraintLayout) bindings[0], (EditText) bindings[16], (LinearLayout) bindings[19], (LinearLayout) bindings[15], (View) bindings[9], (ConstraintLayout) bindings[4], (View) bindings[8], (RecyclerView) bindings[5], (ProgressBar) bindings[7], (RelativeLayout) bindings[14], (ShimmerFrameLayout) bindings[1], (ImagePairBinding) bindings[10], (TextView) bindings[17]);
        // -1 marks everything pending until invalidateAll, called at the end of the constructor,
        // replaces it with 512.
        this.dirtyFlags = -1;
        // Slots 0 to 7 were found by their layout tags, so each of those views has its tag cleared
        // once it is stored.
        this.rootLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.containerTop = linearLayout;
        linearLayout.setTag(null);
        ShimmerIncludeBinding bind = (ShimmerIncludeBinding) bindings[11];
        this.shimmerLayout1 = bind;
        // Registering the nested binding as contained routes any rebind it requests through this
        // binding.
        setContainedBinding(bind);
        ShimmerIncludeBinding bind2 = (ShimmerIncludeBinding) bindings[12];
        this.shimmerLayout2 = bind2;
        setContainedBinding(bind2);
        ShimmerIncludeBinding bind3 = (ShimmerIncludeBinding) bindings[13];
        this.shimmerLayout3 = bind3;
        setContainedBinding(bind3);
        LinearLayout linearLayout2 = (LinearLayout) bindings[3];
        this.containerMiddle = linearLayout2;
        linearLayout2.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) bindings[6];
        this.containerBottom = linearLayout3;
        linearLayout3.setTag(null);
        this.contentLayout.setTag(null);
        this.resultList.setTag(null);
        this.progressBar.setTag(null);
        this.shimmerLayout.setTag(null);
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, the nested bindings outside it, so a pending
        // nested binding also makes this one report pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings() || this.shimmerLayout1.hasPendingBindings() || this.shimmerLayout2.hasPendingBindings() || this.shimmerLayout3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: 512 is in every mask executeBindings tests, so any bits it
            // overwrites are covered anyway.
            this.dirtyFlags = 512;
        }
        // The nested bindings are invalidated before requestRebind, so they are already dirty when
        // this pass runs executeBindingsOn on them.
        this.includedBinding.invalidateAll();
        this.shimmerLayout1.invalidateAll();
        this.shimmerLayout2.invalidateAll();
        this.shimmerLayout3.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The LiveData observed through updateLiveDataRegistration needs a lifecycle owner, and
        // the nested bindings get the same one so their own LiveData can update.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
        this.shimmerLayout1.setLifecycleOwner(lifecycleOwner);
        this.shimmerLayout2.setLifecycleOwner(lifecycleOwner);
        this.shimmerLayout3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setShimmerModel(@Nullable PastOrderListViewModel shimmerModel) {
        // Stores the model, then sets bit 256, which is in all seven masks. The next
        // executeBindings therefore re-reads and re-registers every LiveData of the new model.
        this.shimmerModel = shimmerModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        // notifyPropertyChanged tells observers of this binding's shimmerModel property about the
        // change; super.requestRebind then schedules executeBindings.
        notifyPropertyChanged(BindingVariables.shimmerModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int shimmerModelShimmerLayoutVisibility;
        int shimmerModelDividerViewVisibility;
        int shimmerModelPageIndicatorContainerViewVisibility;
        int shimmerModelEmptyViewVisibility;
        int shimmerModelResultListVisibility;
        int shimmerModelSortOptionViewVisibility;
        int shimmerModelMainContainerVisibility;
        LiveData<Integer> sVar;
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PastOrderListViewModel shimmerModel = this.shimmerModel;
        // 1021 is every bit except 2. If none of those bits is set, no mask below matches and no
        // view is touched, so the zeros assigned in the else branch are never applied.
        if ((1021 & dirtyFlags) != 0) {
            // Each mask is the field's own bit plus 256 and 512; for example, 769 = 1 + 256 + 512.
            // pageSize is therefore re-read when it changes, when a new model is set, or after
            // invalidateAll.
            if ((dirtyFlags & 769) != 0) {
                // A null model gives a null LiveData, and passing null to
                // updateLiveDataRegistration drops the observer held in slot 0 for the previous
                // model.
                sVar = shimmerModel != null ? shimmerModel.pageSize : null;
                updateLiveDataRegistration(0, sVar);
                // safeUnbox turns a null value into 0, so a LiveData with no value yet leaves the
                // view at 0, which is View.VISIBLE.
                shimmerModelMainContainerVisibility = safeUnbox(sVar != null ? sVar.getValue() : null);
            } else {
                shimmerModelMainContainerVisibility = 0;
            }
            if ((dirtyFlags & 772) != 0) {
                sVar = shimmerModel != null ? shimmerModel.emptyVisibility : null;
                updateLiveDataRegistration(2, sVar);
                shimmerModelSortOptionViewVisibility = safeUnbox(sVar != null ? sVar.getValue() : null);
            } else {
                shimmerModelSortOptionViewVisibility = 0;
            }
            if ((dirtyFlags & 776) != 0) {
                sVar = shimmerModel != null ? shimmerModel.pageIndex : null;
                updateLiveDataRegistration(3, sVar);
                shimmerModelResultListVisibility = safeUnbox(sVar != null ? sVar.getValue() : null);
            } else {
                shimmerModelResultListVisibility = 0;
            }
            if ((dirtyFlags & 784) != 0) {
                sVar = shimmerModel != null ? shimmerModel.footerVisibility : null;
                updateLiveDataRegistration(4, sVar);
                shimmerModelEmptyViewVisibility = safeUnbox(sVar != null ? sVar.getValue() : null);
            } else {
                shimmerModelEmptyViewVisibility = 0;
            }
            if ((dirtyFlags & 800) != 0) {
                sVar = shimmerModel != null ? shimmerModel.totalCount : null;
                updateLiveDataRegistration(5, sVar);
                shimmerModelPageIndicatorContainerViewVisibility = safeUnbox(sVar != null ? sVar.getValue() : null);
            } else {
                shimmerModelPageIndicatorContainerViewVisibility = 0;
            }
            if ((dirtyFlags & 832) != 0) {
                sVar = shimmerModel != null ? shimmerModel.sortType : null;
                updateLiveDataRegistration(6, sVar);
                shimmerModelDividerViewVisibility = safeUnbox(sVar != null ? sVar.getValue() : null);
            } else {
                shimmerModelDividerViewVisibility = 0;
            }
            if ((dirtyFlags & 896) != 0) {
                sVar = shimmerModel != null ? shimmerModel.pageNumber : null;
                updateLiveDataRegistration(7, sVar);
                shimmerModelShimmerLayoutVisibility = safeUnbox(sVar != null ? sVar.getValue() : null);
            } else {
                shimmerModelShimmerLayoutVisibility = 0;
            }
        } else {
            shimmerModelMainContainerVisibility = 0;
            shimmerModelResultListVisibility = 0;
            shimmerModelShimmerLayoutVisibility = 0;
            shimmerModelSortOptionViewVisibility = 0;
            shimmerModelEmptyViewVisibility = 0;
            shimmerModelDividerViewVisibility = 0;
            shimmerModelPageIndicatorContainerViewVisibility = 0;
        }
        // The LiveData names do not match the local variable names; which view gets which value is
        // decided only by the shared mask. For example, 772 takes emptyVisibility into divider.
        if ((dirtyFlags & 772) != 0) {
            this.divider.setVisibility(shimmerModelSortOptionViewVisibility);
        }
        // Example: if only totalCount changed, dirtyFlags is 32. 32 & 800 is nonzero, so
        // containerMiddle updates, while every other mask gives 0 and those views keep their
        // visibility.
        if ((dirtyFlags & 800) != 0) {
            this.containerMiddle.setVisibility(shimmerModelPageIndicatorContainerViewVisibility);
        }
        if ((dirtyFlags & 896) != 0) {
            this.containerBottom.setVisibility(shimmerModelShimmerLayoutVisibility);
        }
        if ((769 & dirtyFlags) != 0) {
            this.contentLayout.setVisibility(shimmerModelMainContainerVisibility);
        }
        if ((784 & dirtyFlags) != 0) {
            this.resultList.setVisibility(shimmerModelEmptyViewVisibility);
        }
        if ((832 & dirtyFlags) != 0) {
            this.progressBar.setVisibility(shimmerModelDividerViewVisibility);
        }
        if ((dirtyFlags & 776) != 0) {
            this.shimmerLayout.setVisibility(shimmerModelResultListVisibility);
        }
        // The nested bindings are executed inside this pass, after this layout's own visibility
        // updates.
        executeBindingsOn(this.includedBinding);
        executeBindingsOn(this.shimmerLayout1);
        executeBindingsOn(this.shimmerLayout2);
        executeBindingsOn(this.shimmerLayout3);
    }
}
