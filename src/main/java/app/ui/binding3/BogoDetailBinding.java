/*
 * Binds a home-style layout to an OffersViewModel through five observed LiveData slots, plus two
 * inverse listeners that write edited text back into LiveData. A LiveData change reaches
 * onFieldChange, which routes the slot to a handler that sets one dirty bit; invalidateAll sets
 * the full-rebind bit instead. executeBindings snapshots and clears the bits, re-reads only the
 * LiveData whose masks match, re-registers their observers, pushes the values into the views and
 * then runs the included shimmer binding. The dirty-flag word is the shared state, and every later
 * read or write of it happens inside synchronized(this).
 */
package app.ui.binding3;

import app.binding.CardPairBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.factories.OffersViewModel;
import app.ids2.BindingVariables;
import app.ids2.ResourceIds;
import app.res.LayoutIds;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The nine public views and mViewModel come from AbstractHomeBinding; this class adds the root
 * layout, one plain TextView and the included child binding.
 */
public class BogoDetailBinding extends AbstractHomeBinding {

    /**
     * -1 sets every bit, so the binding is pending before the first executeBindings().
     */
    private long dirtyFlags = -1;
    /**
     * Sized to the twelve slots that mapBindings fills; the single include entry below is
     * registered against slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the view in slot 5 contains an included layout whose own binding
        // mapBindings stores in slot 7, which is why the constructor casts bindings[7] to
        // CardPairBinding.
        sIncludes.setIncludes(5, new String[] {"layout_shimmer_bogo_detail"}
            , new int[] {7}
            , new int[] {LayoutIds.shimmerBogoDetailLayout});
        // The five ids map to slots 6 and 8 to 11. Slots 0 to 5 are absent from this map, and they
        // are exactly the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        {
            sViewsWithIds.put(ResourceIds.bogoDivider, 6);
            sViewsWithIds.put(ResourceIds.bogoHeader, 8);
            sViewsWithIds.put(ResourceIds.bogoLogo, 9);
            sViewsWithIds.put(ResourceIds.bogoSubtitle, 10);
            sViewsWithIds.put(ResourceIds.bogoItemsList, 11);
        }
    }
    /**
     * Attached to titleText only on a full rebind. When there is no view model or no subtitle
     * LiveData, the edited text is dropped, so edits made before a view model is present are not
     * kept.
     */
    private InverseBindingListener titleChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited title text back into the view model's subtitle
            String subtitleValue = TextViewBindingAdapter.getTextString(titleText);
            // Copied to a local so the null check and the use below see the same reference.
            OffersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> subtitle = viewModel.getSubtitle();
                    if (subtitle != null) {
                        // LiveData.setValue must be called on the main thread; this runs from the
                        // text watcher on the view, which is there.
                        subtitle.setValue(subtitleValue);
                    }
            }
        }
    };
    /**
     * Same pattern as titleChangedListener, but for actionText and slot 0's title LiveData; a
     * missing view model or title LiveData likewise drops the edit.
     */
    private InverseBindingListener codeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited action text back into the view model's title
            String titleValue = TextViewBindingAdapter.getTextString(actionText);
            OffersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> title = viewModel.getTitle();
                    if (title != null) {
                        title.setValue(titleValue);
                    }
            }
        }
    };
    /**
     * Root view taken from slot 0.
     */
    @NonNull
    private final ConstraintLayout rootLayout13;
    /**
     * Taken from slot 4; it is shown or hidden together with backgroundImage by the no-internet
     * visibility.
     */
    @NonNull
    private final TextView textView;
    /**
     * Child binding of the layout included in slot 5; it is dereferenced without a null check in
     * hasPendingBindings, invalidateAll and executeBindings.
     */
    @Nullable
    private final CardPairBinding shimmerBinding;

    /**
     * Twelve slots cover indices 0 to 11; mapBindings returns the array that the private
     * constructor unpacks.
     */
    public BogoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BogoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 gives one observer slot for each LiveData id 0 to 4 that onFieldChange
        // and executeBindings use. The casts follow the slot plan; for example, bindings[8] is the
        // view with id bogoHeader and becomes rootLayout, bindings[1] becomes titleText and
        // bindings[2] becomes actionText.
        super(bindingComponent, root, 5 , (ConstraintLayout) bindings[8], (ImageView) bindings[9], (ImageView) bindings[3], (View) bindings[6], (RecyclerView) bindings[11], (ShimmerFrameLayout) bindings[5], (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[2]);
            // Views in slots 0 to 5 carried the binding tags that mapBindings used to find them;
            // each tag is cleared once the view is captured.
            this.backgroundImage.setTag(null);
            this.rootLayout13 = (ConstraintLayout) bindings[0];
            this.rootLayout13.setTag(null);
            this.textView = (TextView) bindings[4];
            this.textView.setTag(null);
        this.shimmerBinding = (CardPairBinding) bindings[7];
        // Makes the child send its rebind requests through this binding, so its work runs inside
        // this binding's passes.
        setContainedBinding(this.shimmerBinding);
            this.shimmerLayout.setTag(null);
            this.titleText.setTag(null);
            this.actionText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // invalidateAll() also resets the child binding, so both start out pending.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's own bits; the child is asked after the lock is
        // released.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child alone makes the whole binding pending, even when all of this binding's
        // own bits are clear.
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 marks a full rebind; it also triggers attaching the inverse listeners in executeBindings().
            dirtyFlags = 0x40L;
        }
        shimmerBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true for every variableId and ignores the value; no dirty bit is set and no rebind
     * is requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration calls in executeBindings: 0
        // title, 1 no-internet visibility, 2 error visibility, 3 loading visibility, 4 subtitle.
        // Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNoInternetVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // Read once per pass; with a null view model every LiveData below stays null, so the
            // strings stay null and the visibilities stay 0.
            OffersViewModel viewModel = mViewModel;
            String viewModelTitleValue = null;
            String viewModelSubtitleValue = null;
            int viewModelNoInternetConnectionVisibility = 0;
            int viewModelLoadingVisibility = 0;
            int viewModelErrorVisibility = 0;

        // Bits 0x01-0x10 mark the observed live data slots, 0x40 marks a full rebind
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: after onChangeViewModelTitle sets 0x1, only this block and the actionText
            // update at the end run, because 0x1 masked with 0x62, 0x64, 0x68 and 0x70 gives zero
            // each time.
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.lifecycle.LiveData<String> viewModelOfferTitle = null;
                    if (viewModel != null) {
                        viewModelOfferTitle = viewModel.getTitle();
                    }
                // Points slot 0's observer at the current title LiveData and replaces any earlier
                // one; a null argument leaves slot 0 observing nothing.
                updateLiveDataRegistration(0, viewModelOfferTitle);

                if (viewModelOfferTitle != null) {
                    viewModelTitleValue = viewModelOfferTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.lifecycle.LiveData<Integer> viewModelNoInternetVisibilityData = null;
                    if (viewModel != null) {
                        viewModelNoInternetVisibilityData = viewModel.getNoInternetVisibility();
                    }
                updateLiveDataRegistration(1, viewModelNoInternetVisibilityData);

                // safeUnbox turns a null Integer into 0, so a missing view model or an unset
                // LiveData yields 0, which equals View.VISIBLE.
                viewModelNoInternetConnectionVisibility = ViewDataBinding.safeUnbox(viewModelNoInternetVisibilityData != null ? viewModelNoInternetVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.lifecycle.LiveData<Integer> viewModelErrorVisibilityData = null;
                    if (viewModel != null) {
                        viewModelErrorVisibilityData = viewModel.getErrorVisibility();
                    }
                updateLiveDataRegistration(2, viewModelErrorVisibilityData);

                viewModelErrorVisibility = ViewDataBinding.safeUnbox(viewModelErrorVisibilityData != null ? viewModelErrorVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.lifecycle.LiveData<Integer> viewModelLoadingVisibilityData = null;
                    if (viewModel != null) {
                        viewModelLoadingVisibilityData = viewModel.getLoadingVisibility();
                    }
                updateLiveDataRegistration(3, viewModelLoadingVisibilityData);

                viewModelLoadingVisibility = ViewDataBinding.safeUnbox(viewModelLoadingVisibilityData != null ? viewModelLoadingVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.lifecycle.LiveData<String> viewModelSubtitle = null;
                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                updateLiveDataRegistration(4, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = viewModelSubtitle.getValue();
                }
            }
        }
        // The view updates use the same masks as the reads above, so a view is only written when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x62L) != 0) {
            this.backgroundImage.setVisibility(viewModelNoInternetConnectionVisibility);
            this.textView.setVisibility(viewModelNoInternetConnectionVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.divider.setVisibility(viewModelLoadingVisibility);
        }
        // After invalidateAll sets 0x40, every mask here matches, so all five values are applied
        // in one pass.
        if ((dirtyFlags & 0x64L) != 0) {
            this.shimmerLayout.setVisibility(viewModelErrorVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Subtitle text goes into titleText, the same view whose edits titleChangedListener
            // writes back to the subtitle LiveData.
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // setTextWatcher replaces the watcher it added earlier on the view, so repeated full
            // rebinds do not stack listeners.
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, this.titleChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.actionText, null, null, null, this.codeChangedListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Title text goes into actionText, the view paired with codeChangedListener.
            TextViewBindingAdapter.setText(this.actionText, viewModelTitleValue);
        }
        // Runs the child's pending bindings last, after this layout's views are set; a child with
        // nothing pending does no work.
        ViewDataBinding.executeBindingsOn(this.shimmerBinding);
    }

    /**
     * Each of these handlers sets its bit only when fieldId equals BindingVariables.ACTION and
     * then returns true, which makes ViewDataBinding request a rebind; any other fieldId returns
     * false and changes nothing.
     */
    private boolean onChangeViewModelNoInternetVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoInternetVisibility, int fieldId) {
        if (fieldId == BindingVariables.ACTION) {
            synchronized(this) {
                // Bit 0x2 belongs to local field 1 and is read by the 0x62 masks in executeBindings().
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorVisibility, int fieldId) {
        if (fieldId == BindingVariables.ACTION) {
            synchronized(this) {
                // Bit 0x4 belongs to local field 2 and is read by the 0x64 masks in executeBindings().
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility, int fieldId) {
        if (fieldId == BindingVariables.ACTION) {
            synchronized(this) {
                // Bit 0x8 belongs to local field 3 and is read by the 0x68 masks in executeBindings().
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubtitle, int fieldId) {
        if (fieldId == BindingVariables.ACTION) {
            synchronized(this) {
                // Bit 0x10 belongs to local field 4 and is read by the 0x70 masks in executeBindings().
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == BindingVariables.ACTION) {
            synchronized(this) {
                // Bit 0x1 belongs to local field 0 and is read by the 0x61 masks in executeBindings().
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
