/*
 * Binds the referral bottom sheet to a ReferralViewModel: text typed into referralInput is
 * forwarded to the view model, and the shimmer's visibility follows the view model's loading
 * LiveData. setViewModel, invalidateAll and LiveData changes only set dirty bits and request a
 * rebind. executeBindings later reads and clears those bits, re-registers the LiveData as observed
 * field 0, and updates the views that the set bits cover. Bit 1 marks a loading change, bit 2 a
 * new view model and bit 4 a full refresh.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di6.ReferralViewModel;

public class ReferralBottomSheetLayoutBinding extends FragmentReferralBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0, 1 and 2 (root, referralInput, shimmerLayout) have no id entry here; those are
        // the three views whose tags the constructor clears.
        sViewsWithIds.put(res.id.divider, 3);
        sViewsWithIds.put(res.id.titleText, 4);
        sViewsWithIds.put(res.id.subtitleText, 5);
        sViewsWithIds.put(res.id.hintText, 6);
        sViewsWithIds.put(res.id.footerText, 7);
    }

    @NonNull
    private final CoordinatorLayout rootCoordinator;

    /**
     * Cached so every rebind reuses one listener object and only swaps its view model.
     */
    private TextChangeListener textWatcher;

    private long mDirtyFlags = -1;

    public ReferralBottomSheetLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ReferralBottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the loading LiveData, registered at index 0.
        super(bindingComponent,
                root,
                1,
                (View) bindings[3],
                (TextView) bindings[4],
                (EditText) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (ShimmerFrameLayout) bindings[2],
                (TextView) bindings[7]);
        this.referralInput.setTag(null);
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but bit 4 falls inside both masks tested in
            // executeBindings, so every view update still runs.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ReferralViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingVisibility((MutableLiveData<Integer>) variable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable ReferralViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes executeBindings rebuild the text listener and re-read the loading
            // LiveData from the new view model.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(res.BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeLoadingVisibility(MutableLiveData<Integer> vLiveData, int fieldId) {
        // Only a whole-value change counts; any other field id returns false, so no rebind
        // follows.
        if (fieldId != res.BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 alone refreshes only the shimmer visibility.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ReferralViewModel viewModel = this.viewModel;
        TextChangeListener textWatcher = null;
        int loadingVisibility = 0;
        LiveData vLiveLoading = null;

        // Mask 7 is any pending bit; mask 6 is a new view model or a full refresh. After a
        // LiveData change alone, dirtyFlags is 1: 1 & 7 enters this block, but 1 & 6 is 0, so the
        // listener is left alone. After setViewModel, dirtyFlags is 2 and both blocks run.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                textWatcher = this.textWatcher;
                if (textWatcher == null) {
                    textWatcher = new TextChangeListener();
                    this.textWatcher = textWatcher;
                }
                textWatcher = textWatcher.withViewModel(viewModel);
            }
            if (viewModel != null) {
                vLiveLoading = viewModel.getLoadingVisibility();
            }
            // Keeps field 0 tied to the current view model's LiveData; passing null removes the
            // registration.
            updateLiveDataRegistration(0, vLiveLoading);

            Integer value = vLiveLoading != null ? (Integer) vLiveLoading.getValue() : null;
            // A missing LiveData or a null value becomes 0, which View.setVisibility treats as
            // VISIBLE.
            loadingVisibility = safeUnbox(value);
        }

        if ((dirtyFlags & 6) != 0) {
            // Only the on-text-changed slot is set, and it is null when there is no view model.
            TextViewBindingAdapter.setTextWatcher(this.referralInput, null, textWatcher, null, null);
        }
        if ((dirtyFlags & 7) != 0) {
            this.shimmerLayout.setVisibility(loadingVisibility);
        }
    }

    public static class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {
        private ReferralViewModel viewModel;

        public TextChangeListener withViewModel(ReferralViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model; executeBindings only calls this with a non-null
            // view model.
            return viewModel == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            this.viewModel.onReferralTextChanged(s, start, before, count);
        }
    }
}
