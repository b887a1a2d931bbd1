package com.telterio.loyalty.reward.presentation.view.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.ImageTextBinding
import com.telterio.loyalty.reward.data.datamodel.model.AmountBalance
import com.telterio.loyalty.reward.presentation.view.fragment.RewardsFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ids2.LayoutIds

/**
 * GiftCardAdapter is used to display gift card list so displayed it from binding.
 *
 * balances is list: AmountBalance
 *
 */

class GiftCardAdapter(private val balances: List<AmountBalance>?, private val rewardsFragment: RewardsFragment) :
  RecyclerView.Adapter<GiftCardAdapter.GiftCardViewHolder>() {

  /** onCreateViewHolder(ViewGroup, int): Called when RecyclerView need a new ViewHolder of the given type to represent an item.
   *................................................................................*/
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
    val binding: ImageTextBinding = DataBindingUtil.inflate(
      LayoutInflater.from(
        parent.context
      ), LayoutIds.giftCardItem, parent, false
    )
    return GiftCardViewHolder(binding)
  }

  /** onBindViewHolder(VH, int): Called by RecyclerView to display the data at the specified position.
   *................................................................................*/
  override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
    // A null list or a null entry skips bind, so a recycled holder keeps the text of its earlier
    // item.
    balances?.let {
      it[position]?.let {
        holder.bind(it)
      }
    }
    // The listener captures the position at bind time. If items move without a rebind, the click
    // opens the balance that was at that index when the row was bound.
    holder.binding.root.setOnClickListener {
      // This builds a type token and throws it away; the serialization below does not use it.
      object : TypeToken<AmountBalance?>() {}.type
      rewardsFragment.activity?.let {
        it.startActivity(
          Intent(
            rewardsFragment.activity, Class.forName("com.telterio.giftcard.presentation.view.activity.GiftCardActivity")
          ).putExtra("source", "REWARDS_GIFT_CARD_LIST").putExtra("GIFT_CARD", Gson().toJson(balances?.get(position)))
        )
      }
    }
  }

  /** getItemCount(): Returns the total number of items in the data set held by the adapter
   *................................................................................*/
  override fun getItemCount() = balances?.size!!


  class GiftCardViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root) {

    /** Providing a reference to the views of each data item
     *................................................................................*/
    fun bind(model: AmountBalance) {
      // Null fields become empty text, so a recycled row never keeps stale values.
      binding.titleView.text = model.currencyCode ?: ""
      binding.detailView.text = model.amountBalance ?: ""
    }
  }
}
