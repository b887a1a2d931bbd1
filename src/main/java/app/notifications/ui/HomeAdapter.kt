/*
 * Drives the home dashboard RecyclerView. The section ids passed in serve as both the row order
 * and the view types, and onCreateViewHolder maps each id to a holder and a layout. Data for a
 * section arrives through setSection, which stores the list in items and then refreshes or removes
 * that row. onBindViewHolder reads items by the row's id and treats a section with no stored list
 * as still loading. The sections copy and the items map are the state that all these methods
 * share.
 */
package app.notifications.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.home.holders.BannerSliderViewHolder
import app.home.holders.ContainerViewHolder
import app.home.holders.CouponListViewHolder
import app.home.holders.CouponSliderViewHolder
import app.home.holders.DeliveryOptionsViewHolder
import app.home.holders.FreeProductViewHolder
import app.home.holders.GiftCardViewHolder
import app.home.holders.NewsViewHolder
import app.home.holders.SocialMediaViewHolder
import app.home.holders.TransactionListViewHolder
import app.home.holders.TransactionViewHolder
import app.model3.HomeRewardsModel2
import app.model3.PressReleaseList
import app.model3.SocialMediaLink
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.home.R
import com.telterio.home.core.common.listeners.CommonCallBackListener
import com.telterio.home.data.model.response.GiftCardModel
import com.telterio.home.data.model.response.currentOrder.Transaction

/**
 * The home tab's dashboard list: one row per section, in the order given, each section its own
 * view type and holder (app/home/holders) over its home_layout_* layout. A section shows its
 * loading state until setSection hands it its items.
 */
class HomeAdapter(
    private val context: Context,
    sections: List<Int>,
    private val listener: CommonCallBackListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A private copy, so setSection can remove rows without touching the caller's list. A row's
     * position is its index in this list.
     */
    private val sections = sections.toMutableList()

    companion object {
        const val BANNER_SLIDER = 0
        const val DELIVERY_OPTIONS = 1
        const val COUPON_SLIDER = 2
        const val NEARBY_STORES = 3
        const val CURRENT_ORDERS = 4
        const val RECENT_ORDERS = 5
        const val NEWS = 6
        const val GIFT_CARDS = 7
        const val SOCIAL_MEDIA = 8
        const val BOTTOM = 9
        const val FREE_PRODUCTS = 10
    }

    /**
     * Lists keyed by section id. An id with no entry is still loading, while an empty list means
     * the section has loaded with nothing to show.
     */
    private val items = HashMap<Int, List<Any>>()

    /**
     * The list is stored even when the id is not a row. In that case indexOf gives -1 and no
     * notification is sent. Only the first row with a matching id is refreshed. Example: with rows
     * [0, 4, 6], setSection(4, emptyList()) finds position 1, removes that row, calls
     * notifyItemRemoved(1), and getItemCount drops to 2. On the original rows, setSection(6, news)
     * would instead call notifyItemChanged(2).
     */
    fun setSection(viewType: Int, list: List<Any>) {
        items[viewType] = list
        val position = sections.indexOf(viewType)
        // With no order under way there is no current-orders section (its title over nothing), and
        // with no free product to claim no free-product card.
        if (position >= 0 && (viewType == CURRENT_ORDERS || viewType == FREE_PRODUCTS) && list.isEmpty()) {
            // The row is removed before notifying, so getItemCount already reports the smaller
            // count when the RecyclerView reacts.
            sections.removeAt(position)
            notifyItemRemoved(position)
        } else if (position >= 0) notifyItemChanged(position)
    }

    override fun getItemCount(): Int = sections.size

    /**
     * The section id is itself the view type, so rows with the same id share holders from the
     * recycled pool.
     */
    override fun getItemViewType(position: Int): Int = sections[position]

    /**
     * attachToParent is false because the RecyclerView attaches the row itself.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int, parent: ViewGroup): T =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false)

    /**
     * BOTTOM and any id not listed here fall to the else branch and get the bottom-view container
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            BANNER_SLIDER -> BannerSliderViewHolder(inflate(R.layout.home_layout_coupons, parent), context)
            // The three preference flags are read when the holder is created, not at bind. A
            // changed flag therefore appears only in a newly created holder.
            DELIVERY_OPTIONS -> DeliveryOptionsViewHolder(
                inflate(R.layout.home_layout_delivery_type, parent), context,
                AppPreferences.getBooleanValue("isDeliveryComingsoon", false),
                AppPreferences.getBooleanValue("pickupFlag", false),
                AppPreferences.getBooleanValue("curbsideFlag", false)
            )
            COUPON_SLIDER -> CouponSliderViewHolder(inflate(R.layout.home_layout_offer_banner, parent), context)
            NEARBY_STORES -> CouponListViewHolder(inflate(R.layout.home_layout_near_by_store, parent), context)
            CURRENT_ORDERS -> TransactionListViewHolder(inflate(R.layout.home_layout_current_order, parent), context)
            RECENT_ORDERS -> TransactionViewHolder(inflate(R.layout.home_layout_recent_order, parent), context)
            NEWS -> NewsViewHolder(inflate(R.layout.home_layout_news, parent), context)
            GIFT_CARDS -> GiftCardViewHolder(inflate(R.layout.home_layout_gift, parent), context)
            SOCIAL_MEDIA -> SocialMediaViewHolder(inflate(R.layout.home_layout_social_media, parent), context)
            FREE_PRODUCTS -> FreeProductViewHolder(inflate(R.layout.home_layout_offer, parent), context)
            else -> ContainerViewHolder(inflate(R.layout.home_layout_bottom_view, parent), context)
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null list means loading: the holder gets an empty list with loading set. The casts
        // below are unchecked, so setSection must be given lists whose elements match the holder's
        // type; the class is only checked when the holder reads an element.
        val list = items[sections[position]]
        val loading = list == null
        val data = list ?: emptyList()
        // The gift-card holder is the one holder handed the raw list, null included, rather than
        // the empty default and a loading flag.
        when (holder) {
            is BannerSliderViewHolder -> holder.setSliderData(data, loading, listener)
            is DeliveryOptionsViewHolder -> holder.bind(null, loading)
            is CouponSliderViewHolder -> holder.bind(data, loading, listener)
            is CouponListViewHolder -> holder.setCoupons(data as List<StoreModel2>, loading, listener)
            is TransactionListViewHolder -> holder.setData(data as List<Transaction>, this, loading)
            is TransactionViewHolder -> holder.bind(data as List<Transaction>, this, loading)
            is NewsViewHolder -> holder.setNews(data as List<PressReleaseList>, loading)
            is GiftCardViewHolder -> holder.setGiftCards(list as List<GiftCardModel>?)
            is SocialMediaViewHolder -> holder.bind(data as List<SocialMediaLink>, loading)
            // The card reads the rewards answer's first entry, so it binds once the answer is here.
            is FreeProductViewHolder -> if (list != null) holder.bind(list as List<HomeRewardsModel2>, false)
        }
    }

    // A recycled banner row stops its timer, whose thread otherwise fired on and held the row; a new bind starts one.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BannerSliderViewHolder) holder.stopAutoScroll()
    }
}
