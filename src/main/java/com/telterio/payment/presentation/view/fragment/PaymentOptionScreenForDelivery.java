/*
 * Shows the payment options for a delivery order and lets the user apply reward points and a
 * wallet amount before paying. Field input goes to CartViewModel, which answers through its event
 * LiveData; handlePaymentEvent turns each status into navigation, a snackbar or the reward dialog.
 * Bill details arrive as JSON in the arguments and are pushed into the view model in initData.
 * When the arguments carry FROM_GOOGLE_ASSISTANCE, a voice loop runs: text-to-speech init, then
 * the loading flag, then the confirmation dialog, spoken prompt and listening. A recognised
 * keyword leads to biometric authentication, and a successful check ends in resetVoiceState, which
 * confirms the payment.
 */
package com.telterio.payment.presentation.view.fragment;

import app.cart.CartViewModel;
import app.cart.ViewModelFactory;

import app.util2.Logger2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.Navigation;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.device_security.BiometricListener;
import com.telterio.home.presentation.view.BaseHomeActivity;
import com.telterio.payment.core.utils.common.AppConstant;
import com.telterio.payment.core.utils.dialog.VoiceConfirmationDialog;
import com.telterio.speech.GoogleVoiceTypingDisabledException;
import com.telterio.speech.SpeechDelegate;
import com.telterio.speech.SpeechRecognitionNotAvailable;
import com.telterio.speech.TextToSpeechCallback;
import com.telterio.util.alert_dialog.ConfirmationDialog;
import com.google.gson.Gson;

import app.util.AppUtils;
import app.util.DecimalDigitsInputFilter;
import app.util.StatusData;

import app.payment.databinding.OrderDetailBinding;
import payment2.OrderPaymentInfo;
import biometric.BiometricAvailabilityHelper;
import biometric.BiometricPromptHelper;
import voice.SpeechManager;
import app.analytics3.EventLogger;
import app.injection4.ApiConfig;
import resources.LayoutIds;
import resources.StringIds;
import resources.ViewIds;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Implements the speech and biometric callback interfaces; only onSpeechResult,
 * onAuthenticationSucceeded and onDeviceCredentialUsed act, and the other callbacks are
 * intentionally empty.
 */
public class PaymentOptionScreenForDelivery extends Fragment implements SpeechDelegate, BiometricListener {

    /**
     * Filled by the inject(this) call in initData, which must run before the ViewModelProvider
     * lookup that uses this factory.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    private String logTag = PaymentOptionScreenForDelivery.class.getSimpleName();
    private OrderDetailBinding binding;
    private CartViewModel viewModel;
    private Context _context;
    /**
     * Parsed from the PAYMENT_INITIATE_BILL_DETAILS argument; PLACE_ORDER_SUCCESS reads its
     * txnOid, so it must be non-null by the time that event arrives.
     */
    private OrderPaymentInfo billDetails;
    /**
     * Set only on the second and later onCreateView calls, when the binding is reused, so
     * onViewCreated does not run initData and setupListeners a second time for the same view.
     */
    private boolean viewCreated;
    /**
     * The binding outlives view recreation, so this flag keeps the two TextWatchers from being
     * attached to the same EditTexts again.
     */
    private boolean textWatchersAdded;
    /**
     * Profile completion value read as a string and parsed as an integer; above 82 marks the user
     * reward eligible.
     */
    private String profileStatus = "";
    private int _cartId = 0;
    /**
     * Default only; initData overwrites it from preferences whenever arguments are present.
     */
    private String deliveryType = "DELIVERY";
    private Activity _act;
    /**
     * Switches on the voice confirmation flow and changes where navigateBack leads.
     */
    private boolean _fromGoogleAssistance;
    private String _source = "";
    private MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>(false);

    /**
     * Created only in showVoiceDialog; the catch blocks around its uses in onDestroyView and the
     * dialog callbacks also absorb the case where it was never built.
     */
    VoiceConfirmationDialog voiceConfirmationDialog;
    BiometricPrompt biometricPrompt;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Context and activity are kept from attach time for dialogs, keyboard hiding and the
        // biometric prompt.
        this._context = context;
        this._act = getActivity();
    }

    /**
     * Runs once the speech engine has initialised; on SUCCESS and only while a view exists, it
     * watches the loading flag and starts the voice flow when that flag turns true and the voice
     * flag is set.
     */
    private TextToSpeech.OnInitListener ttsInitListener = new TextToSpeech.OnInitListener() {

        @Override
        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                if (getView() != null) {
                    // Each successful init adds a new observer, tied to the view lifecycle so it
                    // is removed when the view is destroyed.
                    viewModel.getLoadingEnabled().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean enable) {
                            if (enable) {
                                if (_fromGoogleAssistance) {
                                    // The spoken and shown messages embed the current payable
                                    // summary from the view model.
                                    String meesage = ApiConfig.getAppContext().getString(StringIds.voice_payment_confirmation, viewModel.getPayableSummary().getValue());
                                    showVoiceDialog(meesage);
                                    // Handler() binds to the current thread's looper; the observer
                                    // runs on the main thread, so the prompt is spoken there 10 ms
                                    // after the dialog is shown.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            String text = ApiConfig.getAppContext().getString(StringIds.voice_payment_prompt, viewModel.getPayableSummary().getValue());
                                            speak(text);
                                        }
                                    }, 10);
                                }
                            }
                        }
                    });
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Speech is initialised before any view exists, which is why the init listener checks
        // getView before observing.
        SpeechManager.init(ApiConfig.getAppContext(), getActivity().getPackageName(), ttsInitListener);
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation).  This will be called between
     * {@link #onCreate(Bundle)} and {@link #onActivityCreated(Bundle)}.
     *
     * <p>If you return a View from here, you will later be called in
     * {@link #onDestroyView} when the view is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reused binding path: setup runs here and viewCreated is set so onViewCreated skips it.
        if (binding != null) {
            viewCreated = true;
            initData();
            setupListeners();
            return binding.getRoot();
        } else {
            // First creation: setup is left to onViewCreated, where viewCreated is still false.
            binding = DataBindingUtil.inflate(inflater, res.LayoutIds.payment_option_for_delivery_layout, container, false);
            // Pan mode keeps the window size fixed and shifts content so the focused input stays
            // visible above the keyboard.
            if (getActivity() != null) getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            return binding.getRoot();
        }
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!viewCreated) {
            initData();
            setupListeners();
        }

        // If an observer is already registered from an earlier view, removeObservers(this) only
        // drops observers bound to this fragment as owner, so the forever observer added by
        // observeEvents keeps receiving events and no second one is added.
        if (viewModel.getEventLiveData().hasObservers()) {
            viewModel.getEventLiveData().removeObservers(this);
        } else {
            observeEvents();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both calls are wrapped because the speech singleton or the voice dialog may not exist
        // when the view goes away.
        try {
            SpeechManager.getInstance().cancel();
            voiceConfirmationDialog.setListening(false);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            SpeechManager.getInstance().cancel();
        } catch (Exception e) {

        }
    }

    /**
     * Doubled, not incremented, on each failed voice attempt: 1 becomes 2 (retry prompt spoken),
     * then 2 becomes 4 (no prompt), so the user gets one spoken retry.
     */
    private int retryCount = 1;

    /**
     * Ends the voice flow by closing the dialog, switching the gateway section and confirming
     * payment; reached after biometric or device-credential success, after a successful enrolment,
     * or when biometrics cannot be used.
     */
    private void resetVoiceState() {
        voiceConfirmationDialog.dismiss();
        viewModel.toggleGatewaySection();
        viewModel.confirmPayment();
    }

    /**
     * observeForever is not bound to a lifecycle, so this observer stays registered after the view
     * is destroyed and is what the hasObservers check in onViewCreated detects.
     */
    private void observeEvents() {
        PaymentOptionScreenForDelivery fragment = this;
        viewModel.getEventLiveData().observeForever(status -> fragment.handlePaymentEvent(status));
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     * This is generally tied to {@link Activity#onResume() Activity.onResume}
     * of the containing Activity's lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Re-registered on each resume because it needs the current view to hold focus.
        registerBackKeyListener();

        if (AppUtils.getDeviceLanguage().equalsIgnoreCase("ar")) {
            binding.codeInput.setGravity(Gravity.START);
            binding.noteInput.setGravity(Gravity.START);
        } else {
            binding.codeInput.setGravity(Gravity.START);
            binding.noteInput.setGravity(Gravity.START);
        }

        // The eligibility check repeats the one in initData so a profile completed in another
        // screen is picked up on return.
        if (ApiConfig.getAppContext().getSharedPreferences(ApiConfig.getAppContext().getPackageName(), 0).
                getString("profileCompleted", "") != null)
            profileStatus = AppPreferences.INSTANCE.getString("profileCompleted");

        if (profileStatus != null && !profileStatus.isEmpty()) {
            Log.e(logTag, "Profile status:" + profileStatus);
            // For example "90" sets eligible true and "82" sets false; a non-numeric stored value
            // makes parseInt throw NumberFormatException.
            if (Integer.parseInt(profileStatus) > 82) {
                viewModel.getRewardEligible().setValue(true);
            } else {
                viewModel.getRewardEligible().setValue(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the biometric enrolment activity started from authenticateBiometric;
        // a successful enrolment goes straight to confirming the payment.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            resetVoiceState();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 here is the RECORD_AUDIO request from checkAudioPermissionAndListen;
        // once it is granted, listening starts without speaking again.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startSpeechRecognition();
        }
    }

    private void registerBackKeyListener() {
        // Register onKey event in fragment
        requireView().setFocusableInTouchMode(true);
        // The view must be focusable in touch mode and hold focus for the key listener to receive
        // the back key.
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only ACTION_UP is handled, so one back press triggers navigateBack once rather
                // than on both down and up.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    navigateBack();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * @purpose Initialize data
     */
    private void initData() {
        // Injection runs on every initData call, which happens on each view creation.
        ApiConfig.Companion.getAppComponent().inject(this);
        //ViewModel to handle the processing
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CartViewModel.class);
        //binding view model
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // The ViewModelProvider above is scoped to the fragment, so a recreated view gets the same
        // CartViewModel with its state intact.
        binding.loadingView.titleView.setText(ApiConfig.getAppContext().getString(StringIds.payment_options_title));

        if (ApiConfig.getAppContext().getSharedPreferences(ApiConfig.getAppContext().getPackageName(), 0).
                getString("profileCompleted", "") != null)
            profileStatus = AppPreferences.INSTANCE.getString("profileCompleted");

        if (profileStatus != null && !profileStatus.isEmpty()) {
            Log.e(logTag, "Profile status:" + profileStatus);
            if (Integer.parseInt(profileStatus) > 82) {
                viewModel.getRewardEligible().setValue(true);
            } else {
                viewModel.getRewardEligible().setValue(false);
            }
        }

        if (getArguments() != null) {
            String deliveryDetails = getArguments().getString("PAYMENT_INITIATE_BILL_DETAILS");
            Gson modelBuilder = new Gson();
            // Gson returns null for a null JSON string, so a missing argument leaves billDetails
            // null; the COD check below guards against that.
            billDetails = modelBuilder.fromJson(deliveryDetails, OrderPaymentInfo.class);
            _fromGoogleAssistance = getArguments().getBoolean("FROM_GOOGLE_ASSISTANCE");
            _source = getArguments().getString("source");
            deliveryType = AppPreferences.INSTANCE.getStringOrEmpty("DELIVERY_TYPE");
            // The full-payment option shows only when the stored type is DELIVERY and isCod is
            // true; for example DELIVERY with isCod null or false hides it, and any other type
            // hides it as well.
            if (deliveryType.equalsIgnoreCase("DELIVERY")) {
                if (billDetails != null && billDetails.getIsCod() != null && billDetails.getIsCod())
                    viewModel.getFullPaymentVisibility().setValue(View.VISIBLE);
                else
                    viewModel.getFullPaymentVisibility().setValue(View.GONE);
            } else
                viewModel.getFullPaymentVisibility().setValue(View.GONE);
            viewModel.getCartDetails().setValue(billDetails);
            // A missing CartId yields 0, which is then passed to applyPointsOption.
            _cartId = getArguments().getInt("CartId");
            viewModel.applyPointsOption(_cartId);
        }
    }

    private void setupListeners() {
        binding.loadingView.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateBack();
            }
        });

        // setFilters replaces any earlier filters, so reapplying them on every setup does not
        // stack them.
        binding.codeInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        binding.noteInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});

        // Everything below runs once per fragment instance, while the back-icon listener and
        // filters above are set on each call.
        if (textWatchersAdded) return;
        textWatchersAdded = true;

        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A lone "." is cleared with a snackbar; clearing fires this watcher again with
                // "", which is then forwarded to onPointsEntered.
                if (charSequence.toString().equalsIgnoreCase(".")) {
                    binding.codeInput.setText("");
                    AppUtils.hideKeyboard(_context);
                    AppUtils.showSnackbarMessage(binding.getRoot(), getString(StringIds.invalid_points));
                } else
                    viewModel.onPointsEntered(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.noteInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same handling as the points field but for the wallet amount, forwarded to
                // onWalletEntered.
                if (charSequence.toString().equalsIgnoreCase(".")) {
                    binding.noteInput.setText("");
                    AppUtils.hideKeyboard(_context);
                    AppUtils.showSnackbarMessage(binding.getRoot(), getString(StringIds.invalid_wallet_amount));
                } else
                    viewModel.onWalletEntered(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    /**
     * Maps each status from the view model's event stream to a UI action; statuses without their
     * own case fall to default, which shows their data as a snackbar.
     */
    private void handlePaymentEvent(StatusData status) {
        switch (status.getStatus()) {
            case PROCEED_TO_PAY:
                navigateToPayment();
                break;

            case NOT_ELIGIBLE_FOR_REWARD:
                showRewardDialog(getString(StringIds.not_eligible_for_reward));
                break;

            // Passes both the transaction id and the full bill details to the result screen, along
            // with the voice flag so that screen can continue the same flow.
            case PLACE_ORDER_SUCCESS:
                Bundle bundle = new Bundle();
                bundle.putString("pay_status", "Success");
                bundle.putInt("txnOid", billDetails.getTxnOid());
                bundle.putString("source", AppConstant.PAYMENT_OPTION);
                bundle.putParcelable("PAYMENT_INITIATE_BILL_DETAILS", billDetails);
                bundle.putBoolean("FROM_GOOGLE_ASSISTANCE", _fromGoogleAssistance);
                Navigation.findNavController(binding.getRoot()).navigate(resources.R.id.action_webview_to_paymentResultsFragment, bundle);
                break;

            case LESS_TXN_AMOUNT_ERROR:
                // Rejected points are replaced with the last value the view model kept, and the
                // cursor moves to the end; setText fires the watcher again with that value.
                binding.codeInput.setText(viewModel.getPointsInput().getValue());
                binding.codeInput.setSelection(binding.codeInput.getText().toString().trim().length());
                AppUtils.hideKeyboard(_context);
                AppUtils.showSnackbarMessage(binding.getRoot(), status.getData().toString());
                break;
            case LESS_WALLET_AMOUNT_ERROR:
                binding.noteInput.setText(viewModel.getWalletInput().getValue());
                binding.noteInput.setSelection(binding.noteInput.getText().toString().trim().length());
                AppUtils.hideKeyboard(_context);
                AppUtils.showSnackbarMessage(binding.getRoot(), status.getData().toString());
                break;

            // Unlike LESS_WALLET_AMOUNT_ERROR, the wallet field is left as typed and only the
            // message is shown.
            case LESS_WALLET_AMOUNT_ERROR_:
                AppUtils.hideKeyboard(_context);
                AppUtils.showSnackbarMessage(binding.getRoot(), status.getData().toString());
                break;

            case LESS_POINT_ERROR:
            case PAYMENT_MODE_NOT_SELECTED:
                AppUtils.hideKeyboard(_context);
                AppUtils.showSnackbarMessage(binding.getRoot(), status.getData().toString());
                break;

            case LESS_WALLET_AMOUNT:
                // The view model supplies the capped wallet value in the event data; the fixed
                // insufficient-amount text is shown rather than that data.
                binding.noteInput.setText(status.getData().toString());
                AppUtils.hideKeyboard(_context);
                AppUtils.showSnackbarMessage(binding.getRoot(), ApiConfig.getAppContext().getString(StringIds.insufficient_wallet_amount));
                break;

            case SET_WALLET_AMOUNT:
                // Setting text here also triggers the field's watcher, so the value is fed back
                // into the view model.
                binding.noteInput.setText(status.getData().toString());
                break;
            case SET_POINTS:
                binding.codeInput.setText(status.getData().toString());
                break;
            case LES_WALLET_AMOUNT_ERROR:
                binding.noteInput.setText(status.getData().toString());
                AppUtils.hideKeyboard(_context);
                AppUtils.showSnackbarMessage(binding.getRoot(), ApiConfig.Companion.getAppContext().getString(StringIds.amount_limit_exceeded));
                break;

            case LES_POINT_AMOUNT_ERROR:
                binding.codeInput.setText(status.getData().toString());
                AppUtils.hideKeyboard(_context);
                AppUtils.showSnackbarMessage(binding.getRoot(), ApiConfig.Companion.getAppContext().getString(StringIds.amount_limit_exceeded));
                break;

            default:
                AppUtils.showSnackbarMessage(binding.getRoot(), status.getData().toString());
                break;
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside touch; the user must pick confirm or
     * cancel.
     */
    private void showRewardDialog(String msg) {
        ConfirmationDialog dialog = new ConfirmationDialog(_context, msg, ApiConfig.getAppContext().getString(StringIds.reward_dialog_title),
                ApiConfig.getAppContext().getString(StringIds.reward_dialog_positive), ApiConfig.getAppContext().getString(StringIds.reward_dialog_negative));
        dialog.setCallback(new ConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onConfirm() {
                try {
                    // Logging failures are swallowed so the profile screen still opens.
                    EventLogger.INSTANCE.logEvent(getActivity(), "Points_Profile", Collections.singletonMap("Cart_Id", String.valueOf(_cartId)));
                } catch (Exception e) {

                }
                openProfile();
            }

            @Override
            public void onCancel() {
                try {
                    EventLogger.INSTANCE.logEvent(getActivity(), "Points_Profile_Skip", Collections.singletonMap("Cart_Id", String.valueOf(_cartId)));
                } catch (Exception e) {

                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    private void openProfile() {
        Intent intent = null;
        try {
            // The profile activity is looked up by class name at runtime; if it is not present the
            // error is logged and nothing opens.
            intent = new Intent(_context, Class.forName("com.telterio.profile.presentation.view.activity.ProfileActivity"));
            intent.putExtra("source", "profileCompleted");
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            Logger2.logError(PaymentOptionScreenForDelivery.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Sends the view model's current cart details, which may include points or wallet changes, not
     * the bill details originally received.
     */
    private void navigateToPayment() {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        bundle.putString("billDetailsObject",
                gson.toJson(viewModel.getCartDetails().getValue()));
        // For GA Flow
        bundle.putString("source", AppConstant.PAYMENT_OPTION);
        bundle.putBoolean("FROM_GOOGLE_ASSISTANCE", _fromGoogleAssistance);
        Navigation.findNavController(binding.getRoot()).navigate(ViewIds.action_to_payment, bundle);

    }

    public void navigateBack() {
        // Reduces to: voice flag set and source null, empty or anything other than APP_VOICE_FLOW;
        // that case restarts the home activity and finishes this one, otherwise the fragment pops
        // and opens the cart by deep link.
        if ((_fromGoogleAssistance && TextUtils.isEmpty(_source)) || (_fromGoogleAssistance && !_source.equalsIgnoreCase(AppConstant.APP_VOICE_FLOW))) {
            //Kill opened app fragments
            try {
                startActivity(new Intent(getActivity(), BaseHomeActivity.class));
            } catch (Exception e) {

            }
            // Runs even if starting the home activity failed, so the current activity always
            // finishes on this branch.
            getActivity().finish();
        } else {
            try {
                Uri uri = Uri.parse("order://cartFragment?source=CART_SNACKBAR&parentsource=CART_SNACKBAR");
                NavDeepLinkRequest request = NavDeepLinkRequest.Builder.fromUri(uri).build();
                // navigateUp pops this screen before the cart deep link is navigated to; either
                // failing is caught and printed.
                Navigation.findNavController(binding.getRoot()).navigateUp();
                Navigation.findNavController(binding.getRoot()).navigate(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStartOfSpeech() {

    }

    @Override
    public void onPromptDismissed() {

    }

    @Override
    public void onSpeechRmsChanged(float v) {

    }

    @Override
    public void onAuthenticationError() {

    }

    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onSpeechPartialResults(List<String> list) {

    }

    @Override
    public void onBiometricUnavailable() {

    }

    @Override
    public void onSpeechError() {

    }

    @Override
    public void onReadyForSpeech() {

    }

    @Override
    public void onAuthenticationSucceeded() {
        // Biometric success and device-credential success both complete the voice payment.
        resetVoiceState();
    }

    @Override
    public void onDeviceCredentialUsed() {
        resetVoiceState();
    }

    @Override
    public void onPromptShown() {

    }

    @Override
    public void onBiometricReset() {

    }

    @Override
    public void onSpeechResult(String s) {
        // An empty result counts as a failed attempt; with retryCount starting at 1 only the first
        // failure re-prompts.
        if (s.isEmpty()) {
            voiceConfirmationDialog.setListening(false);
            retryCount = retryCount + retryCount;
            if (retryCount <= 2) {
                speak(getString(StringIds.voice_retry_prompt));
            }
        } else {
            // The match is against the whole recognised phrase, ignoring case; confirm leads to
            // biometrics, cancel closes the dialog without confirming.
            if (s.equalsIgnoreCase(ApiConfig.getAppContext().getString(StringIds.voice_confirm_keyword))) {
                voiceConfirmationDialog.setListening(false);
                authenticateBiometric();
            } else if (s.equalsIgnoreCase(ApiConfig.getAppContext().getString(StringIds.voice_cancel_keyword))) {
                voiceConfirmationDialog.dismiss();
            } else {
                voiceConfirmationDialog.setListening(false);
                retryCount = retryCount + retryCount;
                if (retryCount <= 2) {
                    speak(getString(StringIds.voice_retry_prompt));
                }
            }
        }

    }

    @Override
    public void onEndOfSpeech() {

    }

    /**
     * Toggles listening: a second call while listening stops it; otherwise listening starts only
     * after RECORD_AUDIO is granted, with request code 100 routing the answer to
     * onRequestPermissionsResult.
     */
    private void checkAudioPermissionAndListen() {
        if (SpeechManager.getInstance().isListening()) {
            SpeechManager.getInstance().stopListening();
        } else {
            if (ContextCompat.checkSelfPermission(ApiConfig.getAppContext(),
                    Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED) {
                startSpeechRecognition();
            } else {
                requestPermissions(
                        new String[]{Manifest.permission.RECORD_AUDIO}, 100);
            }
        }
    }

    /**
     * Chooses how to verify the user from the device's biometric status before confirming a voice
     * payment.
     */
    private void authenticateBiometric() {
        BiometricManager biometricManager = BiometricManager.from(getActivity());
        switch (biometricManager.canAuthenticate()) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                BiometricPromptHelper biometricPromptHelper = BiometricPromptHelper.INSTANCE;
                // The prompt's results come back through this fragment's BiometricListener
                // methods, passed in with the prompt info.
                biometricPrompt = biometricPromptHelper.createBiometricPrompt(getActivity(), "");
                BiometricPrompt.PromptInfo promptInfo = biometricPromptHelper.createPromptInfo(ApiConfig.getAppContext(), this);
                biometricPrompt.authenticate(promptInfo);
                break;

            // When hardware is temporarily unavailable, payment is confirmed without
            // authentication.
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                resetVoiceState();
                break;

            // Unknown and unsupported statuses do nothing, leaving the voice dialog open.
            case BiometricManager.BIOMETRIC_STATUS_UNKNOWN:
                break;

            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                BiometricAvailabilityHelper biometricAvailabilityHelper = BiometricAvailabilityHelper.INSTANCE;
                // Enrolment is offered when possible and its result returns through
                // onActivityResult with code 100; if enrolment is not possible, payment is
                // confirmed directly.
                if (biometricAvailabilityHelper.canEnrollBiometric(requireActivity())) {
                    Intent enrollIntent = biometricAvailabilityHelper.getEnrollIntent(requireActivity());
                    if (enrollIntent != null) {
                        startActivityForResult(enrollIntent, 100);
                    }
                } else {
                    resetVoiceState();
                }
                break;

            case BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED:
                break;
        }
    }

    private void startSpeechRecognition() {
        try {
            // reset clears any earlier recognition before a new session starts; if recognition is
            // unavailable or voice typing is disabled, the exception is swallowed and the dialog
            // is not marked as listening.
            SpeechManager.getInstance().reset();
            SpeechManager.getInstance().startListening(null,
                    this);
            voiceConfirmationDialog.setListening(true);
        } catch (SpeechRecognitionNotAvailable e) {

        } catch (GoogleVoiceTypingDisabledException e) {

        }
    }

    private void speak(String message) {
        // A blank message returns without speaking and so never starts listening.
        if (message.trim().isEmpty()) {
            return;
        }
        // Listening begins only after speech completes, which is what chains each prompt to the
        // next recognition attempt.
        SpeechManager.getInstance().speak(message.trim(), new TextToSpeechCallback() {
            @Override
            public void onCompleted() {
                checkAudioPermissionAndListen();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError() {

            }
        });
    }

    private void showVoiceDialog(String meesage) {
        // A new dialog replaces the field each time the loading flag turns true in the voice flow.
        voiceConfirmationDialog = new VoiceConfirmationDialog(_context,
                meesage);
        voiceConfirmationDialog.setCallback(new VoiceConfirmationDialog.VoiceConfirmationDialogCallcack() {
            @Override
            public void onConfirm() {
                // Confirming by tap skips the spoken keyword but still requires biometrics, then
                // stops any ongoing recognition.
                authenticateBiometric();
                try {
                    voiceConfirmationDialog.setListening(false);
                    SpeechManager.getInstance().cancel();
                } catch (Exception e) {

                }
            }

            @Override
            public void onCancel() {
                voiceConfirmationDialog.dismiss();
                try {
                    voiceConfirmationDialog.setListening(false);
                    SpeechManager.getInstance().cancel();
                } catch (Exception e) {

                }
            }
        });
        // Back and outside touches are ignored, so only the buttons or a spoken keyword close the
        // dialog.
        voiceConfirmationDialog.setCancelable(false);
        voiceConfirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        voiceConfirmationDialog.show();
    }
}
