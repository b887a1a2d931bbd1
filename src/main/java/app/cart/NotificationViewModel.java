package app.cart;

import app.core.ApiConfig;
import payment.PaymentDataSource;
import app.payment.res.StringIds;
import transaction.TxnReference;
import app.util.Resource2;
import app.util.StatusData;
import app.util.UiEvent;

import Db.a_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

/**
 * Despite the name, load sends the same unblock request as UnblockViewModel but reports into
 * resultState.
 */
public class NotificationViewModel extends ViewModel {

    private v_2<StatusData> retryState = new v_2<>();
    private v_2<Resource2> resultState = new v_2<>();

    private a_2 disposables = new a_2();

    public v_2<Integer> errorVisibility = new v_2<>();
    public v_2<Integer> retryVisibility = new v_2<>();
    public v_2<String> errorMessage = new v_2<>();

    private PaymentDataSource useCase;

    public NotificationViewModel(PaymentDataSource useCase) {
        this.useCase = useCase;
    }

    /**
     * Static accessor so UnblockSuccessConsumer can post into the private resultState.
     */
    static v_2 getResultState(NotificationViewModel viewModel) {
        return viewModel.resultState;
    }

    public void load(int orderId) {
        TxnReference reference = new TxnReference(orderId);
        disposables.c(useCase.isNetworkAvailable().o(connected -> onNetworkChecked(reference, connected)));
    }

    private void onNetworkChecked(TxnReference reference, Boolean connected) throws Exception {

        if (connected) {
            // On success, UnblockSuccessConsumer posts UNBLOCK_SUCCESS; on failure a generic
            // request-failed message is posted.
            disposables.c(useCase.unblock(reference).r(Tb.a_2.b()).l(Cb.a_2.a()).p(new UnblockSuccessConsumer(NotificationViewModel.this), throwable -> onRetryError(throwable)));
        } else {
            // Uses the NO_INTERNET_CONNECTION event, not the snackbar event that UnblockViewModel
            // uses.
            resultState.r(Resource2.ofStatus(UiEvent.NO_INTERNET_CONNECTION, ApiConfig.Companion.getContext().getString(StringIds.no_internet)));
        }

    }

    public v_2<Resource2> getResult() {
        return resultState;
    }

    public v_2<StatusData> getRetryState() {
        return retryState;
    }

    @Override
    public void onCleared() {

        if (disposables != null && !disposables.e()) disposables.a();
        super.onCleared();
    }

    private void onRetryError(Throwable throwable) throws Exception {
        resultState.r(Resource2.fail(ApiConfig.Companion.getContext().getString(StringIds.request_failed)));
    }


    public void retry() {
        // Only signals a retry to the observer; it does not reissue the request itself.
        retryState.r(new StatusData(UiEvent.RETRY, ""));
    }
}
