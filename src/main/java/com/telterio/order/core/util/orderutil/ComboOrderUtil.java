/*
 * Keeps the local combo cart table in step with a product screen: each public method runs a
 * comboDao query or write inside Single.create on IoScheduler.io() and reacts on the main thread,
 * mostly by calling the cartUtilCallback. One enum instance holds the shared state, so init must
 * store the Product, StoreModel2, callback and session id before the methods that read them. Rows
 * are keyed by language code and, in most lookups, the cart key. addItem leads to addProduct,
 * which branches to addNewItem, notifyCartChanged or validateShoppingItem; checkAndRefreshCart
 * leads to refreshCartItems and then updateCartState. Only checkProductAvailability reports
 * failures.
 */
package com.telterio.order.core.util.orderutil;

import io.reactivex.Single;

import rx.android.MainScheduler;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.observers.DisposableSingleObserver;

import app.scheduler.IoScheduler;

import app.network3.StatusPayload;

import app.util2.ActionType;
import app.util2.AppUtil2;
import app.util2.AppUtils;

import android.util.Log;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.database.DatabaseHolder;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.core.utils.database.entity.order.ShoppingCartItem2;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;

import io.reactivex.SingleEmitter;

import java.util.List;

/**
 * INSTANCE is the only constant, so every caller shares the fields below. Helpers can run on IO
 * threads while observers run on the main thread, and only saveCartItem takes a lock.
 */
public enum ComboOrderUtil {
    INSTANCE;
    /**
     * Store record used for the store-id check in addItem and passed to every
     * OrderUseCase.createCartItem call.
     */
    StoreModel2 product;
    /**
     * Product being added. It is set by init and checkAddonsAvailability and read by the IO
     * helpers, and saveCartItem overwrites its variants and addon from a passed row.
     */
    Product cartItem;
    int flowType;
    /**
     * Every call on it is null-checked and made from an observer on the main thread.
     */
    cartUtilCallback callback;
    /**
     * Overwritten by loadCartItems, on an IO thread, with the latest cart rows.
     */
    List<ShoppingCartItem2> cartItems;
    /**
     * Each subscription is added here and removes itself once it has finished; none is disposed,
     * so callbacks can still arrive after the caller has gone away.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Passed as the last argument of every createCartItem call.
     */
    private String sessionId;

    /**
     * Events arrive on the main thread because each Single observes on MainScheduler.mainThread().
     * A StatusPayload carries an ActionType plus either a count, a cart row or an empty string.
     */
    public interface cartUtilCallback {
        /**
         * addItem sends the product id string here when the cart already holds another store's
         * items.
         */
        void onMessage(String s);

        void onProductEvent(StatusPayload statusPayload);

        void onCartEvent(StatusPayload statusPayload);

        /**
         * Only addProduct calls this, and always with event 2.
         */
        void onStatusChanged(int event, String itemId);

        /**
         * The first argument is not always a quantity: addProduct passes its product id string,
         * while decreaseQuantity and refreshCartItems pass counts.
         */
        void onQuantityChanged(String quantity, int flowType);

        void onCartStateChanged(boolean isProductsAvailable);
    }


    /**
     * Stamps the passed Product with the current time before storing it, so the caller's object is
     * changed. A second init replaces all these fields for every caller.
     */
    public void init(Product cartItem, StoreModel2 storeModel, int flowType, cartUtilCallback callback, String sessionId) {
        cartItem.setTimestamp(AppUtils.getCurrentTimeMillis());
        this.cartItem = cartItem;
        this.product = storeModel;
        this.callback = callback;
        this.flowType = flowType;
        this.sessionId = sessionId;
    }

    // Check if an item is available in the database based on product ID
    public void checkProductAvailability(Product cartItem) {
        // Counts rows for the given product in the current cart and reports the number as
        // PRODUCT_AVAILABILITY. It uses the parameter, not the stored cartItem.
        Single<Integer> single = Single.create(emitter -> countProductInCart(cartItem, emitter));
        disposables.add(
                single.subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Integer>() {
                            @Override
                            public void onSuccess(Integer count) {
                                disposables.delete(this);
                                if (callback != null)
                                    callback.onProductEvent(new StatusPayload(ActionType.PRODUCT_AVAILABILITY, count));
                            }

                            // A failed count reports FAILED_ERROR with an empty item.
                            @Override
                            public void onError(Throwable e) {
                                disposables.delete(this);
                                if (callback != null)
                                    callback.onProductEvent(new StatusPayload(ActionType.FAILED_ERROR, new ShoppingCartItem2()));
                            }
                        })
        );
    }

    /**
     * Routes DAO exceptions to emitter.onError instead of letting them escape Single.create.
     */
    private static void countProductInCart(Product cartItem, SingleEmitter<Integer> emitter) throws Exception {
        try {
            emitter.onSuccess(DatabaseHolder.getDatabase().comboDao().getProductCount(
                    AppUtil2.getLanguageCode(),
                    cartItem.getProductId(),
                    AppUtils.getCartKey()
            ));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    // Add an item only if the cart is empty or already belongs to the same store
    public void addItem(final String productId, int flowType) {
        // The id is parsed on the calling thread, so a non-numeric string throws
        // NumberFormatException here. A negative id returns before any database work and produces
        // no callback.
        if (Integer.parseInt(productId) < 0) return;
        // The Integer emitted is the cart's store id from getCartStoreId, which is compared below
        // with product.getStoreId().
        Single<Integer> single = Single.create(emitter -> countCartItems(emitter));
        disposables.add(
                single.subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Integer>() {
                            @Override
                            public void onSuccess(Integer storeId) {
                                disposables.delete(this);
                                // Example: cart store 0 with productId "12" goes to
                                // addProduct("12", flowType); productId "0" only triggers
                                // refreshCartSize; cart store 7 against product store 9 falls
                                // through to onMessage("12"). Integer.equals is true only for an
                                // Integer of the same value.
                                if (storeId == 0 || storeId.equals(product.getStoreId())) { // If first time or same merchant
                                    if (Integer.parseInt(productId) != 0)
                                        addProduct(productId, flowType);
                                    else refreshCartSize();
                                    return;
                                }

                                if (callback != null)
                                    callback.onMessage(productId);
                            }

                            // Errors are dropped, so the caller gets no callback if the store
                            // lookup fails.
                            @Override
                            public void onError(Throwable e) {
                                disposables.delete(this);
                            }
                        })
        );


    }

    /**
     * Reads the cart's store id for the current language and cart key; addItem treats 0 as an
     * empty cart.
     */
    private static void countCartItems(SingleEmitter<Integer> emitter) throws Exception {
        try {
            emitter.onSuccess(DatabaseHolder.getDatabase().comboDao().getCartStoreId(
                    AppUtil2.getLanguageCode(),
                    AppUtils.getCartKey()
            ));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Learns how many rows the product already has, then branches on flowType. With 404 it
     * validates an existing row or reports SUCCESS. With any other value it inserts a new row when
     * none exists, or otherwise updates through notifyCartChanged with no passed row.
     */
    public void addProduct(String productId, int flowType) {
        Single<Integer> single = Single.create(emitter -> fetchItemQuantity(productId, flowType, emitter));
        disposables.add(
                single.subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Integer>() {
                            @Override
                            public void onSuccess(Integer itemCount) {
                                disposables.delete(this);
                                // Example: flowType 404 with 2 rows goes to validateShoppingItem;
                                // with 0 rows it reports SUCCESS carrying 0.
                                if (flowType == 404) {
                                    if (itemCount > 0)
                                        validateShoppingItem(cartItem);
                                    else if (callback != null)
                                        callback.onProductEvent(new StatusPayload(ActionType.SUCCESS, itemCount));
                                } else {
                                    // Flow 405 always arrives here with 0, because
                                    // fetchItemQuantity skips the count, so it always inserts a
                                    // new row.
                                    if (itemCount == 0)
                                        addNewItem(productId);
                                    else notifyCartChanged(productId, flowType, null);
                                    // These fire as soon as the write is scheduled, before
                                    // addNewItem or notifyCartChanged has finished.
                                    // onQuantityChanged receives the product id string in its
                                    // quantity slot.
                                    if (callback != null) {
                                        callback.onStatusChanged(2, productId);
                                        callback.onQuantityChanged(productId, flowType);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                disposables.delete(this);
                            }
                        })
        );


    }

    /**
     * Builds a cart item from the stored Product and StoreModel2 only to obtain its productId,
     * parsing itemId as createCartItem's third argument. A non-numeric itemId throws inside the
     * try and ends as onError, and flowType 405 skips the query and yields 0.
     */
    private void fetchItemQuantity(String itemId, int flowType, SingleEmitter<Integer> emitter) throws Exception {
        try {
            ShoppingCartItem2 cartItem1 = OrderUseCase.createCartItem(cartItem,product,Integer.valueOf(itemId),sessionId);
            int quantity = 405 == flowType? 0 : DatabaseHolder.getDatabase().comboDao().getProductCount(
                    AppUtil2.getLanguageCode(),
                    cartItem1.productId,
                    AppUtils.getCartKey()
            );
            emitter.onSuccess(quantity);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    public void refreshCartSize() {
        Single<List<ShoppingCartItem2>> single = Single.create(emitter -> fetchCartList(emitter));
        disposables.add(
                single.subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribeWith(new DisposableSingleObserver<List<ShoppingCartItem2>>() {
                            @Override
                            public void onSuccess(List<ShoppingCartItem2> itemList) {
                                disposables.delete(this);
                                itemList.size();
                            }

                            @Override
                            public void onError(Throwable e) {
                                disposables.delete(this);
                            }
                        })
        );
    }

    /**
     * Returns all rows for the current language and cart key; refreshCartSize is its only caller.
     */
    private static void fetchCartList(SingleEmitter<List<ShoppingCartItem2>> emitter) throws Exception {
        try {
            emitter.onSuccess(
                    DatabaseHolder.getDatabase().comboDao().getCartItems(
                            AppUtil2.getLanguageCode(),
                            AppUtils.getCartKey()
                    )
            );
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Finds the product's newest cart row and compares it with the Product. A row whose variants
     * match, for a product with customizations, gives SHOPPING_MODEL_DATA; any other row with a
     * productId gives VARIANT_NOT_AVILALBLE; a null productId gives FAILED_ERROR.
     */
    public void validateShoppingItem(Product cartItem) {
        Single<ShoppingCartItem2> single = Single.create(emitter -> fetchCartItem(cartItem, emitter));
        disposables.add(
                single.subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ShoppingCartItem2>() {
                            @Override
                            public void onSuccess(ShoppingCartItem2 cartItem1) {
                                disposables.delete(this);
                                if (callback != null) {
                                    if (cartItem1.productId != null){
                                        // cartItem here is the method's parameter, which shadows
                                        // the field of the same name.
                                        boolean value =  OrderUseCase.variantsMatch(cartItem1.variantDetails,cartItem);
                                        if (value && OrderUseCase.hasCustomizations(cartItem)){
                                            callback.onProductEvent(new StatusPayload(ActionType.SHOPPING_MODEL_DATA, cartItem1));
                                        }else callback.onProductEvent(new StatusPayload(ActionType.VARIANT_NOT_AVILALBLE, cartItem1));
                                    }else callback.onProductEvent(new StatusPayload(ActionType.FAILED_ERROR, cartItem1));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                disposables.delete(this);
                            }
                        })
        );
    }

    /**
     * The Product's timestamp is overwritten with the latest stored one even when no row is read.
     * If getItemByTimestamp returns null, setting categoryOid throws and the Single fails.
     */
    private static void fetchCartItem(Product cartItem, SingleEmitter<ShoppingCartItem2> emitter) throws Exception {
        try {
            ShoppingCartItem2 cartItem1 = new ShoppingCartItem2();
            long timestamp = DatabaseHolder.getDatabase().comboDao().getLastTimestamp(
                    AppUtil2.getLanguageCode(),
                    cartItem.getProductId(),
                    AppUtils.getCartKey()
            );
            cartItem.setTimestamp(timestamp);
            // Only a positive timestamp triggers the row lookup; otherwise the freshly built item
            // is emitted with just categoryOid set.
            if (timestamp > 0) {
                cartItem1 = DatabaseHolder.getDatabase().comboDao().getItemByTimestamp(
                        AppUtil2.getLanguageCode(),
                        AppUtils.getCartKey(),
                        timestamp,
                        cartItem.getProductId()
                );
            }
            cartItem1.categoryOid = cartItem.getProductCategoryOid();
            emitter.onSuccess(cartItem1);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Inserts a new row for the stored Product and reports onCartStateChanged(true) once the
     * insert succeeds; the Boolean result is not inspected.
     */
    public void addNewItem(final String itemId) {
        Single<Boolean> single = Single.create(emitter -> addNewCartItem(itemId, emitter));
        disposables.add(
                single.subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Boolean>() {
                            @Override
                            public void onSuccess(Boolean added) {
                                disposables.delete(this);
                                if (callback != null)
                                    callback.onCartStateChanged(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                disposables.delete(this);
                            }
                        })
        );

    }

    /**
     * Example: if the product's latest stored timestamp is 500, the new row gets expiryTime 501.
     */
    private void addNewCartItem(final String itemId, SingleEmitter<Boolean> emitter) throws Exception {
        try {
            long timestamp = DatabaseHolder.getDatabase().comboDao().getLastTimestamp(
                    AppUtil2.getLanguageCode(),
                    cartItem.getProductId(),
                    AppUtils.getCartKey()
            );
            // itemId is parsed as an int for createCartItem, so a non-numeric value fails the
            // Single before anything is inserted.
            ShoppingCartItem2 cartItem1 = OrderUseCase.createCartItem(cartItem,product,Integer.valueOf(itemId),sessionId);
            cartItem1.expiryTime = timestamp + 1;
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            // DELIVERY_TYPE is matched ignoring case and stored in upper case, so "curbside"
            // becomes CURBSIDE; any other value becomes DELIVERY.
            if ((appPreferences.getStringOrEmpty("DELIVERY_TYPE").equalsIgnoreCase("PICKUP"))) {
                cartItem1.deliveryType = ("PICKUP");
            } else{
                if ((appPreferences.getStringOrEmpty("DELIVERY_TYPE").equalsIgnoreCase("CURBSIDE"))) {
                    cartItem1.deliveryType = ("CURBSIDE");
                } else{
                    cartItem1.deliveryType = ("DELIVERY");
                }
            }
            // An exception while choosing the label is ignored, which leaves unitLabel unchanged
            // and lets the insert still happen.
            try {
                if (cartItem.getIsFrom() != null && cartItem.getIsFrom().equalsIgnoreCase("CROSS_SELL")) {
                    cartItem1.unitLabel = "CROSS_SELL";
                } else {
                    cartItem1.unitLabel = "FROM_MENU";
                }
            } catch (Exception e) {
            }
            DatabaseHolder.getDatabase().comboDao().insertItem(cartItem1);
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Stores the Product in the shared field first, because saveCartItem, reached through
     * notifyCartChanged, reads that field rather than this argument.
     */
    public void checkAddonsAvailability(Product cartItem) {
        this.cartItem = cartItem;
        Single<Integer> single = Single.create(emitter -> increaseItemQuantity(cartItem, emitter));
        disposables.add(
                single.subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Integer>() {
                            @Override
                            public void onSuccess(Integer addonLineCount) {
                                disposables.delete(this);
                                // The count is reported whether or not a row was merged, so 0
                                // tells the caller that no matching addon line exists.
                                if (callback != null)
                                    callback.onProductEvent(new StatusPayload(ActionType.PRODUCT_AVAIL_WITH_ADDONS, addonLineCount));
                            }

                            @Override
                            public void onError(Throwable e) {
                                disposables.delete(this);
                            }
                        })
        );

    }

    /**
     * Merges the Product into the existing row with the same addons identifier: quantities are
     * added, and the row takes the Product's addons, price details and variants. Example: stored 2
     * plus product quantity "3" gives 5, saved through notifyCartChanged("5", 406, row), whose
     * callback then reports "3". The count is emitted without waiting for that save.
     */
    private void increaseItemQuantity(Product cartItem, SingleEmitter<Integer> emitter) throws Exception {
        try {
            // This holds the count of matching addon lines.
            int addonLineCount = DatabaseHolder.getDatabase().comboDao().countAddonItems(
                    AppUtil2.getLanguageCode(),
                    cartItem.getAddonsIndentifiedID(),
                    cartItem.getProductId(),
                    AppUtils.getCartKey()
            );
            if (addonLineCount > 0) {
                ShoppingCartItem2 cartItem1 = DatabaseHolder.getDatabase().comboDao().getAddonItem(
                        AppUtil2.getLanguageCode(),
                        AppUtils.getCartKey(),
                        cartItem.getAddonsIndentifiedID(),
                        cartItem.getProductId()

                );
                // getProductQuantity is a string, so a non-numeric value throws and the Single
                // fails before anything is saved.
                cartItem1.quantity = cartItem1.quantity + Integer.valueOf(cartItem.getProductQuantity());
                cartItem1.addonsIdentifier = cartItem.getAddonsIndentifiedID();
                cartItem1.priceDetails = cartItem.getAddon();
                cartItem1.variantDetails = cartItem.getProductVarientsModel();
                notifyCartChanged(String.valueOf(cartItem1.quantity), 406, cartItem1);
            }
            emitter.onSuccess(addonLineCount);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Counts rows for the stored product and, when any exist, resets the first cart row through
     * refreshCartItems.
     */
    public void checkAndRefreshCart() {
        Single<Integer> single = Single.create(emitter -> checkItemInCart(emitter));
        disposables.add(
                single.subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Integer>() {
                            @Override
                            public void onSuccess(Integer count) {
                                disposables.delete(this);
                                // A count of 0 ends here without any callback.
                                if (count > 0) {
                                    refreshCartItems();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                disposables.delete(this);
                            }
                        })
        );

    }

    /**
     * createCartItem is called with 0 only to derive productId. countProductRows is given no cart
     * key, so the count is not limited to the current cart.
     */
    private void checkItemInCart(SingleEmitter<Integer> emitter) throws Exception {
        try {
            ShoppingCartItem2 cartItem1 = OrderUseCase.createCartItem(cartItem,product,0,sessionId);
            int count = DatabaseHolder.getDatabase().comboDao().countProductRows(
                    AppUtil2.getLanguageCode(),
                    cartItem1.productId

            );
            emitter.onSuccess(count);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }


    /**
     * Lowers the newest row for the product by one, deleting it when it holds exactly 1: quantity
     * 3 becomes 2, and quantity 1 removes the row. With no positive timestamp nothing changes, yet
     * true is still emitted.
     */
    private static void decreaseItemQuantity(Product product, SingleEmitter<Boolean> emitter) throws Exception {
        try {
            ShoppingCartItem2 cartItem = new ShoppingCartItem2();
            long timestamp = DatabaseHolder.getDatabase().comboDao().getLastTimestamp(
                    AppUtil2.getLanguageCode(),
                    product.getProductId(),
                    AppUtils.getCartKey()
            );
            product.setTimestamp(timestamp);
            if (timestamp > 0) {
                cartItem = DatabaseHolder.getDatabase().comboDao().getItemByTimestamp(
                        AppUtil2.getLanguageCode(),
                        AppUtils.getCartKey(),
                        timestamp,
                        product.getProductId()
                );
                cartItem.categoryOid = product.getProductCategoryOid();
                if (cartItem.quantity == 1) {
                    DatabaseHolder.getDatabase().comboDao().deleteItem(
                            AppUtil2.getLanguageCode(),
                            timestamp,
                            product.getProductId());
                } else {
                    DatabaseHolder.getDatabase().comboDao().updateQuantity(AppUtil2.getLanguageCode(),
                            cartItem.quantity - 1, timestamp, product.getProductId());
                }
            }
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * The reported quantity comes from finalQuantity, not the database: "4" is reported as "3"
     * with flowType 0, even when no row was changed.
     */
    public void decreaseQuantity(Product product, final String finalQuantity) {
        Single<Boolean> single = Single.create(emitter -> decreaseItemQuantity(product,emitter));
        disposables.add(
                single.subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Boolean>() {
                            @Override
                            public void onSuccess(Boolean quantity) {
                                disposables.delete(this);
                                if (callback!=null)
                                    callback.onQuantityChanged(String.valueOf(Integer.parseInt(finalQuantity)-1),0);
                            }

                            @Override
                            public void onError(Throwable e) {
                                disposables.delete(this);
                            }
                        })
        );

        }

    /**
     * Saves the stored Product or the passed row according to flowType, then reports a quantity
     * followed by onCartStateChanged(true). The quantity is temp.quantity for 403, the Product's
     * own quantity for 406, and the productId string otherwise.
     */
    public void notifyCartChanged(final String productId, int flowType, ShoppingCartItem2 temp) {
        Single<Boolean> single = Single.create(emitter -> saveCartItem(temp,productId,flowType,emitter));
        disposables.add(
                single.subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Boolean>() {
                            @Override
                            public void onSuccess(Boolean isSuccess) {
                                disposables.delete(this);
                                if (callback != null) {
                                    if (403 == flowType)
                                        callback.onQuantityChanged(temp.quantity + "", flowType);
                                    else if(406 == flowType){
                                        callback.onQuantityChanged(cartItem.getProductQuantity(),flowType);
                                    }
                                    else callback.onQuantityChanged(productId, flowType);
                                    callback.onCartStateChanged(true);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                disposables.delete(this);
                            }
                        })
        );

    }

    /**
     * The string in productId is parsed as an int for createCartItem's third argument, so callers
     * may pass a quantity here, as increaseItemQuantity does.
     */
    private void saveCartItem(ShoppingCartItem2 temp, String productId, int flowType,SingleEmitter<Boolean> emitter) throws Exception {
        try {
            long timestamp = DatabaseHolder.getDatabase().comboDao().getLastTimestamp(
                    AppUtil2.getLanguageCode(),
                    cartItem.getProductId(),
                    AppUtils.getCartKey()
            );
            ShoppingCartItem2 cartItem1;
            // Locking INSTANCE keeps the copy of temp's variants and addon into the shared
            // cartItem together with the createCartItem that reads them, so concurrent saves
            // cannot mix their values. The copied values stay on the shared Product for later
            // calls.
            synchronized (this) {
                if (temp != null) {
                    cartItem.setProductVarientsModel(temp.variantDetails);
                    cartItem.setAddon(temp.priceDetails);
                }
                cartItem1 = OrderUseCase.createCartItem(cartItem,product,Integer.valueOf(productId),sessionId);
            }
            cartItem1.expiryTime = timestamp + 1;
            // 401 updates the stored row directly; 403 and 406 save the passed item
            if (flowType == 401) {
                // Combo products are matched by addons identifier as well as product id and cart
                // key, and plain products by product id and cart key only. A flowType other than
                // 401, 403 or 406 writes nothing but still emits true.
                if (cartItem.getIsComboProduct())
                    DatabaseHolder.getDatabase().comboDao().updateComboItem(
                            cartItem1.quantity,
                            cartItem1.categoryOid,
                            false,
                            null,
                            AppUtil2.getLanguageCode(),
                            cartItem1.productId,
                            AppUtils.getCartKey(),
                            cartItem1.addonsIdentifier
                    );
                else
                    DatabaseHolder.getDatabase().comboDao().updateItem(
                            cartItem1.quantity,
                            cartItem1.categoryOid,
                            false,
                            null,
                            AppUtil2.getLanguageCode(),
                            cartItem1.productId,
                            AppUtils.getCartKey()

                    );
            } else if (flowType == 403 || flowType == 406) {
                // temp must be non-null here. It is marked unavailable with no group name, and it
                // takes the category (and, for combos, the addons identifier) derived from the
                // stored Product.
                temp.expiryTime = timestamp + 1;
                temp.setAvailable(false);
                temp.groupName = null;
                temp.categoryOid = cartItem1.categoryOid;
                if (cartItem.getIsComboProduct())
                    temp.addonsIdentifier = cartItem1.addonsIdentifier;
                DatabaseHolder.getDatabase().comboDao().updateCartItem(temp);
            }
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Resets the first cart row, then reports quantity "0" and re-reads the cart so that
     * onCartStateChanged reflects what is left.
     */
    public void refreshCartItems() {
        Single<Boolean> single = Single.create(this::markFirstItemUnselected);
        disposables.add(
                single.subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Boolean>() {
                            @Override
                            public void onSuccess(Boolean unused) {
                                disposables.delete(this);
                                if (callback != null)
                                    callback.onQuantityChanged("0", 0);
                                // updateCartState starts only after the reset has succeeded, so
                                // its read follows the update.
                                updateCartState();
                            }

                            @Override
                            public void onError(Throwable e) {
                                disposables.delete(this);
                            }
                        })
        );


    }

    /**
     * Only the first row returned by getCartItems is changed. An empty or null list updates
     * nothing and still emits true, and the updated row count is only logged.
     */
    private void markFirstItemUnselected(SingleEmitter<Boolean> emitter) throws Exception {
        try {
            int count = 0;
            List<ShoppingCartItem2> cartItems = DatabaseHolder.getDatabase().comboDao().getCartItems(
                    AppUtil2.getLanguageCode(),
                    AppUtils.getCartKey()
            );

            if (cartItems != null && cartItems.size() > 0) {
                ShoppingCartItem2 cartItem1 = cartItems.get(0);
                cartItem1.setAvailable(false);
                cartItem1.groupName = null;
                count = DatabaseHolder.getDatabase().comboDao().updateCartItem(cartItem1);
                Log.d("updateDataInDB", "count: " + count);
            }

            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }


    /**
     * deleteAll takes no language or cart key, so every row in the combo table is removed.
     */
    private static void clearCart(SingleEmitter<Boolean> emitter) throws Exception {
        try {
            DatabaseHolder.getDatabase().comboDao().deleteAll();
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Empties the combo table. A successful delete always emits true, so value alone decides
     * whether ADDONS_DIALOG is sent.
     */
    public void showAddonsDialog(boolean value) {
        Single<Boolean> single = Single.create(ComboOrderUtil::clearCart);
        disposables.add(
                single.subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribeWith(new DisposableSingleObserver<Boolean>() {
                            @Override
                            public void onSuccess(Boolean isDeleted) {
                                disposables.delete(this);
                                if (isDeleted && value) {
                                    if (callback != null)
                                        callback.onCartEvent(new StatusPayload(ActionType.ADDONS_DIALOG, ""));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                disposables.delete(this);
                            }
                        })
        );
    }

    /**
     * Reports onCartStateChanged(true) when the current cart has any rows, and false when the list
     * is empty or null.
     */
    public void updateCartState() {
        Single<List<ShoppingCartItem2>> single = Single.create(this::loadCartItems);
        disposables.add(
                single.subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .subscribeWith(new DisposableSingleObserver<List<ShoppingCartItem2>>() {
                            @Override
                            public void onSuccess(List<ShoppingCartItem2> itemList) {
                                disposables.delete(this);
                                if (itemList != null && !itemList.isEmpty()) {
                                    if (callback != null)
                                        callback.onCartStateChanged(true);
                                } else {
                                    if (callback != null)
                                        callback.onCartStateChanged(false);
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                disposables.delete(this);
                            }
                        })
        );


    }

    /**
     * Writes the shared cartItems field from an IO thread before emitting the same list.
     */
    private void loadCartItems(SingleEmitter<List<ShoppingCartItem2>> emitter) throws Exception {
        try {
            cartItems = DatabaseHolder.getDatabase().comboDao().getCartItems(
                    AppUtil2.getLanguageCode(),
                    AppUtils.getCartKey()
            );
            emitter.onSuccess(cartItems);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

}
