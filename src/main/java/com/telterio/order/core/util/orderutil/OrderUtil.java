/*
 * Keeps the product being ordered and runs each cart database operation off the main thread,
 * reporting outcomes to one registered callback. initialize or initializeFromJson must run first,
 * because they set currentItem, orderSession and callback, which the background workers and many
 * main-thread handlers read without null checks. Each public operation wraps a private worker in
 * Single.create; the worker reads or writes through the cart DAO and emits one value, and the
 * main-thread observer turns it into callback events or starts another operation. For example,
 * checkAndAddItem reads the cart's store id, handleCountResult then counts the product, and
 * addItemFromMenu or updateItemInCart finally writes, each in its own subscription.
 */
package com.telterio.order.core.util.orderutil;

import app.network3.StatusPayload;
import app.util2.ActionType;
import app.util2.AppUtil2;
import app.util2.AppUtils;
import analytics.AnalyticsTracker;
import app.core.OrderApp;
import sync.CartSyncManager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import android.util.Log;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.database.DatabaseHolder;
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.order.product.combo.domain.usecase.ComboCartUseCase;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuDescriptionFragment;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

/**
 * A singleton enum keeps one current product, session and callback for every caller; each
 * initialize replaces the state the async handlers read later. Every call subscribes on io and
 * delivers on the main thread, and errors are dropped except in updateItemInCart, which reloads
 * the cart.
 */
public enum OrderUtil {

    /**
     * The single instance, so every field below is shared by all callers and by the handlers of
     * subscriptions that are still pending.
     */
    INSTANCE;
    /**
     * Product that every cart-entry builder reads, on io threads in the workers and on the main
     * thread in the handlers; initialize, initializeFromJson, setCurrentItem and
     * addProductWithAddons replace it.
     */
    Product currentItem;
    /**
     * Written only by refreshCartItems, which stores the last list it loaded.
     */
    List<ShoppingCartItemModel> cartItems;
    /**
     * Each subscription is added here and removes itself once it has finished.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    int selectionType;
    /**
     * Passed to each cart-entry builder; checkAndAddItem also compares its store id with the store
     * id of the cart.
     */
    StoreModel2 orderSession;

    /**
     * Receives every result, always inside onSuccess or onError, so on the main thread; several
     * handlers call it without a null check.
     */
    cartUtilCallback callback;

    /**
     * Reports PRODUCT_AVAILABILITY with the quantity of the given product already in the cart; it
     * reads the argument, not currentItem.
     */
    public void checkAvailability(Product product) {
        Single<Integer> single = Single.create(emitter -> countByProduct(product, emitter));
        disposables.add(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer value) {
                        disposables.delete(this);
                        callback.postEvent(new StatusPayload(ActionType.PRODUCT_AVAILABILITY, value));
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        disposables.delete(this);
                    }
                }));
    }

    /**
     * Sums the stored quantity for this product id under the current language code and cart key;
     * any exception goes to onError, which checkAvailability drops, so no event is posted.
     */
    private static void countByProduct(Product product, SingleEmitter<Integer> emitter) {
        try {
            emitter.onSuccess(DatabaseHolder.getDatabase().cartDao().getQuantityForProduct(AppUtil2.getLanguageCode(), product.getProductId(), AppUtils.getCartKey()));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Stamps the product with the current time before making it current; because the fields are
     * replaced, handlers of earlier pending calls report to the new callback with the new product.
     */
    public void initialize(Product product, StoreModel2 orderSession, int selectionType, cartUtilCallback callback) {
        product.setTimestamp((AppUtils.getCurrentTimeMillis()));
        currentItem = product;
        this.orderSession = orderSession;
        this.callback = callback;
        this.selectionType = selectionType;
    }

    /**
     * Gson returns null for a null or empty string, so setTimestamp then throws after currentItem
     * has become null but before the session and callback are replaced.
     */
    public void initializeFromJson(String product, StoreModel2 orderSession, int selectionType, cartUtilCallback callback) {
        Product parsedProduct = (new Gson().fromJson(product, Product.class));
        currentItem = parsedProduct;
        parsedProduct.setTimestamp((AppUtils.getCurrentTimeMillis()));
        this.orderSession = orderSession;
        this.callback = callback;
        this.selectionType = selectionType;
    }

    /**
     * Swaps only the product, keeping the session, callback and the product's own timestamp as
     * they are.
     */
    public void setCurrentItem(Product product) {
        currentItem = product;
    }

    /**
     * Builds the current product's cart entry and deletes that product's rows by product id under
     * the current language, with no cart key passed; the handler receives the number of rows
     * deleted.
     */
    public void refreshCartCount() {
        Single<Integer> single = Single.create(this::countCartItems);
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer value) {
                disposables.delete(this);
                // Once the current product's rows have left the cart (a positive count of deleted
                // rows), the first cart row is reset and the cart-empty check follows.
                if (value > 0) {
                    OrderUtil.INSTANCE.resetCartItems();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                disposables.delete(this);
            }
        }));
    }

    /**
     * A combo entry is built only when comboDetails is non-null and isComboToInsert is true,
     * otherwise a plain entry with quantity 0; only its product id is used.
     */
    private void countCartItems(SingleEmitter<Integer> emitter) {
        try {
            ShoppingCartItemModel item = ((((currentItem.getComboDetails() != null) && currentItem.getIsComboToInsert())) ? ComboCartUseCase.createComboCartItem(currentItem, orderSession) : OrderUseCase.createCartEntry(currentItem, orderSession, Integer.valueOf(0)));
            emitter.onSuccess(DatabaseHolder.getDatabase().cartDao().deleteByProduct(AppUtil2.getLanguageCode(), item.getProductId()));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Deletes every cart row with no language or cart key filter; clearCart emits only TRUE, so
     * whether the ADDONS_DIALOG appears depends on isShowAddons alone.
     */
    public void clearAndShowAddons(boolean isShowAddons) {
        Single<Boolean> single = Single.create(OrderUtil::clearCart);

        disposables.add(
                single
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Boolean>() {
                            @Override
                            public void onSuccess(Boolean value) {
                                disposables.delete(this);
                                if (value && isShowAddons)
                                    callback.showDialog(new StatusPayload(ActionType.ADDONS_DIALOG, ""));
                            }
                            @Override
                            public void onError(Throwable e) {
                                disposables.delete(this);
                            }
                        }));
    }

    private static void clearCart(SingleEmitter<Boolean> emitter) {
        try {
            DatabaseHolder.getDatabase().cartDao().deleteAll();
            emitter.onSuccess(Boolean.TRUE);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Makes the product current first, so that updateItemInCart, called from the worker, reads it;
     * the event carries the number of rows that match the product and its addons identifier, and 0
     * means nothing was written here.
     */
    public void addProductWithAddons(Product product, Boolean isComboToInsert) {
        currentItem = product;
        Single<Integer> single = Single.create(emitter -> addProductToCart(product, isComboToInsert, emitter));
        disposables.add(
                single
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Integer>() {
                            @Override
                            public void onSuccess(Integer value) {
                                disposables.delete(this);
                                callback.postEvent(new StatusPayload(ActionType.PRODUCT_AVAIL_WITH_ADDONS, value));
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                disposables.delete(this);
                            }
                        }));
    }

    /**
     * Merges into an existing row when a row with the same addons identifier is stored: with a
     * stored quantity of 2 and a product quantity of 3, the row becomes 5 and goes to
     * updateItemInCart as "5" with update code 406.
     */
    private void addProductToCart(Product product, Boolean isComboToInsert, SingleEmitter<Integer> emitter) {
        try {
            int count = DatabaseHolder.getDatabase().cartDao().countByAddons(AppUtil2.getLanguageCode(), product.getAddonsIndentifiedID(), product.getProductId(), AppUtils.getCartKey());
            if (count > 0) {
                ShoppingCartItemModel item = DatabaseHolder.getDatabase().cartDao().findByAddons(AppUtil2.getLanguageCode(), AppUtils.getCartKey(), product.getAddonsIndentifiedID(), product.getProductId());
                item.setQuantity(item.getQuantity() + Integer.valueOf(product.getProductQuantity()));
                item.setAddonsIdentifier(product.getAddonsIndentifiedID());
                item.setPackageInfo(product.getAddon());
                item.setItemAttributes(product.getProductVarientsModel());
                // updateItemInCart starts its own subscription, and this worker does not wait for
                // it, so the count can be emitted before the update is written.
                updateItemInCart(String.valueOf(item.getQuantity()), 406, item);

                // Cart sync and analytics run only on this merge path, not when the count is zero.
                CartSyncManager.INSTANCE.sync(OrderApp.Companion.getContext(), product);
                // The source is "PICKUP" only when the preference equals PICKUP ignoring case; any
                // other value, CURBSIDE included, is reported as "DINE_IN".
                String source = !AppPreferences.INSTANCE.getStringOrEmpty("DELIVERY_TYPE").equalsIgnoreCase("PICKUP") ? "DINE_IN" : "PICKUP";
                // isComboToInsert is unboxed here, so a null Boolean throws NullPointerException,
                // which reaches onError after the update has already been started.
                String pageName = isComboToInsert ? "menu_listing_page" : "menu_description_screen";
                String pageGroup = isComboToInsert ? MenuFragment.class.getSimpleName() : MenuDescriptionFragment.class.getSimpleName();

                AnalyticsTracker.INSTANCE.trackAddToCart(OrderApp.appContext, "add_to_cart", pageName, pageGroup, source, product, orderSession);

                HashMap<String, String> contents = new HashMap<>();
                // The stored row's remarks are read back as Product JSON to fill the product_id
                // and sku_code entries.
                Product prod = (new Gson().fromJson(item.getRemarks(), Product.class));
                contents.put("product_id", String.valueOf(prod.getProductId()));
                contents.put("sku_code", String.valueOf(prod.getSkuCode()));
            }
            emitter.onSuccess(count);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Integer.parseInt runs on the caller's thread, outside any Single, so a non-numeric id throws
     * straight to the caller; a negative id returns without querying.
     */
    public void checkAndAddItem(String productId, int fromMenu) {
        if (Integer.parseInt(productId) < 0)
            return;
        Single<Integer> single = Single.create(OrderUtil::fetchCartStoreId);
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer value) {
                disposables.delete(this);
                // A stored store id of 0 or one equal to the session's store id lets the add go
                // ahead, where an id of "0" only checks for an empty cart; any other store id
                // raises onItemConflict with no write.
                if (value == 0 || value.equals(orderSession.getStoreId())) {
                    if (Integer.parseInt(productId) != 0)
                        handleCountResult(productId, fromMenu);
                    else
                        notifyCartEmpty();
                } else
                    callback.onItemConflict(productId);
            }

            @Override
            public void onError(Throwable throwable) {
                disposables.delete(this);
            }
        }));
    }

    private static void fetchCartStoreId(SingleEmitter<Integer> emitter) {
        try {
            emitter.onSuccess(DatabaseHolder.getDatabase().cartDao().getStoreId(AppUtil2.getLanguageCode(), AppUtils.getCartKey()));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Code 404 only validates: a product already in the cart goes to validateShoppingItem,
     * otherwise SUCCESS is posted with currentItem. Other codes write, and updateBadge and
     * onResult fire at once, before the separate write subscription finishes.
     */
    public void handleCountResult(String productId, int fromWhere) {
        Single<Integer> single = Single.create(emitter -> countCartItemForProduct(productId, fromWhere, emitter));
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer value) {
                disposables.delete(this);

                if (404 == fromWhere) {

                    if (value > 0)
                        validateShoppingItem(currentItem);
                    else
                        callback.postEvent(new StatusPayload(ActionType.SUCCESS, currentItem));
                } else {
                    if (value == 0)
                        addItemFromMenu(productId);
                    else
                        updateItemInCart(productId, fromWhere, null);
                    callback.updateBadge(2, productId, false);
                    callback.onResult(productId, fromWhere);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                disposables.delete(this);
            }
        }));
    }

    /**
     * The productId string is parsed and passed as createCartEntry's third argument, the slot
     * updateItemQuantity fills from its cartQuantity parameter; code 405 skips the query and emits
     * 0, so handleCountResult always inserts a new row.
     */
    private void countCartItemForProduct(String productId, int fromWhere, SingleEmitter<Integer> emitter) {
        try {
            ShoppingCartItemModel item = ((((currentItem.getComboDetails() != null) && currentItem.getIsComboToInsert())) ? ComboCartUseCase.createComboCartItem(currentItem, orderSession) : OrderUseCase.createCartEntry(currentItem, orderSession, Integer.valueOf(productId)));

            int doInBackground = (405 == fromWhere) ? 0 : DatabaseHolder.getDatabase().cartDao().getQuantityForProduct(AppUtil2.getLanguageCode(), item.getProductId(), AppUtils.getCartKey());
            emitter.onSuccess(doInBackground);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Shows the cart snack bar with these fixed arguments only when the loaded list is empty; a
     * non-empty cart produces no call.
     */
    public void notifyCartEmpty() {
        Single<List<ShoppingCartItemModel>> single = Single.create(OrderUtil::loadCartItems);

        disposables.add(
                single
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<List<ShoppingCartItemModel>>() {
                            @Override
                            public void onSuccess(List<ShoppingCartItemModel> cartItemList) {
                                disposables.delete(this);
                                if (cartItemList.size() == 0) {
                                    CartSnackBar.INSTANCE.showCart(null, false, 1, null, null, null);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                disposables.delete(this);
                            }
                        }));
    }

    /**
     * Loads all rows for the current language code and cart key; refreshCartItems runs the same
     * query but also caches the list.
     */
    private static void loadCartItems(SingleEmitter<List<ShoppingCartItemModel>> emitter) {
        try {
            emitter.onSuccess(DatabaseHolder.getDatabase().cartDao().getAllCartItems(AppUtil2.getLanguageCode(), AppUtils.getCartKey()));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * This handler checks the callback for null, so the row is still inserted when no callback is
     * set.
     */
    public void addItemFromMenu(String productId) {
        Single<Boolean> single = Single.create(emitter -> insertFromMenu(productId, emitter));
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {
                disposables.delete(this);

                if (null!=callback)
                    callback.onCartUpdated(true);
            }

            @Override
            public void onError(Throwable throwable) {
                disposables.delete(this);
            }
        }));
    }

    /**
     * The new row's order timestamp is one past the latest stored one for the current product, so
     * a latest value of 41 gives 42, which orders it after existing rows.
     */
    private void insertFromMenu(String productId, SingleEmitter<Boolean> emitter) {
        try {
            long fetchTimestamp = DatabaseHolder.getDatabase().cartDao().getLatestTimestamp(AppUtil2.getLanguageCode(), currentItem.getProductId(), AppUtils.getCartKey());

            ShoppingCartItemModel cartEntry = (((currentItem.getComboDetails() != null) && (currentItem.getIsComboToInsert())) ?
                    ComboCartUseCase.createComboCartItem(currentItem, orderSession)
                    : OrderUseCase.createCartEntry(currentItem, orderSession, Integer.valueOf(productId)));
            cartEntry.setOrderTimestamp(fetchTimestamp + 1);
            AppPreferences instance = AppPreferences.INSTANCE;

           // PICKUP and CURBSIDE are matched ignoring case and stored in upper case; every other
           // value, the empty default included, becomes DELIVERY.
           if ((AppPreferences.INSTANCE.getStringOrEmpty("DELIVERY_TYPE")).equalsIgnoreCase("PICKUP")) {
                cartEntry.setDeliveryType("PICKUP");
            } else if (instance.getStringOrEmpty("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE")) {
                cartEntry.setDeliveryType("CURBSIDE");
            } else {
                cartEntry.setDeliveryType("DELIVERY");
            }

            // CROSS_SELL is kept when getIsFrom matches it ignoring case, a null or other value
            // becomes FROM_MENU, and an exception here leaves the note unset while the insert
            // still runs.
            try{
                if(currentItem.getIsFrom() != null && currentItem.getIsFrom().equalsIgnoreCase("CROSS_SELL")) {
                    cartEntry.setStatusNote("CROSS_SELL");
                } else {
                    cartEntry.setStatusNote("FROM_MENU");
                }
            }catch (Exception e) {
            }

            DatabaseHolder.getDatabase().cartDao().insertItem(cartEntry);
            emitter.onSuccess(Boolean.TRUE);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Inserts the given row, then counts the current product's rows and reports that count to
     * updateBadge and to onResult with code 401; with no callback the row is still written.
     */
    public void notifyQuantityUpdated(ShoppingCartItemModel cartItem) {
        // The count query runs in map, on the io scheduler, before delivery to the main thread.
        Single<Integer> single = Single.<Boolean>create(emitter -> stampAndInsert(cartItem, emitter))
                .map(value -> DatabaseHolder.getDatabase().cartDao().getCartCount(AppUtil2.getLanguageCode(), currentItem.getProductId(), AppUtils.getCartKey()));
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                disposables.delete(this);
                if (callback != null) {
                    callback.updateBadge(2, String.valueOf(count), true);
                    callback.onResult(String.valueOf(count), 401);
                    callback.onCartUpdated(true);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                disposables.delete(this);
            }
        }));
    }

    /**
     * Applies the same timestamp, delivery-type and status-note rules as insertFromMenu to a row
     * the caller built; the latest timestamp is looked up by currentItem's product id, not the
     * row's.
     */
    private void stampAndInsert(ShoppingCartItemModel item, SingleEmitter<Boolean> emitter) {
        try {
            long latestTimestamp = DatabaseHolder.getDatabase().cartDao().getLatestTimestamp(AppUtil2.getLanguageCode(), currentItem.getProductId(), AppUtils.getCartKey());

            item.setOrderTimestamp(latestTimestamp + 1);
            AppPreferences instance = AppPreferences.INSTANCE;

            if ((AppPreferences.INSTANCE.getStringOrEmpty("DELIVERY_TYPE")).equalsIgnoreCase("PICKUP")) {
                item.setDeliveryType("PICKUP");
            } else if (instance.getStringOrEmpty("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE")) {
                item.setDeliveryType("CURBSIDE");
            } else {
                item.setDeliveryType("DELIVERY");
            }
            try {
                if (currentItem.getIsFrom() != null && currentItem.getIsFrom().equalsIgnoreCase("CROSS_SELL")) {
                    item.setStatusNote("CROSS_SELL");
                } else {
                    item.setStatusNote("FROM_MENU");
                }
            } catch (Exception e) {
            }

            DatabaseHolder.getDatabase().cartDao().insertItem(item);
            emitter.onSuccess(Boolean.TRUE);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * onResult reports by code: 403 sends the passed row's quantity, 406 currentItem's product
     * quantity, and any other code the productId string unchanged; on error, checkCartNotEmpty
     * reloads the cart when a callback is set.
     */
    public void updateItemInCart(String productId, int update, ShoppingCartItemModel itemtoAdddonsUpdate) {
        Single<Boolean> single = Single.create(emitter -> updateItemQuantity(productId, update, itemtoAdddonsUpdate, emitter));
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {
                disposables.delete(this);
                if (callback != null) {

                    if (403 == update)
                        callback.onResult(String.valueOf(itemtoAdddonsUpdate.getQuantity()), update);
                    else if (406 == update)
                        callback.onResult(String.valueOf(currentItem.getProductQuantity()), update);
                    else
                        callback.onResult(productId, update);
                    callback.onCartUpdated(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                disposables.delete(this);
                if (callback != null)
                    checkCartNotEmpty();
            }
        }));
    }

    /**
     * cartQuantity is parsed with Integer.valueOf, so a non-numeric string fails into onError;
     * codes other than 401, 403 and 406 update nothing before the delete below.
     */
    private void updateItemQuantity(String cartQuantity, int update, ShoppingCartItemModel itemtoAdddonsUpdate, SingleEmitter<Boolean> emitter) {
        try {
            long latestTimestamp = DatabaseHolder.getDatabase().cartDao().getLatestTimestamp(AppUtil2.getLanguageCode(), currentItem.getProductId(), AppUtils.getCartKey());

            ShoppingCartItemModel cartEntry = ((((currentItem.getComboDetails() != null) && currentItem.getIsComboToInsert())) ? ComboCartUseCase.createComboCartItem(currentItem, orderSession) : OrderUseCase.createCartEntry(currentItem, orderSession, Integer.valueOf(cartQuantity)));
            cartEntry.setOrderTimestamp(latestTimestamp + 1);

            // Code 401 updates the quantity and category of all of the product's rows by product
            // id, using the freshly built entry.
            if (401 == update)
                DatabaseHolder.getDatabase().cartDao().updateItemQuantity(cartEntry.getQuantity(), cartEntry.getCategoryOid(), false,null ,AppUtil2.getLanguageCode(), cartEntry.getProductId(), AppUtils.getCartKey());
            else if (403 == update || 406 == update) {
                // Codes 403 and 406 rewrite the row they were given, clearing its default flag and
                // cart item code, copying the built entry's category and giving it the new
                // timestamp.
                itemtoAdddonsUpdate.setOrderTimestamp(latestTimestamp + 1);
                itemtoAdddonsUpdate.setIsDefault(Boolean.FALSE);
                itemtoAdddonsUpdate.setCartItemCode(null);
                itemtoAdddonsUpdate.setCategoryOid(cartEntry.getCategoryOid());
                DatabaseHolder.getDatabase().cartDao().updateItemAndCount(itemtoAdddonsUpdate);
            }

            // Rows of this product whose quantity the update brought to zero leave the cart.
            DatabaseHolder.getDatabase().cartDao().deleteByProductId(AppUtil2.getLanguageCode(), cartEntry.getProductId(), AppUtils.getCartKey());
            emitter.onSuccess(Boolean.TRUE);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Updates an existing row rather than inserting one, then reports the current product's count
     * exactly as notifyQuantityUpdated does; the update argument is not read in this body.
     */
    public void persistItem(int update, ShoppingCartItemModel cartItem) {
        // As in notifyQuantityUpdated, this count query runs on the io scheduler.
        Single<Integer> single = Single.<Boolean>create(emitter -> updateItemRecord(cartItem, emitter))
                .map(value -> DatabaseHolder.getDatabase().cartDao().getCartCount(AppUtil2.getLanguageCode(), currentItem.getProductId(), AppUtils.getCartKey()));
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                disposables.delete(this);
                if (callback != null) {
                    callback.updateBadge(2, String.valueOf(count), true);
                    callback.onResult(String.valueOf(count), 401);
                    callback.onCartUpdated(true);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                disposables.delete(this);
            }
        }));
    }

    /**
     * Passes the row's quantity, category, product id, addons identifier and a timestamp one past
     * the latest stored for currentItem.
     */
    private void updateItemRecord(ShoppingCartItemModel item, SingleEmitter<Boolean> emitter) {
        try {
            long latestTimestamp = DatabaseHolder.getDatabase().cartDao().getLatestTimestamp(AppUtil2.getLanguageCode(), currentItem.getProductId(), AppUtils.getCartKey());
            item.setOrderTimestamp(latestTimestamp + 1);

            DatabaseHolder.getDatabase().cartDao().updateQuantityWithTimeStamp(item.getQuantity(), item.getCategoryOid(),false, null, AppUtil2.getLanguageCode(), item.getProductId(), AppUtils.getCartKey(), item.getAddonsIdentifier(), item.getOrderTimestamp());
            emitter.onSuccess(Boolean.TRUE);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * On success it always reports onResult("0", 0) without a null check on the callback.
     */
    public void resetCartItems() {
        Single<Boolean> single = Single.create(this::resetFirstItem);
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {
                disposables.delete(this);
                callback.onResult("0", 0);
            }

            @Override
            public void onError(Throwable throwable) {
                disposables.delete(this);
            }
        }));
    }

    /**
     * Only the first row in the DAO's list order is rewritten, with its default flag and cart item
     * code cleared; an empty or null list writes nothing and still emits TRUE.
     */
    private void resetFirstItem(SingleEmitter<Boolean> emitter) {
        try {
            List<ShoppingCartItemModel> list = DatabaseHolder.getDatabase().cartDao().getAllCartItems(AppUtil2.getLanguageCode(), AppUtils.getCartKey());
            if (list != null && list.size() > 0) {
                ShoppingCartItemModel item = list.get(0);
                item.setIsDefault(false);
                item.setCartItemCode(null);
                int countE = DatabaseHolder.getDatabase().cartDao().updateItemAndCount(item);
                Log.d("updateDataInDB", "count: " + countE);
            }
            emitter.onSuccess(Boolean.TRUE);
        } catch (Exception e) {
            emitter.onError(e);
        }
        // Runs after either outcome has been emitted, from this io thread, and starts its own
        // subscription whose handler reports onCartUpdated.
        checkCartNotEmpty();
    }

    /**
     * isComboToInsert is set on currentItem before the worker runs, so later builders in this
     * class also take the combo path for this product.
     */
    public void addComboItem(int update) {
        currentItem.setIsComboToInsert(true);
        Single<ShoppingCartItemModel> single = Single.create(OrderUtil.this::buildComboItem);
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<ShoppingCartItemModel>() {
            @Override
            public void onSuccess(ShoppingCartItemModel item) {
                disposables.delete(this);
                // A computed quantity of 1 means no row with this addons identifier was stored, so
                // the row is inserted; a higher quantity means it exists and is updated through
                // persistItem.
                if (item.getQuantity() == 1)
                    notifyQuantityUpdated(item);
                else
                    persistItem(update, item);
            }

            @Override
            public void onError(Throwable throwable) {
                disposables.delete(this);
            }
        }));
    }

    /**
     * Combos whose type is FIXED, ignoring case, are built as product cart items and all others as
     * combo items; the quantity is the stored one plus 1, so a stored 2 gives 3, or 1 when none is
     * stored.
     */
    private void buildComboItem(SingleEmitter<ShoppingCartItemModel> emitter) {
        try {
            ShoppingCartItemModel item = ((((currentItem.getComboDetails() != null) && currentItem.getComboDetails().comboType.equalsIgnoreCase("FIXED"))) ? ComboCartUseCase.createProductCartItem(currentItem, orderSession) : ComboCartUseCase.createComboCartItem(currentItem, orderSession));
            ShoppingCartItemModel selection = DatabaseHolder.getDatabase().cartDao().findByAddonsIdentifier(AppUtil2.getLanguageCode(), item.getAddonsIdentifier(), AppUtils.getCartKey());
            if (selection == null)
                item.setQuantity(1);
            else
                item.setQuantity(selection.getQuantity() + 1);
            emitter.onSuccess(item);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * When the product's total quantity in the cart is above 1 the given row is deleted, otherwise
     * nothing is written and onResult reports the row's quantity with code 429.
     */
    public void validateQuantity(final ShoppingCartItemModel item) {
        Single<Integer> single = Single.create(emitter -> countItemQuantity(item, emitter));
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer value) {
                disposables.delete(this);
                if (value > 1)
                    removeItemAndNotify(item.getAddonsIdentifier(), item.getQuantity());
                else
                    callback.onResult(item.getQuantity().toString(), 429);
            }

            @Override
            public void onError(Throwable throwable) {
                disposables.delete(this);
            }
        }));
    }

    /**
     * The cart entry is built only to obtain the product id; the emitted value is that product's
     * summed quantity in the current cart.
     */
    private void countItemQuantity(ShoppingCartItemModel item, SingleEmitter<Integer> emitter) {
        try {
            ShoppingCartItemModel cartEntry = ((((currentItem.getComboDetails() != null) && (currentItem.getIsComboToInsert())) ? ComboCartUseCase.createComboCartItem(currentItem, orderSession) : OrderUseCase.createCartEntry(currentItem, orderSession, item.getQuantity())));
            int SUCCESS = DatabaseHolder.getDatabase().cartDao().getQuantityForProduct(AppUtil2.getLanguageCode(), cartEntry.getProductId(), AppUtils.getCartKey());
            emitter.onSuccess(SUCCESS);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
    /**
     * Deletes by addons identifier and reports code 430 only when at least one row was removed; a
     * zero count produces no callback.
     */
    public void removeItemAndNotify(String addonsIdentifier, final Integer quantity) {
        Single<Integer> single = Single.create(emitter -> removeItemById(addonsIdentifier, emitter));
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer value) {
                disposables.delete(this);
                if (value > 0)
                    callback.onResult(quantity.toString(), 430);
            }

            @Override
            public void onError(Throwable throwable) {
                disposables.delete(this);
            }
        }));
    }

    private static void removeItemById(String addonsIdentifier, SingleEmitter<Integer> emitter) {
        try {
            emitter.onSuccess(DatabaseHolder.getDatabase().cartDao().deleteById(addonsIdentifier));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Posts SHOPPING_MODEL_DATA only when the stored attributes match the product's variants and
     * the product has customizations, VARIANT_NOT_AVILALBLE for any other stored row, and
     * FAILED_ERROR when no row was found.
     */
    public void validateShoppingItem(Product item) {

        Single<ShoppingCartItemModel> single = Single.create(emitter -> findOrCreateItem(item, emitter));
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<ShoppingCartItemModel>() {
            @Override
            public void onSuccess(ShoppingCartItemModel cartEntry) {
                disposables.delete(this);
                if (cartEntry.getProductId() != null) {
                    if (OrderUseCase.variantsMatch(cartEntry.getItemAttributes(), item) && OrderUseCase.hasCustomizations(item))
                        callback.postEvent(new StatusPayload(ActionType.SHOPPING_MODEL_DATA, cartEntry));
                    else
                        callback.postEvent(new StatusPayload(ActionType.VARIANT_NOT_AVILALBLE, cartEntry));
                } else
                    callback.postEvent(new StatusPayload(ActionType.FAILED_ERROR, cartEntry));
            }

            @Override
            public void onError(Throwable throwable) {
                disposables.delete(this);
            }
        }));
    }

    private static void findOrCreateItem(Product item, SingleEmitter<ShoppingCartItemModel> emitter) {
        try {
            ShoppingCartItemModel storedItem = new ShoppingCartItemModel();
            long fetchTimestamp = DatabaseHolder.getDatabase().cartDao().getLatestTimestamp(AppUtil2.getLanguageCode(), item.getProductId(), AppUtils.getCartKey());
            // The passed product's timestamp is overwritten with the latest stored one; from
            // handleCountResult that product is currentItem, so the change outlives this call.
            item.setTimestamp(fetchTimestamp);
            // With no stored timestamp, the new empty ShoppingCartItemModel is returned, so its product id
            // stays unset.
            if (fetchTimestamp > 0)
                storedItem = DatabaseHolder.getDatabase().cartDao().findByTimestamp(AppUtil2.getLanguageCode(), AppUtils.getCartKey(), fetchTimestamp, item.getProductId());
            storedItem.setCategoryOid(item.getProductCategoryOid());
            emitter.onSuccess(storedItem);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * The callback receives true only for a non-empty list; a null or empty list gives false.
     */
    public void checkCartNotEmpty() {
        Single<List<ShoppingCartItemModel>> single = Single.create(emitter -> refreshCartItems(emitter));
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<List<ShoppingCartItemModel>>() {
            @Override
            public void onSuccess(List<ShoppingCartItemModel> list) {
                disposables.delete(this);
                if (null != list && !list.isEmpty())
                    callback.onCartUpdated(true);
                else
                    callback.onCartUpdated(false);
            }

            @Override
            public void onError(Throwable throwable) {
                disposables.delete(this);
            }
        }));
    }

    /**
     * The cached list is assigned on the io thread before it reaches the main-thread handler.
     */
    private void refreshCartItems(SingleEmitter<List<ShoppingCartItemModel>> emitter) {
        try {
            cartItems = DatabaseHolder.getDatabase().cartDao().getAllCartItems(AppUtil2.getLanguageCode(), AppUtils.getCartKey());
            emitter.onSuccess(cartItems);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Runs synchronously, with no database work, overwriting the two preference keys with empty
     * strings.
     */
    public void clearCustomerPrefs() {
        AppPreferences instance = AppPreferences.INSTANCE;
        instance.setStringValue("name", "");
        instance.setStringValue("MobileNumberCart", "");
    }

    /**
     * Implemented by callers of initialize; every method is called from a main-thread observer
     * handler.
     */
    public interface cartUtilCallback {

        /**
         * True after a successful write; from checkCartNotEmpty it is true only when rows are
         * stored.
         */
        void onCartUpdated(boolean notEmpty);

        void showDialog(StatusPayload payload);

        void onItemConflict(String productId);

        /**
         * The first argument is not always a quantity: the calls above pass a product id string, a
         * row count or "0", and the int is the update code.
         */
        void onResult(String quantity, int update);

        /**
         * Every call here passes 2 first; the string is a product id from handleCountResult with
         * false, or a row count with true from the count reports.
         */
        void updateBadge(int i, String quantity, boolean b);

        void postEvent(StatusPayload statusPayload);
    }

}
