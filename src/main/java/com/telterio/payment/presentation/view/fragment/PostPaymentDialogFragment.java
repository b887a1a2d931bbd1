/*
 * Shows the outcome of a gateway payment from the fragment arguments and routes the user onward.
 * onCreateView inflates the binding and then calls handlePaymentStatus, which injects the factory,
 * builds the view model, reads the arguments and sets the view model's visibility and message
 * fields. A "Success" status logs an analytics event and, after three seconds, deep-links to order
 * confirmation. Any other status shows a retry view with the failure reason. Observers on the view
 * model send the user back to the cart or show a snackbar, and onViewCreated then blocks the back
 * key.
 */
package com.telterio.payment.presentation.view.fragment;

import app.util.Resource2;

import app.payment.databinding.CouponActionBinding;

import app.cart.NotificationViewModel;
import app.cart.ViewModelFactory;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.fragment.NavHostFragment;

import app.util.AppUtils;
import app.util.StatusData;

import payment2.OrderPaymentInfo;

import app.injection4.ApiConfig;

import analytics2.AnalyticsTracker;

import com.telterio.order.cart.presentation.view.fragment.CartFragment;
import com.telterio.payment.core.utils.common.AppConstant;
import com.telterio.core.utils.apppref.AppPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import javax.inject.Inject;
import javax.inject.Named;

import res.ViewIds;
import res.LayoutIds;

public class PostPaymentDialogFragment extends DialogFragment {

    /**
     * Inflated in onCreateView and used at once by handlePaymentStatus, so it must be set before
     * that call.
     */
    private CouponActionBinding binding;
    /**
     * Read from the arguments; handleViewAction later reads its wallet flag and txnOid, so it must
     * be present before a RETRY arrives.
     */
    private OrderPaymentInfo billDetails;
    private String source;

    /**
     * Null until the injection at the start of handlePaymentStatus; the view model is built from
     * it right after.
     */
    @Inject
    @Named
    ViewModelFactory viewModelFactory;
    private NotificationViewModel viewModel;
    /**
     * Only an exact, case-sensitive "Success" takes the success branch; every other value is
     * handled as a failure.
     */
    private String payStatus;

    /**
     * Runs from onViewCreated, when the root view exists, because requireView throws before then.
     */
    private void setupBackKeyBlocking() {
        // Make the layout focusable
        requireView().setFocusableInTouchMode(true);
        getView().requestFocus();

        // Set onKeyListener on the root view
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consume the back key
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    return true; // Consume the event
                }
                return false;
            }
        });
    }


    /**
     * Goes back to the cart, to pay again, when the gateway page was opened from the payment options
     * (the source they hand it, PAYMENT_OPTION) or from the cart (CART), ignoring case.
     */
    private void redirectToCartIfSourceMatches() {
        if (source.equalsIgnoreCase(AppConstant.PAYMENT_OPTION) || source.equalsIgnoreCase(AppConstant.CART)) {
            navigateToCart();
        }
    }

    private void handlePaymentStatus() {
        // Must run before the next line, because viewModelFactory is still null until injection
        // fills it.
        ApiConfig.Companion.getAppComponent().inject(this);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(NotificationViewModel.class);

        // Setting the lifecycle owner lets the layout's bound LiveData fields refresh as the view
        // model changes them.
        binding.setLifecycleOwner(PostPaymentDialogFragment.this);
        binding.setViewModel(viewModel);
        // Without arguments, payStatus and source stay null.
        if (getArguments() != null) {
            billDetails = getArguments().getParcelable("PAYMENT_INITIATE_BILL_DETAILS");
            payStatus = getArguments().getString("pay_status");
            source = getArguments().getString("source");

        }
        // Each branch sets errorVisibility and retryVisibility to opposite values, so the layout
        // shows only one of the two states.
        if (payStatus.equals("Success")) {
            viewModel.errorVisibility.setValue(View.VISIBLE);
            viewModel.retryVisibility.setValue(View.GONE);

            try {
                // Bundle.getInt returns 0 when the key is missing, so an absent txnOid is logged
                // as "0"; only -1 skips tracking.
                if(getArguments().getInt("txnOid")!=  -1) {
                    AnalyticsTracker.trackOrderResult(getActivity(),
                            "PG_Sucess",
                            "",
                            "Success",
                            AppPreferences.INSTANCE.getString("CartId"),
                            String.valueOf(getArguments().getInt("txnOid"))
                    );
                }
            } catch (Exception ignored) { }

            // The no-argument Handler posts to the current thread's looper and runs navigation
            // after 3000 ms.
            new Handler().postDelayed(this::navigateToOrderConfirmation, 3000);
        } else {
            viewModel.errorVisibility.setValue(View.GONE);
            viewModel.retryVisibility.setValue(View.VISIBLE);
            // The same failure_reason is shown to the user and sent as the analytics detail below.
            viewModel.errorMessage.setValue(getArguments().getString("failure_reason"));
            try {
                if(getArguments().getInt("txnOid")!=  -1) {
                    AnalyticsTracker.trackOrderResult(getActivity(),
                            "PG_Fail",
                            getArguments().getString("failure_reason"),
                            "Failure",
                            AppPreferences.INSTANCE.getString("CartId"),
                            String.valueOf(getArguments().getInt("txnOid"))
                    );
                }
            } catch (Exception ignored) { }
        }

        // The observers are registered only after both branches have set the initial view state.
        observeViewModel();
        AppUtils.logScreenView("Post Payment Dialog",PostPaymentDialogFragment.this.getClass().getName());
    }

    private void navigateToOrderConfirmation() {
        // A txnOid of -1 leaves the user on this dialog, with no navigation.
        if(getArguments().getInt("txnOid") != -1) {
            try {
                Bundle args = new Bundle();
                args.putString("txnOid", String.valueOf(getArguments().getInt("txnOid")));
                args.putString("source", "place_order_action");
                String url = "android-app://order.confirmation/orderConfirmedFragment?txnOid=" +
                        String.valueOf(getArguments().getInt("txnOid")) + "&source=" + "place_order_action";
                // The URI is matched against the navigation graph's deep links; a failure to match
                // throws, and the catch below only prints it.
                NavDeepLinkRequest request = NavDeepLinkRequest.Builder.fromUri(Uri.parse(url)).build();
                NavHostFragment.findNavController(PostPaymentDialogFragment.this).navigate(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On RETRY, wallet-enabled bills return to the cart (from the payment options or the cart). Other bills reload
     * with the bill's own txnOid, unless the txnOid argument is -1.
     */
    private void handleViewAction(StatusData actionData) {
        // Only RETRY is acted on; any other status does nothing.
        switch (actionData.getStatus()) {
            case RETRY:
                if (billDetails.getWalletEnabled()) {
                    redirectToCartIfSourceMatches();
                } else {
                    if (getArguments().getInt("txnOid") != -1) {
                        // The result of this reload arrives through getResult and is handled in
                        // observeViewModel.
                        viewModel.load(billDetails.getTxnOid());
                    }
                }
                break;
        }
    }

    private void observeViewModel() {
        // Both observers are bound to the view's lifecycle, so they stop when the view is
        // destroyed.
        viewModel.getRetryState().observe(getViewLifecycleOwner(), this::handleViewAction);
        viewModel.getResult().observe(getViewLifecycleOwner(), new Observer<Resource2>() {
            @Override
            public void onChanged(Resource2 resource2) {
                switch (resource2.status) {
                    // Only UNBLOCK_SUCCESS can lead back to the cart, and then only for a matching
                    // source; every other status shows the data's text in a snackbar.
                    case UNBLOCK_SUCCESS:
                        redirectToCartIfSourceMatches();
                        break;
                    default:
                        AppUtils.showSnackbarMessage(binding.getRoot(),resource2.data.toString());
                        break;
                }
            }
        });
    }

    public void navigateToCart() {
        Bundle bundle = new Bundle();
        // The same bundle is passed to the cart destination when navigating below.
        bundle.putString("source", "CART_SNACKBAR");
        bundle.putString("parentsource", "CART_SNACKBAR");
        try {
            Fragment bottomSheetDialogFragment = (BottomSheetDialogFragment) CartFragment.class.newInstance();
            bottomSheetDialogFragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog leaves the back stack first (a dismiss left for later would take the cart
        // opened above it along), then this fragment's nav controller goes to the cart destination.
        NavHostFragment.findNavController(PostPaymentDialogFragment.this).popBackStack();
        NavHostFragment.findNavController(PostPaymentDialogFragment.this).navigate(ViewIds.cartDestination, bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The last argument, false, leaves attaching the view to the dialog.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, LayoutIds.post_payment_layout, container, false);
        // Runs during view creation, so the binding is filled in before the root view is returned.
        handlePaymentStatus();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBackKeyBlocking(); // Setup the back key blocking
    }
}
