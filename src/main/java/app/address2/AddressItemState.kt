package app.address2

import android.widget.ImageView
import androidx.databinding.ObservableField
import app.address.DeliveryAddress

/**
 * State of one address row: the address text and its type, refreshed in place when a recycled row
 * is bound to another address.
 */
class AddressItemState(address: DeliveryAddress?, var source: Int) {

    val address = ObservableField<String>()
    val addressType = ObservableField<String>()

    init {
        update(address, source)
    }

    fun update(address: DeliveryAddress?, source: Int) {
        this.source = source
        this.address.set(address?.address)
        this.addressType.set(address?.addressType)
    }

    companion object {
        /** Shows the drawable with this resource id in the image view. */
        @JvmStatic
        fun bindIconRes(view: ImageView, iconRes: Int) {
            view.setImageResource(iconRes)
        }
    }
}
