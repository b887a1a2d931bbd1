/*
 * Binds a search layout to a CouponViewModel. Four Integer LiveData values from the item set the
 * visibility of the content area, the shimmer container, the results layout and a divider, and a
 * text watcher forwards edits in the search EditText to the item. LiveData changes and setItem OR
 * bits into dirtyFlags under the object lock. executeBindings takes and clears those bits,
 * re-registers the LiveData observers for the current item and updates only views whose bits are
 * set. The watcher is one SearchTextListener reused across passes and pointed at the latest item.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.model.CouponViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

public class SearchBarBinding extends SearchResultsBinding {

    /**
     * No include tags, so every view comes straight from the root's hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * The ids below fill slots 6 to 14. Slots 0 to 5 are views found by their layout tags, which
     * makes the fifteen slots asked of mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.searchDivider, 6);
        viewIdMap.put(ViewIds.searchBarLayout, 7);
        viewIdMap.put(ViewIds.searchIcon, 8);
        viewIdMap.put(ViewIds.searchTitle, 9);
        viewIdMap.put(ViewIds.searchButton, 10);
        viewIdMap.put(ViewIds.suggestionList, 11);
        viewIdMap.put(ViewIds.loadingAnimation, 12);
        viewIdMap.put(ViewIds.emptyMessage, 13);
        viewIdMap.put(ViewIds.searchHint, 14);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final ConstraintLayout contentLayout;

    @NonNull
    private final LinearLayout suggestionsLayout;

    @NonNull
    private final LinearLayout resultsLayout;

    /**
     * Created lazily on the first pass that has an item, then reused so setTextWatcher is not
     * handed a new object on every pass.
     */
    private SearchTextListener textListener;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x20.
     */
    private long dirtyFlags = -1;

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, 0 to 3, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 4,
                (LottieAnimationView) bindings[12],
                (Button) bindings[10],
                (RecyclerView) bindings[11],
                (TextView) bindings[13],
                (ImageView) bindings[8],
                (ConstraintLayout) bindings[7],
                (EditText) bindings[1],
                (View) bindings[6],
                (ShimmerFrameLayout) bindings[3],
                (TextView) bindings[14],
                (TextView) bindings[9]);
        // Removes the layout tag used to locate the input; the other kept views get the same
        // treatment below.
        searchInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        contentLayout = (ConstraintLayout) bindings[2];
        contentLayout.setTag(null);
        suggestionsLayout = (LinearLayout) bindings[4];
        suggestionsLayout.setTag(null);
        resultsLayout = (LinearLayout) bindings[5];
        resultsLayout.setTag(null);
        shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask executeBindings tests, so a full rebind refreshes every view
            // and the watcher.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; any other id returns false. An item value that is not a
        // CouponViewModel fails the cast.
        if (BindingVariables.item == variableId) {
            setItem((CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers slot 0 to emptyVisibility, 1 to clearVisibility, 2 to
        // listVisibility and 3 to progressVisibility. Each handler here sets only its own bit.
        switch (localFieldId) {
            case 0:
                return onChangeQueryText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeResultCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeErrorCount((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQueryText(androidx.lifecycle.MutableLiveData<Integer> live, int fieldId) {
        // Only a change reported as _all marks the bit and returns true; other field ids leave the
        // views untouched. The other three handlers apply the same rule.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<Integer> live, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultCount(androidx.lifecycle.MutableLiveData<Integer> live, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorCount(androidx.lifecycle.MutableLiveData<Integer> live, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable CouponViewModel viewModel) {
        // Stores the item in the superclass field before setting the bit, so the pass scheduled by
        // requestRebind reads the new value.
        this.item = viewModel;
        synchronized (this) {
            // 0x10 is in every tested mask, so a new item re-registers all four LiveData values
            // and re-points the watcher.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting in one locked step means a change arriving mid-pass sets fresh
            // bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        SearchTextListener textListener = null;
        // safeUnbox turns a null value into 0, which is View.VISIBLE. A missing item or an unset
        // LiveData therefore leaves its view shown.
        int emptyVisibility = 0;
        int shimmerVisibility = 0;
        int listVisibility = 0;
        int progressVisibility = 0;
        CouponViewModel item = this.item;
        // Bits 0x1-0x8 track the four LiveData fields, 0x10 the item, 0x20 a full rebind.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: after a clearVisibility change dirtyFlags is 0x2. 0x2 & 0x31 is zero and
            // 0x2 & 0x32 is nonzero, so only the shimmer block and the shimmer visibility update
            // run.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData emptyData = null;
                if (item != null) {
                    emptyData = item.emptyVisibility;
                }
                // Moves observer slot 0 to the current item's LiveData, or drops it when the item
                // is null, so an old item stops driving the view.
                updateLiveDataRegistration(0, emptyData);
                emptyVisibility = safeUnbox(emptyData != null ? (Integer) emptyData.getValue() : null);
            }
            // The watcher depends only on the item and full rebinds, so LiveData bits alone never
            // reach this block.
            if ((dirtyFlags & 0x30L) != 0) {
                if (item != null) {
                    if (this.textListener == null) {
                        this.textListener = new SearchTextListener();
                    }
                    // setViewModel returns the listener itself for a non-null item. A null item
                    // leaves the local listener null.
                    textListener = this.textListener.setViewModel(item);
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData shimmerData = null;
                if (item != null) {
                    shimmerData = item.clearVisibility;
                }
                updateLiveDataRegistration(1, shimmerData);
                shimmerVisibility = safeUnbox(shimmerData != null ? (Integer) shimmerData.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData listData = null;
                if (item != null) {
                    listData = item.listVisibility;
                }
                updateLiveDataRegistration(2, listData);
                listVisibility = safeUnbox(listData != null ? (Integer) listData.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData progressData = null;
                if (item != null) {
                    progressData = item.progressVisibility;
                }
                updateLiveDataRegistration(3, progressData);
                progressVisibility = safeUnbox(progressData != null ? (Integer) progressData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Passing a null listener, as happens with no item, makes the adapter detach the
            // watcher it installed before.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, textListener, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The divider follows progressVisibility from slot 3, not a view of its own name.
            divider.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            contentLayout.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            resultsLayout.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            shimmerLayout.setVisibility(shimmerVisibility);
        }
    }

    /**
     * Bridges the adapter's text callback to the current item; it is only installed while
     * setViewModel has returned it for a non-null item.
     */
    public static class SearchTextListener implements TextViewBindingAdapter.OnTextChanged {

        private CouponViewModel viewModel;

        public SearchTextListener setViewModel(CouponViewModel value) {
            this.viewModel = value;
            // Returning null for a null item lets executeBindings pass no listener and so detach
            // the watcher.
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.viewModel.onTextChanged(s, start, before, count);
        }

    }

}
