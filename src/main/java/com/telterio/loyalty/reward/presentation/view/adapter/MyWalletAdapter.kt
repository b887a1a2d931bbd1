/*
 * Lists wallet entries from a fixed list of ResponseBody items and binds each one to a new
 * WalletBalanceViewModel. Taps on the row or on thirdText send the item to the
 * CommonCallBackListner inside a ParcelData, and the count value tells the two taps apart. Taps on
 * footer toggle leftIcon and report the new state to WalletCheckDelegate under a key made from the
 * wallet OID and the user ID. On bind, the icon's visibility is restored from AppPreferences under
 * that same key.
 */
package com.telterio.loyalty.reward.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.loyalty.core.util.common.callbacks.CommonCallBackListner
import com.telterio.loyalty.reward.data.datamodel.response.ResponseBody
import app.ui.binding3.ItemInfoBindingBase
import model.parcel.ParcelData
import app.ids2.LayoutIds
import app.rewards.WalletBalanceViewModel

class MyWalletAdapter(
    private val walletItems: List<ResponseBody?>?,
    private val listener: CommonCallBackListner,
    private val walletCheckDelegate: WalletCheckDelegate
) : RecyclerView.Adapter<MyWalletAdapter.WalletViewHolder>() {

    override fun onBindViewHolder(holder: WalletViewHolder, i: Int) {
        // A null item skips bind, but the listeners below are still attached, so tapping that row
        // sends null data.
        walletItems?.get(i)?.let { holder.bind(it) }
        holder.binding.root.setOnClickListener {
            onDetailsClick(
                i,
                it
            )
        }
        holder.binding.thirdText.setOnClickListener {
            onRedeemClick(
                i,
                it
            )
        }
        holder.binding.footer.setOnClickListener {
            onVisibilityToggle(
                holder,
                i,
                it
            )
        }
        // The key is merchantEwalletOID joined with the string form of userID, and a missing
        // preference leaves the icon INVISIBLE. onVisibilityToggle builds the same key, so both
        // expressions must change together.
        if (AppPreferences.getBooleanValue(walletItems?.get(i)?.merchantEwalletOID+walletItems?.get(i)?.userID.toString(), false))
            holder.binding.leftIcon.visibility = View.VISIBLE
        else
            holder.binding.leftIcon.visibility = View.INVISIBLE

    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return if (walletItems != null) {
            walletItems.size
        } else 0

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): WalletViewHolder {
        val binding: ItemInfoBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(
                parent.context
            ), LayoutIds.walletItemLayout, parent, false
        )
        return WalletViewHolder(binding)
    }

    class WalletViewHolder(walletItemLayoutBinding: ItemInfoBindingBase) :
        RecyclerView.ViewHolder(
            walletItemLayoutBinding.root
        ) {
        var binding: ItemInfoBindingBase = walletItemLayoutBinding
            private set

        fun bind(model: ResponseBody) {
            // A new view model on every bind means no state carries over when a row is recycled.
            val viewModel = WalletBalanceViewModel()
            viewModel.updateWallet(model)
            binding.setViewModel(viewModel)
        }
    }

    private fun onDetailsClick(i: Int, view: View) {
        val parcelData = ParcelData()
        // The details and redeem handlers differ only in this count value, so the listener must
        // branch on it.
        parcelData.count = 401
        parcelData.data = walletItems?.get(i)
        listener.onResult(parcelData)
    }

    private fun onRedeemClick(i: Int, view: View) {
        val parcelData = ParcelData()
        parcelData.count = 402
        parcelData.data = walletItems?.get(i)
        listener.onResult(parcelData)
    }

    /**
     * Lets the host record the checked state; the adapter itself writes nothing to preferences.
     */
    interface WalletCheckDelegate {
        fun setChecked(key: String, checked: Boolean)
    }
    private fun onVisibilityToggle(holder: WalletViewHolder,i: Int, view: View) {
        // The current state comes from the icon's visibility, not from preferences, so a tap flips
        // whatever bind last showed. For example, a VISIBLE icon reports false and becomes hidden.
        if(holder.binding.leftIcon.visibility==View.VISIBLE)
        {
            walletCheckDelegate.setChecked(walletItems?.get(i)?.merchantEwalletOID+walletItems?.get(i)?.userID.toString(), false)
            holder.binding.leftIcon.visibility = View.INVISIBLE
        }
        else {
            walletCheckDelegate.setChecked(walletItems?.get(i)?.merchantEwalletOID+walletItems?.get(i)?.userID.toString(), true)
            holder.binding.leftIcon.visibility = View.VISIBLE
        }
    }
}
