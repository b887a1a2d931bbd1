/*
 * Binds a survey view model to a content layout by applying four LiveData values, each a View
 * visibility constant, to two panels, a recycler list with its title, and a shimmer layout. The
 * constructor maps the inflated hierarchy into a slot array, hands the shared views to the base
 * class, wires four included shimmer bindings as children and calls invalidateAll. Observed
 * changes arrive in onFieldChange, which sets one bit in mDirtyFlags; executeBindings later
 * snapshots and clears the bits and updates only the flagged views. Invalidation, pending checks,
 * lifecycle owner and binding execution are all forwarded to the four children.
 */
package app.faq;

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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import constants.BR;
import constants.FaqIdentifiers;
import constants.LayoutRes;
import faq.viewmodel.SurveyFaqViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public class FaqContentBinding extends ContentBaseBinding {

    /**
     * Slot plan for mapBindings uses 16 slots in all: the view in slot 3 contains four includes of
     * faq_shimmer_layout, whose bindings land in slots 7 to 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3,
            new String[] {"faq_shimmer_layout", "faq_shimmer_layout", "faq_shimmer_layout", "faq_shimmer_layout"},
            new int[] {7, 8, 9, 10},
            new int[] { LayoutRes.faq_shimmer_layout,
                LayoutRes.faq_shimmer_layout,
                LayoutRes.faq_shimmer_layout,
                LayoutRes.faq_shimmer_layout});
        // Views found by id rather than by binding tag, each routed to a slot from 11 to 15 so the
        // constructor can read it from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FaqIdentifiers.containerLayout, 11);
        sViewsWithIds.put(FaqIdentifiers.leftIcon, 12);
        sViewsWithIds.put(FaqIdentifiers.toolbar, 13);
        sViewsWithIds.put(FaqIdentifiers.divider, 14);
        sViewsWithIds.put(FaqIdentifiers.emptyText, 15);
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @Nullable
    private final FaqDetailBaseBinding secondShimmer;
    @Nullable
    private final FaqDetailBaseBinding firstShimmer;
    @Nullable
    private final FaqDetailBaseBinding fourthShimmer;
    @Nullable
    private final FaqDetailBaseBinding thirdShimmer;
    @NonNull
    private final LinearLayout firstPanel;
    @NonNull
    private final LinearLayout secondPanel;

    /**
     * mapBindings walks root and fills a 16-element array using sIncludes and sViewsWithIds, which
     * the private constructor then unpacks by index.
     */
    public FaqContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FaqContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots (0 to 3) that executeBindings registers; the base
        // views are passed by position from their mapped slots.
        super(bindingComponent, root, 4
            , (ImageView) bindings[12]
            , (TextView) bindings[15]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ShimmerFrameLayout) bindings[2]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[1]
            , (Toolbar) bindings[13]
            , (View) bindings[14]
            );
        this.containerLayout = (LinearLayout) bindings[3];
        // Clears the tag that mapBindings used to locate this view.
        this.containerLayout.setTag(null);
        this.firstShimmer = (FaqDetailBaseBinding) bindings[7];
        // Makes this binding the include's container, so the child's rebind requests are routed
        // through it.
        setContainedBinding(this.firstShimmer);
        this.secondShimmer = (FaqDetailBaseBinding) bindings[8];
        setContainedBinding(this.secondShimmer);
        this.thirdShimmer = (FaqDetailBaseBinding) bindings[9];
        setContainedBinding(this.thirdShimmer);
        this.fourthShimmer = (FaqDetailBaseBinding) bindings[10];
        setContainedBinding(this.fourthShimmer);
        this.firstPanel = (LinearLayout) bindings[4];
        this.firstPanel.setTag(null);
        this.secondPanel = (LinearLayout) bindings[6];
        this.secondPanel.setTag(null);
        this.faqRecyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.titleText.setTag(null);
        // Tags root with this binding, then invalidateAll replaces the all-ones initial flags with
        // the single bit 0x20 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigned rather than OR'd: bit 0x20 alone is enough because every visibility mask in
        // executeBindings includes it, so the next pass re-reads all four LiveData values.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        firstShimmer.invalidateAll();
        secondShimmer.invalidateAll();
        thirdShimmer.invalidateAll();
        fourthShimmer.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own dirty bit is set or any of the four child bindings still has work;
     * children are checked in order and the first that reports true ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstShimmer.hasPendingBindings()) {
            return true;
        }
        if (secondShimmer.hasPendingBindings()) {
            return true;
        }
        if (thirdShimmer.hasPendingBindings()) {
            return true;
        }
        if (fourthShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwarded to the children too, because LiveData observers registered through
     * updateLiveDataRegistration need a lifecycle owner to receive updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstShimmer.setLifecycleOwner(lifecycleOwner);
        secondShimmer.setLifecycleOwner(lifecycleOwner);
        thirdShimmer.setLifecycleOwner(lifecycleOwner);
        fourthShimmer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 0x10 and schedules a rebind; since 0x10 is in every visibility mask, the next
     * executeBindings re-reads all four LiveData values from the new model, and with a null model
     * each visibility falls back to 0.
     */
    @Override
    public void setViewModel(@Nullable SurveyFaqViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and its value is cast to SurveyFaqViewModel, so an object
        // of another type throws ClassCastException; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SurveyFaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a handler that returns
        // true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEmpty((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRetry((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<Integer> ViewModelTitle, int fieldId) {
        // Only a BR.dataChanged notification marks the bit; any other field id returns false and
        // triggers nothing.
        if (fieldId == BR.dataChanged) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<Integer> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR.dataChanged) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.MutableLiveData<Integer> ViewModelEmpty, int fieldId) {
        if (fieldId == BR.dataChanged) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetry(androidx.lifecycle.MutableLiveData<Integer> ViewModelRetry, int fieldId) {
        if (fieldId == BR.dataChanged) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // each LiveData holds a View visibility constant
        int viewModelLoaderStateVisibility = 0;
        int viewModelLoadingStateVisibility = 0;
        int viewModelProgressStateVisibility = 0;
        int viewModelShimmerCountVisibility = 0;
        SurveyFaqViewModel viewModel = this.viewModel;
        // 0x3f covers all six flags; each inner mask pairs one LiveData bit with 0x30. Example: a
        // loadingState change sets only 0x2, so only the 0x32 branch reads a value and only
        // secondPanel is updated.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.loaderState
                        androidx.lifecycle.LiveData viewModelLoaderState = null;
                    if (viewModel != null) {
                        viewModelLoaderState = viewModel.loaderState;
                    }
                    // Re-registering on each pass moves the observer to the current model's
                    // LiveData, or drops it when the model is null.
                    updateLiveDataRegistration(0, viewModelLoaderState);

                    // safeUnbox turns a null model, null LiveData or null value into 0, which is
                    // View.VISIBLE.
                    viewModelLoaderStateVisibility = ViewDataBinding.safeUnbox(viewModelLoaderState != null ? (Integer) viewModelLoaderState.getValue() : null);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.loadingState
                        androidx.lifecycle.LiveData viewModelLoadingState = null;
                    if (viewModel != null) {
                        viewModelLoadingState = viewModel.loadingState;
                    }
                    updateLiveDataRegistration(1, viewModelLoadingState);

                    viewModelLoadingStateVisibility = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Integer) viewModelLoadingState.getValue() : null);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel.progressState
                        androidx.lifecycle.LiveData viewModelProgressState = null;
                    if (viewModel != null) {
                        viewModelProgressState = viewModel.progressState;
                    }
                    updateLiveDataRegistration(2, viewModelProgressState);

                    viewModelProgressStateVisibility = ViewDataBinding.safeUnbox(viewModelProgressState != null ? (Integer) viewModelProgressState.getValue() : null);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        // read viewModel.shimmerCount
                        androidx.lifecycle.LiveData viewModelShimmerCount = null;
                    if (viewModel != null) {
                        viewModelShimmerCount = viewModel.shimmerCount;
                    }
                    updateLiveDataRegistration(3, viewModelShimmerCount);

                    viewModelShimmerCountVisibility = ViewDataBinding.safeUnbox(viewModelShimmerCount != null ? (Integer) viewModelShimmerCount.getValue() : null);
                }
        }
        // The writes use the same masks as the reads, so a view is only set from a value computed
        // in this pass; otherwise the local still holds its default 0.
        if ((dirtyFlags & 0x31L) != 0) {
            this.firstPanel.setVisibility(viewModelLoaderStateVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.secondPanel.setVisibility(viewModelLoadingStateVisibility);
        }
        // faqRecyclerView and titleText share progressState, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x34L) != 0) {
            this.faqRecyclerView.setVisibility(viewModelProgressStateVisibility);
            this.titleText.setVisibility(viewModelProgressStateVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.shimmerLayout.setVisibility(viewModelShimmerCountVisibility);
        }
        // Runs the pending bindings of the four included shimmer layouts after this binding's own
        // views are updated.
        ViewDataBinding.executeBindingsOn(firstShimmer);
        ViewDataBinding.executeBindingsOn(secondShimmer);
        ViewDataBinding.executeBindingsOn(thirdShimmer);
        ViewDataBinding.executeBindingsOn(fourthShimmer);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loaderState
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): viewModel.progressState
        flag 3 (0x8L): viewModel.shimmerCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
