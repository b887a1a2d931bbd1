package app.address2

import android.widget.ImageView
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.address.DeliveryAddress
import app4.AddressApp
import res.AddressType
import res.ArrayRes

/**
 * State of one address row: the address text and its type, refreshed in place when a recycled row
 * is bound to another address. The row shows the type's label as its title, the address as its
 * subtitle and the type's icon as its thumbnail, as the address view model labels an address.
 */
class AddressItemState(address: DeliveryAddress?, var source: Int) {

    val address = ObservableField<String>()
    val addressType = ObservableField<String>()
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val thumbnail = ObservableInt()

    init {
        update(address, source)
    }

    fun update(address: DeliveryAddress?, source: Int) {
        this.source = source
        this.address.set(address?.address)
        this.addressType.set(address?.addressType)
        // Label order in the addressLabels array is home, office, other; any other type shows its
        // own details when it has them.
        val labels = AddressApp.appContext.resources.getStringArray(ArrayRes.addressLabels)
        when {
            address?.addressType.equals("HOME", ignoreCase = true) -> {
                title.set(labels[0])
                thumbnail.set(AddressType.homeIcon)
            }
            address?.addressType.equals("OFFICE", ignoreCase = true) -> {
                title.set(labels[1])
                thumbnail.set(AddressType.officeIcon)
            }
            else -> {
                title.set(if (address?.otherAddressDetails.isNullOrEmpty()) labels[2] else address?.otherAddressDetails)
                thumbnail.set(AddressType.otherIcon)
            }
        }
        subtitle.set(address?.address)
    }

    companion object {
        /** Shows the drawable with this resource id in the image view. */
        @JvmStatic
        fun bindIconRes(view: ImageView, iconRes: Int) {
            view.setImageResource(iconRes)
        }

        /** Shows the address type's icon; 0 (no address) shows none. */
        @JvmStatic
        fun setThumbnail(view: ImageView, iconRes: Int) = bindIconRes(view, iconRes)
    }
}
