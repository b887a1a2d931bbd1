package app.cart;

import app.util.AppUtils;
import app.util.ErrorUtils;
import app.util.Resource2;
import app.util.StatusData;
import app.util.UiEvent;

import Db.a_2;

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

import config.ApiConfig;

import com.telterio.core.utils.apppref.AppPreferences;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import java.util.ArrayList;
import java.util.List;

public class CartViewModel extends ViewModel {
    private boolean usePointsFirst;
    private boolean pointsOnly;
    private boolean useWallet;
    private double pointsRequired;
    private double cartTotal;
    private double walletRequired;
    private String currencyCode;
    private RewardRedeemModel selectedPointsOption;
    private a_2 disposables = new a_2();
    private v_2<StatusData> eventLiveData = new v_2<>();
    public v_2<Resource2> responseLiveData = new v_2<>();
    private v_2<Integer> gatewayIcon = new v_2<>();
    private v_2<Boolean> gatewaySelected = new v_2<>();
    private v_2<Integer> gatewayVisibility = new v_2<>();
    private v_2<Integer> secondaryIcon = new v_2<>();
    private v_2<Boolean> secondarySelected = new v_2<>();
    private v_2<Integer> fullPaymentIcon = new v_2<>();
    private v_2<Boolean> fullPaymentSelected = new v_2<>();
    private v_2<Integer> fullPaymentVisibility = new v_2<>();
    private v_2<Integer> walletIcon = new v_2<>();
    private v_2<Boolean> walletSelected = new v_2<>();
    private v_2<Integer> walletInputVisibility = new v_2<>();
    private v_2<Integer> walletRowVisibility = new v_2<>();
    private v_2<Integer> pointsIcon = new v_2<>();
    private v_2<Boolean> rewardEligible = new v_2<>();
    private v_2<Boolean> pointsSelected = new v_2<>();
    private v_2<Integer> pointsInputVisibility = new v_2<>();
    private v_2<Integer> pointsRowVisibility = new v_2<>();
    private v_2<Integer> summaryVisibility = new v_2<>(0);
    private v_2<Integer> pointsOverlayVisibility = new v_2<>();
    private v_2<Integer> fullPaymentOverlayVisibility = new v_2<>();
    private v_2<Integer> walletOverlayVisibility = new v_2<>();
    private v_2<Integer> gatewayOverlayVisibility = new v_2<>();
    private v_2<String> walletBalanceText = new v_2<>();
    private v_2<String> secondaryText = new v_2<>();
    private v_2<String> pointsValueText = new v_2<>();
    private v_2<String> walletBalance = new v_2<>();
    private v_2<String> pointsSummary = new v_2<>();
    private v_2<String> pointsInput = new v_2<>();
    private v_2<String> walletInput = new v_2<>();
    private v_2<String> pointsLabel = new v_2<>();
    private v_2<String> walletLabel = new v_2<>();
    private v_2<String> payableSummary = new v_2<>();
    private v_2<String> cartSummary = new v_2<>();
    private v_2<String> remainingSummary = new v_2<>();
    private v_2<String> payHint = new v_2<>();
    private v_2<Integer> payHintVisibility = new v_2<>();
    private v_2<Integer> dividerVisibility = new v_2<>();
    private v_2<Double> remainingAmount = new v_2<>();
    private v_2<Integer> zeroPayableVisibility = new v_2<>();
    private v_2<Integer> payableVisibility = new v_2<>();
    private v_2<Integer> loadingVisibility = new v_2<>();
    private v_2<String> loadingText = new v_2<>();
    private v_2<Boolean> loadingEnabled = new v_2<>();
    private v_2<Boolean> walletFullPayEnabled = new v_2<>(false);
    private v_2<OrderPaymentInfo> cartDetails = new v_2<>();
    private int paymentSource = 0;
    private PaymentDataSource repository;

    public CartViewModel(PaymentDataSource repository) {
        this.repository = repository;

        gatewayIcon.r(ToggleState.UNSELECTED);
        gatewayVisibility.r(View.VISIBLE);
        gatewaySelected.r(false);
        secondaryIcon.r(ToggleState.UNSELECTED);
        secondarySelected.r(false);
        fullPaymentIcon.r(ToggleState.UNSELECTED);
        fullPaymentVisibility.r(View.VISIBLE);
        fullPaymentSelected.r(false);
        walletIcon.r(ToggleState.UNSELECTED);
        walletInputVisibility.r(View.GONE);
        walletRowVisibility.r(View.GONE);
        walletSelected.r(false);
        pointsIcon.r(ToggleState.UNSELECTED);
        pointsInputVisibility.r(View.GONE);
        pointsRowVisibility.r(View.GONE);
        pointsOverlayVisibility.r(View.GONE);
        fullPaymentOverlayVisibility.r(View.GONE);
        walletOverlayVisibility.r(View.GONE);
        gatewayOverlayVisibility.r(View.GONE);
        pointsSelected.r(false);
        dividerVisibility.r(View.GONE);
        payableVisibility.r(View.VISIBLE);
        zeroPayableVisibility.r(View.GONE);
        loadingVisibility.r(View.GONE);
        // The loading text is read from the app context at construction, so ApiConfig must be
        // ready first.
        loadingText.r(ApiConfig.instance.getContext().getString(StringIds.LOADING));
        loadingEnabled.r(true);
        rewardEligible.r(false);
        payHintVisibility.r(View.VISIBLE);
        payHint.r(ApiConfig.instance.getContext().getString(StringIds.PAY_HINT));
    }

    private TransactionSummary buildCartRequest() {
        TransactionSummary summary = new TransactionSummary();
        summary.setTxnOid(cartDetails.f().getTxnOid());
        if (pointsSelected.f() && walletSelected.f()) {
            List<TenderItem> items = new ArrayList<>();
            TenderItem tenderItem1 = new TenderItem();
            tenderItem1.setMerchantName("POINTS");
            tenderItem1.setTenderType("0");
            tenderItem1.setAmount(pointsInput.f() != null ? Double.parseDouble(pointsInput.f()) : 0);

            TenderItem tenderItem2 = new TenderItem();
            tenderItem2.setMerchantName("WALLET_BALANCE");
            // The wallet tender type is the merchant wallet id of the first wallet entry. This
            // needs getCustomerEwallet() to be non-null and non-empty whenever the wallet is
            // selected.
            tenderItem2.setTenderType(String.valueOf(((EwalletBalance) cartDetails.f().getCustomerEwallet().get(0)).getMerchantEwalletOid()));
            tenderItem2.setAmount(walletInput.f() != null ? Double.parseDouble(walletInput.f()) : 0);

            items.add(tenderItem1);
            items.add(tenderItem2);

            summary.setItems(items);
            // Unlike the single-tender branches, this sum parses both inputs with no null check.
            // Both fields must hold numeric text, for example "30.00" + "70.00" giving a total of
            // 100.0.
            summary.setTotalAmount(Double.parseDouble(pointsInput.f()) + Double.parseDouble(walletInput.f()));
        } else if (pointsSelected.f() && !walletSelected.f()) {
            List<TenderItem> items = new ArrayList<>();
            TenderItem tenderItem1 = new TenderItem();
            tenderItem1.setMerchantName("POINTS");
            tenderItem1.setTenderType("0");
            tenderItem1.setAmount(pointsInput.f() != null ? Double.parseDouble(pointsInput.f()) : 0);
            items.add(tenderItem1);
            summary.setItems(items);
            summary.setTotalAmount(pointsInput.f() != null ? Double.parseDouble(pointsInput.f()) : 0);
        } else if (!pointsSelected.f() && walletSelected.f()) {
            List<TenderItem> items = new ArrayList<>();
            TenderItem tenderItem2 = new TenderItem();
            tenderItem2.setMerchantName("WALLET_BALANCE");
            tenderItem2.setTenderType(String.valueOf(((EwalletBalance) cartDetails.f().getCustomerEwallet().get(0)).getMerchantEwalletOid()));
            tenderItem2.setAmount(walletInput.f() != null ? Double.parseDouble(walletInput.f()) : 0);
            items.add(tenderItem2);
            summary.setItems(items);
            summary.setTotalAmount(walletInput.f() != null ? Double.parseDouble(walletInput.f()) : 0);
        }
        return summary;
    }

    private void resetPointsSelection() {
        pointsIcon.r(ToggleState.UNSELECTED);
        pointsInputVisibility.r(View.GONE);
        dividerVisibility.r(View.GONE);
        pointsSelected.r(false);
    }

    private void resetGatewaySelection() {
        gatewayIcon.r(ToggleState.UNSELECTED);
        gatewaySelected.r(false);
        zeroPayableVisibility.r(View.GONE);
        payableVisibility.r(View.VISIBLE);
    }

    private void resetFullPaymentSelection() {
        fullPaymentIcon.r(ToggleState.UNSELECTED);
        fullPaymentSelected.r(false);
        zeroPayableVisibility.r(View.GONE);
        payableVisibility.r(View.VISIBLE);
    }

    private void resetWalletSelection() {
        walletIcon.r(ToggleState.UNSELECTED);
        walletInputVisibility.r(View.GONE);
        dividerVisibility.r(View.GONE);
        walletSelected.r(false);
    }

    private void selectGateway() {
        gatewayIcon.r(ToggleState.SELECTED);
        gatewaySelected.r(true);
        gatewayOverlayVisibility.r(View.GONE);
    }

    private void postGenericError() {
        eventLiveData.r(new StatusData(UiEvent.FAIL,
                ApiConfig.instance.getContext().getString(StringIds.ERROR_GENERIC)));
    }

    @BindingAdapter({"bind:image"})
    public static void setImageResource(ImageView image, int resource) {
        image.setImageResource(resource);
    }

    @BindingAdapter({"bind:imageBrand"})
    public static void setImageResourceAlt(ImageView image, int resource) {
        image.setImageResource(resource);
    }

    /**
     * The hint is hidden only for full payment. Every other path shows the same PAY_HINT text.
     */
    private void updatePayHint() {
        if (fullPaymentSelected != null && fullPaymentSelected.f() != null && fullPaymentSelected.f()) {
            payHintVisibility.r(View.GONE);
        } else {
            payHintVisibility.r(View.VISIBLE);

            if (pointsSelected != null && pointsSelected.f() != null && pointsSelected.f()) {
                if (payableVisibility != null && payableVisibility.f() != null &&
                        payableVisibility.f().equals(View.VISIBLE)) {
                    payHint.r(ApiConfig.instance.getContext().getString(StringIds.PAY_HINT));
                    return;
                }
            }

            payHint.r(ApiConfig.instance.getContext().getString(StringIds.PAY_HINT));
        }
    }

    private void disableGateway() {
        gatewayIcon.r(ToggleState.UNSELECTED);
        gatewaySelected.r(false);
        gatewayOverlayVisibility.r(View.VISIBLE);
    }

    private PaymentTransaction buildPaymentRequest(Double amount) {
        PaymentTransaction request = new PaymentTransaction();
        // A null amount gives a request with no transaction id and no tenders.
        if (amount != null) {
            request.setTxnOid(cartDetails.f().getTxnOid());
            request.setPaidAmount(amount);
            List<TenderDetail> tenderList = new ArrayList<>();
            TenderDetail tenderDetail = new TenderDetail();
            // Full payment is checked first, so it wins even if the points or wallet flags are
            // still set.
            if (fullPaymentSelected.f()) {
                tenderDetail.setTenderCode("T100");
                tenderDetail.setTenderValue(amount);
                tenderList.add(tenderDetail);
            } else if (!fullPaymentSelected.f() && !pointsSelected.f() && walletSelected.f()) {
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

    private PaymentTransaction buildMixedPaymentRequest(Double pointsAmount, Double walletAmount) {
        PaymentTransaction request = new PaymentTransaction();
        // Both blocked amounts must be non-null, otherwise the request is sent empty. The paid
        // amount is their sum, for example 30.0 points + 70.0 wallet = 100.0.
        if (pointsAmount != null && walletAmount != null) {
            request.setTxnOid(cartDetails.f().getTxnOid());
            request.setPaidAmount(pointsAmount + walletAmount);
            List<TenderDetail> tenderList = new ArrayList<>();
            TenderDetail tenderDetail = new TenderDetail();
            // In the mixed case the wallet tender goes first and the points tender second, and
            // each carries its own blocked amount.
            if (pointsSelected.f() && walletSelected.f()) {
                tenderDetail.setTenderCode("TW01");
                tenderDetail.setTenderValue(walletAmount);
                tenderList.add(tenderDetail);
                TenderDetail pointsTender = new TenderDetail();
                pointsTender.setTenderCode("T8");
                pointsTender.setTenderValue(pointsAmount);
                tenderList.add(pointsTender);
            } else if (walletSelected.f()) {
                tenderDetail.setTenderCode("TW01");
                tenderDetail.setTenderValue(walletAmount);
                tenderList.add(tenderDetail);
            } else if (pointsSelected.f()) {
                TenderDetail pointsTender = new TenderDetail();
                pointsTender.setTenderCode("T8");
                pointsTender.setTenderValue(pointsAmount);
                tenderList.add(pointsTender);
            }
            request.setTenderDetails(tenderList);
        }
        return request;
    }

    private void handlePaymentResult(Resource2 result) {
        switch (result.status) {
            case SUCCESS:
                if (result.data != null) {
                    BillSummary billSummary = (BillSummary) result.data;
                    // These flags were set by startPayment or confirmPayment before the cart
                    // request. confirmPayment clears both, so its success always lands in the
                    // final else and hands over to the gateway with the remaining balance.
                    if (usePointsFirst && useWallet) {
                        submitPaymentRequest(buildMixedPaymentRequest(
                                billSummary.getPointsBlocked(), billSummary.getEWalletAmountBlocked()));
                    } else if (useWallet) {
                        submitPaymentRequest(buildPaymentRequest(billSummary.getEWalletAmountBlocked()));
                    } else if (usePointsFirst) {
                        submitPaymentRequest(buildPaymentRequest(billSummary.getPointsBlocked()));
                    } else {
                        // Nothing was blocked for a direct payment here. The wallet is turned off
                        // for the next screen, and the server's remaining balance becomes the
                        // amount to charge.
                        setLoading(false);
                        cartDetails.f().setWalletEnabled(false);
                        cartDetails.f().setWalletDiscount(billSummary.getRemainingBalance());
                        eventLiveData.r(new StatusData(UiEvent.PROCEED_TO_PAY, ""));
                        // Analytics failures are swallowed so the PROCEED_TO_PAY event already
                        // posted still stands.
                        try {
                            Analytics.trackEvent(ApiConfig.appContext, "Cart_PG", billSummary.getRemainingBalance().toString(),
                                    String.valueOf(paymentSource));
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            case FAIL:
                setLoading(false);
                eventLiveData.r(new StatusData(UiEvent.FAIL, result.data));
                break;
            default:
                setLoading(false);
                postGenericError();
                break;
        }
    }

    private void handlePlaceOrderResult(Resource2 result) {
        setLoading(false);
        switch (result.status) {
            case SUCCESS:
                if (result.data != null) {
                    eventLiveData.r(new StatusData(UiEvent.PLACE_ORDER_SUCCESS, result));
                }
                break;
            case FAIL:
                // When a non-points-only order fails, a placeOrder call goes out for the same
                // transaction id before the failure event is shown. Its result only clears loading
                // or reports an error.
                if (!pointsOnly) {
                    placeOrder(cartDetails.f().getTxnOid());
                }
                eventLiveData.r(new StatusData(UiEvent.FAIL, result.data));
                break;
            default:
                postGenericError();
                break;
        }
    }

    /**
     * While loading, the button text is blanked and input disabled. The label is restored
     * afterwards.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            loadingVisibility.r(View.VISIBLE);
            loadingText.r("");
            loadingEnabled.r(false);
        } else {
            loadingVisibility.r(View.GONE);
            loadingText.r(ApiConfig.instance.getContext().getString(StringIds.LOADING));
            loadingEnabled.r(true);
        }
    }

    private void handleResultVoid(Resource2 result) {
        setLoading(false);
        switch (result.status) {
            case SUCCESS:
                if (result.data != null) {
                    ResponseStatus status = (ResponseStatus) result.data;
                }
                break;
            case FAIL:
                eventLiveData.r(new StatusData(UiEvent.FAIL, result.data));
                break;
            default:
                postGenericError();
                break;
        }
    }

    private void handlePaymentError(Throwable throwable) throws Exception {
        setLoading(false);
        eventLiveData.r(new StatusData(UiEvent.FAIL,
                ApiConfig.instance.getContext().getString(StringIds.ERROR_GENERIC)));
    }

    private void applyPointsDetails(OrderPaymentInfo cartInfo, RewardRedeemModel redeemModel) {
        if (pointsSelected.f()) {
            cartTotal = Double.parseDouble(cartInfo.getRoundedBillAmount().toString());
            pointsRequired = Double.parseDouble(redeemModel.getRewardWorth().toString());
            // With the wallet also selected, points are set to whatever the wallet leaves. For
            // example, a bill of 100 with a wallet input of 40 gives a points input of "60.00".
            if (walletSelected.f()) {
                double walletAmount = walletInput.f() != null && !walletInput.f().isEmpty() ? Double.parseDouble(walletInput.f()) : 0;
                double amountPending = cartTotal - walletAmount;
                pointsInput.r(AppUtils.formatTwoDecimals(amountPending));
            } else {
                // Points worth at least the bill cover it fully. The input is capped at the bill,
                // nothing remains, and the wallet, gateway and full-payment options are covered by
                // overlays.
                if (pointsRequired == cartTotal || pointsRequired > cartTotal) {
                    pointsInput.r(AppUtils.formatTwoDecimals(Double.parseDouble(cartInfo.getRoundedBillAmount().toString())));
                    remainingSummary.r(currencyCode + " " + "0.00");
                    payableSummary.r(currencyCode + " " + "0.00");
                    remainingAmount.r(0d);

                    walletOverlayVisibility.r(View.VISIBLE);
                    gatewayOverlayVisibility.r(View.VISIBLE);
                    fullPaymentOverlayVisibility.r(View.VISIBLE);
                } else if (pointsRequired < cartTotal) {
                    pointsInput.r(AppUtils.formatTwoDecimals(Double.parseDouble(redeemModel.getRewardWorth().toString())));
                    remainingSummary.r(
                            currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - pointsRequired));
                    payableSummary.r(
                            currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - pointsRequired));
                    remainingAmount.r(Double.parseDouble(AppUtils.formatTwoDecimals(cartTotal - pointsRequired)));

                    if (remainingAmount.f() > 0) {
                        selectGateway();
                    }
                }
            }
        } else if (walletSelected.f()) {
            // cartTotal here is whatever was stored by the last apply call, not reread from
            // cartInfo. An empty or blank wallet input counts as 0.00.
            double finalPendingAmount = cartTotal - Double.parseDouble(
                    walletInput.f() != null && !walletInput.f().trim().isEmpty() ? walletInput.f() : "0.00");
            remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(finalPendingAmount));
            payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(finalPendingAmount));
            if (finalPendingAmount > 0) {
                selectGateway();
            }
        } else {
            walletOverlayVisibility.r(View.GONE);
            gatewayOverlayVisibility.r(View.GONE);
            fullPaymentOverlayVisibility.r(View.GONE);
            payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(Double.parseDouble(cartInfo.getRoundedBillAmount().toString())));
        }
    }

    private void applyWalletDetails(OrderPaymentInfo cartInfo, RewardRedeemModel redeemModel) {
        if (walletSelected.f()) {
            cartTotal = Double.parseDouble(cartInfo.getRoundedBillAmount().toString());
            walletRequired = Double.parseDouble(((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getCurrentBalance().toString());
            // With points also selected, the wallet amount is sent as an event instead of being
            // written into walletInput. For example, a bill of 100 with points of 60 gives
            // "40.00".
            if (pointsSelected.f()) {
                double pointsAmount = pointsInput.f() != null && !pointsInput.f().isEmpty() ? Double.parseDouble(pointsInput.f()) : 0;
                double amountPending = cartTotal - pointsAmount;
                eventLiveData.r(
                        new StatusData(UiEvent.SET_WALLET_AMOUNT,
                                AppUtils.formatTwoDecimals(amountPending)));
            } else {
                // A wallet balance at or above the bill pays it all. The input is filled with the
                // bill amount, and the gateway selection is cleared and covered along with points
                // and full payment.
                if (walletRequired == cartTotal || walletRequired > cartTotal) {
                    walletInput.r(AppUtils.formatTwoDecimals(Double.parseDouble(cartInfo.getRoundedBillAmount().toString())));
                    remainingSummary.r(currencyCode + " " + "0.00");
                    payableSummary.r(currencyCode + " " + "0.00");
                    remainingAmount.r(0d);

                    gatewayOverlayVisibility.r(View.VISIBLE);
                    resetGatewaySelection();
                    pointsOverlayVisibility.r(View.VISIBLE);
                    fullPaymentOverlayVisibility.r(View.VISIBLE);
                } else if (walletRequired < cartTotal) {
                    walletInput.r(AppUtils.formatTwoDecimals(walletRequired));
                    remainingSummary.r(
                            currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - walletRequired));
                    payableSummary.r(
                            currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - walletRequired));
                    remainingAmount.r(Double.parseDouble(AppUtils.formatTwoDecimals(cartTotal - walletRequired)));

                    if (remainingAmount.f() > 0) {
                        selectGateway();
                    }
                }
            }
        } else if (pointsSelected.f()) {
            double finalPendingAmount = cartTotal - Double.parseDouble(
                    pointsInput.f() != null && !pointsInput.f().trim().isEmpty() ? pointsInput.f() : "0.00");
            remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(finalPendingAmount));
            payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(finalPendingAmount));
            // Unlike the other branches, the remaining amount here is rounded to one decimal.
            remainingAmount.r(Double.valueOf(AppUtils.formatOneDecimal(finalPendingAmount)));

            if (finalPendingAmount > 0) {
                selectGateway();
            }
        } else {
            pointsOverlayVisibility.r(View.GONE);
            gatewayOverlayVisibility.r(View.GONE);
            fullPaymentOverlayVisibility.r(View.GONE);
            payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(Double.parseDouble(cartInfo.getRoundedBillAmount().toString())));
        }
    }

    private void handleWalletError(Throwable throwable) throws Exception {
        setLoading(false);
        eventLiveData.r(new StatusData(UiEvent.FAIL,
                ApiConfig.instance.getContext().getString(StringIds.ERROR_GENERIC)));
    }

    private void handleSubmitError(Throwable throwable) throws Exception {
        setLoading(false);
        eventLiveData.r(new StatusData(UiEvent.FAIL,
                ApiConfig.instance.getContext().getString(StringIds.ERROR_GENERIC)));
    }

    private void submitCartRequest(TransactionSummary request) {
        setLoading(true);
        // Each request first checks availability. When it is off, loading is cleared and a
        // no-internet event is posted instead.
        disposables.c(repository.hasPermission().o(isEnabled -> {
            if (isEnabled) {
                // Both subscriptions are kept in disposables so onCleared can drop them when the
                // view model goes away.
                disposables.c(repository.addCard(request)
                        .r(Tb.a_2.b())
                        .l(Cb.a_2.a())
                        .p(result -> handlePaymentResult(result), error -> handlePaymentError(error)));
            } else {
                setLoading(false);
                eventLiveData.r(new StatusData(UiEvent.NO_INTERNET,
                        ApiConfig.instance.getContext().getString(StringIds.NO_INTERNET)));
            }
        }));
    }

    private void submitPaymentRequest(PaymentTransaction request) {
        setLoading(true);
        disposables.c(repository.hasPermission().o(isEnabled -> {
            if (isEnabled) {
                disposables.c(repository.deleteCard(request)
                        .r(Tb.a_2.b())
                        .l(Cb.a_2.a())
                        .p(result -> handlePlaceOrderResult(result), error -> handleWalletError(error)));
            } else {
                setLoading(false);
                eventLiveData.r(new StatusData(UiEvent.NO_INTERNET,
                        ApiConfig.instance.getContext().getString(StringIds.NO_INTERNET)));
            }
        }));
    }

    /**
     * This is used when no redeem models come back. Points are shown as zero and disabled, and the
     * payable is the full bill.
     */
    private void showCartDetailsDefaults(OrderPaymentInfo cartInfo) {
        pointsRowVisibility.r(View.VISIBLE);
        pointsValueText.r("0");

        pointsIcon.r(ToggleState.DISABLED);
        // A missing currency becomes "", so summaries start with a space.
        currencyCode = cartInfo.getCurrency() != null ? cartInfo.getCurrency() : "";
        pointsSummary.r(currencyCode + " 0.00");
        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(Double.parseDouble(cartInfo.getRoundedBillAmount().toString())));
    }

    private void placeOrder(int orderId) {
        setLoading(true);
        TxnReference ref = new TxnReference(orderId);
        disposables.c(repository.hasPermission().o(isEnabled -> {
            if (isEnabled) {
                disposables.c(repository.removeCard(ref)
                        .r(Tb.a_2.b())
                        .l(Cb.a_2.a())
                        .p(result -> handleResultVoid(result), error -> handleSubmitError(error)));
            } else {
                setLoading(false);
                eventLiveData.r(new StatusData(UiEvent.NO_INTERNET,
                        ApiConfig.instance.getContext().getString(StringIds.NO_INTERNET)));
            }
        }));
    }

    private void trackPointsUsage(String amount) {
        try {
            Analytics.trackPoints(ApiConfig.appContext, "Points", amount, String.valueOf(paymentSource));
        } catch (Exception e) {
        }
    }

    /**
     * The input must be non-null. Only the three literal zero forms match.
     */
    private boolean isZeroAmount(String amount) {
        return amount.equalsIgnoreCase("0")
                || amount.equalsIgnoreCase("0.0")
                || amount.equalsIgnoreCase("0.00");
    }

    // Shows the zero-payable state when the payable summary amounts to zero
    private void refreshPayableSummary() {
        if (payableSummary.f() != null) {
            // The zero check compares the display string, so it only works while payableSummary is
            // built as currencyCode + " " + amount. With an empty currency code this compares
            // against " 0", " 0.0" and " 0.00".
            if (!payableSummary.f().equalsIgnoreCase(currencyCode + " 0")
                    && !payableSummary.f().equalsIgnoreCase(currencyCode + " 0.0")
                    && !payableSummary.f().equalsIgnoreCase(currencyCode + " 0.00")) {
                zeroPayableVisibility.r(View.GONE);
                payableVisibility.r(View.VISIBLE);
            } else {
                zeroPayableVisibility.r(View.VISIBLE);
                payableVisibility.r(View.GONE);
            }
        }
    }

    public void toggleWalletRedeem() {
        // The wallet can only be toggled while its overlay is hidden and its balance is known and
        // nonzero.
        if (walletOverlayVisibility.f() != View.VISIBLE && walletSelected.f() != null && walletBalance.f() != null
                && !ErrorUtils.isZeroValue(walletBalance.f())) {
            if (walletSelected.f()) {
                walletIcon.r(ToggleState.UNSELECTED);
                walletInputVisibility.r(View.GONE);
                if (pointsSelected.f()) {
                    dividerVisibility.r(View.VISIBLE);
                } else {
                    dividerVisibility.r(View.GONE);
                }
                walletSelected.r(false);
                // Deselecting clears the typed amount, so applyWalletDetails then recomputes with
                // no wallet part.
                walletInput.r("");
            } else {
                walletIcon.r(ToggleState.SELECTED);
                walletInputVisibility.r(View.VISIBLE);
                dividerVisibility.r(View.VISIBLE);
                walletSelected.r(true);
            }
            applyWalletDetails(cartDetails.f(), selectedPointsOption);
            refreshPayableSummary();
        }
    }

    public v_2<String> getLoadingText() {
        return loadingText;
    }

    public void startPayment() {
        // The branch order decides the flow. A wallet selection wins over full payment, and
        // anything not matched here is treated as points-first.
        if (walletSelected.f() && pointsSelected.f()) {
            usePointsFirst = true;
            useWallet = true;
            submitCartRequest(buildCartRequest());
        } else if (walletSelected.f() && !pointsSelected.f()) {
            usePointsFirst = false;
            useWallet = true;
            submitCartRequest(buildCartRequest());
        } else if (fullPaymentSelected.f()) {
            submitPaymentRequest(buildPaymentRequest(cartDetails.f().getRoundedBillAmount()));
        } else {
            usePointsFirst = true;
            // The bill amount is matched as text, so only the exact forms "0", "0.0" and "0.00"
            // count as zero. Double.toString of zero gives "0.0", which matches, but "0.000" or
            // "-0.0" would go to the cart request path.
            if (isZeroAmount(cartDetails.f().getRoundedBillAmount().toString())) {
                // pointsOnly is read later. It sends buildPaymentRequest past the T8 tender, and
                // it stops handlePlaceOrderResult from calling placeOrder on failure.
                pointsOnly = true;
                submitPaymentRequest(buildPaymentRequest(cartDetails.f().getRoundedBillAmount()));
            } else {
                pointsOnly = false;
                submitCartRequest(buildCartRequest());
            }
        }
    }

    public v_2<Integer> getGatewayVisibility() {
        return gatewayVisibility;
    }

    public void confirmPayment() {
        // At least one mode must be chosen, otherwise only an event is raised.
        if (!fullPaymentSelected.f() && !pointsSelected.f() && !gatewaySelected.f() && !walletSelected.f()) {
            eventLiveData.r(new StatusData(UiEvent.PAYMENT_MODE_NOT_SELECTED,
                    ApiConfig.instance.getContext().getString(StringIds.PAYMENT_MODE_NOT_SELECTED)));
        } else if (pointsSelected.f() && pointsInput.f() != null && !pointsInput.f().trim().isEmpty()) {
            usePointsFirst = false;
            useWallet = false;
            submitCartRequest(buildCartRequest());
            try {
                Analytics.trackEvent(ApiConfig.appContext, "Points_PG", pointsInput.f(),
                        String.valueOf(paymentSource));
            } catch (Exception ex) {

            }
        } else if (walletSelected.f() && walletInput.f() != null && !walletInput.f().trim().isEmpty()) {
            usePointsFirst = false;
            useWallet = false;
            submitCartRequest(buildCartRequest());
        } else if (walletSelected.f() && pointsSelected.f()) {
            submitCartRequest(buildCartRequest());
        } else {
            try {
                Analytics.trackEvent(ApiConfig.appContext, "Cart_PG", cartDetails.f().getRoundedBillAmount().toString(),
                        String.valueOf(paymentSource));
            } catch (Exception ex) {

            }

            // With no points or wallet, the whole bill goes to the gateway, and the wallet is
            // enabled there with the full amount.
            cartDetails.f().setWalletEnabled(true);
            cartDetails.f().setWalletDiscount(cartDetails.f().getRoundedBillAmount());
            eventLiveData.r(new StatusData(UiEvent.PROCEED_TO_PAY, ""));
        }
    }

    public v_2<Integer> getGatewayIcon() {
        return gatewayIcon;
    }

    public v_2<Integer> getPayableVisibility() {
        return payableVisibility;
    }

    public v_2<Integer> getZeroPayableVisibility() {
        return zeroPayableVisibility;
    }

    public v_2<Integer> getFullPaymentVisibility() {
        return fullPaymentVisibility;
    }

    public v_2<Integer> getFullPaymentIcon() {
        return fullPaymentIcon;
    }

    public v_2<Boolean> getLoadingEnabled() {
        return loadingEnabled;
    }

    public v_2<Boolean> getRewardEligible() {
        return rewardEligible;
    }

    public v_2<StatusData> getEventLiveData() {
        return eventLiveData;
    }

    public v_2<String> getPointsInput() {
        return pointsInput;
    }

    public void applyPointsOption(int paymentSource) {
        this.paymentSource = paymentSource;
        OrderPaymentInfo cartInfo = cartDetails.f();
        currencyCode = cartInfo.getCurrency() != null ? cartInfo.getCurrency() : "";

        if (!cartInfo.getRoundedBillAmount().toString().isEmpty()) {
            cartSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(Double.parseDouble(cartInfo.getRoundedBillAmount().toString())));
        }

        if (cartInfo.getCustomerEwallet() != null && !cartInfo.getCustomerEwallet().isEmpty()) {
            walletRowVisibility.r(View.VISIBLE);
            walletBalanceText.r(((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getCurrencyCode() + " " +
                    AppUtils.formatTwoDecimals(((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getCurrentBalance().floatValue()));

            // The balance goes through float, so it can differ slightly from the double value
            // shown in walletBalance. The comparisons in onWalletEntered use this figure.
            walletRequired = ((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getCurrentBalance().floatValue();
            walletBalance.r(String.valueOf(((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getCurrentBalance()));

            // A negative balance shows "0.00" and disables the wallet row.
            if (((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getCurrentBalance() < 0) {
                walletOverlayVisibility.r(View.VISIBLE);
                walletBalanceText.r("0.00");
                walletIcon.r(ToggleState.DISABLED);
            }

            if (walletBalance.f() != null && ErrorUtils.isZeroValue(walletBalance.f())) {
                walletIcon.r(ToggleState.DISABLED);
            }

            walletLabel.r(ApiConfig.appContext.getString(StringIds.WALLET_LABEL) + " " + currencyCode);

            // Offering wallet full payment needs the balance to cover the bill and a stored
            // preference set to true. The preference key is the merchant wallet id followed by the
            // user id, and the leading "" turns the concatenation into a string.
            if (((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getCurrentBalance() != null
                    && ((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getCurrentBalance().floatValue() >= cartInfo.getRoundedBillAmount()
                    && ((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getMerchantEwalletOid() != null
                    && AppPreferences.INSTANCE.getBooleanValue(""
                    + ((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getMerchantEwalletOid()
                    + ((EwalletBalance) cartInfo.getCustomerEwallet().get(0)).getUserId(), false)) {
                walletFullPayEnabled.r(true);
            }
        }

        // A null wallet list leaves the row in its constructor state, which is GONE.
        if (cartInfo.getCustomerEwallet() != null && cartInfo.getCustomerEwallet().isEmpty()) {
            walletRowVisibility.r(View.GONE);
        }

        if (cartInfo.getCustomerWalletModel() != null && cartInfo.getCustomerWalletModel().size() > 0) {
            for (RewardRedeemModel redeemModel : cartInfo.getCustomerWalletModel()) {
                // Only the "POINTS" redeem type is handled. If several are present, the last one
                // becomes selectedPointsOption.
                switch (redeemModel.getRedeemType()) {
                    case "POINTS": {
                        // Points stay usable only when both the point count is positive and their
                        // worth is nonzero. Otherwise the row is covered.
                        if (redeemModel.getRewardValue().intValue() > 0 && !ErrorUtils.isZeroValue(String.valueOf(redeemModel.getRewardWorth()))) {
                            pointsOverlayVisibility.r(View.GONE);
                        } else {
                            pointsOverlayVisibility.r(View.VISIBLE);
                        }

                        selectedPointsOption = redeemModel;
                        pointsRowVisibility.r(View.VISIBLE);
                        pointsValueText.r(redeemModel.getRewardValue() != null ?
                                redeemModel.getRewardValue().toString() : "");
                        pointsLabel.r(ApiConfig.instance.getContext().getString(StringIds.POINTS_LABEL) + " " + currencyCode);
                        pointsSummary.r(currencyCode + (redeemModel.getRewardWorth() != null ?
                                " " + AppUtils.formatTwoDecimals(redeemModel.getRewardWorth().intValue()) : ""));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(Double.parseDouble(cartInfo.getRoundedBillAmount().toString())));

                        refreshPayableSummary();
                        break;
                    }
                }
            }
        } else {
            showCartDetailsDefaults(cartInfo);
        }
    }

    public v_2<String> getWalletLabel() {
        return walletLabel;
    }

    public v_2<String> getWalletInput() {
        return walletInput;
    }

    public v_2<Integer> getSummaryVisibility() {
        return summaryVisibility;
    }

    public v_2<String> getPointsValueText() {
        return pointsValueText;
    }

    public v_2<Integer> getPointsInputVisibility() {
        return pointsInputVisibility;
    }

    public v_2<Integer> getPointsIcon() {
        return pointsIcon;
    }

    public v_2<String> getPointsSummary() {
        return pointsSummary;
    }

    public v_2<Integer> getPointsRowVisibility() {
        return pointsRowVisibility;
    }

    public v_2<String> getRemainingSummary() {
        return remainingSummary;
    }

    public v_2<String> getPayHint() {
        return payHint;
    }

    public v_2<Integer> getPayHintVisibility() {
        return payHintVisibility;
    }

    public v_2<Integer> getFullPaymentOverlayVisibility() {
        return fullPaymentOverlayVisibility;
    }

    public v_2<Integer> getGatewayOverlayVisibility() {
        return gatewayOverlayVisibility;
    }

    public v_2<Boolean> getWalletFullPayEnabled() {
        return walletFullPayEnabled;
    }

    public v_2<Integer> getLoadingVisibility() {
        return loadingVisibility;
    }

    public v_2<Integer> getPointsOverlayVisibility() {
        return pointsOverlayVisibility;
    }

    public v_2<Integer> getWalletOverlayVisibility() {
        return walletOverlayVisibility;
    }

    public v_2<String> getPayableSummary() {
        return payableSummary;
    }

    public v_2<String> getCartSummary() {
        return cartSummary;
    }

    public v_2<String> getWalletBalanceText() {
        return walletBalanceText;
    }

    public v_2<Integer> getWalletInputVisibility() {
        return walletInputVisibility;
    }

    public v_2<Integer> getWalletRowVisibility() {
        return walletRowVisibility;
    }

    public v_2<Integer> getWalletIcon() {
        return walletIcon;
    }

    @Override
    public void onCleared() {
        // Disposables are released only once, before the superclass cleanup.
        if (disposables != null && !disposables.e()) {
            disposables.a();
        }
        super.onCleared();
    }

    // Recalculates the remaining payable amount for the entered points
    public void onPointsEntered(String amount) {
        if (!amount.isEmpty()) {
            double enteredPoints = Double.parseDouble(amount);
            if (walletSelected.f()) {
                double walletAmount = walletInput.f() != null && !walletInput.f().isEmpty() ? Double.parseDouble(walletInput.f()) : 0;
                double amountPending = Double.parseDouble(AppUtils.formatTwoDecimals(cartDetails.f().getRoundedBillAmount() - walletAmount));
                // With the wallet present, points are checked against what the wallet leaves.
                // Example: a bill of 100, a wallet of 40 and points of 50 leave 10.00 for the
                // gateway.
                if (enteredPoints < amountPending) {
                    if (enteredPoints <= pointsRequired) {
                        remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - enteredPoints));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - enteredPoints));
                        remainingAmount.r(Double.parseDouble(AppUtils.formatTwoDecimals(amountPending - enteredPoints)));
                        if (remainingAmount.f() > 0) {
                            selectGateway();
                        }
                    } else {
                        // The cap value is sent before the error, so the view can reset the field
                        // to the maximum points.
                        eventLiveData.r(
                                new StatusData(UiEvent.SET_POINTS,
                                        String.valueOf(pointsRequired)));
                        eventLiveData.r(
                                new StatusData(UiEvent.LESS_TXN_AMOUNT_ERROR,
                                        ApiConfig.instance.getContext().getString(StringIds.AMOUNT_ERROR)));
                        remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - pointsRequired));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - pointsRequired));
                    }
                } else if (enteredPoints == amountPending) {
                    if (enteredPoints <= pointsRequired) {
                        pointsInput.r(amount);
                        remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - enteredPoints));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - enteredPoints));
                        remainingAmount.r(Double.parseDouble(AppUtils.formatTwoDecimals(amountPending - enteredPoints)));
                        if (remainingAmount.f() == 0) {
                            disableGateway();
                        }
                    } else {
                        eventLiveData.r(
                                new StatusData(UiEvent.SET_POINTS,
                                        String.valueOf(pointsRequired)));
                        remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - pointsRequired));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - pointsRequired));
                        remainingAmount.r(Double.parseDouble(AppUtils.formatTwoDecimals(amountPending - pointsRequired)));
                    }
                } else {
                    pointsInput.r(String.valueOf(AppUtils.formatTwoDecimals(amountPending)));
                    eventLiveData.r(
                            new StatusData(UiEvent.LESS_TXN_AMOUNT_ERROR,
                                    ApiConfig.instance.getContext().getString(StringIds.LESS_POINTS_AMOUNT)));
                }
            } else {
                if (enteredPoints < cartTotal) {
                    if (enteredPoints <= pointsRequired) {
                        remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - enteredPoints));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - enteredPoints));
                        remainingAmount.r(Double.parseDouble(AppUtils.formatTwoDecimals(cartTotal - enteredPoints)));
                        gatewayOverlayVisibility.r(View.GONE);
                        walletOverlayVisibility.r(View.GONE);

                        if (remainingAmount.f() > 0) {
                            selectGateway();
                        }
                    } else {
                        eventLiveData.r(
                                new StatusData(UiEvent.SET_POINTS,
                                        String.valueOf(pointsRequired)));
                        eventLiveData.r(
                                new StatusData(UiEvent.LESS_TXN_AMOUNT_ERROR,
                                        ApiConfig.instance.getContext().getString(StringIds.AMOUNT_ERROR)));
                        remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - pointsRequired));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - pointsRequired));
                    }
                } else if (enteredPoints == cartTotal) {
                    if (enteredPoints <= pointsRequired) {
                        remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - enteredPoints));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - enteredPoints));
                        walletOverlayVisibility.r(View.VISIBLE);
                        gatewayOverlayVisibility.r(View.VISIBLE);
                        fullPaymentOverlayVisibility.r(View.VISIBLE);
                        if ((cartTotal - enteredPoints) == 0) {
                            disableGateway();
                        }
                    } else {
                        eventLiveData.r(
                                new StatusData(UiEvent.LESS_POINT_ERROR,
                                        ApiConfig.instance.getContext().getString(StringIds.AMOUNT_ERROR)));
                        remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - pointsRequired));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - pointsRequired));
                    }
                } else {
                    // When the points would cover the bill anyway, no input is rewritten. Only the
                    // limit is reported, and it is the smaller of the points worth and the bill.
                    if (pointsRequired > cartTotal) {
                        if (pointsRequired > enteredPoints) {
                            eventLiveData.r(
                                    new StatusData(UiEvent.LES_POINT_AMOUNT_ERROR,
                                            AppUtils.formatTwoDecimals(pointsRequired)));
                        } else {
                            eventLiveData.r(
                                    new StatusData(UiEvent.LES_POINT_AMOUNT_ERROR,
                                            AppUtils.formatTwoDecimals(cartTotal)));
                        }
                    } else {
                        // Entries over the bill are cut back to the full points worth, which here
                        // is below the bill.
                        pointsInput.r(AppUtils.formatTwoDecimals(pointsRequired));
                        eventLiveData.r(
                                new StatusData(UiEvent.LESS_TXN_AMOUNT_ERROR,
                                        ApiConfig.instance.getContext().getString(StringIds.AMOUNT_ERROR)));
                        remainingSummary.r(currencyCode + " " + (cartTotal - pointsRequired));
                        payableSummary.r(currencyCode + " " + (cartTotal - pointsRequired));
                    }
                }
            }
        } else {
            // An empty entry restores the payable to the bill, less the wallet if it is selected.
            // That path parses walletInput, so it must hold numeric text then.
            StringBuilder remainingAmount = new StringBuilder();
            if (!walletSelected.f()) {
                remainingAmount.append(currencyCode + " " + AppUtils.formatTwoDecimals(cartDetails.f().getRoundedBillAmount().doubleValue()));
            } else {
                remainingAmount.append(currencyCode + " " + AppUtils.formatTwoDecimals(cartDetails.f().getRoundedBillAmount().doubleValue() -
                        Double.parseDouble(walletInput.f())));
            }
            remainingSummary.r(remainingAmount.toString());
            payableSummary.r(remainingAmount.toString());
            walletOverlayVisibility.r(View.GONE);
        }
        // These run after every entry so the zero-payable state and hint follow the new summary.
        refreshPayableSummary();
        updatePayHint();
    }

    // Recalculates the remaining payable amount for the entered wallet amount
    public void onWalletEntered(String amount) {
        if (!amount.isEmpty()) {
            double enteredWallet = Double.parseDouble(amount);
            if (pointsSelected.f()) {
                double pointsAmount = pointsInput.f() != null && !pointsInput.f().isEmpty() ? Double.parseDouble(pointsInput.f()) : 0;
                double amountPending = Double.parseDouble(AppUtils.formatTwoDecimals(cartDetails.f().getRoundedBillAmount() - pointsAmount));
                // Same shape as onPointsEntered, with the roles swapped. The wallet is checked
                // against the bill minus the points and capped by walletRequired.
                if (enteredWallet < amountPending) {
                    if (enteredWallet <= walletRequired) {
                        remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - enteredWallet));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - enteredWallet));
                        remainingAmount.r(Double.parseDouble(AppUtils.formatTwoDecimals(amountPending - enteredWallet)));
                        if (remainingAmount.f() > 0) {
                            selectGateway();
                        }
                        pointsOverlayVisibility.r(View.GONE);
                        gatewayOverlayVisibility.r(View.GONE);
                    } else {
                        eventLiveData.r(
                                new StatusData(UiEvent.LESS_POINT_ERROR,
                                        ApiConfig.instance.getContext().getString(StringIds.WALLET_AMOUNT_ERROR)));
                        eventLiveData.r(
                                new StatusData(UiEvent.SET_WALLET_AMOUNT,
                                        AppUtils.formatTwoDecimals(walletRequired)));
                        remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - walletRequired));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - walletRequired));
                        remainingAmount.r(Double.parseDouble(AppUtils.formatTwoDecimals(amountPending - walletRequired)));
                    }
                } else if (enteredWallet == amountPending) {
                    if (enteredWallet <= walletRequired) {
                        remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - enteredWallet));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - enteredWallet));
                        remainingAmount.r(Double.parseDouble(AppUtils.formatTwoDecimals(amountPending - enteredWallet)));

                        if (remainingAmount.f() == 0) {
                            disableGateway();
                        }
                    } else {
                        eventLiveData.r(
                                new StatusData(UiEvent.SET_WALLET_AMOUNT,
                                        AppUtils.formatOneDecimal(walletRequired)));
                        remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - walletRequired));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(amountPending - walletRequired));
                        remainingAmount.r(Double.parseDouble(AppUtils.formatTwoDecimals(amountPending - walletRequired)));
                    }
                } else {
                    // A wallet entry above the amount pending is replaced by the amount pending,
                    // and the summary shows zero.
                    walletInput.r(AppUtils.formatTwoDecimals(amountPending));
                    eventLiveData.r(
                            new StatusData(UiEvent.LESS_WALLET_AMOUNT_ERROR,
                                    ApiConfig.instance.getContext().getString(StringIds.LESS_WALLET_AMOUNT)));
                    remainingSummary.r(currencyCode + " " + "0.00");
                    payableSummary.r(currencyCode + " " + "0.00");
                }
            } else {
                if (enteredWallet < cartTotal) {
                    if (enteredWallet <= walletRequired) {
                        // Points are subtracted here even though they are not selected. A null or
                        // empty value counts as 0.00.
                        String points = pointsInput.f() == null ? "0.00" : pointsInput.f();
                        String pointsValue = !points.isEmpty() ? points : "0.00";
                        double pending = cartTotal - enteredWallet - Double.parseDouble(pointsValue);
                        remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(pending));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(pending));
                        remainingAmount.r(Double.parseDouble(AppUtils.formatTwoDecimals(pending)));
                        pointsOverlayVisibility.r(View.GONE);
                        gatewayOverlayVisibility.r(View.GONE);
                        if (remainingAmount.f() > 0) {
                            selectGateway();
                        }
                    } else {
                        eventLiveData.r(
                                new StatusData(UiEvent.LESS_WALLET_AMOUNT,
                                        AppUtils.formatOneDecimal(walletRequired)));
                        remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - walletRequired));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - walletRequired));
                        remainingAmount.r(Double.parseDouble(AppUtils.formatTwoDecimals(cartTotal - walletRequired)));
                    }
                } else if (enteredWallet == cartTotal) {
                    if (enteredWallet <= walletRequired) {
                        remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - enteredWallet));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - enteredWallet));
                        remainingAmount.r(Double.parseDouble(AppUtils.formatTwoDecimals(cartTotal - enteredWallet)));

                        // A wallet that pays the whole bill disables the gateway and covers the
                        // other options.
                        if (remainingAmount.f() == 0) {
                            disableGateway();
                            fullPaymentOverlayVisibility.r(View.VISIBLE);
                            pointsOverlayVisibility.r(View.VISIBLE);
                            gatewayOverlayVisibility.r(View.VISIBLE);
                        }
                    } else {
                        walletInput.r(AppUtils.formatOneDecimal(walletRequired));
                        remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - walletRequired));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - walletRequired));
                        remainingAmount.r(Double.parseDouble(AppUtils.formatTwoDecimals(cartTotal - walletRequired)));
                    }
                } else {
                    if (walletRequired > cartTotal) {
                        if (walletRequired > enteredWallet) {
                            eventLiveData.r(
                                    new StatusData(UiEvent.LES_WALLET_AMOUNT_ERROR,
                                            AppUtils.formatTwoDecimals(walletRequired)));
                        } else {
                            eventLiveData.r(
                                    new StatusData(UiEvent.LES_WALLET_AMOUNT_ERROR,
                                            AppUtils.formatTwoDecimals(cartTotal)));
                        }
                    } else {
                        eventLiveData.r(
                                new StatusData(UiEvent.LES_WALLET_AMOUNT_ERROR,
                                        AppUtils.formatTwoDecimals(walletRequired)));
                        remainingSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - walletRequired));
                        payableSummary.r(currencyCode + " " + AppUtils.formatTwoDecimals(cartTotal - walletRequired));
                    }
                }
            }
        } else {
            StringBuilder remainingAmount = new StringBuilder();
            if (!pointsSelected.f()) {
                remainingAmount.append(currencyCode + " " + AppUtils.formatTwoDecimals(cartDetails.f().getRoundedBillAmount().doubleValue()));
            } else {
                // This parses pointsInput with no check, so it must hold numeric text whenever
                // points are selected.
                remainingAmount.append(currencyCode + " " + AppUtils.formatTwoDecimals(cartDetails.f().getRoundedBillAmount().doubleValue() -
                        Double.parseDouble(pointsInput.f())));
            }
            remainingSummary.r(remainingAmount.toString());
            payableSummary.r(remainingAmount.toString());
        }
        refreshPayableSummary();
        updatePayHint();
    }

    public void toggleGatewaySection() {
        // A visible overlay means the option is blocked by another choice, so taps are ignored.
        if (gatewayOverlayVisibility.f() != View.VISIBLE) {
            if (gatewaySelected.f()) {
                if (remainingAmount.f() != null) {
                    // A selected gateway can only be cleared once nothing remains to pay, or when
                    // no remaining amount has been computed yet. While a balance is due, it stays
                    // selected.
                    if (remainingAmount.f() <= 0) {
                        resetGatewaySelection();
                    }
                } else {
                    resetGatewaySelection();
                }
            } else {
                gatewayIcon.r(ToggleState.SELECTED);
                gatewaySelected.r(true);
                resetFullPaymentSelection();
                zeroPayableVisibility.r(View.GONE);
                payableVisibility.r(View.VISIBLE);
            }
            updatePayHint();
        }
    }

    public void toggleFullPaymentSection() {
        if (fullPaymentOverlayVisibility.f() != View.VISIBLE) {
            if (fullPaymentSelected.f()) {
                resetFullPaymentSelection();
                gatewayOverlayVisibility.r(View.GONE);
                walletOverlayVisibility.r(View.GONE);
                pointsOverlayVisibility.r(View.GONE);
            } else {
                // Full payment excludes every other mode. It covers and clears points, wallet and
                // gateway, and shows the zero-payable state.
                fullPaymentIcon.r(ToggleState.SELECTED);
                fullPaymentSelected.r(true);
                gatewayOverlayVisibility.r(View.VISIBLE);
                walletOverlayVisibility.r(View.VISIBLE);
                pointsOverlayVisibility.r(View.VISIBLE);
                resetPointsSelection();
                resetWalletSelection();
                resetGatewaySelection();
                zeroPayableVisibility.r(View.VISIBLE);
                payableVisibility.r(View.GONE);
            }
            updatePayHint();
        }
    }

    public v_2<OrderPaymentInfo> getCartDetails() {
        return cartDetails;
    }

    public void toggleRewardSection() {
        if (pointsOverlayVisibility.f() != View.VISIBLE) {
            // A points value of "0" blocks selection. rewardEligible starts false and is never set
            // true in this class, so eligibility has to come from outside.
            if (pointsSelected.f() != null && pointsValueText.f() != null && !pointsValueText.f().equalsIgnoreCase("0")) {
                if (rewardEligible.f()) {
                    if (pointsSelected.f()) {
                        pointsIcon.r(ToggleState.UNSELECTED);
                        pointsInputVisibility.r(View.GONE);

                        if (walletSelected.f()) {
                            dividerVisibility.r(View.VISIBLE);
                        } else {
                            dividerVisibility.r(View.GONE);
                        }
                        pointsSelected.r(false);
                        pointsInput.r("");
                    } else {
                        pointsIcon.r(ToggleState.SELECTED);
                        pointsInputVisibility.r(View.VISIBLE);
                        dividerVisibility.r(View.VISIBLE);
                        pointsSelected.r(true);

                        // Picking points drops any full-payment or gateway choice. The gateway may
                        // be reselected by applyPointsDetails when a balance remains.
                        resetFullPaymentSelection();

                        resetGatewaySelection();

                        // Usage is tracked only when points are selected, not when they are
                        // deselected.
                        trackPointsUsage(selectedPointsOption.getRewardValue() != null ?
                                selectedPointsOption.getRewardValue().toString() : "");
                    }
                    applyPointsDetails(cartDetails.f(), selectedPointsOption);
                    refreshPayableSummary();
                } else {
                    eventLiveData.r(
                            new StatusData(UiEvent.NOT_ELIGIBLE_FOR_REWARD, ""));
                }
            }
            updatePayHint();
        }
    }
}
