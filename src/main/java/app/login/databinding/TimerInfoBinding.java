/*
 * Binds a referral-code screen to a ReferralViewModel. The referral code LiveData is shown in
 * hintText, and edits flow back through inverseTextListener. Text changes in nameInput go to the
 * model's onNameChanged(), and two visibility LiveData control progressBar and dividerLabel.
 * Observed LiveData occupy registration slots 0 to 2, and a change sets that slot's bit.
 * executeBindings() then snapshots the flags, reloads the groups whose masks intersect them and
 * writes the views. setViewModel() and invalidateAll() set bits shared by every group mask.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di6.ReferralViewModel;

public class TimerInfoBinding extends LoginBindingBase {

    @NonNull
    private final ConstraintLayout rootLayout;

    // Writes the edited text back into the view model's referral code
    private InverseBindingListener inverseTextListener = new InverseBindingListener() {
        // Runs when hintText is edited: it sets the current text on referralCode, and with no view
        // model or no LiveData the edit is dropped. The write fires slot 0 and sets 0x1, so the
        // next pass calls setText with the same text, which the adapter skips because the contents
        // match, so the loop stops.
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(hintText);
            ReferralViewModel loginState = TimerInfoBinding.this.loginState;
            if (loginState != null) {
                androidx.lifecycle.MutableLiveData<String> ref  = loginState.referralCode;
                if (ref != null) {
                    ref.setValue(textValue);
                }
            }
        }
    };
    /**
     * Created lazily on the first pass that has a view model and reused afterwards; withModel()
     * points it at the current model.
     */
    private TextChangeListener textChangedListener;
    /**
     * Starts at all bits set so the first executeBindings() pass refreshes every binding. Bits: 0x1 referral
     * code, 0x2 loading visibility, 0x4 hint visibility, 0x8 view model, 0x10 full refresh.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views referenced only by id get slots 5 to 25; slots 0 to 4 are the tagged views cleared
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R3.id.animationView, 5);
        sViewsWithIds.put(R3.id.headerImage, 6);
        sViewsWithIds.put(R3.id.backIcon, 7);
        sViewsWithIds.put(R3.id.headerTitle, 8);
        sViewsWithIds.put(R3.id.headerSubtitle, 9);
        sViewsWithIds.put(R3.id.inputContainer, 10);
        sViewsWithIds.put(R3.id.inputLabel, 11);
        sViewsWithIds.put(R3.id.infoContainer, 12);
        sViewsWithIds.put(R3.id.infoLabel, 13);
        sViewsWithIds.put(R3.id.infoIcon, 14);
        sViewsWithIds.put(R3.id.infoTitle, 15);
        sViewsWithIds.put(R3.id.infoMessage, 16);
        sViewsWithIds.put(R3.id.footerContainer, 17);
        sViewsWithIds.put(R3.id.footerTitle, 18);
        sViewsWithIds.put(R3.id.footerMessage, 19);
        sViewsWithIds.put(R3.id.footerAction, 20);
        sViewsWithIds.put(R3.id.primaryAction, 21);
        sViewsWithIds.put(R3.id.secondaryAction, 22);
        sViewsWithIds.put(R3.id.tertiaryAction, 23);
        sViewsWithIds.put(R3.id.loadingAnimation, 24);
        sViewsWithIds.put(R3.id.bottomText, 25);
    }

    public TimerInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: tagged views in 0 to 4 plus 21 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes,
                sViewsWithIds));
    }

    private TimerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, and must equal the cases handled in onFieldChange().
        // Each cast must match the view type at that slot index, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.TextView) bindings[25]
                , (android.widget.ImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ProgressBar) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tags on the five tagged views once they are in the bindings array.
        this.hintText.setTag(null);
        this.nameInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.dividerLabel.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value with 0x10 and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a pass clears the flags; any LiveData change or
        // setViewModel() sets it again.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets only the full-refresh bit. Every group mask in executeBindings() includes 0x10, so all groups rerun;
     * the text watcher on hintText is attached only on this path.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted and other ids return false; a value that is not a
        // ReferralViewModel throws ClassCastException on the cast.
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((ReferralViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange (int localFieldId, Object observable, int fieldId) {
        // Slots match the updateLiveDataRegistration() indices in executeBindings(): 0 is the
        // referral code, 1 the loading visibility and 2 the hint visibility.
        switch (localFieldId) {
            case 0:
                return onChangeLabel((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 1:
                return onChangeProgress((androidx.lifecycle.MutableLiveData<Integer>) observable, fieldId);
            case 2:
                return onChangeStatus((androidx.lifecycle.MutableLiveData<Integer>) observable, fieldId);
        }
        return false;
    }
    /**
     * Only the all-properties id counts, and returning true lets the base class schedule a rebind.
     * The two handlers below do the same for bits 0x2 and 0x4.
     */
    private boolean onChangeLabel(androidx.lifecycle.MutableLiveData<String> label, int fieldId) {
        if (fieldId == R3.property.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.lifecycle.MutableLiveData<Integer> progress, int fieldId) {
        if (fieldId == R3.property.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<Integer> status, int fieldId) {
        if (fieldId == R3.property.all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the view-model bit, so every dependent group re-reads its LiveData. Then schedules a
     * rebind through requestRebind().
     */
    @Override
    public void setViewModel(@Nullable ReferralViewModel viewModel) {
        // Stored in loginState, the field that both executeBindings() and inverseTextListener
        // read.
        this.loginState = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(R3.property.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so bits set during this pass are kept for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String loginStateReferralCode = null;
        TextChangeListener loginStateNameInputAndroidComAndroidBindingAdapterTextWatcher = null;
        int loginStateLoadingVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        ReferralViewModel loginState = this.loginState;
        androidx.lifecycle.LiveData loginStateLoadingVisibility = null;
        int loginStateHintVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        androidx.lifecycle.LiveData loginStateHintVisibility = null;
        androidx.lifecycle.LiveData loginStateReferralCodeLiveData = null;

        // Example: a new loading-visibility value sets only 0x2, so only the 0x1a group rereads
        // and only progressBar changes. setViewModel() sets 0x8, which lies in 0x19, 0x18, 0x1a
        // and 0x1c, so all three LiveData are reread and the watcher is rebuilt.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (loginState != null) {
                    loginStateReferralCodeLiveData = loginState.referralCode;
                }
                // Registering a new LiveData in slot 0 replaces the earlier one, so updates from a
                // previous model stop reaching this binding.
                updateLiveDataRegistration(0, loginStateReferralCodeLiveData);

                if (loginStateReferralCodeLiveData != null) {
                    loginStateReferralCode = (String) loginStateReferralCodeLiveData.getValue();
                }
            }
            // The watcher is built only for a non-null model; otherwise the local stays null and
            // nameInput is given a null OnTextChanged.
            if ((dirtyFlags & 0x18L) != 0 && loginState != null) {
                if (textChangedListener == null) {
                    textChangedListener = new TextChangeListener();
                }
                loginStateNameInputAndroidComAndroidBindingAdapterTextWatcher = textChangedListener.withModel(loginState);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (loginState != null) {
                    loginStateLoadingVisibility = loginState.getLoadingVisibility();
                }
                updateLiveDataRegistration(1, loginStateLoadingVisibility);

                // safeUnbox maps a null value to 0, which equals View.VISIBLE, so progressBar
                // shows until the model supplies a value.
                loginStateLoadingVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = ViewDataBinding.safeUnbox(
                        loginStateLoadingVisibility != null ? (Integer) loginStateLoadingVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (loginState != null) {
                    loginStateHintVisibility = loginState.getHintVisibility();
                }
                updateLiveDataRegistration(2, loginStateHintVisibility);

                loginStateHintVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = ViewDataBinding.safeUnbox(
                        loginStateHintVisibility != null ? (Integer) loginStateHintVisibility.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs for the referral-code, model or full-refresh bits; a null code leaves the field
            // empty.
            TextViewBindingAdapter.setText(this.hintText, loginStateReferralCode);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.hintText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inverseTextListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Reinstalled on model changes so that nameInput's callback uses the listener bound to
            // the current model.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, loginStateNameInputAndroidComAndroidBindingAdapterTextWatcher, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setVisibility(loginStateLoadingVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.dividerLabel.setVisibility(loginStateHintVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }

    /**
     * Adapts TextViewBindingAdapter.OnTextChanged to the model; one instance is reused and
     * retargeted by withModel().
     */
    public static class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {
        private ReferralViewModel model;

        /**
         * Returns null for a null model so the caller installs no callback, although the field is
         * still overwritten.
         */
        public TextChangeListener withModel(ReferralViewModel viewModel) {
            this.model = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Forwards all four arguments unchanged. model is set whenever this instance is
            // installed, because executeBindings() only calls withModel() with a non-null model.
            model.onNameChanged(text, start, before, count);
        }
    }
}
