/*
 * A RecyclerView adapter that shows one image per SocialMediaLink and reports taps.
 * onCreateViewHolder inflates a single-image binding. onBindViewHolder either loads the item's
 * imagePath into that image through Glide or clears the image when the path is empty. Each view
 * holder's click listener wraps the tapped item in a CommonDataModel and hands it to the callback.
 * The list is fixed when the adapter is constructed, and the bind and click paths both index into
 * it by the holder's adapter position.
 */
package app.notifications.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model3.SocialMediaLink
import app.resources5.DrawableIds
import app.resources5.LayoutIds
import app.ui.binding.BaseSingleImageBinding
import app.util2.ScreenUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telterio.home.core.common.listeners.CommonCallBackListener
import com.bumptech.glide.request.RequestOptions
import model2.CommonDataModel

class SocialMediaAdapter(
    private val mContext: Context,
    private val list: List<SocialMediaLink>,
    private val onItemClick: CommonCallBackListener
) : RecyclerView.Adapter<SocialMediaAdapter.SocialViewHolder>() {

    /**
     * Uses the same placeholder drawable while loading and on failure. It center-crops without a
     * fade, and DiskCacheStrategy.ALL keeps both the fetched source and the transformed result on
     * disk.
     */
    fun loadImage(view: ImageView, imagePath: String?) {
        Glide.with(mContext).load(imagePath)
            .apply(
                RequestOptions.placeholderOf(DrawableIds.imagePlaceholder)
                    .error(DrawableIds.imagePlaceholder)
                    .centerCrop().dontAnimate()
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(view)
    }

    override fun onBindViewHolder(holder: SocialViewHolder, position: Int) {
        // With an empty list, getItemCount returns 0, so binding normally does not happen; this
        // guard only skips the indexing below.
        if (list.isNotEmpty()) {
            // Reads holder.adapterPosition rather than position. An empty imagePath skips the
            // load and clears any drawable or pending load left in the view.
            if (list[holder.adapterPosition].imagePath.isNotEmpty()) loadImage(
                holder.binding.icon,
                imagePath = list[holder.adapterPosition].imagePath
            ) else {
                Glide.with(mContext).clear(holder.binding.icon)
                holder.binding.icon.setImageDrawable(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialViewHolder {
        val binding = DataBindingUtil.inflate<BaseSingleImageBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.baseSingleImage, parent, false
        )
        return SocialViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Inner so the holder can read the adapter's list when a tap arrives.
     */
    inner class SocialViewHolder(val binding: BaseSingleImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Attached once per holder at creation and not on every bind, so the tapped item is
            // looked up at click time.
            binding.root.setOnClickListener {
                dispatchClick()
            }
        }

        /**
         * If the holder is no longer in the adapter, adapterPosition is -1 and list[-1] throws.
         * The catch swallows that and any error from the callback, so the tap is dropped silently.
         */
        private fun dispatchClick() = try {
            val commonDataModel = CommonDataModel()
            commonDataModel.any = list[adapterPosition]
            onItemClick.onCallBack(commonDataModel)
        } catch (ignored: Exception) {
        }
    }

    private var thumbnailSize =
        (ScreenUtil.getScreenWidth() / 2) + (ScreenUtil.getScreenWidth() / 4) + (ScreenUtil.getScreenWidth() / 8)
}
