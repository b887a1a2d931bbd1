/*
 * Binds the edit-profile screen's views to a ProfileViewModel in both directions: LiveData values
 * flow into text, visibility and enabled state, while user edits flow back into MutableLiveData
 * and clicks flow to view-model handlers. Pending work is tracked in one long bitmask,
 * mDirtyFlags. Bits 0x1 to 0x100000 stand for the 21 observed LiveData slots, 0x200000 for a new
 * view model and 0x400000 for a full rebind. Setting the model or receiving a LiveData change sets
 * bits and leads to a rebind, and executeBindings then takes and clears the mask under the object
 * lock and touches only the views whose bits are set. Click wrappers and write-back listeners read
 * the model when they fire, so they are attached once, while the text-changed handlers hold the
 * model and are repointed whenever it changes.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telterio.core.utils.common.HexagonImageView;
import com.telterio.profile.generated.callback.OnClickListener;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.core.resources.MiscIds;
import app.core.resources.ViewIds;
import app.profile.ProfileViewModel;
import databinding.FragmentEditProfileBinding;

public class DetailBinding extends FragmentEditProfileBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives views found by id fixed slots 32 to 53 of the bindings array, after the slots the
        // constructor reads for tagged views. The highest slot, 53, is why the public constructor
        // asks mapBindings for 54 slots. Some slots here, such as 48 and 33, are handed to the
        // base class; others only reserve room.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.contentLayout, 32);
        sViewsWithIds.put(ViewIds.headerIcon, 33);
        sViewsWithIds.put(ViewIds.titleText, 34);
        sViewsWithIds.put(ViewIds.formContainer, 35);
        sViewsWithIds.put(ViewIds.profileImage, 36);
        sViewsWithIds.put(ViewIds.editIcon, 37);
        sViewsWithIds.put(ViewIds.detailsLayout, 38);
        sViewsWithIds.put(ViewIds.contactLayout, 39);
        sViewsWithIds.put(ViewIds.contactTitle, 40);
        sViewsWithIds.put(ViewIds.locationLayout, 41);
        sViewsWithIds.put(ViewIds.locationTitle, 42);
        sViewsWithIds.put(ViewIds.summaryLayout, 43);
        sViewsWithIds.put(ViewIds.summaryTitle, 44);
        sViewsWithIds.put(ViewIds.infoIcon, 45);
        sViewsWithIds.put(ViewIds.footerLayout, 46);
        sViewsWithIds.put(ViewIds.footerTitle, 47);
        sViewsWithIds.put(ViewIds.avatarIcon, 48);
        sViewsWithIds.put(ViewIds.bottomLayout, 49);
        sViewsWithIds.put(ViewIds.bottomTitle, 50);
        sViewsWithIds.put(ViewIds.actionLayout, 51);
        sViewsWithIds.put(ViewIds.actionTitle, 52);
        sViewsWithIds.put(ViewIds.innerLayout, 53);
    }

    // text change handlers, created lazily and bound to the current view model
    private MobileDisplayTextChangedImpl mobileDisplayTextChangedImpl;
    private EmailDisplayTextChangedImpl emailDisplayTextChangedImpl;
    private LastNameTextChangedImpl lastNameTextChangedImpl;
    private AddressTextChangedImpl addressTextChangedImpl;
    private CityNameTextChangedImpl cityNameTextChangedImpl;
    private DateOfBirthTextChangedImpl dateOfBirthTextChangedImpl;
    private FirstNameTextChangedImpl firstNameTextChangedImpl;
    private GenderDisplayTextChangedImpl genderDisplayTextChangedImpl;
    // views
    @NonNull
    private final ConstraintLayout mRootView;
    @NonNull
    private final TextView mStatusView;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Wrapper 14, set on cityText; it calls onCityClick, as wrapper 13 above does for cityTitle.
     * Each wrapper field is final, built once in the constructor and installed on its view only on
     * a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Wrapper 7, set on mobileText; calls onMobileClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Wrapper 11, set on stateText; calls onStateClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Wrapper 6, set on mobileTitle; calls onMobileClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Wrapper 12, set on cityLayout; calls onCityClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Wrapper 5, set on mobileLayout; calls onMobileClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Wrapper 9, set on stateLayout; calls onStateClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Wrapper 17, set on nationalityText; calls onCountryClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Wrapper 4, set on emailAction; calls onEmailClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Wrapper 10, set on stateTitle; calls onStateClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Wrapper 3, set on emailText; calls onEmailClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Wrapper 15, set on countryLayout; calls onCountryClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Wrapper 2, set on emailTitle; calls onEmailClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Wrapper 18, set on updateButton; the only wrapper that calls onNextClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Wrapper 8, set on mobileAction; calls onMobileClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Wrapper 16, set on countryTitle; calls onCountryClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Wrapper 1, set on emailLayout; calls onEmailClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener titleInverseBinding = new InverseBindingListener() {
        // Copies cityText's current text into viewModel.cityName, and does nothing when the model
        // or that LiveData is null. It is passed to cityText's watcher as the last argument, so it
        // runs for typed edits and for text set from the model alike.
        @Override
        public void onChange() {
            // Inverse of viewModel.cityName: viewModel.cityName = text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cityText);
            // localize variables for thread safety
            // viewModel
            ProfileViewModel viewModel = DetailBinding.this.viewModel;
            // viewModel.cityName != null
            boolean viewModelCityNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cityName
            MutableLiveData<String> viewModelCityName = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCityName = viewModel.getCityName();
                viewModelCityNameJavaLangObjectNull = (viewModelCityName) != (null);
                if (viewModelCityNameJavaLangObjectNull) {
                    // MutableLiveData.setValue must run on the main thread and notifies active
                    // observers at once, which includes this binding's own observer on slot 12, so
                    // the new text returns here as dirty bit 0x1000.
                    viewModelCityName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the emailText text back into viewModel.emailDisplay. It does nothing when the view
     * model or that LiveData is null.
     */
    private InverseBindingListener durationInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailDisplay: viewModel.emailDisplay = text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailText);
            // localize variables for thread safety
            // viewModel
            ProfileViewModel viewModel = DetailBinding.this.viewModel;
            // viewModel.emailDisplay != null
            boolean viewModelEmailDisplayJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailDisplay
            MutableLiveData<String> viewModelEmailDisplay = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmailDisplay = viewModel.getEmailDisplay();
                viewModelEmailDisplayJavaLangObjectNull = (viewModelEmailDisplay) != (null);
                if (viewModelEmailDisplayJavaLangObjectNull) {
                    // emailDisplay is slot 3, so this write comes back as bit 0x8, and the next
                    // pass finds emailText already holding the same text.
                    viewModelEmailDisplay.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener subtitleInverseBinding = new InverseBindingListener() {
        // Copies firstNameInput's text into viewModel.firstName, which this binding observes as
        // slot 8 (bit 0x100). A null model or null LiveData makes it a no-op.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName: viewModel.firstName = text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameInput);
            // localize variables for thread safety
            // viewModel
            ProfileViewModel viewModel = DetailBinding.this.viewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName
            MutableLiveData<String> viewModelFirstName = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFirstName = viewModel.getFirstName();
                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {
                    viewModelFirstName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener countInverseBinding = new InverseBindingListener() {
        // Copies lastNameInput's text into viewModel.lastName, slot 7 (bit 0x80), with the same
        // two null checks as the other write-backs.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName: viewModel.lastName = text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameInput);
            // localize variables for thread safety
            // viewModel.lastName
            MutableLiveData<String> viewModelLastName = null;
            // viewModel
            ProfileViewModel viewModel = DetailBinding.this.viewModel;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLastName = viewModel.getLastName();
                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {
                    viewModelLastName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the mobileText text back into viewModel.mobileDisplay. It does nothing when the view
     * model or that LiveData is null.
     */
    private InverseBindingListener bodyInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileDisplay: viewModel.mobileDisplay = text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileText);
            // localize variables for thread safety
            // viewModel
            ProfileViewModel viewModel = DetailBinding.this.viewModel;
            // viewModel.mobileDisplay != null
            boolean viewModelMobileDisplayJavaLangObjectNull = false;
            // viewModel.mobileDisplay
            MutableLiveData<String> viewModelMobileDisplay = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMobileDisplay = viewModel.getMobileDisplay();
                viewModelMobileDisplayJavaLangObjectNull = (viewModelMobileDisplay) != (null);
                if (viewModelMobileDisplayJavaLangObjectNull) {
                    // mobileDisplay is slot 13, so this write comes back as bit 0x2000 and
                    // mobileText is refreshed only if the text differs.
                    viewModelMobileDisplay.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the stateText text back into viewModel.stateNameValue. It is attached only on a full
     * rebind, because it reads the view model at call time and needs no rebinding when the model
     * changes.
     */
    private InverseBindingListener statusInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stateNameValue: viewModel.stateNameValue = text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(stateText);
            // localize variables for thread safety
            // viewModel
            ProfileViewModel viewModel = DetailBinding.this.viewModel;
            // viewModel.stateNameValue != null
            boolean viewModelStateNameValueJavaLangObjectNull = false;
            // viewModel.stateNameValue
            MutableLiveData<String> viewModelStateNameValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelStateNameValue = viewModel.getStateNameValue();
                viewModelStateNameValueJavaLangObjectNull = (viewModelStateNameValue) != (null);
                if (viewModelStateNameValueJavaLangObjectNull) {
                    // stateNameValue is slot 2, so a write here sets bit 0x4 and feeds stateText
                    // again on the next pass.
                    viewModelStateNameValue.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the nationalityText text back into viewModel.countryName. It is attached only on a full
     * rebind, for the same reason.
     */
    private InverseBindingListener labelInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryName: viewModel.countryName = text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nationalityText);
            // localize variables for thread safety
            // viewModel
            ProfileViewModel viewModel = DetailBinding.this.viewModel;
            // viewModel.countryName
            MutableLiveData<String> viewModelCountryName = null;
            // viewModel.countryName != null
            boolean viewModelCountryNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCountryName = viewModel.getCountryName();
                viewModelCountryNameJavaLangObjectNull = (viewModelCountryName) != (null);
                if (viewModelCountryNameJavaLangObjectNull) {
                    // countryName is slot 18 (bit 0x40000), which also sets nationalityText's
                    // text, so display and write-back share one LiveData.
                    viewModelCountryName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener nameInverseBinding = new InverseBindingListener() {
        // Copies addressInput's text into viewModel.address, observed as slot 15 (bit 0x8000); a
        // null model or null LiveData writes nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.address: viewModel.address = text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressInput);
            // localize variables for thread safety
            // viewModel
            ProfileViewModel viewModel = DetailBinding.this.viewModel;
            // viewModel.address
            MutableLiveData<String> viewModelAddress = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddress = viewModel.getAddress();
                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {
                    viewModelAddress.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener hintInverseBinding = new InverseBindingListener() {
        // Copies mobileHintText's text into viewModel.mobileHint, slot 17 (bit 0x20000). It tests
        // the LiveData directly instead of through a stored flag, with the same result: a null
        // model or null LiveData writes nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileHint: viewModel.mobileHint = text
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileHintText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProfileViewModel viewModel = DetailBinding.this.viewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.mobileHint
                MutableLiveData<String> viewModelMobileHint = viewModel.getMobileHint();


                if (viewModelMobileHint != null) {
                    // write viewModel.mobileHint
                    viewModelMobileHint.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x100000 match local field ids 0 to 20 as 1 << id, so id 12 is 0x1000 and id 20
     * is 0x100000. 0x200000 marks a new view model and 0x400000 a full rebind. Starting at -1L,
     * with every bit set, keeps hasPendingBindings true until the constructor's invalidateAll
     * replaces it with 0x400000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into a 54-slot array and passes it on. The count must stay above the
     * highest slot used, 53 from sViewsWithIds, or that view has no place in the array.
     */
    public DetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    /**
     * Gives the base class its views by slot, clears view tags, builds the click wrappers and ends
     * with invalidateAll, so the first executeBindings runs every branch even before a model is
     * set.
     */
    private DetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
                          View root, Object[] bindings) {
        // 21 is the number of observable slots and must match the local field ids 0 to 20 that
        // onFieldChange handles. The casts must follow the base constructor's parameter order;
        // each index names the slot mapBindings filled for that view.
        super(bindingComponent, root, 21
                , (AppCompatEditText) bindings[20]
                , (ImageView) bindings[48]
                , (RelativeLayout) bindings[41]
                , (TextView) bindings[8]
                , (ImageView) bindings[33]
                , (TextView) bindings[42]
                , (ConstraintLayout) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[22]
                , (RelativeLayout) bindings[24]
                , (TextView) bindings[29]
                , (TextView) bindings[1]
                , (ImageView) bindings[45]
                , (TextView) bindings[40]
                , (RelativeLayout) bindings[38]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[43]
                , (TextView) bindings[13]
                , (TextView) bindings[23]
                , (EditText) bindings[2]
                , (TextView) bindings[14]
                , (AppCompatEditText) bindings[4]
                , (ShimmerFrameLayout) bindings[31]
                , (TextView) bindings[5]
                , (TextView) bindings[30]
                , (RelativeLayout) bindings[21]
                , (TextView) bindings[15]
                , (TextView) bindings[25]
                , (TextView) bindings[18]
                , (ImageView) bindings[37]
                , (HexagonImageView) bindings[36]
                , (RelativeLayout) bindings[39]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[27]
                , (TextView) bindings[6]
                , (TextView) bindings[19]
                , (TextView) bindings[17]
                , (TextView) bindings[26]
                , (TextView) bindings[28]);
        // Clears the tags mapBindings read to place these views in the array.
        this.emailAction.setTag(null);
        this.mobileAction.setTag(null);
        this.stateIcon.setTag(null);
        this.stateNameText.setTag(null);
        this.anniversaryText.setTag(null);
        this.cityText.setTag(null);
        this.dobText.setTag(null);
        this.emailText.setTag(null);
        this.firstNameInput.setTag(null);
        this.genderText.setTag(null);
        this.lastNameInput.setTag(null);
        this.mobileText.setTag(null);
        this.stateText.setTag(null);
        this.nationalityText.setTag(null);
        this.addressInput.setTag(null);
        this.stateOptionsText.setTag(null);
        mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        this.mStatusView = (android.widget.TextView) bindings[9];
        this.mStatusView.setTag(null);
        this.cityLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.mobileLayout.setTag(null);
        this.countryLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.loaderShimmer.setTag(null);
        this.cityTitle.setTag(null);
        this.emailTitle.setTag(null);
        this.mobileTitle.setTag(null);
        this.stateTitle.setTag(null);
        this.countryTitle.setTag(null);
        this.updateButton.setTag(null);
        this.countryOptionsText.setTag(null);
        this.mobileHintText.setTag(null);
        // Stores this binding on the root view so the library can find the binding from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 13);
        mCallback14 = new OnClickListener(this, 14);
        mCallback7 = new OnClickListener(this, 7);
        mCallback11 = new OnClickListener(this, 11);
        mCallback6 = new OnClickListener(this, 6);
        mCallback12 = new OnClickListener(this, 12);
        mCallback5 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 9);
        mCallback17 = new OnClickListener(this, 17);
        mCallback4 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 10);
        mCallback3 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 15);
        mCallback2 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 18);
        mCallback8 = new OnClickListener(this, 8);
        mCallback16 = new OnClickListener(this, 16);
        mCallback1 = new OnClickListener(this, 1);
        // Marks a full rebind and requests one, so all listeners and values are applied on the
        // first pass.
        invalidateAll();
    }

    /**
     * Reads the mask under the lock its writers take, and reports true while any bit, the
     * full-rebind bit included, has not yet been taken by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns instead of ORing: every test in executeBindings includes 0x400000, since each mask
     * is 0x400000 or 0x600000 plus one field bit, so this one bit covers any bits it overwrites.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 0x400000 marks a full rebind
            mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Accepts only the viewModel variable id and casts the object to ProfileViewModel, so a wrong
     * type under that id throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Receives the slot number given to updateLiveDataRegistration and routes slots 0 to 20 to the
     * handler that sets that slot's bit. The casts only restate the LiveData type read into the
     * slot. An unknown slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProperty0((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelProperty1((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelProperty2((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelProperty3((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelProperty4((MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelProperty5((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelProperty6((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModelProperty7((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelProperty8((MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeViewModelProperty9((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return onChangeViewModelProperty10((MutableLiveData<Integer>) object, fieldId);
            case 11:
                return onChangeViewModelProperty11((MutableLiveData<String>) object, fieldId);
            case 12:
                return onChangeViewModelProperty12((MutableLiveData<String>) object, fieldId);
            case 13:
                return onChangeViewModelProperty13((MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeViewModelProperty14((MutableLiveData<Boolean>) object, fieldId);
            case 15:
                return onChangeViewModelProperty15((MutableLiveData<String>) object, fieldId);
            case 16:
                return onChangeViewModelProperty16((MutableLiveData<String>) object, fieldId);
            case 17:
                return onChangeViewModelProperty17((MutableLiveData<String>) object, fieldId);
            case 18:
                return onChangeViewModelProperty18((MutableLiveData<String>) object, fieldId);
            case 19:
                return onChangeViewModelProperty19((MutableLiveData<String>) object, fieldId);
            case 20:
                return onChangeViewModelProperty20((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, bit 0x1: viewModel.genderDisplay, shown in genderText. Only fieldId MiscIds.noneId
     * counts as a change; any other id returns false and leaves the flags alone, the same rule
     * every handler below keeps.
     */
    private boolean onChangeViewModelProperty0(MutableLiveData<String> ProfileViewModelgenderDisplay, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2: viewModel.loaderMessage, used as updateButton's text.
     */
    private boolean onChangeViewModelProperty1(MutableLiveData<String> ProfileViewModelloaderMessage, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2, bit 0x4. It feeds the stateText text.
     */
    private boolean onChangeViewModelProperty2(MutableLiveData<String> ProfileViewModelstateNameValue, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8: viewModel.emailDisplay, shown in emailText and written back by
     * durationInverseBinding.
     */
    private boolean onChangeViewModelProperty3(MutableLiveData<String> ProfileViewModelemailDisplay, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10: viewModel.countryOptions, an Integer used as countryOptionsText's
     * visibility.
     */
    private boolean onChangeViewModelProperty4(MutableLiveData<Integer> ProfileViewModelcountryOptions, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20: executeBindings fills this slot from getMobileIconVisibility, and the
     * value sets mobileAction's visibility.
     */
    private boolean onChangeViewModelProperty5(MutableLiveData<Integer> ProfileViewModelanniversaryDisplayOid, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40: viewModel.dateOfBirth, shown in dobText, which has no write-back listener.
     */
    private boolean onChangeViewModelProperty6(MutableLiveData<String> ProfileViewModeldateOfBirth, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80: viewModel.lastName, shown in lastNameInput and written back by
     * countInverseBinding.
     */
    private boolean onChangeViewModelProperty7(MutableLiveData<String> ProfileViewModellastName, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100: viewModel.firstName, paired with firstNameInput through
     * subtitleInverseBinding.
     */
    private boolean onChangeViewModelProperty8(MutableLiveData<String> ProfileViewModelfirstName, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200: viewModel.stateOid, an Integer applied as stateIcon's visibility.
     */
    private boolean onChangeViewModelProperty9(MutableLiveData<Integer> ProfileViewModelstateOid, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400: viewModel.loaderVisibility, the visibility of loaderShimmer.
     */
    private boolean onChangeViewModelProperty10(MutableLiveData<Integer> ProfileViewModelloaderVisibility, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, bit 0x800: viewModel.firstNameError, shown in mStatusView.
     */
    private boolean onChangeViewModelProperty11(MutableLiveData<String> ProfileViewModelfirstNameError, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000: viewModel.cityName, shown in cityText and written back by
     * titleInverseBinding.
     */
    private boolean onChangeViewModelProperty12(MutableLiveData<String> ProfileViewModelcityName, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, bit 0x2000: viewModel.mobileDisplay, paired with mobileText through
     * bodyInverseBinding.
     */
    private boolean onChangeViewModelProperty13(MutableLiveData<String> ProfileViewModelmobileDisplay, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, bit 0x4000: viewModel.isLoading, a Boolean passed to updateButton.setEnabled; a
     * null value unboxes to false.
     */
    private boolean onChangeViewModelProperty14(MutableLiveData<Boolean> ProfileViewModelisLoading, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, bit 0x8000: viewModel.address, paired with addressInput through nameInverseBinding.
     */
    private boolean onChangeViewModelProperty15(MutableLiveData<String> ProfileViewModeladdress, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, bit 0x10000: viewModel.stateName, shown only in stateNameText; it is a different
     * LiveData from stateNameValue in slot 2.
     */
    private boolean onChangeViewModelProperty16(MutableLiveData<String> ProfileViewModelstateName, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, bit 0x20000: viewModel.mobileHint, shown in mobileHintText and written back by
     * hintInverseBinding.
     */
    private boolean onChangeViewModelProperty17(MutableLiveData<String> ProfileViewModelmobileHint, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, bit 0x40000: viewModel.countryName, paired with nationalityText through
     * labelInverseBinding.
     */
    private boolean onChangeViewModelProperty18(MutableLiveData<String> ProfileViewModelcountryName, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19, bit 0x80000: viewModel.anniversaryDate, shown in anniversaryText with no
     * write-back.
     */
    private boolean onChangeViewModelProperty19(MutableLiveData<String> ProfileViewModelanniversaryDate, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20, bit 0x100000, the highest field bit: viewModel.stateOptions, the visibility of
     * stateOptionsText.
     */
    private boolean onChangeViewModelProperty20(MutableLiveData<Integer> ProfileViewModelstateOptions, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onPositionClicked(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        ProfileViewModel viewModel = DetailBinding.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // callbackArg_0 is the wrapper number given in the constructor. Numbers 1 to 4 reach
        // onEmailClick, 5 to 8 onMobileClick, 9 to 11 onStateClick, 12 to 14 onCityClick, 15 to 17
        // onCountryClick and 18 onNextClick. Each case checks the model first, so a click before
        // setViewModel, or after it is set to null, is dropped. A number outside 1 to 18 matches
        // no case and does nothing, and the clicked view, callbackArg_1, is not used.
        switch (callbackArg_0) {
            case 13: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCityClick();
                }
                break;
            }
            case 14: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCityClick();
                }
                break;
            }
            case 7: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMobileClick();
                }
                break;
            }
            case 11: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStateClick();
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMobileClick();
                }
                break;
            }
            case 12: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCityClick();
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMobileClick();
                }
                break;
            }
            case 9: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStateClick();
                }
                break;
            }
            case 17: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCountryClick();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEmailClick();
                }
                break;
            }
            case 10: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStateClick();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEmailClick();
                }
                break;
            }
            case 15: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCountryClick();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEmailClick();
                }
                break;
            }
            case 18: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextClick();
                }
                break;
            }
            case 8: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMobileClick();
                }
                break;
            }
            case 16: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCountryClick();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEmailClick();
                }
                break;
            }
        }
    }

    /**
     * Stores the model before setting bit 0x200000, so a pass that sees the bit also sees the new
     * model. Because every mask includes that bit, the next pass re-reads and re-registers each
     * LiveData from the new model and repoints the text-changed handlers. With null, every
     * registration is dropped and views get null text, 0 visibility or false.
     */
    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(MiscIds.viewModel);
        super.requestRebind();
    }

    /**
     * Takes a snapshot of the mask and zeroes it under the lock, so bits set while this pass runs
     * wait for the next pass instead of being lost. The first half reads values for set bits and
     * the second writes them to views; both use the same masks, so a view is written only when its
     * value was read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ProfileViewModel viewModel = DetailBinding.this.viewModel;
        // values read from the view model
        String viewModelGenderDisplayText = null;
        String viewModelLoaderMessageText = null;
        String viewModelStateNameValueText = null;
        String viewModelEmailDisplayText = null;
        int viewModelCountryOptionsValue = 0;
        int viewModelAnniversaryDisplayOidValue = 0;
        String viewModelDateOfBirthText = null;
        String viewModelLastNameText = null;
        String viewModelFirstNameText = null;
        int viewModelStateOidValue = 0;
        int viewModelLoaderVisibilityValue = 0;
        String viewModelFirstNameErrorText = null;
        String viewModelCityNameText = null;
        String viewModelMobileDisplayText = null;
        boolean viewModelIsLoadingValue = false;
        String viewModelAddressText = null;
        String viewModelStateNameText = null;
        String viewModelMobileHintText = null;
        String viewModelCountryNameText = null;
        String viewModelAnniversaryDateText = null;
        int viewModelStateOptionsValue = 0;
        // text change handlers bound to viewModel
        MobileDisplayTextChangedImpl viewModelMobileDisplayTextChanged = null;
        EmailDisplayTextChangedImpl viewModelEmailDisplayTextChanged = null;
        LastNameTextChangedImpl viewModelLastNameTextChanged = null;
        AddressTextChangedImpl viewModelAddressTextChanged = null;
        CityNameTextChangedImpl viewModelCityNameTextChanged = null;
        DateOfBirthTextChangedImpl viewModelDateOfBirthTextChanged = null;
        FirstNameTextChangedImpl viewModelFirstNameTextChanged = null;
        GenderDisplayTextChangedImpl viewModelGenderDisplayTextChanged = null;

        // 0x7fffff covers bits 0 to 22, so any pending bit enters the read phase. With a zero mask
        // the pass writes nothing, since every write below also tests a bit.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Each test ORs one field bit with 0x600000, so a field is re-read when its own
            // LiveData changed, the model changed or a full rebind is due. For genderDisplay the
            // mask is 0x600001, so a flag word of 0x1000, where only cityName changed, skips it.
            if ((dirtyFlags & 0x600001L) != 0) {
                LiveData<String> viewModelGenderDisplay = null;
                if (viewModel != null) {
                    // read viewModel.genderDisplay
                    viewModelGenderDisplay = viewModel.getGenderDisplay();
                }
                // Points slot 0's observer at the LiveData just read, replacing any earlier one,
                // or removes it when null; without this, changes in a new model's LiveData would
                // never reach onFieldChange.
                updateLiveDataRegistration(0, viewModelGenderDisplay);


                // A null LiveData and a null value both leave the text null for the write phase.
                if (viewModelGenderDisplay != null) {
                    viewModelGenderDisplayText = viewModelGenderDisplay.getValue();
                }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                LiveData<String> viewModelLoaderMessage = null;
                if (viewModel != null) {
                    // read viewModel.loaderMessage
                    viewModelLoaderMessage = viewModel.getLoaderMessage();
                }
                updateLiveDataRegistration(1, viewModelLoaderMessage);


                if (viewModelLoaderMessage != null) {
                    viewModelLoaderMessageText = viewModelLoaderMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                LiveData<String> viewModelStateNameValue = null;
                if (viewModel != null) {
                    // read viewModel.stateNameValue
                    viewModelStateNameValue = viewModel.getStateNameValue();
                }
                updateLiveDataRegistration(2, viewModelStateNameValue);


                if (viewModelStateNameValue != null) {
                    viewModelStateNameValueText = viewModelStateNameValue.getValue();
                }
            }

            // Runs only for a new model or a full rebind, and only with a non-null model. Each
            // handler is created on first need and then kept; setValue repoints it at the model
            // and returns it. With a null model the block is skipped, the locals stay null and the
            // watchers are installed without text-changed handlers.
            if (((dirtyFlags & 0x600000L) != 0) && viewModel != null) {
                if (mobileDisplayTextChangedImpl == null) {
                    mobileDisplayTextChangedImpl = new MobileDisplayTextChangedImpl();
                }
                viewModelMobileDisplayTextChanged = mobileDisplayTextChangedImpl.setValue(viewModel);
                if (emailDisplayTextChangedImpl == null) {
                    emailDisplayTextChangedImpl = new EmailDisplayTextChangedImpl();
                }
                viewModelEmailDisplayTextChanged = emailDisplayTextChangedImpl.setValue(viewModel);
                if (lastNameTextChangedImpl == null) {
                    lastNameTextChangedImpl = new LastNameTextChangedImpl();
                }
                viewModelLastNameTextChanged = lastNameTextChangedImpl.setValue(viewModel);
                if (addressTextChangedImpl == null) {
                    addressTextChangedImpl = new AddressTextChangedImpl();
                }
                viewModelAddressTextChanged = addressTextChangedImpl.setValue(viewModel);
                if (cityNameTextChangedImpl == null) {
                    cityNameTextChangedImpl = new CityNameTextChangedImpl();
                }
                viewModelCityNameTextChanged = cityNameTextChangedImpl.setValue(viewModel);
                if (dateOfBirthTextChangedImpl == null) {
                    dateOfBirthTextChangedImpl = new DateOfBirthTextChangedImpl();
                }
                viewModelDateOfBirthTextChanged = dateOfBirthTextChangedImpl.setValue(viewModel);
                if (firstNameTextChangedImpl == null) {
                    firstNameTextChangedImpl = new FirstNameTextChangedImpl();
                }
                viewModelFirstNameTextChanged = firstNameTextChangedImpl.setValue(viewModel);
                if (genderDisplayTextChangedImpl == null) {
                    genderDisplayTextChangedImpl = new GenderDisplayTextChangedImpl();
                }
                viewModelGenderDisplayTextChanged = genderDisplayTextChangedImpl.setValue(viewModel);
            }

            if ((dirtyFlags & 0x600008L) != 0) {
                LiveData<String> viewModelEmailDisplay = null;
                if (viewModel != null) {
                    // read viewModel.emailDisplay
                    viewModelEmailDisplay = viewModel.getEmailDisplay();
                }
                updateLiveDataRegistration(3, viewModelEmailDisplay);


                if (viewModelEmailDisplay != null) {
                    viewModelEmailDisplayText = viewModelEmailDisplay.getValue();
                }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                LiveData<Integer> viewModelCountryOptions = null;
                if (viewModel != null) {
                    // read viewModel.countryOptions
                    viewModelCountryOptions = viewModel.getCountryOptions();
                }
                updateLiveDataRegistration(4, viewModelCountryOptions);
                // safeUnbox turns a missing LiveData or null value into 0, which as a visibility
                // is View.VISIBLE, so countryOptionsText shows by default.
                viewModelCountryOptionsValue = ViewDataBinding.safeUnbox(viewModelCountryOptions != null ? viewModelCountryOptions.getValue() : null);
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                // The locals named AnniversaryDisplayOid hold the mobileIconVisibility LiveData
                // and its unboxed value, which becomes mobileAction's visibility.
                LiveData<Integer> viewModelAnniversaryDisplayOid = null;
                if (viewModel != null) {
                    // read viewModel.mobileIconVisibility
                    viewModelAnniversaryDisplayOid = viewModel.getMobileIconVisibility();
                }
                updateLiveDataRegistration(5, viewModelAnniversaryDisplayOid);
                viewModelAnniversaryDisplayOidValue = ViewDataBinding.safeUnbox(viewModelAnniversaryDisplayOid != null ? viewModelAnniversaryDisplayOid.getValue() : null);
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                LiveData<String> viewModelDateOfBirth = null;
                if (viewModel != null) {
                    // read viewModel.dateOfBirth
                    viewModelDateOfBirth = viewModel.getDateOfBirth();
                }
                updateLiveDataRegistration(6, viewModelDateOfBirth);


                if (viewModelDateOfBirth != null) {
                    viewModelDateOfBirthText = viewModelDateOfBirth.getValue();
                }
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                LiveData<String> viewModelLastName = null;
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(7, viewModelLastName);


                if (viewModelLastName != null) {
                    viewModelLastNameText = viewModelLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                LiveData<String> viewModelFirstName = null;
                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(8, viewModelFirstName);


                if (viewModelFirstName != null) {
                    viewModelFirstNameText = viewModelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                LiveData<Integer> viewModelStateOid = null;
                if (viewModel != null) {
                    // read viewModel.stateOid
                    viewModelStateOid = viewModel.getStateOid();
                }
                updateLiveDataRegistration(9, viewModelStateOid);
                viewModelStateOidValue = ViewDataBinding.safeUnbox(viewModelStateOid != null ? viewModelStateOid.getValue() : null);
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                LiveData<Integer> viewModelLoaderVisibility = null;
                if (viewModel != null) {
                    // read viewModel.loaderVisibility
                    viewModelLoaderVisibility = viewModel.getLoaderVisibility();
                }
                updateLiveDataRegistration(10, viewModelLoaderVisibility);
                viewModelLoaderVisibilityValue = ViewDataBinding.safeUnbox(viewModelLoaderVisibility != null ? viewModelLoaderVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                LiveData<String> viewModelFirstNameError = null;
                if (viewModel != null) {
                    // read viewModel.firstNameError
                    viewModelFirstNameError = viewModel.getFirstNameError();
                }
                updateLiveDataRegistration(11, viewModelFirstNameError);


                if (viewModelFirstNameError != null) {
                    viewModelFirstNameErrorText = viewModelFirstNameError.getValue();
                }
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                LiveData<String> viewModelCityName = null;
                if (viewModel != null) {
                    // read viewModel.cityName
                    viewModelCityName = viewModel.getCityName();
                }
                updateLiveDataRegistration(12, viewModelCityName);


                if (viewModelCityName != null) {
                    viewModelCityNameText = viewModelCityName.getValue();
                }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                LiveData<String> viewModelMobileDisplay = null;
                if (viewModel != null) {
                    // read viewModel.mobileDisplay
                    viewModelMobileDisplay = viewModel.getMobileDisplay();
                }
                updateLiveDataRegistration(13, viewModelMobileDisplay);


                if (viewModelMobileDisplay != null) {
                    viewModelMobileDisplayText = viewModelMobileDisplay.getValue();
                }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                updateLiveDataRegistration(14, viewModelIsLoading);
                // A missing LiveData or null value unboxes to false, and that value goes directly
                // to updateButton.setEnabled.
                viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                LiveData<String> viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                updateLiveDataRegistration(15, viewModelAddress);


                if (viewModelAddress != null) {
                    viewModelAddressText = viewModelAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                LiveData<String> viewModelStateName = null;
                if (viewModel != null) {
                    // read viewModel.stateName
                    viewModelStateName = viewModel.getStateName();
                }
                updateLiveDataRegistration(16, viewModelStateName);


                if (viewModelStateName != null) {
                    viewModelStateNameText = viewModelStateName.getValue();
                }
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                LiveData<String> viewModelMobileHint = null;
                if (viewModel != null) {
                    // read viewModel.mobileHint
                    viewModelMobileHint = viewModel.getMobileHint();
                }
                updateLiveDataRegistration(17, viewModelMobileHint);


                if (viewModelMobileHint != null) {
                    viewModelMobileHintText = viewModelMobileHint.getValue();
                }
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                LiveData<String> viewModelCountryName = null;
                if (viewModel != null) {
                    // read viewModel.countryName
                    viewModelCountryName = viewModel.getCountryName();
                }
                updateLiveDataRegistration(18, viewModelCountryName);


                if (viewModelCountryName != null) {
                    viewModelCountryNameText = viewModelCountryName.getValue();
                }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                LiveData<String> viewModelAnniversaryDate = null;
                if (viewModel != null) {
                    // read viewModel.anniversaryDate
                    viewModelAnniversaryDate = viewModel.getAnniversaryDate();
                }
                updateLiveDataRegistration(19, viewModelAnniversaryDate);


                if (viewModelAnniversaryDate != null) {
                    viewModelAnniversaryDateText = viewModelAnniversaryDate.getValue();
                }
            }
            // Slot 20's mask, 0x700000, is 0x100000 plus the two model bits; it looks different
            // only because its bit sits next to them.
            if ((dirtyFlags & 0x700000L) != 0) {
                LiveData<Integer> viewModelStateOptions = null;
                if (viewModel != null) {
                    // read viewModel.stateOptions
                    viewModelStateOptions = viewModel.getStateOptions();
                }
                updateLiveDataRegistration(20, viewModelStateOptions);
                viewModelStateOptionsValue = ViewDataBinding.safeUnbox(viewModelStateOptions != null ? viewModelStateOptions.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400000L) != 0) {
            // Only a full rebind installs the click wrappers and the three watchers that carry
            // nothing but a write-back, because these read the model when they fire and stay valid
            // across model changes. setViewModel sets 0x200000 but not 0x400000, so it leaves them
            // in place.
            this.emailAction.setOnClickListener(this.mCallback4);
            this.mobileAction.setOnClickListener(this.mCallback8);
            this.cityText.setOnClickListener(this.mCallback14);
            // emailText is both a click target and an edited field; this wrapper and the watcher
            // set under 0x600000 below work independently.
            this.emailText.setOnClickListener(this.mCallback3);
            this.mobileText.setOnClickListener(this.mCallback7);
            this.stateText.setOnClickListener(this.mCallback11);
            // stateText, nationalityText and mobileHintText get no text-changed handler, only the
            // write-back into the model.
            TextViewBindingAdapter.setTextWatcher(this.stateText, null, null, null, this.statusInverseBinding);
            this.nationalityText.setOnClickListener(this.mCallback17);
            TextViewBindingAdapter.setTextWatcher(this.nationalityText, null, null, null, this.labelInverseBinding);
            this.cityLayout.setOnClickListener(this.mCallback12);
            this.emailLayout.setOnClickListener(this.mCallback1);
            this.mobileLayout.setOnClickListener(this.mCallback5);
            this.countryLayout.setOnClickListener(this.mCallback15);
            this.stateLayout.setOnClickListener(this.mCallback9);
            this.cityTitle.setOnClickListener(this.mCallback13);
            this.emailTitle.setOnClickListener(this.mCallback2);
            this.mobileTitle.setOnClickListener(this.mCallback6);
            this.stateTitle.setOnClickListener(this.mCallback10);
            this.countryTitle.setOnClickListener(this.mCallback16);
            // updateButton's enabled state and text are set further down from slots 14 and 1.
            this.updateButton.setOnClickListener(this.mCallback18);
            TextViewBindingAdapter.setTextWatcher(this.mobileHintText, null, null, null, this.hintInverseBinding);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            // mobileAction visibility comes from mobileIconVisibility, so that Integer must be a
            // View visibility constant.
            this.mobileAction.setVisibility(viewModelAnniversaryDisplayOidValue);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            // Integer slots 9, 20, 10 and 4 are applied the same way, as visibilities of
            // stateIcon, stateOptionsText, loaderShimmer and countryOptionsText.
            this.stateIcon.setVisibility(viewModelStateOidValue);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals its
            // current text, which stops the write-back listeners from bouncing a value between
            // view and model.
            TextViewBindingAdapter.setText(this.stateNameText, viewModelStateNameText);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            TextViewBindingAdapter.setText(this.anniversaryText, viewModelAnniversaryDateText);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            TextViewBindingAdapter.setText(this.cityText, viewModelCityNameText);
        }
        // Reinstalls the watchers with handlers bound to the current model. dobText and
        // genderText have no write-back hook, so their edits reach the model only through the
        // text-changed handler.
        if ((dirtyFlags & 0x600000L) != 0) {
            // The handler instances are shared and were repointed during the read phase, so the
            // same objects return here; the call still matters because with a null model it
            // installs null handlers instead.
            TextViewBindingAdapter.setTextWatcher(this.cityText, null, viewModelCityNameTextChanged, null, this.titleInverseBinding);
            TextViewBindingAdapter.setTextWatcher(this.dobText, null, viewModelDateOfBirthTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.emailText, null, viewModelEmailDisplayTextChanged, null, this.durationInverseBinding);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, viewModelFirstNameTextChanged, null, this.subtitleInverseBinding);
            TextViewBindingAdapter.setTextWatcher(this.genderText, null, viewModelGenderDisplayTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, viewModelLastNameTextChanged, null, this.countInverseBinding);
            TextViewBindingAdapter.setTextWatcher(this.mobileText, null, viewModelMobileDisplayTextChanged, null, this.bodyInverseBinding);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, viewModelAddressTextChanged, null, this.nameInverseBinding);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            TextViewBindingAdapter.setText(this.dobText, viewModelDateOfBirthText);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, viewModelEmailDisplayText);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, viewModelFirstNameText);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            TextViewBindingAdapter.setText(this.genderText, viewModelGenderDisplayText);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, viewModelLastNameText);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            TextViewBindingAdapter.setText(this.mobileText, viewModelMobileDisplayText);
        }
        // Example on a full rebind: stateText already carries statusInverseBinding, so setting a
        // new state name fires it and writes the same text into stateNameValue. When the observer
        // is active it sets bit 0x4 again, and the next pass calls setText with equal text, which
        // changes nothing and ends the cycle.
        if ((dirtyFlags & 0x600004L) != 0) {
            TextViewBindingAdapter.setText(this.stateText, viewModelStateNameValueText);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            TextViewBindingAdapter.setText(this.nationalityText, viewModelCountryNameText);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, viewModelAddressText);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            this.stateOptionsText.setVisibility(viewModelStateOptionsValue);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            // A null firstNameError leaves mStatusView with empty text.
            TextViewBindingAdapter.setText(this.mStatusView, viewModelFirstNameErrorText);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            this.loaderShimmer.setVisibility(viewModelLoaderVisibilityValue);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            // The enabled state is isLoading itself: true enables updateButton, while false or
            // null disables it.
            this.updateButton.setEnabled(viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            // updateButton takes its label from slot 1 and its enabled state from slot 14, each
            // updated on its own bit.
            TextViewBindingAdapter.setText(this.updateButton, viewModelLoaderMessageText);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            this.countryOptionsText.setVisibility(viewModelCountryOptionsValue);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // mobileHintText both displays mobileHint and, through hintInverseBinding set on a
            // full rebind, writes edits back into it.
            TextViewBindingAdapter.setText(this.mobileHintText, viewModelMobileHintText);
        }
    }

    // Text change handlers forwarding to the view model
    public static class MobileDisplayTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        /**
         * The model this handler forwards to. executeBindings only passes a non-null model to
         * setValue, so while installed from there, onTextChanged has a model to call.
         */
        private ProfileViewModel value;

        /**
         * Repoints the handler and returns itself, or null for a null model, so the result can go
         * straight to setTextWatcher.
         */
        public MobileDisplayTextChangedImpl setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // Passes the TextWatcher arguments unchanged to onMobileTextChanged; installed on
            // mobileText.
            this.value.onMobileTextChanged(sequence, start, before, count);
        }
    }

    /**
     * Forwards emailText's text changes to onEmailTextChanged, with the same setValue contract as
     * MobileDisplayTextChangedImpl.
     */
    public static class EmailDisplayTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private ProfileViewModel value;

        public EmailDisplayTextChangedImpl setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            this.value.onEmailTextChanged(sequence, start, before, count);
        }
    }

    /**
     * Forwards lastNameInput's text changes to onLastNameTextChanged, alongside
     * countInverseBinding's write-back.
     */
    public static class LastNameTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private ProfileViewModel value;

        public LastNameTextChangedImpl setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            this.value.onLastNameTextChanged(sequence, start, before, count);
        }
    }

    /**
     * Forwards addressInput's text changes to onAddressTextChanged, alongside nameInverseBinding's
     * write-back.
     */
    public static class AddressTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private ProfileViewModel value;

        public AddressTextChangedImpl setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            this.value.onAddressTextChanged(sequence, start, before, count);
        }
    }

    /**
     * Forwards cityText's text changes to onCityNameTextChanged, alongside titleInverseBinding's
     * write-back.
     */
    public static class CityNameTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private ProfileViewModel value;

        public CityNameTextChangedImpl setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            this.value.onCityNameTextChanged(sequence, start, before, count);
        }
    }

    /**
     * Forwards dobText's text changes to onDobTextChanged, the only path from dobText into the
     * model.
     */
    public static class DateOfBirthTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private ProfileViewModel value;

        public DateOfBirthTextChangedImpl setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            this.value.onDobTextChanged(sequence, start, before, count);
        }
    }

    /**
     * Forwards firstNameInput's text changes to onFirstNameTextChanged, alongside
     * subtitleInverseBinding's write-back.
     */
    public static class FirstNameTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private ProfileViewModel value;

        public FirstNameTextChangedImpl setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            this.value.onFirstNameTextChanged(sequence, start, before, count);
        }
    }

    /**
     * Forwards genderText's text changes to onGenderTextChanged, the only path from genderText
     * into the model.
     */
    public static class GenderDisplayTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private ProfileViewModel value;

        public GenderDisplayTextChangedImpl setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            this.value.onGenderTextChanged(sequence, start, before, count);
        }
    }
}
