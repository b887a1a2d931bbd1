package app.cart;

import app.core.ApiConfig;
import payment.PaymentDataSource;
import app.payment.res.StringIds;
import transaction.TxnReference;
import app.util.Resource2;
import app.util.UiEvent;

import Db.a_2;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

/**
 * Runs an unblock request for an order and reports the outcome through result as a Resource2
 * status.
 */
public class UnblockViewModel extends ViewModel {

	private v_2<Resource2> result = new v_2<>();
	private v_2<Integer> progressVisibility = new v_2<>();
	private v_2<Integer> contentVisibility = new v_2<>();
	private a_2 disposables = new a_2();
	private v_2<Resource2> resultState = new v_2<>();
	private v_2<Boolean> loading = new v_2<>(false);
	private PaymentDataSource useCase;

	public UnblockViewModel(PaymentDataSource useCase) {
		this.useCase = useCase;
		progressVisibility.r(View.GONE);
		contentVisibility.r(View.VISIBLE);
	}

	public void unblock(int orderId) {
		TxnReference reference = new TxnReference(orderId);
		// The network check runs first; the unblock call is only subscribed once connectivity is
		// reported.
		disposables.c(useCase.isNetworkAvailable().o(connected -> onNetworkChecked(reference, connected)));
	}

	private void onNetworkChecked(TxnReference reference, Boolean connected) throws Exception {

		if (connected) {
			// Both subscriptions go into disposables, so onCleared cancels any request still in
			// flight.
			disposables.c(useCase.unblock(reference).r(Tb.a_2.b()).l(Cb.a_2.a()).p(response -> onUnblockResult(response), throwable -> onUnblockError(throwable)));
		} else {
			// When offline, no request is made; the UI gets the no-internet snackbar event
			// instead.
			result.r(Resource2.ofStatus(UiEvent.NO_INTERNET_SNAKEBAR, ApiConfig.Companion.getContext().getString(StringIds.no_internet)));
		}

	}

	public v_2<Resource2> getResult() {
		return result;
	}

	public v_2<Integer> getProgressVisibility() {
		return progressVisibility;
	}

	public v_2<Integer> getContentVisibility() {
		return contentVisibility;
	}

	/**
	 * Both branches hide progress; true shows the content and false hides it.
	 */
	public void setLoading(boolean isLoading) {
		if (isLoading) {
			contentVisibility.r(View.VISIBLE);
			progressVisibility.r(View.GONE);
		} else {
			contentVisibility.r(View.GONE);
			progressVisibility.r(View.GONE);
		}
	}

	private void onUnblockResult(Resource2 response) throws Exception {

		result.r(Resource2.ofStatus(UiEvent.UNBLOCK_SUCCESS, response));

	}

	private void onUnblockError(Throwable throwable) throws Exception {

		result.r(Resource2.fail(ApiConfig.Companion.getContext().getString(StringIds.request_failed)));
	}

	@Override
	public void onCleared() {
		// Only disposes once; disposing an already disposed container is skipped.
		if (disposables != null && !disposables.e()) disposables.a();
		super.onCleared();
	}

	public void showProgress() {
		progressVisibility.r(View.VISIBLE);
		contentVisibility.r(View.GONE);
	}
}
