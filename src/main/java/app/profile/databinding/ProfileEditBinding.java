/*
 * Binds views to an EditMobileViewModel by recording pending work in a set of bits. Six LiveData
 * values from the model each sit in an observed slot from 0 to 5, and a change in slot n sets bit
 * 1<<n. setViewModel sets 0x40, invalidateAll sets 0x80, and each of these asks for a rebind.
 * executeBindings then takes and clears the bits, rereads only the LiveData whose masks match,
 * re-registers their observers and writes the values into views. Text in editInput and actionText
 * flows back through inverse listeners, editInput edits also reach the model's onTextChanged, and
 * two click listeners end in onPositionClicked.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import app.profile.EditMobileViewModel;

public class ProfileEditBinding extends ProfileBinding2 implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed indices 6 to 15 of the array that mapBindings fills. The private
     * constructor casts by these indices, so an index changed here must also change there. For
     * example, ViewIds.contentLayout lands at 11 and is passed as rootLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.animationView, 6);
        sViewsWithIds.put(ViewIds.avatarImage, 7);
        sViewsWithIds.put(ViewIds.footerText, 8);
        sViewsWithIds.put(ViewIds.hintText, 9);
        sViewsWithIds.put(ViewIds.descriptionText, 10);
        sViewsWithIds.put(ViewIds.contentLayout, 11);
        sViewsWithIds.put(ViewIds.iconImage, 12);
        sViewsWithIds.put(ViewIds.countText, 13);
        sViewsWithIds.put(ViewIds.dividerView, 14);
        sViewsWithIds.put(ViewIds.statusText, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout11;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener firstClickListener;
    /**
     * Runs after editInput's text changes and writes that text into the model's getCountryName()
     * LiveData. executeBindings copies the same LiveData into editInput, which closes the two-way
     * loop. If the model or that LiveData is null, the typed text is not stored.
     */
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.countryName.getValue()
            String textString = TextViewBindingAdapter.getTextString(editInput);
            // viewModel != null
            EditMobileViewModel viewModel = ProfileEditBinding.this.viewModel;
            if (viewModel != null) {
                // viewModel.countryName null check
                MutableLiveData<String> this_ = viewModel.getCountryName();
                if (this_ != null) {
                    // This fires the slot 1 observer, so bit 0x2 is set and a rebind runs.
                    // TextViewBindingAdapter.setText then finds editInput already holding this
                    // text and leaves it alone, so the loop stops there.
                    this_.setValue(textString);
                }
            }
        }
    };
    /**
     * Same two-way scheme for actionText: its text goes into getPasswordError(), which
     * executeBindings reads in slot 2 and writes back into actionText.
     */
    private InverseBindingListener subtitleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.passwordError.getValue()
            String textString = TextViewBindingAdapter.getTextString(actionText);
            // viewModel != null
            EditMobileViewModel viewModel = ProfileEditBinding.this.viewModel;
            if (viewModel != null) {
                // viewModel.passwordError null check
                MutableLiveData<String> this_ = viewModel.getPasswordError();
                if (this_ != null) {
                    this_.setValue(textString);
                }
            }
        }
    };
    /**
     * Created on first need and then kept. Each pass with a non-null model points it at that model
     * through bind.
     */
    private EditTextWatcher editWatcher;
    // dirty flag
    private long dirtyFlags = -1;

    /**
     * mapBindings walks root and returns 16 entries. Index 0 is the root, 1 to 5 are the tagged
     * views, and 6 to 15 come from sViewsWithIds.
     */
    public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The 6 passed up is the number of observed LiveData slots. It matches cases 0 to 5 in
     * onFieldChange and the slots used by updateLiveDataRegistration.
     */
    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (AppCompatImageView) bindings[7], (TextView) bindings[4], (EditText) bindings[1], (ConstraintLayout) bindings[11], (LottieAnimationView) bindings[6], (ShimmerFrameLayout) bindings[5], (ImageView) bindings[12], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[8], (View) bindings[14]);

        this.titleText.setTag(null);
        this.editInput.setTag(null);
        this.rootLayout11 = (ConstraintLayout) bindings[0];
        this.rootLayout11.setTag(null);
        this.shimmerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        secondClickListener = new OnClickListener(this, 2);
        // The second argument is the position that onPositionClicked switches on. Listener 1 goes
        // on subtitleText and leads to onCountryPickerClick; listener 2 goes on titleText and
        // leads to onNextClick.
        firstClickListener = new OnClickListener(this, 1);

        // Overwrites the initial -1 with 0x80, so the first executeBindings runs every block,
        // including the listener setup that only 0x80 triggers.
        invalidateAll();
    }

    /**
     * Handles slot 0, the model's getHintText(). Only a fieldId equal to MiscIds.noneId marks bit
     * 0x1 and returns true, which makes ViewDataBinding schedule a rebind; any other fieldId is
     * ignored. The five handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeTitle(MutableLiveData<String> titleMutableLiveData, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            // Uses the same lock as the read-and-clear in executeBindings. A bit set while a pass
            // runs is therefore kept for the next pass instead of being wiped.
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
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(MutableLiveData<String> nameMutableLiveData, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeVisibility(MutableLiveData<Integer> badgeVisibilityMutableLiveData, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(MutableLiveData<String> subtitleMutableLiveData, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconVisibility(MutableLiveData<Integer> iconVisibilityMutableLiveData, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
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
     * Assigns rather than ORs because 0x80 is in every mask of executeBindings and already forces
     * every block. It is also the only bit that reattaches the click listeners and actionText's
     * inverse listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Accepts only the viewModel variable id; any other id returns false and changes nothing. A
     * value of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((EditMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Routes an observed slot to its handler. The casts assume each slot holds the LiveData type
     * that executeBindings registered for it. An unknown slot returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeName((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
            }
            case 3: {
                return onChangeIconVisibility((MutableLiveData<Integer>) object, fieldId);
            }
            case 4: {
                return onChangeBadgeVisibility((MutableLiveData<Integer>) object, fieldId);
            }
            case 5: {
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * The model is read at click time, so replacing the model needs no new listeners. A click with
     * no model, or with a position other than 1 or 2, does nothing.
     */
    @Override
    public final void onPositionClicked(int position, View view){
        // view onclick : viewModel != null
        switch (position) {
            case 1: {
                EditMobileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCountryPickerClick();
                }
                break;
            }

            case 2: {
                EditMobileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onNextClick();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * ORs in 0x40 so that bits already pending survive. Every mask except the 0x80-only block
     * contains 0x40. A new model, including null, therefore rereads all six LiveData, moves their
     * observers and rebinds the text watcher, while the click listeners stay attached.
     */
    @Override
    public void setViewModel(@Nullable EditMobileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(MiscIds.viewModel);
        super.requestRebind();
    }

    /**
     * Bits: 0x1 hint text, 0x2 country name, 0x4 password error, 0x8 otp visibility, 0x10 progress
     * visibility, 0x20 button enabled, 0x40 new model, 0x80 full refresh. Each mask is one slot
     * bit plus 0xc0; for example, 0xc4 = 0x4 | 0x40 | 0x80. A block therefore runs for its own
     * change, a new model or a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        // Takes the bits and zeroes them in one locked step, so any later change schedules a fresh
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // visibility values
        int badgeVisibility = 0;
        int iconVisibility = 0;
        // boolean values
        boolean viewModelTextColorId = false;
        // text values : editInput
        String viewModelName = null;
        // text values : titleText
        String viewModelTitle = null;
        // text values : actionText
        String viewModelSubtitle = null;
        // text watchers
        EditTextWatcher editInputView = null;
        // Read once so that every block in this pass uses the same model.
        EditMobileViewModel viewModel = this.viewModel;
        // dirty flags check
        if ((0xffL & dirtyFlagsLocal) != 0) {
            if ((0xe0L & dirtyFlagsLocal) != 0) {
                // read from Livedata
                LiveData<Boolean> viewModelEnabledGet = null;
                if (viewModel != null) {
                    viewModelEnabledGet = viewModel.getButtonEnabled();
                }
                // Moves slot 5's observer to this LiveData and drops the one on any earlier
                // LiveData; passing null only unregisters. Without this, later changes to the
                // button state would not set 0x20.
                updateLiveDataRegistration(5, viewModelEnabledGet);
                // safeUnbox turns a null LiveData or a null value into false, which leaves
                // titleText disabled.
                viewModelTextColorId = ViewDataBinding.safeUnbox(viewModelEnabledGet != null ? viewModelEnabledGet.getValue() : null);
            }
            if ((0xc1L & dirtyFlagsLocal) != 0) {
                // read from Livedata
                LiveData<String> viewModeltitleGet = null;
                if (viewModel != null) {
                    viewModeltitleGet = viewModel.getHintText();
                }
                updateLiveDataRegistration(0, viewModeltitleGet);
                // null check
                if (viewModeltitleGet != null) {
                    viewModelTitle = viewModeltitleGet.getValue();
                }
            }
            // Example: only slot 1 changed, so dirtyFlagsLocal is 0x2. 0x2 & 0xc2 is 0x2, so this
            // block runs, while 0x2 & 0xc1 is 0, so the hint text is neither reread nor written.
            if ((0xc2L & dirtyFlagsLocal) != 0) {
                // read from Livedata
                LiveData<String> viewModelNameGet = null;
                if (viewModel != null) {
                    viewModelNameGet = viewModel.getCountryName();
                }
                updateLiveDataRegistration(1, viewModelNameGet);
                // null check
                if (viewModelNameGet != null) {
                    viewModelName = viewModelNameGet.getValue();
                }
            }
            if ((0xc4L & dirtyFlagsLocal) != 0) {
                // read from Livedata
                LiveData<String> viewModelSubtitleGet = null;
                if (viewModel != null) {
                    viewModelSubtitleGet = viewModel.getPasswordError();
                }
                updateLiveDataRegistration(2, viewModelSubtitleGet);
                // null check
                if (viewModelSubtitleGet != null) {
                    viewModelSubtitle = viewModelSubtitleGet.getValue();
                }
            }
            if ((0xc8L & dirtyFlagsLocal) != 0) {
                // read from Livedata
                LiveData<Integer> viewModelIconVisibilityGet = null;
                if (viewModel != null) {
                    viewModelIconVisibilityGet = viewModel.getOtpVisibility();
                }
                updateLiveDataRegistration(3, viewModelIconVisibilityGet);
                // A null value unboxes to 0, which is View.VISIBLE, so actionText stays shown.
                iconVisibility = ViewDataBinding.safeUnbox(viewModelIconVisibilityGet != null ? viewModelIconVisibilityGet.getValue() : null);
            }
            if ((0xd0L & dirtyFlagsLocal) != 0) {
                // read from Livedata
                LiveData<Integer> viewModelBadgeVisibilityGet = null;
                if (viewModel != null) {
                    viewModelBadgeVisibilityGet = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(4, viewModelBadgeVisibilityGet);
                badgeVisibility = ViewDataBinding.safeUnbox(viewModelBadgeVisibilityGet != null ? viewModelBadgeVisibilityGet.getValue() : null);
            }
            // With no model, editInputView stays null and editInput gets no forwarding watcher, so
            // EditTextWatcher never runs against a null model.
            if ((0xc0L & dirtyFlagsLocal) != 0) {
                // main editText watcher
                if (viewModel != null) {
                    if (this.editWatcher == null) {
                        this.editWatcher = new EditTextWatcher();
                    }
                    editInputView = this.editWatcher.bind(viewModel);
                }
            }
        }
        // apply changes
        if ((0xe0L & dirtyFlagsLocal) != 0) {
            this.titleText.setEnabled(viewModelTextColorId);
        }
        // Only a full refresh reaches this block. The click and inverse listeners read the model
        // when they fire, so a model change does not require reattaching them.
        if ((0x80L & dirtyFlagsLocal) != 0) {
            this.titleText.setOnClickListener(secondClickListener);
            this.subtitleText.setOnClickListener(firstClickListener);
            TextViewBindingAdapter.setTextWatcher(actionText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, subtitleTextListener);
        }
        if ((0xc2L & dirtyFlagsLocal) != 0) {
            TextViewBindingAdapter.setText(this.editInput, viewModelName);
        }
        // Replaces the watcher and inverse listener set on editInput by the previous pass, so
        // repeated passes do not stack them. nameTextListener is attached even with no model
        // because it checks for one itself.
        if ((0xc0L & dirtyFlagsLocal) != 0) {
            // the watcher is attached after the text is set
            TextViewBindingAdapter.setTextWatcher(editInput, (TextViewBindingAdapter.BeforeTextChanged)null, editInputView, (TextViewBindingAdapter.AfterTextChanged)null, nameTextListener);
        }
        if ((0xc1L & dirtyFlagsLocal) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((0xd0L & dirtyFlagsLocal) != 0) {
            this.shimmerLayout.setVisibility(badgeVisibility);
        }
        if ((0xc4L & dirtyFlagsLocal) != 0) {
            TextViewBindingAdapter.setText(this.actionText, viewModelSubtitle);
        }
        if ((0xc8L & dirtyFlagsLocal) != 0) {
            this.actionText.setVisibility(iconVisibility);
        }
    }

    /**
     * Forwards every text change on editInput, with all four arguments, to the model's
     * onTextChanged. bind returns null for a null model, and executeBindings attaches this watcher
     * only after binding a non-null model.
     */
    public static class EditTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private EditMobileViewModel viewModel;

        public EditTextWatcher bind(EditMobileViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null ? null : this);
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            this.viewModel.onTextChanged(text, start, before, count);
        }
    }
}
