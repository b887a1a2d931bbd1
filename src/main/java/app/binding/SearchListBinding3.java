/*
 * Binds a StoreListViewModel to a search screen: nine LiveData getters feed view visibilities and
 * texts, and the typed search text flows back into the model's search LiveData. Changes arrive
 * through onFieldChange, which routes local field id n to a handler that sets bit 1 << n in
 * dirtyFlags; setViewModel sets 1024 and invalidateAll sets 2048. executeBindings takes and clears
 * those bits, re-reads and re-registers only the LiveData whose mask matches, then applies the
 * values. The included AnimatedFooterBinding held in toolbar follows this binding for lifecycle
 * owner, invalidation, pending checks and execution.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import app.order.viewmodel.StoreListViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;
import app.ui.binding2.AnimatedFooterBinding;

/**
 * Binding for a search list layout with twenty bound views, ten observed fields and one included
 * layout. Every observed value is tracked as one bit in dirtyFlags, and executeBindings() pushes only the views
 * whose bits are set.
 */
public class SearchListBinding3 extends SearchListBinding2 {

    /**
     * Declares that the view at binding index 9 hosts the no_search_result include, whose binding
     * is stored at index 13 and passed to the superclass as the AnimatedFooterBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Views found by id rather than by binding tag, mapped to the binding indices 14 to 19 that
     * mapBindings fills and the superclass constructor receives.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * These four views are kept only here and not passed to the superclass; they come from binding
     * indices 10, 12, 0 and 9 respectively.
     */
    @NonNull
    private final LinearLayout topLayout;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout resultLayout;
    /**
     * Created on the first pass that sees a view model and then reused, so rightIcon keeps one
     * listener object across view model swaps.
     */
    private ClickHandler clickHandler;
    private InverseBindingListener searchTextListener;
    /**
     * Bit 1 << n is set when local field n changes, for n from 0 to 9; 1024 means the view model
     * reference was replaced and 2048 means everything must be rebound. Every update after
     * construction holds the lock on this.
     */
    private long dirtyFlags;

    static {
        // Sized to the 20 binding slots that mapBindings fills for this layout.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(9, new String[]{"no_search_result"},
                new int[]{13},
                new int[]{shared.LayoutIds.no_search_result});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.headerLayout, 14);
        viewsWithIds.put(ViewIds.headerIcon, 15);
        viewsWithIds.put(ViewIds.headerTitle, 16);
        viewsWithIds.put(ViewIds.resultLabel, 17);
        viewsWithIds.put(ViewIds.loadingLayout, 18);
        viewsWithIds.put(ViewIds.shimmerLayout, 19);
    }

    public SearchListBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 20-slot array indexed by binding tag,
        // by include slot or, for the ids above, by viewsWithIds.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 20, includes, viewsWithIds));
    }

    private SearchListBinding3(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 10 here is the count of local observable fields. It has to cover localFieldId 0 to
        // 9, which onFieldChange() dispatches.
        super(dataBindingComponent, root, 10,
                (EditText) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (ImageView) bindings[15],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[14],
                (LinearLayout) bindings[11],
                (AnimatedFooterBinding) bindings[13],
                (LinearLayout) bindings[18],
                (ProgressBar) bindings[3],
                (TextView) bindings[17],
                (RecyclerView) bindings[6],
                (ShimmerFrameLayout) bindings[19],
                (RecyclerView) bindings[7],
                (TextView) bindings[16],
                (TextView) bindings[4]);
        // Inverse side of the two-way search text: on each text change it copies the field's
        // current text into the view model's search LiveData. With no view model or a null
        // LiveData the typed text is dropped and stays only in the view.
        this.searchTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(SearchListBinding3.this.searchInput);
                StoreListViewModel viewModel = SearchListBinding3.this.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> searchText = viewModel.getSearchText();
                    if (searchText != null) {
                        // When this is the LiveData registered as local field 7, its change sets
                        // bit 128 and the next pass writes the text back into searchInput.
                        searchText.setValue(text);
                    }
                }
            }
        };
        // -1 sets every bit, so the binding counts as dirty until the first executeBindings() clears it.
        this.dirtyFlags = -1L;
        // Each mapped view's tag is cleared once its reference is held; setRootTag at the end then
        // tags the root with this binding.
        this.searchInput.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rightIcon.setTag(null);
        // Index 0 is the root itself, the NestedScrollView; indices 10, 12 and 9 are the three
        // private LinearLayouts.
        Object obj = bindings[0];
        this.scrollView = (NestedScrollView) obj;
        this.scrollView.setTag(null);
        obj = bindings[10];
        this.topLayout = (LinearLayout) obj;
        this.topLayout.setTag(null);
        obj = bindings[12];
        this.bottomLayout = (LinearLayout) obj;
        this.bottomLayout.setTag(null);
        obj = bindings[9];
        this.resultLayout = (LinearLayout) obj;
        this.resultLayout.setTag(null);
        this.filterLayout.setTag(null);
        // Makes this binding the container of the included footer binding, so the footer's rebind
        // requests go through this binding.
        setContainedBinding(this.toolbar);
        this.progressBar.setTag(null);
        this.resultList.setTag(null);
        this.suggestionList.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 2048 and schedules the first pass, which reads every
        // LiveData and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its own LiveData with the same lifecycle
        // owner as this one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        // 2048 marks a full rebind of every expression
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending field bits, which loses nothing
            // because every mask in executeBindings includes 2048.
            this.dirtyFlags = 2048;
        }
        // The included binding is invalidated too, so a full rebind also redraws the footer.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, work pending in the included binding still counts as pending.
        return this.toolbar.hasPendingBindings();
    }

    /**
     * Runs for local field 8. It marks bit 256, but no branch in executeBindings() reads that bit on its own.
     */
    private boolean onChangeViewModel(AnimatedFooterBinding footer, int fieldId) {
        // Only whole-object notifications (_all) mark a bit, here and in the handlers below; any
        // other field id returns false, telling the caller nothing changed.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 4, the getMessageText LiveData; bit 16 gates the subtitleText text
     * update.
     */
    private boolean onChangeTitleText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, getVisibilityState; bit 4 gates the topLayout visibility.
     */
    private boolean onChangeCountVisible(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, getTitleVisibility; bit 1 gates the resultList visibility.
     */
    private boolean onChangeProgressVisible(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 7, getSearchText; bit 128 gates writing the text into searchInput.
     */
    private boolean onChangeMessageText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, getProgressVisibility; bit 2 gates the progressBar visibility.
     */
    private boolean onChangeStateVisible(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 5, getEmptyVisibility; bit 32 gates the rightIcon visibility.
     */
    private boolean onChangeEmptyVisible(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 6, getResultCountVisibility; bit 64 gates the resultLayout visibility.
     */
    private boolean onChangeListVisible(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 9, getLoadingVisibility; bit 512 gates the suggestionList visibility.
     */
    private boolean onChangeNoResultVisible(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 3, getRetryVisibility; bit 8 gates the visibility of both titleText and
     * secondText.
     */
    private boolean onChangeSearchVisible(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the VIEW_MODEL variable id; any other id is ignored and reported as false.
        // A non-null value that is not a StoreListViewModel makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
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
        // The local field id is the slot number passed to updateLiveDataRegistration in
        // executeBindings; field 8 is the included footer binding rather than a LiveData, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeProgressVisible((MutableLiveData) object, fieldId);
            case 1:
                return onChangeStateVisible((MutableLiveData) object, fieldId);
            case 2:
                return onChangeCountVisible((MutableLiveData) object, fieldId);
            case 3:
                return onChangeSearchVisible((MutableLiveData) object, fieldId);
            case 4:
                return onChangeTitleText((MutableLiveData) object, fieldId);
            case 5:
                return onChangeEmptyVisible((MutableLiveData) object, fieldId);
            case 6:
                return onChangeListVisible((MutableLiveData) object, fieldId);
            case 7:
                return onChangeMessageText((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModel((AnimatedFooterBinding) object, fieldId);
            case 9:
                return onChangeNoResultVisible((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable StoreListViewModel viewModel) {
        // Bit 1024 is in every mask in executeBindings, so the next pass re-reads and re-registers
        // all nine LiveData against the new model and rebuilds the click listener; the text
        // watcher, gated on 2048 alone, is left as it is.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String searchText;
        int loadingVisibility;
        Integer value;
        int titleVisibility;
        int progressVisibility;
        int visibilityState;
        int retryVisibility;
        int emptyVisibility;
        int resultCount;
        ClickHandler clickHandler;
        String messageText;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means changes that arrive while this
            // pass runs set fresh bits and are handled by a later pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoreListViewModel storeListViewModel = this.viewModel;
        // 3839 is every bit from 1 to 2048 except 256, so a change reported only by the footer
        // field skips all reads and falls to the else branch.
        if ((flags & 3839) != 0) {
            LiveData liveData;
            // Each mask is 2048 | 1024 | one field bit: 3073 = 2048 + 1024 + 1, so this LiveData
            // is re-read on a full rebind, a new model or a change in local field 0.
            if ((flags & 3073) != 0) {
                if (storeListViewModel != null) {
                    liveData = storeListViewModel.getTitleVisibility();
                } else {
                    liveData = null;
                }
                // Moves the observer for slot 0 onto the current LiveData, or drops it when
                // liveData is null, so later value changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    value = (Integer) liveData.getValue();
                } else {
                    value = null;
                }
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE; with no model or
                // no value yet, resultList is shown.
                titleVisibility = ViewDataBinding.safeUnbox(value);
            } else {
                titleVisibility = 0;
            }
            if ((flags & 3074) != 0) {
                if (storeListViewModel != null) {
                    liveData = storeListViewModel.getProgressVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    value = (Integer) liveData.getValue();
                } else {
                    value = null;
                }
                progressVisibility = ViewDataBinding.safeUnbox(value);
            } else {
                progressVisibility = 0;
            }
            if ((flags & 3076) != 0) {
                if (storeListViewModel != null) {
                    liveData = storeListViewModel.getVisibilityState();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    value = (Integer) liveData.getValue();
                } else {
                    value = null;
                }
                visibilityState = ViewDataBinding.safeUnbox(value);
            } else {
                visibilityState = 0;
            }
            // 3072 is 2048 | 1024, so the listener is rebuilt only on a full rebind or a new
            // model, not on LiveData changes.
            if ((flags & 3072) != 0) {
                if (storeListViewModel != null) {
                    if (this.clickHandler == null) {
                        this.clickHandler = new ClickHandler();
                    }
                    // For a non-null model setViewModel returns the handler itself, so the cached
                    // object is what gets installed.
                    clickHandler = this.clickHandler.setViewModel(storeListViewModel);
                } else {
                    clickHandler = null;
                }
            } else {
                clickHandler = null;
            }
            if ((flags & 3080) != 0) {
                if (storeListViewModel != null) {
                    liveData = storeListViewModel.getRetryVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    value = (Integer) liveData.getValue();
                } else {
                    value = null;
                }
                retryVisibility = ViewDataBinding.safeUnbox(value);
            } else {
                retryVisibility = 0;
            }
            if ((flags & 3088) != 0) {
                if (storeListViewModel != null) {
                    liveData = storeListViewModel.getMessageText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    messageText = (String) liveData.getValue();
                } else {
                    messageText = null;
                }
            } else {
                messageText = null;
            }
            if ((flags & 3104) != 0) {
                if (storeListViewModel != null) {
                    liveData = storeListViewModel.getEmptyVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    value = (Integer) liveData.getValue();
                } else {
                    value = null;
                }
                emptyVisibility = ViewDataBinding.safeUnbox(value);
            } else {
                emptyVisibility = 0;
            }
            if ((flags & 3136) != 0) {
                if (storeListViewModel != null) {
                    liveData = storeListViewModel.getResultCountVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    value = (Integer) liveData.getValue();
                } else {
                    value = null;
                }
                resultCount = ViewDataBinding.safeUnbox(value);
            } else {
                resultCount = 0;
            }
            if ((flags & 3200) != 0) {
                if (storeListViewModel != null) {
                    liveData = storeListViewModel.getSearchText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    searchText = (String) liveData.getValue();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
            // 3584 = 2048 + 1024 + 512; local field 8 has no LiveData, so slot 9 follows slot 7
            // here.
            if ((flags & 3584) != 0) {
                if (storeListViewModel != null) {
                    liveData = storeListViewModel.getLoadingVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    value = (Integer) liveData.getValue();
                } else {
                    value = null;
                }
                loadingVisibility = ViewDataBinding.safeUnbox(value);
            } else {
                loadingVisibility = 0;
            }
        } else {
            // Reached when only bit 256 or no bit is set; these defaults are never applied,
            // because every setter below is gated on a mask this case fails.
            retryVisibility = 0;
            visibilityState = 0;
            progressVisibility = 0;
            titleVisibility = 0;
            resultCount = 0;
            emptyVisibility = 0;
            loadingVisibility = 0;
            searchText = null;
            messageText = null;
            clickHandler = null;
        }
        // Each view is touched only when its mask matches: if getProgressVisibility posts 8, field
        // 1 sets bit 2, flags is 2, and of these branches only the progressBar one runs, applying
        // 8.
        if ((flags & 3200) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, searchText);
        }
        // The text watcher carrying searchTextListener is installed only on a full rebind, so it
        // is set once per invalidateAll rather than on every text update.
        if ((flags & 2048) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchTextListener);
        }
        if ((flags & 3080) != 0) {
            this.titleText.setVisibility(retryVisibility);
            this.secondText.setVisibility(retryVisibility);
        }
        if ((flags & 3088) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, messageText);
        }
        // A null handler clears the click listener when there is no model.
        if ((flags & 3072) != 0) {
            this.rightIcon.setOnClickListener(clickHandler);
        }
        if ((flags & 3104) != 0) {
            this.rightIcon.setVisibility(emptyVisibility);
        }
        if ((flags & 3076) != 0) {
            this.topLayout.setVisibility(visibilityState);
        }
        if ((flags & 3136) != 0) {
            this.resultLayout.setVisibility(resultCount);
        }
        if ((flags & 3074) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((flags & 3073) != 0) {
            this.resultList.setVisibility(titleVisibility);
        }
        if ((flags & 3584) != 0) {
            this.suggestionList.setVisibility(loadingVisibility);
        }
        // Runs pending bindings of the included footer after this layout's own updates, including
        // on a pass where no local bit was set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    /**
     * Click listener bound to rightIcon; it forwards each click, with the clicked view, to the
     * model's resetState.
     */
    public static class ClickHandler implements View.OnClickListener {
        private StoreListViewModel viewModel;

        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener and
         * clear the listener.
         */
        public ClickHandler setViewModel(StoreListViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            // viewModel is non-null whenever executeBindings installed this listener, since
            // executeBindings calls setViewModel only with a non-null model.
            this.viewModel.resetState(v);
        }
    }
}
