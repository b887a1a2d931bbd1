/*
 * Binds a search screen to a DeliveryAddressViewModel. Eight LiveData values from the view model
 * drive the texts and visibilities of views. Click handlers and a text watcher from the view model
 * are attached to the input and the icons, and an included footer layout is bound as a child
 * binding. Setting the view model, a LiveData change or invalidateAll each set bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots the bits, re-reads and re-registers only
 * the LiveData whose bits are set, and writes only the matching views; typed text flows back
 * through searchTextListener.
 */
package app.binding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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

import app.address2.DeliveryAddressViewModel;
import app.BR;
import app.res.ViewIds;
import common.LayoutIds;
import app.ui.binding2.AnimatedFooterBinding;

public class SearchResultsBindingImpl extends SearchBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        // The layout has eighteen slots in all. Slot 8, the no-results LinearLayout, hosts the
        // included layout, whose binding is placed in slot 9 and becomes footerBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(8, new String[] {"no_search_result"},
                new int[] {9}, new int[] {LayoutIds.noSearchResult});

        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 10 to 17. Slots 0 to 8 are absent from this table and are filled by
        // mapBindings from binding tags.
        sViewsWithIds.put(ViewIds.searchHeaderLayout, 10);
        sViewsWithIds.put(ViewIds.searchIcon, 11);
        sViewsWithIds.put(ViewIds.searchTitleText, 12);
        sViewsWithIds.put(ViewIds.searchCard, 13);
        sViewsWithIds.put(ViewIds.searchContainer, 14);
        sViewsWithIds.put(ViewIds.searchBarLayout, 15);
        sViewsWithIds.put(ViewIds.searchBarIcon, 16);
        sViewsWithIds.put(ViewIds.searchHintText, 17);
    }

    /**
     * Root view, taken from slot 0.
     */
    @NonNull
    private final NestedScrollView mScrollView;
    /**
     * Slot 8 both hosts the included footer and has its visibility driven by
     * getClearSearchVisibility.
     */
    @NonNull
    private final LinearLayout mNoResultsContainer;

    /**
     * Two-way path: edits in searchInput are written back into the view model's search text.
     * Nothing is written while the view model or its LiveData is null.
     */
    private InverseBindingListener searchTextListener = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            String searchTextVal = TextViewBindingAdapter.getTextString(searchInput);
            // The field is read when the change happens, so edits go to whichever view model is
            // current at that moment.
            DeliveryAddressViewModel viewModel = SearchResultsBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> searchText = viewModel.getSearchText();
                if (searchText != null) {
                    searchText.setValue(searchTextVal);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x80 match LiveData local ids 0 to 7 in order; 0x100 is the footer binding,
     * 0x400 a new view model and 0x800 a full invalidation. Every mask in executeBindings except
     * the inverse-listener one includes 0xc00, so either of the last two refreshes every view.
     */
    private long mDirtyFlags = -1;
    /**
     * These handlers are created once and re-pointed at each new view model, so the same listener
     * objects are reused across rebinds.
     */
    private SearchClickHandler searchClickHandler;
    private ClearClickHandler clearClickHandler;
    /**
     * Holds the watcher added on the last view-model pass, so the next pass can remove it.
     */
    private TextWatcher searchTextWatcher;

    public SearchResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, sViewsWithIds));
    }

    private SearchResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Nine observed local fields: ids 0 to 7 for the view model's LiveData and 8 for the
        // footer binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 9
                , (ConstraintLayout) bindings[14]
                , (EditText) bindings[4]
                , (TextView) bindings[7]
                , (ImageView) bindings[11]
                , (ImageView) bindings[3]
                , (ImageView) bindings[16]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[10]
                , (AnimatedFooterBinding) bindings[9]
                , (ProgressBar) bindings[1]
                , (CardView) bindings[13]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[17]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
        );
        this.searchInput.setTag(null);
        this.searchHintText.setTag(null);
        this.searchIcon.setTag(null);
        this.mScrollView = (NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mNoResultsContainer = (LinearLayout) bindings[8];
        this.mNoResultsContainer.setTag(null);
        // Links footerBinding to this binding as its container. Its pending state, invalidation,
        // lifecycle owner and execution are also forwarded by the methods below.
        this.setContainedBinding(this.footerBinding);
        this.progressBar.setTag(null);
        this.backIcon.setTag(null);
        this.resultList.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        // The footer's own pending work counts as well, so a caller waiting for no pending
        // bindings also waits for the footer.
        if (footerBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x800L;
        }
        // The footer keeps separate dirty state, so it is invalidated too.
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and other ids return false. A value of another type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Ids 0 to 7 are the indices given to updateLiveDataRegistration in executeBindings, so
        // each case's cast must match the getter registered at that index. An unknown id returns
        // false, and no rebind follows.
        switch (localFieldId)
        {
            case 0:
                return onChangeProgressVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeLoadingState((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeCountVisibility((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeQueryText((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeErrorText((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeSearchVisibility((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeNoResultsVisibility((MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeEmptyText((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeIncludedBinding((AnimatedFooterBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 tracks getLoadingVisibility, which executeBindings applies to resultList's
     * visibility.
     */
    private boolean onChangeProgressVisibility(MutableLiveData<Integer> data, int fieldId)
    {
        // Only a whole-object change, BR._all, sets the bit and returns true, which lets the base
        // class request a rebind; any other field id is ignored. The methods below repeat this
        // pattern with one bit per local id.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 tracks getClearSearchVisibility, which is applied to mNoResultsContainer.
     */
    private boolean onChangeLoadingState(MutableLiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 tracks getSearchResultVisibility, which is shown on progressBar.
     */
    private boolean onChangeCountVisibility(MutableLiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x8 tracks getAddressText, which is written into subtitleText.
     */
    private boolean onChangeQueryText(MutableLiveData<String> data, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x10 tracks getEmptyMessage, which is written into searchHintText.
     */
    private boolean onChangeErrorText(MutableLiveData<String> data, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x20 tracks getErrorVisibility, which is applied to backIcon.
     */
    private boolean onChangeSearchVisibility(MutableLiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeNoResultsVisibility(MutableLiveData<Integer> data, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeEmptyText(MutableLiveData<String> data, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects none of the view updates in executeBindings. The returned true still
     * triggers a pass, and that pass ends by running the footer's own bindings.
     */
    private boolean onChangeIncludedBinding(AnimatedFooterBinding data, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The footer gets the same owner, so its LiveData are observed under the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(owner);
        footerBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setViewModel(@Nullable DeliveryAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every LiveData mask. A new view model therefore re-reads all eight
            // values, moves each observer to the new LiveData, and rebuilds the click handlers and
            // the watcher.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String queryText = null;
        String errorText = null;
        String emptyText = null;
        DeliveryAddressViewModel viewModel = this.viewModel;
        int progressVisibility = 0;
        int loadingStateVisibility = 0;
        int countVisibility = 0;
        int queryVisibility = 0;
        int searchVisibility = 0;
        TextWatcher textWatcher = null;
        ClearClickHandler clearClickHandler = null;
        SearchClickHandler searchClickHandler = null;

        // 0xcff is the union of the eight LiveData bits with 0x400 and 0x800, so a footer-only
        // change (0x100) skips every read. For example, with only 0x4 set, just the
        // getSearchResultVisibility block runs, and later only progressBar's visibility is
        // written.
        if ((0xcffL & dirtyFlags) != 0)
        {
            if ((dirtyFlags & 0xc01L) != 0)
            {
                // With a null view model the LiveData is null, so registering null at id 0 drops
                // any earlier observer. safeUnbox(null) then yields 0, which is View.VISIBLE.
                LiveData<Integer> searchResultVisibility = (viewModel != null) ? viewModel.getLoadingVisibility() : null;
                updateLiveDataRegistration(0, searchResultVisibility);
                int visibility1 = ViewDataBinding.safeUnbox((searchResultVisibility != null) ? searchResultVisibility.getValue() : null);
                loadingStateVisibility = visibility1;
            }
            if ((dirtyFlags & 0xc02L) != 0)
            {
                LiveData<Integer> count = (viewModel != null) ? viewModel.getClearSearchVisibility() : null;
                updateLiveDataRegistration(1, count);
                int visibility1 = ViewDataBinding.safeUnbox((count != null) ? count.getValue() : null);
                countVisibility = visibility1;
            }
            if ((dirtyFlags & 0xc04L) != 0)
            {
                LiveData<Integer> query = (viewModel != null) ? viewModel.getSearchResultVisibility() : null;
                updateLiveDataRegistration(2, query);
                int visibility1 = ViewDataBinding.safeUnbox((query != null) ? query.getValue() : null);
                queryVisibility = visibility1;
            }
            // Handlers and the watcher are built only for a non-null view model. Otherwise they
            // stay null, and the listeners and the watcher are cleared below.
            if (((dirtyFlags & 0xc00L) != 0) && (viewModel != null))
            {
                SearchClickHandler searchClickHandler1 = this.searchClickHandler;
                if (searchClickHandler1 == null)
                {
                   searchClickHandler1 = new SearchClickHandler();
                   this.searchClickHandler = searchClickHandler1;
                }
                searchClickHandler = searchClickHandler1.bindViewModel(viewModel);
                ClearClickHandler clearClickHandler1 = this.clearClickHandler;
                if (clearClickHandler1 == null)
                {
                    clearClickHandler1 = new ClearClickHandler();
                    this.clearClickHandler = clearClickHandler1;
                }
                clearClickHandler = clearClickHandler1.bindViewModel(viewModel);
                // A fresh watcher is requested on every 0xc00 pass, including full invalidations.
                textWatcher = viewModel.createSearchTextWatcher();
            }
            if ((dirtyFlags & 0xc08L) != 0)
            {
                LiveData<String> query = (viewModel != null) ? viewModel.getAddressText() : null;
                updateLiveDataRegistration(3, query);
                String text = ((query != null) ? ((String) query.getValue()) : null);
                queryText = text;
            }
            if ((dirtyFlags & 0xc10L) != 0)
            {
                LiveData<String> queryError = (viewModel != null) ? viewModel.getEmptyMessage() : null;
                updateLiveDataRegistration(4, queryError);
                String text = ((queryError != null) ? ((String) queryError.getValue()) : null);
                errorText = text;
            }
            if ((dirtyFlags & 0xc20L) != 0)
            {
                LiveData<Integer> errorVisibility = (viewModel != null) ? viewModel.getErrorVisibility() : null;
                updateLiveDataRegistration(5, errorVisibility);
                int visibility1 = ViewDataBinding.safeUnbox((errorVisibility != null) ? errorVisibility.getValue() : null);
                searchVisibility = visibility1;
            }
            if ((dirtyFlags & 0xc40L) != 0)
            {
                LiveData<Integer> noResultsVisibility = (viewModel != null) ? viewModel.getSearchHintVisibility() : null;
                updateLiveDataRegistration(6, noResultsVisibility);
                int visibility1 = ViewDataBinding.safeUnbox((noResultsVisibility != null) ? noResultsVisibility.getValue() : null);
                progressVisibility = visibility1;
            }
            if ((dirtyFlags & 0xc80L) != 0)
            {
                LiveData<String> emptyMessage = (viewModel != null) ? viewModel.getSearchText() : null;
                updateLiveDataRegistration(7, emptyMessage);
                String text = ((emptyMessage != null) ? ((String) emptyMessage.getValue()) : null);
                emptyText = text;
            }
        }
        // Ids, bits and target views are not matched by name. For example, bit 0x80 carries
        // getSearchText into searchInput, and bit 0x40 carries getSearchHintVisibility into
        // searchIcon.
        if ((dirtyFlags & 0xc80L) != 0)
        {
            TextViewBindingAdapter.setText(this.searchInput, emptyText);
        }
        if ((dirtyFlags & 0xc00L) != 0)
        {
            // Each new view model replaces the watcher added for the previous one.
            this.searchInput.removeTextChangedListener(this.searchTextWatcher);
            this.searchTextWatcher = textWatcher;
            if (textWatcher != null) this.searchInput.addTextChangedListener(textWatcher);
            // searchIcon clicks reach onClearClick, and subtitleText clicks reach
            // onCurrentLocationClick. A null handler removes the listener.
            this.searchIcon.setOnClickListener(searchClickHandler);
            this.subtitleText.setOnClickListener(clearClickHandler);
        }
        if ((dirtyFlags & 0x800L) != 0)
        {
            // The two-way listener is attached only when 0x800 is set, that is on the first bind
            // and after invalidateAll. It reads this.viewModel on each change, so a new view model
            // needs no re-attach.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);
        }
        if ((dirtyFlags & 0xc10L) != 0)
        {
            TextViewBindingAdapter.setText(this.searchHintText, errorText);
        }
        if ((dirtyFlags & 0xc40L) != 0)
        {
            this.searchIcon.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0)
        {
            this.mNoResultsContainer.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0)
        {
            this.progressBar.setVisibility(queryVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0)
        {
            this.backIcon.setVisibility(searchVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0)
        {
            this.resultList.setVisibility(loadingStateVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0)
        {
            TextViewBindingAdapter.setText(subtitleText, queryText);
        }
        // The footer binds after this binding's own views, in the same pass.
        ViewDataBinding.executeBindingsOn(footerBinding);
    }

    // Listener Stub Implementations
    public static class SearchClickHandler implements View.OnClickListener {
        /**
         * Null until bindViewModel is first called; a view only receives the handler once a
         * non-null view model is set.
         */
        private DeliveryAddressViewModel viewModel;
        public SearchClickHandler bindViewModel(DeliveryAddressViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model lets the caller clear the view's listener
            // instead of installing a handler with nothing to call.
            return (viewModel == null) ? null : this;
        }
        /**
         * Forwards the click to the bound view model's onClearClick.
         */
        @Override
        public void onClick(View arg0) { this.viewModel.onClearClick(arg0); }
    }
    public static class ClearClickHandler implements View.OnClickListener {
        private DeliveryAddressViewModel viewModel;
        public ClearClickHandler bindViewModel(DeliveryAddressViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        /**
         * Forwards the click to the bound view model's onCurrentLocationClick.
         */
        @Override
        public void onClick(View arg0) { this.viewModel.onCurrentLocationClick(arg0); }
    }
}
