/*
 * Shows the lines of a past order as three-text rows: quantity, product name, and then currency
 * with price. The icon is hidden, and the divider is dropped under the last row. A null list shows
 * no rows.
 */
package cart.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ThreeTextIconBaseBinding
import app.res.LayoutRes2
import app.util2.AppUtils
import com.telterio.order.cart.data.model.ReorderLineItem

/**
 * The lines of a past order in detail: one three-text row per line (product name, quantity,
 * price), in the row CartAdapter2 uses. isDsc is what the past-order list passes on with them.
 */
class CartDetailsAdapter(private val items: List<ReorderLineItem>?, private val isDsc: Boolean?) :
    RecyclerView.Adapter<CartDetailsAdapter.DetailViewHolder>() {

    inner class DetailViewHolder(val binding: ThreeTextIconBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ReorderLineItem, last: Boolean) {
            binding.textTwo.text = item.productName
            // A missing quantity shows as "0 ×".
            binding.textOne.text = "${item.quantity ?: 0} ×"
            // Price falls back from totalPrice to netPrice to 0.0; a null currency is dropped by
            // listOfNotNull, so only the formatted price is shown.
            binding.textThree.text = listOfNotNull(item.currency, AppUtils.formatPrice(item.totalPrice ?: item.netPrice ?: 0.0)).joinToString(" ")
            // INVISIBLE keeps the icon's space, so the texts keep their positions.
            binding.imageIcon.visibility = View.INVISIBLE
            binding.divider.visibility = if (last) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        return DetailViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutRes2.item_three_text_icon_base, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        // position == size - 1 marks the final row. A null element is skipped, and the holder
        // keeps what it showed before.
        items?.get(position)?.let { holder.bind(it, position == items.size - 1) }
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
