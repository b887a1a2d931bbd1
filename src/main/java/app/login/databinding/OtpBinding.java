/*
 * Connects an OTP screen's views to an OtpViewModel2 through LiveData observers, two-way text
 * fields and click callbacks. Each LiveData the view model exposes is registered in a numbered
 * observer slot; when one changes, onFieldChange sets that slot's dirty bit, while setViewModel
 * sets 0x200 and invalidateAll resets the mask to 0x400. executeBindings copies and clears the
 * mask, re-reads only the LiveData whose masks match, writes the values into views, and then runs
 * the two included bindings. Two InverseBindingListeners push edited text back into the view
 * model, and handleClick routes taps to it. setLifecycleOwner also passes the owner on to both
 * included bindings.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.telterio.core.utils.uiwidget.RPTextView;
import com.telterio.login.generated.callback.OnClickListener;

import resources.BR;
import resources.R;
import app.di6.OtpViewModel2;

public class OtpBinding extends BaseOtpBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar include is declared inside slot 0 at index 7 (toolbarLayout); the OTP digit
        // row is index 8 (pinLayout).
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}
                , new int[]{7}
                , new int[]{R.layout.layout_toolbar});
        // The second include sits inside slot 1, otpRootLayout.
        sIncludes.setIncludes(1, new String[]{"otp_view_layout"}
                , new int[]{8}
                , new int[]{R.layout.otp_view_layout});
        // titleText and subtitleText are found by id at slots 9 and 10 and carry no bindings, so
        // the constructor leaves their tags alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.subtitleText, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Parent view of the otp_view_layout include; the constructor only uses it to clear its tag.
     */
    @NonNull
    private final ConstraintLayout otpRootLayout;
    /**
     * Two-way binding: text edited in actionText is pushed back into viewModel.getOtpHint();
     * nothing is written while the view model or the field is null.
     */
    private InverseBindingListener inputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOtpHint().getValue()
            String inputTextInputTextValue = TextViewBindingAdapter.getTextString(actionText);
            // viewModel
            OtpViewModel2 viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getOtpHint()
                androidx.lifecycle.MutableLiveData<String> viewModelInputText = viewModel.getOtpHint();

                if (viewModelInputText != null) {
                    // Writing here notifies slot 7, which sets 0x80 and makes executeBindings set
                    // the same text back on actionText; TextViewBindingAdapter.setText skips text
                    // that has not changed, so the round trip ends there.
                    viewModelInputText.setValue(inputTextInputTextValue);
                }
            }
        }
    };
    /**
     * Two-way binding for counterText: its current text is written into
     * viewModel.getPasswordError(), and the edit is dropped while the view model or that LiveData
     * is null.
     */
    private InverseBindingListener otpTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordError.getValue()
            String otpTextPasswordErrorValue = TextViewBindingAdapter.getTextString(counterText);
            // viewModel
            OtpViewModel2 viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getPasswordError()
                androidx.lifecycle.MutableLiveData<String> viewModelPasswordError = viewModel.getPasswordError();

                if (viewModelPasswordError != null) {
                    // This write notifies slot 0 and sets 0x1, which re-sets counterText with the
                    // same value on the next pass.
                    viewModelPasswordError.setValue(otpTextPasswordErrorValue);
                }
            }
        }
    };
    @Nullable
    private final android.view.View.OnClickListener resendClickListener;
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    /**
     * Bits 0x1 through 0x100 each belong to one observer slot, 0 through 8; 0x200 means the view
     * model was replaced and 0x400 means a full invalidation. It starts at -1 so a binding is
     * pending before the constructor's invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;

    public OtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array holds: 0 rootLayout, 1 otpRootLayout, 2 counterText, 3 actionText, 4
     * secondLoadingBar, 5 messageText, 6 loadingBar, 7 and 8 the included bindings, and 9 and 10
     * the id-only text views. The 9 passed to super is the number of observer slots, matching ids
     * 0 to 8 in onFieldChange.
     */
    private OtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (ToolbarLayoutBinding) bindings[8]
                , (ProgressBar) bindings[6]
                , (ProgressBar) bindings[4]
                , (RPTextView) bindings[9]
                , (RPTextView) bindings[10]
                , (ImageActionsBinding) bindings[7]
                , (RPTextView) bindings[5]
                , (RPTextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otpRootLayout = (ConstraintLayout) bindings[1];
        this.otpRootLayout.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(toolbarLayout);
        this.loadingBar.setTag(null);
        this.secondLoadingBar.setTag(null);
        setContainedBinding(pinLayout);
        this.messageText.setTag(null);
        this.actionText.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root);
        // Source id 2 is attached to messageText and 1 to actionText in executeBindings, and
        // handleClick dispatches on these numbers.
        this.resendClickListener = new com.telterio.login.generated.callback.OnClickListener(this, 2);
        this.submitClickListener = new com.telterio.login.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Each onChange helper acts only on BR._all, the field id a LiveData change reports. It ORs in
     * its slot's bit and returns true so a rebind is requested; any other field id returns false
     * and leaves the mask untouched.
     */
    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOtpLayout(ImageActionsBinding OtpLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is pinHint, which feeds the 0x608 blocks that set messageText's text.
     */
    private boolean onChangeSecondText(androidx.lifecycle.MutableLiveData<java.lang.String> SecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is buttonEnabled, which feeds the 0x700 blocks that set the enabled state of
     * secondLoadingBar and messageText.
     */
    private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is pinHintVisibility, which drives loadingBar's visibility through the 0x610
     * blocks.
     */
    private boolean onChangeCounter(androidx.lifecycle.MutableLiveData<Integer> Counter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is otpHintVisibility, which drives secondLoadingBar's visibility through the 0x602
     * blocks.
     */
    private boolean onChangeFirstVisibility(androidx.lifecycle.MutableLiveData<Integer> FirstVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is otpHint, which rewrites actionText's text through the 0x680 blocks.
     */
    private boolean onChangeThirdText(androidx.lifecycle.MutableLiveData<java.lang.String> ThirdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 is passwordError, which rewrites counterText's text through the 0x601 blocks.
     */
    private boolean onChangeFirstText(androidx.lifecycle.MutableLiveData<java.lang.String> FirstText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is errorVisibility, which sets counterText's visibility through the 0x620 blocks.
     */
    private boolean onChangeThirdVisibility(androidx.lifecycle.MutableLiveData<Integer> ThirdVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit set, or if either included binding reports
        // pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pinLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask instead of ORing into it; 0x400 alone matches every mask in
        // executeBindings, because each one includes 0x400, so all LiveData are re-read and the
        // listeners are attached again.
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        pinLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and its value must be an OtpViewModel2 or the cast throws
        // ClassCastException; any other id returns false so the caller knows it was not handled.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OtpViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local field ids match the slots given to updateLiveDataRegistration in executeBindings: 0
     * passwordError, 1 otpHintVisibility, 3 pinHint, 4 pinHintVisibility, 5 errorVisibility, 7
     * otpHint, 8 buttonEnabled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object is cast according to the slot number, so a new LiveData must take a free
        // slot, a matching case here and its own dirty bit, or the cast will fail.
        switch (localFieldId) {
            case 0:
                return onChangeFirstText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeFirstVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeOtpLayout((ImageActionsBinding) object, fieldId);
            case 3:
                return onChangeSecondText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeCounter((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeThirdVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
            case 7:
                return onChangeThirdText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Bound LiveData is only observed while a lifecycle owner is set, so the owner is passed
        // to both included bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        pinLayout.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void handleClick(final int sourceId, android.view.View callbackArg_0) {
        // Source 2 (messageText) calls onNextClick and source 1 (actionText) calls retryResendOtp;
        // a tap before any view model is set does nothing.
        switch (sourceId) {
            case 2: {
                // viewModel
                OtpViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextClick();
                }
                break;
            }
            case 1: {
                // viewModel
                OtpViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.retryResendOtp();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable OtpViewModel2 ViewModel) {
        // The 0x200 bit is part of every LiveData mask in executeBindings, so the next pass
        // re-reads all of them and moves each observer slot from the old model's LiveData to the
        // new one's. notifyPropertyChanged reports the viewModel property change, and
        // requestRebind schedules that pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        OtpViewModel2 viewModel = mViewModel;
        // viewModel.getPasswordError()
        LiveData<String> viewModelPasswordError = null;
        // viewModel.getPasswordError().getValue()
        String viewModelPasswordErrorGetValue = null;
        // viewModel.getOtpHintVisibility().getValue()
        Integer viewModelOtpHintVisibilityGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.otpHintVisibility.getValue())
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOtpHintVisibilityGetValue = 0;
        // viewModel.getOtpHintVisibility()
        LiveData<Integer> viewModelOtpHintVisibility = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinHintVisibility.getValue())
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPinHintVisibilityGetValue = 0;
        // viewModel.getPinHint()
        LiveData<String> viewModelPinHint = null;
        // viewModel.pinHint.getValue()
        String viewModelPinHintGetValue = null;
        // viewModel.pinHintVisibility.getValue()
        Integer viewModelPinHintVisibilityGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorVisibility.getValue())
        int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGetValue = 0;
        // viewModel.getPinHintVisibility()
        LiveData<Integer> viewModelPinHintVisibility1 = null;
        // viewModel.errorVisibility.getValue()
        Integer viewModelErrorVisibilityGetValue = null;
        // viewModel.getErrorVisibility()
        LiveData<Integer> viewModelErrorVisibility1 = null;
        // viewModel.getOtpHint().getValue()
        String viewModelInputTextGetValue = null;
        // viewModel.getOtpHint()
        LiveData<String> viewModelInputText = null;
        // viewModel.getButtonEnabled()
        LiveData<Boolean> viewModelButtonEnabled1 = null;
        // viewModel.buttonEnabled.getValue()
        Boolean viewModelButtonEnabledGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnabled.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabledGetValue = false;


        // Example: if only passwordError changed, dirtyFlags is 0x1; 0x1 & 0x603 and 0x1 & 0x601
        // are non-zero, so passwordError is re-read, while 0x1 & 0x602 is zero, so
        // otpHintVisibility is skipped.
        if ((dirtyFlags & 0x603L) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPasswordError()
                    viewModelPasswordError = viewModel.getPasswordError();
                }
                // Registration runs even when viewModel is null; passing null clears slot 0, so a
                // previous model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelPasswordError);

                if (viewModelPasswordError != null) {
                    // read viewModel.getPasswordError().getValue()
                    viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                }
            }
            // safeUnbox turns a null LiveData or a null value into 0, which setVisibility treats
            // as View.VISIBLE.
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOtpHintVisibility()
                    viewModelOtpHintVisibility = viewModel.getOtpHintVisibility();
                }
                updateLiveDataRegistration(1, viewModelOtpHintVisibility);

                if (viewModelOtpHintVisibility != null) {
                    // read viewModel.getOtpHintVisibility().getValue()
                    viewModelOtpHintVisibilityGetValue = viewModelOtpHintVisibility.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.otpHintVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOtpHintVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelOtpHintVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {

            if (viewModel != null) {
                // read viewModel.getPinHint()
                viewModelPinHint = viewModel.getPinHint();
            }
            updateLiveDataRegistration(3, viewModelPinHint);

            if (viewModelPinHint != null) {
                // read viewModel.getPinHint().getValue()
                viewModelPinHintGetValue = viewModelPinHint.getValue();
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {

            if (viewModel != null) {
                // read viewModel.getPinHintVisibility()
                viewModelPinHintVisibility1 = viewModel.getPinHintVisibility();
            }
            updateLiveDataRegistration(4, viewModelPinHintVisibility1);

            if (viewModelPinHintVisibility1 != null) {
                // read viewModel.getPinHintVisibility().getValue()
                viewModelPinHintVisibilityGetValue = viewModelPinHintVisibility1.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinHintVisibility.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelPinHintVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelPinHintVisibilityGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            if (viewModel != null) {
                // read viewModel.getErrorVisibility()
                viewModelErrorVisibility1 = viewModel.getErrorVisibility();
            }
            updateLiveDataRegistration(5, viewModelErrorVisibility1);

            if (viewModelErrorVisibility1 != null) {
                // read viewModel.getErrorVisibility().getValue()
                viewModelErrorVisibilityGetValue = viewModelErrorVisibility1.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorVisibility.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelErrorVisibilityGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            if (viewModel != null) {
                // read viewModel.getOtpHint()
                viewModelInputText = viewModel.getOtpHint();
            }
            updateLiveDataRegistration(7, viewModelInputText);

            if (viewModelInputText != null) {
                // read viewModel.getOtpHint().getValue()
                viewModelInputTextGetValue = viewModelInputText.getValue();
            }
        }
        // A missing buttonEnabled value unboxes to false, which disables both views that depend on
        // it.
        if ((dirtyFlags & 0x700L) != 0) {

            if (viewModel != null) {
                // read viewModel.getButtonEnabled()
                viewModelButtonEnabled1 = viewModel.getButtonEnabled();
            }
            updateLiveDataRegistration(8, viewModelButtonEnabled1);

            if (viewModelButtonEnabled1 != null) {
                // read viewModel.getButtonEnabled().getValue()
                viewModelButtonEnabledGetValue = viewModelButtonEnabled1.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnabled.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelButtonEnabledGetValue);
        }
        // Views are written only after all reads, each one guarded by the same mask as its read,
        // so a view whose source did not change keeps its current state.
        if ((dirtyFlags & 0x610L) != 0) {

            this.loadingBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPinHintVisibilityGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.secondLoadingBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOtpHintVisibilityGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.secondLoadingBar.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabledGetValue);
            this.messageText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabledGetValue);
        }
        // Only invalidateAll sets 0x400, so click listeners and text watchers are installed on the
        // first pass and after each full invalidation, not on every change; each
        // InverseBindingListener then runs on every text change in its view.
        if ((dirtyFlags & 0x400L) != 0) {

            this.messageText.setOnClickListener(this.resendClickListener);
            this.actionText.setOnClickListener(this.submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.actionText, null, null, null, inputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.counterText, null, null, null, otpTextListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, viewModelPinHintGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, viewModelInputTextGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.counterText, viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.counterText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGetValue);
        }
        // The included bindings are executed at the end of every pass, whatever this binding's
        // dirty bits are; each one's own dirty state decides what it updates.
        ViewDataBinding.executeBindingsOn(this.pinLayout);
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }
}
