/*
 * Binds the same four visibility LiveData of an AboutUsViewModel to a list screen: a no-internet
 * section, an error section, the recycler view, and a shimmer container holding four included
 * placeholder cards. Views are mapped once into slots, the four placeholder bindings become
 * children, and mDirtyFlags records what changed. setViewModel, invalidateAll and LiveData
 * callbacks set flags and request a rebind. executeBindings re-reads only the sources whose masks
 * match, applies them as visibilities and then runs each child.
 */
package ui.binding;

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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import resources.BR;
import resources.Ids;
import resources.Layouts;
import viewmodel.AboutUsViewModel;

public class RecyclerListBindingImpl extends RecyclerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has thirteen slots. Four copies of the shimmer placeholder layout are included
        // inside the view in slot 2, and their bindings take slots 6 to 9 in order.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2,
            new String[] {"about_us_shimmer_layout", "about_us_shimmer_layout", "about_us_shimmer_layout",
                "about_us_shimmer_layout"},
            new int[] {6, 7, 8, 9},
            new int[] {Layouts.about_us_shimmer_layout, Layouts.about_us_shimmer_layout,
                Layouts.about_us_shimmer_layout, Layouts.about_us_shimmer_layout});
        // The empty text, header icon and title are found by id and placed in slots 10 to 12; none
        // of them has a bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.emptyText, 10);
        sViewsWithIds.put(Ids.headerIcon, 11);
        sViewsWithIds.put(Ids.listTitle, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final ShimmerItemBinding mboundView6;
    @Nullable
    private final ShimmerItemBinding mboundView7;
    @Nullable
    private final ShimmerItemBinding mboundView8;
    @Nullable
    private final ShimmerItemBinding mboundView9;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView5;

    /**
     * mapBindings walks the tree once into a 13-slot array, and the private constructor then picks
     * views out of it by index.
     */
    public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, doubles as contentLayout, and slot 1 is the shimmer container. The 4
        // observed local fields match LiveData ids 0 to 3.
        super(bindingComponent, root, 4
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ShimmerFrameLayout) bindings[1]
            , (TextView) bindings[10]
            );
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Each shimmer copy is registered as a child so that invalidation, lifecycle and
        // pending-binding checks reach all four.
        this.mboundView6 = (ShimmerItemBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (ShimmerItemBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (ShimmerItemBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (ShimmerItemBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        // invalidateAll comes last so the first pass runs only after every field is set; it
        // replaces the all-ones initial flag value with 0x20.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 lies in all four section masks, so a full invalidate refreshes every bound view; each
     * shimmer child is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any own flag is set or if any of the four children still has work, stopping
     * at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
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
        return false;
    }

    /**
     * Only BR.viewModel is handled, and other ids return false. A non-null object that is not an
     * AboutUsViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x10 is in all four masks, so swapping the model, even to null, re-reads and re-registers
     * every LiveData on the next pass.
     */
    @Override
    public void setViewModel(@Nullable AboutUsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each shimmer child receives the same owner; LiveData changes are only observed once an owner
     * is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The ids match the updateLiveDataRegistration calls: 0 is noInternetVisibility, 1
     * errorVisibility, 2 contentVisibility and 3 shimmerVisibility. Returning true makes the base
     * class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirst((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSecond((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelThird((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFourth((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all report, which is how a LiveData change arrives, sets this source's bit 0x1;
     * anything else is ignored and returns false. The next three handlers use 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelFirst(MutableLiveData<Integer> ViewModelFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecond(MutableLiveData<Integer> ViewModelSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThird(MutableLiveData<Integer> ViewModelThird, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourth(MutableLiveData<Integer> ViewModelFourth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means changes that arrive during this pass
        // set new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelFirst = null;
        AboutUsViewModel viewModel = this.viewModel;
        LiveData viewModelSecond = null;
        LiveData viewModelThird = null;
        LiveData viewModelFourth = null;
        int sectionOneVisibility = 0;
        int sectionTwoVisibility = 0;
        int contentVisibility = 0;
        int shimmerVisibility = 0;

        // Example: only shimmerVisibility changes, so dirtyFlags is 0x8. 0x8 & 0x38 is nonzero
        // while 0x31, 0x32 and 0x34 give 0, so only the shimmer container is touched, and the
        // other three LiveData are neither re-read nor re-registered.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noInternetVisibility
                        viewModelFirst = viewModel.noInternetVisibility;
                    }
                    // Registering under id 0 replaces whatever was observed in that slot, and
                    // passing null when the model is null stops observing it. The safeUnbox below
                    // turns a null model or null value into 0, which is View.VISIBLE.
                    updateLiveDataRegistration(0, viewModelFirst);

                    // read safeUnbox(viewModel.noInternetVisibility.getValue())
                    sectionOneVisibility = ViewDataBinding.safeUnbox(viewModelFirst != null ? (Integer) viewModelFirst.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelSecond = viewModel.errorVisibility;
                    }
                    updateLiveDataRegistration(1, viewModelSecond);

                    // read safeUnbox(viewModel.errorVisibility.getValue())
                    sectionTwoVisibility = ViewDataBinding.safeUnbox(viewModelSecond != null ? (Integer) viewModelSecond.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelThird = viewModel.contentVisibility;
                    }
                    updateLiveDataRegistration(2, viewModelThird);

                    // read safeUnbox(viewModel.contentVisibility.getValue())
                    contentVisibility = ViewDataBinding.safeUnbox(viewModelThird != null ? (Integer) viewModelThird.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shimmerVisibility
                        viewModelFourth = viewModel.shimmerVisibility;
                    }
                    updateLiveDataRegistration(3, viewModelFourth);

                    // read safeUnbox(viewModel.shimmerVisibility.getValue())
                    shimmerVisibility = ViewDataBinding.safeUnbox(viewModelFourth != null ? (Integer) viewModelFourth.getValue() : null);
            }
        }
        // mboundView3 follows noInternetVisibility and mboundView5 follows errorVisibility; views
        // whose mask did not match keep their visibility.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setVisibility(sectionOneVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView5.setVisibility(sectionTwoVisibility);
        }
        // Only the recycler follows contentVisibility here; the header and title stay as inflated.
        if ((dirtyFlags & 0x34L) != 0) {
            this.recyclerView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        // The four shimmer children run their own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noInternetVisibility
        flag 1 (0x2L): viewModel.errorVisibility
        flag 2 (0x4L): viewModel.contentVisibility
        flag 3 (0x8L): viewModel.shimmerVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
