/*
 * Binds expiring loyalty balances into rows. Each row shows a point worth or a free-product count,
 * a formatted expiry date and a nested three-column grid of brands. onBindViewHolder picks the
 * display mode from programType, rewrites the raw expiry date and passes it through
 * formatExpiryDate. It then builds a fresh BrandAdapter for the row with that date string. The
 * LocationService language code decides whether the number text is forced left-to-right and how a
 * negative worth is written.
 */
package com.telterio.loyalty.reward.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids2.LayoutIds
import app.ids2.StringIds
import app.ui.binding3.ItemListBinding
import app.util2.AppUtils
import com.telterio.core.utils.location.LocationService
import com.telterio.loyalty.reward.data.datamodel.response.Brands
import com.telterio.loyalty.reward.data.datamodel.response.ExpiringPoints
import java.text.DateFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

class ExpiringPointsAdapter(
    private val mContext: Context,
    private val mListExpPoints: List<ExpiringPoints>,
    private val mStrCurrency: String,
    private val mRegion: String,
) :
    RecyclerView.Adapter<ExpiringPointsAdapter.ExpiringPointsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpiringPointsViewHolder {
        val lBinding = DataBindingUtil.inflate<ItemListBinding>(
            LayoutInflater.from(mContext),
            LayoutIds.itemExpiringPoints,
            parent, false
        )
        return ExpiringPointsViewHolder(lBinding)
    }


    /**
     * Reads the day from characters 0-1, the month number from 2-5 and the year from 6-9 once
     * separators are spaces. For example, "05 03 2024" gives day "05" and month " 03 " trimmed to
     * 3, so index 2 gives "March", cut to "Mar", and the result is "05 Mar 2024".
     */
    private fun formatExpiryDate(expiryDate: String): String {
        var formattedDate = ""
        try {
            var month = expiryDate.substring(2, 6)
            month = month.trim { it <= ' ' }
            val formatter = DateFormatSymbols(Locale("en"))
            val months = formatter.months
            val num = month.toInt()
            val index = num.minus(1)
            // A month number outside 1 to 12 keeps its digits, so the three-character cut below
            // throws for a two-digit value and the method returns an empty string.
            if (index in 0..11) month = months[index]
            month = month.substring(0, 3)
            val year = expiryDate.substring(6, 10)
            val day = expiryDate.substring(0, 2)
            formattedDate = "$day-$month-$year"
            formattedDate = "$day $month $year"
        } catch (e: Exception) {
            // Malformed dates fall back to an empty string
        }
        return formattedDate
    }

    override fun onBindViewHolder(holder: ExpiringPointsViewHolder, position: Int) {
        // A non-null programType other than "FoodAndBeverage" shows the point worth. A null
        // programType or "FoodAndBeverage" falls through to the free-products branch.
        if (mListExpPoints[position].programType != null && mListExpPoints[position].programType != "FoodAndBeverage"
        ) {


            holder.binding.actionView.text = if (LocationService.getLanguageCode() == "ar") {
                // In Arabic, a negative worth is written as its absolute value with a trailing
                // minus sign. Other values use English-locale grouping, so 1234 becomes "1,234".
                if (mListExpPoints[position].pointBalanceWorth!! < 0) {
                    "${abs(mListExpPoints[position].pointBalanceWorth!!).toDouble()}-"
                } else {
                    "${NumberFormat.getInstance(Locale("en")).format(mListExpPoints[position].pointBalanceWorth)}"
                }
            } else {
                "${NumberFormat.getInstance(Locale("en")).format(mListExpPoints[position].pointBalanceWorth)}"
            }
            // Fails fast when the point balance is missing
            mListExpPoints[position].pointBalance!!
            if (LocationService.getLanguageCode() == "ar") {
                // Keeps the Latin digits and sign from being reordered under an Arabic layout
                // direction.
                holder.binding.actionView.textDirection = View.TEXT_DIRECTION_LTR
            }
            holder.binding.detailView.text = "(${mContext.getString(StringIds.points)})"


        } else {
            holder.binding.actionView.text =
                "${NumberFormat.getInstance(Locale("en")).format(mListExpPoints[position].freeProductsBalance)}"
            if (LocationService.getLanguageCode() == "ar") {
                holder.binding.actionView.textDirection = View.TEXT_DIRECTION_LTR
            }
            // Uses the plural label only for balances above 1, so 0 and 1 both get the singular. A
            // null balance throws here.
            if (mListExpPoints[position].freeProductsBalance!! > 1) {
                holder.binding.detailView.text =
                    mContext.getString(StringIds.freeProducts) + " ( ${mContext.getString(StringIds.worth)} ${mListExpPoints[position].freeProductsWorth} ${mStrCurrency})"
            } else {
                holder.binding.detailView.text =
                    mContext.getString(StringIds.freeProduct) + " ( ${mContext.getString(StringIds.worth)} ${mListExpPoints[position].freeProductsWorth} ${mStrCurrency})"
            }
        }
        var exp = ""
        if (mListExpPoints[position].expiryDate != null && mListExpPoints[position].expiryDate != "") {
            var expiry_date = mListExpPoints[position].expiryDate
            // Turns every -, +, ., ^, : or , into a space so formatExpiryDate can cut at fixed
            // positions; for example, "05-03-2024" becomes "05 03 2024".
            val separator = "[-+.^:,]"
            expiry_date = expiry_date!!.replace(separator.toRegex(), " ")
            exp = formatExpiryDate(expiry_date)
            holder.binding.subtitleView.text = exp
            holder.binding.subtitleView.visibility = View.VISIBLE
        } else {
            // Without a date, the subtitle is hidden and exp stays empty, so the BrandAdapter
            // below also receives an empty expiry string.
            holder.binding.subtitleView.visibility = View.GONE
            holder.binding.subtitleView.text = mListExpPoints[position].negativeMessage
        }

        val clist = mutableListOf<Brands>()
        val list = mListExpPoints[position].brands
        for (localModel in list) {
            clist.add(localModel)
        }

        // A new BrandAdapter is attached on every bind, replacing whatever adapter a recycled
        // holder carried.
        val adapter =
            BrandAdapter(mContext, clist, mStrCurrency, exp, mRegion)
        holder.binding.recyclerView.adapter = adapter

    }


    override fun getItemCount(): Int {
        return mListExpPoints.size
    }

    inner class ExpiringPointsViewHolder(var binding: ItemListBinding) :
        RecyclerView.ViewHolder(binding.root){
            /**
             * Fixed size and a three-column grid are set once per holder at creation, so rebinding
             * only swaps the adapter.
             */
            init {
                binding.recyclerView.setHasFixedSize(true)
                val layoutManager = GridLayoutManager(mContext, 3)
                binding.recyclerView.layoutManager = layoutManager
            }
    }


}
