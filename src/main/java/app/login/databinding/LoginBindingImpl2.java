/*
 * Binds a sign-up style screen to a SignUpViewModel. The constructor maps the inflated views,
 * builds the click, checked-change and inverse listeners, and marks everything dirty. Each
 * observed LiveData is registered in a numbered slot, and when it changes onFieldChange sets that
 * slot's bit in dirtyFlags, while setViewModel and invalidateAll set higher bits. executeBindings
 * takes and clears the flags under the object lock, rereads only the LiveData whose bits are set
 * and pushes the values to the views. User edits travel back through the inverse listeners, and
 * clicks through handleClick and handleCheckedChanged.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telterio.login.generated.callback.OnCheckedChangeListener;
import com.telterio.login.generated.callback.OnClickListener;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.di6.SignUpViewModel;

/**
 * dirtyFlags bits: 1 phone number, 2 terms accepted, 4 hint text, 8 tnc visibility, 16 input
 * enabled, 32 helper text, 64 progress visibility, 128 error message, 256 error visibility, 512
 * the view model itself, 1024 a full invalidation.
 */
public class LoginBindingImpl2 extends LoginBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * With no included layouts, mapBindings walks only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    @Nullable
    private static final SparseIntArray viewIdsToKeys;

    static {
        // Maps view ids to slots 8 to 20 of the bindings array; slots 0 to 7 are filled from the
        // views' binding tags instead.
        viewIdsToKeys = new SparseIntArray();
        viewIdsToKeys.put(R3.IdRes2.titleLabel, 8);
        viewIdsToKeys.put(R3.IdRes2.subtitleLabel, 9);
        viewIdsToKeys.put(R3.IdRes2.headerLabel, 10);
        viewIdsToKeys.put(R3.IdRes2.formContainer, 11);
        viewIdsToKeys.put(R3.IdRes2.logoImage, 12);
        viewIdsToKeys.put(R3.IdRes2.descriptionLabel, 13);
        viewIdsToKeys.put(R3.IdRes2.divider, 14);
        viewIdsToKeys.put(R3.IdRes2.firstRow, 15);
        viewIdsToKeys.put(R3.IdRes2.secondRow, 16);
        viewIdsToKeys.put(R3.IdRes2.footerLabel, 17);
        viewIdsToKeys.put(R3.IdRes2.thirdRow, 18);
        viewIdsToKeys.put(R3.IdRes2.linkLabel, 19);
        viewIdsToKeys.put(R3.IdRes2.progressBar, 20);
    }

    /**
     * The root view from slot 0; it is kept here, and its tag is cleared like those of the other
     * bound views.
     */
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    /**
     * Built once in the constructor; the source id each carries routes its callback back to
     * handleClick or handleCheckedChanged.
     */
    @Nullable
    private final View.OnClickListener loginClickListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener rememberChangeListener;
    @Nullable
    private final View.OnClickListener registerClickListener;
    /**
     * Cached so that rebinds reuse one watcher and only swap its model.
     */
    private LoginBindingImpl2.ViewModelTextWatcher textChangedHandler;
    /**
     * Each inverse listener runs when its view changes and writes the view's value into a
     * MutableLiveData, which closes the two-way loop.
     */
    private InverseBindingListener rememberCheckedListener;
    private InverseBindingListener emailTextListener;
    private InverseBindingListener passwordTextListener;
    private InverseBindingListener confirmTextListener;
    /**
     * Read and written only under synchronized(this); zero means the views already match the
     * model.
     */
    private long dirtyFlags;

    public LoginBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total slot count, covering indices 0 to 20 from both the tags and the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includeBindings, viewIdsToKeys));
    }

    private LoginBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData observation slots, 0 to 8, used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type at its
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 9, (TextView)bindings[6], (CheckBox)bindings[4], (EditText)bindings[1], (LinearLayout)bindings[15], (LinearLayout)bindings[16], (LinearLayout)bindings[18], (ConstraintLayout)bindings[11], (ProgressBar)bindings[20], (ShimmerFrameLayout)bindings[7], (ImageView)bindings[12], (TextView)bindings[2], (TextView)bindings[13], (TextView)bindings[10], (TextView)bindings[3], (TextView)bindings[8], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[17], (TextView)bindings[19], (View)bindings[14]);
        // Copies the box's checked state into getTermsAccepted(); with a null model or null
        // LiveData the value is dropped, so input made before setViewModel is not stored.
        this.rememberCheckedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = termsCheckBox.isChecked();
                SignUpViewModel viewModel = LoginBindingImpl2.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> termsAccepted = viewModel.getTermsAccepted();
                    if (termsAccepted != null) {
                        termsAccepted.setValue(checked);
                    }
                }

            }
        };
        // Two-way binding that copies mobileNumberInput's text back into getPhoneNumber().
        this.emailTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(mobileNumberInput);
                SignUpViewModel viewModel = LoginBindingImpl2.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> email = viewModel.getPhoneNumber();
                    if (email != null) {
                        email.setValue(textString);
                    }
                }

            }
        };
        // Two-way binding that copies resendText's text back into getErrorMessage().
        this.passwordTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(resendText);
                SignUpViewModel viewModel = LoginBindingImpl2.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> errorMessage = viewModel.getErrorMessage();
                    if (errorMessage != null) {
                        errorMessage.setValue(textString);
                    }
                }

            }
        };
        // Two-way binding that copies tncText's text back into getHintText().
        this.confirmTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(tncText);
                SignUpViewModel viewModel = LoginBindingImpl2.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> hintText = viewModel.getHintText();
                    if (hintText != null) {
                        hintText.setValue(textString);
                    }
                }

            }
        };
        // All bits are set only briefly, because invalidateAll below overwrites the value with
        // 1024.
        this.dirtyFlags = -1L;
        // The tags held the binding markers used while mapping; they are cleared once the views
        // sit in fields.
        this.submitButton.setTag((Object)null);
        this.termsCheckBox.setTag((Object)null);
        this.mobileNumberInput.setTag((Object)null);
        this.coordinatorRoot = (CoordinatorLayout)bindings[0];
        this.coordinatorRoot.setTag((Object)null);
        this.shimmerLayout.setTag((Object)null);
        this.headerText.setTag((Object)null);
        this.resendText.setTag((Object)null);
        this.tncText.setTag((Object)null);
        // Links the root view back to this binding object.
        this.setRootTag(root);
        // The source ids must match the cases in handleClick: 3 calls validateFields and 1 calls
        // onCountryPickerClick, while 2 is the checked listener and has no click case.
        this.loginClickListener = new OnClickListener(this, 3);
        this.rememberChangeListener = new OnCheckedChangeListener(this, 2);
        this.registerClickListener = new OnClickListener(this, 1);
        // Sets 1024 and requests a rebind, so the first executeBindings installs the listeners and
        // reads every LiveData.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 512 or 1024, counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them in, but 1024 is part of every mask in
            // executeBindings, so every block still runs.
            this.dirtyFlags = 1024L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        switch (localFieldId) {
            case 0:
                handled = this.onEmailChanged((MutableLiveData<String>)object, fieldId);
                return handled;
            case 1:
                handled = this.onRememberChanged((MutableLiveData<Boolean>)object, fieldId);
                return handled;
            case 2:
                handled = this.onSubtitleChanged((MutableLiveData<String>)object, fieldId);
                return handled;
            case 3:
                handled = this.onTitleChanged((MutableLiveData<Integer>)object, fieldId);
                return handled;
            case 4:
                handled = this.onLoadingChanged((MutableLiveData<Boolean>)object, fieldId);
                return handled;
            case 5:
                handled = this.onPasswordChanged((MutableLiveData<String>)object, fieldId);
                return handled;
            case 6:
                handled = this.onCaptionChanged((MutableLiveData<Integer>)object, fieldId);
                return handled;
            case 7:
                handled = this.onFooterChanged((MutableLiveData<String>)object, fieldId);
                return handled;
            case 8:
                handled = this.onHelpChanged((MutableLiveData<Integer>)object, fieldId);
                return handled;
            default:
                return false;
        }
    }

    /**
     * Only the whole-value id BR._all marks bit 1 (phone number); any other field id returns false
     * without marking.
     */
    private boolean onEmailChanged(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == R3.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onRememberChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == R3.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onSubtitleChanged(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == R3.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onTitleChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == R3.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5 is filled with getHelperText() in executeBindings; this marks bit 32, which drives
     * submitButton's text.
     */
    private boolean onPasswordChanged(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == R3.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 is filled with getInputEnabled(); this marks bit 16, which enables or disables
     * submitButton.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == R3.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onCaptionChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == R3.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onFooterChanged(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == R3.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onHelpChanged(MutableLiveData<Integer> LiveData, int fieldId) {
        if (fieldId == R3.BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        SignUpViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCountryPickerClick();
                }
                break;
            case 2:
            default:
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.validateFields();
                }
        }

    }

    @Override
    public final void handleCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        SignUpViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onTermsChanged(callbackArg_0, callbackArg_1);
        }

    }

    @Override
    public void setViewModel(@Nullable SignUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(R3.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives mid-bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SignUpViewModel viewModel = this.viewModel;
        String hintIp = null;
        String emailStr = null;
        String helperStr = null;
        String errorStr = null;
        LiveData<Integer> linkVisibility = null;
        // These defaults stay when a read block is skipped, but the matching write is skipped too,
        // because both test the same mask.
        int visibility = 0;
        LiveData<Boolean> formEnabled = null;
        boolean phoneEnabledbool = false;
        boolean tncBool = false;
        ViewModelTextWatcher textChanged = null;
        LiveData<Integer> progressVisibility = null;
        int visibilitynd = 0;
        int errorVisibility = 0;

        // 2047 covers all eleven bits, so this is nonzero whenever any work is pending.
        if ((dirtyFlags & 2047L) != 0L) {

            LiveData<String> emailText = null;
            // 1537 is 1024|512|1: a full invalidation, a new model or a phone number change. For
            // example, flags of 1 from onEmailChanged give 1 & 1537 = 1, so only this block and
            // its write run.
            if ((dirtyFlags & 1537L) != 0L) {

                if (viewModel != null) {
                    emailText = viewModel.getPhoneNumber();
                }

                // Registering even a null value keeps slot 0 in step, because the old LiveData
                // stops being observed and the new one is observed, so switching models leaves no
                // stale observer.
                this.updateLiveDataRegistration(0, emailText);
                if (emailText != null) {
                    emailStr = (String)emailText.getValue();
                }
            }

            LiveData<Boolean> termsChecked = null;
            if ((dirtyFlags & 1538L) != 0L) {

                if (viewModel != null) {
                    termsChecked = viewModel.getTermsAccepted();
                }

                this.updateLiveDataRegistration(1, termsChecked);
                Boolean termBool = termsChecked != null ? termsChecked.getValue() : null;
                // safeUnbox turns a null Boolean into false, so the box is unchecked when there is
                // no model or no value.
                tncBool = ViewDataBinding.safeUnbox(termBool);
            }

            if ((dirtyFlags & 1540L) != 0L) {
                LiveData<String> hintLiveData = null;
                if (viewModel != null) {
                    hintLiveData = viewModel.getHintText();
                }
                this.updateLiveDataRegistration(2, hintLiveData);
                if (hintLiveData != null) {
                    hintIp = (String) hintLiveData.getValue();
                }
            }

            if ((dirtyFlags & 1544L) != 0L) {
                if (viewModel != null) {
                    linkVisibility = viewModel.getTncVisibility();
                }
                this.updateLiveDataRegistration(3, linkVisibility);
                Integer linkVisibilityTemp = linkVisibility != null ? linkVisibility.getValue() : null;
                // A null Integer becomes 0, which is View.VISIBLE, so tncText shows until a value
                // arrives.
                visibility = ViewDataBinding.safeUnbox(linkVisibilityTemp);
            }

            if ((dirtyFlags & 1552L) != 0L) {

                if (viewModel != null) {
                    formEnabled = viewModel.getInputEnabled();
                }

                this.updateLiveDataRegistration(4, formEnabled);
                Boolean formBool = formEnabled != null ? (Boolean)formEnabled.getValue() : null;
                phoneEnabledbool = ViewDataBinding.safeUnbox(formBool);
            }

            if ((dirtyFlags & 1568L) != 0L) {
                LiveData<String> helperText = null;
                if (viewModel != null) {
                    helperText = viewModel.getHelperText();
                }
                this.updateLiveDataRegistration(5, helperText);
                if (helperText != null) {
                    helperStr = (String) helperText.getValue();
                }
            }

            if ((dirtyFlags & 1600L) != 0L) {

                if (viewModel != null) {
                    progressVisibility = viewModel.getProgressVisibility();
                }

                this.updateLiveDataRegistration(6, progressVisibility);
                Integer progressIntVar = progressVisibility != null ? (Integer) progressVisibility.getValue() : null;
                visibilitynd = ViewDataBinding.safeUnbox(progressIntVar);
            }

            if ((dirtyFlags & 1664L) != 0L) {
                LiveData<String> errorText = null;
                if (viewModel != null) {
                    errorText = viewModel.getErrorMessage();
                }

                this.updateLiveDataRegistration(7, errorText);
                if (errorText != null) {
                    errorStr = (String) errorText.getValue();
                }
            }

            // 1536 (1024|512) runs only on an invalidation or a new model, because the watcher
            // depends on the model alone.
            if ((dirtyFlags & 1536L) != 0L) {

                if (viewModel != null) {
                    ViewModelTextWatcher emailNd = this.textChangedHandler;
                    if (this.textChangedHandler == null) {
                        emailNd = new ViewModelTextWatcher();
                        this.textChangedHandler = emailNd;
                    }

                    // withViewModel returns null for a null model, so no OnTextChanged callback is
                    // installed in that case.
                    textChanged = emailNd.withViewModel(viewModel);
                }
            }

            if ((dirtyFlags & 1792L) != 0L) {
                LiveData<Integer> errorVisibilityData = null;
                if (viewModel != null) {
                    errorVisibilityData = viewModel.getErrorVisibility();
                }

                this.updateLiveDataRegistration(8, errorVisibilityData);
                Integer helperTemp = errorVisibilityData != null ? (Integer)errorVisibilityData.getValue() : null;
                errorVisibility = ViewDataBinding.safeUnbox(helperTemp);
            }
        }

        // The listeners never change, so they are installed only on a full invalidation; the
        // inverse listeners are passed along so view edits flow back to the model.
        if ((dirtyFlags & 1024L) != 0L) {
            this.submitButton.setOnClickListener(this.loginClickListener);
            app.databinding4.CheckBindingAdapter.setCheckedChangeListener(this.termsCheckBox, this.rememberChangeListener, rememberCheckedListener);
            this.headerText.setOnClickListener(this.registerClickListener);
            TextViewBindingAdapter.setTextWatcher(this.resendText,
                    (TextViewBindingAdapter.BeforeTextChanged)null,
                    (TextViewBindingAdapter.OnTextChanged)null,
                    (TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tncText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmTextListener);
        }

        if ((dirtyFlags & 1552L) != 0L) {
            // getInputEnabled() controls whether submitButton is enabled, while its text comes
            // from getHelperText() below.
            this.submitButton.setEnabled(phoneEnabledbool);
        }

        if ((dirtyFlags & 1568L) != 0L) {
            TextViewBindingAdapter.setText(this.submitButton, helperStr);
        }

        if ((dirtyFlags & 1538L) != 0L) {
            app.databinding4.CheckBindingAdapter.setCheckedIfChanged(this.termsCheckBox, tncBool);
        }

        if ((dirtyFlags & 1537L) != 0L) {
            // The androidx setText adapter leaves the view alone when the text is unchanged, which
            // stops a write-back from the inverse listener from looping.
            TextViewBindingAdapter.setText(this.mobileNumberInput, emailStr);
        }

        if ((dirtyFlags & 1536L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mobileNumberInput,
                    (TextViewBindingAdapter.BeforeTextChanged)null,
                    textChanged, (TextViewBindingAdapter.AfterTextChanged)null, this.emailTextListener);
        }

        if ((dirtyFlags & 1600L) != 0L) {
            // Progress visibility drives the shimmer layout rather than a progress bar.
            this.shimmerLayout.setVisibility(visibilitynd);
        }

        if ((dirtyFlags & 1664L) != 0L) {
            TextViewBindingAdapter.setText(this.resendText, errorStr);
        }

        if ((dirtyFlags & 1792L) != 0L) {
            // Error visibility and the error text both target resendText.
            this.resendText.setVisibility(errorVisibility);
        }

        if ((dirtyFlags & 1540L) != 0L) {
            TextViewBindingAdapter.setText(this.tncText, hintIp);
        }

        if ((dirtyFlags & 1544L) != 0L) {
            this.tncText.setVisibility(visibility);
        }

    }

    /**
     * Forwards text changes to the model's onPhoneTextChanged; executeBindings reuses one instance
     * and rebinds its model.
     */
    public static class ViewModelTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private SignUpViewModel viewModel;

        public LoginBindingImpl2.ViewModelTextWatcher withViewModel(SignUpViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model, so executeBindings then passes no OnTextChanged
            // callback.
            return viewModel == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            this.viewModel.onPhoneTextChanged(text, start, before, count);
        }
    }
}
