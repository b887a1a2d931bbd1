/*
 * Error callback for the contact-info fetch that ignores the throwable and posts the view model's
 * generic failure event.
 */
package app.contact.viewmodel;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {
    final ContactUsViewModel viewModel;

    ErrorConsumer(ContactUsViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ContactUsViewModel.showDefaultFailure(viewModel);
    }
}
