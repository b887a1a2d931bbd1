/*
 * Drives a menu screen: it finds the brands deliverable at the current location, builds the menu
 * from them and the cart, validates the cart and applies coupons. Outcomes go out as ApiResult
 * values, with menu data and snack bars on resultEvents and common UI signals and error messages
 * on uiEvents. The main chain runs loadCartAndBrands, loadDeliverableBrands, loadMenuItems, then
 * onMenuLoaded; cart loads pass through setCartItems and validation, which can lead to
 * fetchMenuForLocation and, via handleBrandResult, back to loadCartAndBrands. Every Rx request
 * here works on IoScheduler, delivers on MainScheduler and is held in the shared
 * compositeDisposable. Auth-required responses refresh credentials, then repeat the request picked
 * by a numeric code.
 */
package com.telterio.order.product.customisable.presentation.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import rx.android.MainScheduler;
import app.core.OrderApp;
import io.reactivex.disposables.CompositeDisposable;
import resources.StringIds;
import app.network3.ApiResult;
import app.scheduler.IoScheduler;
import app.util2.ActionType;

import com.telterio.core.utils.database.DatabaseHolder;
import com.telterio.core.utils.database.entity.order.CatalogInfo;
import com.telterio.core.utils.database.entity.order.OrderBrand;
import com.telterio.core.utils.database.entity.order.OrderCoupon;
import com.telterio.core.utils.location.LocationInfo;
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback;
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager;
import com.telterio.order.cart.data.model.CouponResponseModel;
import com.telterio.order.product.customisable.data.model.BrandModel;
import com.telterio.order.product.customisable.data.model.DeliverableBrandsModel;
import com.telterio.order.product.customisable.data.model.MenuListModel;
import com.telterio.order.product.customisable.domain.usecase.CartUseCase;
import com.telterio.order.product.customisable.domain.usecase.DeliverableStoreUseCase;
import com.telterio.order.product.customisable.domain.usecase.MenuUseCase;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel;

import api.result.ApiResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CustomisableViewModel2 extends ViewModel {


    MenuUseCase menuUseCase;

    CartUseCase cartUseCase;
    DeliverableStoreUseCase deliverableStoreUseCase;

    /**
     * Carries screen signals rather than data: HANDLE_COMMON_UI with null data after a menu or
     * snack bar is published, HANDLE_COMMON_UI with a message for a generic error, and
     * NO_INTERNET_CONNECTION with its message, each sent with code 0.
     */
    public MutableLiveData<ApiResult> uiEvents = new MutableLiveData<>();


    public MutableLiveData<Integer>  progressVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> emptyStateVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> bannerVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> footerVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> toolbarVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> cartBadgeVisibility = new MutableLiveData<>();

    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<String> subtitleText = new MutableLiveData<>();
    public MutableLiveData<String> priceText = new MutableLiveData<>();

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private Disposable disposable;
    /**
     * Bound to the main looper and used only for the 3000 ms retries that wait for a location;
     * onCleared removes whatever is still queued.
     */
    private final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * Carries data for the screen: SUCCESS with a non-empty MenuListModel, or SNACK_BAR with the
     * coupon code, each sent with code -1.
     */
    public MutableLiveData<ApiResult> resultEvents = new MutableLiveData<>();

    CatalogInfo order;

    String couponCode;

    /**
     * Assigned by setCartItems and read when loadDeliverableBrands hands off to loadMenuItems, so
     * the menu is built from the list most recently filtered out of the cart.
     */
    List<OrderCoupon> cartItems;


    /**
     * Dependencies are stored by type, not by parameter name: the CartUseCase argument becomes
     * cartUseCase and the DeliverableStoreUseCase argument becomes deliverableStoreUseCase. The
     * generated factory passes them in this same order.
     */
    @Inject
    public CustomisableViewModel2( CartUseCase removeBrandUseCase,
                                   DeliverableStoreUseCase cartUseCase,
                                   MenuUseCase menuUseCase) {
        this.cartUseCase = removeBrandUseCase;
        this.deliverableStoreUseCase = cartUseCase;
        this.menuUseCase = menuUseCase;
    }

    /**
     * Starts the cart branch: the list from deliverableStoreUseCase.fetchMenuItems goes to
     * onCartLoaded, which filters it and triggers validation through setCartItems; a failed fetch
     * emits the generic error.
     */
    private void loadCart() {
        getCompositeDisposable().add(
                deliverableStoreUseCase.fetchMenuItems()
                        .subscribeOn(IoScheduler.get())
                        .observeOn(MainScheduler.get())
                                    .subscribe(cartItems -> onCartLoaded(cartItems),
                                     throwable -> onCartLoadError(throwable))
        );
    }


    /**
     * Last step of the brand chain: menuUseCase.loadCoupons combines the cart items with the
     * deliverable-brand map into a MenuListModel. couponCode is only carried through to
     * onMenuLoaded so a snack bar can follow the menu, and any error emits the generic error.
     */
    private void loadMenuItems(CatalogInfo order,
                               String couponCode,
                               List<OrderCoupon> cartItems,
                               HashMap<Integer, DeliverableBrandsModel> deliverableBrandsModel) {
        getCompositeDisposable().add(menuUseCase.loadCoupons(cartItems, deliverableBrandsModel)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(new Consumer<MenuListModel>() {
                    @Override
                    public void accept(MenuListModel menuModel) throws Exception {
                        onMenuLoaded(menuModel, couponCode);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showGenericError();
                    }
                }));
    }

    private void loadDeliverableBrands(List<OrderBrand> orderBrands) {
        LocationInfo currentLocation = deliverableStoreUseCase.getCurrentLocation();
        // A request is made only when a latitude string is present and non-empty; longitude is not
        // checked. Otherwise the method is posted again on retryHandler after 3000 ms, and since
        // each retry re-enters here it keeps rescheduling until a latitude appears or onCleared
        // clears the queue.
        if (currentLocation != null && currentLocation.getLatitude() != null && !currentLocation.getLatitude().isEmpty()) {
            double latitude = app.util2.AppUtils.parseDoubleOrZero(currentLocation.getLatitude());
            double longitude = app.util2.AppUtils.parseDoubleOrZero(currentLocation.getLongitude());
            getCompositeDisposable().add(
                    deliverableStoreUseCase.fetchDeliverableBrands(latitude, longitude, orderBrands)
                            .subscribeOn(IoScheduler.get())
                            .observeOn(MainScheduler.get())
                            .subscribe(new Consumer<HashMap<Integer, DeliverableBrandsModel>>() {
                                @Override
                                public void accept(HashMap<Integer, DeliverableBrandsModel> deliverableBrandsModelHashMap) throws Exception {
                                    // Reads the fields order, couponCode and cartItems when the
                                    // brands arrive, not when the chain started, so a setCartItems
                                    // call made meanwhile changes what the menu is built from.
                                    loadMenuItems(order,
                                            couponCode,
                                            cartItems,
                                            deliverableBrandsModelHashMap);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    showGenericError();
                                }
                            })
            );
        } else {
            // No location yet: try again after a short delay
            retryHandler.postDelayed(() -> retryDeliverableBrands(orderBrands), 3000);
        }
    }

    /**
     * Persists the chosen store and brand with the flag false, then restarts the brand chain
     * through loadCartAndBrands; the Boolean result is ignored, so any successful save triggers
     * the reload.
     */
    private void selectStoreAndBrand(StoreAndBrandModel storeAndBrandModel) {
        getCompositeDisposable().add(
                deliverableStoreUseCase.saveStoresAndBrands(storeAndBrandModel,false)
                        .subscribeOn(IoScheduler.get())
                        .observeOn(MainScheduler.get())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                loadCartAndBrands();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showGenericError();
                            }
                        })
        );
    }



    /**
     * Receives the outcome of cartUseCase.validateCart on the main thread. A valid cart refreshes
     * the menu by way of reloadMenuAfterCartChange; an invalid one both reloads brands and emits
     * the no-internet event.
     */
    private void handleCartValidation(Boolean isValid) throws Exception {
        if (isValid) {
            reloadMenuAfterCartChange();
        } else {
            loadCartAndBrands();
            showNoInternetError();
        }
    }

    /**
     * The list arrives untyped from fetchMenuItems and is narrowed by menuUseCase.filterCoupons
     * before being stored and validated.
     */
    private void onCartLoaded(List cartItems) throws Exception {
        setCartItems(menuUseCase.filterCoupons(cartItems));
    }

    private void onCartLoadError(Throwable error) throws Exception {
        showGenericError();
    }



    /**
     * Only swaps the argument order, so the lambda in applyCoupon can pass the code first.
     */
    private void handleApplyCouponResult(String couponCode, ApiResponse response) throws Exception {
        handleCouponResult(response, couponCode);
    }

    /**
     * A failed coupon request shows no error; it reloads the cart instead.
     */
    private void onCouponError(Throwable error) throws Exception {
        loadCart();
    }

    private void retryDeliverableBrands(List<OrderBrand> orderBrands) {
        loadDeliverableBrands(orderBrands);
    }

    /**
     * Passes an empty coupon code, because the brand path uses it only for the 418 retry, and
     * handleBrandResult never requests that code.
     */
    private void handleMenuResult(ApiResponse response) throws Exception {
        handleBrandResult(response, "");
    }

    private void onMenuError(Throwable error) throws Exception {
        showGenericError();
    }

    private void retryMenu() {
        fetchMenuForLocation();
    }

    // Refreshes authorization, then repeats the request identified by the given code
    private void authorizeAndRetry(int code, String couponCode) {
        // Refreshes credentials under the tag FROM_ORDER_AUTH, handing over this ViewModel's
        // disposable container; the outcome comes back through the callback below.
        new AuthRefreshManager("FROM_ORDER_AUTH", getCompositeDisposable(), new AuthRefreshCallback() {
            @Override
            public void onRefreshSuccess() {
                // 418 is requested only by handleCouponResult and repeats applyCoupon with the
                // same code; 433 and 438 come from handleBrandResult and both repeat
                // fetchMenuForLocation. Any other code refreshes but repeats nothing.
                if (code == 418) {
                    applyCoupon(couponCode);
                } else if (code == 438 || code == 433) {
                    fetchMenuForLocation();
                }
            }

            @Override
            public void onRefreshFailure() {
                showGenericError();
            }
        });
    }


    /**
     * LiveData.setValue must run on the main thread, so callers outside the MainScheduler
     * callbacks, such as showMenuForSearch, must also be on it.
     */
    private void emitResult(ActionType actionType, Object data, int code) {
        resultEvents.setValue(ApiResult.withTypeAndCode(actionType, data, code));
    }


    /**
     * Same as emitResult but targets uiEvents, keeping data and screen signals on separate
     * streams.
     */
    private void emitUiEvent(ActionType actionType, Object data, int code) {
        uiEvents.setValue(ApiResult.withTypeAndCode(actionType, data, code));
    }


    /**
     * Dispatches the response of fetchStoreByLocation. Auth-required responses pick a retry code
     * from their action type (BRANDS_API gives 433, STORE_AND_BRAND_API gives 438, others are
     * dropped). Success data is routed by class to selectBrand or selectStoreAndBrand, other data
     * is ignored, and both failure kinds restart the brand chain. A response of any other class
     * does nothing.
     */
    private void handleBrandResult(ApiResponse response, String couponCode) {
        if (response instanceof ApiResponse.ApiResponseAuthRequired) {
            ActionType type = ((ApiResponse.ApiResponseAuthRequired) response).getType();
            if (type == ActionType.BRANDS_API) {
                authorizeAndRetry(433, couponCode);
            } else if (type == ActionType.STORE_AND_BRAND_API) {
                authorizeAndRetry(438, couponCode);
            }
        } else if (response instanceof ApiResponse.Success) {
            Object data = ((ApiResponse.Success) response).getData();
            if (data instanceof BrandModel) {
                selectBrand((BrandModel) data);
            } else if (data instanceof StoreAndBrandModel) {
                selectStoreAndBrand((StoreAndBrandModel) data);
            }
        } else if (response instanceof ApiResponse.Failure) {
            loadCartAndBrands();
        } else if (response instanceof ApiResponse.ApiResponseFailure) {
            loadCartAndBrands();
        }
    }

    /**
     * Dispatches the applyCoupon response: auth-required retries with code 418, a
     * CouponResponseModel goes to onCouponApplied, and either failure kind reloads the cart.
     * Success carrying other data, or any other response class, does nothing.
     */
    private void handleCouponResult(ApiResponse response, String couponCode) {
        if (response instanceof ApiResponse.ApiResponseAuthRequired) {
            authorizeAndRetry(418, couponCode);
        } else if (response instanceof ApiResponse.Success) {
            Object data = ((ApiResponse.Success) response).getData();
            if (data instanceof CouponResponseModel) {
                onCouponApplied((CouponResponseModel) data);
            }
        } else if (response instanceof ApiResponse.Failure) {
            loadCart();
        } else if (response instanceof ApiResponse.ApiResponseFailure) {
            loadCart();
        }
    }


    /**
     * Stores the list before validating, so handleCartValidation and loadDeliverableBrands see the
     * new items. Validation errors are reported through showGenericError.
     */
    public void setCartItems(List<OrderCoupon> cartItems) {
        this.cartItems = cartItems;
        Disposable disposable = cartUseCase.validateCart()
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(isValid -> handleCartValidation(isValid),
                        throwable -> showGenericError());
        compositeDisposable.add(disposable);
    }


    /**
     * Recreates the container after disposeAll has set it to null, so subscriptions started later
     * still have somewhere to go.
     */
    public CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable==null){
            compositeDisposable  =  new CompositeDisposable();
        }
        return compositeDisposable;
    }

    /**
     * Public entry for coupons; the second argument to cartUseCase.applyCoupon is always an empty
     * string here. Results go to handleCouponResult and errors to onCouponError, which reloads the
     * cart.
     */
    public void applyCoupon(String couponCode) {
        getCompositeDisposable().add(
                cartUseCase.applyCoupon(couponCode, "")
                        .subscribeOn(IoScheduler.get())
                        .observeOn(MainScheduler.get())
                        .subscribe((response) ->
                                handleApplyCouponResult(couponCode, response),
                                (error) -> onCouponError(error)
                        )
        );
    }

    /**
     * Asks cartUseCase for the store at the current coordinates, with a null third argument, and
     * routes the response through handleMenuResult. Without a latitude it posts retryMenu after
     * 3000 ms, which re-enters here, so retries continue until a location is available or
     * onCleared empties the queue.
     */
    public void fetchMenuForLocation() {
        LocationInfo currentLocation = deliverableStoreUseCase.getCurrentLocation();
        if (currentLocation != null && currentLocation.getLatitude() != null && !currentLocation.getLatitude().isEmpty()) {
            double latitude = app.util2.AppUtils.parseDoubleOrZero(currentLocation.getLatitude());
            double longitude = app.util2.AppUtils.parseDoubleOrZero(currentLocation.getLongitude());

            getCompositeDisposable().add(
                    cartUseCase.fetchStoreByLocation( latitude, longitude, null)
                            .subscribeOn(IoScheduler.get())
                            .observeOn(MainScheduler.get())
                            .subscribe((response) -> handleMenuResult(response),
                                    (error) -> onMenuError(error)
                            )
            );
        } else {
            // No location yet: try again after a short delay
            retryHandler.postDelayed(() -> retryMenu(), 3000);
        }
    }


    /**
     * Saves the brand, then restarts the brand chain with loadCartAndBrands whatever Boolean the
     * save returns; errors emit the generic error.
     */
    public void selectBrand(BrandModel brand) {
        getCompositeDisposable().add(
                deliverableStoreUseCase.saveBrand(brand)
                        .subscribeOn(IoScheduler.get())
                        .observeOn(MainScheduler.get())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                loadCartAndBrands();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showGenericError();
                            }
                        })
        );
    }

    /**
     * Validates the applied coupon, then reloads the cart, which re-runs validation and can lead
     * to a fresh menu; the Boolean from validateCoupon is not checked.
     */
    public void onCouponApplied(CouponResponseModel couponResponse) {
        getCompositeDisposable().add(
                deliverableStoreUseCase.validateCoupon(couponResponse)
                        .subscribeOn(IoScheduler.get())
                        .observeOn(MainScheduler.get())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                loadCart();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showGenericError();
                            }
                        })
        );
    }

    /**
     * Sends NO_INTERNET_CONNECTION with the localized message taken from the application context,
     * code 0.
     */
    void showNoInternetError() {
        emitUiEvent(ActionType.NO_INTERNET_CONNECTION, OrderApp.context.getString(StringIds.noInternetMessage), 0);
    }


    /**
     * Builds the filtered menu synchronously on the caller's thread; if the result has no display
     * items, emitMenu drops it and resultEvents keeps its previous value.
     */
    public void showMenuForSearch(String keyword) {
        MenuListModel filtered = menuUseCase.buildMessageMenu(keyword);
        emitMenu(filtered);
    }

    public void showMenuForCategory(String categoryName) {
        MenuListModel filtered = menuUseCase.buildMessageWithHeader(categoryName);
        emitMenu(filtered);
    }



    /**
     * Posts the menu before the snack bar, so the coupon message follows the content it refers to.
     */
    void onMenuLoaded(MenuListModel menuListModel, String couponCode) {
        emitMenu(menuListModel);
        emitSnackBar(couponCode);
    }





    /**
     * Tears down all subscriptions and nulls the container, so getCompositeDisposable builds a
     * fresh one if work starts again. onCleared does not call this, so the screen must call it
     * itself.
     */
    public void disposeAll() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()){
            compositeDisposable.dispose();
        }
        compositeDisposable = null;
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        // Also closes the database held by DatabaseHolder.INSTANCE, making this a final teardown
        // rather than a pause.
        DatabaseHolder.INSTANCE.closeDatabase();
    }

    /**
     * Publishes only menus whose display list is non-null and non-empty: first SUCCESS with the
     * model on resultEvents, then HANDLE_COMMON_UI with null data on uiEvents. A menu with zero
     * items emits nothing.
     */
    void emitMenu(MenuListModel model) {
        if (model.getMenuDisplayModelList() != null && !model.getMenuDisplayModelList().isEmpty()) {
            emitResult(ActionType.SUCCESS, model, -1);
            emitUiEvent(ActionType.HANDLE_COMMON_UI, null, 0);
        }
    }


    /**
     * A null code emits nothing; any non-null code, even an empty one, produces a SNACK_BAR result
     * followed by the common UI signal.
     */
    public void emitSnackBar(String couponCode) {
        if (couponCode != null) {
            emitResult(ActionType.SNACK_BAR, couponCode, -1);
            emitUiEvent(ActionType.HANDLE_COMMON_UI, null, 0);
        }
    }

    /**
     * Delegates to menuUseCase.buildHeaderMenu without touching either event stream.
     */
    public MenuListModel getCachedMenu() {
        return menuUseCase.buildHeaderMenu();
    }

    /**
     * Exposes uiEvents as LiveData, so observers cannot post to it through this getter.
     */
    public LiveData<ApiResult> getUiEvents() {
        return uiEvents;
    }

    public LiveData<ApiResult> getResultEvents() {
        return resultEvents;
    }

    /**
     * Removes every queued location retry so none runs after the ViewModel is cleared; Rx
     * subscriptions are not disposed here.
     */
    @Override
    protected void onCleared() {
        retryHandler.removeCallbacksAndMessages(null);
        super.onCleared();
    }

    /**
     * Uses the same HANDLE_COMMON_UI type as the success signal; observers tell the two apart by
     * the data, which is the localized error message here and null after a menu or snack bar.
     */
    void showGenericError() {
        emitUiEvent(ActionType.HANDLE_COMMON_UI, OrderApp.context.getString(StringIds.genericErrorMessage), 0);
    }

    /**
     * Delegates to menuUseCase.buildLoadingMenu; nothing is emitted.
     */
    public MenuListModel getCurrentMenu() {
        return menuUseCase.buildLoadingMenu();
    }

    /**
     * Start of the brand chain: fetches stored brands, then loadDeliverableBrands filters them by
     * location and loadMenuItems builds the menu. Several handlers call this to rebuild the menu
     * after a change.
     */
    public void loadCartAndBrands() {
        getCompositeDisposable().add(
                deliverableStoreUseCase.fetchBrands()
                        .subscribeOn(IoScheduler.get())
                        .observeOn(MainScheduler.get())
                        .subscribe(new Consumer<List<OrderBrand>>() {
                            @Override
                            public void accept(List<OrderBrand> orderBrands) throws Exception {
                                loadDeliverableBrands(orderBrands);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showGenericError();
                            }
                        })
        );
    }

    /**
     * The fetched brands' modified time is ignored; the call only sequences fetchMenuForLocation
     * after fetchBrandsModifiedTime succeeds.
     */
    public void reloadMenuAfterCartChange() {
        getCompositeDisposable().add(
                deliverableStoreUseCase.fetchBrandsModifiedTime()
                        .subscribeOn(IoScheduler.get())
                        .observeOn(MainScheduler.get())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String modifiedTime) throws Exception {
                                fetchMenuForLocation();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showGenericError();
                            }
                        })
        );
    }
}
