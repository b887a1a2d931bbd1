package app.databinding;

import common.LayoutIds;

import app.BindingKeys;
import app.ViewIds;
import app.ui.binding2.ImagePairBinding;

import ralnolor.viewmodel.RalnoLorViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telterio.ralnolor.generated.callback.OnClickListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public class ContentFormBinding extends LoginFormBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;

    // Reused across rebinds; rebound to the current view model each time.
    private ViewModelTextWatcher viewModelTextWatcher;

    /**
     * Two-way binding for subtitleText: user edits are pushed back into the view model's subtitle
     * live data. If the view model or its live data is null, the edit is dropped.
     */
    private InverseBindingListener firstTextInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String f = TextViewBindingAdapter.getTextString(subtitleText);
            RalnoLorViewModel viewModel = ContentFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getErrorMessage();
                if (liveData != null) {
                    // Setting the live data marks slot 8 (0x100). That triggers a rebind that
                    // writes the same text back into subtitleText.
                    liveData.setValue(f);
                }
            }
        }
    };
    /**
     * Two-way binding for errorText: user edits are written into getErrorText(). They are dropped
     * while no view model is bound.
     */
    private InverseBindingListener secondTextInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String f = TextViewBindingAdapter.getTextString(errorText);
            RalnoLorViewModel viewModel = ContentFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getHintText();
                if (liveData != null) {
                    liveData.setValue(f);
                }
            }
        }
    };
    /**
     * Two-way binding for helperText: user edits are written into getHelperText(). They are
     * dropped while no view model is bound.
     */
    private InverseBindingListener thirdTextInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String f = TextViewBindingAdapter.getTextString(helperText);
            RalnoLorViewModel viewModel = ContentFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.getBrandName();
                if (liveData != null) {
                    liveData.setValue(f);
                }
            }
        }
    };

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener mCallback165;
    @Nullable
    private final View.OnClickListener mCallback161;
    @Nullable
    private final View.OnClickListener mCallback164;
    @Nullable
    private final View.OnClickListener mCallback160;
    @Nullable
    private final View.OnClickListener mCallback163;
    @Nullable
    private final View.OnClickListener mCallback162;

    /**
     * Starts with all bits set, so nothing counts as clean before invalidateAll in the constructor
     * narrows it to 0x4000.
     */
    private long mDirtyFlags = -1;

    public ContentFormBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 28 is the number of binding slots. It must cover every index used in INCLUDES,
        // SPARSE_VIEW_IDS and the cast list below, which run from 0 to 27.
        this(component, view, mapBindings(component, view, 28, INCLUDES, SPARSE_VIEW_IDS));
    }

    private ContentFormBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 13 is the count of observable slots. It matches the localFieldId cases 0 to 12 handled
        // in onFieldChange.
        super(component, root, 13
                , (TextView) bindings[11]
                , (ConstraintLayout) bindings[12]
                , (MaterialCardView) bindings[20]
                , (ImageView) bindings[4]
                , (EditText) bindings[6]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[17]
                , (ConstraintLayout) bindings[19]
                , (LinearLayout) bindings[21]
                , (ProgressBar) bindings[27]
                , (ProgressBar) bindings[26]
                , (ShimmerFrameLayout) bindings[14]
                , (ConstraintLayout) bindings[2]
                , (ImagePairBinding) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[24]
                , (TextView) bindings[10]
                , (TextView) bindings[18]
                , (TextView) bindings[23]
                , (TextView) bindings[9]
                , (TextView) bindings[22]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (NestedScrollView) bindings[16]
                , (TextView) bindings[25]
        );
        // Clearing the tags that mapBindings used to find these views means a later tag lookup on
        // them won't match again.
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.iconImage.setTag(null);
        this.inputField.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.formLayout.setTag(null);

        // Registers the included toolbar as a child binding, so that its changes arrive in
        // onFieldChange through slot 7 (onChangeModel).
        setContainedBinding(this.toolbarBinding);
        this.timerText.setTag(null);

        this.errorText.setTag(null);
        this.helperText.setTag(null);

        this.cityText.setTag(null);
        this.forgotPinText.setTag(null);
        this.emailText.setTag(null);
        this.dobText.setTag(null);
        setRootTag(root);

        // The second argument is the sourceId later handed to onClick. Each listener's number has
        // to match the case there: 6 goes to onCallPermissionClick, 5 to onNextClick, 1 to onFaqClick,
        // and 2 to 4 go to onDropDownClick.
        mCallback165 = new OnClickListener(this, 6);
        mCallback164 = new OnClickListener(this, 5);
        mCallback163 = new OnClickListener(this, 4);
        mCallback162 = new OnClickListener(this, 3);
        mCallback161 = new OnClickListener(this, 2);
        mCallback160 = new OnClickListener(this, 1);

        // Schedules the first bind with only the 0x4000 setup bit set.
        invalidateAll();
    }
    static {
        INCLUDES = new IncludedLayouts(28);
        // The toolbar layout sits inside root slot 0 and occupies binding index 15, which the
        // constructor casts to ImagePairBinding.
        INCLUDES.setIncludes(0, new String[]{"common_toolbar"}, new int[]{15}, new int[]{LayoutIds.common_toolbar});
        // These views have no binding expressions. They still get fixed indices 16 to 27 so the
        // super constructor can receive them.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(ViewIds.SCROLLVIEW, 16);
        SPARSE_VIEW_IDS.put(ViewIds.FORM_LAYOUT, 17);
        SPARSE_VIEW_IDS.put(ViewIds.INPUTEDITTEXT, 18);
        SPARSE_VIEW_IDS.put(ViewIds.lastName_edit, 19);
        SPARSE_VIEW_IDS.put(ViewIds.mobile_edit, 20);
        SPARSE_VIEW_IDS.put(ViewIds.POSTALCODE, 21);
        SPARSE_VIEW_IDS.put(ViewIds.DOB, 22);
        SPARSE_VIEW_IDS.put(ViewIds.phone_edit, 23);
        SPARSE_VIEW_IDS.put(ViewIds.EMAIL, 24);
        SPARSE_VIEW_IDS.put(ViewIds.EMAILID, 25);
        SPARSE_VIEW_IDS.put(ViewIds.PROGRESSBAR, 26);
        SPARSE_VIEW_IDS.put(ViewIds.SHIMMERLAYOUT, 27);
    }

    @Override
    public boolean hasPendingBindings() {
        // The dirty flags are read under the same lock that the change handlers use to write them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as well, because its flags are separate from
        // mDirtyFlags.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 is the flag for one-time setup of listeners and watchers.
            mDirtyFlags = 0x4000L;
        }
        // The toolbar is invalidated along with this binding, since its dirty state is separate
        // from mDirtyFlags.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((RalnoLorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingFlag) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and the mapping is case
        // to slot. Returning false for an unknown id or another fieldId means no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeFirstText((MutableLiveData<String>) object, bindingFlag);
            case 1:
                return onChangeProgress((MutableLiveData<Integer>) object, bindingFlag);
            case 2:
                return onChangeThirdText((MutableLiveData<String>) object, bindingFlag);
            case 3:
                return onChangeCount((MutableLiveData<Integer>) object, bindingFlag);
            case 4:
                return onChangeEnabled((MutableLiveData<Boolean>) object, bindingFlag);
            case 5:
                return onChangeIndex((MutableLiveData<Integer>) object, bindingFlag);
            case 6:
                return onChangeHint((MutableLiveData<Integer>) object, bindingFlag);
            case 7:
                return onChangeModel((ImagePairBinding) object, bindingFlag);
            case 8:
                return onChangeIcon((MutableLiveData<String>) object, bindingFlag);
            case 9:
                return onChangeLabel((MutableLiveData<String>) object, bindingFlag);
            case 10:
                return onChangeTitle((MutableLiveData<String>) object, bindingFlag);
            case 11:
                return onChangeSubtitle((MutableLiveData<String>) object, bindingFlag);
            case 12:
                return onChangeDescription((MutableLiveData<String>) object, bindingFlag);
        }
        return false;
    }

    /**
     * Slot 7 sets 0x80. No read mask in executeBindings includes 0x80, so this only marks the
     * binding pending.
     */
    private boolean onChangeModel(ImagePairBinding binding, int fieldId) {
        // Only the whole-value notification, BindingKeys.FIELD_ID, marks the binding dirty. Other
        // property ids are ignored.
        if (fieldId == BindingKeys.FIELD_ID) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingKeys.FIELD_ID) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingKeys.FIELD_ID) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingKeys.FIELD_ID) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingKeys.FIELD_ID) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingKeys.FIELD_ID) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIndex(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingKeys.FIELD_ID) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHint(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingKeys.FIELD_ID) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIcon(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingKeys.FIELD_ID) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabel(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingKeys.FIELD_ID) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingKeys.FIELD_ID) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingKeys.FIELD_ID) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingKeys.FIELD_ID) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same owner, so its live data follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                RalnoLorViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.onFaqClick();
                }
                break;
            }
            case 2: {
                RalnoLorViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onDropDownClick();
                }
                break;
            }
            case 3: {
                RalnoLorViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.onDropDownClick();
                }
                break;
            }
            case 4: {
                RalnoLorViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.onDropDownClick();
                }
                break;
            }
            case 5: {
                RalnoLorViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.onNextClick();
                }
                break;
            }
            case 6: {
                RalnoLorViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.onCallPermissionClick();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable RalnoLorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {

            // 8192 is 0x2000. Every read mask in executeBindings includes it, so swapping the view
            // model re-reads and re-registers all of its live data.
            this.mDirtyFlags |= 8192L;
        }
        this.notifyPropertyChanged(BindingKeys.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that lands during this pass
        // therefore sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        boolean submitEnabled = false;
        int progressVisibility = 0;
        int maxLength = 0;
        int errorVisibility = 0;
        int counterVisibility = 0;
        ViewModelTextWatcher textWatcher = null;
        String nameText = null;
        String emailText = null;
        String errorMessage = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


        RalnoLorViewModel viewModel = this.viewModel;
        String headerText = null;
        String submitLabel = null;
        String hintText = null;
        String phoneDisplayText = null;
        // 32639 is 0x7F7F. That covers every live-data bit (0x1 to 0x40 and 0x100 to 0x1000) plus
        // 0x2000 and 0x4000, but not 0x80. So a change to the included toolbar alone skips all
        // view-model reads here. Its rebind is left to executeBindingsOn at the end.
        if ((dirtyFlags & 32639L) != 0) {
            // Each block's mask joins its own live-data bit with 0x6000, which is 0x4000
            // (invalidateAll) or'd with 0x2000 (setViewModel). For example, 0x6001 re-reads the
            // title text on its own change, on a new view model, or on a full invalidate.
            if ((dirtyFlags & 0x6001) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getHeaderText();
                }
                // The registration slot passed here has to match the case in onFieldChange and the
                // bit set there. Slot 0 goes to onChangeFirstText, which sets 0x1, and 0x1 gates
                // this block. If these three drift apart, later changes to this live data either
                // go unseen or refresh the wrong view.
                updateLiveDataRegistration(0, liveData);
                headerText = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6002) != 0) {
                LiveData<Integer> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getErrorVisibility();
                }
                updateLiveDataRegistration(1, liveData);
                Integer value = liveData != null ? liveData.getValue() : null;
                // safeUnbox turns a null value into 0 here. The same rule gives false for Boolean
                // values.
                errorVisibility = ViewDataBinding.safeUnbox(value);
            }
            if ((dirtyFlags & 0x6004) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getEmailText();
                }
                updateLiveDataRegistration(2, liveData);
                emailText = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6008) != 0) {
                LiveData<Integer> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getMaxLength();
                }
                updateLiveDataRegistration(3, liveData);
                Integer value = liveData != null ? liveData.getValue() : null;
                maxLength = ViewDataBinding.safeUnbox(value);
            }
            if ((dirtyFlags & 0x6010) != 0) {
                LiveData<Boolean> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(4, liveData);
                Boolean value = liveData != null ? liveData.getValue() : null;
                submitEnabled = ViewDataBinding.safeUnbox(value);
            }
            if ((dirtyFlags & 0x6020) != 0) {
                LiveData<Integer> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getCounterVisibility();
                }
                updateLiveDataRegistration(5, liveData);
                Integer value = liveData != null ? liveData.getValue() : null;
                counterVisibility = ViewDataBinding.safeUnbox(value);
            }
            // The watcher object is kept and only rebound, so each view-model change reuses the
            // same instance. With no view model, textWatcher stays null, and the calls below then
            // attach no watcher.
            if ((dirtyFlags & 0x6000) != 0 && viewModel != null) {
                if (this.viewModelTextWatcher == null) {
                    this.viewModelTextWatcher = new ViewModelTextWatcher();
                }
                textWatcher = this.viewModelTextWatcher.bindViewModel(viewModel);
            }
            if ((dirtyFlags & 0x6040) != 0) {
                LiveData<Integer> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(6, liveData);
                Integer value = liveData != null ? liveData.getValue() : null;
                progressVisibility = ViewDataBinding.safeUnbox(value);
            }
            if ((dirtyFlags & 0x6100) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(8, liveData);
                errorMessage = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6200) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getHintText();
                }
                updateLiveDataRegistration(9, liveData);
                hintText = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6400) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getBrandName();
                }
                updateLiveDataRegistration(10, liveData);
                submitLabel = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6800) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getPhoneDisplayText();
                }
                updateLiveDataRegistration(11, liveData);
                phoneDisplayText = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x7000) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getNameText();
                }
                updateLiveDataRegistration(12, liveData);
                nameText = liveData != null ? liveData.getValue() : null;
            }
        }
        // Setters run only when their own mask bit or a full refresh is set, which avoids
        // re-applying unchanged values.
        if ((dirtyFlags & 0x6010L) != 0) {
            this.titleText.setEnabled(submitEnabled);
        }
        // Click listeners and inverse text listeners are attached only under 0x4000. setViewModel
        // sets 0x2000 alone, so they are not re-attached on a view-model swap. They read
        // this.viewModel at event time instead.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.titleText.setOnClickListener(this.mCallback164);
            this.iconImage.setOnClickListener(this.mCallback163);
            this.subtitleText.setOnClickListener(this.mCallback162);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, this.firstTextInverseListener);
            this.formLayout.setOnClickListener(this.mCallback161);
            TextViewBindingAdapter.setTextWatcher(this.errorText, null, null, null, this.secondTextInverseListener);
            this.helperText.setOnClickListener(this.mCallback165);
            TextViewBindingAdapter.setTextWatcher(this.helperText, null, null, null, this.thirdTextInverseListener);
            this.dobText.setOnClickListener(this.mCallback160);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, headerText);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.contentLayout.setVisibility(maxLength);
        }
        // This runs with a null watcher when the view model is absent, so text changes are not
        // forwarded then.
        if ((dirtyFlags & 0x6000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, textWatcher, null, null);
            TextViewBindingAdapter.setTextWatcher(this.cityText, null, textWatcher, null, null);
            TextViewBindingAdapter.setTextWatcher(this.forgotPinText, null, textWatcher, null, null);
            TextViewBindingAdapter.setTextWatcher(this.emailText, null, textWatcher, null, null);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, errorMessage);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.shimmerLayout.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.timerText.setVisibility(counterVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, hintText);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.errorText.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.helperText, submitLabel);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.cityText, emailText);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.forgotPinText, phoneDisplayText);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, nameText);
        }
        // The toolbar binding keeps its own dirty flags, so it is executed on every pass, even
        // when no bit of this binding was set.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Forwards text changes from the edit fields to the view model currently bound through
     * bindViewModel.
     */
    public static class ViewModelTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private RalnoLorViewModel viewModel;

        // Returns null when no view model is given, so no watcher gets attached.
        public ViewModelTextWatcher bindViewModel(RalnoLorViewModel model) {
            this.viewModel = model;
            return model == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This is only reached after bindViewModel received a non-null model, because a null
            // model makes executeBindings attach no watcher.
            viewModel.onDetailTextChanged(s, start, before, count);
        }
    }
}
