/*
 * Binds the layout's views to a HomeViewModel through five LiveData<Integer> values, each of which
 * drives the visibility of one view, and forwards rebinds and the lifecycle owner to an included
 * header binding. A change from any observed LiveData, from the header or from setViewModel ORs a
 * bit into mDirtyFlags and leads to a rebind. executeBindings later takes and clears the flags
 * under the lock, re-reads and re-registers only the values whose own bit, view model bit or
 * full-rebind bit is set, and applies just those visibilities. The header binding is executed at
 * the end of every pass.
 */
package app.ui.binding;

import app.notification.HomeViewModel;
import app.res.BindingVariables;
import app.res.LayoutIds;
import app.res.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentHomeBinding2 extends ListScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // One bit per observed value, plus the view model bit and the full rebind bit.
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mTopContainer;
    @NonNull
    private final ConstraintLayout mBottomContainer;
    @NonNull
    private final LinearLayout mLeftPanel;
    @NonNull
    private final LinearLayout mRightPanel;

    static {
        // The view at slot 0 contains one included layout, named here; its binding lands in slot 7
        // and is inflated from LayoutIds.homeToolbar.
        FragmentHomeBinding2.sIncludes.setIncludes(0, new String[] { "ccd_home_toolbar" }, new int[] { 7 }, new int[] { LayoutIds.homeToolbar });
        sViewsWithIds = new SparseIntArray();
        // Only the empty view and the scroll view are found by id; the other slots come from the
        // binding tags that mapBindings reads, and the constructor clears those tags afterwards.
        FragmentHomeBinding2.sViewsWithIds.put(ViewIds.emptyView, 6);
        FragmentHomeBinding2.sViewsWithIds.put(ViewIds.scrollView, 8);
    }

    public FragmentHomeBinding2(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, FragmentHomeBinding2.sIncludes, FragmentHomeBinding2.sViewsWithIds));
    }

    private FragmentHomeBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Six observed slots, 0 to 5, match the cases in onFieldChange; slot 7 already holds a
        // binding object for the include, not a view.
        super(dataBindingComponent, view, 6, (View) bindings[6], (ProgressBar) bindings[3], (RecyclerView) bindings[2], (ScrollView) bindings[8], (AvatarHeaderBinding) bindings[7]);
        this.mTopContainer = (ConstraintLayout) bindings[0];
        this.mTopContainer.setTag(null);
        this.mBottomContainer = (ConstraintLayout) bindings[1];
        this.mBottomContainer.setTag(null);
        this.mLeftPanel = (LinearLayout) bindings[4];
        this.mLeftPanel.setTag(null);
        this.mRightPanel = (LinearLayout) bindings[5];
        this.mRightPanel.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // Makes this binding the header's container, so the header is rebound from executeBindings
        // here rather than on its own.
        this.setContainedBinding(this.headerSection);
        this.setRootTag(view);
        // Sets only the full-rebind bit and invalidates the header too, so the first pass reads
        // every value.
        this.invalidateAll();
    }
    
    /**
     * Field slot 2 is the header binding. Its bit 0x4 is masked out of readFlags, so it only leads
     * to the header being executed. Any fieldId other than BindingVariables.all returns false and
     * marks nothing.
     */
    private boolean onChangeHeaderSection(final AvatarHeaderBinding avatarHeaderBinding, final int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 0 maps to bit 0x1, which mask 0xC1 applies to mLeftPanel's visibility. A true result
     * reports the change as handled so that a rebind follows; the handlers below follow the same
     * pattern.
     */
    private boolean onChangeViewModelProgressVisibility(final MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 3 maps to bit 0x8, which mask 0xC8 applies to recyclerView's visibility.
     */
    private boolean onChangeViewModelBadgeCount(final MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 1 maps to bit 0x2, which mask 0xC2 applies to progressBar's visibility.
     */
    private boolean onChangeViewModelRowLimit(final MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 5 maps to bit 0x20, which mask 0xE0 applies to emptyView's visibility.
     */
    private boolean onChangeViewModelVisibleCount(final MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 4 maps to bit 0x10, which mask 0xD0 applies to mRightPanel's visibility.
     */
    private boolean onChangeViewModelContentVisibility(final MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the lock is released; a dirty header counts as pending even when this
        // binding's own flags are zero.
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is bit 0x80, the full-rebind bit included in every mask of executeBindings, so
            // all five values are re-read; it also replaces any pending field bits, which that
            // full pass covers.
            this.mDirtyFlags = 128L;
        }
        this.headerSection.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the VIEW_MODEL id is accepted, and any other id returns false and changes nothing;
        // a non-HomeViewModel object passed with that id throws ClassCastException at the cast.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Dispatches the slot id given to updateLiveDataRegistration, or the contained header at
        // slot 2, to its handler; ids outside 0 to 5 return false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                return this.onChangeViewModelVisibleCount((MutableLiveData<Integer>) object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelContentVisibility((MutableLiveData<Integer>) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelBadgeCount((MutableLiveData<Integer>) object, fieldId);
            }
            case 2: {
                return this.onChangeHeaderSection((AvatarHeaderBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelRowLimit((MutableLiveData<Integer>) object, fieldId);
            }
            case 0: {
                return this.onChangeViewModelProgressVisibility((MutableLiveData<Integer>) object, fieldId);
            }
        }
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its own LiveData observers follow the same lifecycle
        // as this binding's.
        this.headerSection.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public void setViewModel(@Nullable final HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every read mask, so the next pass re-reads all five LiveData of the
            // new model and moves each registration off the old one; a null model yields nulls,
            // which unbox to 0.
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for another pass instead of being wiped.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HomeViewModel viewModel = this.viewModel;
        // The mask 0xFB leaves out bit 0x4, because no value here depends on the header include.
        final long readFlags = mDirtyFlags & 0xFBL;
        // Each int stays 0 when its block is skipped, but the same mask then also skips the view
        // update.
        int visibleCountInt = 0;
        int badgeCountInt = 0;
        int contentVisibilityInt = 0;
        int rowLimitInt = 0;
        int progressVisibilityInt = 0;
        if (readFlags != 0L) {
            // The mask tests bit 0x1 (its own LiveData), 0x40 (new model) or 0x80 (full rebind).
            // Example: if only bit 0x8 is dirty, readFlags is 0x8, so only the 0xC8 block runs and
            // only recyclerView is touched.
            final long progressVisibilityFlags = mDirtyFlags & 0xC1L;
            if (progressVisibilityFlags != 0L) {
                LiveData<Integer> progressVisibility;
                if (viewModel != null) {
                    progressVisibility = viewModel.getProgressVisibility();
                }
                else {
                    progressVisibility = null;
                }
                // Re-registering on each read moves the observer to whichever LiveData the model
                // now returns, or drops it when that is null.
                this.updateLiveDataRegistration(0, progressVisibility);
                Integer progressVisibilityGetValue;
                if (progressVisibility != null) {
                    progressVisibilityGetValue = progressVisibility.getValue();
                }
                else {
                    progressVisibilityGetValue = null;
                }
                // safeUnbox turns a null model, a null LiveData or an unset value into 0, which
                // setVisibility treats as View.VISIBLE.
                progressVisibilityInt = ViewDataBinding.safeUnbox(progressVisibilityGetValue);
            }
            final long rowLimitFlags = mDirtyFlags & 0xC2L;
            if (rowLimitFlags != 0L) {
                LiveData<Integer> rowLimit;
                if (viewModel != null) {
                    rowLimit = viewModel.getRowLimit();
                }
                else {
                    rowLimit = null;
                }
                this.updateLiveDataRegistration(1, rowLimit);
                Integer rowLimitGetValue;
                if (rowLimit != null) {
                    rowLimitGetValue = rowLimit.getValue();
                }
                else {
                    rowLimitGetValue = null;
                }
                // A null here also becomes 0, so progressBar is visible when there is no model.
                rowLimitInt = ViewDataBinding.safeUnbox(rowLimitGetValue);
            }
            final long badgeCountFlags = mDirtyFlags & 0xC8L;
            if (badgeCountFlags != 0L) {
                LiveData<Integer> badgeCount;
                if (viewModel != null) {
                    badgeCount = viewModel.getBadgeCount();
                }
                else {
                    badgeCount = null;
                }
                this.updateLiveDataRegistration(3, badgeCount);
                Integer badgeCountGetValue;
                if (badgeCount != null) {
                    badgeCountGetValue = badgeCount.getValue();
                }
                else {
                    badgeCountGetValue = null;
                }
                badgeCountInt = ViewDataBinding.safeUnbox(badgeCountGetValue);
            }
            final long contentVisibilityFlags = mDirtyFlags & 0xD0L;
            if (contentVisibilityFlags != 0L) {
                LiveData<Integer> contentVisibility;
                if (viewModel != null) {
                    contentVisibility = viewModel.getContentVisibility();
                }
                else {
                    contentVisibility = null;
                }
                this.updateLiveDataRegistration(4, contentVisibility);
                Integer contentVisibilityGetValue;
                if (contentVisibility != null) {
                    contentVisibilityGetValue = contentVisibility.getValue();
                }
                else {
                    contentVisibilityGetValue = null;
                }
                contentVisibilityInt = ViewDataBinding.safeUnbox(contentVisibilityGetValue);
            }
            final long visibleCountFlags = mDirtyFlags & 0xE0L;
            if (visibleCountFlags != 0L) {
                LiveData<Integer> visibleCount;
                if (viewModel != null) {
                    // Read as a field rather than through a getter, unlike the other four values.
                    visibleCount = viewModel.visibleCount;
                }
                else {
                    visibleCount = null;
                }
                this.updateLiveDataRegistration(5, visibleCount);
                Integer visibleCountGetValue;
                if (visibleCount != null) {
                    visibleCountGetValue = visibleCount.getValue();
                }
                else {
                    visibleCountGetValue = null;
                }
                visibleCountInt = ViewDataBinding.safeUnbox(visibleCountGetValue);
            }
        }
        // Each view is updated under the same mask that decided whether its value was read. The
        // pairs are visibleCount to emptyView, progressVisibility to mLeftPanel, contentVisibility
        // to mRightPanel, rowLimit to progressBar and badgeCount to recyclerView.
        if ((mDirtyFlags & 0xE0L) != 0x0L) {
            this.emptyView.setVisibility(visibleCountInt);
        }
        if ((mDirtyFlags & 0xC1L) != 0x0L) {
            this.mLeftPanel.setVisibility(progressVisibilityInt);
        }
        if ((mDirtyFlags & 0xD0L) != 0x0L) {
            this.mRightPanel.setVisibility(contentVisibilityInt);
        }
        if ((mDirtyFlags & 0xC2L) != 0x0L) {
            this.progressBar.setVisibility(rowLimitInt);
        }
        if ((mDirtyFlags & 0xC8L) != 0x0L) {
            this.recyclerView.setVisibility(badgeCountInt);
        }
        // Runs the header's pending bindings on every pass, including a pass caused only by bit
        // 0x4.
        ViewDataBinding.executeBindingsOn(this.headerSection);
    }
}
