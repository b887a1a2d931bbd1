/*
 * Implements the cart repository's remote-data contract by forwarding each call to CartRemoteApi.
 * It returns each resulting Single without subscribing, so threading and disposal are left to the
 * caller. Every call passes the current language code and a credential read from AppPreferences
 * when the method runs. Most calls use getToken(), while fetchCart, fetchCartSummary, placeOrder
 * and fetchJsonPayload pass the accessToken field. Several methods choose a secured or unsecured
 * endpoint from AppUtils.isLoggedIn(), and two of them return null instead of a Single for
 * logged-out users.
 */
package app.cart.remote;

import app.util2.AppUtil2;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.order.cart.data.datasource.remote.CartRemoteApi;
import com.telterio.order.cart.data.model.CartInitiateModel;
import com.telterio.order.cart.data.model.CartItem;
import com.telterio.order.cart.data.model.CouponRedeemReqModel;
import com.telterio.order.cart.data.model.PlaceOrderRequest;
import com.telterio.order.cart.data.model.RewardWorthModel;
import com.telterio.order.cart.data.model.SaveCarNumberRequest;
import com.telterio.order.cart.data.model.ScanItemModel;
import com.telterio.order.cart.data.model.cart.BlockRequest;
import com.telterio.order.cart.data.model.cart.CreateOrderRequest;
import com.telterio.order.cart.data.model.cart.GetCartRequest;
import com.telterio.order.cart.data.model.cart.UnblockRequest;
import com.telterio.order.cart.data.model.cart.VerifyPaymentRequest;
import com.telterio.order.cart.data.repository.CartRepo;
import com.telterio.order.order_history.data.model.req.SaveRatingRequest;
import com.telterio.order.stores.allstores.data.model.AllStoreReq;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Single;

import retrofit2.Response;

import app.util2.AppUtils;

/**
 * The injected API is its only state, and nothing is cached, so each returned Single issues a
 * fresh request when it is subscribed.
 */
public class CartRemoteDataSource implements CartRepo.CartRemoteData {

    /**
     * Set once in the constructor and not reassigned in this class; a null value here would fail
     * on the first call.
     */
    private CartRemoteApi cartApi;

    public CartRemoteDataSource(CartRemoteApi cartApi) {
        this.cartApi = cartApi;
    }

    @Override
    public Single<Response<JsonObject>> fetchStores(double latitude, double longitude, AllStoreReq request) {
        // The secured and unsecured store endpoints take identical arguments and differ only in
        // route. Page and page size come from request, while the coordinates are passed separately
        // from it.
        if (AppUtils.isLoggedIn()) {
            return cartApi.getStoreAndBrandDetails(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), request.getPage(), request.getPageSize(), latitude, longitude, "");
        } else {
            return cartApi.getStoreAndBrandUnsecDetails(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), request.getPage(), request.getPageSize(), latitude, longitude, "");
        }
    }

    /**
     * The id is forwarded as given, with no range or sign check.
     */
    @Override
    public Single<Response<JsonObject>> fetchCart(int id) {
        if (AppUtils.isLoggedIn()) {
            // Only the access token is passed here, with no token-type prefix, in both branches.
            return cartApi.getStore(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().accessToken, id);
        } else {
            return cartApi.getUnsecStore(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().accessToken, id);
        }
    }

    @Override
    public Single<Response<JsonObject>> saveRating(SaveRatingRequest request) {
        // Sent the same way whether or not a user is logged in, always with the getToken() header.
        return cartApi.saveRating(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), request);
    }

    @Override
    public Single<Response<JsonObject>> redeemReward(RewardWorthModel model) {
        // The reward model becomes the request body of the viewOrderDetail call.
        return cartApi.viewOrderDetail(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), model);
    }

    @Override
    public Single<Response<JsonObject>> fetchProductDetails(String slugName,String ptype) {
        // Boolean.TRUE.equals treats any result other than true, including null, as logged out,
        // which selects getUnsecCoupon.
        if(Boolean.TRUE.equals(AppUtils.isLoggedIn()))
            return cartApi.getCoupon(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), slugName,ptype);
        else
            return cartApi.getUnsecCoupon(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), slugName,ptype);
    }

    @Override
    public Single<Response<JsonObject>> fetchCouponDetails(String id) {
        // When logged out this returns null rather than a Single, so a caller that subscribes
        // without checking throws NullPointerException. When logged in, the id goes to
        // payAtOutlet.
        if(AppUtils.isLoggedIn())
            return cartApi.payAtOutlet(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), id);
        else
            return null;
    }

    @Override
    public Single<Response<JsonObject>> createOrder(CreateOrderRequest request) {
        return cartApi.createOrder(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), request);
    }

    @Override
    public Single<Response<JsonObject>> unblockCart(UnblockRequest request) {
        // Counterpart of blockCart: the request goes as the body of unBlockPoint, while blockCart
        // uses blockPoint.
        return cartApi.unBlockPoint(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), request);

    }

    /**
     * Takes no arguments, so the request is identified only by the language code and the token.
     */
    @Override
    public Single<Response<JsonObject>> fetchCartSummary() {
        // Passes only the access token, with no token-type prefix.
        return cartApi.unBlockRewardApi(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().accessToken);
    }

    @Override
    public Single<Response<JsonObject>> fetchCartCount() {
        // Sends no body, only language and token, and returns whatever the getCarPlateNumbers call
        // yields.
        return cartApi.getCarPlateNumbers(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken());
    }

    @Override
    public Single<Response<JsonObject>> clearCart() {
        // Argument order here is token first, then language code, the reverse of every other call
        // in this class; swapping them would put each value in the other's slot.
        return cartApi.getDeliveryAddresses(AppPreferences.INSTANCE.getPrefModel().getToken(), AppUtil2.getLanguageCode());
    }

    @Override
    public Single<Response<JsonObject>> blockCart(BlockRequest request) {
        return cartApi.blockPoint(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), request);
    }

    @Override
    public Single<Response<JsonObject>> redeemCoupon(CouponRedeemReqModel model) {
        return cartApi.redeemCoupon(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), model);
    }

    @Override
    public Single<Response<JsonObject>> updateCartItem(CartItem item) {
        // Uses the same add-item endpoints as CartApiCalls.addItemToCart, but returns the raw
        // JsonObject Single with no mapping step or subscription.
        if (AppUtils.isLoggedIn()) {
            return cartApi.addItemINCart(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), item);

        } else {
            return cartApi.addItemUnsecINCart(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), item);

        }
    }

    @Override
    public Single<Response<JsonObject>> placeOrder(PlaceOrderRequest request) {
        // Passes only the access token, with no token-type prefix.
        return cartApi.orderPlace(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().accessToken, request);
    }

    @Override
    public Single<Response<JsonObject>> verifyPayment(VerifyPaymentRequest request) {
        return cartApi.verifyPayment(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), request);

    }

    @Override
    public Single<Response<JsonObject>> initiateCart(CartInitiateModel model) {
        // Same endpoint as CartApiCalls.initiatePayment, but left unsubscribed and without the
        // MappingCallback step.
        return cartApi.initiatePayment(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), model);
    }

    @Override
    public Single<Response<JsonObject>> saveCarNumber(SaveCarNumberRequest request) {
        return cartApi.saveCarNumber(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), request);
    }

    /**
     * The only method here whose response body is a JsonArray rather than a JsonObject.
     */
    @Override
    public Single<Response<JsonArray>> fetchJsonPayload(String id, String listMode) {
        if (AppUtils.isLoggedIn()) {
            // Both branches pass the access token alone, along with id and listMode as given.
            return cartApi.fetchCrossSellItem(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().accessToken, id, listMode);
        } else {
            return cartApi.fetchCrossSellUnsecItem(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().accessToken, id, listMode);
        }
    }

    @Override
    public Single<Response<JsonObject>> scanItem(ScanItemModel model) {
        // Both branches pass the same model and token, so login state only picks the route.
        if (AppUtils.isLoggedIn()) {
            return cartApi.getScannedItems(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), model);
        } else {
            return cartApi.getScannedUnsecItems(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), model);
        }
    }

    @Override
    public Single<Response<JsonObject>> fetchCartDetails(GetCartRequest request) {
        // Like fetchCouponDetails, the logged-out branch returns null rather than a Single, so
        // callers must check the result before subscribing.
        if (AppUtils.isLoggedIn()) {
            return cartApi.getCart(AppUtil2.getLanguageCode(), AppPreferences.INSTANCE.getPrefModel().getToken(), request);
        } else {
            return null;
        }
    }
}
