/*
 * Lists expiring free products, building a fresh ProductExpiryViewModel for each row and binding
 * it into the row layout. setExpiries replaces the whole list and calls notifyDataSetChanged, so
 * any change to the data has to go through it to reach the screen.
 */
package com.telterio.loyalty.reward.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.ScreenBinding
import com.telterio.loyalty.reward.data.datamodel.response.ProductExpiry
import app.ids2.LayoutIds
import app.rewards.ProductExpiryViewModel

class ProductExpiryAdapter : RecyclerView.Adapter<ProductExpiryAdapter.ExpiryViewHolder>() {

    private var expiries : List<ProductExpiry> = emptyList()
    private var currency : String = ""
    /**
     * Holds only the last inflated binding; each ExpiryViewHolder keeps its own.
     */
    private var binding: ScreenBinding? = null


    override fun onBindViewHolder(holder: ExpiryViewHolder, position: Int) {
        holder.bind(expiries[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpiryViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.productExpiryItem, parent, false)
        return ExpiryViewHolder(binding!!)
    }


    fun setExpiries(data: List<ProductExpiry>) {
        expiries = data
        currency = currency
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return expiries.size
    }

    inner class ExpiryViewHolder(private var binding: ScreenBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(expiringFreeProduct: ProductExpiry) {
            // Creating the view model per bind avoids carrying data over from a recycled row.
            val viewModel = ProductExpiryViewModel()
            viewModel.bindProductExpiry(expiringFreeProduct)
            binding.setViewModel(viewModel)
        }
    }
}
