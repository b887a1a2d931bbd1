/*
 * Coordinates the cart screen by subscribing to the cart and address repositories' subjects and
 * routing every StatusPayload they emit through onCartEvent. Results go out through dispatchEvent
 * to whichever of five handlers are set. startCart must run first: it subscribes once, records the
 * mode and auth flag, and asks for the cart items, whose reply drives handleCartItems. Three
 * network calls share one CompositeDisposable and repeat themselves after an auth refresh on a
 * 401: the address list, add-to-cart and cart initiation. Address choice computes distances on an
 * io thread, then uses the nearest saved address if it is inside the store's radius, or else a
 * location-based address.
 */
package app.cart3;

import android.content.Context;

import app.address.DeliveryAddress;
import app.cart.reorder.ReorderCartBuilder;
import app.cart.remote.CartApiCalls;
import app.cart.remote.DeliveryAddressLoader;
import app.core.OrderApp;
import app.network3.StatusPayload;
import app.res.CartStrings;
import app.util2.ActionType;
import app.util2.AppUtils;
import app.util2.Logger2;

import cart2.DeliveryAddressRepository;
import cart2.ShoppingCartRepository;

import com.telterio.address.data.model.AddressListResponse;
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.core.utils.location.LocationInfo;
import com.telterio.core.utils.location.LocationService;
import com.telterio.core.utils.network.ServiceCallbackWithModel;
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback;
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager;
import com.telterio.order.cart.data.model.BillDetailsModel;
import com.telterio.order.cart.data.model.CartInitiateModel;
import com.telterio.order.cart.data.model.CartModel;
import com.telterio.order.cart.data.model.ItemAddCartModel;
import com.telterio.order.cart.data.repository.CartHandlerInterface;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class CartPresenter {
    /**
     * Created on the first getInstance call, so every caller shares the handlers, cart data and
     * subscriptions held below.
     */
    private static CartPresenter instance;
    /**
     * Set by startCart and read by handleCartItems: 1 forwards the items, 2 posts them to the
     * add-to-cart API, and 3 attaches them to cartModel for bill details.
     */
    int mode;
    /**
     * Set by startCart; addItem and fetchAddresses reach the network only while it is true.
     */
    boolean authenticated;
    CartModel cartModel;
    /**
     * Latest list from a SHOPPING_CART_ITEM_LIST event, reused by handleDeliveryAddress for the
     * initiate request and by selectNearestAddress.
     */
    List<ShoppingCartItemModel> cartItems;
    StoreModel2 storeModel;
    /**
     * Holds the item from a SHOPPING_MODEL_DATA event, or the first cart item;
     * selectNearestAddress writes the chosen address id and location into it.
     */
    ShoppingCartItemModel selectedItem;
    /**
     * Starts at 6 and becomes 5 when the status is DELIVERY or the store only delivers. It goes
     * back to 6 for PICKUP or any other status, and stays unchanged for BOTH_DELIVERY_PICKUP.
     */
    private int deliveryTypeCode = 6;
    /**
     * dispatchEvent sends each event to every handler in this group that is not null.
     */
    CartHandlerInterface uiHandler;
    CartHandlerInterface listHandler;
    public CartHandlerInterface pickupHandler;
    CartHandlerInterface deliveryHandler;
    CartHandlerInterface addressHandler;
    DeliveryAddress deliveryAddress;
    /**
     * Non-null once startCart has subscribed, which stops later startCart calls from subscribing
     * to the cart subject again.
     */
    DisposableObserver<Object> cartDisposable;
    DisposableObserver<Object> dataDisposable;
    /**
     * Status stored just before the address list is requested; the DELIVERY_ADDRESS_LIST event
     * that follows passes it to handleAddressList.
     */
    int pendingStatus;
    /**
     * Collects every subscription and request started here; getDisposables creates it on first
     * use.
     */
    private CompositeDisposable disposables;
    /**
     * Result hook given to the address loader: it stores an AddressListResponse in the address
     * repository and ignores any other object.
     */
    private static void onAddressLoaded(Object event) {
        if (event instanceof AddressListResponse) {
            DeliveryAddressRepository.getInstance().saveAddressResult((AddressListResponse) event);
        }
    }

    /**
     * Handles a 200 reply. It clears the progress flag and maps the body to a status: 300 for an
     * empty list, 200 for a non-empty one and 400 for a missing body. setStatus then records that
     * status and refetches the stored addresses.
     */
    private void handleAddressResponse(Response<?> reply) {
        setAddressProgress(false);
        AddressListResponse payload = (AddressListResponse) reply.body();
        if (payload != null) {
            if (payload.getAddress().isEmpty()) {
                setStatus(300);
            } else {
                setStatus(200);
            }
        } else {
            setStatus(400);
        }
    }

    /**
     * Each listed status (200, 300, 400, 600) leads to the same distance sort; any other value
     * leaves the list untouched.
     */
    private void handleAddressList(int resultStatus, List<DeliveryAddress> list) {
        int data = resultStatus;
        switch (data) {
            case 200:
            case 300:
                sortAddressesByDistance(list);
                break;
            case 400:
                sortAddressesByDistance(list);
                break;
            case 600:
                sortAddressesByDistance(list);
                break;
        }
    }

    /**
     * Fallback address choice. It prefers the app's current address with cached coordinates, then
     * the last location address with last known coordinates, and otherwise sends a default label
     * with no coordinates. Only the first two cases replace deliveryAddress.
     */
    private void selectDeliveryAddress() {
        String appLocation = OrderUseCase.getCurrentAddress();
        String userLocation = OrderUseCase.getLastLocationAddress();
        if (appLocation != null && !appLocation.isEmpty()) {
            DeliveryAddress address = new DeliveryAddress();
            address.setLocation(appLocation);
            LocationService loc = LocationService.INSTANCE;
            // Appending an empty string turns the double into text, because DeliveryAddress keeps
            // its coordinates as strings.
            address.setLatitude(loc.getCachedLatLng().latitude + "");
            address.setLongitude(loc.getCachedLatLng().longitude + "");
            address.setAddressType("OTHER");
            deliveryAddress = address;
            dispatchEvent(ActionType.CART_DELIVERY_ADDRESS, deliveryAddress);
            maybeSaveAddress(deliveryAddress, false);
        } else if (userLocation != null && !userLocation.isEmpty()) {
            DeliveryAddress address = new DeliveryAddress();
            address.setLocation(userLocation);
            LocationService loc = LocationService.INSTANCE;
            address.setLatitude(loc.getLastKnownLatLng().latitude + "");
            address.setLongitude(loc.getLastKnownLatLng().longitude + "");
            address.setAddressType("OTHER");
            deliveryAddress = address;
            dispatchEvent(ActionType.CART_DELIVERY_ADDRESS, deliveryAddress);
            maybeSaveAddress(deliveryAddress, false);
        } else {
            DeliveryAddress def = new DeliveryAddress();
            def.setLocation(getContext().getString(CartStrings.defaultLocationLabel));
            def.setAddressType("OTHER");
            dispatchEvent(ActionType.CART_DELIVERY_ADDRESS, def);
        }
    }

    /**
     * Result hook for the add-to-cart call: it copies a CartModel's items into the cart repository
     * and ignores any other object.
     */
    private static void onCartModel(Object payload) {
        if (payload instanceof CartModel) {
            ShoppingCartRepository.Companion.getInstance().updateCartItemsFromModel(payload);
        }
    }

    /**
     * Records 400 and refetches the stored addresses, so the DELIVERY_ADDRESS_LIST event that
     * follows still runs the distance sort.
     */
    private void setNetworkErrorStatus() {
        pendingStatus = 400;
        DeliveryAddressRepository.getInstance().fetchDeliveryAddresses();
    }

    private static void onBillDetails(Object event) {
        if (event instanceof BillDetailsModel) {
        }
    }

    /**
     * Takes the store id and delivery type from the first item, so the list must not be empty;
     * handleCartItems calls this only for a non-empty list.
     */
    private ItemAddCartModel buildAddCartRequest(List<ShoppingCartItemModel> items) {
        ItemAddCartModel req = new ItemAddCartModel();
        req.setStoreOid(items.get(0).getSequenceNumber());
        req.setDeliveryType(items.get(0).getFooter());
        req.setLineItems(items);
        return req;
    }

    /**
     * After a 401 from add-to-cart, hands a token refresh to AuthRefreshManager. On success the
     * same request is sent again; on failure FAILED goes out with an empty message.
     */
    private void retryAddItemsAfterAuth(ItemAddCartModel request) {
        new AuthRefreshManager("FROM_ORDER_AUTH", disposables, new AuthRefreshCallback() {
            @Override
            public void onRefreshFailure() {
                dispatchEvent(ActionType.FAILED, "");
            }

            @Override
            public void onRefreshSuccess() {
                addCartItems(request);
            }
        });
    }

    /**
     * Lazily creates the shared container, so calls made before any subscription still have
     * somewhere to register.
     */
    private CompositeDisposable getDisposables() {
        if (disposables == null)
            return disposables = new CompositeDisposable();
        else return disposables;
    }

    /**
     * Lazy singleton: the first call builds the presenter and later calls return that same object.
     */
    public static CartPresenter getInstance() {
        if (instance == null)
            return instance = new CartPresenter();
        else return instance;
    }

    /**
     * Does nothing unless a location with a non-empty latitude is available. The distances are
     * computed on an io thread and delivered on the main thread, so selectNearestAddress updates
     * state and handlers from the UI thread.
     */
    private synchronized void sortAddressesByDistance(List<DeliveryAddress> list) {
        LocationInfo location = getCurrentLocation();
        if (location != null && location.getLatitude() != null && !location.getLatitude().isEmpty()) {
            double lat = OrderUseCase.parseDouble(location.getLatitude());
            double lng = OrderUseCase.parseDouble(location.getLongitude());
            // Single.create defers computeDistances until subscription, so the work runs on the io
            // scheduler chosen below.
            Single<Map<Float, DeliveryAddress>> single = Single.create(emitter -> computeDistances(list, lat, lng, emitter));
            getDisposables().add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Map<Float, DeliveryAddress>>() {
                        @Override
                        public void onSuccess(Map<Float, DeliveryAddress> addressFloatMap) {

                            selectNearestAddress(addressFloatMap);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    })
            );
        }
    }

    /**
     * After a 401 on the address list, refreshes auth and on success repeats loadAddressList with
     * its progress indicator.
     */
    private void retryAddressAfterAuth() {
        new AuthRefreshManager("FROM_ORDER_AUTH", getDisposables(), new AuthRefreshCallback() {
            @Override
            public void onRefreshFailure() {
                dispatchEvent(ActionType.FAILED, "");
            }

            @Override
            public void onRefreshSuccess() {
                loadAddressList();
            }
        });
    }

    /**
     * After a 401 on cart initiation, refreshes auth and on success resends the same initiate
     * model.
     */
    private void retryInitiateAfterAuth(CartInitiateModel model) {
        new AuthRefreshManager("FROM_ORDER_AUTH", disposables, new AuthRefreshCallback() {
            @Override
            public void onRefreshFailure() {
                dispatchEvent(ActionType.FAILED, "");
            }

            @Override
            public void onRefreshSuccess() {
                initiateCart(model);
            }
        });
    }

    /**
     * Bridges computeDistanceMap to the Single: the map goes to onSuccess, and any exception goes
     * to onError. It reads the storeModel field at the time it runs.
     */
    private void computeDistances(List list, double lat, double lng, SingleEmitter emitter) throws Exception {

        try {
            Map<Float, DeliveryAddress> data = computeDistanceMap(list, lat, lng, storeModel);
            emitter.onSuccess(data);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private Context getContext() {
        return OrderApp.appContext;
    }

    /**
     * computeDistanceMap returns at most one entry, so this loop runs at most once. If that
     * address is within the store radius, it becomes deliveryAddress and is sent as the local
     * address. Otherwise, or for an empty map, selectDeliveryAddress chooses a location-based one.
     */
    private void selectNearestAddress(Map<Float, DeliveryAddress> map) {
        if (map.size() > 0) {
            for (Float key : map.keySet()) {
                DeliveryAddress value = map.get(key);
                if (isWithinRadius(key, value)) {
                    maybeSaveAddress(value, false);

                    notifyLocalAddress(value);

                    deliveryAddress = value;

                    if (cartItems != null && !cartItems.isEmpty()) {
                        // selectedItem is overwritten with the first cart item when there is one;
                        // otherwise the earlier value, when set, is used on the next lines.
                        selectedItem = cartItems.get(0);
                    }
                    // Copies the chosen address id and location into the item's subtitle and
                    // coupon text so the item carries the selection.
                    if (selectedItem != null) {
                        selectedItem.setSubtitleText(value.getDeliveryAddressId() + "");
                        selectedItem.setCouponText(value.getLocation());
                    }
                } else {
                    selectDeliveryAddress();
                }
            }
        } else {
            selectDeliveryAddress();
        }
    }

    /**
     * Used for unexpected codes, a null reply, a transport failure and an unauthenticated
     * fetchAddresses. It records 400 and refetches, so the stored list is still sorted.
     */
    private void reportNetworkError() {
        pendingStatus = 400;
        DeliveryAddressRepository.getInstance().fetchDeliveryAddresses();
    }

    /**
     * The status must be stored before the fetch, because the resulting DELIVERY_ADDRESS_LIST
     * event reads pendingStatus.
     */
    private void setStatus(int status) {
        pendingStatus = status;
        DeliveryAddressRepository.getInstance().fetchDeliveryAddresses();
    }

    private void setAddressProgress(boolean value) {
        dispatchEvent(ActionType.CART_ADDRESS_PROGRESS, value);
    }

    /**
     * Shows progress, then requests the list. A 200 reply goes to handleAddressResponse, a 401
     * triggers a refresh and retry, and a 400, any other code, a null reply or a failure records
     * 400 and refetches.
     */
    private void loadAddressList() {
        setAddressProgress(true);
        new DeliveryAddressLoader().fetchDeliveryAddresses(getDisposables(), CartPresenter::onAddressLoaded, new ServiceCallbackWithModel() {
            @Override
            public void onSuccess(Response<?> reply) {
                if (reply != null) {
                    int code = reply.code();
                    switch (code) {
                        case 200:
                            handleAddressResponse(reply);
                            break;
                        case 400:
                            setNetworkErrorStatus();
                            break;
                        case 401:
                            retryAddressAfterAuth();
                            break;
                        default:
                            reportNetworkError();
                    }
                } else {
                    reportNetworkError();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                reportNetworkError();
            }
        });
    }

    private void notifyLocalAddress(DeliveryAddress address) {
        dispatchEvent(ActionType.CART_DELIVERY_LOCAL_ADDRESS, address);
    }

    /**
     * Reads the error body and lets AppUtils.parseErrorDescription build the message, with the
     * format string as fallback. Any exception, including a null error body, ends in FAILED with
     * an empty message.
     */
    void showApiError(Response<?> res) {
        try {
            String message = res.errorBody().string();
            String fallback = getContext().getString(CartStrings.errorMessageFormat);
            String finalMessage = AppUtils.parseErrorDescription(fallback, message);
            dispatchEvent(ActionType.FAILED, finalMessage);
        } catch (Exception e) {
            dispatchEvent(ActionType.FAILED, "");
        }
    }

    /**
     * Uses the cached location when its latitude is non-empty and otherwise asks for the location
     * data, which callers still check for null.
     */
    private LocationInfo getCurrentLocation() {
        LocationService service = LocationService.INSTANCE;
        if (service.getCachedLocation() != null && service.getCachedLocation().getLatitude() != null && !service.getCachedLocation().getLatitude().isEmpty()) {

            return service.getCachedLocation();
        } else {

            return service.getLocationData();
        }
    }

    /**
     * Case-insensitive: only DELIVERY gives 5, while null, empty or any other text gives 6.
     */
    private void setPickupDeliveryStatus(String status) {
        if (status != null && !status.isEmpty() && status.equalsIgnoreCase("DELIVERY")) {
            deliveryTypeCode = 5;
        } else {
            deliveryTypeCode = 6;
        }
    }

    /**
     * Each non-null handler gets its own StatusPayload, in the fixed order ui, list, pickup,
     * address, delivery; with no handlers set the event is dropped.
     */
    private void dispatchEvent(ActionType status, Object payload) {
        if (uiHandler != null) {
            uiHandler.accept(new StatusPayload(status, payload));
        }
        if (listHandler != null) {
            listHandler.accept(new StatusPayload(status, payload));
        }
        if (pickupHandler != null) {
            pickupHandler.accept(new StatusPayload(status, payload));
        }
        if (addressHandler != null) {
            addressHandler.accept(new StatusPayload(status, payload));
        }
        if (deliveryHandler != null) {
            deliveryHandler.accept(new StatusPayload(status, payload));
        }
    }

    /**
     * Any mode other than 1, 2 or 3 ignores the items. Mode 3 does nothing until cartModel has
     * been set by a successful add-to-cart.
     */
    private void handleCartItems(List<ShoppingCartItemModel> items) {
        if (mode == 1) {
            dispatchEvent(ActionType.SUCCESS, items);
        } else if (mode == 2) {
            if (items != null && !items.isEmpty()) {
                addItem(buildAddCartRequest(items));
            } else {
                dispatchEvent(ActionType.CART_UI, items);
            }
        } else if (mode == 3) {
            if (cartModel != null) {
                cartModel.setShoppingCartItemModels(items);
                dispatchEvent(ActionType.CART_BILL_DETAILS, cartModel);
            }
        }
    }

    /**
     * Applies the store's delivery and pickup flags to the item before sending it, so handlers see
     * the updated coupon status.
     */
    private void handleShoppingModel(ShoppingCartItemModel event) {
        if (event != null) {
            applyDeliveryPickupFlags(event);
            dispatchEvent(ActionType.SHOPPING_MODEL_DATA, event);
        }
    }

    /**
     * The store is saved before the two repository requests, because their replies lead to code
     * that reads storeModel, such as applyDeliveryPickupFlags and computeDistances.
     */
    private void setStoreModel(StoreModel2 store) {
        this.storeModel = store;
        fetchShoppingCartModel();
        clearCartData();
    }

    // Keeps an address only when it is closer than an entry already in the map
    private Map<Float, DeliveryAddress> computeDistanceMap(List<DeliveryAddress> list, double lat, double lng, StoreModel2 store) {
        // Keeps only the nearest address. For distances 500, 300 and 800 the map goes {500:A},
        // then {300:B}, and the 800 entry is skipped. A tie keeps the earlier address, and an
        // empty list gives an empty map.
        Map<Float, DeliveryAddress> map = new HashMap<>();
        for (DeliveryAddress address : list) {
            double aLat = OrderUseCase.parseDouble(address.getLatitude());
            double aLng = OrderUseCase.parseDouble(address.getLongitude());
            // The distance is in meters, rounded by formatDecimal and parsed back, so it becomes
            // the map's Float key.
            float distance = Float.parseFloat(AppUtils.formatDecimal(AppUtils.distanceMeters(aLat, aLng, lat, lng)));
            if (map.size() > 0) {
                // The loop breaks right after removing and adding, so iteration over the key set
                // never continues after the map has changed.
                for (Float k : map.keySet()) {
                    if (distance < k) {
                        map.remove(k);
                        map.put(distance, address);
                        break;
                    }
                }
            } else {
                map.put(distance, address);
            }
        }
        return map;
    }

    /**
     * A true flag sends the address as DELIVERY and fills in a missing type as OTHER. A false flag
     * forces type OTHER and PICKUP. Both cases build an initiate request from cartItems and
     * cartModel and send it.
     */
    private void handleDeliveryAddress(boolean x, DeliveryAddress address) {
        if (x) {
            if (address != null && address.getAddressType() == null || address.getAddressType().isEmpty()) {
                address.setAddressType("OTHER");
            }
            address.setDeliveryType("DELIVERY");
            ReorderCartBuilder builder = new ReorderCartBuilder();
            String op = "";
            CartInitiateModel model = builder.buildCartInitiateWithAddress(op, cartItems, address, cartModel);
            initiateCart(model);
        } else {
            address.setAddressType("OTHER");
            address.setDeliveryType("PICKUP");
            ReorderCartBuilder builder = new ReorderCartBuilder();
            String op = "";
            CartInitiateModel model = builder.buildCartInitiateWithAddress(op, cartItems, address, cartModel);
            initiateCart(model);
        }
    }

    /**
     * The key must be non-null. NA fetches the address list. Any other key is parsed into an
     * address: one with a non-empty type is sent as the local address, and otherwise the raw key
     * is sent as CART_DELIVERY_ADDRESS.
     */
    private void handleAddressKey(String payload) {
        String key = payload;
        if (key.equalsIgnoreCase("NA")) {
            fetchAddresses();
        } else {
            DeliveryAddress result = OrderUseCase.fromJsonOffer(key);
            setAddressProgress(false);
            if (result != null && result.getAddressType() != null && !result.getAddressType().isEmpty()) {
                dispatchEvent(ActionType.CART_DELIVERY_LOCAL_ADDRESS, result);
            } else {
                dispatchEvent(ActionType.CART_DELIVERY_ADDRESS, key);
            }
        }
    }

    /**
     * A 200 reply with a BillDetailsModel body is sent as DELIVERY_ADDRESS_MODEL. A 400 shows the
     * server message, a 401 refreshes auth and retries, and every other outcome sends FAILED.
     */
    private void initiateCart(CartInitiateModel initiateModel) {
        new CartApiCalls().initiatePayment(getDisposables(), initiateModel, CartPresenter::onBillDetails, new ServiceCallbackWithModel() {
            @Override
            public void onSuccess(Response<?> reply) {
                if (reply != null) {
                    int code = reply.code();
                    switch (code) {
                        case 200:
                            if (reply.body() instanceof BillDetailsModel) {
                                dispatchEvent(ActionType.DELIVERY_ADDRESS_MODEL, (BillDetailsModel) reply.body());
                            }
                            break;
                        case 400:
                            showApiError(reply);
                            break;
                        case 401:
                            retryInitiateAfterAuth(initiateModel);
                            break;
                        default:
                            dispatchEvent(ActionType.FAILED, "");
                    }
                } else {
                    dispatchEvent(ActionType.FAILED, "");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dispatchEvent(ActionType.FAILED, "");
            }
        });
    }

    /**
     * Saves only when the address is non-null and the flag is true.
     */
    private void maybeSaveAddress(DeliveryAddress value, boolean key) {
        if (value != null && key)
            saveLocalAddress(value);
    }

    /**
     * Runs after a successful add-to-cart. It stores the model, asks for its store (whose reply
     * reaches setStoreModel) and restarts in mode 3, so the next item list is attached to this
     * model for bill details.
     */
    private void onCartModelSet(Object payload) {
        this.cartModel = (CartModel) payload;
        requestCartForStore(cartModel.getStoreId());
        startCart(3, authenticated);
    }

    /**
     * Sets the coupon status from the store's availability; when neither option is available the
     * status keeps its earlier value.
     */
    private void applyDeliveryPickupFlags(ShoppingCartItemModel event) {
        if (storeModel == null) return;
        if (storeModel.isDeliveryAvailable() && storeModel.isPickupAvailable()) {
            event.setCouponStatus("BOTH_DELIVERY_PICKUP");
        } else if (storeModel.isPickupAvailable()) {
            event.setCouponStatus("PICKUP");
        } else if (storeModel.isDeliveryAvailable()) {
            event.setCouponStatus("DELIVERY");
        }
        // The UI update also needs cartModel; without it only the coupon status changes.
        if (storeModel == null || cartModel == null || event == null) return;

        if (event.getCouponStatus().equalsIgnoreCase("PICKUP")) {
            deliveryTypeCode = 6;
            dispatchEvent(ActionType.CART_DELIVER_PICKUP_UI, 1001);
        } else if (event.getCouponStatus().equalsIgnoreCase("DELIVERY")) {
            deliveryTypeCode = 5;
            dispatchEvent(ActionType.CART_DELIVER_PICKUP_UI, 1002);
        } else if (event.getCouponStatus().equalsIgnoreCase("BOTH_DELIVERY_PICKUP")) {
            // With both options offered, the repository is asked for the saved choice, and its
            // reply sets deliveryTypeCode through setPickupDeliveryStatus.
            dispatchEvent(ActionType.CART_DELIVER_PICKUP_UI, 1003);
            requestDeliveryPickupUpdate();
        }
    }

    /**
     * Every cart-subject event is cast to StatusPayload and handled in onCartEvent on the thread
     * the subject emits on, since no scheduler is set.
     */
    private void subscribeCart() {
        cartDisposable = ShoppingCartRepository.Companion.getInstance().getCartSubject().subscribeWith(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object payload) {
                        onCartEvent((StatusPayload) payload);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                }
        );
        getDisposables().add(cartDisposable);

    }

    /**
     * Feeds the address subject into the same onCartEvent switch as the cart subject.
     */
    private void subscribeData() {
        dataDisposable = DeliveryAddressRepository.getInstance().getAddressSubject().subscribeWith(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object payload) {
                        onCartEvent((StatusPayload) payload);
                        Logger2.debug("CartRepository-", "dataListner-" + "-onNext");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                        Logger2.debug("CartRepository-", "dataListner-" + "-onComplete");
                    }

                }
        );

        getDisposables().add(dataDisposable);
    }

    /**
     * Subscribes to each subject at most once, because the fields stay non-null afterwards. Mode
     * and auth are set before the fetch so the reply is handled under them.
     */
    public void startCart(int type, boolean isAuth) {
        if (dataDisposable == null) {
            subscribeData();
        }
        if (cartDisposable == null) {
            subscribeCart();
        }
        mode = type;
        authenticated = isAuth;
        ShoppingCartRepository.Companion.getInstance().fetchCartItems();
    }

    /**
     * Unauthenticated calls are dropped without an event.
     */
    public void addItem(ItemAddCartModel req) {
        if (authenticated) addCartItems(req);
    }

    public void requestDeliveryPickupUpdate() {
        ShoppingCartRepository.Companion.getInstance().fetchDeliveryAddressUiStatus();
    }

    /**
     * Without auth, no request is made; 400 is recorded and the stored list is refetched.
     */
    public void fetchAddresses() {
        if (authenticated) {
            loadAddressList();
        } else {
            reportNetworkError();
        }
    }

    /**
     * Sends the store's available day slots; a null store sends nothing.
     */
    public void requestScheduleTimes(StoreModel2 store) {
        if (store != null) {
            dispatchEvent(ActionType.SCHEDULE_TIME_LIST, OrderUseCase.getAvailableDaySlotsList(store));
        }
    }

    public void fetchShoppingCartModel() {
        ShoppingCartRepository.Companion.getInstance().fetchShoppingCartModel();
    }

    public void saveCartItem(ShoppingCartItemModel item) {
        // Delegates to the repository's fetchCartItemForDialog; the reply comes back as
        // SHOPPINGCART_ITEM_MODEL_FOR_SHOW_DIALOG.
        ShoppingCartRepository.Companion.getInstance().fetchCartItemForDialog(item);
    }

    public void requestCartForStore(Integer id) {
        ShoppingCartRepository.Companion.getInstance().fetchStore(id);
    }

    public void updateShoppingItem(ShoppingCartItemModel item) {
        // Delegates to the repository's removeCartItem.
        ShoppingCartRepository.Companion.getInstance().removeCartItem(item);
    }

    /**
     * Does not check the auth flag, so addItem and the retry path both reach it. A 200 reply with
     * a CartModel continues in onCartModelSet.
     */
    public void addCartItems(ItemAddCartModel req) {
        new CartApiCalls().addItemToCart(getDisposables(), req, CartPresenter::onCartModel, new ServiceCallbackWithModel() {
            @Override
            public void onSuccess(Response<?> reply) {
                if (reply != null) {
                    int code = reply.code();
                    switch (code) {
                        case 200:
                            if (reply.body() instanceof CartModel) {
                                onCartModelSet(reply.body());
                            }
                            break;
                        case 400:
                            showApiError(reply);
                            break;
                        case 401:
                            retryAddItemsAfterAuth(req);
                            break;
                        default:
                            dispatchEvent(ActionType.FAILED, "");
                    }
                } else {
                    dispatchEvent(ActionType.FAILED, "");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dispatchEvent(ActionType.FAILED, "");
            }
        });
    }

    public void setUiHandler(CartHandlerInterface uiHandler) {
        this.uiHandler = uiHandler;
    }

    public void setDeliveryHandler(CartHandlerInterface deliveryHandler) {
        this.deliveryHandler = deliveryHandler;
    }

    public void setPickupHandler(CartHandlerInterface pickupHandler) {
        this.pickupHandler = pickupHandler;
    }

    public void saveShoppingItem(ShoppingCartItemModel item) {
        // Delegates to the repository's updateCartItem.
        ShoppingCartRepository.Companion.getInstance().updateCartItem(item);
    }

    public void removeShoppingItem(ShoppingCartItemModel item) {
        // Delegates to the repository's addCartItem.
        ShoppingCartRepository.Companion.getInstance().addCartItem(item);
    }

    /**
     * Central switch for both subjects. Each case casts the payload to the type its event carries,
     * and event types not listed are ignored.
     */
    public void onCartEvent(StatusPayload event) {
        switch (event.getType()) {
            case SHOPPING_CART_ITEM_LIST:
                // Stored before handling, so later address selection and initiate requests use
                // this list.
                cartItems = (List<ShoppingCartItemModel>) event.getValue();
                handleCartItems(cartItems);
                break;
            case DELIVERY_ADDRESS_LIST:
                handleAddressList(pendingStatus, (List<DeliveryAddress>) event.getValue());
                break;
            case CART_DELIVERY_ADDRESS:
                handleAddressKey((String) event.getValue());
                break;
            case SHOPPING_MODEL_DATA:
                // Stored before the flags are applied, so selectNearestAddress can write into the
                // same item.
                selectedItem = (ShoppingCartItemModel) event.getValue();
                handleShoppingModel((ShoppingCartItemModel) event.getValue());
                break;
            case CART_PICKUP_DELIVERY_ADDRESS_UI_STATUS:
                setPickupDeliveryStatus((String) event.getValue());
                dispatchEvent(ActionType.CART_PICKUP_DELIVERY_ADDRESS_UI_STATUS, (String) event.getValue());
                break;
            case UPDATE_IN_DB:
                dispatchEvent(ActionType.UPDATE_IN_DB, "");
                break;
            case REMOVE_FROM_DB:
                dispatchEvent(ActionType.REMOVE_FROM_DB, "");
                break;
            case DELIVERY_ADDRESS_MODEL:
                handleDeliveryAddress(true, (DeliveryAddress) event.getValue());
                break;
            case STORE_MODEL_DATA:
                // Handlers get the store before setStoreModel triggers further requests, and the
                // day slots follow only for a non-null store.
                dispatchEvent(ActionType.STORE_MODEL_DATA, (StoreModel2) event.getValue());
                setStoreModel((StoreModel2) event.getValue());
                if ((StoreModel2) event.getValue() != null) {
                    dispatchEvent(ActionType.SCHEDULE_TIME_LIST, OrderUseCase.getAvailableDaySlotsList((StoreModel2) event.getValue()));
                }
                break;
            case CLEAR_CART_DB:
                dispatchEvent(ActionType.CLEAR_CART_DB, "");
                break;

            case SHOPPINGCART_ITEM_MODEL_FOR_SHOW_DIALOG:
                dispatchEvent(ActionType.SHOPPINGCART_ITEM_MODEL_FOR_SHOW_DIALOG, (ShoppingCartItemModel) event.getValue());
                break;
            case UPDATE_DELIVERY_PICKUP_STATUS:
                dispatchEvent(ActionType.UPDATE_DELIVERY_PICKUP_STATUS, "");
                break;
        }

    }

    public void saveLocalAddress(DeliveryAddress address) {
        ShoppingCartRepository.Companion.getInstance().setDeliveryAddress(address);

    }

    public void clearCartData() {
        // Delegates to the repository's fetchCartDeliveryAddress.
        ShoppingCartRepository.Companion.getInstance().fetchCartDeliveryAddress();
    }

    /**
     * Compares the store-to-address distance, in km, with the store's delivery radius (km) and
     * returns false when the store or its delivery radius is missing.
     */
    public boolean isWithinRadius(Float distance, DeliveryAddress address) {
        // The store's service model must be non-null. For example, an address 2500 m from the
        // store with a radius of 3 gives 2.5, which is within it, and 3500 m gives 3.5, which is
        // not.
        if (storeModel != null && storeModel.getStoreServiceModel().getDeliveryRadius() != null) {
            double lat = OrderUseCase.parseDouble(storeModel.getLatitude());
            double lng = OrderUseCase.parseDouble(storeModel.getLongitude());
            double aLat = OrderUseCase.parseDouble(address.getLatitude());
            double aLng = OrderUseCase.parseDouble(address.getLongitude());
            float d = Float.parseFloat(AppUtils.formatDecimal(AppUtils.distanceMeters(aLat, aLng, lat, lng)));

            if (d / 1000 <= storeModel.getStoreServiceModel().getDeliveryRadius()) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    public void refreshCart() {
        // Asks the cart repository to clear the cart.
        ShoppingCartRepository.Companion.getInstance().clearCart();
    }

}
