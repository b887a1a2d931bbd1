/*
 * Binds a search screen layout to a StoreListViewModel. The search text field stays in two-way
 * sync with the view model's search text, and integer LiveData values set the visibility of the
 * results list, suggestions list, progress bar, footer, search icon and other views. A click
 * listener resets the view model's state. Setters and LiveData callbacks only set bits in
 * dirtyFlags and request a rebind; executeBindings later takes and clears those bits in one locked
 * step, re-reads only the LiveData whose bits are set, re-registers observers and pushes the
 * values to the views. The included layout in progressLoader is invalidated, given the lifecycle
 * owner and executed along with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.common.res.LayoutIds;
import app.order.viewmodel.StoreListViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;
import app.ui.binding2.AnimatedFooterBinding;

public class CustomisableOptionsBinding extends SearchResultsBinding2 {

    /**
     * Describes the one included layout: the view at binding slot 9 contains a no_search_result
     * layout whose own binding takes slot 12 of the 18-slot array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        includedLayouts.setIncludes(9, new String[]{"no_search_result"},
                new int[]{12}, new int[]{LayoutIds.noSearchResult});
        // Maps view ids that carry no binding tag to fixed slots 13 to 17, so mapBindings can
        // still place those views in the bindings array.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.searchBarLayout, 13);
        viewIds.put(ViewIds.searchBarIcon, 14);
        viewIds.put(ViewIds.searchTitleText, 15);
        viewIds.put(ViewIds.resultsTitleText, 16);
        viewIds.put(ViewIds.resultsHeaderLayout, 17);
    }

    /**
     * Listener reused across rebinds; it is created the first time executeBindings runs with a
     * non-null view model and is only repointed afterwards.
     */
    private ClickHandler clickHandler;
    /**
     * Reverse half of the two-way text binding: each change to the search input's text is written
     * into the view model's search-text MutableLiveData. That LiveData sits in local field 7, so
     * the write sets bit 0x80 and executeBindings writes the text back;
     * TextViewBindingAdapter.setText skips text equal to what is already shown, so this does not
     * loop.
     */
    private InverseBindingListener searchInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchInputProductStoreFinderStateSearchText = TextViewBindingAdapter.getTextString(searchInput);
            StoreListViewModel viewModel = searchState;
            // With no view model bound, or a view model whose search-text LiveData is null, typed
            // text is not stored anywhere.
            if (viewModel != null) {
                MutableLiveData<String> storesFinder = viewModel.getSearchText();
                if (storesFinder != null) {
                    storesFinder.setValue(searchInputProductStoreFinderStateSearchText);
                }
            }
        }
    };
    /**
     * Pending-update bits: 0x1 through 0x200 stand for local fields 0 through 9 in order, 0x400
     * for a new view model and 0x800 for a full invalidate. Starting at -1 sets every bit; the
     * constructor's invalidateAll then replaces the value with 0x800.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout footerLayout;

    /**
     * mapBindings walks the view tree under root and returns the 18 views and the included binding
     * by slot; the private constructor then unpacks them.
     */
    public CustomisableOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIds));
    }

    /**
     * Each onChange handler reacts only to the whole-object notification BindingVariables._all. It
     * ORs its field's bit into dirtyFlags under the same lock executeBindings uses and returns
     * true so a rebind is scheduled; any other field id returns false and marks nothing. This one
     * serves local field 8, the included binding, with bit 0x100.
     */
    private boolean onChangeCartModel(AnimatedFooterBinding CartModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves local field 4, the message-text LiveData; bit 0x10 makes executeBindings re-read it
     * and set detailText.
     */
    private boolean onChangeTitleText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves local field 2, the visibility-state LiveData; bit 0x4 refreshes contentLayout's
     * visibility.
     */
    private boolean onChangeCountValue(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves local field 0, the title-visibility LiveData; bit 0x1 refreshes resultsList's
     * visibility.
     */
    private boolean onChangePriceValue(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves local field 7, the search-text LiveData; bit 0x80 rewrites the search input's text.
     */
    private boolean onChangeSubtitleText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves local field 1, the progress-visibility LiveData; bit 0x2 refreshes progressBar.
     */
    private boolean onChangeStatusValue(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves local field 5, the empty-visibility LiveData; bit 0x20 refreshes searchIcon's
     * visibility.
     */
    private boolean onChangeQuantityValue(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves local field 6, the footer-visibility LiveData; bit 0x40 refreshes footerLayout.
     */
    private boolean onChangeLimitValue(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves local field 9, the loading-visibility LiveData; bit 0x200 refreshes suggestionsList.
     */
    private boolean onChangeEmptyValue(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves local field 3, the retry-visibility LiveData; bit 0x8 refreshes resultCount and
     * filterText.
     */
    private boolean onChangeVisibilityValue(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work if any of this binding's own bits is set or if the included
     * progressLoader binding still has work; the lock covers only the read of dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so any bits already set are replaced by 0x800. Every mask in
     * executeBindings includes 0x800, so all values are re-read and the text watcher is attached;
     * the included binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x800L;
        }
        progressLoader.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts only BindingVariables.searchState; any other id returns false, telling the caller
     * the variable does not belong to this layout. A value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.searchState == variableId) {
            setSearchState((StoreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Routes a change reported by a registered observable to its handler by local field id. These
     * ids match the slots passed to updateLiveDataRegistration in executeBindings; unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePriceValue((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeStatusValue((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeCountValue((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeVisibilityValue((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeTitleText((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeQuantityValue((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeLimitValue((MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeSubtitleText((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeCartModel((AnimatedFooterBinding) object, fieldId);
            case 9:
                return onChangeEmptyValue((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Passes the owner to progressLoader as well, so LiveData in the included layout is observed
     * under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSearchState(@Nullable StoreListViewModel SearchState) {
        this.searchState = SearchState;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariables.searchState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int titleVisibilityTextView12VisibleInvisibleGone = 0;
        int progressBarVisibleInvisibleGone = 0;
        int contentLayoutVisibleInvisibleGone = 0;
        int noSearchResultDataBindingImplGone = 0;
        StoreListViewModel searchState1 = searchState;
        ClickHandler viewProductStoreFinderFragmentClickHandlerOnClickAndroidViewView = null;
        String noSearchResultDataBindingImplSetData2 = null;
        int footerLayoutVisibleInvisibleGone = 0;
        int searchIconVisibleInvisibleGone = 0;
        int filterTextVisibleInvisibleGone = 0;
        String searchInputProductStoreFinderStateSearchText = null;

        // 0xeff covers every bit except 0x100; when none of those bits is set, no view model value
        // is read at all.
        if ((dirtyFlags & 0xeffL) != 0) {


            // Example: after only field 0 changes, dirtyFlags is 0x1, and 0x1 & 0xc01 is non-zero,
            // so only this block and the resultsList update further down run. After
            // setSearchState, 0x400 matches every block.
            if ((dirtyFlags & 0xc01L) != 0) {
                {
                    LiveData searchStateTitleVisibility = null;
                    if (searchState1 != null) {
                        searchStateTitleVisibility = searchState1.getTitleVisibility();
                    }
                    // Moves the observer in slot 0 to the current LiveData, or drops it when the
                    // LiveData is null, so a replaced view model's values stop triggering rebinds.
                    updateLiveDataRegistration(0, searchStateTitleVisibility);


                    // safeUnbox turns a missing LiveData or a null value into 0, which is
                    // View.VISIBLE.
                    titleVisibilityTextView12VisibleInvisibleGone = safeUnbox(searchStateTitleVisibility != null ? (Integer) searchStateTitleVisibility.getValue() : null);
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                {
                    // read searchState.progressVisibility
                    LiveData searchStateProgressVisibility = null;
                    if (searchState1 != null) {
                        searchStateProgressVisibility = searchState1.getProgressVisibility();
                    }
                    updateLiveDataRegistration(1, searchStateProgressVisibility);


                    progressBarVisibleInvisibleGone = safeUnbox(searchStateProgressVisibility != null ? (Integer) searchStateProgressVisibility.getValue() : null);
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                {
                    // read searchState.visibilityState
                    LiveData searchStateVisibilityState = null;
                    if (searchState1 != null) {
                        searchStateVisibilityState = searchState1.getVisibilityState();
                    }
                    updateLiveDataRegistration(2, searchStateVisibilityState);


                    contentLayoutVisibleInvisibleGone = safeUnbox(searchStateVisibilityState != null ? (Integer) searchStateVisibilityState.getValue() : null);
                }
            }
            // The listener is set up only when a view model exists; with none, the local stays
            // null and is later set as the listener, which removes any earlier one.
            if ((dirtyFlags & 0xc00L) != 0 && searchState1 != null) {
                {
                    ClickHandler viewProductStoreFinderFragmentClickHandlerOnClickAndroidViewView1 = clickHandler;
                    // Creates the handler once and keeps it in the field. setViewModel then
                    // repoints it and returns the handler itself, because the view model here is
                    // non-null.
                    clickHandler = viewProductStoreFinderFragmentClickHandlerOnClickAndroidViewView = viewProductStoreFinderFragmentClickHandlerOnClickAndroidViewView1 == null ? new ClickHandler() : viewProductStoreFinderFragmentClickHandlerOnClickAndroidViewView1;
                    viewProductStoreFinderFragmentClickHandlerOnClickAndroidViewView = viewProductStoreFinderFragmentClickHandlerOnClickAndroidViewView.setViewModel(searchState1);
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                {
                    // read searchState.retryVisibility
                    LiveData searchStateRetryVisibility = null;
                    if (searchState1 != null) {
                        searchStateRetryVisibility = searchState1.getRetryVisibility();
                    }
                    updateLiveDataRegistration(3, searchStateRetryVisibility);


                    noSearchResultDataBindingImplGone = safeUnbox(searchStateRetryVisibility != null ? (Integer) searchStateRetryVisibility.getValue() : null);
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                {
                    // read searchState.messageText
                    LiveData searchStateMessageText = null;
                    if (searchState1 != null) {
                        searchStateMessageText = searchState1.getMessageText();
                    }
                    updateLiveDataRegistration(4, searchStateMessageText);


                    // A null LiveData or a null value leaves the text null, so detailText is
                    // cleared.
                    if (searchStateMessageText != null) {
                        // read searchState.messageText.getValue()
                        noSearchResultDataBindingImplSetData2 = (String) searchStateMessageText.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                {
                    // read searchState.emptyVisibility
                    LiveData searchStateEmptyVisibility = null;
                    if (searchState1 != null) {
                        searchStateEmptyVisibility = searchState1.getEmptyVisibility();
                    }
                    updateLiveDataRegistration(5, searchStateEmptyVisibility);


                    searchIconVisibleInvisibleGone = safeUnbox(searchStateEmptyVisibility != null ? (Integer) searchStateEmptyVisibility.getValue() : null);
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                {
                    // read searchState.footerVisibility
                    LiveData searchStateFooterVisibility = null;
                    if (searchState1 != null) {
                        searchStateFooterVisibility = searchState1.getFooterVisibility();
                    }
                    updateLiveDataRegistration(6, searchStateFooterVisibility);


                    footerLayoutVisibleInvisibleGone = safeUnbox(searchStateFooterVisibility != null ? (Integer) searchStateFooterVisibility.getValue() : null);
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                {
                    // read searchState.searchText
                    LiveData searchStateSearchText = null;
                    if (searchState1 != null) {
                        searchStateSearchText = searchState1.getSearchText();
                    }
                    updateLiveDataRegistration(7, searchStateSearchText);


                    if (searchStateSearchText != null) {
                        // read searchState.searchText.getValue()
                        searchInputProductStoreFinderStateSearchText = (String) searchStateSearchText.getValue();
                    }
                }
            }
            // Mask 0xe00 includes 0x200, the bit set for local field 9, which is the slot
            // registered just below.
            if ((dirtyFlags & 0xe00L) != 0) {
                {
                    // read searchState.loadingVisibility
                    LiveData searchStateLoadingVisibility = null;
                    if (searchState1 != null) {
                        searchStateLoadingVisibility = searchState1.getLoadingVisibility();
                    }
                    updateLiveDataRegistration(9, searchStateLoadingVisibility);


                    filterTextVisibleInvisibleGone = safeUnbox(searchStateLoadingVisibility != null ? (Integer) searchStateLoadingVisibility.getValue() : null);
                }
            }
        }
        // Runs on bit 0x80, 0x400 or 0x800 and writes the view model's search text into the input.
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, searchInputProductStoreFinderStateSearchText);
        }
        // Attached only on a full invalidate (0x800), which the constructor triggers once; from
        // then on the watcher feeds typed text to searchInverseListener.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInverseListener);
        }

        // The retry-visibility value drives both of these views.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.resultCount.setVisibility(noSearchResultDataBindingImplGone);
            this.filterText.setVisibility(noSearchResultDataBindingImplGone);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, noSearchResultDataBindingImplSetData2);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.searchIcon.setOnClickListener(viewProductStoreFinderFragmentClickHandlerOnClickAndroidViewView);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.searchIcon.setVisibility(searchIconVisibleInvisibleGone);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibleInvisibleGone);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.footerLayout.setVisibility(footerLayoutVisibleInvisibleGone);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.progressBar.setVisibility(progressBarVisibleInvisibleGone);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.resultsList.setVisibility(titleVisibilityTextView12VisibleInvisibleGone);
        }


        if ((dirtyFlags & 0xe00L) != 0) {
            this.suggestionsList.setVisibility(filterTextVisibleInvisibleGone);
        }
        // Lets the included layout run its own pending bindings after this layout's views are set.
        executeBindingsOn(progressLoader);
    }

    /**
     * Unpacks the mapBindings slots into the base class's view fields: slot 12 is the included
     * binding and slots 13 to 17 are the id-mapped views. The 10 is the number of local observable
     * slots, 0 to 9, that onFieldChange dispatches on.
     */
    private CustomisableOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
                , (EditText) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (ImageView) bindings[14]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[13]
                , (LinearLayout) bindings[11]
                , (AnimatedFooterBinding) bindings[12]
                , (LinearLayout) bindings[17]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[16]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[4]
        );


        // Clears the binding tags that mapBindings used to locate these views.
        this.searchInput.setTag(null);
        this.resultCount.setTag(null);
        this.detailText.setTag(null);
        this.searchIcon.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[10];
        this.contentLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[9];
        this.footerLayout.setTag(null);
        this.filterPanel.setTag(null);
        // Registers the included binding as part of this one.
        setContainedBinding(this.progressLoader);
        this.progressBar.setTag(null);
        this.resultsList.setTag(null);
        this.suggestionsList.setTag(null);
        this.filterText.setTag(null);

        // Tags the root with this binding; invalidateAll then sets 0x800 and requests the first
        // full bind.
        setRootTag(root);
        // invalidate all flags -> will trigger re-binding
        invalidateAll();
    }

    /**
     * Click listener for searchIcon that passes the clicked view to the bound view model's
     * resetState.
     */
    public static class ClickHandler implements View.OnClickListener {
        private StoreListViewModel viewModel;

        public ClickHandler setViewModel(StoreListViewModel value) {
            this.viewModel = value;
            // Returns itself while it holds a view model; for null it returns null, so the caller
            // ends up installing no listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // executeBindings installs this listener only after setViewModel has received a
            // non-null model, so viewModel is set whenever a click reaches here.
            this.viewModel.resetState(view);
        }
    }
}
