/*
 * Shows the home delivery-mode cards and turns taps on them into a stored DELIVERY_TYPE plus
 * navigation. bind switches between shimmer and content, reloads the three mode flags from
 * AppPreferences and registers the holder itself as click listener on the top card, bottom card
 * and icon. onClick then writes DELIVERY, PICKUP or CURBSIDE and either calls back into the
 * hosting activity or starts OrderHomeActivity. For card taps the context must be a
 * BaseHomeActivity, because it is cast directly and any other context throws ClassCastException.
 */
package app.home.holders

import analytics3.AnalyticsLogger2
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentHomeBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.apppref.AppPreferences2
import com.telterio.core.utils.location.LocationService
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity

class DeliveryOptionsViewHolder(
    private val binding: FragmentHomeBinding,
    private val context: Context,
    private var isDeliveryComingSoon: Boolean,
    private var isPickupEnabled: Boolean,
    private var isCurbsideEnabled: Boolean

) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    // Show delivery options
    private fun showDeliveryOptions() {
        // Hides the middle card and shows the top and bottom cards.
        binding.middleCard.visibility = View.GONE
        binding.topCard.visibility = View.VISIBLE
        binding.bottomCard.visibility = View.VISIBLE
    }

    // Bind data and update UI based on shimmer loading state and delivery options
    fun bind(setOnClickListener: String?, isLoadingDynamicProducts: Boolean) {
        // While loading, only the shimmer shows and no flags are read and no listeners are set.
        if (isLoadingDynamicProducts) {
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.GONE
        } else {
            binding.rootLayout.visibility = View.VISIBLE
            binding.shimmerLayout.visibility = View.GONE

            // The stored flags replace the constructor values on each non-loading bind, and each
            // one defaults to false when its key is unset.
            isDeliveryComingSoon =
                AppPreferences.getBooleanValue("isDeliveryComingsoon", false)
            isPickupEnabled = AppPreferences.getBooleanValue("pickupFlag", false)
            isCurbsideEnabled = AppPreferences.getBooleanValue("curbsideFlag", false)

            // The holder handles clicks itself; onClick dispatches on the clicked tile.
            binding.bottomCard.setOnClickListener(this)
            binding.topCard.setOnClickListener(this)
            binding.iconImage.setOnClickListener(this)

            // Counts the true flags; for example, coming soon and pickup true with curbside false
            // gives 2. Whatever the count, the branches below end in the same card layout.
            var trueCount = 0

            val list = listOf(isDeliveryComingSoon, isCurbsideEnabled, isPickupEnabled)

            for(i in list){
                if(i){
                    trueCount++
                }
            }
            if (trueCount>=2) {
                showDeliveryOptions()
            } else if(trueCount==1) {
                if (isDeliveryComingSoon) {
                    showDeliveryOptions()
                } else {

                    showDeliveryOptions()
                }

            }
            else{
                showDeliveryOptions()
            }


        }
    }


    /**
     * Tiles are told apart by identity against the binding's views, so a click from any other view
     * does nothing.
     */
    override fun onClick(view: View) {
        if (view == binding.topCard) {
            // Any exception from analytics logging is swallowed, so the tap still stores its type
            // and navigates.
            try {
                AnalyticsLogger2.trackCustomerEvent(
                    context,
                    "Home_Delivery"
                )
            } catch (e: Exception) {

            }
            // DELIVERY_TYPE is written before the hand-off, so it is already stored when the
            // activity handles request code 783.
            AppPreferences.setStringValue("DELIVERY_TYPE", "DELIVERY")

            (context as BaseHomeActivity).handleRequestCode(783)
        } else if (view == binding.bottomCard) {
            AppPreferences.setStringValue("DELIVERY_TYPE", "PICKUP")
            // The order flow opens directly only when stored info is filled, a best location exists
            // and the service's locality is non-empty; otherwise request code 789 is handled by the
            // activity.
            val location2 = LocationService.getBestLocation()
            if ((AppPreferences2.getStoredInfo().isFilled && location2 != null && LocationService.getLocality().isNotEmpty())) {
                // Stored info and a known locality: open the order flow directly
                (context as BaseHomeActivity).openOrderByDeliveryType()
            } else {
                (context as BaseHomeActivity).handleRequestCode(789)
            }
        } else if (view == binding.middleCard) {
            // Follows the same rule as the pickup branch, but stores CURBSIDE first.
            AppPreferences.setStringValue("DELIVERY_TYPE", "CURBSIDE")
            val location2 = LocationService.getBestLocation()
            if ((AppPreferences2.getStoredInfo().isFilled && location2 != null && LocationService.getLocality().isNotEmpty())) {
                // Stored info and a known locality: open the order flow directly
                (context as BaseHomeActivity).openOrderByDeliveryType()
            } else {
                (context as BaseHomeActivity).handleRequestCode(789)
            }
        } else if (view == binding.iconImage) {
            try {
                AnalyticsLogger2.trackCustomerEvent(
                    context,
                    "Home_Delivery"
                )
            } catch (e: Exception) {

            }
            AppPreferences.setStringValue("DELIVERY_TYPE", "DELIVERY")
            // The icon skips the activity callback and opens OrderHomeActivity directly, with no
            // extras.
            val intent = Intent(context, OrderHomeActivity::class.java)
            context.startActivity(intent)
        }
        }

}
