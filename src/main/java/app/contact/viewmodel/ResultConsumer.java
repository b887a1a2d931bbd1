/*
 * Success callback for the contact-info fetch: it hides the normal and global progress, then
 * re-dispatches the result's own type, data and code.
 */
package app.contact.viewmodel;

import app.network3.ApiResult;
import app.util2.ActionType;

import io.reactivex.functions.Consumer;

class ResultConsumer implements Consumer<ApiResult> {
    final ContactUsViewModel viewModel;

    ResultConsumer(ContactUsViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public void accept(ApiResult result) throws Exception {
        // Passing 0 as data makes dispatchEvent post HIDE_PROGRESS rather than LOADING.
        viewModel.dispatchEvent(ActionType.HIDE_PROGRESS, 0, result.code);
        viewModel.dispatchEvent(ActionType.HIDE_GLOBAL_PROGRESS, "", result.code);
        viewModel.dispatchEvent(
                result.type,
                result.data,
                result.code
        );
    }
}
