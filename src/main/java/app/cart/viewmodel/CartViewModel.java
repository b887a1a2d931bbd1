package app.cart.viewmodel;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cart.remote.CartApiUseCase;
import cart.remote.CartDataSource;
import cart.remote.CartHelper;

/**
 * The cart's state as its layouts bind it (cart header, bill details, coupon row, delivery
 * address), built from the cart use case, the local cart store and the cart helper. Each value
 * is a LiveData the bindings observe; visibilities hold View constants.
 */
public class CartViewModel extends ViewModel {
    private final CartApiUseCase cartRepository;
    private final CartDataSource dataSource;
    private final CartHelper handler;

    // Cart header and summary
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<Integer> itemCount = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<Integer> totalCount = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<Integer> quantity = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<Integer> subtotal = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<Integer> discount = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<Integer> shipping = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<Integer> total = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<Integer> visibility = new MutableLiveData<>(View.VISIBLE);
    public final MutableLiveData<Integer> loading = new MutableLiveData<>(View.GONE);
    private final MutableLiveData<Integer> emptyState = new MutableLiveData<>(View.GONE);

    // Counts shown on the summary header
    public final MutableLiveData<Integer> bagCount = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<Integer> cartCount = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<Integer> couponCount = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<Integer> orderCount = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<String> promoMessage = new MutableLiveData<>();

    // Bill details
    public final MutableLiveData<String> billTotalLabel = new MutableLiveData<>();
    public final MutableLiveData<String> taxLabel = new MutableLiveData<>();
    public final MutableLiveData<Integer> grandTotal = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<Integer> discountTextVisibility = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<Integer> showCount = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<Integer> cartQuantityLiveData = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<String> cartMessage = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> footerText = new MutableLiveData<>();
    public final MutableLiveData<Integer> noteVisibility = new MutableLiveData<>(View.GONE);
    public final MutableLiveData<Integer> priceVisibility = new MutableLiveData<>(View.VISIBLE);

    // Coupon
    public final MutableLiveData<String> couponLabelText = new MutableLiveData<>();
    public final MutableLiveData<Integer> couponTextVisibility = new MutableLiveData<>(View.GONE);
    private final MutableLiveData<Boolean> couponSwitch = new MutableLiveData<>(false);
    private final MutableLiveData<String> couponSummary = new MutableLiveData<>();
    private final MutableLiveData<String> titleText = new MutableLiveData<>();

    // Store and delivery address
    public final MutableLiveData<String> storeName = new MutableLiveData<>();
    public final MutableLiveData<String> deliveryAddressText = new MutableLiveData<>();
    public final MutableLiveData<String> deliveryCityText = new MutableLiveData<>();
    public final MutableLiveData<String> deliveryEstimateText = new MutableLiveData<>();
    public final MutableLiveData<Integer> addressIndex = new MutableLiveData<>(0);

    public CartViewModel(CartApiUseCase cartRepository, CartDataSource dataSource, CartHelper handler) {
        this.cartRepository = cartRepository;
        this.dataSource = dataSource;
        this.handler = handler;
    }

    public LiveData<Integer> getEmptyState() {
        return emptyState;
    }

    public MutableLiveData<Boolean> getCouponSwitch() {
        return couponSwitch;
    }

    public LiveData<String> getCouponSummary() {
        return couponSummary;
    }

    public LiveData<String> getTitleText() {
        return titleText;
    }

    /**
     * The coupon row was tapped. The coupon list is a screen of its own; no screen of this tree
     * observes this view model for it, so nothing more happens here.
     */
    public void onCouponClicked() {
    }

    /**
     * Takes the applied coupon off: its label, summary and discount row are cleared; with
     * resetSwitch the coupon switch is turned off too.
     */
    public void removeCoupon(boolean resetSwitch) {
        couponLabelText.setValue(null);
        couponSummary.setValue(null);
        couponTextVisibility.setValue(View.GONE);
        discountTextVisibility.setValue(View.GONE);
        if (resetSwitch) {
            couponSwitch.setValue(false);
        }
    }

    /** The coupon switch follows the user; switching it off removes the coupon. */
    public void onCouponSwitchChanged(CompoundButton buttonView, boolean checked) {
        couponSwitch.setValue(checked);
        if (!checked) {
            removeCoupon(false);
        }
    }

    /**
     * "Change" on the delivery address row. The address list is a screen of its own; no screen of
     * this tree observes this view model for it, so nothing more happens here.
     */
    public void onAddressChangeClick() {
    }
}
