/*
 * Builds the cart-area ViewModels, handing each one the same PaymentDataSource and choosing the
 * class through isAssignableFrom checks in a fixed order.
 */
package app.cart;

import payment.PaymentDataSource;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private PaymentDataSource repository;


    /**
     * Any argument that is not a PaymentDataSource, including null, leaves repository null, and
     * every ViewModel created afterwards receives null.
     */
    public ViewModelFactory(Object _repo) {
        if (_repo instanceof PaymentDataSource) {
            this.repository = (PaymentDataSource) _repo;
        }

    }

	@NonNull
	@Override
	public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

		// The checks run in order, so asking for a supertype such as ViewModel.class matches here
		// first and returns an UnblockViewModel.
		if (modelClass.isAssignableFrom(UnblockViewModel.class)) {

			return (T) new UnblockViewModel(repository);
		} else if (modelClass.isAssignableFrom(DashboardViewModel.class)) {

			return (T) new DashboardViewModel(repository);
		} else if (modelClass.isAssignableFrom(CartViewModel.class)) {

			return (T) new CartViewModel(repository);
		} else if (modelClass.isAssignableFrom(NotificationViewModel.class)) {

			return (T) new NotificationViewModel(repository);
		} else {
			throw new IllegalArgumentException("Unknown ViewModel class");
		}

	}


}
