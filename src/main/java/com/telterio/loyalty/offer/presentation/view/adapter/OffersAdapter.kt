/*
 * RecyclerView adapter that shows coupons and city or country banners in one card layout. Every
 * row gets its image through getImageUrl with a placeholder, but only coupon rows get a title, a
 * formatted expiry date and a click that passes the coupon to the hosting fragment. The list is
 * swapped with setItems, which empties the previously held list object and redraws every row.
 */
package com.telterio.loyalty.offer.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ids2.DrawableIds
import app.ids2.LayoutIds
import app.injection2.AppContextHolder
import app.ui.binding3.ProfileCardBindingBase
import app.util2.AppUtils
import app.util2.DateUtil
import com.telterio.core.utils.common.AppUtil
import coupon.model.Coupon as OfferCouponModel
import com.telterio.order.product.customisable.data.model.T2CityBanner
import com.telterio.order.product.customisable.data.model.T2CountryBanner

class OffersAdapter(items: ArrayList<Any>?, private val fragment: Fragment) : RecyclerView.Adapter<OffersAdapter.OffersHolder>() {

    /**
     * This is the caller's own list object, so a later setItems that clears it also empties the
     * list the caller passed in.
     */
    private var items: MutableList<Any>? = items
    private val itemClickListener: OnRecyclerItemClick

    init {
        // The fragment must implement OnRecyclerItemClick, or this cast throws ClassCastException
        // as soon as the adapter is built.
        this.itemClickListener = fragment as OnRecyclerItemClick
    }

    interface OnRecyclerItemClick {
        fun onItemClick(any: Any?)
    }

   /**
    * Returns imagePath for a coupon and bannerImageUrl for either banner type; null input or any
    * other type yields null.
    */
   fun getImageUrl(any: Any?): String? {
       var imageUrl: String? = null
        if (any == null) {
            return null
        }
        if (any is OfferCouponModel) {
            imageUrl = any.imagePath
        } else if (any is T2CityBanner) {
            imageUrl = any.bannerImageUrl
        } else if (any is T2CountryBanner) {
            imageUrl = any.bannerImageUrl
        }
        return imageUrl
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersHolder {
        // Every row uses the same layout; the view type only keeps coupon and banner holders apart.
        val itemBinding: ProfileCardBindingBase = DataBindingUtil.inflate<ProfileCardBindingBase>(
            LayoutInflater.from(parent.context), LayoutIds.offerItem,
            parent, false
        ) as ProfileCardBindingBase
        return OffersHolder((itemBinding))
    }

    /**
     * items is non-null here because getItemCount returns 0 for a null list, so no position is
     * bound then.
     */
    override fun onBindViewHolder(holder: OffersHolder, position: Int) {
        AppUtils.loadImageWithPlaceholder(holder.imageView,
            getImageUrl(items!![position]), AppContextHolder.Companion.appContext().getDrawable(DrawableIds.placeholderImage), true)
        if (items!![position] is OfferCouponModel)
            holder.bind((items!![position] as OfferCouponModel));
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    /**
     * A banner row is type 0 and a coupon row is type 1, so RecyclerView pools them separately and
     * a banner holder never keeps a coupon's text or click listener from an earlier bind.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items!![position] is OfferCouponModel) 1 else 0
    }


    fun setItems(items: MutableList<Any>?) {
        // The old list is cleared only when it is a different, non-empty object:
        // setItems(sameList) keeps its contents, while passing a new list empties the one held
        // before.
        if (this.items != null && this.items !== items && !this.items!!.isEmpty()) {
            this.items!!.clear()
        }
        this.items = items
        notifyDataSetChanged()
    }

    inner class OffersHolder(itemBinding: ProfileCardBindingBase) : RecyclerView.ViewHolder(itemBinding.root) {
        private val binding: ProfileCardBindingBase = itemBinding
        val imageView: ImageView = itemBinding.avatarImage


        init {
            val cardLp : ViewGroup.LayoutParams = itemBinding.cardView.getLayoutParams()
            // The card height is set once per holder from 60 dp converted to pixels at ratio 1.0,
            // and it is not recalculated on each bind.
            cardLp.height = AppUtil.heightForRatio(1.0f
                , AppUtil.dpToPx(
                    60f
                    , AppContextHolder.appContext()
                )
            )
            itemBinding.cardView.setLayoutParams(cardLp);
            itemBinding.cardView.requestLayout()
        }

        private fun onItemClicked(adapter: OffersAdapter, model: OfferCouponModel, view: View?) {
            adapter.itemClickListener.onItemClick(model)
        }

        fun bind(model: OfferCouponModel) {
            binding.emailText.text = model.couponTitle
            binding.addressText.text = DateUtil.formatOrdinalDate(model.expiryDate)
            // The listener is set again on every bind, so a recycled holder reports the coupon it
            // currently shows.
            binding.clickArea.setOnClickListener { view ->
                onItemClicked(this@OffersAdapter, model, view)
            }
        }
    }
}
