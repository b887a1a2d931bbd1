package com.telterio.order.cart.data.repository;

import reactive.Single;

import app.address.DeliveryAddress;

import com.telterio.address.data.model.AddressListResponse;
import com.telterio.core.utils.database.entity.order.CartItem2;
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
import com.google.gson.f_2;
import com.google.gson.i_2;

import java.util.List;

import retrofit2.s_2;

/**
 * Cart data access, split into a local store and a remote service.
 */
public interface CartRepo {
    /**
     * Local cart storage; reads come back as Single values, and the setters and saveCart return
     * nothing to wait on.
     */
    interface CartDbData {
        void setCarNumber(String carNumber);

        Single<String> getCarNumber();

        Single<Boolean> isCartEmpty();

        Single<Boolean> saveItems(List<CartItem2> cartItem2List);

        Single<List<CartItem2>> getItems();

        Single<CartItem2> getSelectedItem();

        void setStoreId(String storeId);

        Single<String> getStoreId();

        /**
         * Takes the store id as an int, while getStoreId returns it as a String.
         */
        Single<DeliveryAddress> getCart(int storeId);

        Single<List<DeliveryAddress>> getCarts();

        Single<Boolean> saveAddress(AddressListResponse addressModel);

        void saveCart(DeliveryAddress deliveryAddress);

        Single<DeliveryAddress> insertItem(CartItem2 cartItem);

        Single<Boolean> saveCartModel(CartModel cartModel);


        Single<StoreModel2> getProduct(int storeId);

        Single<String> getCouponCode();


    }

    /**
     * Remote cart calls; each emits the raw retrofit2 response wrapping a Gson value, so callers
     * check the status and parse the body.
     */
    interface CartRemoteData {
        Single<s_2<i_2>> fetchStores(double lat, double lng,AllStoreReq request);

        Single<s_2<i_2>> saveRating(SaveRatingRequest request);

        Single<s_2<i_2>> scanItem(ScanItemModel request);

        Single<s_2<i_2>> redeemCoupon(CouponRedeemReqModel couponRedeemRequest);

        Single<s_2<i_2>> verifyPayment(VerifyPaymentRequest verifyPaymentRequest);

        Single<s_2<i_2>> fetchCart(int cartNumber);

        Single<s_2<i_2>> initiateCart(CartInitiateModel cartInitiateModel);

        /**
         * The only call whose body is typed f_2 instead of i_2.
         */
        Single<s_2<f_2>> fetchJsonPayload(String key, String signature);

        Single<s_2<i_2>> fetchCartDetails(GetCartRequest request);

        /**
         * Summary and count take no arguments, so the caller's identity must travel outside these
         * parameters.
         */
        Single<s_2<i_2>> fetchCartSummary();

        Single<s_2<i_2>> redeemReward(RewardWorthModel rewardWorthModel);

        Single<s_2<i_2>> fetchProductDetails(String productId, String provider);

        Single<s_2<i_2>> fetchCartCount();

        Single<s_2<i_2>> fetchCouponDetails(String couponDetails);

        Single<s_2<i_2>> updateCartItem(CartItem cartItem);

        Single<s_2<i_2>> saveCarNumber(SaveCarNumberRequest carNumberRequest);

        Single<s_2<i_2>> clearCart();

        Single<s_2<i_2>> createOrder(CreateOrderRequest request);

        Single<s_2<i_2>> placeOrder(PlaceOrderRequest request);

        Single<s_2<i_2>> blockCart(BlockRequest placeOrderRequest);

        Single<s_2<i_2>> unblockCart(UnblockRequest placeOrderRequest);


    }
}
