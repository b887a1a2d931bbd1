/*
 * Drives a contact form: it fills name, mobile and email from the user's profile, checks the
 * fields locally and hands them to ContactUsViewModel, which reports back through one ApiResult
 * stream. onCreateView inflates the binding once and wires the view model and listeners;
 * onViewCreated starts the profile and customer-care loads and then subscribes to the stream.
 * observeResponses sends each ApiResult type to progress handling, button styling, snackbars, the
 * country picker or the dialer. Guests and logged-in users share one chain of checks but differ in
 * the dialing code used and the characters stripped from the number.
 */
package com.telterio.contact_us.presentation.fragment;

import base.BaseFragment;

import res.ColorIds;
import res.DrawableIds;
import res.LayoutIds;
import res.StringIds;

import app.ContactUsApp;
import app.contact.viewmodel.ContactUsViewModel;
import app.contact.viewmodel.ContactUsViewModelFactory;
import app.crypto3.AesDecryptor;
import app.network3.ApiResult;
import app.util2.ActionType;
import app.util2.AppUtils;
import app.util2.Logger2;
import app.util2.PhoneUtil;
import app.util8.StringUtils;

import contactus.ui.binding.BaseBinding;

import country.Country;

import snackbar.SnackbarHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.telterio.contact_us.data.model.AboutUsResponse;
import com.telterio.contact_us.data.model.CountryContactInfo;
import com.telterio.contact_us.data.model.UserProfile;
import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.common.AppUtil;
import com.telterio.core.utils.common.callbacks.HideBottomNavigation;
import com.telterio.main.ttcountrypicker.activity.SearchCountryActivity;
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class ContactUsFragmentMore extends BaseFragment {

    /**
     * Filled by the injection in initViewModel; it must be set before the ViewModelProvider call
     * there.
     */
    @Inject
    @Named
    ContactUsViewModelFactory viewModelFactory;
    ContactUsViewModel viewModel;
    /**
     * Inflated once in onCreateView and kept on the fragment, so later onCreateView calls return
     * the same root.
     */
    BaseBinding binding;
    /**
     * Null when the host activity does not implement HideBottomNavigation; onResume checks for
     * that.
     */
    private HideBottomNavigation hideBottomNavigation;
    /**
     * Last submit response; a CONTACT_US_RESPONSE with no data keeps the previous value.
     */
    AboutUsResponse contactUsResponse;
    /**
     * Set by CUSTOMER_CARE_RESPONSE; CALL_PERMISSION dials only once this is non-null.
     */
    private CountryContactInfo customerCareData;
    /**
     * Dialing code given to the guest phone check in submitGuest; no code in this class reassigns
     * it.
     */
    String countryCode = "+91";

    @Override
    protected void initViewModel() {
        // Injection must come first so viewModelFactory is non-null for the provider below; the
        // binding must already exist, which onCreateView ensures by inflating before calling this.
        ContactUsApp.Companion.getAppComponent().fragmentComponent().inject(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ContactUsViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // A ClassCastException from a host that lacks the interface is swallowed, leaving the
        // field null.
        try {
            hideBottomNavigation = (HideBottomNavigation) getActivity();
        } catch (Exception ignored) {
        }

        AppUtils.logScreenView("More Contact Us", getClass().getName());

    }


    private void bindEditTexts() {
        // Hands the four input fields to the view model's form validation; run when a BTN_ENABLE
        // result arrives.
        viewModel.bindFormValidation(new EditText[]{binding.etName, binding.etMobile, binding.etEmail, binding.etMessage});
    }

    private void setBackKeyListener() {
        // Sets a screen code on the shared helper while this form is shown; the back handler below
        // resets it to 0.
        OrderHomeActivity.helper.setScreenCode(13);
        // The root view must hold focus, otherwise its key listener never receives the back key.
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key-up of back is handled, so the pop happens once per press; returning
                // false lets the key-down and all other keys pass on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    OrderHomeActivity.helper.setScreenCode(0);
                    AppUtil.INSTANCE.hideKeyboard(getActivity());
                    getActivity().getSupportFragmentManager().popBackStack();
                    return true;
                }
                return false;
            }
        });
    }

    public static boolean isValidEmail(CharSequence target) {
        // TextUtils.isEmpty treats null and an empty string alike, so either yields false before
        // the pattern is tried.
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }


    @Override
    protected int getLayoutId() {
        return LayoutIds.fragmentContactUs;
    }

    @Override
    protected void setupListeners() {
        // The submit button and the view model's CLICK_CLOSE result both end in submit.
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
        binding.toolbar.backIcon.setOnClickListener(this::onCloseClick);
        binding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onSubmitClick(View view) {
        submit();
    }

    private void onCloseClick(View view) {
        // The keyboard is hidden before popping so it does not stay open over the previous screen.
        AppUtil.INSTANCE.hideKeyboard(getActivity());
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    protected void setupToolbar() {
        binding.toolbar.titleView.setText(StringIds.contactUsTitle);
    }

    private void observeResponses() {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a re-created view does not stack duplicate observers.
        viewModel.getResultData().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {
                Logger2.debug("ContactUsFragment", "observeResponse");
                switch (apiResult.type) {
                    case LOADING:
                    case SNACK_BAR:
                    case HIDE_PROGRESS:
                    case SHIMMER_ENABLE:
                        // These four types share handleProgressState; data is cast to String, so
                        // their results must carry a String or null.
                        handleProgressState(apiResult.type, (String) apiResult.data);
                        break;
                    case NO_INTERNET_CONNECTION:
                        AppUtil.INSTANCE.hideProgress();
                        showMessage(getActivity(), getResources().getString(StringIds.noInternet), getResources().getString(StringIds.errorStatus));
                        break;
                    case NO_INTERNET_SNAKEBAR:
                        showMessage(getActivity(), getResources().getString(StringIds.noInternet), getResources().getString(StringIds.errorStatus));
                        break;
                    case FAILED:
                        // A failed submit restores the button's enabled look and flag so the user
                        // can send again.
                        AppUtil.INSTANCE.hideProgress();
                        binding.btnSubmit.setBackground(ContextCompat.getDrawable(ContactUsApp.mainAppContext, DrawableIds.buttonEnabledBackground));
                        viewModel.submitEnabled.setValue(true);
                        showMessage(getActivity(), (String) apiResult.data, getResources().getString(StringIds.errorStatus));
                        break;
                    case CONTACT_US_RESPONSE:
                        AppUtil.INSTANCE.hideProgress();

                        if (apiResult.data != null) {
                            contactUsResponse = (AboutUsResponse) apiResult.data;
                        }

                        // The message field is cleared on any submit response; name, mobile and
                        // email are kept.
                        binding.etMessage.setText("");

                        // Success feedback and the enquiry-submitted hook run only when the
                        // response carries a message.
                        if (contactUsResponse.getMessage() != null) {
                            if (getActivity() != null) {
                                AppUtils.onEnquirySubmitted(getActivity());
                            }

                            AppUtil.INSTANCE.hideKeyboard(requireActivity());
                            showMessage(getActivity(), contactUsResponse.getMessage(), "SUCCESS");
                        }
                        break;
                    case PROFILE_DATA_RESPONSE:
                        // A profile result fills the form fields; a null payload leaves them as
                        // they are.
                        if (apiResult.data != null) {
                            UserProfile userProfile = (UserProfile) apiResult.data;
                            fillProfile(userProfile);
                        }
                        break;
                    case COUNTRY_PICKER:
                        launchCountryPicker();
                        break;
                    case CLICK_CLOSE:
                        submit();
                        break;
                    case DEFAULT_ERROR:
                        showMessage(getActivity(), (String) apiResult.data, getResources().getString(StringIds.errorStatus));
                        break;
                    case CUSTOMER_CARE_RESPONSE:
                        AppUtil.INSTANCE.hideProgress();
                        // The instanceof test also rejects null, and any other payload type leaves
                        // the support number unchanged.
                        if (apiResult.data != null && apiResult.data instanceof CountryContactInfo) {
                            viewModel.setGlobalProgress(false);
                            customerCareData = (CountryContactInfo) apiResult.data;
                            // With a display number the server value is shown and minLength is 0;
                            // without one, minLength becomes 8 and a fixed string prefixed with
                            // "800 " is shown.
                            if (customerCareData != null && customerCareData.getDisplayNumber() != null) {
                                viewModel.minLength.setValue(0);
                                String dialPadNumber = customerCareData.getDisplayNumber();

                                viewModel.supportPhone.setValue(dialPadNumber);
                            } else {
                                viewModel.minLength.setValue(8);
                                viewModel.supportPhone.setValue("800 " + getString(StringIds.customerCareNumber));
                            }
                        }
                        break;
                    case BTN_BG:
                        // true sets a solid enabled colour without touching submitEnabled; false
                        // both re-enables the button and applies the enabled drawable.
                        if ((Boolean) apiResult.data) {
                            binding.btnSubmit.setBackgroundColor(ContextCompat.getColor(ContactUsApp.mainAppContext, ColorIds.buttonEnabled));
                        } else {
                            viewModel.submitEnabled.setValue(true);
                            binding.btnSubmit.setBackground(ContextCompat.getDrawable(ContactUsApp.mainAppContext, DrawableIds.buttonEnabledBackground));
                        }
                        break;
                    case BTN_ENABLE:
                        bindEditTexts();
                        break;
                    case BTN_DISABLE:
                        viewModel.submitEnabled.setValue(false);
                        binding.btnSubmit.setBackground(ContextCompat.getDrawable(ContactUsApp.mainAppContext, DrawableIds.buttonDisabledBackground));
                        break;
                    case BUTTON_ENABLE:
                        // Keeps the button's enabled flag and its drawable in step with the
                        // boolean payload.
                        if ((Boolean) apiResult.data) {
                            viewModel.submitEnabled.setValue(true);
                            binding.btnSubmit.setBackground(ContextCompat.getDrawable(ContactUsApp.mainAppContext, DrawableIds.buttonEnabledBackground));
                        } else {
                            viewModel.submitEnabled.setValue(false);
                            binding.btnSubmit.setBackground(ContextCompat.getDrawable(ContactUsApp.mainAppContext, DrawableIds.buttonDisabledBackground));
                        }
                        break;
                    case CALL_PERMISSION:
                        // Dials the dial-pad number, not the display number shown in supportPhone;
                        // does nothing until customer-care data has arrived.
                        if (customerCareData != null) {
                            startDialer(customerCareData.getDialPadNumber());
                        }
                        break;
                }
            }
        });

    }

    private void startDialer(String phone_number) {
        // ACTION_DIAL opens the dialer with the number filled in and places no call by itself, so
        // starting it needs no call permission.
        Intent i = new Intent(Intent.ACTION_DIAL);
        // A null or empty number falls back to a fixed default number.
        if (phone_number == null || phone_number.isEmpty()) {
            i.setData(Uri.parse("tel:+10005550100"));
        } else {
            i.setData(Uri.parse("tel:" + phone_number));
        }
        startActivity(i);
    }


    private void showMessage(Context context, String message, String status) {
        // Only the exact literal "SUCCESS" selects the success style; every other status,
        // including the errorStatus string, shows an error snackbar.
        if (status.equals("SUCCESS")) {
            SnackbarHelper.INSTANCE.showSuccess(null, binding.getRoot(), message, null, false);
        } else {
            SnackbarHelper.INSTANCE.showError(null, binding.getRoot(), message, null, false);
        }
    }

    private void launchCountryPicker() {
        Intent pickerIntent = new Intent(getActivity(), SearchCountryActivity.class);
        // Passes the device language in upper case, for example "en" becomes "EN".
        pickerIntent.putExtra("COUNTRY_LANG", Locale.getDefault().getLanguage().toUpperCase());
        pickerIntent.putExtra("IS_TWO_WAY_LIST", true);
        // Started only while the fragment is attached; request code 200 ties the result to
        // onActivityResult.
        if (isAdded()) {
            startActivityForResult(pickerIntent, 200);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 200) {

            // Results without extras or without a RESULT_MODEL entry are ignored.
            if (data != null && data.getExtras() != null) {
                if (data.getSerializableExtra("RESULT_MODEL") != null) {
                    // The picker returns a serialized Country; only its position is passed on.
                    Country country = (Country) data.getExtras().getSerializable("RESULT_MODEL");
                    onCountrySelected(country.getPosition());
                }
            }
        }
    }

    private void onCountrySelected(int itemPosition) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // When the fragment's view is re-created, for example on return from the back stack, the
        // kept binding is reused and the setup below is skipped.
        if (binding != null) return binding.getRoot();
        // Inflating first is needed because initViewModel and the setup calls all write to the
        // binding.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        initViewModel();
        setupToolbar();
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores a hidden keyboard and pan mode on the host window, undoing the visible state
        // that fillProfile sets.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets this shared preference flag on every view teardown.
        AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "FALSE");
        // clearScreen runs only when COMING_FROM_MORE is set; an absent flag reads as false.
        if (AppPreferences.INSTANCE.getBooleanValue("COMING_FROM_MORE", Boolean.FALSE)) {
            AppUtil.INSTANCE.clearScreen(getClass().getName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same reset as onDestroy, applied here so the window does not keep the visible-keyboard
        // mode while this fragment is not in front.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-installed on every resume, which also sets the screen code again after the back
        // handler reset it.
        setBackKeyListener();

        if (hideBottomNavigation != null) {
            // Tells the host, when it implements HideBottomNavigation, each time this fragment
            // resumes.
            hideBottomNavigation.onClose();
        }

    }


    private void initializeView() {
        // The progress shown here is hidden by later results such as CUSTOMER_CARE_RESPONSE or
        // FAILED.
        AppUtil.INSTANCE.showProgress(requireActivity());
        // retryLoad runs only for logged-in users, while loadProfile is requested for guests too.
        if (AppPreferences.INSTANCE.getPrefModel().isLogin) {
            viewModel.retryLoad();
        }
        viewModel.loadProfile();
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        // Loads start before the observer is attached; LiveData hands a new observer its latest
        // value, so a result posted before observeResponses is still delivered.
        initializeView();
        observeResponses();

    }

    private void setPhoneNumber(UserProfile profile) {
        try {
            // A null or empty mobile number leaves the field untouched.
            if (profile.getMobileNo() != null && !profile.getMobileNo().isEmpty()) {
                // Decryption failures are caught below and only logged, leaving the field as it
                // was.
                String phoneNumber = AesDecryptor.decrypt(profile.getMobileNo());
                int phoneNumLength = phoneNumber.length();
                // Values longer than 10 characters lose their first two: a 12-character value
                // keeps its last 10, the length submit requires.
                if (phoneNumLength > 10) {
                    phoneNumber = phoneNumber.substring(2, phoneNumLength);
                }
                binding.etMobile.setText(phoneNumber);
            }
        } catch (Exception ex) {
            Logger2.debug(ContactUsFragmentMore.class.getSimpleName(), ex.getMessage());
        }
    }

    private void fillProfile(UserProfile profile) {
        setPhoneNumber(profile);

        // With an email, the decrypted value is shown, the cursor moved to its end and the
        // keyboard opened on that field.
        if (profile.getEmail() != null) {
            binding.etEmail.setText(AesDecryptor.decrypt(profile.getEmail()));
            binding.etEmail.setSelection(binding.etEmail.getText().length());

            try {
                // Wrapped because getActivity() can be null here; the exception is ignored and the
                // field still gets focus.
                getActivity().getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                );
            } catch (Exception ignored) {
            }
            StringUtils.focusAndMoveCursorToEnd(binding.etEmail);
            if (isAdded() && getActivity() != null) {
                AppUtil.INSTANCE.showKeyboard(binding.etEmail, requireActivity());
            }
        } else {

            // Without an email the empty field still gets focus and the keyboard so the user can
            // type one.
            binding.etEmail.setSelection(0);
            try {
                getActivity().getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                );
            } catch (Exception ignored) {
            }
            StringUtils.focusAndMoveCursorToEnd(binding.etEmail);
            AppUtil.INSTANCE.showKeyboard(binding.etEmail, requireActivity());
        }

        // Name is filled only when a first name exists; an empty or null first name leaves
        // whatever is typed.
        if (!TextUtils.isEmpty(profile.getFirstName())) {
            // The last name is added only when present.
            binding.etName.setText(profile.getFirstName() + (profile.getLastName() != null ? " " + profile.getLastName() : ""));
        }
    }

    /**
     * Branches on the enum's ordinal compared with fixed integers, so adding or reordering
     * ActionType constants changes which branch runs; any ordinal not listed just hides the global
     * progress.
     */
    private void handleProgressState(ActionType actionType, String message) {
        // cases are ActionType ordinals
        switch (actionType.ordinal()) {
            case 368:
                AppUtil.INSTANCE.showProgress(requireActivity());
                break;
            case 369:
                AppUtil.INSTANCE.hideProgress();
                break;
            // Shows content and hides loading and error views; unlike the next-but-one branch, the
            // global progress is left as it is.
            case 157:
                viewModel.loadingVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.viewState.setValue(View.VISIBLE);
                break;
            // Hides the global progress and every view state, content included.
            case 97:
                AppUtil.INSTANCE.hideProgress();
                viewModel.loadingVisibility.setValue(View.GONE);
                viewModel.viewState.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                break;
            // Same view states as the branch above that shows content, but also hides the global
            // progress.
            case 9:
                AppUtil.INSTANCE.hideProgress();
                viewModel.loadingVisibility.setValue(View.GONE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.viewState.setValue(View.VISIBLE);
                break;
            case 114:
                AppUtils.showSnackbar(binding.getRoot(), message);
                break;
            // Listed so this ordinal does nothing instead of reaching default, which would hide
            // progress.
            case 1:
                break;
            // Shows the loading view and hides error and empty views; content visibility is left
            // as it was.
            case 120:
                viewModel.loadingVisibility.setValue(View.VISIBLE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.emptyVisibility.setValue(View.GONE);
                break;
            default:
                AppUtil.INSTANCE.hideProgress();
                break;

        }
    }

    /**
     * Checks run in order and stop at the first failure, shown as an error snackbar; the guest
     * phone check uses the countryCode field.
     */
    private void submitGuest() {
        if (binding.etMobile.getText().toString().isEmpty()) {
            showMessage(getActivity(), getResources().getString(StringIds.emptyMobile), getResources().getString(StringIds.errorStatus));
        } else if (!PhoneUtil.isValidPhoneNumber(binding.etMobile.getText().toString(), countryCode)) {
            showMessage(getActivity(), getResources().getString(StringIds.invalidMobile), getResources().getString(StringIds.errorStatus));
        } else if (PhoneUtil.startsWithZero(binding.etMobile.getText().toString())) {
            showMessage(getActivity(), getResources().getString(StringIds.invalidMobile), getResources().getString(StringIds.errorStatus));
        } else if (!isValidEmail(binding.etEmail.getText().toString())) {
            showMessage(getActivity(), getResources().getString(StringIds.invalidEmail), getResources().getString(StringIds.errorStatus));
        } else if (binding.etName.getText().toString().isEmpty()) {
            showMessage(getActivity(), getResources().getString(StringIds.emptyName), getResources().getString(StringIds.errorStatus));
        } else if (binding.etMessage.getText().toString().isEmpty()) {
            showMessage(getActivity(), getResources().getString(StringIds.emptyMessage), getResources().getString(StringIds.errorStatus));
        } else if (binding.etMobile.getText().length() == 10) {
            // Guest numbers have every "+" removed before sending.
            String mobile = binding.etMobile.getText().toString().replace("+", "");
            viewModel.configure(binding.etName.getText().toString(), binding.etEmail.getText().toString(),
                    binding.etMessage.getText().toString(), mobile);
        }
    }


    /**
     * Same chain as submitGuest, but the phone check uses the stored countryPhoneCode and a
     * different PhoneUtil method.
     */
    private void submitLogged() {
        if (binding.etMobile.getText().toString().isEmpty()) {
            showMessage(getActivity(), getResources().getString(StringIds.emptyMobile), getResources().getString(StringIds.errorStatus));
        } else if (!PhoneUtil.isPhoneNumberValid(binding.etMobile.getText().toString(), AppPreferences.INSTANCE.getPrefModel().countryPhoneCode)) {
            showMessage(getActivity(), getResources().getString(StringIds.invalidMobile), getResources().getString(StringIds.errorStatus));
        } else if (PhoneUtil.startsWithZero(binding.etMobile.getText().toString())) {
            showMessage(getActivity(), getResources().getString(StringIds.invalidMobile), getResources().getString(StringIds.errorStatus));
        } else if (!isValidEmail(binding.etEmail.getText().toString())) {
            showMessage(getActivity(), getResources().getString(StringIds.invalidEmail), getResources().getString(StringIds.errorStatus));
        } else if (binding.etName.getText().toString().isEmpty()) {
            showMessage(getActivity(), getResources().getString(StringIds.emptyName), getResources().getString(StringIds.errorStatus));
        } else if (binding.etMessage.getText().toString().isEmpty()) {
            showMessage(getActivity(), getResources().getString(StringIds.emptyMessage), getResources().getString(StringIds.errorStatus));
        } else if (binding.etMobile.getText().length() == 10) {
            // Spaces are removed: a 10-character entry such as "98765 4321" is sent as
            // "987654321".
            String mobile = binding.etMobile.getText().toString().replace(" ", "");
            viewModel.configure(binding.etName.getText().toString(), binding.etEmail.getText().toString(),
                    binding.etMessage.getText().toString(), mobile);
        }
    }

    private void submit() {
        // The path is chosen from the stored login flag at the moment of submitting.
        if (AppPreferences.INSTANCE.getPrefModel().isLogin) {
            submitLogged();
        } else {
            submitGuest();
        }
    }

}
