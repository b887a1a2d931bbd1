/*
 * Shows at most two coupon image cards picked from a mixed list and reports a tapped coupon to an
 * optional listener. getItemCount counts only the Coupons entries, and couponAt maps a row
 * position to the n-th Coupons entry, so binding and clicks see the same filtered view of the
 * list. Each bind resizes the card and loads the coupon's image with Glide. A tap builds a
 * CommonDataModel tagged with source 3 and passes it on.
 */
package app.notifications.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.di.injection.App
import app.ui.binding.CardImageBinding2
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telterio.core.utils.common.AppUtil
import com.telterio.home.core.common.listeners.CommonCallBackListener
import com.telterio.home.data.model.response.coupons.Coupons
import model2.CommonDataModel
import com.bumptech.glide.request.RequestOptions
import res.DrawableIds
import res.LayoutIds

/**
 * Adapter for displaying coupon list items in RecyclerView.
 */
class CouponAdapter(
    private val mContext: Context,
    private val list: List<Any>,
    private val listener: CommonCallBackListener?
) : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        // The rows counted by getItemCount are the first Coupons entries, so position indexes the
        // coupons only and other types in the list are passed over.
        holder.bind(couponAt(position))
    }

    /**
     * Filters the whole list on each call, so a row's coupon is found afresh every time. Example:
     * for [Coupons A, String, Coupons B], position 1 yields B, which is the list's third element.
     */
    private fun couponAt(position: Int): Coupons = list.filterIsInstance<Coupons>()[position]

    override fun getItemCount(): Int {
        var count: Int = 0
        for (coupon in list) {
            if (coupon is Coupons) count++
        }

        // Caps the row count at two: three coupons give 2 rows, one coupon gives 1, and none gives
        // 0.
        return 2.coerceAtMost(count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()), LayoutIds.itemCoupon, parent, false
        )
        return CouponViewHolder(binding as CardImageBinding2)
    }


    inner class CouponViewHolder(private val binding: CardImageBinding2) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(coupon: Coupons) {
            // The card height comes from AppUtil.getHeightForRatio with ratio 1.0f and the width
            // that AppUtil.getAvailableWidth gives for 32f. New params are set on every bind, so a
            // recycled card never keeps an older size.
            val layoutParams: ViewGroup.LayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AppUtil.getHeightForRatio(
                    1.0f, AppUtil.getAvailableWidth(
                        32f, App.mainAppContext
                    )
                )
            )
            binding.cardView.setLayoutParams(layoutParams)
            loadImage(binding.couponImage, coupon.getImagePath())
        }

        init {
            binding.getRoot().setOnClickListener {
                // The current position indexes the coupons only, as in onBindViewHolder.
                notifyCouponSelected(couponAt(getAdapterPosition()))
            }
        }
    }

    private fun notifyCouponSelected(coupon: Coupons?) {
        val commonDataModel: CommonDataModel = CommonDataModel()
        // source tag of a coupon click
        commonDataModel.source = 3
        commonDataModel.any = coupon
        // When listener is null the model is built and then dropped, so the tap has no effect.
        if (listener != null) listener.onCallBack(commonDataModel)
    }

    /**
     * Uses the adapter's context rather than the view's and takes a non-null path. The placeholder
     * shows while loading and on error.
     */
    private fun loadImage(view: ImageView, imageUrl: String) {
        Glide.with(mContext)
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
}
