/*
 * Requests removal of a card for an order once a permission check passes, and publishes the
 * outcome on result. That outcome is UNBLOCK_SUCCESS wrapping the response, a generic
 * request_failed message on error, or NO_INTERNET_SNAKEBAR when the check is false. A pair of
 * visibility LiveData fields keeps progress and content opposite to each other through setLoading
 * and showProgress. All subscriptions go into one composite that is disposed in onCleared.
 */
package app.cart;

import app.injection4.ApiConfig;
import payment.PaymentDataSource;
import app.payment.res.StringIds;
import transaction.TxnReference;
import app.util.Resource2;
import app.util.UiEvent;

import io.reactivex.disposables.CompositeDisposable;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UnblockViewModel extends ViewModel {

	private MutableLiveData<Resource2> result = new MutableLiveData<>();
	private MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
	private MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
	private CompositeDisposable disposables = new CompositeDisposable();
	private MutableLiveData<Resource2> resultState = new MutableLiveData<>();
	private MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
	private PaymentDataSource useCase;

	public UnblockViewModel(PaymentDataSource useCase) {
		this.useCase = useCase;
		// The initial state shows content with progress hidden, matching setLoading(false).
		progressVisibility.setValue(View.GONE);
		contentVisibility.setValue(View.VISIBLE);
	}

	public void unblock(int orderId) {
		TxnReference reference = new TxnReference(orderId);
		// The permission subscription is stored in the composite, and the removal call happens
		// only inside its callback.
		disposables.add(useCase.hasPermission().subscribe(connected -> onNetworkChecked(reference, connected)));
	}

	private void onNetworkChecked(TxnReference reference, Boolean connected) throws Exception {

		if (connected) {
			// The io scheduler performs the request and the main thread receives the result, since
			// result.setValue must run there.
			disposables.add(useCase.removeCard(reference).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onUnblockResult(response), throwable -> onUnblockError(throwable)));
		} else {
			result.setValue(Resource2.ofStatus(UiEvent.NO_INTERNET_SNAKEBAR, ApiConfig.Companion.getContext().getString(StringIds.no_internet)));
		}

	}

	public MutableLiveData<Resource2> getResult() {
		return result;
	}

	public MutableLiveData<Integer> getProgressVisibility() {
		return progressVisibility;
	}

	public MutableLiveData<Integer> getContentVisibility() {
		return contentVisibility;
	}

	/**
	 * True shows progress and hides the content; false hides progress and shows the content.
	 */
	public void setLoading(boolean isLoading) {
		if (isLoading) {
			contentVisibility.setValue(View.GONE);
			progressVisibility.setValue(View.VISIBLE);
		} else {
			contentVisibility.setValue(View.VISIBLE);
			progressVisibility.setValue(View.GONE);
		}
	}

	private void onUnblockResult(Resource2 response) throws Exception {

		result.setValue(Resource2.ofStatus(UiEvent.UNBLOCK_SUCCESS, response));

	}

	private void onUnblockError(Throwable throwable) throws Exception {

		// Any throwable maps to the same message, and its details are dropped.
		result.setValue(Resource2.fail(ApiConfig.Companion.getContext().getString(StringIds.request_failed)));
	}

	@Override
	public void onCleared() {
		if (disposables != null && !disposables.isDisposed()) disposables.dispose();
		super.onCleared();
	}

	public void showProgress() {
		// Reaches the same end state as setLoading(true), but progress is shown before content is
		// hidden. An observer reacting to progress therefore briefly sees both visible.
		progressVisibility.setValue(View.VISIBLE);
		contentVisibility.setValue(View.GONE);
	}
}
