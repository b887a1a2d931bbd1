/*
 * Binds a contact-us view model's LiveData fields to the views of one inflated layout, and routes
 * clicks and text edits back into that view model. A LiveData change reaches onFieldChange, which
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the
 * flags, re-reads only the LiveData whose bits (or the view-model or full-invalidate bits) are
 * set, and writes the matching views. mDirtyFlags is the shared state, always read and written
 * under the binding's own lock. The constructor maps the views, creates the click callbacks and
 * then calls invalidateAll. Until setViewModel supplies a view model, every bound view gets the
 * default values described in executeBindings.
 */
package contactus.ui.binding;

import commonlayout.LayoutIds;
import contactids.BindingIds;
import contactids.ViewIds;
import app.contact.viewmodel.ContactUsViewModel;
import app.ui.binding2.ImagePairBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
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
import androidx.lifecycle.MutableLiveData;

import com.telterio.contact_us.generated.callback.OnClickListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Implementing the generated click Listener lets both click callbacks come back into onViewClick,
 * each carrying the source id it was created with.
 */
public class ContactUsBinding extends BaseBinding implements com.telterio.contact_us.generated.callback.OnClickListener.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached text-change adapters for four input fields. executeBindings creates each one lazily
     * on the first pass that has a view model, and re-points it at the current view model on every
     * later one.
     */
    private OnPhoneTextChangedImpl mPhoneTextChanged;
    private OnNameTextChangedImpl mNameTextChanged;
    private OnMessageTextChangedImpl mMessageTextChanged;
    private OnEmailTextChangedImpl mEmailTextChanged;

    /**
     * This is the write-back half of the support phone binding. It runs when supportPhoneInput's
     * text changes and stores that text in viewModel.supportPhone. If the view model or that
     * LiveData is null, the typed text is dropped. While supportPhone is observed, the write also
     * sets bit 0x100, so the next pass pushes the value back into the same field.
     */
    private InverseBindingListener mEditTextInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.supportPhone.getValue()
            //         is viewModel.supportPhone.setValue(supportPhoneInputeditTextval)
            String supportPhoneInputeditTextval = TextViewBindingAdapter.getTextString(supportPhoneInput);
            // viewModel != null
            ContactUsViewModel viewModel = mViewModel;
            // viewModel.supportPhone != null
            MutableLiveData<String> viewModelSupportPhone = null;
            boolean viewModelJavaLangObjectNull = false;



            // It checks a local copy of mViewModel, so a setViewModel call on another thread
            // cannot swap the instance between the check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSupportPhone = viewModel.supportPhone;
                if (viewModelSupportPhone != null) {
                    viewModelSupportPhone.setValue(supportPhoneInputeditTextval);
                }
            }
        }
    };
    /**
     * Starts all-ones so the binding counts as pending before invalidateAll() runs. invalidateAll() then narrows it to
     * 0x400. Bits 0x1–0x100 mirror local field ids 0–8, 0x200 is set by setViewModel and 0x400 by
     * invalidateAll().
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mScrollRoot;
    @NonNull
    private final LinearLayout mContentLayout;
    /**
     * Click callback with source id 2. It is attached to supportPhoneInput, and onViewClick
     * dispatches it to onCallClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click callback with source id 1. It is attached to btnSubmit, and onViewClick dispatches it
     * to onCloseClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        // The size 24 matches the length of the bindings array from mapBindings. The
        // common_toolbar layout sits inside the view at index 1 (headerView), and its binding
        // lands at index 13, which the constructor passes up as toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, new String[]{"common_toolbar"},
                        new int[]{13},
                        new int[]{LayoutIds.common_toolbar});
        // These views are found by id rather than by binding tag and are stored at indices 14 to
        // 23. They are handed to the base class, but no expression in executeBindings reads or
        // writes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.card, 14);
        sViewsWithIds.put(ViewIds.innerLayout, 15);
        sViewsWithIds.put(ViewIds.labelText, 16);
        sViewsWithIds.put(ViewIds.innerContainer, 17);
        sViewsWithIds.put(ViewIds.captionText, 18);
        sViewsWithIds.put(ViewIds.bodyText, 19);
        sViewsWithIds.put(ViewIds.rowLayout, 20);
        sViewsWithIds.put(ViewIds.noteText, 21);
        sViewsWithIds.put(ViewIds.infoText, 22);
        sViewsWithIds.put(ViewIds.footerText, 23);
    }
    
    /**
     * mapBindings walks the root once and fills a 24-slot array, and the private constructor casts
     * each slot to its view type.
     */
    public ContactUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the local field count, which matches cases 0 to 8 in onFieldChange.
     * A slot whose view has a different type fails with ClassCastException at inflation.
     */
    private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9,
            (TextView) bindings[8], (MaterialCardView) bindings[14], (ConstraintLayout) bindings[10], (TextView) bindings[19], (EditText) bindings[7], (TextView) bindings[16], (LinearLayout) bindings[20], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[3], (TextView) bindings[18], (ProgressBar) bindings[12], (LinearLayout) bindings[15], (ConstraintLayout) bindings[1], (ShimmerFrameLayout) bindings[9], (ImagePairBinding) bindings[13], (TextView) bindings[21], (EditText) bindings[4], (TextView) bindings[11], (EditText) bindings[6], (EditText) bindings[5], (TextView) bindings[22], (TextView) bindings[23]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.btnSubmit.setTag(null);
        this.minLengthView.setTag(null);
        this.etEmail.setTag(null);
        this.globalProgressView.setTag(null);
        this.mScrollRoot = (ScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[2];
        this.mContentLayout.setTag(null);
        this.loadingView.setTag(null);
        this.headerView.setTag(null);
        this.formView.setTag(null);
        // Links the included toolbar binding to this one. hasPendingBindings, invalidateAll,
        // setLifecycleOwner and executeBindings also forward to it explicitly.
        setContainedBinding(this.toolbar);
        this.etMobile.setTag(null);
        this.supportPhoneInput.setTag(null);
        this.etName.setTag(null);
        this.etMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.telterio.contact_us.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.telterio.contact_us.generated.callback.OnClickListener(this, 1);
        // Marks the whole binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the same lock the writers use. The toolbar is asked afterwards,
        // outside the lock, because it keeps its own pending state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        // The included toolbar is invalidated too, so its views are rebound on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is recognised. Any other id returns false and leaves state
        // unchanged. A value of the wrong type for viewModel throws ClassCastException.
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateLiveDataRegistration, with
        // slot 6 used by the toolbar. An unknown slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSubject((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIcon((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelColor((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeToolbar((ImagePairBinding) object, fieldId);
            case 7 :
                return onChangeViewModelProgress((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(MutableLiveData<Integer> ViewModelVisibility, int fieldId) {
        // Only a whole-object change (_all) sets the bit, and returning true tells the base
        // binding to schedule a rebind. Every handler below follows this pattern with its own bit;
        // for example, slot 3 sets 0x8.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubject(MutableLiveData<String> ViewModelSubject, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(MutableLiveData<Integer> ViewModelIcon, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(MutableLiveData<Integer> ViewModelColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included toolbar reports at slot 6, bit 0x40. Mask 0x7bf in executeBindings leaves this
     * bit out, so a toolbar-only change reads nothing from the view model and only reaches
     * executeBindingsOn.
     */
    private boolean onChangeToolbar(ImagePairBinding Toolbar, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(MutableLiveData<Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(MutableLiveData<String> ViewModelMessage, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given when mCallback1 or mCallback2 was built. With a null view model
        // the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ContactUsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ContactUsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCallClicked();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable ContactUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock. A LiveData change that arrives after the
        // clear sets its bit again and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every block in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        ContactUsViewModel viewModel = mViewModel;
        // These defaults apply when a value is not read or is null. safeUnbox turns a null Integer
        // into 0 and a null Boolean into false. Without a view model, the visibilities therefore
        // stay 0 (View.VISIBLE) and submit is disabled.
        int viewModelGlobalProgressVisibilityVal = 0;
        int viewModelContentVisibilityVal = 0;
        String viewModelSubmitTextVal = null;
        boolean viewModelSubmitEnabledVal = false;
        int viewModelLoadingVisibilityVal = 0;
        int viewModelFormVisibilityVal = 0;
        int viewModelMinLengthVisibilityVal = 0;
        String viewModelSupportPhoneVal = null;
        OnPhoneTextChangedImpl phoneTextChanged = null;
        OnNameTextChangedImpl nameTextChanged = null;
        OnMessageTextChangedImpl messageTextChanged = null;
        OnEmailTextChangedImpl emailTextChanged = null;

        // 0x7bf covers every bit except 0x40, so a pass triggered only by the toolbar skips all of
        // these reads.
        if ((dirtyFlags & 0x7bfL) != 0) {
            // Each block tests its own bit plus 0x600. For example, 0x601 runs when
            // globalProgressVisibility changed, a new view model was set, or invalidateAll ran.
            // updateLiveDataRegistration moves slot 0's observer to the current LiveData, or drops
            // it when that is null.
            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.globalProgressVisibility
                    LiveData<Integer> viewModelGlobalProgressVisibility = (viewModel != null) ? viewModel.globalProgressVisibility : null;
                    updateLiveDataRegistration(0, viewModelGlobalProgressVisibility);
                    viewModelGlobalProgressVisibilityVal = ViewDataBinding.safeUnbox(viewModelGlobalProgressVisibility != null ? viewModelGlobalProgressVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    // read viewModel.viewState
                    LiveData<Integer> viewModelContentVisibility = (viewModel != null) ? viewModel.viewState : null;
                    updateLiveDataRegistration(1, viewModelContentVisibility);
                    viewModelContentVisibilityVal = ViewDataBinding.safeUnbox(viewModelContentVisibility != null ? viewModelContentVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    // read viewModel.titleText
                    LiveData<String> viewModelSubmitText = (viewModel != null) ? viewModel.titleText : null;
                    updateLiveDataRegistration(2, viewModelSubmitText);
                    viewModelSubmitTextVal = viewModelSubmitText != null ? viewModelSubmitText.getValue() : null;
            }
            // Only 0x600 is tested, because these adapters depend on which view model is set, not
            // on any LiveData value. With a null view model the four locals stay null. Passing
            // null to setTextWatcher then leaves those fields with no text-change callback.
            if ((dirtyFlags & 0x600L) != 0) {
                if(viewModel != null) {
                    // The adapter is created once and reused. setValue re-points it at the current
                    // view model and returns it.
                    if(this.mPhoneTextChanged == null) {
                    this.mPhoneTextChanged = new OnPhoneTextChangedImpl();
                    }phoneTextChanged = this.mPhoneTextChanged.setValue(viewModel);
                }
                if(viewModel != null) {
                    if(this.mNameTextChanged == null) {
                    this.mNameTextChanged = new OnNameTextChangedImpl();
                    }nameTextChanged = this.mNameTextChanged.setValue(viewModel);
                }
                if(viewModel != null) {
                    if(this.mMessageTextChanged == null) {
                    this.mMessageTextChanged = new OnMessageTextChangedImpl();
                    }messageTextChanged = this.mMessageTextChanged.setValue(viewModel);
                }
                if(viewModel != null) {
                    if(this.mEmailTextChanged == null) {
                    this.mEmailTextChanged = new OnEmailTextChangedImpl();
                    }emailTextChanged = this.mEmailTextChanged.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    // read viewModel.submitEnabled
                    LiveData<Boolean> viewModelSubmitEnabled = (viewModel != null) ? viewModel.submitEnabled : null;
                    updateLiveDataRegistration(3, viewModelSubmitEnabled);
                    viewModelSubmitEnabledVal = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    // read viewModel.loadingVisibility
                    LiveData<Integer> viewModelLoadingVisibility = (viewModel != null) ? viewModel.loadingVisibility : null;
                    updateLiveDataRegistration(4, viewModelLoadingVisibility);
                    viewModelLoadingVisibilityVal = ViewDataBinding.safeUnbox(viewModelLoadingVisibility != null ? viewModelLoadingVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    // read viewModel.formVisibility
                    LiveData<Integer> viewModelFormVisibility = (viewModel != null) ? viewModel.formVisibility : null;
                    updateLiveDataRegistration(5, viewModelFormVisibility);
                    viewModelFormVisibilityVal = ViewDataBinding.safeUnbox(viewModelFormVisibility != null ? viewModelFormVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    // read viewModel.minLength
                    LiveData<Integer> viewModelMinLengthVisibility = (viewModel != null) ? viewModel.minLength : null;
                    // Slot 6 is taken by the toolbar in onFieldChange, so minLength uses
                    // slot 7 (bit 0x80) and supportPhone uses slot 8 (bit 0x100).
                    updateLiveDataRegistration(7, viewModelMinLengthVisibility);
                    viewModelMinLengthVisibilityVal = ViewDataBinding.safeUnbox(viewModelMinLengthVisibility != null ? viewModelMinLengthVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    // read viewModel.supportPhone
                    LiveData<String> viewModelSupportPhone = (viewModel != null) ? viewModel.supportPhone : null;
                    updateLiveDataRegistration(8, viewModelSupportPhone);
                    viewModelSupportPhoneVal = viewModelSupportPhone != null ? viewModelSupportPhone.getValue() : null;
            }
        }
        // Each view write uses the same mask as its read, so a view changes only when its value
        // was refreshed in this pass.
        if ((dirtyFlags & 0x608L) != 0) {
            this.btnSubmit.setEnabled(viewModelSubmitEnabledVal);
        }
        // Only invalidateAll sets 0x400, so the click callbacks and the inverse watcher are
        // attached once per full invalidation, not on setViewModel. They look up mViewModel when a
        // click or edit happens.
        if ((dirtyFlags & 0x400L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback1);
            this.supportPhoneInput.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.supportPhoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mEditTextInverseBinding);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.btnSubmit, viewModelSubmitTextVal);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.minLengthView.setVisibility(viewModelMinLengthVisibilityVal);
        }
        // Each of these four fields gets only an onTextChanged callback that forwards to the
        // matching view-model method. No inverse listener is set, so their text is not written
        // into any LiveData here.
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, emailTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etMobile, (TextViewBindingAdapter.BeforeTextChanged)null, phoneTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, nameTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etMessage, (TextViewBindingAdapter.BeforeTextChanged)null, messageTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.globalProgressView.setVisibility(viewModelGlobalProgressVisibilityVal);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mContentLayout.setVisibility(viewModelContentVisibilityVal);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.loadingView.setVisibility(viewModelLoadingVisibilityVal);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.formView.setVisibility(viewModelFormVisibilityVal);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.supportPhoneInput, viewModelSupportPhoneVal);
        }
        // Runs on every pass, whatever bits were set, so the included toolbar applies its pending
        // bindings in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnPhoneTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private ContactUsViewModel mViewModel;
        public OnPhoneTextChangedImpl setValue(ContactUsViewModel value) {
            this.mViewModel = value;
            // A null value yields null, so a caller never receives an adapter that points at no
            // view model.
            return ((value == null) ? null : this);
        }

        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // All four TextWatcher arguments are forwarded unchanged. For example, typing one
            // character at the end of "ab" gives start 2, before 0 and count 1.
            this.mViewModel.onPhoneChanged(s, start, before, count);
        }
    }
    /**
     * Same pattern as the phone adapter, forwarding to onNameChanged. It is attached to etName.
     */
    public static class OnNameTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private ContactUsViewModel mViewModel;
        public OnNameTextChangedImpl setValue(ContactUsViewModel value) {
            this.mViewModel = value;
            return ((value == null) ? null : this);
        }

        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.mViewModel.onNameChanged(s, start, before, count);
        }
    }
    /**
     * Same pattern, forwarding to onMessageChanged. It is attached to etMessage.
     */
    public static class OnMessageTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private ContactUsViewModel mViewModel;
        public OnMessageTextChangedImpl setValue(ContactUsViewModel value) {
            this.mViewModel = value;
            return ((value == null) ? null : this);
        }

        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.mViewModel.onMessageChanged(s, start, before, count);
        }
    }
    /**
     * Same pattern, forwarding to onEmailChanged. It is attached to etEmail.
     */
    public static class OnEmailTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private ContactUsViewModel mViewModel;
        public OnEmailTextChangedImpl setValue(ContactUsViewModel value) {
            this.mViewModel = value;
            return ((value == null) ? null : this);
        }

        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.mViewModel.onEmailChanged(s, start, before, count);
        }
    }
}
