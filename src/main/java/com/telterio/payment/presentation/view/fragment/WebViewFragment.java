/*
 * Runs a payment gateway flow in a WebView and turns its final bank response page into navigation
 * to the payment results screen. onCreateView injects the factory, builds the UnblockViewModel,
 * reads bill details, source and an assistant flag from the arguments, and loads the
 * order-creation page. When a page whose URL contains "/bankResponse" finishes, injected
 * JavaScript passes the document through the HTMLOUT bridge to processHtmlResponse, which reads
 * the status fields with Jsoup and navigates. A session timer started in onViewCreated keeps the
 * screen on until it expires. Back presses ask for confirmation, and handleViewState dispatches
 * the view-model results.
 */
package com.telterio.payment.presentation.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.cart.UnblockViewModel;
import app.cart.ViewModelFactory;
import app.payment.databinding.WebContentBinding;
import app.util.AppUtils;
import app.util.ErrorUtils;
import app.util.Resource2;
import app.util.UiEvent;
import app.util2.CryptoUtils;
import app.util2.Logger2;

import crypto.PgEncryptor;
import payment2.OrderPaymentInfo;
import payment.model.OrderResponse;
import payment.model.OrderStatusResponse;

import com.telterio.home.presentation.view.BaseHomeActivity;
import com.telterio.payment.core.utils.common.AppConstant;
import com.telterio.payment.core.utils.dialog.SingleButtonConfirmationDialog;
import com.telterio.util.alert_dialog.ConfirmationDialog;
import com.google.gson.Gson;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import resources.R;
import app.injection4.ApiConfig;

public class WebViewFragment extends Fragment {
    /**
     * Action code for the error dialog; in showSingleButtonDialog, confirming with this code only
     * turns the dialog's loading state on.
     */
    public static final int ZERO = 0;


    private WebContentBinding binding;
    private WebView webView;
    private UnblockViewModel paymentViewModel;
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    /**
     * Caller tag from the arguments. navigateAfterPayment dereferences it, so it must be set
     * before any path reaches that method.
     */
    private String source;
    /**
     * Parsed from the "billDetailsObject" JSON argument; it supplies the amount, currency, ids,
     * wallet flag and timeout used throughout.
     */
    private OrderPaymentInfo billDetails;
    /**
     * Replaced in initializeWebView, which runs from onCreateView, before onViewCreated builds the
     * timer from it; a bill value of "5" minutes gives 300,000 ms.
     */
    private int timeoutMillis = 10 * 60 * 1000; // Default: 10 minutes
    private CountDownTimer sessionTimer;
    private boolean fromGoogleAssistance = false;
    /**
     * Only one of the two dialogs is shown at a time, because each show method dismisses both
     * before creating its own.
     */
    private ConfirmationDialog confirmationDialog;
    private SingleButtonConfirmationDialog singleButtonDialog;
    private Context context;
    private String encValue;
    /**
     * Set by the SUCCESS event in handleViewState and read later by PageLoadTask.onPostExecute.
     */
    private OrderResponse orderResponse;


    /**
     * Leaves the page according to source. PAYMENT_OPTION pops the back stack; CART pops it and
     * then calls onFlowCompleted; ONE_CLICK_PG_ACTION opens BaseHomeActivity and finishes the
     * host. Any other value does nothing.
     */
    private void navigateAfterPayment() {
        if (source.equalsIgnoreCase(AppConstant.PAYMENT_OPTION)) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (source.equalsIgnoreCase(AppConstant.CART)) {
            getActivity().getSupportFragmentManager().popBackStack();
            onFlowCompleted();
        } else if (source.equalsIgnoreCase("ONE_CLICK_PG_ACTION")) {
            try {
                // A failure to start the home activity is swallowed, so finish still runs.
                startActivity(new Intent(getActivity(), BaseHomeActivity.class)); // Start Base HomeActivity
            } catch (Exception e) {
            }


            getActivity().finish();
        }
    }

    /**
     * The root view must be focusable in touch mode and hold focus to receive key events; the
     * listener turns a back press into the exit confirmation instead of leaving. It needs
     * getView() to be non-null, which holds when it is called from onViewCreated.
     */
    private void setupBackKeyListener() {

        Objects.requireNonNull(getView()).setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key release is matched, so one press opens the dialog once; the
                // key-down returns false.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK)
                {

                    showConfirmationDialog(getString(R.string.confirm_exit_message));
                    return true;

                }

                return false;
            }
        });
    }


    /**
     * Looks up the nav controller from the binding root and follows the action to the results
     * screen with the bundle built in processHtmlResponse.
     */
    private void navigateWithResult(Bundle args) {
        Navigation.findNavController(binding.getRoot())
                .navigate(R.id.action_webview_to_paymentResultsFragment, args);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building dialogs and looking up error messages.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initializeWebView attaches the view model to it, and
        // observeViewModel needs the paymentViewModel that initializeWebView creates, so the order
        // of these three calls matters.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_webview, container, false);
        initializeWebView();
        observeViewModel();


        if (getActivity() != null) {
            // Makes the window resize for the soft keyboard while the page is shown; onDestroyView
            // puts back ADJUST_PAN.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismisses both dialogs so they do not outlive the view they act on.
        if (singleButtonDialog != null) {
            singleButtonDialog.dismiss();
        }
        if (confirmationDialog != null) {
            confirmationDialog.dismiss();
        }


        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // Cancels the timer so onFinish cannot fire after the view is gone.
        if (sessionTimer != null) {
            sessionTimer.cancel();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBackKeyListener();
        // Start countdown timer

        sessionTimer = new CountDownTimer(timeoutMillis, 1000) {
            // The timer ticks every 1000 ms for timeoutMillis, and each tick sets
            // FLAG_KEEP_SCREEN_ON again while an activity is attached.
            @Override
            public void onTick(long millisUntilFinished) {
                // Keep screen on
                if (getActivity() != null) {
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }

            // When the session runs out, the keep-on flag is cleared and the timeout dialog is
            // requested.
            @Override
            public void onFinish() {
                // Allow screen to turn off
                if (getActivity() != null) {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                // The strings come from the application context, so they resolve even if the
                // fragment is no longer attached.
                showTimeoutDialog(ApiConfig.appContext.getResources().getString(R.string.timeout_title), ApiConfig.appContext.getResources().getString(R.string.timeout_message));
            }

        };
        sessionTimer.start();
    }

    private void showTimeoutDialog(String timeout_title, String timeout_message) {
    }


    /**
     * Its background step does no work. onPostExecute runs on the main thread and sets up the
     * WebView with JavaScript, the HTMLOUT bridge, back-key consumption and a full client, once a
     * SUCCESS event has carried an order response with postData.
     */
    private class PageLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Log.d("WebViewFragment", "postexcecutr: yes");

            webView = binding.webView;

            webView.getSettings().setJavaScriptEnabled(true);

            /**
             * When we want to process the source code of a page,
             * we can't simply use WebView features. It's in these
             * times that we want to use our own JavaScript interface.
             */
            class HtmlOutputBridge{

                /*  An instance of this class will be registered as a JavaScript interface  */

                @JavascriptInterface
                public void processHTML(String html){
                    // Here you typically parse the HTML page to extract whatever you want
                    Log.d("WebViewFragment", "processHTML: "+html);
                    // Methods marked @JavascriptInterface are called on a WebView background
                    // thread, which is why processHtmlResponse posts its navigation to the UI
                    // thread.
                    processHtmlResponse(html);
                }
            }

            // The name must match the window.HTMLOUT object that the script injected in
            // onPageFinished calls.
            webView.addJavascriptInterface(new HtmlOutputBridge(), "HTMLOUT");

            // Consuming the back release here stops the WebView from stepping back through gateway
            // pages.
            webView.setOnKeyListener((v, keyCode, event) -> isBackKey(v, keyCode, event)); // Consume Back key events


            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(webView, url);
                    Log.d("WebViewFragment", "onPageFinished: " + url);
                    // Hides the loading state after every finished page, intermediate gateway
                    // pages included.
                    binding.getViewModel().setLoading(false);
                    // A URL containing "/bankResponse" marks the gateway's final page. A
                    // javascript: URL then wraps the document's html innerHTML in head tags and
                    // sends it to processHTML.
                    if (url.contains("/bankResponse")) {
                        String js = "javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');";
                        Log.d("WebViewFragment", "onPageFinished olage: '<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>'");
                        webView.loadUrl(js);

                        String text = "'<head>'+document.getElementById('mer_amount')+'</head>'";
                        Log.d("WebViewFragment", "onPageFinished: Text " + text);

                    }

                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // The default implementation forwards main-frame errors to the int-code
                    // overload below, so that overload handles them here as well.
                    super.onReceivedError(view, request, error);


                }

                // Every link is loaded in this same WebView and true is returned, so navigation
                // never leaves for an external app.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    String message;
                    try {
                        // Stops the load, steps back if it can and then blanks the page, so the
                        // failed content is not left on screen. ErrorUtils then maps the error
                        // code to a message, shown in a dialog with action ZERO.
                        webView.stopLoading();
                    } catch (Exception e) {
                        Log.e("Error:", e.getMessage());
                    }

                    if (webView.canGoBack()) {
                        webView.goBack();
                    }
                    webView.loadUrl("about:blank");
                    // Get error message and error title
                    message = ErrorUtils.getErrorMessage(context, errorCode);
                    showSingleButtonDialog(message, getString(R.string.error_title), ZERO);

                    super.onReceivedError(view, errorCode, description, failingUrl);
                }
            });

            if (orderResponse.pgName.equalsIgnoreCase(AppConstant.CCAVENUE)) {
                new PgEncryptor();
                Log.d("WebViewFragment", "onPostExecute encVal: " + encValue);
            }


        }
    }


    /**
     * The component must inject viewModelFactory before ViewModelProvider uses it; the binding
     * then gets this fragment as lifecycle owner so its observed view-model fields update.
     */
    private void initializeWebView() {
        ApiConfig.appComponent.injectWebViewFragment(this);
        paymentViewModel = new ViewModelProvider(this, viewModelFactory).get(UnblockViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(paymentViewModel);

        if (getArguments() != null) {
            paymentViewModel.setLoading(true);
            Gson gson = new Gson();
            billDetails = gson.fromJson(getArguments().getString("billDetailsObject"), OrderPaymentInfo.class);
            if (billDetails != null && billDetails.getTimountInMin() != null) {
                // The bill gives minutes as a string: "15" becomes 15 * 60 * 1000 = 900,000 ms.
                timeoutMillis = Integer.parseInt(billDetails.getTimountInMin()) * 60 * 1000; // Convert minutes to milliseconds
            }
            source = getArguments().getString("source");
            fromGoogleAssistance = getArguments().getBoolean("FROM_GOOGLE_ASSISTANCE");

        }
        // Without parsed bill details, no page is loaded here.
        if (billDetails != null) {
            try {

                String url;
                webView = binding.webView;
                webView.getSettings().setJavaScriptEnabled(true);

                /**
                 * When we want to process the source code of a page,
                 * we can't simply use WebView features. It's in these
                 * times that we want to use our own JavaScript interface.
                 */
                class HtmlOutputBridge{

                    /*  An instance of this class will be registered as a JavaScript interface  */

                    @JavascriptInterface
                    public void processHTML(String html){
                        // Here you typically parse the HTML page to extract whatever you want
                        Log.d("WebViewFragment", "processHTML: "+html);
                            processHtmlResponse(html);
                    }
                }

                // The bridge is registered before the first load, so the final page can reach it.
                webView.addJavascriptInterface(new HtmlOutputBridge(), "HTMLOUT");
                binding.getViewModel().setLoading(true);
                    // Builds the order-creation request with the bill's wallet discount as amount,
                    // its currency, its txn id as orderId and the device id.
                    url = "https://pg-api.example/paymentapp/v1/createorder" + "?amount=" + billDetails.getWalletDiscount().toString() + "&currency=" + billDetails.getCurrency()
                            + "&orderId=" + billDetails.getTxnId() + "&deviceId=" + CryptoUtils.getDeviceId(ApiConfig.appContext);
                    webView.loadUrl(url);
                // This client only watches page finishes; unlike the one in PageLoadTask, it does
                // not intercept links or load errors.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(webView, url);
                        Log.d("WebViewFragment", "onPageFinished: " + url);
                        binding.getViewModel().setLoading(false);
                        if (url.contains("/bankResponse")) {
                            String js = "javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');";
                            Log.d("WebViewFragment", "onPageFinished olage: '<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>'");
                            webView.loadUrl(js);

                            String text = "'<head>'+document.getElementById('mer_amount')+'</head>'";
                            Log.d("WebViewFragment", "onPageFinished: Text " + text);

                        }

                    }
                });
            } catch (Exception e) {
                // Any exception while setting up the page turns loading off and shows the default
                // error text in messageText.
                paymentViewModel.setLoading(false);
                binding.messageText.setText(ApiConfig.appContext.getString(R.string.default_error_message));
                binding.messageText.setVisibility(View.VISIBLE);
            }

        }
        AppUtils.logScreenView("PG Webview", getClass().getName());
    }

    /**
     * Parses the final gateway page, stops the session timer, and reads the value attributes of
     * the order_status and status_message inputs (mer_amount is only logged). It puts them in a
     * bundle with the txn oid, source, assistant flag and the whole bill, then navigates to the
     * results screen. The returned string is empty on every path.
     */
    private String processHtmlResponse(String html) {
        String encResponse = "";
        String payStatus = "";
        String payFailureReason = "";

        try {
            // Parse the HTML string
            Document doc = Jsoup.parse(html); // Parse as Document
            // The timer is cancelled as soon as a response arrives, so the timeout dialog cannot
            // follow a completed payment.
            sessionTimer.cancel();
            // Extract the amount, order status and status message values
            Element merIdElement = doc.select("input[id=mer_amount]").first();
            Element payStatusElement = doc.select("input[id=order_status]").first();

            Element payFailureReasonElement = doc.select("input[id=status_message]").first();

            Log.d("WebViewFragment", "merId: " + merIdElement.attr("value"));
            Log.d("WebViewFragment", "payStatus: " + payStatusElement.attr("value"));
            // Get values
            payStatus = payStatusElement.attr("value");

            payFailureReason = payFailureReasonElement.attr("value");

            Bundle args = new Bundle();
            args.putString("pay_status", payStatus); // putting payment status
            args.putString("failure_reason", payFailureReason); // putting failure reason
            args.putInt("txnOid", billDetails.getTxnOid());
            args.putString("source", source);
            args.putBoolean("FROM_GOOGLE_ASSISTANCE", fromGoogleAssistance);
            args.putParcelable("PAYMENT_INITIATE_BILL_DETAILS", billDetails);

            try {
                // Posted to the UI thread because this runs on the JavaScript bridge thread.
                // requireActivity throws when detached, and that is swallowed.
                requireActivity().runOnUiThread(() -> navigateWithResult(args));
            } catch (Exception e) {

            }
        } catch (Exception e) {
            Logger2.logError(WebViewFragment.class.getSimpleName(), e.getMessage());

            return "";
        }
        return encResponse;
    }


    private void observeViewModel() {
        // Observed with the view lifecycle owner, so events stop arriving after onDestroyView.
        paymentViewModel.getResult().observe(getViewLifecycleOwner(), event -> {
            handlePaymentEvent(event);
        });

    }


    private void handlePaymentEvent(Resource2<?> event) {

        handleViewState(event.status, event.data);
    }

    /**
     * Confirming either leaves at once for wallet-enabled bills or asks the view model to unblock
     * the txn oid; the unblock result comes back as UNBLOCK_SUCCESS, whose handler closes the
     * dialogs and navigates. The dialog cannot be cancelled by tapping outside it, and its window
     * background is transparent.
     */
    private void showConfirmationDialog(String message) {
        if (singleButtonDialog != null) {
            singleButtonDialog.dismiss();
        }
        if (confirmationDialog != null) {
            confirmationDialog.dismiss();
        }

        confirmationDialog = new ConfirmationDialog(context, message, ApiConfig.appContext.getString(R.string.dialog_title), getString(R.string.positive_button), getString(R.string.negative_button));


        confirmationDialog.setCallback(new ConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onCancel() {
                confirmationDialog.dismiss();
            }

            @Override
            public void onConfirm() {

                if (billDetails.getWalletEnabled() == true) {
                    confirmationDialog.dismiss();
                    navigateAfterPayment();
                } else {
                    paymentViewModel.unblock(billDetails.getTxnOid());
                }


            }
        });
        confirmationDialog.setCancelable(false);
        confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmationDialog.show();

    }

    /**
     * The action code picks the confirm behaviour. ZERO only shows loading; 1, used for the retry
     * after a non-shipped order status, leaves for wallet bills or starts an unblock; any other
     * value just dismisses.
     */
    private void showSingleButtonDialog(String message, String dialog_title, int actionType) {
        if (singleButtonDialog != null) {
            singleButtonDialog.dismiss();
        }
        if (confirmationDialog != null) {
            confirmationDialog.dismiss();
        }

        singleButtonDialog = new SingleButtonConfirmationDialog(context, message, ApiConfig.appContext.getString(R.string.dialog_title), dialog_title);


        singleButtonDialog.setConfirmationCallback(new SingleButtonConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onConfirm() {

                if (actionType == ZERO) {
                    singleButtonDialog.setLoading(true);
                } else if (actionType == 1) {

                    if (billDetails.getWalletEnabled() == true) {
                        singleButtonDialog.dismiss();
                        navigateAfterPayment();
                    } else {
                        singleButtonDialog.setLoading(true);
                        paymentViewModel.unblock(billDetails.getTxnOid());
                    }
                } else {
                    singleButtonDialog.dismiss();
                }


            }
        });
        singleButtonDialog.setCancelable(false);
        singleButtonDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        singleButtonDialog.show();

    }


    /**
     * The meaning of response depends on the event: an OrderResponse for SUCCESS, a message string
     * for FAIL, FAILED and NO_INTERNET_SNAKEBAR, and a nested Resource2 for CHECK_ORDER_STATUS.
     */
    private void handleViewState(UiEvent event, Object response) {


        switch (event) {
            case SUCCESS:
                Log.e("WebViewFragment", "update: success");
                orderResponse = (OrderResponse) response;
                // Only a response with postData starts PageLoadTask; otherwise its error
                // description, or the default message, is shown instead.
                if (orderResponse.postData != null) {
                    binding.messageText.setVisibility(View.GONE);
                    new PageLoadTask().execute();
                } else {
                    paymentViewModel.setLoading(false);
                    binding.messageText.setText(((orderResponse.getErrorDescription() != null) ? orderResponse.getErrorDescription() : ApiConfig.appContext.getString(R.string.default_error_message)));
                    binding.messageText.setVisibility(View.VISIBLE);

                }


                break;
            case UNBLOCK_SUCCESS:
                if (singleButtonDialog != null) {
                    singleButtonDialog.dismiss();
                    singleButtonDialog.setLoading(false);
                }
                if (confirmationDialog != null) {
                    confirmationDialog.dismiss();
                }
                navigateAfterPayment();

                break;
            case FAIL:
                // FAIL also clears the loading state of an open single-button dialog; FAILED only
                // clears the page's loading state.
                if (singleButtonDialog != null) {
                    singleButtonDialog.setLoading(false);
                }
                paymentViewModel.setLoading(false);
                AppUtils.showSnackbarMessage(binding.getRoot(), (String) response);


                break;
            case FAILED:
                paymentViewModel.setLoading(false);
                AppUtils.showSnackbarMessage(binding.getRoot(), (String) response);


                break;
            case CHECK_ORDER_STATUS:
                // The data of this event is itself a Resource2, so the status response is
                // unwrapped one level further.
                Resource2<OrderStatusResponse> resource2 = (Resource2<OrderStatusResponse>) response;
                OrderStatusResponse orderStatusResponse = resource2.data;
                handleOrderStatus(orderStatusResponse);
                break;
            case NO_INTERNET_CONNECTION:
                paymentViewModel.showProgress();
                break;

            case NO_INTERNET_SNAKEBAR:
                if (singleButtonDialog != null) {
                    singleButtonDialog.setLoading(false);
                }
                AppUtils.showSnackbarMessage(binding.getRoot(), (String) response);

                break;

            default:
                break;
        }

    }

    /**
     * Acts only while a single-button dialog exists, and closes it first. "Shipped" cancels the
     * timer and passes the txn oid on; any other status reopens a retry dialog with action 1; a
     * missing status with an error description shows that text in messageText.
     */
    private void handleOrderStatus(OrderStatusResponse orderStatusResponse) {


        if (singleButtonDialog != null) {
            singleButtonDialog.setLoading(false);
            singleButtonDialog.dismiss();
            binding.messageText.setVisibility(View.GONE);
            if (orderStatusResponse != null && orderStatusResponse.getOrderStatus() != null) {
                switch (orderStatusResponse.getOrderStatus()) {
                    case "Shipped":
                        sessionTimer.cancel();
                        handleTransactionId(billDetails.getTxnOid());
                        break;
                    default:
                        showSingleButtonDialog(getString(R.string.retry_message), "Retry", 1);
                        break;
                }
            } else if (orderStatusResponse != null && orderStatusResponse.getErrorDesc() != null) {
                binding.messageText.setVisibility(View.VISIBLE);
                binding.messageText.setText((orderStatusResponse.getErrorDesc() != null ? orderStatusResponse.getErrorDesc() : ApiConfig.appContext.getString(R.string.default_error_message)));
            }


        }
    }

    private void handleTransactionId(int ourTxnId) {

    }

    public void onFlowCompleted() {
    }


    /**
     * Returns true for a back-key release, which consumes it so the WebView does not go back;
     * every other key passes through.
     */
    private boolean isBackKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            // Disable back operation for WebView
            return true;
        }
        return false;
    }
}
