/*
 * Binds an OTP entry screen's views to an OtpViewModel through seven LiveData sources, each owning
 * one bit of mDirtyFlags. A LiveData change arrives through onFieldChange, a model swap through
 * setViewModel and a full refresh through invalidateAll; each sets bits and asks for a rebind.
 * executeBindings then takes and clears the bits under the object's lock. It re-reads only the
 * LiveData whose bits are set, moves its observers onto them and pushes the values into the
 * matching views. Clicks on mButton go through handleClick to the current model's onSubmitClicked.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telterio.login.generated.callback.OnClickListener;

import app.res.BR;
import app.res.IdRes2;
import app.di6.OtpViewModel;

/**
 * After construction the mutable state is mViewModel and mDirtyFlags. Every read-modify-write of
 * mDirtyFlags happens inside synchronized(this), so observer callbacks and a running rebind pass
 * cannot lose each other's bits.
 */
public class LoginBindingImpl extends BaseCountdownBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve for this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps resource ids of views that take no binding expression to their slots 7 to 21 in the
        // bindings array. The lower slots are not listed here and are filled by mapBindings from
        // view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes2.animationView, 7);
        sViewsWithIds.put(IdRes2.iconImage, 8);
        sViewsWithIds.put(IdRes2.headerImage, 9);
        sViewsWithIds.put(IdRes2.titleLabel, 10);
        sViewsWithIds.put(IdRes2.messageText, 11);
        sViewsWithIds.put(IdRes2.infoText, 12);
        sViewsWithIds.put(IdRes2.descriptionText, 13);
        sViewsWithIds.put(IdRes2.otpInput3, 14);
        sViewsWithIds.put(IdRes2.otpInput5, 15);
        sViewsWithIds.put(IdRes2.otpInput4, 16);
        sViewsWithIds.put(IdRes2.otpInput2, 17);
        sViewsWithIds.put(IdRes2.otpInput1, 18);
        sViewsWithIds.put(IdRes2.timerText, 19);
        sViewsWithIds.put(IdRes2.footerText, 20);
        sViewsWithIds.put(IdRes2.progressBar, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    /**
     * The array size 22 covers slot 0 (the root) plus slots 1 to 21. mapBindings fills each slot
     * from the inflated view tree before the private constructor casts them.
     */
    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 7 matches the seven LiveData slots used by updateLiveDataRegistration
        // and onFieldChange. Each cast must agree with the real view type at that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.telterio.core.utils.uiwidget.RPTimerText) bindings[19]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then puts this
        // binding on the root, so the binding can be looked up from the root view.
        this.mButton.setTag(null);
        this.hintText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar2.setTag(null);
        this.shimmerLayout.setTag(null);
        this.counterText2.setTag(null);
        this.counterText4.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Sets only flag 8 (0x100), yet that bit is part of every mask in executeBindings. The
        // first pass therefore reads all seven LiveData and attaches clickCallback, which was
        // created just above so it already exists.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as the writers. Any set bit, including the 0x100 left by the constructor,
        // means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR. Flag 8 alone already triggers every read and write in
            // executeBindings, so dropping other pending bits loses nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, so the caller learns this
        // layout has no such variable. A value that is not an OtpViewModel makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings:
        // slot 0 is timerVisibility, through slot 6, actionEnabled. An unknown slot returns false
        // and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldZeroInteger((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable, fieldId);
            case 1 :
                return onChangeFieldOneString((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
            case 2 :
                return onChangeFieldTwoString((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
            case 3 :
                return onChangeFieldThreeInteger((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable, fieldId);
            case 4 :
                return onChangeFieldFourString((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
            case 5 :
                return onChangeFieldFiveString((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
            case 6 :
                return onChangeFieldSixBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldZeroInteger(androidx.lifecycle.MutableLiveData<java.lang.Integer> FieldIDObservable, int fieldId) {
        // Only a whole-value notification (BR.all) marks flag 0. Returning true tells the base
        // class to schedule a rebind; any other field id is ignored.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldOneString(androidx.lifecycle.MutableLiveData<java.lang.String> FieldIDObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as slot 0, with bit 0x4 standing for submitText.
     */
    private boolean onChangeFieldTwoString(androidx.lifecycle.MutableLiveData<java.lang.String> FieldIDObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldThreeInteger(androidx.lifecycle.MutableLiveData<java.lang.Integer> FieldIDObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldFourString(androidx.lifecycle.MutableLiveData<java.lang.String> FieldIDObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldFiveString(androidx.lifecycle.MutableLiveData<java.lang.String> FieldIDObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x40 for actionEnabled, which drives the enabled state of mButton and
     * progressBar2.
     */
    private boolean onChangeFieldSixBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FieldIDObservable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes that arrive during this pass then set fresh
        // bits and cause another pass, instead of being wiped at its end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a LiveData is null: null
        // text, visibility 0 and enabled false.
        java.lang.Integer fieldZeroInteger = null;
        int fieldZeroIntegerGetValue_0 = 0;
        int fieldThreeIntegerS = 0;
        java.lang.String fieldOneStringGetValue = null;
        java.lang.String fieldTwoStringGetValue = null;
        java.lang.String fieldFourStringGetValue = null;
        java.lang.String fieldFiveStringGetValue = null;
        boolean fieldSixBooleanGetValue = false;
        java.lang.Boolean fieldSixBooleanGetValue_0 = null;
        androidx.lifecycle.LiveData fieldZeroInteger_0 = null;
        androidx.lifecycle.LiveData fieldOneString = null;
        androidx.lifecycle.LiveData fieldTwoString = null;
        androidx.lifecycle.LiveData fieldThreeInteger_0 = null;
        androidx.lifecycle.LiveData fieldFourString = null;
        androidx.lifecycle.LiveData fieldFiveString = null;
        androidx.lifecycle.LiveData fieldSixBoolean = null;

        OtpViewModel fieldViewModel = mViewModel;

        // 0x1ff is the union of all nine flags; with none set there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is flag 8 | flag 7 | flag 0, so timerVisibility is re-read on a full refresh,
            // a model swap or its own change. For example, setViewModel leaves 0x80, and 0x80 &
            // 0x181 = 0x80, so this block runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (fieldViewModel != null) {
                        fieldZeroInteger_0 = fieldViewModel.getTimerVisibility();
                    }
                    // Called even when the LiveData is null, so slot 0 drops its observer from a
                    // previous model; a non-null value is observed, so later changes reach
                    // onChangeFieldZeroInteger.
                    updateLiveDataRegistration(0, fieldZeroInteger_0);

                    if (fieldZeroInteger_0 != null) {
                        fieldZeroInteger = (java.lang.Integer) fieldZeroInteger_0.getValue();
                    }

                    // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a
                    // missing value leaves progressBar2 shown.
                    fieldZeroIntegerGetValue_0 = ViewDataBinding.safeUnbox(fieldZeroInteger);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (fieldViewModel != null) {
                        fieldOneString = fieldViewModel.getActionText();
                    }
                    updateLiveDataRegistration(1, fieldOneString);

                    if (fieldOneString != null) {
                        fieldOneStringGetValue = (java.lang.String) fieldOneString.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (fieldViewModel != null) {
                        fieldTwoString = fieldViewModel.getSubmitText();
                    }
                    updateLiveDataRegistration(2, fieldTwoString);

                    if (fieldTwoString != null) {
                        fieldTwoStringGetValue = (java.lang.String) fieldTwoString.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (fieldViewModel != null) {
                        fieldThreeInteger_0 = fieldViewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(3, fieldThreeInteger_0);

                    // Same unboxing as slot 0: a null progressVisibility yields 0 and leaves
                    // shimmerLayout visible.
                    fieldThreeIntegerS = ViewDataBinding.safeUnbox(fieldThreeInteger_0 != null ? (java.lang.Integer) fieldThreeInteger_0.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (fieldViewModel != null) {
                        fieldFourString = fieldViewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(4, fieldFourString);

                    if (fieldFourString != null) {
                        fieldFourStringGetValue = (java.lang.String) fieldFourString.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (fieldViewModel != null) {
                        fieldFiveString = fieldViewModel.getHintText();
                    }
                    updateLiveDataRegistration(5, fieldFiveString);

                    if (fieldFiveString != null) {
                        fieldFiveStringGetValue = (java.lang.String) fieldFiveString.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (fieldViewModel != null) {
                        fieldSixBoolean = fieldViewModel.getActionEnabled();
                    }
                    updateLiveDataRegistration(6, fieldSixBoolean);

                    if (fieldSixBoolean != null) {
                        fieldSixBooleanGetValue_0 = (java.lang.Boolean) fieldSixBoolean.getValue();
                    }

                    // A null actionEnabled unboxes to false, which disables both mButton and
                    // progressBar2.
                    fieldSixBooleanGetValue = ViewDataBinding.safeUnbox(fieldSixBooleanGetValue_0);
            }
        }
        // The writes reuse the read masks, so each view is touched only when its source may have
        // changed. For example, with only flag 5 (0x20) set, only the 0x1a0 test passes and
        // hintText alone is updated.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mButton, fieldOneStringGetValue);
        }
        // Only flag 8 reattaches the listener, and a model swap (0x80) skips this. That is enough
        // because handleClick reads mViewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mButton.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.mButton.setEnabled(fieldSixBooleanGetValue);
            // progressBar2 follows actionEnabled for its enabled state here and timerVisibility
            // for its visibility below.
            this.progressBar2.setEnabled(fieldSixBooleanGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, fieldFiveStringGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.progressBar2.setVisibility(fieldZeroIntegerGetValue_0);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.shimmerLayout.setVisibility(fieldThreeIntegerS);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText2, fieldTwoStringGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText4, fieldFourStringGetValue);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        OtpViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSubmitClicked();
        }
    }

    @Override
    public void setViewModel(@Nullable OtpViewModel ViewModel) {
        // The field is written outside the lock. The 0x80 bit set next makes executeBindings
        // re-read every LiveData from the new model and move all seven observer slots onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the viewModel variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timerVisibility
        flag 1 (0x2L): viewModel.actionText
        flag 2 (0x4L): viewModel.submitText
        flag 3 (0x8L): viewModel.progressVisibility
        flag 4 (0x10L): viewModel.subtitle
        flag 5 (0x20L): viewModel.hintText
        flag 6 (0x40L): viewModel.actionEnabled
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): click listener setup
    flag mapping end*/
}
