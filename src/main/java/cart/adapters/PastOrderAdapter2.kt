/*
 * Shows a past order as a RecyclerView of sections whose kind comes from each
 * PastOrderDisplayModel's modelType. getItemViewType passes types 2 through 9 through as view
 * types and maps anything else to -1. onCreateViewHolder picks a holder and layout from that type,
 * and onBindViewHolder casts the item's data to the list or cart model that holder needs. Items
 * and the click listener arrive later through updateItems, while the cart id and fragment come
 * only from the secondary constructor.
 */
package cart.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.DottedListBinding
import app.binding.ProductDetailSectionBinding
import app.binding.SearchBarBinding4
import app.res.R
import cart.presentation.adapter.BogoCouponViewHolder
import cart.presentation.adapter.NormalViewHolder
import cart.presentation.adapter.ReorderViewHolder
import com.telterio.order.cart.data.model.CartModel
import com.telterio.order.cart.data.model.ReorderLineItem
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.order_confirmation.data.model.PastOrderDisplayModel
import com.telterio.order.stores.pickup.presentation.view.callbacks.CommonClickListener

class PastOrderAdapter2(
    private var items: List<PastOrderDisplayModel>,
    private val context: Context,
    private var compact: Boolean?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handed to each NormalViewHolder when it is created, so holders made before a later
     * updateItems keep the listener that was current when they were created.
     */
    private var clickListener: CommonClickListener? = null
    /**
     * Both stay null under the primary constructor and are passed only to the type 8 and 9 binds.
     */
    private var cartId:String? = null
    private var cartFragment:CartFragment? = null

    // The passed list is not used; the adapter starts empty
    constructor(
        items: List<PastOrderDisplayModel>?,
        context: Context,
        cartFragment: CartFragment?,
        cartId: String?
    ) : this(emptyList(), context, null) {
        this.cartId = cartId
        this.cartFragment = cartFragment
    }

    /**
     * Replaces the whole list and redraws every row; the listener is set before the notify so
     * holders created for the new data receive it.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(data: List<PastOrderDisplayModel>, commonClickListener: CommonClickListener?) {
        this.items = data
        clickListener = commonClickListener
        notifyDataSetChanged()
    }



    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Example: modelType 5 yields view type 5, while 1 or 10 yields -1, which onCreateViewHolder
     * handles in its else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].modelType) {
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            7 -> 7
            8 -> 8
            9 -> 9
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts on data check only that it is a List or a CartModel, since the element type is
        // erased; a modelType outside 2 to 9 binds nothing.
        when (items[position].modelType) {
            // compact stays null when the adapter is built with the secondary constructor and is
            // passed on as is.
            2 -> (holder as NormalViewHolder).bindItems(
                items[position].data as List<ReorderLineItem>,
                2,
                compact
            )

            3 -> (holder as ReorderViewHolder).bind(items[position].data as List<ReorderLineItem>,3)
            4 -> (holder as NormalViewHolder).bindItems(
                items[position].data as List<ReorderLineItem>,
                4,
                compact
            )

            5 -> (holder as ReorderViewHolder).bind(items[position].data as List<ReorderLineItem>,5)
            6 -> (holder as NormalViewHolder).bindItems(
                items[position].data as List<ReorderLineItem>,
                6,
                compact
            )

            7 -> (holder as ReorderViewHolder).bind(items[position].data as List<ReorderLineItem>, 7)
            // Type 8 has no branch of its own in onCreateViewHolder, so its holder is the
            // NormalViewHolder from the else branch.
            8 -> (holder as NormalViewHolder).bind(items[position].data as CartModel, context, cartFragment, cartId)
            9 -> (holder as BogoCouponViewHolder).bind(items[position].data as CartModel, context, cartFragment, cartId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Types 2, 4 and 6 share one layout and holder; the type number itself is passed again
            // at bind time.
            2, 4, 6 -> {
                val binding: SearchBarBinding4 = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.search_bar_4,
                    parent, false
                )
                NormalViewHolder(binding, clickListener)
            }

            3, 5, 7 -> {
                val binding: DottedListBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.dotted_list, parent, false
                )

                ReorderViewHolder(binding)
            }

            9 -> {
                val binding: ProductDetailSectionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.product_detail_section,
                    parent, false
                )
                BogoCouponViewHolder(binding)
            }
            else -> {
                val binding: SearchBarBinding4 = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.search_bar_4,
                    parent, false
                )
                NormalViewHolder(binding, clickListener)
            }
        }
    }
}
