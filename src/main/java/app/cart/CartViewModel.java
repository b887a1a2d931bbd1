/*
 * Backs a checkout screen where a cart is paid with reward points, an e-wallet balance, a payment
 * gateway or a full-payment option, alone or combined. All screen state lives in MutableLiveData
 * fields that data binding reads through getters: selection flags, icons, visibility constants and
 * formatted amount text. Toggle methods flip one option and lock or unlock the others through
 * overlay visibilities. applyPointsDetails, applyWalletDetails and the two entry handlers then
 * recompute the remaining payable from cartTotal, pointsRequired and walletRequired. startPayment
 * and confirmPayment turn that state into a TransactionSummary or PaymentTransaction and send it
 * through PaymentDataSource, and a successful first call can chain a second one. Outcomes reach
 * the screen as StatusData events on eventLiveData.
 */
package app.cart;

import app.util.AppUtils;
import app.util.ErrorUtils;
import app.util.Resource2;
import app.util.StatusData;
import app.util.UiEvent;

import io.reactivex.disposables.CompositeDisposable;

import analytics.Analytics;

import payment2.EwalletBalance;
import payment2.OrderPaymentInfo;
import payment2.RewardRedeemModel;

import transaction.BillSummary;
import transaction.PaymentTransaction;
import transaction.ResponseStatus;
import transaction.TenderDetail;
import transaction.TenderItem;
import transaction.TransactionSummary;
import transaction.TxnReference;

import payment.PaymentDataSource;

import resources.StringIds;
import resources.ToggleState;

import app.injection4.ApiConfig;

import com.telterio.core.utils.apppref.AppPreferences;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Integer LiveData fields hold View visibility constants or ToggleState values. Boolean ones are
 * unboxed directly in many branches, so they must never hold null; the constructor seeds each
 * selection flag for that reason.
 */
public class CartViewModel extends ViewModel {
    /**
     * usePointsFirst and useWallet are written by startPayment and confirmPayment just before
     * submitCartRequest. They are read later by handlePaymentResult, when the addCard response
     * arrives, to pick the follow-up request. Between payments they keep their last values.
     */
    private boolean usePointsFirst;
    /**
     * Set only in the last branch of startPayment. When true, buildPaymentRequest adds no points
     * tender, and handlePlaceOrderResult skips its placeOrder call on failure.
     */
    private boolean pointsOnly;
    private boolean useWallet;
    /**
     * Reward worth of the selected points option, parsed in applyPointsDetails while points are
     * selected. onPointsEntered uses it as the cap on an entered amount.
     */
    private double pointsRequired;
    /**
     * Rounded bill amount. It is parsed only inside applyPointsDetails or applyWalletDetails while
     * that method's own option is selected, and stays 0 before that. Toggle an option before its
     * entry handler runs, or the handler compares against a stale or zero total.
     */
    private double cartTotal;
    /**
     * Current balance of the first e-wallet entry. applyPointsOption stores it through
     * floatValue() and applyWalletDetails re-parses it as a double, so the later call decides the
     * precision that onWalletEntered compares against.
     */
    private double walletRequired;
    /**
     * Prefix for every summary string, or "" when the cart has no currency. refreshPayableSummary
     * builds its zero texts from this field, so it must match the code used when the summary was
     * written.
     */
    private String currencyCode;
    /**
     * Holds the last POINTS entry seen by applyPointsOption and stays null until then.
     * toggleRewardSection dereferences it when points are selected.
     */
    private RewardRedeemModel selectedPointsOption;
    /**
     * Collects every request subscription so onCleared can dispose them together and stop late
     * responses from reaching the handlers.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Carries one-off outcomes (UiEvent plus a payload) for the screen. Several methods post two
     * events back to back; setValue dispatches synchronously to active observers, while an
     * inactive observer sees only the latest.
     */
    private MutableLiveData<StatusData> eventLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource2> responseLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> gatewayIcon = new MutableLiveData<>();
    private MutableLiveData<Boolean> gatewaySelected = new MutableLiveData<>();
    private MutableLiveData<Integer> gatewayVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> secondaryIcon = new MutableLiveData<>();
    private MutableLiveData<Boolean> secondarySelected = new MutableLiveData<>();
    private MutableLiveData<Integer> fullPaymentIcon = new MutableLiveData<>();
    private MutableLiveData<Boolean> fullPaymentSelected = new MutableLiveData<>();
    private MutableLiveData<Integer> fullPaymentVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> walletIcon = new MutableLiveData<>();
    private MutableLiveData<Boolean> walletSelected = new MutableLiveData<>();
    private MutableLiveData<Integer> walletInputVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> walletRowVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> pointsIcon = new MutableLiveData<>();
    private MutableLiveData<Boolean> rewardEligible = new MutableLiveData<>();
    private MutableLiveData<Boolean> pointsSelected = new MutableLiveData<>();
    private MutableLiveData<Integer> pointsInputVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> pointsRowVisibility = new MutableLiveData<>();
    /**
     * 0 is the value of View.VISIBLE, so the summary starts visible.
     */
    private MutableLiveData<Integer> summaryVisibility = new MutableLiveData<>(0);
    private MutableLiveData<Integer> pointsOverlayVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> fullPaymentOverlayVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> walletOverlayVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> gatewayOverlayVisibility = new MutableLiveData<>();
    private MutableLiveData<String> walletBalanceText = new MutableLiveData<>();
    private MutableLiveData<String> secondaryText = new MutableLiveData<>();
    private MutableLiveData<String> pointsValueText = new MutableLiveData<>();
    private MutableLiveData<String> walletBalance = new MutableLiveData<>();
    private MutableLiveData<String> pointsSummary = new MutableLiveData<>();
    private MutableLiveData<String> pointsInput = new MutableLiveData<>();
    private MutableLiveData<String> walletInput = new MutableLiveData<>();
    private MutableLiveData<String> pointsLabel = new MutableLiveData<>();
    private MutableLiveData<String> walletLabel = new MutableLiveData<>();
    private MutableLiveData<String> payableSummary = new MutableLiveData<>();
    private MutableLiveData<String> cartSummary = new MutableLiveData<>();
    private MutableLiveData<String> remainingSummary = new MutableLiveData<>();
    private MutableLiveData<String> payHint = new MutableLiveData<>();
    private MutableLiveData<Integer> payHintVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> dividerVisibility = new MutableLiveData<>();
    /**
     * Numeric twin of remainingSummary, rounded through formatTwoDecimals. It is null until the
     * first calculation, which toggleGatewaySection checks before unboxing it.
     */
    private MutableLiveData<Double> remainingAmount = new MutableLiveData<>();
    private MutableLiveData<Integer> zeroPayableVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> payableVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>();
    private MutableLiveData<String> loadingText = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingEnabled = new MutableLiveData<>();
    /**
     * Starts false and is raised only by applyPointsOption, under the balance and preference
     * conditions checked there.
     */
    private MutableLiveData<Boolean> walletFullPayEnabled = new MutableLiveData<>(false);
    /**
     * Nearly every payment method calls getValue() on this without a null check. A cart must be
     * posted through getCartDetails() before toggles, entries or payments run, or they throw
     * NullPointerException.
     */
    private MutableLiveData<OrderPaymentInfo> cartDetails = new MutableLiveData<>();
    /**
     * Tag passed along with each analytics event; applyPointsOption stores it.
     */
    private int paymentSource = 0;
    private PaymentDataSource repository;

    /**
     * Seeds every Boolean flag and every visibility and icon that later code unboxes or compares.
     * Wallet and points rows start hidden, all overlays are off, and the loading button is enabled
     * with the LOADING text from the ApiConfig context.
     */
    public CartViewModel(PaymentDataSource repository) {
        this.repository = repository;

        gatewayIcon.setValue(ToggleState.UNSELECTED);
        gatewayVisibility.setValue(View.VISIBLE);
        gatewaySelected.setValue(false);
        secondaryIcon.setValue(ToggleState.UNSELECTED);
        secondarySelected.setValue(false);
        fullPaymentIcon.setValue(ToggleState.UNSELECTED);
        fullPaymentVisibility.setValue(View.VISIBLE);
        fullPaymentSelected.setValue(false);
        walletIcon.setValue(ToggleState.UNSELECTED);
        walletInputVisibility.setValue(View.GONE);
        walletRowVisibility.setValue(View.GONE);
        walletSelected.setValue(false);
        pointsIcon.setValue(ToggleState.UNSELECTED);
        pointsInputVisibility.setValue(View.GONE);
        pointsRowVisibility.setValue(View.GONE);
        pointsOverlayVisibility.setValue(View.GONE);
        fullPaymentOverlayVisibility.setValue(View.GONE);
        walletOverlayVisibility.setValue(View.GONE);
        gatewayOverlayVisibility.setValue(View.GONE);
        pointsSelected.setValue(false);
        dividerVisibility.setValue(View.GONE);
        payableVisibility.setValue(View.VISIBLE);
        zeroPayableVisibility.setValue(View.GONE);
        loadingVisibility.setValue(View.GONE);
        loadingText.setValue(ApiConfig.Companion.getContext().getString(StringIds.LOADING));
        loadingEnabled.setValue(true);
        rewardEligible.setValue(false);
        payHintVisibility.setValue(View.VISIBLE);
        payHint.setValue(ApiConfig.Companion.getContext().getString(StringIds.PAY_HINT));
    }

    /**
     * Builds the addCard request from the current selection. Points and wallet each become one
     * TenderItem with the amount parsed from its input, and totalAmount is their sum. If neither
     * is selected, only the txnOid is set: no items and no total.
     */
    private TransactionSummary buildCartRequest() {
        TransactionSummary summary = new TransactionSummary();
        summary.setTxnOid(cartDetails.getValue().getTxnOid());
        if (pointsSelected.getValue() && walletSelected.getValue()) {
            List<TenderItem> items = new ArrayList<>();
            TenderItem tenderItem1 = new TenderItem();
            tenderItem1.setMerchantName("POINTS");
            tenderItem1.setTenderType("0");
            // The points tender uses the fixed tender type "0", while the wallet tender is typed
            // by the wallet's merchant id below.
            tenderItem1.setAmount(parseAmountOrZero(pointsInput.getValue()));

            TenderItem tenderItem2 = new TenderItem();
            tenderItem2.setMerchantName("WALLET_BALANCE");
            // Reads the first customer e-wallet entry, so this branch needs a non-empty
            // getCustomerEwallet() list. An empty wallet input still yields an item with amount 0.
            tenderItem2.setTenderType(String.valueOf(((EwalletBalance) cartDetails.getValue().getCustomerEwallet().get(0)).getMerchantEwalletOid()));
            tenderItem2.setAmount(parseAmountOrZero(walletInput.getValue()));

            items.add(tenderItem1);
            items.add(tenderItem2);

            summary.setItems(items);
            // This sum treats a null or empty input as zero, for example "30.00" + "70.00" giving
            // a total of 100.0.
            summary.setTotalAmount(parseAmountOrZero(pointsInput.getValue()) + parseAmountOrZero(walletInput.getValue()));
        } else if (pointsSelected.getValue() && !walletSelected.getValue()) {
            List<TenderItem> items = new ArrayList<>();
            TenderItem tenderItem1 = new TenderItem();
            tenderItem1.setMerchantName("POINTS");
            tenderItem1.setTenderType("0");
            tenderItem1.setAmount(parseAmountOrZero(pointsInput.getValue()));
            items.add(tenderItem1);
            summary.setItems(items);
            summary.setTotalAmount(parseAmountOrZero(pointsInput.getValue()));
        } else if (!pointsSelected.getValue() && walletSelected.getValue()) {
            List<TenderItem> items = new ArrayList<>();
            TenderItem tenderItem2 = new TenderItem();
            tenderItem2.setMerchantName("WALLET_BALANCE");
            tenderItem2.setTenderType(String.valueOf(((EwalletBalance) cartDetails.getValue().getCustomerEwallet().get(0)).getMerchantEwalletOid()));
            tenderItem2.setAmount(parseAmountOrZero(walletInput.getValue()));
            items.add(tenderItem2);
            summary.setItems(items);
            summary.setTotalAmount(parseAmountOrZero(walletInput.getValue()));
        }
        return summary;
    }

    /**
     * Clears the points selection and its input row, but leaves the pointsInput text and the
     * points overlay as they were.
     */
    private void resetPointsSelection() {
        pointsIcon.setValue(ToggleState.UNSELECTED);
        pointsInputVisibility.setValue(View.GONE);
        dividerVisibility.setValue(View.GONE);
        pointsSelected.setValue(false);
    }

    /**
     * Besides deselecting the gateway, it puts back the normal payable view in place of the
     * zero-payable one.
     */
    private void resetGatewaySelection() {
        gatewayIcon.setValue(ToggleState.UNSELECTED);
        gatewaySelected.setValue(false);
        zeroPayableVisibility.setValue(View.GONE);
        payableVisibility.setValue(View.VISIBLE);
    }

    /**
     * Mirrors resetGatewaySelection for the full-payment option. It does not touch the overlays
     * that selecting full payment had shown.
     */
    private void resetFullPaymentSelection() {
        fullPaymentIcon.setValue(ToggleState.UNSELECTED);
        fullPaymentSelected.setValue(false);
        zeroPayableVisibility.setValue(View.GONE);
        payableVisibility.setValue(View.VISIBLE);
    }

    private void resetWalletSelection() {
        walletIcon.setValue(ToggleState.UNSELECTED);
        walletInputVisibility.setValue(View.GONE);
        dividerVisibility.setValue(View.GONE);
        walletSelected.setValue(false);
    }

    /**
     * Called whenever a calculation leaves a positive remainder, so the gateway picks up the rest.
     * It also lifts the gateway overlay that a zero remainder may have set.
     */
    private void selectGateway() {
        gatewayIcon.setValue(ToggleState.SELECTED);
        gatewaySelected.setValue(true);
        gatewayOverlayVisibility.setValue(View.GONE);
    }

    /**
     * Posts a FAIL event with the generic error string; the handlers use it for unexpected result
     * statuses.
     */
    private void postGenericError() {
        eventLiveData.setValue(new StatusData(UiEvent.FAIL,
                ApiConfig.Companion.getContext().getString(StringIds.ERROR_GENERIC)));
    }

    /**
     * Data-binding setter for the "bind:image" attribute: the bound int goes straight to
     * ImageView.setImageResource, so it has to be a valid resource id.
     */
    @BindingAdapter({"bind:image"})
    public static void setImageResource(ImageView image, int resource) {
        image.setImageResource(resource);
    }

    /**
     * Same behaviour as setImageResource, registered under the separate "bind:imageBrand"
     * attribute.
     */
    @BindingAdapter({"bind:imageBrand"})
    public static void setImageResourceAlt(ImageView image, int resource) {
        image.setImageResource(resource);
    }

    /**
     * Hides the pay hint while full payment is selected. Otherwise it shows the hint and sets it
     * to the PAY_HINT string. The null checks on each LiveData keep this usable even before values
     * exist.
     */
    private void updatePayHint() {
        if (fullPaymentSelected != null && fullPaymentSelected.getValue() != null && fullPaymentSelected.getValue()) {
            payHintVisibility.setValue(View.GONE);
        } else {
            payHintVisibility.setValue(View.VISIBLE);

            if (pointsSelected != null && pointsSelected.getValue() != null && pointsSelected.getValue()) {
                if (payableVisibility != null && payableVisibility.getValue() != null &&
                        payableVisibility.getValue().equals(View.VISIBLE)) {
                    payHint.setValue(ApiConfig.Companion.getContext().getString(StringIds.PAY_HINT));
                    return;
                }
            }

            payHint.setValue(ApiConfig.Companion.getContext().getString(StringIds.PAY_HINT));
        }
    }

    /**
     * Used when the remainder reaches exactly zero. The visible overlay makes toggleGatewaySection
     * ignore taps until something hides the overlay again.
     */
    private void disableGateway() {
        gatewayIcon.setValue(ToggleState.UNSELECTED);
        gatewaySelected.setValue(false);
        gatewayOverlayVisibility.setValue(View.VISIBLE);
    }

    /**
     * Builds the deleteCard request for a single amount. A null amount returns a bare
     * PaymentTransaction with nothing set. Otherwise paidAmount is the amount and at most one
     * tender is added, with the code chosen by the branch order below.
     */
    private PaymentTransaction buildPaymentRequest(Double amount) {
        PaymentTransaction request = new PaymentTransaction();
        if (amount != null) {
            request.setTxnOid(cartDetails.getValue().getTxnOid());
            request.setPaidAmount(amount);
            List<TenderDetail> tenderList = new ArrayList<>();
            TenderDetail tenderDetail = new TenderDetail();
            // Full payment wins over the other choices and gets "T100". Wallet alone gets "TW01".
            // Any other case gets "T8" unless pointsOnly is set.
            if (fullPaymentSelected.getValue()) {
                tenderDetail.setTenderCode("T100");
                tenderDetail.setTenderValue(amount);
                tenderList.add(tenderDetail);
            } else if (!fullPaymentSelected.getValue() && !pointsSelected.getValue() && walletSelected.getValue()) {
                tenderDetail.setTenderCode("TW01");
                tenderDetail.setTenderValue(amount);
                tenderList.add(tenderDetail);
            } else if (!pointsOnly) {
                tenderDetail.setTenderCode("T8");
                tenderDetail.setTenderValue(amount);
                tenderList.add(tenderDetail);
            }
            request.setTenderDetails(tenderList);
        }
        return request;
    }

    /**
     * Two-amount version used after a combined points and wallet block. paidAmount is the sum,
     * e.g. 30 + 70 = 100. If either amount is null, the request stays bare.
     */
    private PaymentTransaction buildMixedPaymentRequest(Double pointsAmount, Double walletAmount) {
        PaymentTransaction request = new PaymentTransaction();
        if (pointsAmount != null && walletAmount != null) {
            request.setTxnOid(cartDetails.getValue().getTxnOid());
            request.setPaidAmount(pointsAmount + walletAmount);
            List<TenderDetail> tenderList = new ArrayList<>();
            TenderDetail tenderDetail = new TenderDetail();
            // With both options selected, the wallet tender "TW01" goes into the list first and
            // the points tender "T8" second. The lone-option branches add just one of them.
            if (pointsSelected.getValue() && walletSelected.getValue()) {
                tenderDetail.setTenderCode("TW01");
                tenderDetail.setTenderValue(walletAmount);
                tenderList.add(tenderDetail);
                TenderDetail pointsTender = new TenderDetail();
                pointsTender.setTenderCode("T8");
                pointsTender.setTenderValue(pointsAmount);
                tenderList.add(pointsTender);
            } else if (walletSelected.getValue()) {
                tenderDetail.setTenderCode("TW01");
                tenderDetail.setTenderValue(walletAmount);
                tenderList.add(tenderDetail);
            } else if (pointsSelected.getValue()) {
                TenderDetail pointsTender = new TenderDetail();
                pointsTender.setTenderCode("T8");
                pointsTender.setTenderValue(pointsAmount);
                tenderList.add(pointsTender);
            }
            request.setTenderDetails(tenderList);
        }
        return request;
    }

    /**
     * Handles the addCard response. On SUCCESS with a BillSummary it either chains a deleteCard
     * request for the blocked amounts or, when neither flag is set, ends loading and hands over to
     * the gateway. Loading stays on across the chain because submitPaymentRequest turns it on
     * again.
     */
    private void handlePaymentResult(Resource2 result) {
        switch (result.status) {
            case SUCCESS:
                if (result.data != null) {
                    BillSummary billSummary = (BillSummary) result.data;
                    // Flag combinations map to requests as follows: both flags send points and
                    // wallet together, wallet only sends the wallet block, and points only sends
                    // the points block through buildPaymentRequest.
                    if (usePointsFirst && useWallet) {
                        submitPaymentRequest(buildMixedPaymentRequest(
                                billSummary.getPointsBlocked(), billSummary.getEWalletAmountBlocked()));
                    } else if (useWallet) {
                        submitPaymentRequest(buildPaymentRequest(billSummary.getEWalletAmountBlocked()));
                    } else if (usePointsFirst) {
                        submitPaymentRequest(buildPaymentRequest(billSummary.getPointsBlocked()));
                    } else {
                        // Reached from confirmPayment, which clears both flags. The remaining
                        // balance from the bill becomes the cart's wallet discount with the wallet
                        // disabled, then PROCEED_TO_PAY tells the screen to continue.
                        setLoading(false);
                        cartDetails.getValue().setWalletEnabled(false);
                        cartDetails.getValue().setWalletDiscount(billSummary.getRemainingBalance());
                        eventLiveData.setValue(new StatusData(UiEvent.PROCEED_TO_PAY, ""));
                        // Analytics failures are swallowed so they cannot block the move to
                        // payment.
                        try {
                            Analytics.trackEvent(ApiConfig.appContext, "Cart_PG", billSummary.getRemainingBalance().toString(),
                                    String.valueOf(paymentSource));
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            // A failed result forwards its data as the FAIL payload. Any other status falls to the
            // default branch and gets the generic error text.
            case FAIL:
                setLoading(false);
                eventLiveData.setValue(new StatusData(UiEvent.FAIL, result.data));
                break;
            default:
                setLoading(false);
                postGenericError();
                break;
        }
    }

    /**
     * Handles the deleteCard response. Loading ends first in every case, and a non-null SUCCESS
     * posts the whole Resource2 with PLACE_ORDER_SUCCESS.
     */
    private void handlePlaceOrderResult(Resource2 result) {
        setLoading(false);
        switch (result.status) {
            case SUCCESS:
                if (result.data != null) {
                    eventLiveData.setValue(new StatusData(UiEvent.PLACE_ORDER_SUCCESS, result));
                }
                break;
            case FAIL:
                // On failure outside the zero-amount points path, placeOrder sends a removeCard
                // request for the same txnOid before the FAIL event goes out.
                if (!pointsOnly) {
                    placeOrder(cartDetails.getValue().getTxnOid());
                }
                eventLiveData.setValue(new StatusData(UiEvent.FAIL, result.data));
                break;
            default:
                postGenericError();
                break;
        }
    }

    /**
     * Shows or hides the loading state. While loading, the button text is emptied and the button
     * disabled; afterwards the LOADING string and the enabled state return. Every response and
     * error path calls it with false.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            loadingVisibility.setValue(View.VISIBLE);
            loadingText.setValue("");
            loadingEnabled.setValue(false);
        } else {
            loadingVisibility.setValue(View.GONE);
            loadingText.setValue(ApiConfig.Companion.getContext().getString(StringIds.LOADING));
            loadingEnabled.setValue(true);
        }
    }

    /**
     * Handles the removeCard response sent by placeOrder. A SUCCESS result posts no event, FAIL
     * forwards its data, and any other status posts the generic error.
     */
    private void handleResultVoid(Resource2 result) {
        setLoading(false);
        switch (result.status) {
            case SUCCESS:
                if (result.data != null) {
                    ResponseStatus status = (ResponseStatus) result.data;
                }
                break;
            case FAIL:
                eventLiveData.setValue(new StatusData(UiEvent.FAIL, result.data));
                break;
            default:
                postGenericError();
                break;
        }
    }

    /**
     * Error consumer for addCard. The throws clause matches the RxJava Consumer signature the
     * lambda is passed as; the throwable itself is not shown to the user.
     */
    private void handlePaymentError(Throwable throwable) throws Exception {
        setLoading(false);
        eventLiveData.setValue(new StatusData(UiEvent.FAIL,
                ApiConfig.Companion.getContext().getString(StringIds.ERROR_GENERIC)));
    }

    /**
     * Called after the points toggle. With points selected, it reloads cartTotal and
     * pointsRequired, then fills pointsInput and the summaries. With points off, it either
     * recomputes around the wallet or clears the overlays and shows the full bill.
     */
    private void applyPointsDetails(OrderPaymentInfo cartInfo, RewardRedeemModel redeemModel) {
        if (pointsSelected.getValue()) {
            cartTotal = Double.parseDouble(cartInfo.getRoundedBillAmount().toString());
            pointsRequired = Double.parseDouble(redeemModel.getRewardWorth().toString());
            if (walletSelected.getValue()) {
                // With the wallet also selected, points fill whatever the wallet input leaves. For
                // a bill of 100 and wallet input 70, pointsInput becomes 30 formatted to two
                // decimals, whatever the reward worth is.
                double walletAmount = walletInput.getValue() != null && !walletInput.getValue().isEmpty() ? Double.parseDouble(walletInput.getValue()) : 0;
                double amountPending = cartTotal - walletAmount;
                pointsInput.setValue(AppUtils.formatTwoDecimals(amountPending));
            } else {
                // Points cover the bill. For a bill of 100 and a worth of 120, pointsInput becomes
                // the bill, both summaries read currencyCode plus 0.00, and the wallet, gateway
                // and full-payment options are locked by their overlays.
                if (pointsRequired == cartTotal || pointsRequired > cartTotal) {
                    pointsInput.setValue(AppUtils.formatTwoDecimals(Double.parseDouble(cartInfo.getRoundedBillAmount().toString())));
                    remainingSummary.setValue(currencyCode + " " + "0.00");
                    payableSummary.setValue(currencyCode + " " + "0.00");
                    remainingAmount.setValue(0d);

                    walletOverlayVisibility.setValue(View.VISIBLE);
                    gatewayOverlayVisibility.setValue(View.VISIBLE);
                    fullPaymentOverlayVisibility.setValue(View.VISIBLE);
                } else if (pointsRequired < cartTotal) {
                    pointsInput.setValue(AppUtils.formatTwoDecimals(Double.parseDouble(redeemModel.getRewardWorth().toString())));
                    remainingSummary.setValue(
                            currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - pointsRequired));
                    payableSummary.setValue(
                            currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - pointsRequired));
                    remainingAmount.setValue(Double.parseDouble(AppUtils.formatTwoDecimals(cartTotal - pointsRequired)));

                    // remainingAmount is the rounded value set just above, so a difference that
                    // rounds to 0 does not select the gateway.
                    if (remainingAmount.getValue() > 0) {
                        selectGateway();
                    }
                }
            }
        } else if (walletSelected.getValue()) {
            double finalPendingAmount = cartTotal - Double.parseDouble(
                    walletInput.getValue() != null && !walletInput.getValue().trim().isEmpty() ? walletInput.getValue() : "0.00");
            remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(finalPendingAmount));
            payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(finalPendingAmount));
            if (finalPendingAmount > 0) {
                selectGateway();
            }
        } else {
            walletOverlayVisibility.setValue(View.GONE);
            gatewayOverlayVisibility.setValue(View.GONE);
            fullPaymentOverlayVisibility.setValue(View.GONE);
            payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(Double.parseDouble(cartInfo.getRoundedBillAmount().toString())));
        }
    }

    /**
     * Wallet counterpart of applyPointsDetails, run after the wallet toggle. cartTotal and
     * walletRequired are reloaded only while the wallet is selected.
     */
    private void applyWalletDetails(OrderPaymentInfo cartInfo, RewardRedeemModel redeemModel) {
        if (walletSelected.getValue()) {
            cartTotal = Double.parseDouble(cartInfo.getRoundedBillAmount().toString());
            walletRequired = Double.parseDouble(((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getCurrentBalance().toString());
            if (pointsSelected.getValue()) {
                // With points also selected, the wallet share (bill minus points input) goes out
                // as a SET_WALLET_AMOUNT event instead of being written to walletInput. The screen
                // is expected to put it into the field.
                double pointsAmount = pointsInput.getValue() != null && !pointsInput.getValue().isEmpty() ? Double.parseDouble(pointsInput.getValue()) : 0;
                double amountPending = cartTotal - pointsAmount;
                eventLiveData.setValue(
                        new StatusData(UiEvent.SET_WALLET_AMOUNT,
                                AppUtils.formatTwoDecimals(amountPending)));
            } else {
                // Balance covers the bill. For a bill of 100 and a balance of 150, walletInput
                // becomes 100, the summaries show 0.00, and the gateway, points and full-payment
                // options are locked.
                if (walletRequired == cartTotal || walletRequired > cartTotal) {
                    walletInput.setValue(AppUtils.formatTwoDecimals(Double.parseDouble(cartInfo.getRoundedBillAmount().toString())));
                    remainingSummary.setValue(currencyCode + " " + "0.00");
                    payableSummary.setValue(currencyCode + " " + "0.00");
                    remainingAmount.setValue(0d);

                    gatewayOverlayVisibility.setValue(View.VISIBLE);
                    // The gateway may have been selected earlier; this clears it after its overlay
                    // goes up, since the overlay alone does not deselect it.
                    resetGatewaySelection();
                    pointsOverlayVisibility.setValue(View.VISIBLE);
                    fullPaymentOverlayVisibility.setValue(View.VISIBLE);
                } else if (walletRequired < cartTotal) {
                    walletInput.setValue(AppUtils.formatTwoDecimals(walletRequired));
                    remainingSummary.setValue(
                            currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - walletRequired));
                    payableSummary.setValue(
                            currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - walletRequired));
                    remainingAmount.setValue(Double.parseDouble(AppUtils.formatTwoDecimals(cartTotal - walletRequired)));

                    if (remainingAmount.getValue() > 0) {
                        selectGateway();
                    }
                }
            }
        } else if (pointsSelected.getValue()) {
            // Wallet was just turned off with points still on, so the payable is cartTotal minus
            // the points input. Here remainingAmount is rounded with formatOneDecimal, unlike the
            // two-decimal rounding elsewhere.
            double finalPendingAmount = cartTotal - Double.parseDouble(
                    pointsInput.getValue() != null && !pointsInput.getValue().trim().isEmpty() ? pointsInput.getValue() : "0.00");
            remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(finalPendingAmount));
            payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(finalPendingAmount));
            remainingAmount.setValue(Double.valueOf(AppUtils.formatOneDecimal(finalPendingAmount)));

            if (finalPendingAmount > 0) {
                selectGateway();
            }
        } else {
            pointsOverlayVisibility.setValue(View.GONE);
            gatewayOverlayVisibility.setValue(View.GONE);
            fullPaymentOverlayVisibility.setValue(View.GONE);
            payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(Double.parseDouble(cartInfo.getRoundedBillAmount().toString())));
        }
    }

    /**
     * Error consumer for deleteCard, wired in submitPaymentRequest. It ends loading and shows the
     * generic error.
     */
    private void handleWalletError(Throwable throwable) throws Exception {
        setLoading(false);
        eventLiveData.setValue(new StatusData(UiEvent.FAIL,
                ApiConfig.Companion.getContext().getString(StringIds.ERROR_GENERIC)));
    }

    /**
     * Error consumer for removeCard, wired in placeOrder, with the same behaviour as the other
     * error handlers.
     */
    private void handleSubmitError(Throwable throwable) throws Exception {
        setLoading(false);
        eventLiveData.setValue(new StatusData(UiEvent.FAIL,
                ApiConfig.Companion.getContext().getString(StringIds.ERROR_GENERIC)));
    }

    /**
     * First stage of a payment: loading starts, then hasPermission() is checked before addCard
     * runs. If it emits false, loading ends and a NO_INTERNET event is posted instead.
     */
    private void submitCartRequest(TransactionSummary request) {
        setLoading(true);
        disposables.add(repository.hasPermission().subscribe(isEnabled -> {
            if (isEnabled) {
                // The request runs on the io scheduler, and its result is observed on the Android
                // main thread. That lets the handlers call LiveData.setValue, which must run on
                // the main thread.
                disposables.add(repository.addCard(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> handlePaymentResult(result), error -> handlePaymentError(error)));
            } else {
                setLoading(false);
                eventLiveData.setValue(new StatusData(UiEvent.NO_INTERNET,
                        ApiConfig.Companion.getContext().getString(StringIds.NO_INTERNET)));
            }
        }));
    }

    /**
     * Same gate as submitCartRequest, but it sends a PaymentTransaction through deleteCard.
     * Results go to handlePlaceOrderResult and errors to handleWalletError.
     */
    private void submitPaymentRequest(PaymentTransaction request) {
        setLoading(true);
        disposables.add(repository.hasPermission().subscribe(isEnabled -> {
            if (isEnabled) {
                disposables.add(repository.deleteCard(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> handlePlaceOrderResult(result), error -> handleWalletError(error)));
            } else {
                setLoading(false);
                eventLiveData.setValue(new StatusData(UiEvent.NO_INTERNET,
                        ApiConfig.Companion.getContext().getString(StringIds.NO_INTERNET)));
            }
        }));
    }

    /**
     * Fallback when the cart has no reward models. The points row still shows, but with the value
     * "0" and a disabled icon. Because that value is "0", toggleRewardSection ignores taps on the
     * row.
     */
    private void showCartDetailsDefaults(OrderPaymentInfo cartInfo) {
        pointsRowVisibility.setValue(View.VISIBLE);
        pointsValueText.setValue("0");

        pointsIcon.setValue(ToggleState.DISABLED);
        currencyCode = cartInfo.getCurrency() != null ? cartInfo.getCurrency() : "";
        pointsSummary.setValue(currencyCode + " 0.00");
        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(Double.parseDouble(cartInfo.getRoundedBillAmount().toString())));
    }

    /**
     * Sends removeCard with a TxnReference for the given order id, behind the same hasPermission
     * gate. handlePlaceOrderResult calls it after a failed deleteCard outside the points-only
     * path.
     */
    private void placeOrder(int orderId) {
        setLoading(true);
        TxnReference ref = new TxnReference(orderId);
        disposables.add(repository.hasPermission().subscribe(isEnabled -> {
            if (isEnabled) {
                disposables.add(repository.removeCard(ref)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> handleResultVoid(result), error -> handleSubmitError(error)));
            } else {
                setLoading(false);
                eventLiveData.setValue(new StatusData(UiEvent.NO_INTERNET,
                        ApiConfig.Companion.getContext().getString(StringIds.NO_INTERNET)));
            }
        }));
    }

    /**
     * Reports points usage with paymentSource. Any exception from analytics is swallowed so
     * toggling keeps working.
     */
    private void trackPointsUsage(String amount) {
        try {
            Analytics.trackPoints(ApiConfig.appContext, "Points", amount, String.valueOf(paymentSource));
        } catch (Exception e) {
        }
    }

    /**
     * Null, empty and blank input all give 0. Other text goes to Double.parseDouble, which throws
     * NumberFormatException on non-numeric input.
     */
    private double parseAmountOrZero(String value) {
        return value != null && !value.trim().isEmpty() ? Double.parseDouble(value) : 0;
    }

    /**
     * Matches only the literal texts "0", "0.0" and "0.00", ignoring case. A Double bill of zero
     * prints as "0.0" through toString, so it matches; text such as "0.000" does not.
     */
    private boolean isZeroAmount(String amount) {
        return amount.equalsIgnoreCase("0")
                || amount.equalsIgnoreCase("0.0")
                || amount.equalsIgnoreCase("0.00");
    }

    // Shows the zero-payable state when the payable summary amounts to zero
    private void refreshPayableSummary() {
        // Switches between the payable and zero-payable views by comparing text. For a
        // currencyCode of USD, "USD 0.00", "USD 0.0" or "USD 0" shows the zero view, and any other
        // text, such as "USD 60.00", shows the normal one. Nothing changes while the summary is
        // null.
        if (payableSummary.getValue() != null) {
            if (!payableSummary.getValue().equalsIgnoreCase(currencyCode + " 0")
                    && !payableSummary.getValue().equalsIgnoreCase(currencyCode + " 0.0")
                    && !payableSummary.getValue().equalsIgnoreCase(currencyCode + " 0.00")) {
                zeroPayableVisibility.setValue(View.GONE);
                payableVisibility.setValue(View.VISIBLE);
            } else {
                zeroPayableVisibility.setValue(View.VISIBLE);
                payableVisibility.setValue(View.GONE);
            }
        }
    }

    /**
     * Turns the wallet option on or off. Then applyWalletDetails recomputes the amounts and
     * refreshPayableSummary picks the matching payable view.
     */
    public void toggleWalletRedeem() {
        // Taps are ignored while the wallet overlay is visible, or while the balance is unknown or
        // zero per ErrorUtils.isZeroValue, so a zero or missing balance can never be selected.
        if (walletOverlayVisibility.getValue() != View.VISIBLE && walletSelected.getValue() != null && walletBalance.getValue() != null
                && !ErrorUtils.isZeroValue(walletBalance.getValue())) {
            if (walletSelected.getValue()) {
                walletIcon.setValue(ToggleState.UNSELECTED);
                walletInputVisibility.setValue(View.GONE);
                // The divider between input rows stays visible only when points remain selected.
                if (pointsSelected.getValue()) {
                    dividerVisibility.setValue(View.VISIBLE);
                } else {
                    dividerVisibility.setValue(View.GONE);
                }
                walletSelected.setValue(false);
                // Clearing the input on deselect makes applyWalletDetails, and later calculations,
                // read the wallet share as 0.
                walletInput.setValue("");
            } else {
                walletIcon.setValue(ToggleState.SELECTED);
                walletInputVisibility.setValue(View.VISIBLE);
                dividerVisibility.setValue(View.VISIBLE);
                walletSelected.setValue(true);
            }
            applyWalletDetails(cartDetails.getValue(), selectedPointsOption);
            refreshPayableSummary();
        }
    }

    public MutableLiveData<String> getLoadingText() {
        return loadingText;
    }

    /**
     * Decides the first request from the current selections. Both wallet and points chain a mixed
     * block. Wallet alone chains a wallet block. Full payment goes straight to deleteCard with the
     * whole bill. Anything else is treated as a points payment.
     */
    public void startPayment() {
        if (walletSelected.getValue() && pointsSelected.getValue()) {
            usePointsFirst = true;
            useWallet = true;
            submitCartRequest(buildCartRequest());
        } else if (walletSelected.getValue() && !pointsSelected.getValue()) {
            usePointsFirst = false;
            useWallet = true;
            submitCartRequest(buildCartRequest());
        } else if (fullPaymentSelected.getValue()) {
            submitPaymentRequest(buildPaymentRequest(cartDetails.getValue().getRoundedBillAmount()));
        } else {
            usePointsFirst = true;
            useWallet = false;
            // A bill of exactly zero skips addCard and sends a zero payment with pointsOnly set.
            // Any other bill goes through addCard, and handlePaymentResult then chains a
            // points-only block.
            if (isZeroAmount(cartDetails.getValue().getRoundedBillAmount().toString())) {
                pointsOnly = true;
                submitPaymentRequest(buildPaymentRequest(cartDetails.getValue().getRoundedBillAmount()));
            } else {
                pointsOnly = false;
                submitCartRequest(buildCartRequest());
            }
        }
    }

    public MutableLiveData<Integer> getGatewayVisibility() {
        return gatewayVisibility;
    }

    /**
     * Alternative entry that clears both flags before addCard. A successful block therefore ends
     * in handlePaymentResult's PROCEED_TO_PAY branch instead of chaining. The branch order makes
     * points input win over wallet input.
     */
    public void confirmPayment() {
        if (!fullPaymentSelected.getValue() && !pointsSelected.getValue() && !gatewaySelected.getValue() && !walletSelected.getValue()) {
            eventLiveData.setValue(new StatusData(UiEvent.PAYMENT_MODE_NOT_SELECTED,
                    ApiConfig.Companion.getContext().getString(StringIds.PAYMENT_MODE_NOT_SELECTED)));
        } else if (pointsSelected.getValue() && pointsInput.getValue() != null && !pointsInput.getValue().trim().isEmpty()) {
            // Points are selected with an amount entered. After the cart request is sent, the
            // entered amount goes to analytics as "Points_PG".
            usePointsFirst = false;
            useWallet = false;
            submitCartRequest(buildCartRequest());
            try {
                Analytics.trackEvent(ApiConfig.appContext, "Points_PG", pointsInput.getValue(),
                        String.valueOf(paymentSource));
            } catch (Exception ex) {

            }
        } else if (walletSelected.getValue() && walletInput.getValue() != null && !walletInput.getValue().trim().isEmpty()) {
            // Only reached when points are not selected, or selected with blank input, and the
            // wallet has an amount.
            usePointsFirst = false;
            useWallet = false;
            submitCartRequest(buildCartRequest());
        } else if (walletSelected.getValue() && pointsSelected.getValue()) {
            // Both are selected but both inputs are blank; the flags keep whatever values a
            // previous call left.
            submitCartRequest(buildCartRequest());
        } else {
            // No points or wallet amount applies, for example gateway or full payment alone, so no
            // block request is sent. The full bill is handed to the gateway directly.
            try {
                Analytics.trackEvent(ApiConfig.appContext, "Cart_PG", cartDetails.getValue().getRoundedBillAmount().toString(),
                        String.valueOf(paymentSource));
            } catch (Exception ex) {

            }

            // Unlike the post-block branch in handlePaymentResult, the wallet stays enabled here
            // and the discount is the whole rounded bill.
            cartDetails.getValue().setWalletEnabled(true);
            cartDetails.getValue().setWalletDiscount(cartDetails.getValue().getRoundedBillAmount());
            eventLiveData.setValue(new StatusData(UiEvent.PROCEED_TO_PAY, ""));
        }
    }

    public MutableLiveData<Integer> getGatewayIcon() {
        return gatewayIcon;
    }

    public MutableLiveData<Integer> getPayableVisibility() {
        return payableVisibility;
    }

    public MutableLiveData<Integer> getZeroPayableVisibility() {
        return zeroPayableVisibility;
    }

    public MutableLiveData<Integer> getFullPaymentVisibility() {
        return fullPaymentVisibility;
    }

    public MutableLiveData<Integer> getFullPaymentIcon() {
        return fullPaymentIcon;
    }

    public MutableLiveData<Boolean> getLoadingEnabled() {
        return loadingEnabled;
    }

    public MutableLiveData<Boolean> getRewardEligible() {
        return rewardEligible;
    }

    public MutableLiveData<StatusData> getEventLiveData() {
        return eventLiveData;
    }

    public MutableLiveData<String> getPointsInput() {
        return pointsInput;
    }

    /**
     * Loads a freshly posted cart into the screen: the currency, cart total, wallet row from the
     * first e-wallet entry, and points row from the reward models. It must run after cartDetails
     * has a value, and before the toggles rely on walletBalance, pointsValueText or
     * selectedPointsOption.
     */
    public void applyPointsOption(int paymentSource) {
        this.paymentSource = paymentSource;
        OrderPaymentInfo cartInfo = cartDetails.getValue();
        currencyCode = cartInfo.getCurrency() != null ? cartInfo.getCurrency() : "";

        // The bill is a Double, so its text is never empty. The check guards only the format call
        // that follows.
        if (!cartInfo.getRoundedBillAmount().toString().isEmpty()) {
            cartSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(Double.parseDouble(cartInfo.getRoundedBillAmount().toString())));
        }

        // Only the first e-wallet entry is read. Its balance feeds the row text, walletRequired
        // and walletBalance, and walletBalance is what toggleWalletRedeem checks.
        if (cartInfo.getCustomerEwallet() != null && !cartInfo.getCustomerEwallet().isEmpty()) {
            walletRowVisibility.setValue(View.VISIBLE);
            walletBalanceText.setValue(((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getCurrencyCode() + " " +
                    AppUtils.formatTwoDecimals(((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getCurrentBalance().floatValue()));

            walletRequired = ((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getCurrentBalance().floatValue();
            walletBalance.setValue(String.valueOf(((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getCurrentBalance()));

            // A negative balance locks the wallet with its overlay and shows 0.00. walletBalance
            // still holds the negative text, but the overlay blocks the toggle.
            if (((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getCurrentBalance() < 0) {
                walletOverlayVisibility.setValue(View.VISIBLE);
                walletBalanceText.setValue("0.00");
                walletIcon.setValue(ToggleState.DISABLED);
            }

            // A zero balance only disables the icon; toggleWalletRedeem refuses it through the
            // same ErrorUtils.isZeroValue test.
            if (walletBalance.getValue() != null && ErrorUtils.isZeroValue(walletBalance.getValue())) {
                walletIcon.setValue(ToggleState.DISABLED);
            }

            walletLabel.setValue(ApiConfig.appContext.getString(StringIds.WALLET_LABEL) + " " + currencyCode);

            // Wallet full pay is enabled only if the balance is non-null and at least the bill,
            // the merchant id is non-null, and a stored preference is true. The preference key is
            // the merchant id followed by the user id, so ids 12 and 34 read key "1234",
            // defaulting to false. The balance's null check comes after earlier lines have already
            // unboxed it.
            if (((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getCurrentBalance() != null
                    && ((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getCurrentBalance().floatValue() >= cartInfo.getRoundedBillAmount()
                    && ((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getMerchantEwalletOid() != null
                    && AppPreferences.INSTANCE.getBooleanValue(""
                    + ((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getMerchantEwalletOid()
                    + ((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getUserId(), false)) {
                walletFullPayEnabled.setValue(true);
            }
        }

        // A null wallet list skips both branches and leaves the row at its constructor value,
        // GONE. An empty list hides it explicitly.
        if (cartInfo.getCustomerEwallet() != null && cartInfo.getCustomerEwallet().isEmpty()) {
            walletRowVisibility.setValue(View.GONE);
        }

        // Each reward model is switched on its redeem type and only "POINTS" is handled, so a
        // later POINTS entry overwrites everything an earlier one set.
        if (cartInfo.getCustomerWalletModel() != null && cartInfo.getCustomerWalletModel().size() > 0) {
            for (RewardRedeemModel redeemModel : cartInfo.getCustomerWalletModel()) {
                switch (redeemModel.getRedeemType()) {
                    case "POINTS": {
                        // The points option is usable only when the reward value is positive and
                        // its worth is not zero. Otherwise its overlay blocks toggleRewardSection.
                        if (redeemModel.getRewardValue().intValue() > 0 && !ErrorUtils.isZeroValue(String.valueOf(redeemModel.getRewardWorth()))) {
                            pointsOverlayVisibility.setValue(View.GONE);
                        } else {
                            pointsOverlayVisibility.setValue(View.VISIBLE);
                        }

                        // selectedPointsOption is the model later passed to applyPointsDetails;
                        // its rewardWorth becomes pointsRequired.
                        selectedPointsOption = redeemModel;
                        pointsRowVisibility.setValue(View.VISIBLE);
                        pointsValueText.setValue(redeemModel.getRewardValue() != null ?
                                redeemModel.getRewardValue().toString() : "");
                        pointsLabel.setValue(ApiConfig.Companion.getContext().getString(StringIds.POINTS_LABEL) + " " + currencyCode);
                        pointsSummary.setValue(currencyCode + (redeemModel.getRewardWorth() != null ?
                                " " + AppUtils.formatTwoDecimals(redeemModel.getRewardWorth().intValue()) : ""));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(Double.parseDouble(cartInfo.getRoundedBillAmount().toString())));

                        // The payable was just reset to the full bill, so this normally shows the
                        // regular payable view. A zero bill shows the zero view instead.
                        refreshPayableSummary();
                        break;
                    }
                }
            }
        } else {
            // A null or empty reward list falls back to the disabled points defaults.
            showCartDetailsDefaults(cartInfo);
        }
    }

    public MutableLiveData<String> getWalletLabel() {
        return walletLabel;
    }

    public MutableLiveData<String> getWalletInput() {
        return walletInput;
    }

    public MutableLiveData<Integer> getSummaryVisibility() {
        return summaryVisibility;
    }

    public MutableLiveData<String> getPointsValueText() {
        return pointsValueText;
    }

    public MutableLiveData<Integer> getPointsInputVisibility() {
        return pointsInputVisibility;
    }

    public MutableLiveData<Integer> getPointsIcon() {
        return pointsIcon;
    }

    public MutableLiveData<String> getPointsSummary() {
        return pointsSummary;
    }

    public MutableLiveData<Integer> getPointsRowVisibility() {
        return pointsRowVisibility;
    }

    public MutableLiveData<String> getRemainingSummary() {
        return remainingSummary;
    }

    public MutableLiveData<String> getPayHint() {
        return payHint;
    }

    public MutableLiveData<Integer> getPayHintVisibility() {
        return payHintVisibility;
    }

    public MutableLiveData<Integer> getFullPaymentOverlayVisibility() {
        return fullPaymentOverlayVisibility;
    }

    public MutableLiveData<Integer> getGatewayOverlayVisibility() {
        return gatewayOverlayVisibility;
    }

    public MutableLiveData<Boolean> getWalletFullPayEnabled() {
        return walletFullPayEnabled;
    }

    public MutableLiveData<Integer> getLoadingVisibility() {
        return loadingVisibility;
    }

    public MutableLiveData<Integer> getPointsOverlayVisibility() {
        return pointsOverlayVisibility;
    }

    public MutableLiveData<Integer> getWalletOverlayVisibility() {
        return walletOverlayVisibility;
    }

    public MutableLiveData<String> getPayableSummary() {
        return payableSummary;
    }

    public MutableLiveData<String> getCartSummary() {
        return cartSummary;
    }

    public MutableLiveData<String> getWalletBalanceText() {
        return walletBalanceText;
    }

    public MutableLiveData<Integer> getWalletInputVisibility() {
        return walletInputVisibility;
    }

    public MutableLiveData<Integer> getWalletRowVisibility() {
        return walletRowVisibility;
    }

    public MutableLiveData<Integer> getWalletIcon() {
        return walletIcon;
    }

    @Override
    public void onCleared() {
        // Disposing the composite cancels every in-flight request subscription, so no handler runs
        // against this ViewModel after it is cleared.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }

    // Recalculates the remaining payable amount for the entered points
    public void onPointsEntered(String amount) {
        // An empty string restores the summaries. Any other text must parse as a number, or
        // Double.parseDouble throws. Both paths end by refreshing the payable view and the pay
        // hint.
        if (!amount.isEmpty()) {
            double enteredPoints = Double.parseDouble(amount);
            if (walletSelected.getValue()) {
                double walletAmount = walletInput.getValue() != null && !walletInput.getValue().isEmpty() ? Double.parseDouble(walletInput.getValue()) : 0;
                // With the wallet selected, points may cover only what the wallet input leaves.
                // The bill minus the wallet input is passed through formatTwoDecimals and parsed
                // back, so the equality test below compares against that formatted value.
                double amountPending = Double.parseDouble(AppUtils.formatTwoDecimals(cartDetails.getValue().getRoundedBillAmount() - walletAmount));
                // Worked case with the wallet selected: bill 100, wallet 70, pending 30, and a
                // reward worth of 20. Entering 15 leaves 15 and selects the gateway. Entering 25
                // exceeds the worth, so the field is reset to 20 and the summaries show 10.
                if (enteredPoints < amountPending) {
                    if (enteredPoints <= pointsRequired) {
                        remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - enteredPoints));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - enteredPoints));
                        remainingAmount.setValue(Double.parseDouble(AppUtils.formatTwoDecimals(amountPending - enteredPoints)));
                        if (remainingAmount.getValue() > 0) {
                            selectGateway();
                        }
                    } else {
                        // SET_POINTS carries the capped worth as plain Double text, e.g. "20.0",
                        // for the screen to put into the field. The error event follows it.
                        eventLiveData.setValue(
                                new StatusData(UiEvent.SET_POINTS,
                                        String.valueOf(pointsRequired)));
                        eventLiveData.setValue(
                                new StatusData(UiEvent.LESS_TXN_AMOUNT_ERROR,
                                        ApiConfig.Companion.getContext().getString(StringIds.AMOUNT_ERROR)));
                        remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - pointsRequired));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - pointsRequired));
                    }
                } else if (enteredPoints == amountPending) {
                    // Points exactly cover the pending share and stay within the worth, so the
                    // remainder is 0 and disableGateway locks the gateway.
                    if (enteredPoints <= pointsRequired) {
                        pointsInput.setValue(amount);
                        remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - enteredPoints));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - enteredPoints));
                        remainingAmount.setValue(Double.parseDouble(AppUtils.formatTwoDecimals(amountPending - enteredPoints)));
                        if (remainingAmount.getValue() == 0) {
                            disableGateway();
                        }
                    } else {
                        eventLiveData.setValue(
                                new StatusData(UiEvent.SET_POINTS,
                                        String.valueOf(pointsRequired)));
                        remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - pointsRequired));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - pointsRequired));
                        remainingAmount.setValue(Double.parseDouble(AppUtils.formatTwoDecimals(amountPending - pointsRequired)));
                    }
                } else {
                    // More points than the pending share: the input is forced back to that share
                    // and an error is posted. The summaries are left as they were.
                    pointsInput.setValue(String.valueOf(AppUtils.formatTwoDecimals(amountPending)));
                    eventLiveData.setValue(
                            new StatusData(UiEvent.LESS_TXN_AMOUNT_ERROR,
                                    ApiConfig.Companion.getContext().getString(StringIds.LESS_POINTS_AMOUNT)));
                }
            } else {
                // Without the wallet, entries are measured against cartTotal from the last apply
                // call. With a bill of 100 and a worth of 40, entering 30 shows 70, lifts the
                // gateway and wallet overlays, and selects the gateway. Entering 50 caps at 40 and
                // shows 60.
                if (enteredPoints < cartTotal) {
                    if (enteredPoints <= pointsRequired) {
                        remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - enteredPoints));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - enteredPoints));
                        remainingAmount.setValue(Double.parseDouble(AppUtils.formatTwoDecimals(cartTotal - enteredPoints)));
                        gatewayOverlayVisibility.setValue(View.GONE);
                        walletOverlayVisibility.setValue(View.GONE);

                        if (remainingAmount.getValue() > 0) {
                            selectGateway();
                        }
                    } else {
                        eventLiveData.setValue(
                                new StatusData(UiEvent.SET_POINTS,
                                        String.valueOf(pointsRequired)));
                        eventLiveData.setValue(
                                new StatusData(UiEvent.LESS_TXN_AMOUNT_ERROR,
                                        ApiConfig.Companion.getContext().getString(StringIds.AMOUNT_ERROR)));
                        remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - pointsRequired));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - pointsRequired));
                    }
                } else if (enteredPoints == cartTotal) {
                    // An entry equal to the bill within the worth shows 0, locks every other
                    // option and disables the gateway. Above the worth it posts LESS_POINT_ERROR
                    // and shows the bill minus the worth.
                    if (enteredPoints <= pointsRequired) {
                        remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - enteredPoints));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - enteredPoints));
                        walletOverlayVisibility.setValue(View.VISIBLE);
                        gatewayOverlayVisibility.setValue(View.VISIBLE);
                        fullPaymentOverlayVisibility.setValue(View.VISIBLE);
                        if ((cartTotal - enteredPoints) == 0) {
                            disableGateway();
                        }
                    } else {
                        eventLiveData.setValue(
                                new StatusData(UiEvent.LESS_POINT_ERROR,
                                        ApiConfig.Companion.getContext().getString(StringIds.AMOUNT_ERROR)));
                        remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - pointsRequired));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - pointsRequired));
                    }
                } else {
                    // Entry above the bill. When the worth also exceeds the bill, only an error
                    // goes out, carrying whichever of the worth or the bill applies. For bill 100
                    // and worth 150, entering 120 reports 150 and entering 200 reports 100.
                    if (pointsRequired > cartTotal) {
                        if (pointsRequired > enteredPoints) {
                            eventLiveData.setValue(
                                    new StatusData(UiEvent.LES_POINT_AMOUNT_ERROR,
                                            AppUtils.formatTwoDecimals(pointsRequired)));
                        } else {
                            eventLiveData.setValue(
                                    new StatusData(UiEvent.LES_POINT_AMOUNT_ERROR,
                                            AppUtils.formatTwoDecimals(cartTotal)));
                        }
                    } else {
                        // Worth at or below the bill: the field is reset to the worth. The
                        // summaries use plain double concatenation here, so bill 100 and worth 40
                        // give currencyCode plus " 60.0".
                        pointsInput.setValue(AppUtils.formatTwoDecimals(pointsRequired));
                        eventLiveData.setValue(
                                new StatusData(UiEvent.LESS_TXN_AMOUNT_ERROR,
                                        ApiConfig.Companion.getContext().getString(StringIds.AMOUNT_ERROR)));
                        remainingSummary.setValue(currencyCode + " " + (cartTotal - pointsRequired));
                        payableSummary.setValue(currencyCode + " " + (cartTotal - pointsRequired));
                    }
                }
            }
        } else {
            // An empty entry restores the payable to the bill, less the wallet if it is selected.
            // An empty wallet input counts as zero there.
            StringBuilder remainingAmount = new StringBuilder();
            if (!walletSelected.getValue()) {
                remainingAmount.append(currencyCode + " " + AppUtils.formatTwoDecimals(cartDetails.getValue().getRoundedBillAmount().doubleValue()));
            } else {
                remainingAmount.append(currencyCode + " " + AppUtils.formatTwoDecimals(cartDetails.getValue().getRoundedBillAmount().doubleValue() -
                        parseAmountOrZero(walletInput.getValue())));
            }
            remainingSummary.setValue(remainingAmount.toString());
            payableSummary.setValue(remainingAmount.toString());
            walletOverlayVisibility.setValue(View.GONE);
        }
        // Runs after every branch, so the payable view and hint always match the summary text just
        // written.
        refreshPayableSummary();
        updatePayHint();
    }

    // Recalculates the remaining payable amount for the entered wallet amount
    public void onWalletEntered(String amount) {
        // Wallet counterpart of onPointsEntered, with walletRequired as the cap. Empty input
        // restores the summaries, and any other text must parse as a number.
        if (!amount.isEmpty()) {
            double enteredWallet = Double.parseDouble(amount);
            if (pointsSelected.getValue()) {
                double pointsAmount = pointsInput.getValue() != null && !pointsInput.getValue().isEmpty() ? Double.parseDouble(pointsInput.getValue()) : 0;
                // With points selected, the wallet may cover only the bill minus the points input,
                // formatted to two decimals and parsed back. Example: bill 100 and points 30 leave
                // 70.
                double amountPending = Double.parseDouble(AppUtils.formatTwoDecimals(cartDetails.getValue().getRoundedBillAmount() - pointsAmount));
                // Below the pending share and within the balance, the remainder is shown and the
                // gateway selected. Above the balance, the field is capped at the balance and the
                // summaries show the pending share minus the balance.
                if (enteredWallet < amountPending) {
                    if (enteredWallet <= walletRequired) {
                        remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - enteredWallet));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - enteredWallet));
                        remainingAmount.setValue(Double.parseDouble(AppUtils.formatTwoDecimals(amountPending - enteredWallet)));
                        if (remainingAmount.getValue() > 0) {
                            selectGateway();
                        }
                        pointsOverlayVisibility.setValue(View.GONE);
                        gatewayOverlayVisibility.setValue(View.GONE);
                    } else {
                        // The error goes out before the capped amount, both back to back on
                        // eventLiveData.
                        eventLiveData.setValue(
                                new StatusData(UiEvent.LESS_POINT_ERROR,
                                        ApiConfig.Companion.getContext().getString(StringIds.WALLET_AMOUNT_ERROR)));
                        eventLiveData.setValue(
                                new StatusData(UiEvent.SET_WALLET_AMOUNT,
                                        AppUtils.formatTwoDecimals(walletRequired)));
                        remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - walletRequired));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - walletRequired));
                        remainingAmount.setValue(Double.parseDouble(AppUtils.formatTwoDecimals(amountPending - walletRequired)));
                    }
                } else if (enteredWallet == amountPending) {
                    // An entry equal to the pending share within the balance leaves 0, so the
                    // gateway is disabled. Above the balance, the field is capped at the balance
                    // instead.
                    if (enteredWallet <= walletRequired) {
                        remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - enteredWallet));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - enteredWallet));
                        remainingAmount.setValue(Double.parseDouble(AppUtils.formatTwoDecimals(amountPending - enteredWallet)));

                        if (remainingAmount.getValue() == 0) {
                            disableGateway();
                        }
                    } else {
                        eventLiveData.setValue(
                                new StatusData(UiEvent.SET_WALLET_AMOUNT,
                                        AppUtils.formatTwoDecimals(walletRequired)));
                        remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - walletRequired));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - walletRequired));
                        remainingAmount.setValue(Double.parseDouble(AppUtils.formatTwoDecimals(amountPending - walletRequired)));
                    }
                } else {
                    // More than the pending share: the input is forced to that share and the
                    // summaries are set to 0.00 directly. With a pending share of 70, entering 80
                    // puts 70 back in the field.
                    walletInput.setValue(AppUtils.formatTwoDecimals(amountPending));
                    eventLiveData.setValue(
                            new StatusData(UiEvent.LESS_WALLET_AMOUNT_ERROR,
                                    ApiConfig.Companion.getContext().getString(StringIds.LESS_WALLET_AMOUNT)));
                    remainingSummary.setValue(currencyCode + " " + "0.00");
                    payableSummary.setValue(currencyCode + " " + "0.00");
                }
            } else {
                // Without points selected, entries are measured against cartTotal, loaded by the
                // last apply call.
                if (enteredWallet < cartTotal) {
                    if (enteredWallet <= walletRequired) {
                        // Whatever pointsInput still holds is subtracted as well, with null or
                        // empty read as 0.00. With cartTotal 100, wallet 25 and an empty points
                        // field, the remainder is 75.
                        String points = pointsInput.getValue() == null ? "0.00" : pointsInput.getValue();
                        String pointsValue = !points.isEmpty() ? points : "0.00";
                        double pending = cartTotal - enteredWallet - Double.parseDouble(pointsValue);
                        remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(pending));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(pending));
                        remainingAmount.setValue(Double.parseDouble(AppUtils.formatTwoDecimals(pending)));
                        pointsOverlayVisibility.setValue(View.GONE);
                        gatewayOverlayVisibility.setValue(View.GONE);
                        if (remainingAmount.getValue() > 0) {
                            selectGateway();
                        }
                    } else {
                        // Above the balance, LESS_WALLET_AMOUNT carries the balance as its
                        // payload, and the summaries show the bill minus the balance.
                        eventLiveData.setValue(
                                new StatusData(UiEvent.LESS_WALLET_AMOUNT,
                                        AppUtils.formatTwoDecimals(walletRequired)));
                        remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - walletRequired));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - walletRequired));
                        remainingAmount.setValue(Double.parseDouble(AppUtils.formatTwoDecimals(cartTotal - walletRequired)));
                    }
                } else if (enteredWallet == cartTotal) {
                    if (enteredWallet <= walletRequired) {
                        remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - enteredWallet));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - enteredWallet));
                        remainingAmount.setValue(Double.parseDouble(AppUtils.formatTwoDecimals(cartTotal - enteredWallet)));

                        // A wallet entry covering the whole bill disables the gateway and locks
                        // the full-payment and points options.
                        if (remainingAmount.getValue() == 0) {
                            disableGateway();
                            fullPaymentOverlayVisibility.setValue(View.VISIBLE);
                            pointsOverlayVisibility.setValue(View.VISIBLE);
                            gatewayOverlayVisibility.setValue(View.VISIBLE);
                        }
                    } else {
                        // Equal to the bill but above the balance: the field is set back to the
                        // balance and the summaries show what remains.
                        walletInput.setValue(AppUtils.formatTwoDecimals(walletRequired));
                        remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - walletRequired));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - walletRequired));
                        remainingAmount.setValue(Double.parseDouble(AppUtils.formatTwoDecimals(cartTotal - walletRequired)));
                    }
                } else {
                    // Entry above the bill. When the balance also exceeds the bill, only the error
                    // payload is posted, either the balance or the bill. Otherwise the payload is
                    // the balance and the summaries show the bill minus the balance.
                    if (walletRequired > cartTotal) {
                        if (walletRequired > enteredWallet) {
                            eventLiveData.setValue(
                                    new StatusData(UiEvent.LES_WALLET_AMOUNT_ERROR,
                                            AppUtils.formatTwoDecimals(walletRequired)));
                        } else {
                            eventLiveData.setValue(
                                    new StatusData(UiEvent.LES_WALLET_AMOUNT_ERROR,
                                            AppUtils.formatTwoDecimals(cartTotal)));
                        }
                    } else {
                        eventLiveData.setValue(
                                new StatusData(UiEvent.LES_WALLET_AMOUNT_ERROR,
                                        AppUtils.formatTwoDecimals(walletRequired)));
                        remainingSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - walletRequired));
                        payableSummary.setValue(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - walletRequired));
                    }
                }
            }
        } else {
            // An empty wallet entry resets the payable to the full bill, or to the bill minus the
            // points input while points are selected.
            StringBuilder remainingAmount = new StringBuilder();
            if (!pointsSelected.getValue()) {
                remainingAmount.append(currencyCode + " " + AppUtils.formatTwoDecimals(cartDetails.getValue().getRoundedBillAmount().doubleValue()));
            } else {
                // A null or empty pointsInput counts as zero here.
                remainingAmount.append(currencyCode + " " + AppUtils.formatTwoDecimals(cartDetails.getValue().getRoundedBillAmount().doubleValue() -
                        parseAmountOrZero(pointsInput.getValue())));
            }
            remainingSummary.setValue(remainingAmount.toString());
            payableSummary.setValue(remainingAmount.toString());
        }
        refreshPayableSummary();
        updatePayHint();
    }

    /**
     * Gateway taps are ignored while its overlay is visible. Once selected, the gateway is
     * deselected only when remainingAmount is null or at most 0, so it stays on while a positive
     * remainder needs it.
     */
    public void toggleGatewaySection() {
        if (gatewayOverlayVisibility.getValue() != View.VISIBLE) {
            if (gatewaySelected.getValue()) {
                if (remainingAmount.getValue() != null) {
                    if (remainingAmount.getValue() <= 0) {
                        resetGatewaySelection();
                    }
                } else {
                    resetGatewaySelection();
                }
            } else {
                // Selecting the gateway drops full payment and restores the regular payable view.
                gatewayIcon.setValue(ToggleState.SELECTED);
                gatewaySelected.setValue(true);
                resetFullPaymentSelection();
                zeroPayableVisibility.setValue(View.GONE);
                payableVisibility.setValue(View.VISIBLE);
            }
            updatePayHint();
        }
    }

    /**
     * Full-payment taps are ignored while its overlay is visible. Deselecting lifts the gateway,
     * wallet and points overlays again.
     */
    public void toggleFullPaymentSection() {
        if (fullPaymentOverlayVisibility.getValue() != View.VISIBLE) {
            if (fullPaymentSelected.getValue()) {
                resetFullPaymentSelection();
                gatewayOverlayVisibility.setValue(View.GONE);
                walletOverlayVisibility.setValue(View.GONE);
                pointsOverlayVisibility.setValue(View.GONE);
            } else {
                fullPaymentIcon.setValue(ToggleState.SELECTED);
                fullPaymentSelected.setValue(true);
                // Selecting full payment locks the other three options, clears their selections,
                // and shows the zero-payable view. resetPointsSelection and resetWalletSelection
                // leave the input texts in place.
                gatewayOverlayVisibility.setValue(View.VISIBLE);
                walletOverlayVisibility.setValue(View.VISIBLE);
                pointsOverlayVisibility.setValue(View.VISIBLE);
                resetPointsSelection();
                resetWalletSelection();
                resetGatewaySelection();
                zeroPayableVisibility.setValue(View.VISIBLE);
                payableVisibility.setValue(View.GONE);
            }
            updatePayHint();
        }
    }

    public MutableLiveData<OrderPaymentInfo> getCartDetails() {
        return cartDetails;
    }

    /**
     * Points taps are ignored while the points overlay is visible, or when the displayed points
     * value is null or "0". rewardEligible is false from the constructor, so points can be toggled
     * only after a true value is written through getRewardEligible(); otherwise
     * NOT_ELIGIBLE_FOR_REWARD is posted.
     */
    public void toggleRewardSection() {
        if (pointsOverlayVisibility.getValue() != View.VISIBLE) {
            if (pointsSelected.getValue() != null && pointsValueText.getValue() != null && !pointsValueText.getValue().equalsIgnoreCase("0")) {
                if (rewardEligible.getValue()) {
                    if (pointsSelected.getValue()) {
                        pointsIcon.setValue(ToggleState.UNSELECTED);
                        pointsInputVisibility.setValue(View.GONE);

                        if (walletSelected.getValue()) {
                            dividerVisibility.setValue(View.VISIBLE);
                        } else {
                            dividerVisibility.setValue(View.GONE);
                        }
                        pointsSelected.setValue(false);
                        // Clearing the input on deselect makes later wallet calculations read the
                        // points share as 0.
                        pointsInput.setValue("");
                    } else {
                        pointsIcon.setValue(ToggleState.SELECTED);
                        pointsInputVisibility.setValue(View.VISIBLE);
                        dividerVisibility.setValue(View.VISIBLE);
                        pointsSelected.setValue(true);

                        // Selecting points clears full payment and the gateway, then reports the
                        // reward value to analytics. selectedPointsOption must already be set by
                        // applyPointsOption here.
                        resetFullPaymentSelection();

                        resetGatewaySelection();

                        trackPointsUsage(selectedPointsOption.getRewardValue() != null ?
                                selectedPointsOption.getRewardValue().toString() : "");
                    }
                    // The pointsSelected flag is updated before this call, so applyPointsDetails
                    // takes the branch for the new state. refreshPayableSummary then picks the
                    // payable view from the summary it wrote.
                    applyPointsDetails(cartDetails.getValue(), selectedPointsOption);
                    refreshPayableSummary();
                } else {
                    eventLiveData.setValue(
                            new StatusData(UiEvent.NOT_ELIGIBLE_FOR_REWARD, ""));
                }
            }
            // The hint refresh runs even when the eligibility or points-value checks stop the
            // toggle.
            updatePayHint();
        }
    }
}
