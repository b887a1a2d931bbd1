/*
 * Receives the card-removal response and posts it to NotificationViewModel's result state wrapped
 * as UNBLOCK_SUCCESS, going through the package-private static accessor.
 */
package app.cart;

import app.util.Resource2;
import app.util.UiEvent;

import io.reactivex.functions.Consumer;

class UnblockSuccessConsumer implements Consumer<Resource2> {
	final NotificationViewModel viewModel;

	UnblockSuccessConsumer(NotificationViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(Resource2 response) throws Exception {
		NotificationViewModel.getResultState(viewModel).setValue(Resource2.ofStatus(UiEvent.UNBLOCK_SUCCESS, response));
	}
}
