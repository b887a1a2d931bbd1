/*
 * Binds a store list screen with a map to a StoreListViewModel. Two integer LiveData values from
 * the model set the visibility of the content container and of the root layout. One include in
 * slot 7 and four shimmer placeholders in slots 8–11 are nested as child bindings. Model and
 * LiveData changes set bits in dirtyFlags and request a rebind. executeBindings reads and clears
 * those bits, re-registers the observers, applies the visibilities and then runs each child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import app.order.viewmodel.StoreListViewModel;
import app.res.BindingVariables;
import app.res.LayoutIds;
import app.res.ViewIds;

@SuppressWarnings("unchecked")
public class StoreFragmentBinding extends MapScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the slot count. Each setIncludes call names the slot of the enclosing view (1 or
        // 4), the include tags, the slots that receive their bindings (7, then 8–11) and their
        // layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(
                1,
                new String[]{"store_search_layout"},
                new int[]{7},
                new int[]{LayoutIds.storeSearchLayout});
        sIncludes.setIncludes(
                4,
                new String[]{"store_item_shimmer", "store_item_shimmer", "store_item_shimmer", "store_item_shimmer"},
                new int[]{8, 9, 10, 11},
                new int[]{LayoutIds.storeItemShimmer, LayoutIds.storeItemShimmer, LayoutIds.storeItemShimmer, LayoutIds.storeItemShimmer});
        sViewsWithIds = new SparseIntArray();
        // Slots 12–20 are plain views found by id. The lower slots are either tagged views whose
        // tags the constructor clears, or include targets.
        sViewsWithIds.put(ViewIds.storeToolbar, 12);
        sViewsWithIds.put(ViewIds.storeToolbarTitle, 13);
        sViewsWithIds.put(ViewIds.storeMessageText, 14);
        sViewsWithIds.put(ViewIds.storeMapView, 15);
        sViewsWithIds.put(ViewIds.storeStartIcon, 16);
        sViewsWithIds.put(ViewIds.storeEndIcon, 17);
        sViewsWithIds.put(ViewIds.storeProgressBar, 18);
        sViewsWithIds.put(ViewIds.storeHeaderIcon, 19);
        sViewsWithIds.put(ViewIds.storeRecyclerView, 20);
    }
    /**
     * Bit 4 is set by changes on local field 2, and the other bits are listed in executeBindings.
     * The initial -1 is replaced by 16 in the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final @NonNull
    ConstraintLayout rootLayout4;
    private final @NonNull
    LinearLayout headerLayout;
    private final @NonNull
    LinearLayout footerLayout;
    private final CustomisableShimmerBinding2 shimmerOne;
    private final CustomisableShimmerBinding2 shimmerTwo;
    private final CustomisableShimmerBinding2 shimmerThree;
    private final CustomisableShimmerBinding2 shimmerFour;

    /**
     * Called for local field 1 (zeroCount). Only an _all change is accepted; it sets bit 2 and
     * returns true so the base class schedules a rebind.
     */
    private boolean onChangeViewModelIntB(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Same pattern for local field 0 (zeroCountAlt), setting bit 1.
     */
    private boolean onChangeViewModelIntA(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeViewModelState(SearchBinding2 search, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
        }
    }

    private StoreFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 3 matches the local field ids 0–2 handled in onFieldChange. The root coordinator
        // comes from slot 0 and the include binding from slot 7.
        super(component, view, 3, (ImageView)bindings[19], (ImageView)bindings[16], (ImageView)bindings[17], (MapView)bindings[15], (LinearLayout)bindings[6], (ProgressBar)bindings[18], (LinearLayout)bindings[5], (CoordinatorLayout)bindings[0], (TextView)bindings[14], (SearchBinding2)bindings[7], (ConstraintLayout)bindings[3], (RecyclerView)bindings[20], (Toolbar)bindings[12], (TextView)bindings[13]);
        this.rootLayout4 = (ConstraintLayout)bindings[1];
        this.rootLayout4.setTag((Object)null);
        this.headerLayout = (LinearLayout)bindings[2];
        this.headerLayout.setTag((Object)null);
        this.footerLayout = (LinearLayout)bindings[4];
        this.footerLayout.setTag((Object)null);
        this.shimmerOne = (CustomisableShimmerBinding2)bindings[8];
        // Registering each shimmer as a contained binding makes this binding its parent, so the
        // child's rebind requests pass through here.
        this.setContainedBinding(this.shimmerOne);
        this.shimmerTwo = (CustomisableShimmerBinding2)bindings[9];
        this.setContainedBinding(this.shimmerTwo);
        this.shimmerThree = (CustomisableShimmerBinding2)bindings[10];
        this.setContainedBinding(this.shimmerThree);
        this.shimmerFour = (CustomisableShimmerBinding2)bindings[11];
        this.setContainedBinding(this.shimmerFour);
        this.mapContainer.setTag((Object)null);
        this.contentContainer.setTag((Object)null);
        this.coordinatorLayout.setTag((Object)null);
        this.setContainedBinding(this.includedEmpty);
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // Sets bit 16 and invalidates all five children, so the first executeBindings reads both
        // LiveData values and runs every child.
        this.invalidateAll();
    }

    public StoreFragmentBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; a child with pending work still
        // makes the whole binding pending.
        return this.includedEmpty.hasPendingBindings() || this.shimmerOne.hasPendingBindings() || this.shimmerTwo.hasPendingBindings() || this.shimmerThree.hasPendingBindings() || this.shimmerFour.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.includedEmpty.invalidateAll();
        this.shimmerOne.invalidateAll();
        this.shimmerTwo.invalidateAll();
        this.shimmerThree.invalidateAll();
        this.shimmerFour.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException for a value that is not a StoreListViewModel; any
        // other id returns false.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((StoreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Ids 0 and 1 are the LiveData slots registered by updateLiveDataRegistration in
                // executeBindings. Id 2 is the only case cast to SearchBinding2.
                return this.onChangeViewModelIntA((MutableLiveData)object, fieldId);
            case 1:
                return this.onChangeViewModelIntB((MutableLiveData)object, fieldId);
            case 2:
                return this.onChangeViewModelState((SearchBinding2)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Children get the same owner, since LiveData-backed bindings only observe values while an
        // owner is set.
        super.setLifecycleOwner(owner);
        this.includedEmpty.setLifecycleOwner(owner);
        this.shimmerOne.setLifecycleOwner(owner);
        this.shimmerTwo.setLifecycleOwner(owner);
        this.shimmerThree.setLifecycleOwner(owner);
        this.shimmerFour.setLifecycleOwner(owner);
    }

    @Override
    public void setViewModel(@Nullable StoreListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 lies in both masks, so a new model re-registers both LiveData observers and
            // reapplies both visibilities.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another rebind rather than being dropped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreListViewModel viewModel = this.viewModel;
        int contentVisibility = 0;
        int rootVisibility;
        // Bit 1: zeroCountAlt, bit 2: zeroCount, bit 8: view model, bit 16: invalidate all
        if ((dirty & 0x1bL) != 0L) {
            Integer noValue = null;
            // 0x19 = 1+8+16, the bits that affect zeroCountAlt. Example: dirty 2 (only zeroCount
            // changed) gives 2 & 0x19 = 0, so this branch is skipped and the root visibility is
            // left alone below.
            if ((dirty & 0x19L) != 0L) {
                LiveData zeroCountAlt;
                if (viewModel != null) {
                    zeroCountAlt = viewModel.zeroCountAlt;
                } else {
                    zeroCountAlt = null;
                }
                // Moves the observer onto the current LiveData, or drops it when the model is
                // null, under local id 0 so later changes arrive in onChangeViewModelIntA.
                this.updateLiveDataRegistration(0, zeroCountAlt);
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing model
                // or an unset value shows the root layout.
                rootVisibility = ViewDataBinding.safeUnbox(zeroCountAlt != null ? (Integer)zeroCountAlt.getValue() : null);
            } else {
                rootVisibility = 0;
            }
            // 0x1a = 2+8+16, the bits that affect zeroCount; the same pattern applies under local
            // id 1.
            if ((dirty & 0x1aL) != 0L) {
                LiveData zeroCount;
                if (viewModel != null) {
                    zeroCount = viewModel.zeroCount;
                } else {
                    zeroCount = null;
                }
                this.updateLiveDataRegistration(1, zeroCount);
                // noValue is always null here, so an unset value also unboxes to 0 (visible).
                contentVisibility = ViewDataBinding.safeUnbox(zeroCount != null ? (Integer)zeroCount.getValue() : noValue);
            }
        } else {
            rootVisibility = 0;
        }
        // Each visibility is applied only when its own bits are set, so an unchanged value is not
        // pushed again.
        if ((dirty & 0x1aL) != 0L) {
            this.contentContainer.setVisibility(contentVisibility);
        }
        if ((dirty & 0x19L) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        // The children run on every pass, after this binding's own views, whatever the dirty bits
        // were.
        ViewDataBinding.executeBindingsOn(this.includedEmpty);
        ViewDataBinding.executeBindingsOn(this.shimmerOne);
        ViewDataBinding.executeBindingsOn(this.shimmerTwo);
        ViewDataBinding.executeBindingsOn(this.shimmerThree);
        ViewDataBinding.executeBindingsOn(this.shimmerFour);
    }
}
