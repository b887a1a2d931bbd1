/*
 * Holds the data-binding state of a cart screen (visibility flags, a message and a formatted
 * total) and also acts as a java.util.Observable that sends values to its observers. viewOrder
 * registers this object with CartPresenter, and values the presenter delivers come back through
 * accept(), which relays them unchanged. fetchCart asks OrderHistoryLoader for the current order.
 * A 200 response publishes CURRENT_ORDER, and a 401 starts an auth refresh whose success callback
 * leads back to fetchCart. A call failure or a refresh failure publishes CURRENT_ORDER_FAILED.
 * Every notifyObservers call comes after setChanged, because Observable sends nothing otherwise.
 */
package app.cart.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.cart3.CartPresenter;
import app.core.OrderApp;
import app.network3.StatusPayload;
import api.result.OrderHistoryLoader;
import app.res.ResourceIdBlockL;
import app.util2.ActionType;
import app.util2.AppUtils;
import app.util2.Logger2;

import com.telterio.core.utils.network.ServiceCallbackWithModel;
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback;
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager;
import com.telterio.order.cart.data.repository.CartHandlerInterface;
import com.telterio.order.order_history.data.model.res.TransactionModel;

import java.util.Observable;

import retrofit2.Response;
import io.reactivex.disposables.CompositeDisposable;

public class CartViewModel3 extends Observable implements CartHandlerInterface {

  /**
   * Start state: cartVisibility and emptyStateVisibility are VISIBLE, every other visibility flag
   * is GONE, and both strings hold null until set.
   */
  private ObservableField<String> cartTotal = new ObservableField<>();
  private ObservableField<String> cartMessage = new ObservableField<>();
  private ObservableInt cartVisibility = new ObservableInt(View.VISIBLE);
  private ObservableInt checkoutVisibility = new ObservableInt(View.GONE);
  private ObservableInt loadingVisibility = new ObservableInt(View.GONE);
  private ObservableInt itemVisibility = new ObservableInt(View.GONE);
  private ObservableInt errorVisibility = new ObservableInt(View.GONE);
  private ObservableInt buttonVisibility = new ObservableInt(View.GONE);
  private ObservableInt emptyStateVisibility = new ObservableInt(View.VISIBLE);
  private ObservableInt retryVisibility = new ObservableInt(View.GONE);
  private CompositeDisposable repository;

  /**
   * Subscriber for the Wi-Fi check in reloadCart. Boolean.TRUE.equals treats false and null alike,
   * so only a true result calls fetchCart again.
   */
  private void onRefreshResult(Boolean isSuccess) throws Exception {
    if (Boolean.TRUE.equals(isSuccess)) fetchCart();
  }

  static void onOrderSuccess(CartViewModel3 viewModel3, TransactionModel model) {
    viewModel3.publishOrder(model);
  }

  static void onUnauthorized(CartViewModel3 viewModel3) {
    viewModel3.fetchWithAuthRefresh();
  }

  /**
   * Publishes CURRENT_ORDER with the model. If publishing throws, for example inside an observer,
   * the catch publishes CURRENT_ORDER_FAILED with the localized error text instead and records the
   * exception in Logger2 and Crashlytics.
   */
  private void publishOrder(TransactionModel model) {
    try {
      setChanged();
      notifyObservers(new StatusPayload(ActionType.CURRENT_ORDER, model));
    } catch (Exception ex) {
      setChanged();
      notifyObservers(new StatusPayload(ActionType.CURRENT_ORDER_FAILED,
              OrderApp.appContext.getString(ResourceIdBlockL.currentOrderError)));
      Logger2.log(CartViewModel3.class.getName(), ex.getMessage());
      com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(ex.getMessage());
      com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
    }
  }

  /**
   * On 401, the auth refresh runs first. Success goes back through reloadCart(), which checks the
   * network connection before fetching again, and failure sends CURRENT_ORDER_FAILED.
   */
  private void fetchWithAuthRefresh() {
      // getRepository() is read at this point, so with no assigned repository the manager gets a
      // new CompositeDisposable that this object keeps no reference to.
      new AuthRefreshManager("FROM_ORDER_AUTH", getRepository(), new AuthRefreshCallback() {
          @Override
          public void onRefreshFailure() {
              setChanged();
              notifyObservers(new StatusPayload(ActionType.CURRENT_ORDER_FAILED,
                      OrderApp.appContext.getString(ResourceIdBlockL.currentOrderError)));
          }

          @Override
          public void onRefreshSuccess() {
              reloadCart();
          }
      });
  }

  private void logDebug(String message) {
    Logger2.log("cartdebug", message);
  }

  public void setButtonVisibility(int visibility) {
    this.buttonVisibility.set(visibility);
  }

  public ObservableInt getEmptyStateVisibility() {
    return emptyStateVisibility;
  }

  /**
   * Sets this object as the presenter's delivery handler before startCart, so whatever the
   * presenter delivers reaches accept() and then the observers. startCart is always called with
   * true here.
   */
  public void viewOrder(int storeIdDb, boolean showModifyDialog) {
    CartPresenter.getInstance().setDeliveryHandler(this);
    logDebug("VIEW_ORDER getCartDBData form CartSnackbarViewModel");
    CartPresenter.getInstance().startCart(storeIdDb, true);
  }

  /**
   * Without an assigned repository, a new CompositeDisposable is returned on every call, and it is not stored.
   */
  public CompositeDisposable getRepository() {
    return this.repository != null ? this.repository : new CompositeDisposable();
  }

  public void reloadCart() {
    // The Wi-Fi check completes asynchronously and its result goes to onRefreshResult, so
    // fetchCart runs later, and only when the check emits true.
    AppUtils.isWifiConnectedAsync().subscribe(this::onRefreshResult);
  }

  public void fetchCart() {
      // A null response publishes nothing. A 200 casts the body to TransactionModel and publishes
      // it, and a 401 starts fetchWithAuthRefresh. Any other code, such as 404 or 500, is dropped
      // without notifying observers.
      OrderHistoryLoader.fetchCurrentOrder(new ServiceCallbackWithModel() {
          @Override
          public void onSuccess(Response<? extends Object> retrofitResponse) {
              if (retrofitResponse != null) {
                  switch (retrofitResponse.code()) {
                      case 200 -> onOrderSuccess(CartViewModel3.this, (TransactionModel) retrofitResponse.body());
                      case 401 -> onUnauthorized(CartViewModel3.this);
                      default -> {
                          // other status codes are ignored
                          break;
                      }
                  }
              }
          }

          @Override
          public void onFailure(Throwable throwable) {
              setChanged();
              notifyObservers(new StatusPayload(ActionType.CURRENT_ORDER_FAILED,
                      OrderApp.appContext.getString(ResourceIdBlockL.currentOrderError)));
          }
      });
  }

  public ObservableInt getErrorVisibility() {
    return errorVisibility;
  }

  /**
   * Shows the item area and hides the checkout, loading and cart views. The error, button,
   * empty-state and retry flags keep their current values.
   */
  public void resetVisibility() {
    setItemVisibility(View.VISIBLE);
    setCheckoutVisibility(View.GONE);
    setLoadingVisibility(View.GONE);
    setCartVisibility(View.GONE);
  }

  public ObservableField<String> getCartMessage() {
    return cartMessage;
  }

  public void setCartMessage(String cartMessage) {
    this.cartMessage.set(cartMessage);
  }

  public ObservableInt getButtonVisibility() {
    return buttonVisibility;
  }

  public ObservableInt getItemVisibility() {
    return itemVisibility;
  }

  public void setItemVisibility(int itemVisibility) {
    this.itemVisibility.set(itemVisibility);
  }

  public ObservableInt getCheckoutVisibility() {
    return checkoutVisibility;
  }

  public void setCheckoutVisibility(int visibility) {
    this.checkoutVisibility.set(visibility);
  }

  public ObservableInt getLoadingVisibility() {
    return loadingVisibility;
  }

  public void setLoadingVisibility(int visibility) {
    this.loadingVisibility.set(visibility);
  }

  public ObservableInt getCartVisibility() {
    return cartVisibility;
  }

  public void setCartVisibility(int visibility) {
    this.cartVisibility.set(visibility);
  }

  public void setEmptyStateVisibility(int visibility) {
    this.emptyStateVisibility.set(visibility);
  }

  public void setErrorVisibility(int visibility) {
    this.errorVisibility.set(visibility);
  }

  public ObservableField<String> getCartTotal() {
    return cartTotal;
  }

  /**
   * Null or empty input sets "0.00". Otherwise the trimmed text is split on single spaces, and
   * three or more parts, such as "Rs 1 000", are shown as the raw input.
   */
  public void formatCartTotal(String totalAmount) {
    if (totalAmount != null && !totalAmount.isEmpty()) {
      String[] costArray = totalAmount.trim().split(" ");
      // A single token is split by character class: letters and ₹ form the symbol, and digits and
      // dots form the amount. "₹120.5" gives "₹ " plus formatPrice(120.5). "120" has no symbol and
      // leaves cartTotal unchanged, as does a symbol with no digits.
      if (costArray.length == 1) {
        String currencySymbol = costArray[0].replaceAll("[^A-Za-z₹]", "");
        String cost = costArray[0]
                .replaceAll("[^0-9.]", "");
        if (!(currencySymbol.isEmpty() || cost.isEmpty())) {
          try {
            cartTotal.set(currencySymbol + " "+ AppUtils.formatPrice(Double.parseDouble(cost)));
          } catch (NumberFormatException e) {
            e.printStackTrace();
            cartTotal.set(totalAmount);
          }
        }
      }
      else if (costArray.length == 2) {
        // Two tokens are read as symbol, then amount: "USD 99.9" gives "USD " plus
        // formatPrice(99.9). A symbol of "null", in any case, gives just a leading space before
        // the price. An amount that cannot be parsed falls back to the raw input.
        String currencySymbol = costArray[0];
        String cost = costArray[1];
        if (null == currencySymbol || currencySymbol.isEmpty() || currencySymbol.equalsIgnoreCase("null")) {
          try {
            cartTotal.set(" "+ AppUtils.formatPrice(Double.parseDouble(cost)));
          } catch (NumberFormatException e) {
            e.printStackTrace();
            cartTotal.set(totalAmount);
          }
        } else {
          try {
            cartTotal.set(currencySymbol + " " + AppUtils.formatPrice(Double.parseDouble(cost)));
          } catch (NumberFormatException e) {
            e.printStackTrace();
            cartTotal.set(totalAmount);
          }
        }
      } else cartTotal.set(totalAmount);
    } else cartTotal.set("0.00");
  }

  /**
   * Relays any value from the presenter to observers unchanged, with setChanged first so the
   * notification is not skipped.
   */
  @Override
  public void accept(Object value) {
    setChanged();
    notifyObservers(value);
  }
}
