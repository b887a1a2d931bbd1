/*
 * Bridges the cart repository contract to local database work: every public method wraps one
 * private companion helper in a Single.create block, and that helper runs its DAO calls, then
 * signals onSuccess with the result or onError with any Exception thrown. The Single-returning
 * methods do nothing until subscribed and set no scheduler, so the subscriber decides the thread.
 * Three setters instead subscribe at once on IoScheduler, observe on MainScheduler and discard
 * both outcomes. Many cart queries are scoped by the language code from AppUtil2 and the user id
 * from AppUtils, while address rows are keyed by the stored "mobile_number_code" preference.
 */
package cart2

import io.reactivex.Single
import rx.android.MainScheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import app.scheduler.IoScheduler
import app.address.DeliveryAddress
import app.util2.AppUtil2
import app.util2.AppUtils
import android.text.TextUtils
import android.util.Log
import com.telterio.address.data.model.AddressListResponse
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.cart.data.model.CartModel
import com.telterio.order.cart.data.repository.CartRepo
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import io.reactivex.SingleEmitter

/**
 * Holds no state of its own; all helpers live in the companion object and fetch the database from
 * DatabaseHolder on each call, so any instance behaves the same.
 */
class CartDbDataSource : CartRepo.CartDbData {

    companion object {

        /**
         * Runs the cart item DAO's deleteTables and emits true once it returns; isCartEmpty is the
         * only caller, so subscribing to that Single performs this deletion.
         */
        private fun clearCartItems(emitter: SingleEmitter<Boolean>) {
            try {
                DatabaseHolder.getDatabase().shoppingCartItemDao().deleteTables()
                emitter.onSuccess(true)
            } catch (throwable: Exception) {
                emitter.onError(throwable)
            }
        }

        /**
         * Serialises the whole address with OrderUseCase.toJsonOffer and passes it, with latitude,
         * longitude and deliveryAddressId, to updateUserAddress scoped by the current language
         * code and user id; the emitted Int is the count that call returns.
         */
        private fun persistDeliveryAddress(deliveryAddressModel: DeliveryAddress, emitter: SingleEmitter<Int>) {

            try {
                val count = DatabaseHolder.getDatabase().shoppingCartItemDao()
                    .updateUserAddress(
                        OrderUseCase.toJsonOffer(deliveryAddressModel),
                        AppUtil2.getLanguageCode(),
                        deliveryAddressModel.latitude,
                        deliveryAddressModel.longitude,
                        deliveryAddressModel.deliveryAddressId,
                        AppUtils.getUserId()
                    )
                emitter.onSuccess(count)
            } catch (throwable: Exception) {
                emitter.onError(throwable)
            }
        }

        /**
         * Passes the note to updateAddNote for the current language and user; setCarNumber
         * subscribes fire-and-forget, so the emitted count is never read.
         */
        private fun persistCartNote(cartNumber: String, emitter: SingleEmitter<Int>) {

            try {
                val count = DatabaseHolder.getDatabase()
                    .shoppingCartItemDao()
                    .updateAddNote(cartNumber, AppUtil2.getLanguageCode(), AppUtils.getUserId())
                emitter.onSuccess(count)
            } catch (throwable: Exception) {
                emitter.onError(throwable)
            }
        }

        /**
         * Merges a server CartModel into stored cart items one item at a time. Items with a
         * non-empty addonsIdentifier are matched by that identifier and get the full set of price,
         * coupon, free-product and stock fields; all other items are matched by productSku and
         * type and receive a smaller set without payable, discount or stock fields. Cart-level
         * couponApplied, couponCode and brandName are written with every item. An exception on any
         * item stops the loop and emits the error.
         */
        private fun applyCartModel(cartModel: CartModel?, emitter: SingleEmitter<Boolean>) {

            try {
                if (cartModel?.shoppingCartItemModels != null && !cartModel.shoppingCartItemModels!!.isEmpty()) {
                    for (item in cartModel.shoppingCartItemModels!!) {
                        // TextUtils.isEmpty also treats null as empty, so both a null and a ""
                        // identifier send the item down the SKU branch.
                        val itemId = if (item.addonsIdentifier != null && !TextUtils.isEmpty(item.addonsIdentifier)) {

                            // The item's couponDiscount falls back to 0 when it is null; the other
                            // item fields pass through unchanged.
                            DatabaseHolder.getDatabase()
                                .shoppingCartItemDao()
                                .updateCartItemByAddonsId(
                                    cartModel.couponApplied,
                                    cartModel.couponCode,
                                    item.isFreeProduct,
                                    item.freeProductType,
                                    item.freeProductCount,
                                    item.freeProductAvailed,
                                    item.addonsIdentifier,
                                    cartModel.brandName,
                                    item.status,
                                    item.shoppingCartItemOid,
                                    item.shoppingCartItemAddons,
                                    item.isCouponApplied,
                                    item.freeCount,
                                    item.discountEligible,
                                    item.payableAmount,
                                    item.couponDiscountAmount,
                                    item.totalPrice,
                                    item.couponDisplayAmount,
                                    item.productUnitPrice,
                                    item.comboProducts,
                                    item.couponDiscount ?: 0,
                                    item.itemInStock,
                                    item.totalDisplayPrice
                                )
                        } else {

                            DatabaseHolder.getDatabase()
                                .shoppingCartItemDao()
                                .updateCartItemsBySku(
                                    cartModel.couponApplied,
                                    cartModel.couponCode,
                                    item.isFreeProduct,
                                    item.freeProductType,
                                    item.freeProductCount,
                                    item.freeProductAvailed,
                                    cartModel.brandName,
                                    item.productSku,
                                    item.type,
                                    item.status,
                                    item.shoppingCartItemOid,
                                    item.shoppingCartItemAddons,
                                    item.productUnitPrice
                                )
                        }
                        // itemId is whatever the chosen update call returned; it is used only for
                        // this debug log.
                        Log.d("CartDbDataSourceImp", "updateDataInDBFromApiResponse: $itemId")
                    }
                }
                // Also reached when the model or its item list is null or empty, so true does not
                // mean that any row changed.
                emitter.onSuccess(true)
            } catch (throwable: Exception) {

                emitter.onError(throwable)
            }
        }

        /**
         * Passes base64text, which may be null, to updateSource for the current language and user;
         * setStoreId runs this fire-and-forget, so the emitted count is discarded.
         */
        private fun persistRemoveCartItem(base64text: String?, emitter: SingleEmitter<Int>) {

            try {
                val count = DatabaseHolder.getDatabase()
                    .shoppingCartItemDao()
                    .updateSource(base64text, AppUtil2.getLanguageCode(), AppUtils.getUserId())
                emitter.onSuccess(count)
            } catch (throwable: Exception) {
                emitter.onError(throwable)
            }
        }

        /**
         * Stamps each incoming item with the current user id, a statusNote of "FROM_MENU" and a
         * delivery type, then stores it. Non-addon items are merged with existing rows, addon
         * items are always inserted, and non-addon items with a null productId are skipped without
         * error. The items in the list are modified in place before being written.
         */
        private fun persistCartItems(shoppingCartItemModelList: List<ShoppingCartItemModel>, emitter: SingleEmitter<Boolean>) {

            try {
                for (item in shoppingCartItemModelList) {
                    item.userId = AppUtils.getUserId()
                    item.categoryOid = item.categoryOid
                    item.statusNote = "FROM_MENU"

                    // A non-empty stored DELIVERY_TYPE is copied onto the item as is; an empty
                    // preference yields "DELIVERY". The preference is read once for the check and
                    // again for the assignment.
                    if (!TextUtils.isEmpty(AppPreferences.getStringOrEmpty("DELIVERY_TYPE"))) {

                        item.deliveryType = AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
                    } else {
                        item.deliveryType = "DELIVERY"
                    }

                    if (item.type != "ADDON") {

                        if (item.productId != null) {
                            val addOnId: Int

                            // Counts rows for the same language, addonsIdentifier, productId and
                            // user; any count above zero, for example 2, selects the quantity
                            // update instead of an insert.
                            addOnId = DatabaseHolder.getDatabase().
                            shoppingCartItemDao().countEntriesByDetails(
                                AppUtil2.getLanguageCode(), item.addonsIdentifier, item.productId!!,
                                AppUtils.getUserId()
                            )

                            // An existing entry only gets its quantity updated, otherwise the item is inserted
                            if (addOnId > 0) {
                                // The update is matched by productId, language and user, with
                                // false and null passed for the third and fourth arguments; a null
                                // quantity makes the !! throw, which ends the whole batch through
                                // onError.
                                DatabaseHolder.getDatabase().shoppingCartItemDao().updateQuantity(
                                    item.quantity!!, item.categoryOid, false, null,
                                    AppUtil2.getLanguageCode(), item.productId!!, AppUtils.getUserId()
                                )
                            } else {
                                DatabaseHolder.getDatabase().shoppingCartItemDao()
                                    .insertCartItem(item)
                            }
                        }
                    } else {

                        // Addon rows skip the existing-row count, so the same addon sent twice is
                        // inserted twice.
                        DatabaseHolder.getDatabase().shoppingCartItemDao()
                            .insertCartItem(item)
                    }
                }
                emitter.onSuccess(true)
            } catch (throwable: Exception) {
                emitter.onError(throwable)
            }
        }

        /**
         * Emits the findEntries list for the current language and user; the list comes straight
         * from the DAO.
         */
        private fun loadCartItems(emitter: SingleEmitter<List<ShoppingCartItemModel>>) {

            try {
                val data: List<ShoppingCartItemModel>

                data = DatabaseHolder.getDatabase().shoppingCartItemDao()
                    .findEntries(AppUtil2.getLanguageCode(), AppUtils.getUserId())
                emitter.onSuccess(data)

            } catch (throwable: Exception) {
                emitter.onError(throwable)
            }
        }

        /**
         * Emits the String that findStatus returns for the current language and user; getStoreId
         * is its only caller.
         */
        private fun loadCartCount(emitter: SingleEmitter<String>) {

            try {
                val data: String = DatabaseHolder.getDatabase().shoppingCartItemDao()
                    .findStatus(AppUtil2.getLanguageCode(), AppUtils.getUserId())
                emitter.onSuccess(data)

            } catch (throwable: Exception) {
                emitter.onError(throwable)
            }
        }

        /**
         * Reads the address JSON stored on the cart and emits it unchanged only when it parses to
         * a DeliveryAddress with a non-empty location; otherwise emits "NA". Example: a parse that
         * returns null, or JSON whose location is empty, both yield "NA". getCouponCode exposes
         * this value.
         */
        private fun loadLocationCode(emitter: SingleEmitter<String>) {
            try {
                val locationCode = DatabaseHolder.getDatabase().shoppingCartItemDao()
                    .getUserAddress(AppUtil2.getLanguageCode(), AppUtils.getUserId())

                val data: DeliveryAddress? = OrderUseCase.fromJsonOffer(locationCode)

                val value = if (data != null && data.location != null && data.location.length != 0) {
                    locationCode
                } else {
                    "NA"
                }

                emitter.onSuccess(value)

            } catch (throwable: Exception) {
                emitter.onError(throwable)
            }
        }

        /**
         * Looks up the store row by productId for the current language only; a missing row makes
         * the !! throw, and the catch turns that into onError rather than a null emission.
         */
        private fun loadProductDetail(productId: Int, emitter: SingleEmitter<StoreModel2>) {

            try {
                val data: StoreModel2 = DatabaseHolder.getDatabase().storeDao().findStore(productId, AppUtil2.getLanguageCode())!!

                emitter.onSuccess(data)
            } catch (throwable: Exception) {
                emitter.onError(throwable)
            }
        }

        /**
         * Emits the label from findLabel, or "NA" when it is null or empty, so subscribers never
         * receive null.
         */
        private fun loadCartNote(emitter: SingleEmitter<String>) {
            try {
                val cartNumber = DatabaseHolder.getDatabase().shoppingCartItemDao()
                    .findLabel(AppUtil2.getLanguageCode(), AppUtils.getUserId())
                val value = if (cartNumber != null && cartNumber.length != 0) cartNumber else "NA"
                emitter.onSuccess(value)
            } catch (throwable: Exception) {
                emitter.onError(throwable)
            }
        }

        /**
         * Looks up one row through findEntryByPair for the current language and user.
         */
        private fun loadCurrentCartItem(emitter: SingleEmitter<ShoppingCartItemModel>) {
            try {
                val data = DatabaseHolder.getDatabase().shoppingCartItemDao()
                    .findEntryByPair(AppUtil2.getLanguageCode(), AppUtils.getUserId())
                // When no current entry is found, an empty ShoppingCartItemModel is emitted, because a Single
                // cannot emit null.
                val item = data ?: ShoppingCartItemModel()
                emitter.onSuccess(item)
            } catch (throwable: Exception) {
                emitter.onError(throwable)
            }
        }

        /**
         * Lists addresses keyed by the "mobile_number_code" preference rather than by the user id
         * from AppUtils, unlike the cart item queries.
         */
        private fun loadSavedAddresses(emitter: SingleEmitter<List<DeliveryAddress>>) {
            try {
                val data: List<DeliveryAddress> = DatabaseHolder.getDatabase().addressDao()
                    .findAllByName(AppPreferences.getStringOrEmpty("mobile_number_code"))
                emitter.onSuccess(data)
            } catch (throwable: Exception) {
                emitter.onError(throwable)
            }
        }

        /**
         * Syncs the server address list into the local address table one entry at a time; true is
         * emitted only after every count, insert and update has returned, and the first exception
         * ends the pass with onError.
         */
        private fun persistAddresses(getAddressResModel: AddressListResponse, emitter: SingleEmitter<Boolean>) {
            try {
                val addressList: ArrayList<DeliveryAddress> = getAddressResModel.address

                for (item in addressList) {
                    val matched: Int

                    matched = DatabaseHolder.getDatabase().addressDao().
                    countByIdAndUser(
                        item.deliveryAddressId, AppPreferences.getStringOrEmpty(
                            "mobile_number_code")
                    )

                    // A zero count from countByIdAndUser means no row exists for this address id
                    // and mobile number code, so the server address is inserted under that code.
                    // Otherwise the matching rows are loaded and every one is overwritten field by
                    // field with the server values.
                    if (matched == 0) {
                        item.userId = AppPreferences.getStringOrEmpty("mobile_number_code")
                        DatabaseHolder.getDatabase().addressDao().insert(item!!)
                    } else {

                        // A null result from findAllByIdAndName is treated as an empty list, so no
                        // row is rewritten for that id even though the count was non-zero.
                        val data: List<DeliveryAddress> = DatabaseHolder.getDatabase().addressDao()
                            .findAllByIdAndName(
                                item.deliveryAddressId, AppPreferences.getStringOrEmpty(
                                    "mobile_number_code")
                            ) ?: emptyList()

                        // Each listed field is replaced by the server value, null included; fields
                        // not assigned here keep their local values.
                        for (update in data) {
                            update.userId = AppPreferences.getStringOrEmpty("mobile_number_code")
                            update.deliveryAddressId = item.deliveryAddressId
                            update.location = item.location
                            update.houseNo = item.houseNo
                            update.landMark = item.landMark
                            update.addressType = item.addressType
                            update.deliveryNote = item.deliveryNote
                            update.latitude = item.latitude
                            update.longitude = item.longitude
                            DatabaseHolder.getDatabase().addressDao().update(update)
                        }
                    }
                }
                emitter.onSuccess(true)
            } catch (throwable: Exception) {
                emitter.onError(throwable)
            }
        }

        /**
         * Prefers the saved address with the given id. When none exists, it falls back to the
         * address JSON stored on the cart, parsed and with deliveryAddressId reset to 0. If that
         * JSON does not parse, parsed!! throws and the Single ends with onError.
         */
        private fun loadDeliveryAddressById(deliveryAddressId: Int, emitter: SingleEmitter<DeliveryAddress>) {
            try {
                val result = DatabaseHolder.getDatabase().addressDao().findById(deliveryAddressId)
                if (result == null) {
                    val locationCode = DatabaseHolder.getDatabase().shoppingCartItemDao()
                        .getUserAddress(AppUtil2.getLanguageCode(), AppUtils.getUserId())
                    val parsed = OrderUseCase.fromJsonOffer(locationCode)
                    if (parsed != null) {
                        parsed.deliveryAddressId = 0
                    }
                    emitter.onSuccess(parsed!!)
                } else {
                    emitter.onSuccess(result)
                }
            } catch (throwable: Exception) {
                emitter.onError(throwable)
            }
        }

        /**
         * Follows the same lookup and fallback as loadDeliveryAddressById, but takes the id from
         * the item's addressCode. A null or non-numeric addressCode makes Integer.parseInt throw
         * NumberFormatException, which reaches onError before the fallback is tried.
         */
        private fun resolveDeliveryAddress(shoppingCartItemModel: ShoppingCartItemModel, emitter: SingleEmitter<DeliveryAddress>) {
            try {
                val result = DatabaseHolder.getDatabase().addressDao()
                    .findById(Integer.parseInt(shoppingCartItemModel.addressCode))

                if (result == null) {
                    val locationCode = DatabaseHolder.getDatabase().shoppingCartItemDao()
                        .getUserAddress(AppUtil2.getLanguageCode(), AppUtils.getUserId())
                    val parsed = OrderUseCase.fromJsonOffer(locationCode)
                    if (parsed != null) {
                        parsed.deliveryAddressId = 0
                    }
                    emitter.onSuccess(parsed!!)
                } else {
                    emitter.onSuccess(result)
                }
            } catch (throwable: Exception) {
                emitter.onError(throwable)
            }
        }
    }

    /**
     * Subscribing runs clearCartItems, so the emitted true reports that deleteTables completed.
     */
    override fun isCartEmpty(): Single<Boolean> {
        return Single.create { emitter: SingleEmitter<Boolean> -> clearCartItems(emitter) }
    }

    /**
     * Emits the saved address for the id, or the parsed cart address with id 0 when none is saved.
     */
    override fun getCart(deliveryAddressId: Int): Single<DeliveryAddress> {
        return Single.create { emitter: SingleEmitter<DeliveryAddress> -> loadDeliveryAddressById(deliveryAddressId, emitter) }
    }

    /**
     * Starts the update at once on IoScheduler; the caller gets no completion or error signal, and
     * the disposable container stays local to this call.
     */
    override fun saveCart(deliveryAddressModel: DeliveryAddress) {
        val compositeDisposable = CompositeDisposable()
        compositeDisposable.add(
            Single.create { emitter: SingleEmitter<Int> -> persistDeliveryAddress(deliveryAddressModel, emitter) }
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .subscribeWith(
                    object : DisposableSingleObserver<Int>() {
                        // The update runs fire-and-forget; its result is ignored
                        override fun onSuccess(id: Int) {}

                        override fun onError(error: Throwable) {}
                    }
                )
        )
    }

    /**
     * Emits true after every item has been inserted or merged by persistCartItems.
     */
    override fun saveItems(shoppingCartItemModelList: List<ShoppingCartItemModel>): Single<Boolean> {
        return Single.create { emitter: SingleEmitter<Boolean> -> persistCartItems(shoppingCartItemModelList, emitter) }
    }

    /**
     * Emits true after applyCartModel has merged the model's items.
     */
    override fun saveCartModel(cartModel: CartModel): Single<Boolean> {
        return Single.create { emitter: SingleEmitter<Boolean> -> applyCartModel(cartModel, emitter) }
    }

    /**
     * Emits the delivery address resolved from the item's addressCode; this call writes nothing to
     * the database.
     */
    override fun insertItem(shoppingCartItemModel: ShoppingCartItemModel): Single<DeliveryAddress> {
        return Single.create { emitter: SingleEmitter<DeliveryAddress> -> resolveDeliveryAddress(shoppingCartItemModel, emitter) }
    }

    /**
     * Emits the store row for the product id, or an error when no row exists.
     */
    override fun getProduct(productId: Int): Single<StoreModel2> {
        return Single.create { emitter: SingleEmitter<StoreModel2> -> loadProductDetail(productId, emitter) }
    }

    /**
     * Emits the stored cart address JSON, or "NA" when it has no usable location, as decided by
     * loadLocationCode.
     */
    override fun getCouponCode(): Single<String> {
        return Single.create { emitter: SingleEmitter<String> -> loadLocationCode(emitter) }
    }

    /**
     * Emits the findStatus value for the current language and user.
     */
    override fun getStoreId(): Single<String> {
        return Single.create { emitter: SingleEmitter<String> -> loadCartCount(emitter) }
    }

    /**
     * Emits true once every server address has been inserted or merged.
     */
    override fun saveAddress(getAddressResModel: AddressListResponse): Single<Boolean> {
        return Single.create { emitter: SingleEmitter<Boolean> -> persistAddresses(getAddressResModel, emitter) }
    }

    /**
     * Runs persistRemoveCartItem immediately on IoScheduler and ignores its outcome.
     */
    override fun setStoreId(base64text: String?) {
        val compositeDisposable = CompositeDisposable()
        compositeDisposable.add(
            Single.create { emitter: SingleEmitter<Int> -> persistRemoveCartItem(base64text, emitter) }
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .subscribeWith(
                    object : DisposableSingleObserver<Int>() {
                        // The update runs fire-and-forget; its result is ignored
                        override fun onSuccess(id: Int) {}

                        override fun onError(error: Throwable) {}
                    }
                )
        )
    }

    /**
     * Emits the matched row, or an empty ShoppingCartItemModel when none exists.
     */
    override fun getSelectedItem(): Single<ShoppingCartItemModel> {
        return Single.create { emitter: SingleEmitter<ShoppingCartItemModel> -> loadCurrentCartItem(emitter) }
    }

    /**
     * Emits all stored cart items for the current language and user.
     */
    override fun getItems(): Single<List<ShoppingCartItemModel>> {
        return Single.create { emitter: SingleEmitter<List<ShoppingCartItemModel>> -> loadCartItems(emitter) }
    }

    /**
     * Runs persistCartNote immediately on IoScheduler and ignores its outcome.
     */
    override fun setCarNumber(addNote: String) {
        val compositeDisposable = CompositeDisposable()
        compositeDisposable.add(
            Single.create { emitter: SingleEmitter<Int> -> persistCartNote(addNote, emitter) }
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .subscribeWith(
                    object : DisposableSingleObserver<Int>() {
                        // The update runs fire-and-forget; its result is ignored
                        override fun onSuccess(id: Int) {}

                        override fun onError(error: Throwable) {}
                    }
                )
        )
    }

    /**
     * Emits the stored cart label, or "NA" when it is missing or empty.
     */
    override fun getCarNumber(): Single<String> {
        return Single.create { emitter: SingleEmitter<String> -> loadCartNote(emitter) }
    }

    /**
     * Emits the saved addresses stored under the current mobile number code.
     */
    override fun getCarts(): Single<List<DeliveryAddress>> {
        return Single.create { emitter: SingleEmitter<List<DeliveryAddress>> -> loadSavedAddresses(emitter) }
    }
}
