/*
 * Declares the cart's two data sources as nested interfaces: CartDbData for values kept on the
 * device and CartRemoteData for server calls. Nearly every method returns an RxJava Single, which
 * delivers one value or one error. The void setters and saveCart return nothing to wait on. Remote
 * calls hand back the Retrofit Response, so checking the status and parsing the JSON are left to
 * the caller.
 */
package com.telterio.order.cart.data.repository;

import io.reactivex.Single;

import app.address.DeliveryAddress;

import com.telterio.address.data.model.AddressListResponse;
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.order.cart.data.model.CartInitiateModel;
import com.telterio.order.cart.data.model.CartItem;
import com.telterio.order.cart.data.model.CartModel;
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
import com.telterio.order.order_history.data.model.req.SaveRatingRequest;
import com.telterio.order.stores.allstores.data.model.AllStoreReq;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Response;

public interface CartRepo {
    /**
     * Local store for the car number, store id, cart items, delivery addresses and the cart model.
     * Each save method answers with a Boolean rather than completing silently.
     */
    interface CartDbData {
        void setCarNumber(String carNumber);

        Single<String> getCarNumber();

        Single<Boolean> isCartEmpty();

        Single<Boolean> saveItems(List<ShoppingCartItemModel> cartItem2List);

        Single<List<ShoppingCartItemModel>> getItems();

        Single<ShoppingCartItemModel> getSelectedItem();

        void setStoreId(String storeId);

        Single<String> getStoreId();

        /**
         * Takes an int store id, while setStoreId and getStoreId work with a String.
         */
        Single<DeliveryAddress> getCart(int storeId);

        Single<List<DeliveryAddress>> getCarts();

        Single<Boolean> saveAddress(AddressListResponse addressModel);

        void saveCart(DeliveryAddress deliveryAddress);

        /**
         * Inserting an item yields a DeliveryAddress rather than the inserted item.
         */
        Single<DeliveryAddress> insertItem(ShoppingCartItemModel cartItem);

        Single<Boolean> saveCartModel(CartModel cartModel);


        Single<StoreModel2> getProduct(int storeId);

        Single<String> getCouponCode();


    }

    /**
     * Each method stands for one server request whose body stays unparsed Gson JSON. Because the
     * result type is Response, a non-success HTTP status still arrives as a value rather than as
     * an error.
     */
    interface CartRemoteData {
        /**
         * The coordinates are passed separately from the AllStoreReq body.
         */
        Single<Response<JsonObject>> fetchStores(double lat, double lng,AllStoreReq request);

        Single<Response<JsonObject>> saveRating(SaveRatingRequest request);

        Single<Response<JsonObject>> scanItem(ScanItemModel request);

        Single<Response<JsonObject>> redeemCoupon(CouponRedeemReqModel couponRedeemRequest);

        Single<Response<JsonObject>> verifyPayment(VerifyPaymentRequest verifyPaymentRequest);

        /**
         * Takes an int cart number, whereas fetchCartDetails takes a GetCartRequest body.
         */
        Single<Response<JsonObject>> fetchCart(int cartNumber);

        Single<Response<JsonObject>> initiateCart(CartInitiateModel cartInitiateModel);

        /**
         * The only call whose body is typed JsonArray instead of JsonObject.
         */
        Single<Response<JsonArray>> fetchJsonPayload(String key, String signature);

        Single<Response<JsonObject>> fetchCartDetails(GetCartRequest request);

        /**
         * Takes no arguments, like fetchCartCount and clearCart.
         */
        Single<Response<JsonObject>> fetchCartSummary();

        Single<Response<JsonObject>> redeemReward(RewardWorthModel rewardWorthModel);

        Single<Response<JsonObject>> fetchProductDetails(String productId, String provider);

        Single<Response<JsonObject>> fetchCartCount();

        Single<Response<JsonObject>> fetchCouponDetails(String couponDetails);

        Single<Response<JsonObject>> updateCartItem(CartItem cartItem);

        Single<Response<JsonObject>> saveCarNumber(SaveCarNumberRequest carNumberRequest);

        Single<Response<JsonObject>> clearCart();

        Single<Response<JsonObject>> createOrder(CreateOrderRequest request);

        Single<Response<JsonObject>> placeOrder(PlaceOrderRequest request);

        /**
         * blockCart and unblockCart each take their own request type, though both parameters are
         * named placeOrderRequest.
         */
        Single<Response<JsonObject>> blockCart(BlockRequest placeOrderRequest);

        Single<Response<JsonObject>> unblockCart(UnblockRequest placeOrderRequest);


    }
}
