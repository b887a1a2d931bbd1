/*
 * Runs a card-removal request for an order after a permission check and reports the outcome
 * through resultState. Success is wrapped as UNBLOCK_SUCCESS by a separate consumer, a failure
 * becomes a generic request_failed message, and a false check yields NO_INTERNET_CONNECTION. retry
 * only publishes a RETRY event on retryState and leaves any reload to its observer.
 */
package app.cart;

import app.injection4.ApiConfig;
import payment.PaymentDataSource;
import app.payment.res.StringIds;
import transaction.TxnReference;
import app.util.Resource2;
import app.util.StatusData;
import app.util.UiEvent;

import io.reactivex.disposables.CompositeDisposable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NotificationViewModel extends ViewModel {

    private MutableLiveData<StatusData> retryState = new MutableLiveData<>();
    private MutableLiveData<Resource2> resultState = new MutableLiveData<>();

    private CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> retryVisibility = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    private PaymentDataSource useCase;

    public NotificationViewModel(PaymentDataSource useCase) {
        this.useCase = useCase;
    }

    /**
     * Package-private raw accessor that lets UnblockSuccessConsumer, a separate class, write to
     * the private resultState.
     */
    static MutableLiveData getResultState(NotificationViewModel viewModel) {
        return viewModel.resultState;
    }

    public void load(int orderId) {
        TxnReference reference = new TxnReference(orderId);
        disposables.add(useCase.hasPermission().subscribe(connected -> onNetworkChecked(reference, connected)));
    }

    private void onNetworkChecked(TxnReference reference, Boolean connected) throws Exception {

        if (connected) {
            // The request runs on the io scheduler and results arrive on the main thread, which
            // setValue requires. The inner subscription joins the same composite, so onCleared
            // cancels it too.
            disposables.add(useCase.removeCard(reference).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UnblockSuccessConsumer(NotificationViewModel.this), throwable -> onRetryError(throwable)));
        } else {
            resultState.setValue(Resource2.ofStatus(UiEvent.NO_INTERNET_CONNECTION, ApiConfig.Companion.getContext().getString(StringIds.no_internet)));
        }

    }

    public MutableLiveData<Resource2> getResult() {
        return resultState;
    }

    public MutableLiveData<StatusData> getRetryState() {
        return retryState;
    }

    @Override
    public void onCleared() {

        if (disposables != null && !disposables.isDisposed()) disposables.dispose();
        super.onCleared();
    }

    private void onRetryError(Throwable throwable) throws Exception {
        // The throwable is not inspected, so every failure shows the same message.
        resultState.setValue(Resource2.fail(ApiConfig.Companion.getContext().getString(StringIds.request_failed)));
    }


    public void retry() {
        // The message is empty, so observers act on the RETRY event alone.
        retryState.setValue(new StatusData(UiEvent.RETRY, ""));
    }
}
