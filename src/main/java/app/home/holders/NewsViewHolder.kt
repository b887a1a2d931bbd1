/*
 * Shows press releases in a horizontal, page-snapping list and opens a detail screen when one is
 * tapped. The holder passes itself to OfferAdapter as the click listener, so taps come back
 * through onCallBack. There, the payload is converted to the response model, serialized with Gson
 * and sent to OrderHomeActivity as PRESS_DATA, together with fragment_name set to news_details.
 */
package app.home.holders

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.model3.PressReleaseList
import app.notifications.ui.OfferAdapter
import app.ui.binding.NewsBinding
import com.telterio.home.core.common.listeners.CommonCallBackListener
import com.telterio.home.data.model.NewsResponseModel
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.google.gson.Gson
import model2.CommonDataModel

class NewsViewHolder(
    private val binding: NewsBinding,
    private val context: Context

) : RecyclerView.ViewHolder(binding.root),CommonCallBackListener {

    /**
     * Copies eight fields one by one into the response model type, and that object is what gets
     * serialized as PRESS_DATA.
     */
    private fun toPressRelease(model: PressReleaseList): NewsResponseModel.PressReleaseList {
        val n = NewsResponseModel.PressReleaseList()
        n.brandOid = model.brandOid
        n.content = model.content
        n.imagePath = model.imagePath
        n.pressReleaseOid = model.pressReleaseOid
        n.publishFromDate = model.publishFromDate
        n.publishToDate = model.publishToDate
        n.title = model.title
        n.status = model.status
        return n
    }
    init {
        // Only set up RecyclerView here
        binding.newsList.setHasFixedSize(true)
        binding.newsList.isNestedScrollingEnabled = false
        binding.newsList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The snap helper makes each fling settle on a single item.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.newsList)

    }
    override fun onCallBack(commonDataModel: CommonDataModel) {
        if (commonDataModel.any != null) {

            // Any non-null payload is cast to PressReleaseList, so a payload of another type
            // throws ClassCastException.
            val press: PressReleaseList = commonDataModel.any as PressReleaseList
            context.startActivity(
                Intent(context, OrderHomeActivity::class.java).putExtra(
                    "fragment_name", "news_details"
                ).putExtra("PRESS_DATA",Gson().toJson(toPressRelease(press)))
            )
        }
    }
    fun setNews(
        new: List<PressReleaseList>,
        isLoadingDynamicProducts: Boolean
    ) {
        // Show shimmer or content
        if (isLoadingDynamicProducts) {
            binding.contentLayout.visibility = View.GONE
            binding.shimmerLayout.visibility = View.VISIBLE
        }else{
            binding.contentLayout.visibility = View.VISIBLE
            binding.shimmerLayout.visibility = View.GONE
        }
        // A fresh OfferAdapter is attached on every call, including while loading, with this
        // holder as its click listener.
        val orderAdapter = OfferAdapter(context, new,this)

        binding.newsList.setHasFixedSize(true)
        binding.newsList.isNestedScrollingEnabled = false
        binding.newsList.adapter = orderAdapter
    }

}
