package com.telterio.order.offer.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CartItemBindingBase
import app.model.CardInfoViewModel
import app.res.ResourceIdBlockJ
import com.telterio.core.utils.database.entity.order.OrderCoupon

class CartCouponListAdapter(
    private var context: Context,
    private var itemClickListener: OnRecyclerItemClick?,
    private var storeId: Int?
): RecyclerView.Adapter<CartCouponListAdapter.CouponViewHolder>() {
  private var items: List<OrderCoupon> = listOf()

  /**
   * Binds the coupon at the given position and sets its click listener.
   */
  override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
    holder.bindCoupon(items[position])
    // The listener reads items[position] when the click happens, so a setItems call between
    // binding and the click can make it return a different coupon or go out of range.
    holder.binding.titleText.setOnClickListener {
      // Throws if the adapter was built with a null listener.
      itemClickListener!!.onItemClick(it, items[position])
    }
  }

  /**
   * Inflates the coupon item layout
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
    return CouponViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), ResourceIdBlockJ.productCard, parent, false))
  }

  /**
   * Listener for clicks on the individual coupon items
   */
  interface OnRecyclerItemClick {
    fun onItemClick(view: View?, item: OrderCoupon?)
  }

  /**
   * Replaces the whole list and redraws every row; the list is kept by reference, not copied.
   */
  fun setItems(data: List<OrderCoupon>) {
    this.items = data
    notifyDataSetChanged()
  }

  /**
   * Returns the no. of items in the data list
   */
  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * ViewHolder that holds the binding of a coupon item
   */
  inner class CouponViewHolder(val binding: CartItemBindingBase) : RecyclerView.ViewHolder(binding.root) {
    fun bindCoupon(coupon: OrderCoupon?) {
      // A recycled holder already carries a view model, so it is reused and only its card is
      // swapped instead of a new one being created on every bind.
      if (binding.viewModel == null) {
        binding.viewModel = CardInfoViewModel(coupon)
      } else {
        binding.viewModel!!.setCard(coupon)
      }
    }
  }
}
