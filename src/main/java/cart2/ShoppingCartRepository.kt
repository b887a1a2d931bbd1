/*
 * Runs shopping-cart database work for the current language and cart key, and reports results to
 * listeners as StatusPayload events on cartSubject. Each public method wraps its DAO calls in a
 * Single, subscribes it on a new thread, observes on the main thread and adds the subscription to
 * disposables. Reads post their result under an ActionType, while writes post only when rows
 * changed, and some post nothing. Every onError handler is empty, so a failed call produces no
 * event.
 */
package cart2

import app.address.DeliveryAddress
import app.network3.StatusPayload
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.cart.data.model.CartModel
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ShoppingCartRepository @Inject constructor() {

    /**
     * Starts non-null and is never reassigned in this class, so each disposables?.add call does
     * add its subscription.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * A PublishSubject replays nothing, so a listener must subscribe before calling a fetch method
     * or it misses that result.
     */
    val cartSubject: PublishSubject<Any?> = PublishSubject.create()

    /**
     * The MISSING value is passed to toFlowable() before the payload goes to onNext(), so the ordering of these
     * two calls must stay as it is.
     */
    private fun postEvent(status: ActionType, value: Any?) {
        // Listeners see only this onNext; the flowable built on the line before is not kept or
        // subscribed here.
        cartSubject.toFlowable(BackpressureStrategy.MISSING)
        cartSubject.onNext(StatusPayload(status, value))
    }


    /**
     * The store is looked up by id and the current language code. A null row makes store!! throw
     * inside the try, which routes to the empty onError, so STORE_MODEL_DATA is posted only when a
     * store exists.
     */
    fun fetchStore(storeId: Int) {
        val single: Single<StoreModel2> = Single.create { emitter: SingleEmitter<StoreModel2> ->
            try {
                val store = DatabaseHolder.database.storeDao().findStore(storeId, AppUtil2.getLanguageCode())
                emitter.onSuccess(store!!)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        // Each DAO call runs on the Schedulers.newThread() scheduler, while the observer runs on AndroidSchedulers.mainThread().
        // The same chain is used by every method below.
        disposables?.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<StoreModel2>() {
                    override fun onSuccess(selectedStore: StoreModel2) {
                        postEvent(ActionType.STORE_MODEL_DATA, selectedStore)
                    }

                    override fun onError(error: Throwable) {}
                }))
    }

    /**
     * A null model, a null item list or an empty list returns at once without touching the
     * database. Otherwise each item is enriched and then handed to updateCartItem, so one write
     * and at most one UPDATE_IN_DB event follow per item.
     */
    fun updateCartItemsFromModel(data: Any?) {
        // A non-null value of another type makes this cast throw on the caller's thread.
        val cartModel = data as CartModel?
        val list = cartModel?.shoppingCartItemModels
        if (cartModel == null || list == null || list.isEmpty()) {
            return
        }
        for (entry in list) {
            val dao =
                DatabaseHolder.database.shoppingCartItemDao()


            // This lookup runs on the calling thread, not on a background scheduler. A null
            // productId throws here before any item is written.
            val storedEntry = dao.getCartItemByProduct(AppUtil2.getLanguageCode(), entry.productId!!.toInt(), AppUtils.getCartKey())
            // The model's storeId is written into sequenceNumber, the brand name into tagLine and
            // the language code into subCategory, so the stored row carries these values.
            entry.sequenceNumber = cartModel.storeId
            entry.tagLine = cartModel.brandName
            entry.subCategory = AppUtil2.getLanguageCode()
            // Remarks come from the row already in the database, so a remark saved locally is kept
            // even though the incoming item replaces the other fields.
            entry.remarks = storedEntry.remarks

            updateCartItem(entry)
        }
    }

    /**
     * Chooses the delete query from which identifiers are set. Only addons deletes by locale and
     * addons, both set deletes by product and addons, only productId deletes every row for that
     * product in the locale, and neither set deletes nothing and reports 0. For example, productId
     * 5 with addons "a1" removes only that variant, while productId 5 alone removes all its
     * variants.
     */
    fun removeCartItem(shoppingCartItemModel: ShoppingCartItemModel) {
        val single: Single<Int> = Single.create { emitter: SingleEmitter<Int> ->
            try {
                val productId = shoppingCartItemModel.productId
                val addons = shoppingCartItemModel.addonsIdentifier
                val count = if (productId == null) {
                    if (addons != null) {
                        DatabaseHolder.database.shoppingCartItemDao().deleteByLocaleAndAddonsId(
                            AppUtil2.getLanguageCode(),
                            addons
                        )
                    } else 0
                } else if (addons != null) {
                    DatabaseHolder.database.shoppingCartItemDao()
                        .deleteByProductAndAddonsId(AppUtil2.getLanguageCode(), productId.toInt(), addons)
                } else {
                    DatabaseHolder.database.shoppingCartItemDao()
                        .deleteByProduct(AppUtil2.getLanguageCode(), productId.toInt())
                }
                emitter.onSuccess(count)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        disposables?.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    override fun onSuccess(rowDeleted: Int) {
                        // A count of 0, as when neither identifier is set, posts no REMOVE_FROM_DB
                        // event.
                        if (rowDeleted > 0) {
                            postEvent(ActionType.REMOVE_FROM_DB, "")
                        }
                    }

                    override fun onError(error: Throwable) {}
                }))
    }

    fun updateCartItem(shoppingCartItemModel: ShoppingCartItemModel) {
        val single: Single<Int> = Single.create { emitter: SingleEmitter<Int> ->
            try {

                // The current cart key is stamped into hint before writing, so the row matches the
                // cart key that later reads filter on.
                shoppingCartItemModel.hint = AppUtils.getCartKey()
                emitter.onSuccess(DatabaseHolder.database.shoppingCartItemDao().updateEntry(shoppingCartItemModel))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        disposables?.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Int>() {
                    override fun onSuccess(rowUpdated: Int) {
                        // UPDATE_IN_DB is posted only when at least one row was written, and
                        // always with an empty string as its value.
                        if (rowUpdated > 0) {
                            postEvent(ActionType.UPDATE_IN_DB, "")
                        }
                    }

                    override fun onError(error: Throwable) {}
                }))
    }

    /**
     * Uses the same updateEntry call as updateCartItem after stamping hint, but its observer drops
     * the result, so adding an item never posts an event to cartSubject.
     */
    fun addCartItem(shoppingCartItemModel: ShoppingCartItemModel) {
        val single: Single<Int> =
            Single.create { emitter: SingleEmitter<Int> ->
                try {
                    shoppingCartItemModel.hint = AppUtils.getCartKey()

                    emitter.onSuccess(DatabaseHolder.database.shoppingCartItemDao().updateEntry(shoppingCartItemModel))
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        disposables?.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(CartCountIgnoringObserver()))
    }


    /**
     * The address is serialized to JSON with OrderUseCase.toJsonOffer and saved together with its
     * latitude, longitude and id on the rows for the current language and cart key. Nothing is
     * posted afterwards, so a listener must call fetchCartDeliveryAddress to see the change.
     */
    fun setDeliveryAddress(deliveryAddressModel: DeliveryAddress) {
        val single: Single<Int> = Single.create { emitter: SingleEmitter<Int> ->
            try {
                val addresses = DatabaseHolder.database.shoppingCartItemDao().updateUserAddress(
                    OrderUseCase.toJsonOffer(deliveryAddressModel),
                    AppUtil2.getLanguageCode(),
                    deliveryAddressModel.latitude,
                    deliveryAddressModel.longitude,
                    deliveryAddressModel.deliveryAddressId,
                    AppUtils.getCartKey()
                )

                emitter.onSuccess(addresses)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        disposables?.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(DeliveryAddressIgnoringObserver()))
    }

    /**
     * The stored JSON is parsed only to check it. If it cannot be turned into an address, or the
     * address has no location or an empty one, "NA" is posted. Otherwise the raw JSON string is
     * posted unchanged, so listeners must parse it themselves.
     */
    fun fetchCartDeliveryAddress() {
        val single: Single<String> = Single.create { emitter: SingleEmitter<String> ->
            try {
                val cartAddress = DatabaseHolder.database.shoppingCartItemDao().getUserAddress(AppUtil2.getLanguageCode(), AppUtils.getCartKey())
                val address = OrderUseCase.fromJsonOffer(cartAddress)
                if (address == null || address.location == null || address.location!!
                        .isEmpty()
                ) {
                    emitter.onSuccess("NA")
                } else emitter.onSuccess(cartAddress)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        disposables?.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<String>() {
                    override fun onSuccess(addressCart: String) {
                        postEvent(ActionType.CART_DELIVERY_ADDRESS, addressCart)
                    }

                    override fun onError(error: Throwable) {}
                }))
    }


    /**
     * deleteAll takes neither the language code nor the cart key, so this clears every stored cart
     * row.
     */
    fun clearCart() {
        val single: Single<Boolean> = Single.create { emitter: SingleEmitter<Boolean> ->
            try {
                DatabaseHolder.database.shoppingCartItemDao().deleteAll()

                // The emitted value is true on every successful path, so CLEAR_CART_DB is posted
                // whenever deleteAll does not throw.
                emitter.onSuccess(true)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        disposables?.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(deleted: Boolean) {
                        if (deleted) {
                            postEvent(ActionType.CLEAR_CART_DB, "")
                        }
                    }

                    override fun onError(error: Throwable) {}
                }))
    }

    /**
     * Posts the list of items for the current language and cart key under SHOPPING_CART_ITEM_LIST,
     * and an empty list is posted as it is.
     */
    fun fetchCartItems() {
        val single: Single<List<ShoppingCartItemModel>> =
            Single.create { emitter: SingleEmitter<List<ShoppingCartItemModel>> ->
                try {
                    emitter.onSuccess(
                        DatabaseHolder.database.shoppingCartItemDao()
                            .findEntries(AppUtil2.getLanguageCode(), AppUtils.getCartKey())
                    )
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        disposables?.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<ShoppingCartItemModel>>() {
                    override fun onSuccess(shoppingCartItemModelList: List<ShoppingCartItemModel>) {
                        postEvent(ActionType.SHOPPING_CART_ITEM_LIST, shoppingCartItemModelList)
                    }

                    override fun onError(error: Throwable) {}
                }))
    }


    /**
     * A null or empty label from findLabel is posted as "NA", so listeners never receive an empty
     * status string.
     */
    fun fetchDeliveryAddressUiStatus() {
        val single: Single<String> = Single.create { emitter: SingleEmitter<String> ->
            try {
                val uiStatus = DatabaseHolder.database.shoppingCartItemDao().findLabel(AppUtil2.getLanguageCode(), AppUtils.getCartKey())
                if (uiStatus == null || uiStatus.isEmpty()) {
                    emitter.onSuccess("NA")
                } else emitter.onSuccess(uiStatus)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        disposables?.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<String>() {
                    override fun onSuccess(deliveryAddressUiStatus: String) {
                        postEvent(
                            ActionType.CART_PICKUP_DELIVERY_ADDRESS_UI_STATUS,
                            deliveryAddressUiStatus
                        )
                    }

                    override fun onError(error: Throwable) {}
                }))
    }


    fun fetchShoppingCartModel() {
        val single =
            Single.create { emitter: SingleEmitter<ShoppingCartItemModel> ->
                try {
                    val result = DatabaseHolder.database.shoppingCartItemDao()
                        .findEntryByPair(AppUtil2.getLanguageCode(), AppUtils.getCartKey())
                    // A missing row becomes an empty ShoppingCartItemModel, so SHOPPING_MODEL_DATA is always
                    // posted with a non-null value.
                    when (result) {
                        null -> {
                            emitter.onSuccess(ShoppingCartItemModel())
                        }
                        else -> {
                            emitter.onSuccess(result)
                        }
                    }
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        disposables?.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ShoppingCartItemModel>() {
                    override fun onSuccess(shoppingCartItemModel: ShoppingCartItemModel) {
                        postEvent(
                            ActionType.SHOPPING_MODEL_DATA,
                            shoppingCartItemModel
                        )
                    }

                    override fun onError(error: Throwable) {}
                }))
    }

    /**
     * Looks up the row that matches the item's addons identifier and product id for the current
     * language and cart key. A null productId throws inside the try, so no dialog event is posted.
     * A missing row is posted as an empty ShoppingCartItemModel.
     */
    fun fetchCartItemForDialog(shoppingCartItemModel: ShoppingCartItemModel) {
        val single =
            Single.create { emitter: SingleEmitter<ShoppingCartItemModel> ->
                try {
                    val result = DatabaseHolder.database.shoppingCartItemDao().getCartItemByAddonsAndProduct(AppUtil2.getLanguageCode(), AppUtils.getCartKey(), shoppingCartItemModel.addonsIdentifier, shoppingCartItemModel.productId!!.toInt())
                    when (result) {
                        null -> {
                            emitter.onSuccess(ShoppingCartItemModel())
                        }
                        else -> {
                            emitter.onSuccess(result)
                        }
                    }
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        disposables?.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ShoppingCartItemModel>() {
                    override fun onSuccess(shoppingCartItemModelDbResult: ShoppingCartItemModel) {
                        postEvent(
                            ActionType.SHOPPINGCART_ITEM_MODEL_FOR_SHOW_DIALOG,
                            shoppingCartItemModelDbResult
                        )
                    }

                    override fun onError(error: Throwable) {}
                }))
    }

    companion object {


        var instance: ShoppingCartRepository? = null
            get() {
                if (field == null) {
                    field = ShoppingCartRepository()
                }
                return field
            }
            private set
    }


    /**
     * Used only by addCartItem. Failures are dropped here as well.
     */
    private class CartCountIgnoringObserver : DisposableSingleObserver<Int>() {
        // The written row count is not needed here.
        override fun onSuccess(cartItemId: Int) {
        }

        override fun onError(error: Throwable) {}
    }

    /**
     * Used only by setDeliveryAddress, so neither the updated row count nor a failure reaches
     * listeners.
     */
    private class DeliveryAddressIgnoringObserver : DisposableSingleObserver<Int>() {
        // The written row count is not needed here.
        override fun onSuccess(i: Int) {
        }

        override fun onError(error: Throwable) {}
    }
}
