/*
 * Shows cart products in a RecyclerView whose rows carry a count label and three tap targets: one
 * adds one, one removes one, and one sets the count to 1. Each tap edits the label text itself,
 * then sends the product ID, new quantity and cart ID to analytics. Each holder observes its own
 * OrderSummaryViewModel and forwards update-in-database and no-connection payloads to the
 * fragment. Since the view type equals the position, a holder is only reused at its own position.
 */
package app.cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import analytics.CartAnalytics
import app.binding.CardItemBinding4
import app.cart.viewmodel.CartItemProductViewModel
import app.cart.viewmodel.OrderSummaryViewModel
import app.network3.StatusPayload
import app.res.LayoutIds
import app.util2.ActionType
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.order.cart.data.model.CartModel
import com.telterio.order.cart.presentation.view.callbacks.CartButtonCallBack
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import java.util.Observable
import java.util.Observer

class CartItemAdapter(private val context: Context, private val cartFragment: CartFragment) :
    RecyclerView.Adapter<CartItemAdapter.CartItemViewHolder>() {

    private var items: List<Product>? = emptyList()
    /**
     * Shared by all holders. It is set to each new holder's view model on creation and on first
     * bind, and to the row whose title was tapped.
     */
    var currentItem: OrderSummaryViewModel? = null
    private var cartModel: CartModel? = null
    /**
     * Requires the fragment to implement CartButtonCallBack, because holders pass observed
     * payloads to it.
     */
    val cartButtonCallBack: CartButtonCallBack = cartFragment
    /**
     * Row whose add or remove target was tapped last. The click listener sets it before the count
     * changes, so decreaseQuantity can toggle that row.
     */
    private var pendingItem: OrderSummaryViewModel? = null

    /**
     * Gives each position its own view type, so RecyclerView pools holders per position and does
     * not bind a holder made for one row to another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        holder.bindItem(items!![position], cartModel, position)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CartItemViewHolder {
        val binding: CardItemBinding4 = DataBindingUtil.inflate(
            LayoutInflater.from(
                viewGroup.context
            ), LayoutIds.cartItem, viewGroup, false
        )
        return CartItemViewHolder(binding)
    }

    /**
     * An empty or "null" count label is read as 0, and the count never goes below 0.
     */
    private fun decreaseQuantity(orderSummary: CardItemBinding4, position: Int) {
        var countText = orderSummary.countView.text.toString()
        if (countText.isEmpty() || countText.equals("null", ignoreCase = true)) {
            countText = "0"
        }

        // Example: label "1" becomes 0, pendingItem is toggled off and "0" is tracked. Label "0"
        // stays 0, is toggled off again and still tracks "0".
        var count = countText.toInt()
        if (count > 0) count -= 1
        orderSummary.countView.text = count.toString()

        if (count == 0 || count < 0) {
            pendingItem!!.toggleVisibility(false)
        }

        // The product ID comes from the cart entry of the tapped row; both values are null if no
        // cart model is set yet.
        val productID = cartModel?.shoppingCartItemModels?.getOrNull(position)?.productId
        val quantity = count.toString()
        val cartId = cartModel?.shoppingCartId

        trackCartEvent(productID.toString(), quantity, cartId.toString())
    }

    private fun setClickListeners(
        orderSummary: OrderSummaryViewModel,
        binding: CardItemBinding4,
        position: Int
    ) {
        // The position is captured when listeners are set on first bind. This holds because a
        // holder stays at one position.
        binding.iconView.setOnClickListener {
            pendingItem = orderSummary
            orderSummary.toggleVisibility(true)
            increaseQuantity(binding, position)
        }

        binding.thumbView.setOnClickListener {
            pendingItem = orderSummary
            decreaseQuantity(binding, position)
        }

        // Sets the count straight to 1 rather than adding one, and tracks quantity "1".
        binding.titleView.setOnClickListener {
            currentItem = orderSummary
            orderSummary.toggleVisibility(true)
            binding.countView.text = "1"

            val productID = cartModel?.shoppingCartItemModels?.getOrNull(position)?.productId
            val quantity = "1"
            val cartId = cartModel?.shoppingCartId

            trackCartEvent(productID.toString(), quantity, cartId.toString())
        }
    }

    private fun increaseQuantity(binding: CardItemBinding4, position: Int) {
        var countText = binding.countView.text.toString()
        if (countText.isEmpty() || countText.equals("null", ignoreCase = true)) {
            countText = "0"
        }

        var count = countText.toInt()
        // A negative label is treated as 0, so "-2" shows "1"; otherwise "3" shows and tracks "4".
        if (count < 0) {
            count = 0
        }

        binding.countView.text = (count + 1).toString()
        val productID = cartModel?.shoppingCartItemModels?.getOrNull(position)?.productId
        val quantity = (count + 1).toString()
        val cartId = cartModel?.shoppingCartId

        trackCartEvent(productID.toString(), quantity, cartId.toString())
    }

    /**
     * The event category is fixed. An exception from the analytics call is caught here, so it does
     * not escape the click handler.
     */
    private fun trackCartEvent(productID: String, quantity: String, cartId: String) {
        try {
            val eventCategory = "Cart_Addon"
            CartAnalytics.addToCart(
                context, eventCategory, productID, quantity,
                cartId, true
            )
        } catch (e: Exception) {
        }
    }

    inner class CartItemViewHolder(itemBinding: CardItemBinding4) :
        RecyclerView.ViewHolder(itemBinding.root), Observer {

        private val binding: CardItemBinding4 = itemBinding

        /**
         * Runs on creation, before any bind: it registers this holder on a fresh view model with a
         * hidden footer and stores it in the shared currentItem.
         */
        init {
            currentItem = OrderSummaryViewModel()
            currentItem!!.setFooterVisibility(View.GONE)
            currentItem!!.addObserver(this)
        }

        /**
         * The first bind builds the row's view model from the product, observes it, hides its
         * footer, attaches it to the binding and wires the listeners; later binds only swap the
         * product.
         */
        fun bindItem(order: Product?, cartModel2: CartModel?, position: Int) {
            if (binding.item == null) {
                currentItem = OrderSummaryViewModel(order)
                currentItem!!.addObserver(this)
                currentItem!!.setFooterVisibility(View.GONE)
                binding.item = currentItem
                setClickListeners(currentItem!!, binding, position)
            } else {
                binding.item?.setOrder(order)
            }
        }

        /**
         * Casts the argument to StatusPayload before checking the observable, then acts only when
         * the notifier is a CartItemProductViewModel.
         */
        override fun update(observable: Observable, arg: Any) {
            val payload = arg as StatusPayload

            if (observable !is CartItemProductViewModel) {
                return
            }

            // Both outcomes are forwarded to the fragment and then hide the footer of this
            // holder's own row.
            when (payload.type) {
                ActionType.UPDATE_IN_DB -> {
                    cartButtonCallBack.onButtonClicked(payload)
                    binding.item?.setFooterVisibility(View.GONE)
                }
                ActionType.NO_INTERNET_CONNECTION -> {
                    cartButtonCallBack.onButtonClicked(payload)
                    binding.item?.setFooterVisibility(View.GONE)
                }
                else -> {}
            }
        }
    }
}
