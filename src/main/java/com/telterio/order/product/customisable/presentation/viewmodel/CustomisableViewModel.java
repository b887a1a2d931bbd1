/*
 * Drives the product-detail screen for one menu item. It reloads a category whenever the network
 * becomes available, binds one Product into LiveData fields for text, visibility and quantity, and
 * routes add and remove clicks through OrderUtil's cart checks. OrderUtil answers through the
 * cartUtilCallback methods. Those answers become button visibility, quantity text or StatusPayload
 * events for the fragment held in the static viewCallbackDelegate, while screen-level states go
 * out as ApiResult on uiState. Cart lookups run as Singles on a new thread against the cart DAO
 * and bind on the main thread. addItemToCart must run before clicks, because it sets order,
 * itemNote and the bound product.
 */
package com.telterio.order.product.customisable.presentation.viewmodel;

import res.StringIds;
import app.res.DrawableRes2;
import app.res.ViewIds;
import app.core.OrderApp;
import app.util2.ActionType;
import app.util2.AppUtil2;
import app.util2.AppUtils;
import com.telterio.core.utils.common.AppUtil;
import app.util2.NumberConverter;
import analytics.AnalyticsTracker;
import api.result.ApiResponse;
import app.network3.ApiResult;
import app.network3.StatusPayload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.database.DatabaseHolder;
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.core.utils.database.entity.order.ProductVariant2;
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback;
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager;
import com.telterio.order.core.util.orderutil.OrderUtil;
import com.telterio.order.product.customisable.domain.usecase.CartUseCase;
import com.telterio.order.product.customisable.domain.usecase.DeliverableStoreUseCase;
import com.telterio.order.product.customisable.domain.usecase.MenuUseCase;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;
import com.telterio.order.product.customisable.presentation.view.callbacks.ViewCallbackDelegate;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * Implements OrderUtil.cartUtilCallback so that addItemToCart can register this instance with
 * OrderUtil, which then reports availability, results and conflicts back here.
 */
public class CustomisableViewModel extends ViewModel implements OrderUtil.cartUtilCallback {

    /**
     * Added to the stored quantity by computeQuantity. Request code 430 sets it to minus the
     * message, so message "2" with stored "5" shows "3".
     */
    public int quantityAdjustment = 0;
    private Context context;
    private CartUseCase cartUseCase;
    private MenuUseCase productUseCase;
    private DeliverableStoreUseCase menuUseCase;
    /**
     * Built through CustomisableViewModelFactory, which pulls each use case from its own provider.
     */
    @Inject
    public CustomisableViewModel(CartUseCase cartUseCase, MenuUseCase productUseCase, DeliverableStoreUseCase menuUseCase) {
        this.cartUseCase = cartUseCase;
        this.productUseCase = productUseCase;
        this.menuUseCase = menuUseCase;
    }
    /**
     * Holds the network-state subscription apart from disposables, so subscribeToMenu can replace
     * it without cancelling category loads or cart queries.
     */
    Disposable disposable;
    /**
     * Fed by dispatchEvent with setValue, so every post must happen on the main thread.
     */
    public MutableLiveData<ApiResult> uiState = new MutableLiveData<>();


    public MutableLiveData<Integer> dialogCode = new MutableLiveData<>();

    public MutableLiveData<Integer> offerVisibility = new MutableLiveData<>(View.GONE);
    /**
     * Owns category loads, cart queries and the auth refresh work; onCleared disposes it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    public MutableLiveData<String> productName = new MutableLiveData<>();

    /**
     * Read on each network-available emission to choose which category loadCategory fetches.
     */
    public MutableLiveData<String> categoryId = new MutableLiveData<>();

    public MutableLiveData<Integer> cartButtonVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> stepperVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> menuVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> itemVisibility = new MutableLiveData<>(View.GONE);
    /**
     * Static, so one fragment is shared by all instances. attach replaces it each time it is
     * called, and it is released when this view model is cleared.
     */
    private static ViewCallbackDelegate viewCallbackDelegate;
    /**
     * The product currently bound; bindCartItem and onCartItemLoaded set it. updateButtons returns
     * early while it is null, but most other methods dereference it directly.
     */
    private Product cartItem;

    private MutableLiveData<String> priceText = new MutableLiveData<>();
    private MutableLiveData<String> nameText = new MutableLiveData<>();
    private MutableLiveData<String> priceInfoText = new MutableLiveData<>();

    private MutableLiveData<String> pendingInput = new MutableLiveData<>();
    private MutableLiveData<String> subtitle  = new MutableLiveData<>();
    private MutableLiveData<String> extraText = new MutableLiveData<>();
    private MutableLiveData<String> descriptionText = new MutableLiveData<>();

    private MutableLiveData<Integer> bannerVisibility = new MutableLiveData<>(View.GONE);
    private MutableLiveData<Integer> descriptionVisibility = new MutableLiveData<>(View.GONE);
    private MutableLiveData<Integer> priceVisibility = new MutableLiveData<>(View.GONE);
    private MutableLiveData<Integer> featureVisibility = new MutableLiveData<>(View.GONE);
    /**
     * The add-ons, name and stepper fields start INVISIBLE, so they keep their layout space, while
     * the other visibility fields start GONE.
     */
    private MutableLiveData<Integer> addonsVisibility = new MutableLiveData<>(View.INVISIBLE);
    private MutableLiveData<Integer> nameVisibility = new MutableLiveData<>(View.INVISIBLE);
    private MutableLiveData<Integer> stepperDisplay = new MutableLiveData<>(View.INVISIBLE);
    private MutableLiveData<Integer> addButtonVisibility = new MutableLiveData<>(View.VISIBLE);

    /**
     * updateButtons always sets this to the opposite of addButtonVisibility, except where it hides
     * both.
     */
    private MutableLiveData<Integer> removeButtonVisibility = new MutableLiveData<>(View.GONE);
    private MutableLiveData<String> quantity = new MutableLiveData<>();
    /**
     * An ObservableField rather than LiveData; updateCartState sets it.
     */
    private ObservableField<Boolean> inCart = new ObservableField<>();

    private MutableLiveData<String> bannerText = new MutableLiveData<>();
    /**
     * View id of the last click: increaseButton, addToCartButton or removeButton. onCartItemLoaded
     * reads it when OrderUtil later reports back.
     */
    public int pendingAction;
    /**
     * Store of the current order. checkCartItem compares cart rows against its store id, and
     * updateButtons reads its service availability.
     */
    private StoreModel2 order;
    /**
     * Set by addItemToCart; when null or empty, an unavailable store service makes updateButtons
     * hide both buttons.
     */
    private MutableLiveData<String> itemNote = new MutableLiveData<>();
    /**
     * Rewritten on each onAddToCartClick and passed only to the analytics call.
     */
    String orderType="";

    /**
     * Static so the static binding adapter can reach the fragment. It returns null before attach
     * and after onCleared, which is why every caller checks for null.
     */
    static ViewCallbackDelegate getCallbackDelegate() {
        return viewCallbackDelegate;
    }

    /**
     * Each network-state change either reloads the category or posts the no-connection message.
     * Auth refresh success calls this again, which disposes and replaces the previous subscription.
     */
    public void subscribeToMenu() {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = cartUseCase.observeNetworkState()
                .subscribe(this::onNetworkStateChanged);
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread. Success goes to onLoadResult
     * and any error to the generic failure message.
     */
    private void loadCategory(String categoryId) {
        getDisposables().add(
                cartUseCase.getCategory(categoryId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(apiResponse -> onLoadResult(apiResponse),
                                errorThrowable -> onLoadError(errorThrowable))
        );
    }

    /**
     * An empty quantity counts as 0. With quantity "4" and quantityAdjustment -1 it returns "3";
     * the stored quantity is left unchanged.
     */
    private String computeQuantity() {
        String value = getQuantity().getValue();
        if (value.isEmpty()) {
            value = "0";
        }
        int existingQuantity = NumberConverter.INSTANCE.parseInt(value);
        return String.valueOf(existingQuantity + quantityAdjustment);
    }

    /**
     * Turns an OrderUtil result into quantity text by request code. 405 and 406 add the message to
     * the current quantity ("2" plus "3" gives "5"), 403 applies quantityAdjustment, 430 first
     * sets that adjustment, and 429 zeroes the quantity and starts a removal. Any other code shows
     * the message itself as the quantity.
     */
    private void handleActionResult(String message, int requestCode) {
        if (405 == requestCode) {
            setQuantityText(addQuantity(message));
        } else if (403 == requestCode) {
            setQuantityText(computeQuantity());
        } else if (430 == requestCode) {
            // The message must be a decimal integer, or Integer.parseInt throws
            // NumberFormatException.
            quantityAdjustment = -Integer.parseInt(message);
            setQuantityText(computeQuantity());
        } else if (406 == requestCode) {
            setQuantityText(addQuantity(message));
        } else if (429 == requestCode) {
            // Quantity is zeroed before removeFromCart, which sets pendingAction and asks
            // OrderUtil to check availability.
            quantity.setValue("0");
            removeFromCart();
        } else {
            setQuantityText(message);
        }
    }

    /**
     * Reads the cart row off the main thread, then binds on the main thread. A row whose store id
     * matches the current order's store id shows the stepper with the stored quantity. Any
     * other row shows the add button with quantity "0". Errors are dropped, so the view stays as
     * it was.
     */
    private void checkCartItem(Product product) {
        // queryCartItem does the two blocking DAO reads inside the emitter.
        Single single = Single.create(emitter -> queryCartItem(product, emitter));
        getDisposables().add((Disposable) single
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ShoppingCartItemModel>() {
                    @Override
                    public void onSuccess(ShoppingCartItemModel cartItem) {
                        // getOrder returns the order field, so addItemToCart must have set it
                        // before this result arrives.
                        if (cartItem.getStoreId().equals(getOrder(CustomisableViewModel.this).getStoreId())) {
                            // The values 2 and 1 match the showAddButton values that
                            // updateCartItem writes for the in-cart and add-button states.
                            product.setShowAddButton(2);
                            product.setProductQuantity(String.valueOf(cartItem.getQuantity()));
                        } else {
                            product.setShowAddButton(1);
                            product.setProductQuantity("0");
                        }
                        applyCartItem(product);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    /**
     * Each true emission shows the shimmer and starts a fresh load, so repeated reconnects issue
     * repeated requests.
     */
    private void onNetworkStateChanged(Boolean isAvailable) throws Exception {
        if (isAvailable) {
            dispatchStateEvent(ActionType.SHIMMER_ENABLE, "");
            loadCategory(categoryId.getValue());
        } else {
            dispatchStateEvent(ActionType.NO_INTERNET_CONNECTION, OrderApp.context.getString(StringIds.noInternetConnection));
        }
    }

    /**
     * Counts rows for this product id in the current language and cart key. Any exception is
     * passed to onError instead of being thrown on the worker thread.
     */
    private static void countCartItems(Product product, SingleEmitter emitter) throws Exception {
        try {
            emitter.onSuccess(DatabaseHolder.getInstance().getCartDao().countCartItems(AppUtil2.getLanguageCode(), product.getProductId(), AppUtils.getCartKey()));
        } catch (Exception e) {
            emitter.onError(e);
        }

    }

    /**
     * Progress is hidden with count 0 before the response is mapped, so failures also clear the
     * loader.
     */
    private void onLoadResult(ApiResponse apiResult) throws Exception {
        dispatchStateEvent(ActionType.HIDE_PROGRESS, 0);
        handleCartResult(apiResult);

    }

    private void onLoadError(Throwable throwable) throws Exception {
        showFailure();
    }

    /**
     * Reads the row and its quantity in two separate queries and overwrites the row's quantity
     * with the second result. Any exception from either read goes to onError, which checkCartItem
     * ignores.
     */
    private static void queryCartItem(Product product, SingleEmitter emitter) throws Exception {
        try {
            ShoppingCartItemModel cartItem = DatabaseHolder.getInstance().getCartDao().getCartItem(AppUtil2.getLanguageCode(), product.getProductId(), AppUtils.getCartKey());
            cartItem.setQuantity(DatabaseHolder.getInstance().getCartDao().getCartItemQuantity(AppUtil2.getLanguageCode(), product.getProductId(), AppUtils.getCartKey()));
            emitter.onSuccess(cartItem);
        } catch (Exception e) {
            emitter.onError(e);
        }

    }

    /**
     * Binding adapter that hands the URL to AppUtils with a null placeholder and the flag false.
     */
    @BindingAdapter({"loadImage"})
    public static void loadImage(ImageView view, String imageUrl) {
        AppUtils.loadImageWithPlaceholder(view, imageUrl, null, false);
    }

    /**
     * Serves two kinds of view. For the product image it loads the URL into a CustomTarget, so
     * Glide delivers the result to that target and not to the view, and the fragment is told START
     * when loading finishes. For any other view it maps a food-type string to a bundled icon.
     */
    @BindingAdapter({"loadFoodTypeIcon"})
    public static void loadFoodTypeIcon(ImageView view, String image) {
        if(view.getId() == ViewIds.productImage) {
            RequestBuilder<Drawable> str = Glide.with(view.getContext()).load(image);
            int placeholder = DrawableRes2.placeholder;
            str.placeholder(placeholder)
                    .fitCenter()
                    .priority(Priority.IMMEDIATE)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(placeholder)
                    .into(new CustomTarget() {
                @Override
                public void onResourceReady(@NonNull Object drawable, @Nullable Transition transition) {
                    // Drawable readyDrawable is not used directly; it is just an indicator that the image is ready.
                    if (CustomisableViewModel.getCallbackDelegate() != null) {
                        CustomisableViewModel.getCallbackDelegate().onViewStateChanged(new StatusPayload(ActionType.START, ""));
                    }

                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }else {
            // Null or unrecognised values keep the veg icon. The match ignores case, so "NONVEG"
            // selects the non-veg icon.
            int drawable = DrawableRes2.vegIcon;
            if (image != null && image.toLowerCase().equalsIgnoreCase("veg")) {
                drawable = DrawableRes2.vegIcon;
            } else if (image != null && image.toLowerCase().equalsIgnoreCase("nonveg")) {
                drawable = DrawableRes2.nonVegIcon;
            } else if (image != null && image.toLowerCase().equalsIgnoreCase("egg")) {
                drawable = DrawableRes2.eggIcon;
            }
            Glide.with(view.getContext()).load(drawable)
                    .error(drawable)
                    .placeholder(drawable)
                    .fitCenter()
                    .priority(Priority.IMMEDIATE)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view);
        }

    }

    /**
     * Null or empty input leaves the TextView's previous text in place.
     */
    @BindingAdapter({"html_data"})
    public static void setHtmlText(TextView textView, String value) {
        if (value != null && !value.isEmpty()) {
            textView.setText(Html.fromHtml(value));
        }
    }

    /**
     * Constructing the manager is the whole call, and no reference is kept. It receives
     * disposables, so its work is disposed with this view model. Success resubscribes to network
     * state, which reloads the category; failure shows the generic error.
     */
    private void startAuthRefresh() {
        new AuthRefreshManager("FROM_ORDER_AUTH", disposables, new AuthRefreshCallback() {
            @Override
            public void onRefreshFailure() {
                showFailureStatic(CustomisableViewModel.this);
            }

            @Override
            public void onRefreshSuccess() {
                subscribeToMenu();
            }
        });
    }

    /**
     * At quantity 1 or below it first resets the view and the bound product to the add state with
     * "0", sends the updated product to the fragment and refreshes the cart count. It always
     * returns quantity minus one, so "1" gives "0" and "3" gives "2" without the reset.
     */
    private String decrementQuantity() {
        int quantity = Integer.parseInt(getQuantity().getValue());
        if (quantity <= 1) {
            updateButtons(false, cartItem);
            setQuantity("0");
            updateCartItem(1, "0");
            OrderUtil.INSTANCE.refreshCartCount();
        }
        return String.valueOf(quantity - 1);
    }

    /**
     * Wraps the type and payload into one ApiResult for observers of uiState.
     */
    private void dispatchEvent(ActionType actionType, Object data) {
        uiState.setValue(ApiResult.withType(actionType, data));
    }


    /**
     * Routed through dispatchStateEvent, so what reaches uiState depends on which ordinal branch
     * FAILED matches.
     */
    private void showFailure() {
        dispatchStateEvent(ActionType.FAILED, OrderApp.context.getString(StringIds.genericError));
    }

    /**
     * Passes the stored cart row to the fragment with ADDONS_PREVIOUS_DIALOG; nothing happens when
     * no fragment is attached.
     */
    private void showShoppingModelDialog(ShoppingCartItemModel cartItem) {
        if (getCallbackDelegate() != null) {
            getCallbackDelegate().onViewStateChanged(new StatusPayload(ActionType.ADDONS_PREVIOUS_DIALOG, cartItem));
        }
    }

    /**
     * inCart is true only for menu UI modes 1 and 2.
     */
    private void updateCartState() {
        if (cartItem.getMenuFragmentUi() == 2 || cartItem.getMenuFragmentUi() == 1) {
             setInCart(true);
        } else {
            setInCart(false);
        }
    }

    /**
     * The int value carries the request code, for example 401 or 405.
     */
    private void sendEvent(ActionType actionType, int value) {
        if (getCallbackDelegate() != null) {
            getCallbackDelegate().onViewStateChanged(new StatusPayload(actionType, value));
        }
    }

    /**
     * Static accessor that lets the anonymous observer in checkCartItem read the order field.
     */
    static StoreModel2 getOrder(CustomisableViewModel viewModel) {
        return viewModel.order;
    }

    /**
     * Add-ons are VISIBLE only when a product is bound, its menu UI mode is 1 or 2, and it has
     * customizations. Mode 2 with customizations shows them; mode 0 or a null product hides them.
     */
    private void updateAddonsState() {
        if ((cartItem == null || cartItem.getMenuFragmentUi() != 2 || !OrderUseCase.hasCustomizations(cartItem)) && (cartItem == null || cartItem.getMenuFragmentUi() != 1 ||
                !OrderUseCase.hasCustomizations(cartItem)))
            setAddonsVisibility(View.INVISIBLE);
        else
            setAddonsVisibility(View.VISIBLE);
    }

    static void checkCartItemStatic(CustomisableViewModel viewModel, Product product) {
        viewModel.checkCartItem(product);
    }

    static void showFailureStatic(CustomisableViewModel viewModel) {
        viewModel.showFailure();
    }

    /**
     * Hides the stepper (INVISIBLE) for products with customizations. Price comes from the first
     * variant only: a non-zero price shows the add button and, when a currency code is present, is
     * prefixed with the currency symbol. A zero price hides the add button and clears the text.
     * Without variants, price text and the add-button event are left untouched.
     */
    private void updateCartViews(Product cartItem) {
        if (OrderUseCase.hasCustomizations(cartItem)) {
            setStepperVisibility(View.INVISIBLE);
        } else {
            setStepperVisibility(View.VISIBLE);
        }

        if (cartItem.getProductVarientsModel() != null && cartItem.getProductVarientsModel().getProductVariants() != null && !cartItem.getProductVarientsModel().getProductVariants().isEmpty()) {
            ProductVariant2 prodctItemVariant = cartItem.getProductVarientsModel().getProductVariants().get(0);
            if ( prodctItemVariant.getPrice() != 0) {
                dispatchEvent(ActionType.SHOW_ADD_BUTTON, true);
                if (prodctItemVariant.currencyCode != null) {
                    setPriceText(OrderApp.context.getString(StringIds.currencySymbol) + " " + AppUtils.formatPrice(prodctItemVariant.getPrice()));

                } else {
                    setPriceText("" + prodctItemVariant.getPrice());
                }

            } else {
                dispatchEvent(ActionType.SHOW_ADD_BUTTON, false);
                setPriceText("");
            }
        }
    }

    /**
     * A null or empty quantity is stored as "0" first. The result is returned but not stored, so
     * "2" gives "3" every time it is called; onCartItemLoaded relies on this when it calls it
     * twice.
     */
    private String addItemToCartQuantity() {
        if (getQuantity().getValue() == null || getQuantity().getValue().isEmpty()) {
            setQuantity("0");
        }
        return String.valueOf(Integer.parseInt(getQuantity().getValue()) + 1);
    }

    /**
     * Sums the current quantity and the given count: "2" and "3" give "5". An empty current value
     * counts as 0.
     */
    private String addQuantity(String existingQuantity) {
        String pref = getQuantity().getValue();
        if (pref.isEmpty()) {
            pref = "0";
        }
        int finalQuantity = Integer.parseInt(pref) + Integer.parseInt(existingQuantity);
        return String.valueOf(finalQuantity);
    }

    /**
     * A count of 0 binds the product as not in cart, with quantity "0" and showAddButton 1. Any
     * other count loads the row through checkCartItem so the store comparison decides. Errors are
     * dropped.
     */
    private void addItemIfMissing(Product cartItem) {
        Single single = Single.create(emitter -> countCartItems(cartItem, emitter));
        getDisposables().add((Disposable) single
                .subscribeOn(Schedulers.newThread())
                 .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        if (count == 0) {
                            cartItem.setProductQuantity("0");
                            cartItem.setShowAddButton(1);
                            applyCartItem(cartItem);
                             } else {
                            checkCartItemStatic(CustomisableViewModel.this, cartItem);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }


    /**
     * Maps the four known ApiResponse variants; any other subtype changes nothing. An
     * auth-required response starts a refresh, whose success resubscribes and reloads.
     */
    private void handleCartResult(ApiResponse result) {
        if (result instanceof ApiResponse.ApiResponseAuthRequired) {
            startAuthRefresh();
        } else if (result instanceof ApiResponse.Failure) {
            showFailure();
        } else if (result instanceof ApiResponse.ApiResponseFailure) {
            // A null error is passed on as null; a non-null error must be a String, or the cast
            // throws ClassCastException.
            final String errorMsg = ((ApiResponse.ApiResponseFailure) result).getError() != null ? (String) ((ApiResponse.ApiResponseFailure) result).getError() : null;
            dispatchStateEvent(ActionType.FAILED, errorMsg);
        } else if (result instanceof ApiResponse.Success) {
            dispatchStateEvent(ActionType.SUCCESS, ((ApiResponse.Success) result).getData());
        }
    }

    /**
     * Runs when the availability check returns a product. The earlier click decides what follows:
     * customizable items open the add-ons dialog, and others are added. FAILED_ERROR (no stored
     * row for the product yet) goes on with the bound product, as the menu rows do; a null product
     * changes nothing.
     */
    private void onCartItemLoaded(Product product) {
        if (product == null) {
            return;
        }
        cartItem = product;
        // The increase path leaves the add to the fragment through ADD_ITEM_IN_CART, while the
        // add-to-cart path calls checkAndAddItem itself with code 404. A removal matches neither
        // branch, so only cartItem is replaced.
        if (pendingAction == ViewIds.increaseButton) {
            product.setProductQuantity(addItemToCartQuantity());
            if (OrderUseCase.hasCustomizations(cartItem)) {
                sendEvent(ActionType.ADDONS_DIALOG, 401);
            } else {
                sendEvent(ActionType.ADD_ITEM_IN_CART, 401);
            }
        } else if (pendingAction == ViewIds.addToCartButton) {
            product.setProductQuantity(addItemToCartQuantity());
            if (OrderUseCase.hasCustomizations(cartItem)) {
                sendEvent(ActionType.ADDONS_DIALOG, 401);
            } else {
                OrderUtil.INSTANCE.checkAndAddItem(addItemToCartQuantity(), 404);
            }
        }
    }


    /**
     * Recreates the container only when it is null. After onCleared has disposed it, RxJava's
     * CompositeDisposable disposes anything added later straight away.
     */
    public CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    /**
     * Disposes the network subscription and then every other subscription, and clears the static
     * fragment reference.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) {
            disposable.dispose();
        }
        getDisposables().dispose();
        viewCallbackDelegate = null;
    }

    public void setPriceVisibility(int visibility) {
        priceVisibility.setValue(visibility);
    }

    public MutableLiveData<Integer> getAddonsVisibility() {
        return addonsVisibility;
    }

    public void setStepperVisibility(int visibility) {
        stepperDisplay.setValue(visibility);
    }

    public Product getCartItem() {
        return cartItem;
    }

    public void setNameVisibility(int visibility) {
        nameVisibility.setValue(visibility);
    }

    public MutableLiveData<String> getDescriptionText() {
        return descriptionText;
    }

    public void setOrder(StoreModel2 order) {
        this.order = order;
    }

    public void setQuantityText(String quantity) {
        this.setQuantity(quantity);
    }

    public MutableLiveData<String> getPriceInfoText() {
        return priceInfoText;
    }

    /**
     * Translates a state event into a uiState post, choosing the branch by ordinal, so reordering
     * ActionType's constants changes which branch runs. The value must match the branch: a Product
     * for case 2, where null posts the product-load failure text; an int for case 157; and a
     * String for 120, 9, 3, 97 and 114. Case 4 starts an auth refresh, case 1 posts LOADING, and
     * unmatched ordinals do nothing.
     */
    public void dispatchStateEvent(ActionType eventName, Object value) {
        // Branches are keyed by the event's ordinal.
        switch (eventName.ordinal()) {
            case 2:
                Product categoryResponse = ((Product) value);
                if (categoryResponse != null) {
                    dispatchEvent(ActionType.SUCCESS, categoryResponse);
                } else {
                    String errorString = OrderApp.context.getString(StringIds.productLoadFailed);
                    dispatchEvent(ActionType.FAILED, errorString);
                }
                break;
            case 157:
                // Unboxes an Integer: 0 posts HIDE_PROGRESS, and 3 or any other non-zero count
                // posts LOADING.
                int count = (int) value;
                if (count == 0) {
                    dispatchEvent(ActionType.HIDE_PROGRESS, "");
                } else {
                    dispatchEvent(ActionType.LOADING, "");
                }
                break;
            case 120:
                String action = (String) value;
                dispatchEvent(ActionType.SHIMMER_ENABLE, action);
                break;
            case 9:
                String failureError = (String) value;
                dispatchEvent(ActionType.FAILED, failureError);
                break;
            case 3:
                String error = (String) value;
                dispatchEvent(ActionType.FAILED, error);
                break;
            case 4:
                startAuthRefresh();
                break;
            case 97:
                String msg = (String) value;
                dispatchEvent(ActionType.NO_INTERNET_CONNECTION, msg);
                break;
            case 114:
                String reason = (String) value;
                dispatchEvent(ActionType.SNACK_BAR, reason);
                break;
            case 1:
                dispatchEvent(ActionType.LOADING, "");
                break;
            default:
                break;
        }
    }

    public MutableLiveData<String> getCategoryId() {
        return categoryId;
    }

    public MutableLiveData<String> getPriceText() {
        return priceText;
    }

    /**
     * Action 1 sets showAddButton to 1, and any other action sets it to 2. The whole product is
     * then serialised with Gson and sent as CART_UPDATELIST so the fragment can update its list. A
     * product must already be bound.
     */
    public void updateCartItem(int action, String quantity) {
        cartItem.setProductQuantity(quantity);
        if (action == 1) {
            cartItem.setShowAddButton(1);
        } else {
            cartItem.setShowAddButton(2);
        }
        Type type = new TypeToken<Product>() {
        }.getType();
        String product_list = new Gson().toJson(cartItem, type);
        if (getCallbackDelegate() != null) {
            getCallbackDelegate().onViewStateChanged(new StatusPayload(ActionType.CART_UPDATELIST, product_list));
        }
    }

    public MutableLiveData<String> getNameText() {
        return nameText;
    }

    public MutableLiveData<Integer> getAddButtonVisibility() {
        return addButtonVisibility;
    }

    public MutableLiveData<Integer> getRemoveButtonVisibility() {
        return removeButtonVisibility;
    }

    public MutableLiveData<Integer> getDescriptionVisibility() {
        return descriptionVisibility;
    }

    public MutableLiveData<Integer> getPriceVisibility() {
        return priceVisibility;
    }

    public MutableLiveData<String> getExtraText() {
        return extraText;
    }

    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    /**
     * Binding comes first because it sets cartItem, which updateCartState and updateButtons read.
     * Cart state 1 shows the add button; any other state shows the remove button and copies the
     * product's quantity into the stepper.
     */
    public void applyCartItem(Product product) {
        bindCartItem(product);
        updateCartState();
        setPendingInput("");
        if (product.getCartState() == 1) {
            updateButtons(false, product);
        } else {
            updateButtons(true, product);
            setQuantity(cartItem.getProductQuantity());
        }
    }

    /**
     * The fragment must implement ViewCallbackDelegate, or the cast throws ClassCastException. It
     * replaces the delegate for every instance.
     */
    public void attach(Context context, Fragment delegate) {
        this.context = context;
        viewCallbackDelegate = (ViewCallbackDelegate) delegate;
    }

    /**
     * pendingAction is set before the check, so callbacks that reach onCartItemLoaded take neither
     * add branch.
     */
    public void removeFromCart() {
        pendingAction = ViewIds.removeButton;
        OrderUtil.INSTANCE.checkAvailability(cartItem);
    }

    /**
     * Forwards OrderUtil's availability flag to the fragment as a CART_SNACKBAR event.
     */
    @Override
    public void onCartUpdated(boolean productAvailable) {
        if (getCallbackDelegate() != null) {
            getCallbackDelegate().onViewStateChanged(new StatusPayload(ActionType.CART_SNACKBAR, productAvailable));
        }
    }

    /**
     * Ignores the payload and treats the request as an increase click.
     */
    @Override
    public void showDialog(StatusPayload data) {
        onAddRequested();
    }

    public void setInCart(Boolean cartItem) {
        inCart.set(cartItem);
    }

    /**
     * Hands the conflicting restaurant name to the fragment as a CART_DIALOG event.
     */
    @Override
    public void onItemConflict(String restaurantName) {
        if (getCallbackDelegate() != null) {
            getCallbackDelegate().onViewStateChanged(new StatusPayload(ActionType.CART_DIALOG, restaurantName));
        }
    }

    public void setPendingInput(String quantity) {
        pendingInput.setValue(quantity);
    }

    /**
     * Code 401 first switches the buttons to the in-cart state. Since handleActionResult has no
     * branch for 401, onResult("2", 401) shows the remove button and quantity "2".
     */
    @Override
    public void onResult(String cartResult, int actionType) {
        if (401 == actionType) {
            updateButtons(true, cartItem);
        }
        handleActionResult(cartResult, actionType);
    }

    public void setQuantity(String quantity) {
        this.quantity.setValue(quantity);
    }

    @Override
    public void updateBadge(int unseenCount, String itemNote, boolean showBadge) {
    }

    /**
     * The mode comes from the parameter, while the null check looks at the field. A Boolean.FALSE
     * service flag with no note hides both buttons, and a null flag counts as available. Only
     * modes 1 and 2 toggle the buttons: addToCart true shows remove and hides add. Any other mode
     * leaves both buttons as they were.
     */
    public void updateButtons(boolean addToCart, Product cartItem) {
        if (this.cartItem == null) return;
        if ((itemNote.getValue() == null || itemNote.getValue().isEmpty()) && order.getStoreServiceModel() != null && (Boolean.FALSE.equals(order.getStoreServiceModel().isAvailable()))) {
            setAddButtonVisibility(View.GONE);
            setRemoveButtonVisibility(View.GONE);
        } else {
            if (cartItem.getMenuFragmentUi() == 2) {
                if (addToCart) {
                    setAddButtonVisibility(View.GONE);
                    setRemoveButtonVisibility(View.VISIBLE);

                } else {
                    setAddButtonVisibility(View.VISIBLE);
                    setRemoveButtonVisibility(View.GONE);
                }
            } else if (cartItem.getMenuFragmentUi() == 1) {
                if (addToCart) {
                    setAddButtonVisibility(View.GONE);
                    setRemoveButtonVisibility(View.VISIBLE);
                } else {
                    setAddButtonVisibility(View.VISIBLE);
                    setRemoveButtonVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Dispatches OrderUtil events by type. Values not matched in the availability cases are
     * ignored, except in PRODUCT_AVAILABILITY, where anything but 1 asks the fragment to remove
     * the row.
     */
    @Override
    public void postEvent(StatusPayload data) {
        switch (data.getType()) {
            case SUCCESS:
                if (data.getValue() instanceof Product) {
                    onCartItemLoaded((Product) data.getValue());
                }
                break;
            case SHOPPING_MODEL_DATA:
                showShoppingModelDialog((ShoppingCartItemModel) data.getValue());
                break;
            case FAILED_ERROR:
                onCartItemLoaded(cartItem);
                break;
            case PRODUCT_AVAILABILITY:
                // With quantity "3" this sends checkAndAddItem("2", 401). With "1" it first resets
                // the product to the add state and then sends "0".
                if (((int) data.getValue()) == 1) {
                    OrderUtil.INSTANCE.checkAndAddItem(decrementQuantity(), 401);
                    break;
                }
                sendEvent(ActionType.REMOVE_FROM_DB, 0);
                break;
            case PRODUCT_AVAIL_WITH_ADDONS:
                // Only 0 triggers the add with request code 405, which handleActionResult later
                // adds to the current quantity.
                if (((int) data.getValue()) == 0) {
                    sendEvent(ActionType.ADD_ITEM_IN_CART, 405);
                }
                break;
            default:
                break;
        }
    }

    public void setAddonsVisibility(int visibility) {
        addonsVisibility.setValue(visibility);
    }

    /**
     * The note and order are set before addItemIfMissing, because its asynchronous result reads
     * order and may reach updateButtons, which reads the note. The product is then passed to
     * OrderUtil as JSON, together with this callback.
     */
    public void addItemToCart(StoreModel2 order, Product model, String itemNote) {
        this.itemNote.setValue(itemNote);
        setOrder(order);
        addItemIfMissing(model);
        OrderUtil.INSTANCE.initializeFromJson(new Gson().toJson(model), order, 0, this);
    }

    /**
     * A null value is ignored, so the previous name stays.
     */
    public void setProductName(String ingredients) {
        if (ingredients != null) {
            productName.setValue(ingredients);
        }
    }

    /**
     * Marks the click as an increase, so onCartItemLoaded takes that branch when OrderUtil reports
     * the product.
     */
    public void onAddRequested() {
        pendingAction = ViewIds.increaseButton;
        OrderUtil.INSTANCE.checkAndAddItem(addItemToCartQuantity(), 404);
    }

    /**
     * The name text is replaced only when the offer message is non-empty; otherwise the old text
     * stays but is hidden. Price info comes from the product name and price visibility from the
     * ingredients. The description also goes to the fragment as a TEXT_SET event.
     */
    public void bindCartItem(Product cartItem) {
        this.cartItem = cartItem;
        if (cartItem.getFixedCouponOfferMessage() != null && !TextUtils.isEmpty(cartItem.getFixedCouponOfferMessage())) {
            setNameText(cartItem.getFixedCouponOfferMessage());
        }
        setPriceInfo(cartItem.getProductName());
        updateAddonsState();
        updateCartViews(cartItem);
        setNameVisibility(cartItem.getFixedCouponOfferMessage() != null && !TextUtils.isEmpty(cartItem.getFixedCouponOfferMessage()) ? View.VISIBLE : View.GONE);
        setDescriptionVisibility(cartItem.getDescription() != null && !TextUtils.isEmpty(cartItem.getDescription()) ? View.VISIBLE : View.GONE);
        setPriceVisibility(cartItem.getProductIngredients() == null || TextUtils.isEmpty(cartItem.getProductIngredients()) ? View.GONE : View.VISIBLE);
        setFeatureVisibility(View.GONE);

        setDescriptionText(cartItem.getDescription());
        if(getCallbackDelegate() != null) {
            getCallbackDelegate().onViewStateChanged(new StatusPayload(ActionType.TEXT_SET, (cartItem.getDescription())));
        }
    }

    /**
     * Customizable products go straight to the check with 404 and are not tracked. Other products
     * are tracked first, with order type PICKUP when the DELIVERY_TYPE preference matches it
     * ignoring case and DINE_IN otherwise, and then go to the check with 401.
     */
    public void onAddToCartClick() {
        pendingAction = ViewIds.addToCartButton;
        if (OrderUseCase.hasCustomizations(cartItem)) {
            OrderUtil.INSTANCE.checkAndAddItem(addItemToCartQuantity(), 404);
        } else {

            if (AppPreferences.INSTANCE.getStringOrEmpty("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")) {
                orderType = "PICKUP";
            } else {
                orderType = "DINE_IN";
            }
            AnalyticsTracker.INSTANCE.trackAddToCart(OrderApp.appContext, "add_to_cart",
            "menu_description_screen",
            MenuFragment.class.getSimpleName(), orderType, cartItem, order
    );
            OrderUtil.INSTANCE.checkAndAddItem(addItemToCartQuantity(), 401);
        }
    }

    public void setDescriptionText(String value) {
        descriptionText.setValue(value);
    }

    /**
     * A null or empty name becomes "", and any other name is first passed through
     * AppUtil.formatText.
     */
    public void setPriceInfo(String name) {
        if (!TextUtils.isEmpty(name)) {
            priceInfoText.setValue(AppUtil.INSTANCE.formatText(name).toString());
        } else {
            priceInfoText.setValue("");
        }
    }

    public void subscribeToMenuPlaceholder() {
    }

    public void setPriceText(String value) {
        priceText.setValue(value);
    }

    public void setNameText(String value) {
        nameText.setValue(value);
    }

    public void setAddButtonVisibility(int visibility) {
        addButtonVisibility.setValue(visibility);
    }

    public void setRemoveButtonVisibility(int visibility) {
        removeButtonVisibility.setValue(visibility);
    }

    public MutableLiveData<String> getPendingInput() {
        return pendingInput;
    }

    public void setFeatureVisibility(int visibility) {
        featureVisibility.setValue(visibility);
    }

    public MutableLiveData<String> getQuantity() {
        return quantity;
    }

    public void setDescriptionVisibility(int visibility) {
        descriptionVisibility.setValue(visibility);
    }

}
