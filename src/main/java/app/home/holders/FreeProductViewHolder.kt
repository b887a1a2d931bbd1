/*
 * Shows a horizontal list of free products for a rewards brand and opens the reward details screen
 * when one is tapped. bind reads only the first HomeRewardsModel2 entry. It keeps that entry's
 * brandLogo for the later launch and feeds its freeProductSummary to a BannerAdapter, which
 * reports taps back to this holder. onCallBack turns the tapped product into JSON and passes it,
 * with the stored logo, to OrderHomeActivity.
 */
package app.home.holders

import app.notifications.ui.BannerAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.injection.App
import com.telterio.home.core.common.AppConstant
import com.telterio.home.core.common.listeners.CommonCallBackListener
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.google.gson.Gson
import app.ui.binding.ShimmerListBinding
import app.model3.FreeProductSummary2
import app.model3.HomeRewardsModel2
import model2.CommonDataModel

class FreeProductViewHolder(
    private val binding: ShimmerListBinding,
    private val mContext: Context
) : RecyclerView.ViewHolder(binding.root), CommonCallBackListener {
    private var sectionTitle = ""

    init {
        binding.list.setHasFixedSize(true)
        binding.list.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.list.layoutManager = layoutManager
    }

    /**
     * data must hold at least one element because index 0 is read; any later entries are ignored.
     */
    fun bind(data: List<HomeRewardsModel2>, loading: Boolean) {
        if (loading) {
            binding.shimmer.visibility = View.VISIBLE
        } else {
            binding.shimmer.visibility = View.GONE
        }
        sectionTitle = data[0].brandLogo

        val productList = data[0].freeProductSummary

        // A null product summary sets a null adapter, which clears whatever list an earlier bind
        // showed.
        val adapter =
            if (productList != null) BannerAdapter(mContext, productList, this) else null

        binding.list.setHasFixedSize(true)
        binding.list.isNestedScrollingEnabled = false
        binding.list.adapter = adapter
    }

    /**
     * Taps with a null payload are ignored.
     */
    override fun onCallBack(commonDataModel: CommonDataModel) {
        if (commonDataModel.any != null) {
            // Assumes the adapter only sends FreeProductSummary2 items; any other type throws a
            // cast error.
            val freeProduct = commonDataModel.any as FreeProductSummary2
            // The activity is started from the application context, which Android allows only with
            // FLAG_ACTIVITY_NEW_TASK, so the flag on the next line is required.
            val intent = Intent(App.mainAppContext, OrderHomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("fragment_name", "REWARDS_DETAILS")

            intent.putExtra("freeProductType", freeProduct.productType)
            intent.putExtra("brandOid", freeProduct.brandOid)
            intent.putExtra("TARGET", 2)

            // The whole product is passed as one Gson JSON string extra rather than field by
            // field.
            val gson = Gson()
            intent.putExtra("FREE_PROD_MODEL", gson.toJson(freeProduct))
            intent.putExtra(AppConstant.logoKey, sectionTitle)

            App.mainAppContext.startActivity(intent)
        }
    }
}
