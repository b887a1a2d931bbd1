/*
 * Binds a VerifyPinViewModel to a PIN-check profile layout and keeps the views in step with five
 * of its LiveData values. Changes arrive through onFieldChange, which ORs one bit per observed
 * slot into mDirtyFlags; setViewModel sets 0x80 and invalidateAll sets 0x100, and each of these
 * asks for a rebind. executeBindings takes and clears the flags under the lock. It re-reads only
 * the LiveData whose group mask is hit, re-registers them, writes the views and finally runs the
 * two included bindings. Clicks on countryText and changeText come back through onPositionClicked,
 * and edits in otpText flow back into hintLiveData through inverseTextListener.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telterio.profile.generated.callback.OnClickListener;

import app.core.resources.MiscIds;
import app.profile.VerifyPinViewModel;

/**
 * Acts as the listener for the two OnClickListener objects built in the constructor, each of which
 * reports to onPositionClicked with its own source id.
 */
public class ProfileFragmentBinding2 extends ProfileBinding4 implements OnClickListener.Listener{

    /**
     * Describes the two included layouts: the parent index that holds each one, its layout name,
     * its binding slot and its layout id. Filled in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are located by id rather than by binding tag:
     * profileImage, nameText and emailText at slots 8 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;






    /**
     * One bit per reason to rebind: 0x1, 0x2, 0x4, 0x8 and 0x40 for LiveData slots 0 to 3 and 6,
     * 0x10 and 0x20 for the included layouts, 0x80 for a new view model and 0x100 for a full
     * rebind. It starts with every bit set, and the constructor's invalidateAll() then replaces it
     * with 0x100. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * The layout at binding index 1, which sIncludes names as the parent of the included OTP
     * layout. It is held so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout secondaryLayout;
    /**
     * Source id 1. It is attached to changeText, so a click ends in onForgotClick().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 2. It is attached to countryText, so a click ends in onNextClick().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;





    /**
     * mapBindings walks the view tree under root and fills an 11-slot array using the binding
     * tags, sIncludes and sViewsWithIds. The private constructor then casts each slot.
     */
    public ProfileFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout from mapBindings: 0 root, 1 secondaryLayout, 2 otpText, 3 changeText, 4
     * countryText, 5 progressBar, 6 toolbar include, 7 OTP include, and 8 to 10 the id-mapped
     * views.
     */
    private ProfileFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local fields covers observable slots 0 to 6, as used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 7
                , (ImageView) bindings[8], (OtpLayoutBinding) bindings[7], (ProgressBar) bindings[5], (TextView) bindings[9], (TextView) bindings[10], (ToolbarLayoutBinding) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]
        );
        // Views found by binding tag get their tag cleared once captured. profileImage, nameText
        // and emailText came from ids and are left alone.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (ConstraintLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        // Makes this binding the container of the included one. The methods below still forward
        // pending checks, invalidation, the lifecycle owner and execution to it explicitly.
        setContainedBinding(this.otpLayout);
        this.progressBar.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.countryText.setTag(null);
        this.changeText.setTag(null);
        this.otpText.setTag(null);
        // Tags root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Both callbacks are assigned before invalidateAll() requests the first rebind, and that
        // rebind's 0x100 pass attaches them.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Returns true while this binding has any dirty bit or either included binding still has
     * pending work. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (otpLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 256 is 0x100, the only bit that attaches click listeners and the text watcher in
            // executeBindings().
            mDirtyFlags = 256;
        }
        // The included layouts are invalidated too, so a full rebind also refreshes the toolbar
        // and OTP bindings when executeBindings() runs them at the end.
        toolbarLayout.invalidateAll();
        otpLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts only the generated viewModel id and routes it through setViewModel(). Any other id
     * returns false and changes nothing. A value that is not a VerifyPinViewModel fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((VerifyPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called when an observed object in a local slot changes. Returning true reports that a bit
     * was set, so a rebind gets requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 4 and 5 set bits 0x10 and 0x20. Neither bit is part of any read mask in executeBindings().
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with hintLiveData in executeBindings(), so this handler
                // sees hint changes whatever its name says.
                return onChangeNameText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangePhone((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeSubmitVisibility((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeTimerVisibility((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeOtpLayout((OtpLayoutBinding) object, fieldId);
            case 5 :
                return onChangeToolbarLayout((ToolbarLayoutBinding) object, fieldId);
            case 6 :
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler sets its bit only when fieldId is MiscIds.noneId and then returns true.
     * For any other fieldId it returns false and leaves the flags untouched.
     */
    private boolean onChangeNameText(MutableLiveData<String> ViewModelHintLiveData, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhone(MutableLiveData<String> ViewModelMessageLiveData, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitVisibility(MutableLiveData<Integer> ViewModelVisibilityLiveData, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerVisibility(MutableLiveData<Integer> ViewModelPinLengthLiveData, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpLayout(OtpLayoutBinding OtpViewProfileLayout, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarLayoutBinding LayoutToolbarProfile, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(MutableLiveData<Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * sourceId is the id given to the OnClickListener: 2 comes from countryText and 1 from
     * changeText. The clicked view argument is not used, and with no view model bound a click does
     * nothing.
     */
    @Override
    public final void onPositionClicked(int sourceId , View callbackArg_0) {

        switch(sourceId) {
            case 2:
            {
                // mViewModel is copied into a local once, so the null check and the call use the
                // same reference.
                VerifyPinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNextClick();
                }
                break;
            }
            case 1:
            {
                VerifyPinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onForgotClick();
                }
                break;
            }
        }
    }

    /**
     * Two-way path for otpText: when the text changes, this copies the current text into
     * hintLiveData. It does nothing if no view model is bound or the view model returns no
     * hintLiveData.
     */
    private androidx.databinding.InverseBindingListener inverseTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            java.lang.String otpTextEditTextStr = null;
            VerifyPinViewModel viewModel = mViewModel;

            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHintLiveData = null;

            boolean viewModelJavaLangObjectNull = false;


            // getTextString converts the TextView's current text to a String.
            otpTextEditTextStr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpText);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Once slot 0 is registered, setting this value can reach onChangeNameText, set
                // 0x1 and bring the same text back to otpText in the next rebind.
                viewModelHintLiveData = viewModel.getHintLiveData();





                if (viewModelHintLiveData != null) {
                    viewModelHintLiveData.setValue(((java.lang.String) (otpTextEditTextStr)));
                }
            }
        }
    };

    /**
     * Forwards the lifecycle owner to both included bindings, so their LiveData observation
     * follows the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        otpLayout.setLifecycleOwner(lifecycleOwner);
    }





    /**
     * Stores the new view model, which may be null, sets 0x80 and schedules a rebind. Every
     * LiveData group mask in executeBindings() contains 0x80, so all five values are re-read and
     * re-registered. 0x100 is not set, so the listeners are not attached again.
     */
    @Override
    public void setViewModel(@Nullable VerifyPinViewModel ViewModel) {



        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(MiscIds.viewModel);
        super.requestRebind();
    }

    /**
     * Worked case: after setViewModel, dirtyFlags is 0x80. 0x80 & 0x1cf is non-zero, and 0x80 is
     * in each of 0x181, 0x182, 0x184, 0x188 and 0x1c0, so all five values are read and all five
     * view writes run. The 0x100 block is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageLiveData = null;
        java.lang.String viewModelHintLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibilityLiveData = null;
        boolean viewModelLoadingLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPinLengthLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHintLiveData = null;
        VerifyPinViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageLiveDataGetValue = null;
        int viewModelVisibilityLiveDataGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        int viewModelPinLengthLiveDataGetValue = 0;

        // 0x1cf is the union of every LiveData group mask, so dirtyFlags holding only 0x10 or 0x20
        // skips all reads.
        if ((dirtyFlags & 0x1cfL) != 0) {



            // Group for slot 0: its own bit 0x1 plus 0x80 and 0x100. A change in hintLiveData
            // alone gives dirtyFlags 0x1, which hits only this group and the otpText setText
            // below.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintLiveData
                        viewModelHintLiveData = viewModel.getHintLiveData();
                    }
                // Replaces whatever slot 0 observed before with the current LiveData. A null
                // value, as when no view model is bound, just drops the old observer, and the text
                // stays null.
                updateLiveDataRegistration(0, viewModelHintLiveData);


                if (viewModelHintLiveData != null) {
                    // read viewModel.hintLiveData.getValue()
                    viewModelHintLiveDataGetValue = viewModelHintLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageLiveData
                        viewModelMessageLiveData = viewModel.getMessageLiveData();
                    }
                updateLiveDataRegistration(1, viewModelMessageLiveData);


                if (viewModelMessageLiveData != null) {
                    // read viewModel.messageLiveData.getValue()
                    viewModelMessageLiveDataGetValue = viewModelMessageLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityLiveData
                        viewModelVisibilityLiveData = viewModel.getVisibilityLiveData();
                    }
                updateLiveDataRegistration(2, viewModelVisibilityLiveData);


                // safeUnbox turns a null Integer into 0, so a null visibility shows the progress
                // bar, 0 being View.VISIBLE.
                if (viewModelVisibilityLiveData != null) {
                    // read viewModel.visibilityLiveData.getValue()
                    viewModelVisibilityLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityLiveData.getValue());
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinLengthLiveData
                        viewModelPinLengthLiveData = viewModel.getPinLengthLiveData();
                    }
                updateLiveDataRegistration(3, viewModelPinLengthLiveData);


                if (viewModelPinLengthLiveData != null) {
                    // read viewModel.pinLengthLiveData.getValue()
                    viewModelPinLengthLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPinLengthLiveData.getValue());
                }
            }
            // Slot 6 uses bit 0x40 because 0x10 and 0x20 belong to the included layouts. A null
            // Boolean becomes false below, which disables countryText.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingLiveData
                        viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                    }
                updateLiveDataRegistration(6, viewModelLoadingLiveData);


                if (viewModelLoadingLiveData != null) {
                    // read viewModel.loadingLiveData.getValue()
                    viewModelLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingLiveData.getValue());
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            this.countryText.setOnClickListener(mCallback2);
            this.changeText.setOnClickListener(mCallback1);
            // Installs inverseTextListener as the after-text-changed hook, with no before or
            // on-change hook. This is what makes otpText two-way bound to hintLiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpText, null, null
            , null
            , inverseTextListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.countryText.setEnabled(viewModelLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // TextViewBindingAdapter.setText returns early when the contents already match, so
            // text echoed back through inverseTextListener does not set the view again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpText, viewModelHintLiveDataGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // pinLengthLiveData drives otpText's visibility, so its value must be VISIBLE,
            // INVISIBLE or GONE. A null value gives 0, which shows the view.
            this.otpText.setVisibility(viewModelPinLengthLiveDataGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, viewModelMessageLiveDataGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.progressBar.setVisibility(viewModelVisibilityLiveDataGetValue);
        }
        // The included bindings execute last, after this binding's own views are written.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(otpLayout);
    }





    static {
        // 11 matches the binding array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Parent index 0, the root ConstraintLayout, contains the toolbar include, which sits in
        // binding slot 6.
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar_profile"},
                new int[]{6},
                new int[]{res.LayoutIds.layoutToolbarProfile});
        // Parent index 1, secondaryLayout, contains the OTP include, which sits in binding slot 7.
        sIncludes.setIncludes(1,
                new String[]{"otp_view_profile_layout"},
                new int[]{7},
                new int[]{res.LayoutIds.otpViewProfileLayout});
        // Ids of the three views read by id, at slots 8, 9 and 10, matching the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.core.resources.ViewIds.profileImage, 8);
        sViewsWithIds.put(app.core.resources.ViewIds.nameText, 9);
        sViewsWithIds.put(app.core.resources.ViewIds.emailText, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;


}
