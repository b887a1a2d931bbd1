/*
 * Binds the FAQ listing screen to a FaqViewModel. Seven LiveData<Integer> fields of the model set
 * the visibility of seven views, and a listener forwards search-field edits to the model. One
 * mapBindings call over 28 slots yields the views and ten included bindings: the toolbar, four FAQ
 * shimmer rows, four question shimmer rows and the empty state. Changes arrive through
 * onFieldChange or setViewModel, which OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the LiveData whose bits are set,
 * applies the values and runs each included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also fan out to the included bindings.
 */
package app.faq;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import commonres.LayoutIds;
import app.ui.binding2.AnimatedFooterBinding;
import app.ui.binding2.ImagePairBinding;
import faqres.BR;
import faqres.FaqIdentifiers;
import faqres.LayoutRes;
import faq.viewmodel.FaqViewModel;

/**
 * The view fields used here, such as searchInput, scrollView, firstShimmer, secondShimmer,
 * toolbarContent, emptyState and viewModel, are inherited. This class adds the inner layouts and
 * included bindings declared below.
 */
public class FaqListingBinding extends DetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 28 slots match the bindings array size passed to mapBindings. Each setIncludes call
        // names the parent slot, the layouts included in it, the slots that receive their
        // bindings, and their layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The root at slot 0 includes the toolbar. Its binding lands in slot 11 and becomes
        // toolbarContent.
        sIncludes.setIncludes(0,
            new String[]{"common_toolbar"},
            new int[]{11},
            new int[]{LayoutIds.commonToolbar});
        // Slot 5 (listLayout) holds four includes in slots 12 to 15, which are read back as
        // faqShimmer1 to faqShimmer4.
        sIncludes.setIncludes(5,
            new String[]{"faq_listing_shimmer", "faq_listing_shimmer", "faq_listing_shimmer", "faq_listing_shimmer"},
            new int[]{12, 13, 14, 15},
            new int[]{LayoutRes.faqListingShimmer, LayoutRes.faqListingShimmer, LayoutRes.faqListingShimmer, LayoutRes.faqListingShimmer});
        // Slot 7 (noResultLayout) holds four includes in slots 16 to 19, which are read back as
        // questionShimmer1 to questionShimmer4.
        sIncludes.setIncludes(7,
            new String[]{"question_shimmer_layout", "question_shimmer_layout", "question_shimmer_layout", "question_shimmer_layout"},
            new int[]{16, 17, 18, 19},
            new int[]{LayoutRes.questionShimmerLayout, LayoutRes.questionShimmerLayout, LayoutRes.questionShimmerLayout, LayoutRes.questionShimmerLayout});
        // Slot 8 (faqShimmerContainer) holds one include in slot 20, which the constructor passes
        // up as emptyState.
        sIncludes.setIncludes(8,
            new String[]{"no_search_result"},
            new int[]{20},
            new int[]{LayoutIds.noSearchResult});
        // These views are found by id and placed at slots 21 to 27, after the included-binding
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FaqIdentifiers.emptyText, 21);
        sViewsWithIds.put(FaqIdentifiers.rootLayout, 22);
        sViewsWithIds.put(FaqIdentifiers.backButton, 23);
        sViewsWithIds.put(FaqIdentifiers.listView, 24);
        sViewsWithIds.put(FaqIdentifiers.barrier, 25);
        sViewsWithIds.put(FaqIdentifiers.subtitleView, 26);
        sViewsWithIds.put(FaqIdentifiers.secondListView, 27);
    }

    /**
     * Created on the first rebind that has a view model and reused afterwards. Later rebinds only
     * swap its view model.
     */
    private FaqSearchTextListener mSearchTextListener;
    // Bits 0-8 mark changed observed fields, 512 the view model, 1024 a full rebind.
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout14;

    @NonNull
    private final LinearLayout headerLayout;

    @NonNull
    private final LinearLayout shimmerLayout;

    @NonNull
    private final LinearLayout listLayout;

    @Nullable
    private final FaqShimmerItemBinding faqShimmer1;

    @Nullable
    private final FaqShimmerItemBinding faqShimmer2;

    @Nullable
    private final FaqShimmerItemBinding faqShimmer3;

    @Nullable
    private final FaqShimmerItemBinding faqShimmer4;

    @NonNull
    private final LinearLayout noResultLayout;

    @Nullable
    private final TwoTextBinding questionShimmer1;

    @Nullable
    private final TwoTextBinding questionShimmer2;

    @Nullable
    private final TwoTextBinding questionShimmer3;

    @Nullable
    private final TwoTextBinding questionShimmer4;

    @NonNull
    private final LinearLayout faqShimmerContainer;

    @NonNull
    private final LinearLayout questionShimmerContainer;

    public FaqListingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 10 hold the layout's own views, 11 to 20 the included bindings, and 21 to 27
        // the views mapped by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FaqListingBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Nine local fields, numbered 0 to 8, match the cases of onFieldChange. Each superclass
        // argument comes from the slot set by the tables above, for example the toolbar binding
        // from slot 11 and emptyState from slot 20.
        super(component, root, 9, (Barrier) bindings[25], (ConstraintLayout) bindings[22], (EditText) bindings[3], (RecyclerView) bindings[24], (TextView) bindings[21], (AppCompatImageView) bindings[23], (AnimatedFooterBinding) bindings[20], (RecyclerView) bindings[27], (NestedScrollView) bindings[2], (ShimmerFrameLayout) bindings[6], (ShimmerFrameLayout) bindings[4], (ImagePairBinding) bindings[11], (TextView) bindings[26]);
        // invalidateAll replaces the -1 at the end of the constructor, so the first rebind runs
        // with only the full-rebind bit set.
        this.mDirtyFlags = -1;
        this.searchInput.setTag(null);
        this.rootLayout14 = (ConstraintLayout) bindings[0];
        this.rootLayout14.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.shimmerLayout = (LinearLayout) bindings[10];
        this.shimmerLayout.setTag(null);
        this.listLayout = (LinearLayout) bindings[5];
        this.listLayout.setTag(null);
        this.faqShimmer1 = (FaqShimmerItemBinding) bindings[12];
        // Links each included binding to this one, so that its rebind requests go through this
        // binding and executeBindingsOn later runs its work.
        setContainedBinding(this.faqShimmer1);
        this.faqShimmer2 = (FaqShimmerItemBinding) bindings[13];
        setContainedBinding(this.faqShimmer2);
        this.faqShimmer3 = (FaqShimmerItemBinding) bindings[14];
        setContainedBinding(this.faqShimmer3);
        this.faqShimmer4 = (FaqShimmerItemBinding) bindings[15];
        setContainedBinding(this.faqShimmer4);
        this.noResultLayout = (LinearLayout) bindings[7];
        this.noResultLayout.setTag(null);
        this.questionShimmer1 = (TwoTextBinding) bindings[16];
        setContainedBinding(this.questionShimmer1);
        this.questionShimmer2 = (TwoTextBinding) bindings[17];
        setContainedBinding(this.questionShimmer2);
        this.questionShimmer3 = (TwoTextBinding) bindings[18];
        setContainedBinding(this.questionShimmer3);
        this.questionShimmer4 = (TwoTextBinding) bindings[19];
        setContainedBinding(this.questionShimmer4);
        this.faqShimmerContainer = (LinearLayout) bindings[8];
        this.faqShimmerContainer.setTag(null);
        this.questionShimmerContainer = (LinearLayout) bindings[9];
        this.questionShimmerContainer.setTag(null);
        setContainedBinding(this.toolbarContent);
        this.scrollView.setTag(null);
        this.firstShimmer.setTag(null);
        this.secondShimmer.setTag(null);
        setContainedBinding(this.emptyState);
        setRootTag(root);
        // Must stay last, because it invalidates every included binding, and all of them have to
        // be assigned by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: any pending bits collapse into the full-rebind bit 1024, which
            // every mask in executeBindings includes.
            this.mDirtyFlags = 1024;
        }
        // Included bindings keep their own flags, so each one is invalidated separately before the
        // single rebind request.
        this.toolbarContent.invalidateAll();
        this.faqShimmer1.invalidateAll();
        this.faqShimmer2.invalidateAll();
        this.faqShimmer3.invalidateAll();
        this.faqShimmer4.invalidateAll();
        this.questionShimmer1.invalidateAll();
        this.questionShimmer2.invalidateAll();
        this.questionShimmer3.invalidateAll();
        this.questionShimmer4.invalidateAll();
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock. The included bindings are
        // then asked one by one, stopping at the first that has pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (this.faqShimmer1.hasPendingBindings()) {
            return true;
        }
        if (this.faqShimmer2.hasPendingBindings()) {
            return true;
        }
        if (this.faqShimmer3.hasPendingBindings()) {
            return true;
        }
        if (this.faqShimmer4.hasPendingBindings()) {
            return true;
        }
        if (this.questionShimmer1.hasPendingBindings()) {
            return true;
        }
        if (this.questionShimmer2.hasPendingBindings()) {
            return true;
        }
        if (this.questionShimmer3.hasPendingBindings()) {
            return true;
        }
        if (this.questionShimmer4.hasPendingBindings()) {
            return true;
        }
        return this.emptyState.hasPendingBindings();
    }

    /**
     * Each handler below accepts only BR._all. It sets one dirty bit and returns true so a rebind
     * is requested; any other field id is ignored. This one handles local field 6 and sets bit 64,
     * which no value mask in executeBindings tests. It only makes the rebind run so
     * executeBindingsOn reaches the included bindings.
     */
    private boolean onChangeNoSearchResult(AnimatedFooterBinding noSearchResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2 and sets bit 4, which, like bit 64, only marks the binding dirty so
     * the included bindings are run.
     */
    private boolean onChangeToolbar(ImagePairBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, which is registered to pageState. Bit 2 selects the
     * questionShimmerContainer update (mask 1538).
     */
    private boolean onChangeFaqVisibility(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 4, which is registered to loaderState. Bit 16 selects the firstShimmer
     * update (mask 1552).
     */
    private boolean onChangeQuestionVisibility(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, which is registered to detailsLoaderState. Bit 1 selects the
     * headerLayout update (mask 1537).
     */
    private boolean onChangeItemCount(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 3, which is registered to detailsProgressState. Bit 8 selects the
     * scrollView update (mask 1544).
     */
    private boolean onChangeListState(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 7, which is registered to shimmerCount. Bit 128 selects the
     * shimmerLayout update (mask 1664).
     */
    private boolean onChangeEmptyState(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 8, which is registered to detailsShimmerCount. Bit 256 selects the
     * faqShimmerContainer update (mask 1792).
     */
    private boolean onChangeErrorState(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 5, which is registered to progressState. Bit 32 selects the
     * secondShimmer update (mask 1568).
     */
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change by the local field id under which executeBindings registered its source. The
     * casts depend on that numbering, so changing a registration id means changing the matching
     * case. Unknown ids return false and request nothing.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeFaqVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeToolbar((ImagePairBinding) object, fieldId);
            case 3:
                return onChangeListState((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeQuestionVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeNoSearchResult((AnimatedFooterBinding) object, fieldId);
            case 7:
                return onChangeEmptyState((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 8:
                return onChangeErrorState((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to every included binding, since each one registers its own observers. The
        // LiveData sources registered in executeBindings are observed against this owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarContent.setLifecycleOwner(lifecycleOwner);
        this.faqShimmer1.setLifecycleOwner(lifecycleOwner);
        this.faqShimmer2.setLifecycleOwner(lifecycleOwner);
        this.faqShimmer3.setLifecycleOwner(lifecycleOwner);
        this.faqShimmer4.setLifecycleOwner(lifecycleOwner);
        this.questionShimmer1.setLifecycleOwner(lifecycleOwner);
        this.questionShimmer2.setLifecycleOwner(lifecycleOwner);
        this.questionShimmer3.setLifecycleOwner(lifecycleOwner);
        this.questionShimmer4.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable FaqViewModel viewModel) {
        // The model is stored before bit 512 is set, so the rebind that follows reads the new
        // value. A null model is accepted and makes every visibility below read as 0.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits and causes another rebind instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so every branch below uses the same model.
        FaqViewModel viewModel = this.viewModel;
        int scrollVisibilityVal;
        int firstShimmerVisibilityVal;
        int secondShimmerVisibilityVal;
        FaqSearchTextListener searchTextListener;
        int shimmerLayoutVisibilityVal;
        int faqShimmerContainerVisibilityVal;
        int questionVisibilityVal;
        int faqVisibilityVal;
        // 1979 is 1024 plus 512 plus bits 0, 1, 3, 4, 5, 7 and 8, which is every bit except 4 and
        // 64. Each inner mask joins 1536 (full rebind or new model) with one field bit. Example: a
        // detailsLoaderState change sets bit 1. Then 1979 & 1 and 1537 & 1 are non-zero, so only
        // the header value is read and applied. The other locals stay 0 and are never applied,
        // because their masks miss.
        if ((1979 & dirtyFlags) != 0) {
            if ((dirtyFlags & 1537) != 0) {
                LiveData<Integer> detailsLoaderState = viewModel != null ? viewModel.detailsLoaderState : null;
                // Re-registers local field 0 on the current model's LiveData, so a replaced or
                // null model stops feeding this field.
                updateLiveDataRegistration(0, detailsLoaderState);
                // safeUnbox turns a null model, a null LiveData or an unset value into 0, which
                // setVisibility takes as View.VISIBLE.
                faqVisibilityVal = ViewDataBinding.safeUnbox(detailsLoaderState != null ? detailsLoaderState.getValue() : null);
            } else {
                faqVisibilityVal = 0;
            }
            if ((dirtyFlags & 1538) != 0) {
                LiveData<Integer> pageState = viewModel != null ? viewModel.pageState : null;
                updateLiveDataRegistration(1, pageState);
                questionVisibilityVal = ViewDataBinding.safeUnbox(pageState != null ? pageState.getValue() : null);
            } else {
                questionVisibilityVal = 0;
            }
            if ((dirtyFlags & 1544) != 0) {
                LiveData<Integer> detailsProgressState = viewModel != null ? viewModel.detailsProgressState : null;
                updateLiveDataRegistration(3, detailsProgressState);
                scrollVisibilityVal = ViewDataBinding.safeUnbox(detailsProgressState != null ? detailsProgressState.getValue() : null);
            } else {
                scrollVisibilityVal = 0;
            }
            if ((dirtyFlags & 1552) != 0) {
                LiveData<Integer> loaderState = viewModel != null ? viewModel.loaderState : null;
                updateLiveDataRegistration(4, loaderState);
                firstShimmerVisibilityVal = ViewDataBinding.safeUnbox(loaderState != null ? loaderState.getValue() : null);
            } else {
                firstShimmerVisibilityVal = 0;
            }
            if ((dirtyFlags & 1568) != 0) {
                LiveData<Integer> progressState = viewModel != null ? viewModel.progressState : null;
                updateLiveDataRegistration(5, progressState);
                secondShimmerVisibilityVal = ViewDataBinding.safeUnbox(progressState != null ? progressState.getValue() : null);
            } else {
                secondShimmerVisibilityVal = 0;
            }
            // Only a new model or a full rebind touches the listener. With no model, the watcher
            // receives null, so no text callback is attached.
            if ((dirtyFlags & 1536) != 0 && viewModel != null) {
                if (this.mSearchTextListener == null) {
                    this.mSearchTextListener = new FaqSearchTextListener();
                }
                // attachViewModel returns the same listener, now pointing at this model.
                searchTextListener = this.mSearchTextListener.attachViewModel(viewModel);
            } else {
                searchTextListener = null;
            }
            // Same pattern for local field 7: the value is re-read only when bit 128 or 1536 is
            // set.
            if ((dirtyFlags & 1664) != 0) {
                LiveData<Integer> shimmerCount = viewModel != null ? viewModel.shimmerCount : null;
                updateLiveDataRegistration(7, shimmerCount);
                shimmerLayoutVisibilityVal = ViewDataBinding.safeUnbox(shimmerCount != null ? shimmerCount.getValue() : null);
            } else {
                shimmerLayoutVisibilityVal = 0;
            }
            if ((dirtyFlags & 1792) != 0) {
                LiveData<Integer> detailsShimmerCount = viewModel != null ? viewModel.detailsShimmerCount : null;
                updateLiveDataRegistration(8, detailsShimmerCount);
                faqShimmerContainerVisibilityVal = ViewDataBinding.safeUnbox(detailsShimmerCount != null ? detailsShimmerCount.getValue() : null);
            } else {
                faqShimmerContainerVisibilityVal = 0;
            }
        } else {
            faqShimmerContainerVisibilityVal = 0;
            questionVisibilityVal = 0;
            faqVisibilityVal = 0;
            scrollVisibilityVal = 0;
            firstShimmerVisibilityVal = 0;
            secondShimmerVisibilityVal = 0;
            searchTextListener = null;
            shimmerLayoutVisibilityVal = 0;
        }
        if ((1536 & dirtyFlags) != 0) {
            // Replaces the on-change watcher on searchInput. The before-change, after-change and
            // attribute-change callbacks are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, searchTextListener, null, null);
        }
        // Each view is set only when its own field bit, 512 or 1024 is present, so an unrelated
        // LiveData change never rewrites it.
        if ((1537 & dirtyFlags) != 0) {
            this.headerLayout.setVisibility(faqVisibilityVal);
        }
        if ((1664 & dirtyFlags) != 0) {
            this.shimmerLayout.setVisibility(shimmerLayoutVisibilityVal);
        }
        if ((1792 & dirtyFlags) != 0) {
            this.faqShimmerContainer.setVisibility(faqShimmerContainerVisibilityVal);
        }
        if ((1538 & dirtyFlags) != 0) {
            this.questionShimmerContainer.setVisibility(questionVisibilityVal);
        }
        if ((1544 & dirtyFlags) != 0) {
            this.scrollView.setVisibility(scrollVisibilityVal);
        }
        if ((1552 & dirtyFlags) != 0) {
            this.firstShimmer.setVisibility(firstShimmerVisibilityVal);
        }
        if ((1568 & dirtyFlags) != 0) {
            this.secondShimmer.setVisibility(secondShimmerVisibilityVal);
        }
        // Runs the pending work of each included binding after this binding's own updates, which
        // covers changes flagged by bits 4 and 64.
        executeBindingsOn(this.toolbarContent);
        executeBindingsOn(this.faqShimmer1);
        executeBindingsOn(this.faqShimmer2);
        executeBindingsOn(this.faqShimmer3);
        executeBindingsOn(this.faqShimmer4);
        executeBindingsOn(this.questionShimmer1);
        executeBindingsOn(this.questionShimmer2);
        executeBindingsOn(this.questionShimmer3);
        executeBindingsOn(this.questionShimmer4);
        executeBindingsOn(this.emptyState);
    }


    /**
     * Forwards text changes to FaqViewModel.onSearchTextChanged. One instance is kept per binding
     * and re-pointed by attachViewModel.
     */
    public static class FaqSearchTextListener implements TextViewBindingAdapter.OnTextChanged {
        private FaqViewModel viewModel;

        /**
         * Returns null for a null model and this otherwise, so the result can go straight to
         * setTextWatcher.
         */
        public FaqSearchTextListener attachViewModel(FaqViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Requires an earlier attachViewModel call with a non-null model. All four arguments
            // pass through unchanged.
            this.viewModel.onSearchTextChanged(s, start, before, count);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
