/*
 * RecyclerView adapter over an optional FreeProduct list: onCreateViewHolder inflates one
 * data-binding row per holder, and bind copies one product's fields into that row.
 */
package products

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppUtils
import com.telterio.order.cart.data.model.FreeProduct
import databinding.LayoutReceiptFreeProductBinding
import res.LayoutIds

/**
 * The free products of an order on its receipt, one row each: image, type and quantity.
 */
class FreeProductAdapter(private val context: Context?, private val freeProducts: List<FreeProduct>?) :
    RecyclerView.Adapter<FreeProductAdapter.FreeProductViewHolder>() {

    inner class FreeProductViewHolder(private val binding: LayoutReceiptFreeProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(freeProduct: FreeProduct) {
            AppUtils.loadImage(binding.productImage, freeProduct.image)
            binding.nameText.text = freeProduct.type
            // The quantity column shows pointvalue as given; no count is worked out here.
            binding.quantityText.text = freeProduct.pointvalue
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreeProductViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the row is inflated
        // from the parent's context, not the context field.
        val binding: LayoutReceiptFreeProductBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), LayoutIds.layout_receipt_free_product, parent, false
        )
        return FreeProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FreeProductViewHolder, position: Int) {
        // The !! cannot fail here: with a null list getItemCount returns 0, so no position is ever
        // bound.
        holder.bind(freeProducts!![position])
    }

    override fun getItemCount(): Int = freeProducts?.size ?: 0
}
