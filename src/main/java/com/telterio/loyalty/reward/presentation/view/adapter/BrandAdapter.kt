/*
 * Shows one row per brand. Rows without a free-product type show a point worth in the given
 * currency and the brand icon; rows with one show a points count followed by that type. The five
 * constructor values are copied into read-only fields once, so getItemCount and onBindViewHolder
 * always see the same brands. onCreateViewHolder inflates the row binding and BrandViewHolder
 * holds it. onBindViewHolder then switches price, subtitle and title visibility for each row.
 */
package com.telterio.loyalty.reward.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemTextBinding
import com.telterio.loyalty.reward.data.datamodel.response.Brands
import app.ids2.LayoutIds
import java.text.NumberFormat
import java.util.Locale
import app.util2.AppUtils
import com.telterio.core.utils.location.LocationService

class BrandAdapter(mContext: Context, mListBrands: List<Brands>, mStrCurrency: String, mStrExpDate: String, mRegion: String) : RecyclerView.Adapter<BrandAdapter.BrandViewHolder>() {

    private val context : Context
    private val brands : List<Brands>
    private val currency : String
    private val expiryDate : String
    private val region : String

    init {
        context = mContext
        brands = mListBrands
        currency = mStrCurrency
        expiryDate = mStrExpDate
        region = mRegion
    }

    override fun onBindViewHolder(viewHolder: BrandViewHolder, position: Int) {
        // A null freeProductType picks the worth layout, and any non-null value, even an empty
        // one, picks the free-product layout.
        if(brands?.get(position)?.freeProductType == null) {
            viewHolder.binding.price.visibility = View.VISIBLE
            viewHolder.binding.subtitle.visibility = View.VISIBLE
            viewHolder.binding.title.visibility = View.GONE

            if (LocationService.getLanguageCode().startsWith("ar", ignoreCase = true)) {
                // For Arabic, a negative worth is shown as its absolute value with a trailing
                // minus and no grouping, so -1500 becomes "1500- " plus currency. Non-negative
                // values use English grouping as in other languages, so 1500 becomes "1,500 " plus
                // currency.
                if (brands[position].totalPointBalanceWorth!! < 0) {
                    viewHolder.binding.subtitle.text = Math.abs(brands[position].totalPointBalanceWorth!!).toString() + "-" + " " + currency
                } else {
                    viewHolder.binding.subtitle.text = NumberFormat.getInstance(Locale("en")).format(brands[position].totalPointBalanceWorth) + " " + currency
                }
            } else {
                viewHolder.binding.subtitle.text = NumberFormat.getInstance(Locale("en")).format(brands[position].totalPointBalanceWorth) + " " + currency
            }
        // Set Brand Icon URL
        AppUtils.loadImage(viewHolder.binding.icon, brands?.get(position)?.brandIconUrl)
        }
        else {
            viewHolder.binding.price.visibility = View.GONE
            viewHolder.binding.subtitle.visibility = View.GONE
            viewHolder.binding.title.visibility = View.VISIBLE
            var freeProductType : String =  brands[position].freeProductType!!
            // Underscores become spaces, so type "FREE_COFFEE" with totalPointBalance 3 shows "3
            // FREE COFFEE".
            if(freeProductType.contains("_")) {
                freeProductType = freeProductType.replace("_"," ")
            }
            viewHolder.binding.title.text = brands[position].totalPointBalance.toString()+" "+freeProductType

        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BrandViewHolder {
        var binding : ItemTextBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                LayoutIds.brandItem, viewGroup, false)
        return BrandViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return brands.size
    }

    /**
     * Exposes the row binding so onBindViewHolder can reach its views; the private setter means
     * only the init block assigns it.
     */
    inner class BrandViewHolder constructor(binding:ItemTextBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        var binding:ItemTextBinding
            private set

        init {
            this.binding = binding
        }
    }
}
