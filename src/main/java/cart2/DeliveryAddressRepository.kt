/*
 * Loads and stores delivery addresses keyed by the "mobile_number_code" preference, and reports
 * loaded lists to listeners through addressSubject. fetchDeliveryAddresses queries the address DAO
 * on a new thread and, back on the main thread, posts the list as a StatusPayload tagged
 * DELIVERY_ADDRESS_LIST. saveAddressResult writes server results straight into the same table on
 * the caller's thread. Both use the same preference value as the user key, so rows saved by one
 * are the rows the other reads back.
 */
package cart2

import app.address.DeliveryAddress
import app.network3.StatusPayload
import app.util2.ActionType
import com.telterio.address.data.model.AddressListResponse
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class DeliveryAddressRepository {

    /**
     * Observers receive only payloads posted after they subscribe, so subscribe before calling
     * fetchDeliveryAddresses or the DELIVERY_ADDRESS_LIST event is missed.
     */
    val addressSubject: PublishSubject<Any?> = PublishSubject.create()
    /**
     * The getter creates the container on first read and never returns null, so the !! in
     * fetchDeliveryAddresses cannot throw.
     */
    private var disposables: CompositeDisposable? = null
        get() {
            if (field == null) {
                field = CompositeDisposable()
            }
            return field
        }

    /**
     * MISSING is passed to toFlowable() before the payload, in the same order used by
     * ShoppingCartRepository.
     */
    private fun postEvent(status: ActionType, value: Any?) {
        addressSubject.toFlowable(BackpressureStrategy.MISSING)
        // The action and its value are wrapped in one StatusPayload, so a single subject can carry
        // every event type and listeners tell them apart by status.
        addressSubject.onNext(StatusPayload(status, value))
    }


    /**
     * If the query throws, the error handler does nothing, so no event is posted and listeners
     * keep whatever list they already had.
     */
    fun fetchDeliveryAddresses() {

        val single: Single<List<DeliveryAddress>> =
            Single.create { emitter: SingleEmitter<List<DeliveryAddress>> ->
                try {

                    emitter.onSuccess(
                        DatabaseHolder.database.addressDao()
                            .findAllByName(AppPreferences.getStringOrEmpty("mobile_number_code"))
                    )

                } catch (e: Exception) {
                    emitter.onError(e)

                }
            }
        disposables!!.add(
            single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<DeliveryAddress>>() {
                    override fun onSuccess(result: List<DeliveryAddress>) {
                        postEvent(ActionType.DELIVERY_ADDRESS_LIST, result)
                    }

                    override fun onError(error: Throwable) {}
                }))

    }

    /**
     * Every DAO call here runs on the calling thread. Each response address is matched by
     * deliveryAddressId and the current user code. For example, id 12 with a count of 0 is
     * inserted with userId set, and a later call with id 12 finds one row and overwrites its
     * fields instead of adding a second row.
     */
    fun saveAddressResult(result: AddressListResponse) {
        for (res in result.address) {

            // When countByIdAndUser reports 0 rows, the address is inserted with userId set to
            // the current code.
            if (DatabaseHolder.database.addressDao()
                    .countByIdAndUser(res.deliveryAddressId,AppPreferences.getStringOrEmpty("mobile_number_code")) == 0
            ) {
                res.userId = AppPreferences.getStringOrEmpty("mobile_number_code")

                DatabaseHolder.database.addressDao().insert(res)

            } else {

                val address = DatabaseHolder.database.addressDao()
                    .findAllByIdAndName(res.deliveryAddressId, AppPreferences.getStringOrEmpty("mobile_number_code"))
                // A null lookup result skips the update for this address, and nothing else happens
                // for it.
                address?.forEach {
                    it.userId = AppPreferences.getStringOrEmpty("mobile_number_code")
                    it.deliveryAddressId = res.deliveryAddressId
                    it.location = res.location
                    it.houseNo = res.houseNo
                    it.landMark = res.landMark
                    it.addressType = res.addressType
                    it.deliveryNote = res.deliveryNote
                    it.latitude = res.latitude
                    it.longitude = res.longitude
                    DatabaseHolder.database.addressDao().update(it)
                }
            }
        }

    }
    /**
     * The shared instance is created lazily on first read, and its private setter keeps callers
     * from replacing it.
     */
    companion object {
        @JvmStatic
        var instance: DeliveryAddressRepository? = null
            get() {
                if (field == null) {
                    field = DeliveryAddressRepository()
                }
                return field
            }
            private set
    }

}
