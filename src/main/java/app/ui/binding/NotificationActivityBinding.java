/*
 * Drives the visibility of five views on a notification screen from five integer LiveData fields
 * of a NotificationViewModel, and passes lifecycle, invalidation and execution on to five
 * contained include bindings. setViewModel or a LiveData change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots the bits and re-reads and re-registers only
 * the LiveData whose own bit, the view-model bit or the full-rebind bit is set, applying each
 * value with setVisibility. LiveData observers report back through onFieldChange, whose case
 * numbers match the registration slots used in executeBindings.
 */
package app.ui.binding;

import app.binding.TwoTextBaseBinding;

import app.notification.NotificationViewModel;

import app.databinding.BindingVariables;
import app.databinding.ViewIds;
import app.layout.LayoutIds;
import app.res.SharedLayoutIds;
import app.ui.binding2.ImagePairBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class NotificationActivityBinding extends FragmentMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: index 0 holds the root and includes the toolbar layout into slot 8,
        // while index 2 holds notificationLayout and includes four copies of the shimmer layout
        // into slots 9–12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            0,
            new String[] {"common_toolbar"},
            new int[] {8},
            new int[] { LayoutIds.common_toolbar});
        sIncludes.setIncludes(
            2,
            new String[] {"notification_shimmer", "notification_shimmer", "notification_shimmer", "notification_shimmer"},
            new int[] {9, 10, 11, 12},
            new int[] {SharedLayoutIds.notification_shimmer, SharedLayoutIds.notification_shimmer, SharedLayoutIds.notification_shimmer, SharedLayoutIds.notification_shimmer});
        // Views found by id fill slot 7 and slots 13–17; the private constructor passes all of
        // these straight to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dividerId, 7);
        sViewsWithIds.put(ViewIds.toolbarId, 13);
        sViewsWithIds.put(ViewIds.iconStartId, 14);
        sViewsWithIds.put(ViewIds.subtitleId, 15);
        sViewsWithIds.put(ViewIds.iconEndId, 16);
        sViewsWithIds.put(ViewIds.titleId, 17);
    }
    /**
     * Bindings for the four shimmer includes; each is registered with setContainedBinding, and
     * this class passes its lifecycle owner, invalidation and execution on to each one.
     */
    @Nullable
    private final TwoTextBaseBinding shimmerFirst;
    @Nullable
    private final TwoTextBaseBinding shimmerSecond;
    @Nullable
    private final TwoTextBaseBinding shimmerThird;
    @Nullable
    private final TwoTextBaseBinding shimmerFourth;
    /**
     * Slot 2, the parent of the four shimmer includes; only its tag is cleared and no pass writes
     * to it.
     */
    @NonNull
    private final LinearLayout notificationLayout;
    /**
     * Slot 3, shown or hidden by the shimmerState value under mask 0xc1.
     */
    @NonNull
    private final LinearLayout firstLayout;
    /**
     * Slot 6, shown or hidden by the loadingState value under mask 0xc2.
     */
    @NonNull
    private final LinearLayout secondLayout;
    // dirty flag: bits 0x1-0x20 track the observed fields, 0x40 the view model, 0x80 a full rebind
    private  long mDirtyFlags = -1L;

    public NotificationActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Every onChange handler keeps the same rule: only a change reported with the allFields id
     * sets its bit and returns true so the binding is rescheduled, and any other field id returns
     * false. The toolbar's bit 0x4 is left out of every update mask, so it never causes a LiveData
     * read.
     */
    private boolean onChangeToolbar(ImagePairBinding toolbar, int fieldId) {
        if (fieldId == BindingVariables.allFields) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2; a loadingState change alone gives dirtyFlags 0x2, which passes only the 0xc2 checks
     * and updates secondLayout.
     */
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<Integer> viewModelLoadingState, int fieldId) {
        if (fieldId == BindingVariables.allFields) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1, tested through mask 0xc1 to update firstLayout.
     */
    private boolean onChangeViewModelShimmerState(androidx.lifecycle.MutableLiveData<Integer> viewModelShimmerState, int fieldId) {
        if (fieldId == BindingVariables.allFields) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8, tested through mask 0xc8 to update mList.
     */
    private boolean onChangeViewModelGlobalProgressState(androidx.lifecycle.MutableLiveData<Integer> viewModelGlobalProgressState, int fieldId) {
        if (fieldId == BindingVariables.allFields) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20, tested through mask 0xe0 to update mShimmer.
     */
    private boolean onChangeViewModelProgressState(androidx.lifecycle.MutableLiveData<Integer> viewModelProgressState, int fieldId) {
        if (fieldId == BindingVariables.allFields) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10, tested through mask 0xd0 to update mActions.
     */
    private boolean onChangeViewModelShimmerCount(androidx.lifecycle.MutableLiveData<Integer> viewModelShimmerCount, int fieldId) {
        if (fieldId == BindingVariables.allFields) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    public  boolean hasPendingBindings() {
        // Checks its own bits first under the lock and then asks each contained binding, so a
        // pending change in any include also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mEmptyState.hasPendingBindings()) {
            return true;
        }
        if (shimmerFirst.hasPendingBindings()) {
            return true;
        }
        if (shimmerSecond.hasPendingBindings()) {
            return true;
        }
        if (shimmerThird.hasPendingBindings()) {
            return true;
        }
        if (shimmerFourth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: 0x80 is in every update mask (0xc1, 0xc2, 0xc8, 0xd0,
            // 0xe0), so the next pass re-reads all five LiveData whatever was set before.
            mDirtyFlags = 0x80L;
        }
        // The contained bindings are invalidated too, so a full rebind also refreshes the toolbar
        // and shimmer includes.
        mEmptyState.invalidateAll();
        shimmerFirst.invalidateAll();
        shimmerSecond.invalidateAll();
        shimmerThird.invalidateAll();
        shimmerFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, telling the caller the
        // variable is not handled here.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots passed to updateLiveDataRegistration in executeBindings (0
        // shimmerState, 1 loadingState, 3 globalProgressState, 4 shimmerCount, 5 progressState),
        // and 2 goes to the toolbar handler; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShimmerState((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeToolbar((ImagePairBinding) object, fieldId);
            case 3 :
                return onChangeViewModelGlobalProgressState((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShimmerCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressState((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }


        @Override
     public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every contained binding as well, so LiveData observed inside the
        // includes follows the same lifecycle as this binding's own registrations.
        super.setLifecycleOwner(lifecycleOwner);
        mEmptyState.setLifecycleOwner(lifecycleOwner);
        shimmerFirst.setLifecycleOwner(lifecycleOwner);
        shimmerSecond.setLifecycleOwner(lifecycleOwner);
        shimmerThird.setLifecycleOwner(lifecycleOwner);
        shimmerFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every update mask, so replacing the model makes the next pass re-read
            // and re-register all five LiveData against the new object. With a null model every
            // value unboxes to 0, which is View.VISIBLE.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's viewModel property before the pass is scheduled.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock, so a change arriving during
        // this pass sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        final NotificationViewModel viewModel  = mViewModel;
        // All five start at 0, but each is passed to setVisibility only under the same mask that
        // computed it, so a view never receives a value that was not read in this pass.
        int shimmerCountVisibility = 0;
        int progressStateVisibility = 0;
        int globalProgressStateVisibility = 0;
        int shimmerStateVisibility = 0;
        int loadingStateVisibility = 0;
        // 0xfb is every bit except 0x4, so a change from the toolbar alone (dirtyFlags 0x4) skips
        // all LiveData reads. For example, dirtyFlags 0x2 passes here, and then only the 0xc2
        // block runs.
        if ((dirtyFlags & 0xfbL) != 0) {
                    if ((dirtyFlags & 0xc1L) != 0) {
                                final  androidx.lifecycle.LiveData<Integer> viewModelShimmerState = viewModel != null ? viewModel.shimmerState : null;
                                // Registering in slot 0 points the observer at the current model's
                                // LiveData, and a missing model or LiveData unboxes to 0.
                                updateLiveDataRegistration(0, viewModelShimmerState);
                                shimmerStateVisibility = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShimmerState != null) ? viewModelShimmerState.getValue() : null);
                    }
                    if ((dirtyFlags & 0xc2L) != 0) {
                                final  androidx.lifecycle.LiveData<Integer> viewModelLoadingState = viewModel != null ? viewModel.loadingState : null;
                                updateLiveDataRegistration(1, viewModelLoadingState);
                                loadingStateVisibility = androidx.databinding.ViewDataBinding.safeUnbox((viewModelLoadingState != null) ? viewModelLoadingState.getValue() : null);
                    }
                    if ((dirtyFlags & 0xc8L) != 0) {
                                final  androidx.lifecycle.LiveData<Integer> viewModelGlobalProgressState = viewModel != null ? viewModel.globalProgressState : null;
                                updateLiveDataRegistration(3, viewModelGlobalProgressState);
                                globalProgressStateVisibility = androidx.databinding.ViewDataBinding.safeUnbox((viewModelGlobalProgressState != null) ? viewModelGlobalProgressState.getValue() : null);
                    }
                    if ((dirtyFlags & 0xd0L) != 0) {
                                final  androidx.lifecycle.LiveData<Integer> viewModelShimmerCount = viewModel != null ? viewModel.shimmerCount : null;
                                updateLiveDataRegistration(4, viewModelShimmerCount);
                                shimmerCountVisibility = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShimmerCount != null) ? viewModelShimmerCount.getValue() : null);
                    }
                    if ((dirtyFlags & 0xe0L) != 0) {
                                final  androidx.lifecycle.LiveData<Integer> viewModelProgressState = viewModel != null ? viewModel.progressState : null;
                                updateLiveDataRegistration(5, viewModelProgressState);
                                progressStateVisibility = androidx.databinding.ViewDataBinding.safeUnbox((viewModelProgressState != null) ? viewModelProgressState.getValue() : null);
                    }
        }
        // Each view is touched only when its source bit, the model bit 0x40 or the full-rebind bit
        // 0x80 is set: shimmerState drives firstLayout, loadingState secondLayout, shimmerCount
        // mActions, globalProgressState mList and progressState mShimmer.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.firstLayout.setVisibility(shimmerStateVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.secondLayout.setVisibility(loadingStateVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mActions.setVisibility(shimmerCountVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mList.setVisibility(globalProgressStateVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mShimmer.setVisibility(progressStateVisibility);
        }
        // The contained bindings run at the end of every pass, whatever bits were set, so their
        // own pending changes are applied in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mEmptyState);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.shimmerFirst);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.shimmerSecond);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.shimmerThird);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.shimmerFourth);
    }

    private NotificationActivityBinding(DataBindingComponent parent, View root,final Object[] bindings) {
        // Six local fields match the six sources handled in onFieldChange. The superclass receives
        // the id-mapped views, the toolbar include from slot 8 and the views in slots 0, 1, 4 and
        // 5.
        super(parent, root, 6
            , (ImageView) bindings[14], (ImageView) bindings[16], (View) bindings[7], (TextView) bindings[17],
           (LinearLayout) bindings[5], (RecyclerView) bindings[4],
              (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[1], (TextView) bindings[15],
             (ImagePairBinding) bindings[8], (Toolbar) bindings[13]);
        this.notificationLayout = (LinearLayout) bindings[2];
        this.notificationLayout.setTag(null);
        // Each shimmer include is stored and registered with setContainedBinding before it is
        // first invalidated or executed by this binding.
        this.shimmerFirst = (TwoTextBaseBinding) bindings[9];
        setContainedBinding(this.shimmerFirst);
        this.shimmerSecond = (TwoTextBaseBinding) bindings[10];
        setContainedBinding(this.shimmerSecond);
        this.shimmerThird = (TwoTextBaseBinding) bindings[11];
        setContainedBinding(this.shimmerThird);
        this.shimmerFourth = (TwoTextBaseBinding) bindings[12];
        setContainedBinding(this.shimmerFourth);
        this.firstLayout = (LinearLayout) bindings[3];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[6];
        this.secondLayout.setTag(null);
        // Tags on the views this binding drives are cleared after mapping. setRootTag then tags
        // the root with this binding, and invalidateAll schedules the first full pass.
        this.mActions.setTag(null);
        this.mList.setTag(null);
        this.mContainer.setTag(null);
        this.mShimmer.setTag(null);
        setContainedBinding(this.mEmptyState);
        setRootTag(root);
        invalidateAll();
    }
}
