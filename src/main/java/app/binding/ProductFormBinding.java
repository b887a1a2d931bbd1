/*
 * Binds an address form to an address view model. Four text fields get watchers from the model.
 * The confirm button gets a click handler, plus alpha, enabled state and text, from live values.
 * The progress bar and the root view get visibilities. Bits 0x1 to 0x10 track the five live-data
 * slots, 0x20 marks a new model, and 0x40 marks a full refresh. setViewModel and the onChange
 * methods set bits. executeBindings copies and clears the bits, re-reads only the values whose
 * bits are set, registers each live-data in its slot, and then writes the views.
 */
package app.binding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.MapView;

import app.address2.AddressViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

public class ProductFormBinding extends MapFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Kept across rebinds, so one listener instance is reused and only its model is swapped.
     */
    private ClickHandler mClickHandler;
    /**
     * Each of these fields records the watcher now on its input, so the next model rebind can
     * remove it before adding the new one.
     */
    private TextWatcher mNameWatcher;
    private TextWatcher mEmailWatcher;
    private TextWatcher mPhoneWatcher;
    private TextWatcher mAddressWatcher;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootView;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 7 are not listed: those eight views are found by their tags, which the
        // constructor clears after mapping.
        sViewsWithIds.put(ViewIds.mapView, 8);
        sViewsWithIds.put(ViewIds.formSubtitle, 9);
        sViewsWithIds.put(ViewIds.formHeader, 10);
        sViewsWithIds.put(ViewIds.formCaption, 11);
        sViewsWithIds.put(ViewIds.formLabel, 12);
        sViewsWithIds.put(ViewIds.optionRow, 13);
        sViewsWithIds.put(ViewIds.checkBoxFirst, 14);
        sViewsWithIds.put(ViewIds.checkBoxSecond, 15);
        sViewsWithIds.put(ViewIds.checkBoxThird, 16);
        sViewsWithIds.put(ViewIds.secondaryButton, 17);
    }

    public ProductFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ProductFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, 0 to 4, are used by executeBindings and onFieldChange.
        super(
                bindingComponent, root, 5,
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[0],
                (Button) bindings[17],
                (TextView) bindings[11],
                (EditText) bindings[2],
                (EditText) bindings[1],
                (EditText) bindings[3],
                (EditText) bindings[5],
                (TextView) bindings[9],
                (LinearLayout) bindings[13],
                (TextView) bindings[12],
                (MapView) bindings[8],
                (ProgressBar) bindings[7],
                (CheckBox) bindings[14],
                (CheckBox) bindings[16],
                (Button) bindings[6],
                (CheckBox) bindings[15]);
        footerLayout.setTag(null);
        nameInput.setTag(null);
        emailInput.setTag(null);
        phoneInput.setTag(null);
        addressInput.setTag(null);
        this.progressBar.setTag(null);
        // The root is slot 4, not slot 0. Slot 0 is a separate layout that is handed to the
        // superclass.
        mRootView = (ConstraintLayout) bindings[4];
        mRootView.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-refresh bit. Every mask below includes it together with 0x20, so a
            // full refresh re-reads everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // The model is read once into a local, so every value in this pass comes from the same
        // model.
        AddressViewModel viewModel = this.viewModel;
        TextWatcher viewModelPhoneAndroidViewDataBindingAddTextChangedListenerEditTextAndroidTextAttrChanged;
        ClickHandler viewModelConfirmClickAndroidViewViewOnClickListener;
        TextWatcher viewModelReceiverAddTextChangedListenerEditTextAndroidTextAttrChanged;
        TextWatcher viewModelStreetAddTextChangedListenerEditTextAndroidTextAttrChanged;
        TextWatcher viewModelEmailAddTextChangedListenerEditTextAndroidTextAttrChanged;
        String viewModelDetailErrorInputGet = null;
        LiveData visibility;
        LiveData detailErrorInput;
        LiveData progressVisibility;
        LiveData state;
        LiveData voidViewModelOtherTagSuggestionsLiveGetValueAddressErrorVisibility;
        boolean stateUnboxedProgressEnabled = false;
        float alphaUnboxedAlpha = 0.0F;
        int progressVisibilityUnboxedProgressBarVisibility = 0;
        int visibilityUnboxedFormErrorVisible = 0;

        // If no bit is set, the listener locals become null, but the later 0x60 test is then
        // false, so no watcher is detached.
        if ((dirtyFlags & 0x7fL) != 0) {
            // watchers and the click handler only change together with the view model
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelPhoneAndroidViewDataBindingAddTextChangedListenerEditTextAndroidTextAttrChanged = viewModel.createPhoneWatcher();
                ClickHandler clickListener = this.mClickHandler;
                if (clickListener == null) {
                    clickListener = new ClickHandler();
                    this.mClickHandler = clickListener;
                }
                // setViewModel returns null for a null model, so a handler is attached only when
                // it has a model to call.
                viewModelConfirmClickAndroidViewViewOnClickListener = clickListener.setViewModel(viewModel);
                viewModelReceiverAddTextChangedListenerEditTextAndroidTextAttrChanged = viewModel.createOtherTagWatcher();
                viewModelStreetAddTextChangedListenerEditTextAndroidTextAttrChanged = viewModel.createStreetWatcher();
                viewModelEmailAddTextChangedListenerEditTextAndroidTextAttrChanged = viewModel.createRecipientWatcher();
            } else {
                viewModelPhoneAndroidViewDataBindingAddTextChangedListenerEditTextAndroidTextAttrChanged = null;
                viewModelConfirmClickAndroidViewViewOnClickListener = null;
                viewModelReceiverAddTextChangedListenerEditTextAndroidTextAttrChanged = null;
                viewModelStreetAddTextChangedListenerEditTextAndroidTextAttrChanged = null;
                viewModelEmailAddTextChangedListenerEditTextAndroidTextAttrChanged = null;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // For example, a progressLive value of 0.5f gives the button an alpha of 0.5. A
                // null model or null value unboxes to 0.0f, which makes the button fully
                // transparent.
                visibility = viewModel != null ? viewModel.getProgressLive() : null;
                // Registering in slot 0 sends later changes of this value to onChangeAlpha, which
                // sets bit 0x1.
                updateLiveDataRegistration(0, visibility);
                alphaUnboxedAlpha = safeUnbox(visibility != null ? (Float) visibility.getValue() : null);
            }

            if ((dirtyFlags & 0x62L) != 0) {
                detailErrorInput = viewModel != null ? viewModel.getDetailErrorInput() : null;
                updateLiveDataRegistration(1, detailErrorInput);
                if (detailErrorInput != null) {
                    // A null detail-error value leaves the string null, which clears the button
                    // text below.
                    viewModelDetailErrorInputGet = (String) detailErrorInput.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                progressVisibility = viewModel != null ? viewModel.addressErrorVisibility : null;
                updateLiveDataRegistration(2, progressVisibility);
                // A null value unboxes to 0, which is View.VISIBLE, so the bar is shown when no
                // visibility is known.
                progressVisibilityUnboxedProgressBarVisibility = safeUnbox(progressVisibility != null ? (Integer) progressVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                state = viewModel != null ? viewModel.getProgressEnabledLive() : null;
                updateLiveDataRegistration(3, state);
                // A null value unboxes to false, so the button is disabled until the model
                // supplies true.
                stateUnboxedProgressEnabled = safeUnbox(state != null ? (Boolean) state.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                voidViewModelOtherTagSuggestionsLiveGetValueAddressErrorVisibility = viewModel != null ? viewModel.getFormErrorVisibilityLive() : null;
                updateLiveDataRegistration(4, voidViewModelOtherTagSuggestionsLiveGetValueAddressErrorVisibility);
                visibilityUnboxedFormErrorVisible = safeUnbox(
                        voidViewModelOtherTagSuggestionsLiveGetValueAddressErrorVisibility != null ? (Integer) voidViewModelOtherTagSuggestionsLiveGetValueAddressErrorVisibility.getValue() : null);
            }
        } else {
            viewModelPhoneAndroidViewDataBindingAddTextChangedListenerEditTextAndroidTextAttrChanged = null;
            viewModelConfirmClickAndroidViewViewOnClickListener = null;
            viewModelReceiverAddTextChangedListenerEditTextAndroidTextAttrChanged = null;
            viewModelStreetAddTextChangedListenerEditTextAndroidTextAttrChanged = null;
            viewModelEmailAddTextChangedListenerEditTextAndroidTextAttrChanged = null;
        }
        // Pairing as wired: nameInput gets the watcher from createRecipientWatcher, emailInput
        // from createStreetWatcher, phoneInput from createPhoneWatcher, and addressInput from
        // createOtherTagWatcher.
        if ((dirtyFlags & 0x60L) != 0) {
            // Each rebind of the view model removes the previous watcher from each field before
            // adding the new one, if any.
            mNameWatcher = swapWatcher(nameInput, mNameWatcher, viewModelEmailAddTextChangedListenerEditTextAndroidTextAttrChanged);
            mEmailWatcher = swapWatcher(emailInput, mEmailWatcher, viewModelStreetAddTextChangedListenerEditTextAndroidTextAttrChanged);
            mPhoneWatcher = swapWatcher(phoneInput, mPhoneWatcher, viewModelPhoneAndroidViewDataBindingAddTextChangedListenerEditTextAndroidTextAttrChanged);
            mAddressWatcher = swapWatcher(addressInput, mAddressWatcher, viewModelReceiverAddTextChangedListenerEditTextAndroidTextAttrChanged);
            // A null listener removes any click listener set earlier.
            confirmButton.setOnClickListener(viewModelConfirmClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The root view's visibility comes from getFormErrorVisibilityLive. For example, a
            // value of 8 (View.GONE) hides the whole form.
            mRootView.setVisibility(visibilityUnboxedFormErrorVisible);
        }

        if ((dirtyFlags & 0x64L) != 0) {
            progressBar.setVisibility(progressVisibilityUnboxedProgressBarVisibility);
        }

        // setAlpha exists from API 11 on, so older builds skip this step.
        if ((dirtyFlags & 0x61L) != 0 && getBuildSdkInt() >= 11) {
            this.confirmButton.setAlpha(alphaUnboxedAlpha);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.confirmButton.setEnabled(stateUnboxedProgressEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The button text is the detail-error string, and a null value clears it.
            TextViewBindingAdapter.setText(this.confirmButton, viewModelDetailErrorInputGet);
        }
    }

    /**
     * Returns the new watcher so the caller's field records exactly what is attached. When old and
     * new are both null, the field is left as it was.
     */
    private static TextWatcher swapWatcher(EditText field, TextWatcher oldWatcher, TextWatcher newWatcher) {
        if (oldWatcher != null) {
            field.removeTextChangedListener(oldWatcher);
        }
        if (newWatcher != null) {
            field.addTextChangedListener(newWatcher);
        }
        return newWatcher;
    }

    @Override
    public void setViewModel(@Nullable AddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x20. For example, 0x61 & 0x20 is nonzero, so
            // a new model re-creates all watchers and re-reads all five live values.
            mDirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(BindingVariables.addressViewModel);
        super.requestRebind();
    }

    private boolean onChangeText(MutableLiveData<String> liveData, int fieldId) {
        // Slot 1, getDetailErrorInput. Only a whole-value change (_all) counts, and bit 0x2
        // refreshes the button text.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeQuantity(MutableLiveData<Integer> liveData, int fieldId) {
        // Slot 4, getFormErrorVisibilityLive. Bit 0x10 refreshes the root view's visibility.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMaxQuantity(MutableLiveData<Integer> liveData, int fieldId) {
        // Slot 2, addressErrorVisibility. Bit 0x4 refreshes the progress bar's visibility.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAlpha(MutableLiveData<Float> liveData, int fieldId) {
        // Slot 0, getProgressLive. Bit 0x1 refreshes the button alpha.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
        // Slot 3, getProgressEnabledLive. Bit 0x8 refreshes the button's enabled state.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((AddressViewModel) variable);
        }
        else {
            // Any other variable id is refused, and nothing changes.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each case number equals the registration index used in executeBindings, so each
        // live-data only sets the bit that re-reads its own value.
        switch (localFieldId) {
            case 0 :
                return onChangeAlpha((MutableLiveData<Float>) observable, fieldId);
            case 1 :
                return onChangeText((MutableLiveData<String>) observable, fieldId);
            case 2 :
                return onChangeMaxQuantity((MutableLiveData<Integer>) observable, fieldId);
            case 3 :
                return onChangeEnabled((MutableLiveData<Boolean>) observable, fieldId);
            case 4 :
                return onChangeQuantity((MutableLiveData<Integer>) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards confirm clicks to the model's onSaveClick. One instance is kept and reused across
     * model changes.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
        private AddressViewModel viewModel;
        public ClickHandler setViewModel(AddressViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The button only holds this handler while its model is non-null. A null model makes
            // setViewModel return null, and the button's listener is cleared in that same pass.
            this.viewModel.onSaveClick(view);
        }
    }
}
