/*
 * Binds PressReleaseList items to news rows, each backed by a fresh ProductInfoViewModel set on
 * the row's data binding, and shows each item's image cropped to a circle. onBindViewHolder first
 * binds the view model, then either loads imagePath through loadImage or clears the image view
 * back to the placeholder. A tap logs a Home_News customer event, then passes the item at the
 * current adapter position to onItemClick inside a CommonDataModel.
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
import app.model3.PressReleaseList
import app.notification.ProductInfoViewModel
import app.ui.binding.OfferItemBinding
import app.util2.ScreenUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telterio.home.core.common.listeners.CommonCallBackListener
import model2.CommonDataModel
import com.bumptech.glide.request.RequestOptions
import res.DrawableIds
import res.LayoutIds

class OfferAdapter(
    private val mContext: Context,
    private val list: List<PressReleaseList>,
    private val onItemClick: CommonCallBackListener
) :
    RecyclerView.Adapter<OfferAdapter.OfferViewHolder>() {
    private val itemWidth: Int

    /**
     * Uses the same request setup as a plain fitCenter load, with circleCrop applied after it, so
     * the image shown is round. The placeholder also shows on a failed load.
     */
    fun loadImage(view: ImageView, imageUrl: String?) {
        Glide.with(view.getContext())
            .load(imageUrl)
            .apply(
                RequestOptions.placeholderOf(DrawableIds.placeholder)
                    .error(DrawableIds.placeholder)
                    .fitCenter()
                    .circleCrop()
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            LayoutIds.itemNews,
            parent,
            false
        )
        // The cast holds only while itemNews inflates to an OfferItemBinding.
        return OfferViewHolder(binding as OfferItemBinding)
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        // getItemCount returns list.size, so this method is never called on an empty list, and
        // this guard passes whenever it runs.
        if (!list.isEmpty()) holder.bind(list[position])
        // A null or empty path skips the load and clears the view, so a recycled view shows the
        // placeholder instead of the image from the row it showed before.
        if (list[position].imagePath != null && list[position].imagePath.length != 0) loadImage(
            holder.binding.imageNews,
            list[position].imagePath
        ) else {
            Glide.with(holder.binding.imageNews.getContext()).clear(holder.binding.imageNews)
            holder.binding.imageNews.setImageResource(DrawableIds.placeholder)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class OfferViewHolder(val binding: OfferItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(OfferModel: PressReleaseList) {
            // A new view model is made for each bind, so no state carries over between the rows
            // that reuse this holder.
            val offerViewModel = ProductInfoViewModel()
            offerViewModel.bind(OfferModel)
            binding.setViewModel(offerViewModel)
        }

        init {
            // Analytics failures are caught and ignored, so the click callback still runs.
            binding.getRoot().setOnClickListener { v ->
                try {
                    AnalyticsLogger2.trackCustomerEvent(
                        App.mainAppContext,
                        "Home_News"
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
