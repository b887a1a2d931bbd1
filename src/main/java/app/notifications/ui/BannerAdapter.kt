/*
 * Binds a list of FreeProductSummary2 items to banner rows that show only an image, and reports a
 * tap to the caller. onCreateViewHolder inflates the banner layout through data binding, and
 * onBindViewHolder loads each item's programImage through loadImage. The holder's click listener
 * logs a rule event, then hands the tapped item to onItemClick inside a CommonDataModel. The list
 * passed in is read directly and never changed here, so the row count and positions follow it.
 */
package app.notifications.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import analytics3.AnalyticsLogger2
import app.di.injection.App
import app.model3.FreeProductSummary2
import app.ui.binding.BannerItemBinding
import app.util2.ScreenUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telterio.home.core.common.listeners.CommonCallBackListener
import model2.CommonDataModel
import com.bumptech.glide.request.RequestOptions
import res.DrawableIds
import res.LayoutIds

class BannerAdapter(
    private val mContext: Context,
    private val list: List<FreeProductSummary2>,
    private val onItemClick: CommonCallBackListener
) :
    RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {
    private val itemWidth: Int

    /**
     * Starts a Glide request tied to the view's context. The same placeholder drawable shows while
     * loading and after a failed load, the image is scaled with fitCenter, and every downloaded
     * and transformed form is kept in the disk cache. Calling into(view) again for a recycled view
     * replaces the request it had before.
     */
    fun loadImage(view: ImageView, imageUrl: String?) {
        Glide.with(view.getContext())
            .load(imageUrl)
            .apply(
                RequestOptions.placeholderOf(DrawableIds.placeholder)
                    .error(DrawableIds.placeholder)
                    .fitCenter()
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            LayoutIds.bannerItem,
            parent,
            false
        )
        // The cast holds only while bannerItem inflates to a BannerItemBinding; any other binding
        // type would throw ClassCastException here.
        return BannerViewHolder(binding as BannerItemBinding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // Loads only a non-null, non-empty image path; otherwise the placeholder is shown.
        // No other field is bound here.
        if (list[position].programImage != null && list[position].programImage
                .length != 0
        ) loadImage(holder.binding.ivBanner, list[position].programImage)
        else loadImage(holder.binding.ivBanner, null)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class BannerViewHolder(val binding: BannerItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            // The item is looked up by getAdapterPosition at tap time, so it matches the row as it
            // is now, even after the holder was reused. Any exception from the analytics call is
            // caught and dropped, so the tap still reaches onItemClick.
            binding.getRoot().setOnClickListener { v ->
                try {
                    AnalyticsLogger2.trackRuleEvent(
                        App.mainAppContext,
                        "Home_Loyalty",
                        list.get(getAdapterPosition()).burnRuleId.toString()
                    )
                } catch (e: Exception) {
                }
                val commonDataModel = CommonDataModel()
                commonDataModel.any = list.get(getAdapterPosition())
                onItemClick.onCallBack(commonDataModel)
            }
        }
    }

    init {
        itemWidth =
            ScreenUtil.getScreenWidth() / 2 + ScreenUtil.getScreenWidth() / 4 + ScreenUtil.getScreenWidth() / 8
    }
}
