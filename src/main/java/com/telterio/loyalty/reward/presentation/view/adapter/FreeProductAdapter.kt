/*
 * Shows accrued and redeemed counts for each free product in a four-text row. The counts are
 * labelled with the product type and with localized strings from the application context. The list
 * comes only from the constructor, and getItemCount and onBindViewHolder force-unwrap it, so a
 * null list makes them throw.
 */
package com.telterio.loyalty.reward.presentation.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.QuadTextBinding
import com.telterio.loyalty.reward.data.datamodel.response.FreeProducts
import app.ids2.LayoutIds
import app.ids2.StringIds
import app.injection2.AppContextHolder

class FreeProductAdapter (private var pContext: Context, private var parentModel: List<FreeProducts>?) : RecyclerView.Adapter<FreeProductAdapter.FreeProductViewHolder>(){


    override fun onBindViewHolder(viewHolder: FreeProductViewHolder, position: Int) {
        viewHolder.bind(parentModel!![position])
    }

    inner class FreeProductViewHolder(private var binding : QuadTextBinding): RecyclerView.ViewHolder(binding.getRoot())  {

        fun bind(freeProduct: FreeProducts) {
            // Counts are shown with toString, so no locale grouping is applied.
            binding.firstText.text = freeProduct.accured.toString()
            binding.secondText.text = freeProduct.redeemed.toString()
            // With a null or empty type, the third and fourth labels are not written here. With
            // type "Coffee" they read "Coffee " followed by the accrued or redeemed label string.
            if(!TextUtils.isEmpty(freeProduct.freeProductType)) {
                binding.thirdText.text = freeProduct.freeProductType + " " +AppContextHolder.appContext().getString(StringIds.accruedLabel)
                binding.fourthText.text = freeProduct.freeProductType + " " +AppContextHolder.appContext().getString(StringIds.redeemedLabel)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FreeProductViewHolder {
        var binding : QuadTextBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup?.getContext()),
                LayoutIds.freeProductItem, viewGroup, false)
        return FreeProductViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.parentModel!!.size
    }
}
