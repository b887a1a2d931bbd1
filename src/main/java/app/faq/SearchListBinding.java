/*
 * Binds a FAQ view model to a search-list layout by applying four LiveData values, each a View
 * visibility constant, to two panels, the recycler list and the shimmer layout. The constructor
 * maps 13 slots from the inflated hierarchy, passes the shared views to the base, registers four
 * included shimmer bindings as children and calls invalidateAll. LiveData changes reach
 * onFieldChange, which sets one bit in dirtyFlags. executeBindings snapshots and clears the bits,
 * re-reads only the flagged LiveData, updates the matching views and then runs the children's
 * pending bindings.
 */
package app.faq;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import constants.BR;
import constants.FaqIdentifiers;
import constants.LayoutRes;
import faq.viewmodel.FaqViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public class SearchListBinding extends SearchListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 13 slots in all: the view in slot 2 holds four faq_shimmer_layout includes, whose
        // bindings fill slots 6 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2,
            new String[]{"faq_shimmer_layout", "faq_shimmer_layout", "faq_shimmer_layout", "faq_shimmer_layout"},
            new int[]{6, 7, 8, 9},
            new int[]{LayoutRes.faq_shimmer_layout,
                LayoutRes.faq_shimmer_layout,
                LayoutRes.faq_shimmer_layout,
                LayoutRes.faq_shimmer_layout});
        // Toolbar, search input and empty text are found by id and placed in slots 10 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FaqIdentifiers.searchToolbar, 10);
        sViewsWithIds.put(FaqIdentifiers.searchInput, 11);
        sViewsWithIds.put(FaqIdentifiers.emptyText, 12);
    }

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
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x20 before the first
     * bind.
     */
    private long dirtyFlags = -1;

    public SearchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the LiveData slots 0 to 3 used by executeBindings; the root comes from slot 0
        // and the shimmer layout from slot 1.
        super(bindingComponent, root, 4
            , (EditText) bindings[11]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ShimmerFrameLayout) bindings[1]
            , (Toolbar) bindings[10]
            );
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.firstShimmer = (FaqDetailBaseBinding) bindings[6];
        // Makes this binding the include's container, so the child's rebind requests are routed
        // through it.
        setContainedBinding(this.firstShimmer);
        this.secondShimmer = (FaqDetailBaseBinding) bindings[7];
        setContainedBinding(this.secondShimmer);
        this.thirdShimmer = (FaqDetailBaseBinding) bindings[8];
        setContainedBinding(this.thirdShimmer);
        this.fourthShimmer = (FaqDetailBaseBinding) bindings[9];
        setContainedBinding(this.fourthShimmer);
        this.firstPanel = (LinearLayout) bindings[3];
        this.firstPanel.setTag(null);
        this.secondPanel = (LinearLayout) bindings[5];
        this.secondPanel.setTag(null);
        this.listView.setTag(null);
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        // Tags root with this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'd: 0x20 alone is enough because every visibility mask
            // includes it, so the next pass reads all four LiveData values and sets every view.
            dirtyFlags = 0x20L;
        }
        firstShimmer.invalidateAll();
        secondShimmer.invalidateAll();
        thirdShimmer.invalidateAll();
        fourthShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or any child binding has work left; the first child that
        // reports true ends the check.
        synchronized (this) {
            if (dirtyFlags != 0) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from executeBindings: 0 detailsLoaderState, 1
        // pageState, 2 detailsProgressState, 3 progressState. The handlers set bits 0x1, 0x2, 0x4
        // and 0x8 in that order and return true to trigger a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelEmpty((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelRetry((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<Integer> ViewModelTitle, int fieldId) {
        // Only BR.dataChanged marks the bit; any other field id is ignored and returns false.
        if (fieldId == BR.dataChanged) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<Integer> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR.dataChanged) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(androidx.lifecycle.MutableLiveData<Integer> ViewModelEmpty, int fieldId) {
        if (fieldId == BR.dataChanged) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRetry(androidx.lifecycle.MutableLiveData<Integer> ViewModelRetry, int fieldId) {
        if (fieldId == BR.dataChanged) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so updates that arrive mid-bind set new bits for the
        // next pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // each LiveData holds a View visibility constant
        int viewModelDetailsLoaderStateVisibility = 0;
        int viewModelPageStateVisibility = 0;
        int viewModelDetailsProgressStateVisibility = 0;
        // Read once into a local so all four reads in this pass see the same model; when it is
        // null every LiveData is null and each visibility becomes 0.
        FaqViewModel viewModel = this.viewModel;
        int viewModelProgressStateVisibility = 0;
        // Each inner mask pairs one LiveData bit with 0x30. Example: a pageState change sets 0x2,
        // and 0x2 & 0x31 is 0, so only the 0x32 branch runs and only secondPanel is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.detailsLoaderState
                androidx.lifecycle.LiveData viewModelDetailsLoaderState = null;
                if (viewModel != null) {
                    viewModelDetailsLoaderState = viewModel.detailsLoaderState;
                }
                // Re-registering moves the observer to the current model's LiveData, or removes it
                // when that is null.
                updateLiveDataRegistration(0, viewModelDetailsLoaderState);

                // safeUnbox maps a null LiveData or null value to 0, which is View.VISIBLE.
                viewModelDetailsLoaderStateVisibility = ViewDataBinding.safeUnbox(viewModelDetailsLoaderState != null ? (Integer) viewModelDetailsLoaderState.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.pageState
                androidx.lifecycle.LiveData viewModelPageState = null;
                if (viewModel != null) {
                    viewModelPageState = viewModel.pageState;
                }
                updateLiveDataRegistration(1, viewModelPageState);

                viewModelPageStateVisibility = ViewDataBinding.safeUnbox(viewModelPageState != null ? (Integer) viewModelPageState.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.detailsProgressState
                androidx.lifecycle.LiveData viewModelDetailsProgressState = null;
                if (viewModel != null) {
                    viewModelDetailsProgressState = viewModel.detailsProgressState;
                }
                updateLiveDataRegistration(2, viewModelDetailsProgressState);

                viewModelDetailsProgressStateVisibility = ViewDataBinding.safeUnbox(viewModelDetailsProgressState != null ? (Integer) viewModelDetailsProgressState.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.progressState
                androidx.lifecycle.LiveData viewModelProgressState = null;
                if (viewModel != null) {
                    viewModelProgressState = viewModel.progressState;
                }
                updateLiveDataRegistration(3, viewModelProgressState);

                viewModelProgressStateVisibility = ViewDataBinding.safeUnbox(viewModelProgressState != null ? (Integer) viewModelProgressState.getValue() : null);
            }
        }
        // The writes use the same masks as the reads, so a view is only set from a value computed
        // in this pass; otherwise the local still holds its default 0.
        if ((dirtyFlags & 0x31L) != 0) {
            this.firstPanel.setVisibility(viewModelDetailsLoaderStateVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.secondPanel.setVisibility(viewModelPageStateVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.listView.setVisibility(viewModelDetailsProgressStateVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.shimmerLayout.setVisibility(viewModelProgressStateVisibility);
        }
        // The included shimmer layouts are bound after this binding's own views.
        ViewDataBinding.executeBindingsOn(firstShimmer);
        ViewDataBinding.executeBindingsOn(secondShimmer);
        ViewDataBinding.executeBindingsOn(thirdShimmer);
        ViewDataBinding.executeBindingsOn(fourthShimmer);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.detailsLoaderState
        flag 1 (0x2L): viewModel.pageState
        flag 2 (0x4L): viewModel.detailsProgressState
        flag 3 (0x8L): viewModel.progressState
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
