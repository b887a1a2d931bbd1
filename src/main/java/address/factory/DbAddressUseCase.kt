/*
 * Passes local address queries straight through to AddressDbRepo and returns its Singles
 * unchanged, with no mapping or scheduling added.
 */
package address.factory

import io.reactivex.Single
import app.address.DeliveryAddress
import app.address.MapPlace
import com.telterio.address.data.repository.AddressDbRepo
import javax.inject.Inject

class DbAddressUseCase @Inject constructor(
    private val repo: AddressDbRepo,
) {

    fun getAddresses(): Single<List<DeliveryAddress>> {
        return repo.getAddresses()
    }

    fun getAddressTypes(): Single<List<MapPlace>> {
        return repo.getAddressEntities()
    }

    /**
     * Delegates to deleteAddressById, passing both nullable ids through as given, and returns that
     * call's Int.
     */
    fun countAddresses(addressId: Int?, placeId: String?): Single<Int> {
        return repo.deleteAddressById(addressId, placeId)
    }

}
