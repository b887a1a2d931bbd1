/*
 * Binds views to an EditEmailViewModel with the same bit scheme. Five LiveData values sit in
 * observed slots 0 to 4, and a change in slot n sets bit 1<<n. setViewModel sets 0x20 and
 * invalidateAll sets 0x40. executeBindings takes and clears the bits, rereads and re-registers
 * only the matching LiveData, and writes the results into subtitleText, buttonText, shimmerLayout
 * and searchInput. buttonText's text flows back into the model, searchInput edits reach the
 * model's onTextChanged, and one click listener ends in onNextClick.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.telterio.profile.generated.callback.OnClickListener;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.core.resources.MiscIds;
import app.core.resources.ViewIds;
import app.profile.EditEmailViewModel;

public class ProfileSummaryBinding extends SearchBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to indices 5 to 11 of the 12-entry array. For example, ViewIds.formLayout lands at
     * 5 and is passed up as the ConstraintLayout argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.formLayout, 5);
        sViewsWithIds.put(ViewIds.animationView, 6);
        sViewsWithIds.put(ViewIds.avatarImage, 7);
        sViewsWithIds.put(ViewIds.captionText, 8);
        sViewsWithIds.put(ViewIds.hintText, 9);
        sViewsWithIds.put(ViewIds.descriptionText, 10);
        sViewsWithIds.put(ViewIds.statusText, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Runs after buttonText's text changes and writes the text into getErrorText(), the slot 1
     * LiveData that executeBindings copies back into buttonText. Nothing is stored while the model
     * or that LiveData is null.
     */
    private InverseBindingListener inverseTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.errorText.getValue()
            String textString = TextViewBindingAdapter.getTextString(buttonText);
            // viewModel != null
            EditEmailViewModel viewModel = ProfileSummaryBinding.this.viewModel;
            if (viewModel != null) {
                // viewModel.errorText null check
                MutableLiveData<String> this_ = viewModel.getErrorText();
                if (this_ != null) {
                    // Fires the slot 1 observer, which sets 0x2 and asks for a rebind.
                    // TextViewBindingAdapter.setText then sees that buttonText already holds this
                    // text.
                    this_.setValue(textString);
                }
            }
        }
    };
    /**
     * Created once and reused; bind repoints it at each new non-null model.
     */
    private SummaryTextWatcher summaryWatcher;
    // dirty flag
    private long dirtyFlags = -1;

    /**
     * mapBindings returns 12 entries: index 0 is the root, 1 to 4 are the tagged views, and 5 to
     * 11 come from sViewsWithIds.
     */
    public ProfileSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProfileSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots; it matches the cases 0 to 4 in
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5, (AppCompatImageView) bindings[7], (EditText) bindings[1], (ConstraintLayout) bindings[5], (LottieAnimationView) bindings[6], (ShimmerFrameLayout) bindings[4], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[8]);
        this.searchInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.buttonText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);

        // Replaces the initial -1 with 0x40, the full-refresh bit here, so the first pass also
        // attaches the click listener and the inverse listener.
        invalidateAll();
    }

    /**
     * Handles slot 0, getMessage(). Only fieldId MiscIds.noneId sets 0x1 and returns true so that
     * a rebind follows. The other handlers cover slot 1 (0x2), slot 2 (0x4), slot 3 (0x8) and slot
     * 4 (0x10).
     */
    private boolean onChangeTitle(MutableLiveData<String> titleMutableLiveData, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(MutableLiveData<Boolean> enabledMutableLiveData, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLikes(MutableLiveData<Integer> likesMutableLiveData, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(MutableLiveData<String> subtitleMutableLiveData, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComments(MutableLiveData<Integer> commentsMutableLiveData, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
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

    /**
     * 0x40 is part of every mask in executeBindings, so assigning it alone forces every block to
     * run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((EditEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must agree with the first argument of each updateLiveDataRegistration in
        // executeBindings, or a change would set the wrong dirty bit.
        switch (localFieldId) {
            case 0: {
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeComments((MutableLiveData<Integer>) object, fieldId);
            }
            case 3: {
                return onChangeLikes((MutableLiveData<Integer>) object, fieldId);
            }
            case 4: {
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Ignores position and view because only one listener is created. The model is read at click
     * time, so the click does nothing while it is null.
     */
    @Override
    public final void onPositionClicked(int position, View view){
        // viewModel != null
        EditEmailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onNextClick();
        }
    }

    /**
     * ORs in 0x20 so that pending bits survive. 0x20 is in every mask except the 0x40-only block,
     * so a new model rereads all five LiveData and rebinds the searchInput watcher but keeps the
     * click listener.
     */
    @Override
    public void setViewModel(@Nullable EditEmailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(MiscIds.viewModel);
        super.requestRebind();
    }

    /**
     * Bits: 0x1 message, 0x2 error text, 0x4 content visibility, 0x8 progress visibility, 0x10
     * loading, 0x20 new model, 0x40 full refresh. Each mask is one slot bit plus 0x60; for
     * example, 0x70 = 0x10 | 0x20 | 0x40.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // Reads and clears under the lock that the onChange handlers use, so no bit is lost
        // between passes.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // visibility values
        int processVisibility = 0;
        int contentVisibility = 0;
        // boolean values
        boolean viewModelEnabled = false;
        // text values
        String viewModelTitle = null;
        String viewModelError = null;
        // text watchers
        SummaryTextWatcher searchInputView = null;
        EditEmailViewModel viewModel = this.viewModel;
        // dirty flags check
        if ((0x7fL & dirtyFlagsLocal) != 0) {
            if ((0x70L & dirtyFlagsLocal) != 0) {
                // read from Livedata
                LiveData<Boolean> viewModelEnabledGet = null;
                if (viewModel != null) {
                    viewModelEnabledGet = viewModel.getLoading();
                }
                // Points slot 4's observer at this LiveData, or only unregisters for null, so
                // later loading changes set 0x10.
                updateLiveDataRegistration(4, viewModelEnabledGet);
                // A null LiveData or null value becomes false, which leaves subtitleText disabled.
                viewModelEnabled = ViewDataBinding.safeUnbox(viewModelEnabledGet != null ? viewModelEnabledGet.getValue() : null);
            }
            if ((0x61L & dirtyFlagsLocal) != 0) {
                // read from Livedata
                LiveData<String> viewModelTitleGet = null;
                if (viewModel != null) {
                    viewModelTitleGet = viewModel.getMessage();
                }
                updateLiveDataRegistration(0, viewModelTitleGet);
                // null check
                if (viewModelTitleGet != null) {
                    viewModelTitle = viewModelTitleGet.getValue();
                }
            }
            // Example: only the error text changed, so dirtyFlagsLocal is 0x2. 0x2 & 0x62 is 0x2,
            // so this block runs; 0x2 & 0x61 is 0, so the message is skipped.
            if ((0x62L & dirtyFlagsLocal) != 0) {
                // read from Livedata
                LiveData<String> viewModelErrorGet = null;
                if (viewModel != null) {
                    viewModelErrorGet = viewModel.getErrorText();
                }
                updateLiveDataRegistration(1, viewModelErrorGet);
                // null check
                if (viewModelErrorGet != null) {
                    viewModelError = viewModelErrorGet.getValue();
                }
            }
            if ((0x64L & dirtyFlagsLocal) != 0) {
                // read from Livedata
                LiveData<Integer> viewModelProcessVisibilityGet = null;
                if (viewModel != null) {
                    viewModelProcessVisibilityGet = viewModel.getContentVisibility();
                }
                updateLiveDataRegistration(2, viewModelProcessVisibilityGet);
                contentVisibility = ViewDataBinding.safeUnbox(viewModelProcessVisibilityGet != null ? viewModelProcessVisibilityGet.getValue() : null);
            }
            if ((0x68L & dirtyFlagsLocal) != 0) {
                // read from Livedata
                LiveData<Integer> viewModelErrorGet = null;
                if (viewModel != null) {
                    viewModelErrorGet = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(3, viewModelErrorGet);
                // A null value unboxes to 0, View.VISIBLE, so shimmerLayout stays shown.
                processVisibility = ViewDataBinding.safeUnbox(viewModelErrorGet != null ? viewModelErrorGet.getValue() : null);
            }

            // The watcher is only rebound for a new model or a full refresh. With no model,
            // searchInputView stays null.
            if ((0x60L & dirtyFlagsLocal) != 0) {
                if (viewModel != null) {
                    if (this.summaryWatcher == null) {
                        this.summaryWatcher = new SummaryTextWatcher();
                    }
                    searchInputView = this.summaryWatcher.bind(viewModel);
                }
            }
        }
        // apply changes
        if ((0x60L & dirtyFlagsLocal) != 0) {
            // searchInput gets a forwarding watcher but no inverse listener, so typed text reaches
            // the model only through onTextChanged. With a null searchInputView, this call removes
            // the earlier watcher.
            TextViewBindingAdapter.setTextWatcher(searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, searchInputView, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
        }
        if ((0x68L & dirtyFlagsLocal) != 0) {
            this.shimmerLayout.setVisibility(processVisibility);
        }
        // Runs only on a full refresh; both listeners read the model when they fire, so a new
        // model needs no reattachment.
        if ((0x40L & dirtyFlagsLocal) != 0) {
            this.subtitleText.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(buttonText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inverseTextListener);
        }
        if ((0x61L & dirtyFlagsLocal) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitle);
        }
        if ((0x70L & dirtyFlagsLocal) != 0) {
            this.subtitleText.setEnabled(viewModelEnabled);
        }
        if ((0x62L & dirtyFlagsLocal) != 0) {
            TextViewBindingAdapter.setText(this.buttonText, viewModelError);
        }
        if ((0x64L & dirtyFlagsLocal) != 0) {
            this.buttonText.setVisibility(contentVisibility);
        }
    }

    /**
     * Passes each text change on searchInput, with all four arguments, to the model's
     * onTextChanged. bind returns null for a null model, and executeBindings attaches the watcher
     * only after binding a non-null model.
     */
    public static class SummaryTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private EditEmailViewModel viewModel;

        public SummaryTextWatcher bind(EditEmailViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null ? null : this);
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            this.viewModel.onTextChanged(text, start, before, count);
        }
    }
}
