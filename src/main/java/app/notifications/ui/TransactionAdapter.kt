/*
 * Shows up to three Transaction entries as cards whose width is a fixed share of the screen, each
 * backed by a CurrentOrderViewModel on its data binding, with the store image loaded in a round
 * crop. The width is worked out once in init and applied to every new card in onCreateViewHolder.
 * Two taps lead to onItemClick. The subtitle sends the entry at the bound position, and the card
 * itself first logs a View_Transaction event, then sends the entry at the current adapter
 * position.
 */
package app.notifications.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import analytics3.AnalyticsLogger2
import app.di.injection.App
import helper.DimensionUtils
import app.notification.CurrentOrderViewModel
import app.ui.binding.OfferCardBinding
import app.util2.Logger2
import app.util2.ScreenUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telterio.home.core.common.listeners.CommonCallBackListener
import com.telterio.home.data.model.response.currentOrder.Transaction
import model2.CommonDataModel
import com.bumptech.glide.request.RequestOptions
import res.DrawableIds
import res.LayoutIds

class TransactionAdapter(
    private val mContext: Context,
    private val list: List<Transaction>,
    private val onItemClick: CommonCallBackListener
) :
    RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {
    private val itemWidth: Int

    /**
     * Falls back to the defaultStore drawable while loading and on error, so a null path shows
     * that drawable.
     */
    fun loadStoreImage(view: ImageView, imageUrl: String?) {
        Glide.with(view.getContext())
            .load(imageUrl)
            .apply(
                RequestOptions.placeholderOf(DrawableIds.defaultStore)
                    .error(DrawableIds.defaultStore)
                    .fitCenter()
                    .circleCrop()
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        // The root's layout params are changed in place before the holder exists, so every card
        // gets the same width: itemWidth less 20dp in pixels. The cast assumes itemTransaction
        // inflates to an OfferCardBinding.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            LayoutIds.itemTransaction,
            parent,
            false
        )
        (binding as OfferCardBinding).getRoot().getLayoutParams()
            .width = itemWidth - DimensionUtils.dpToPx(
            20f, mContext
        )
        return TransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        if (list.size > 0) holder.bind(list[position])
        // The store must not be null, or !! throws. A missing or empty image shows the default
        // store image.
        if (list[position].store!!.storeImage != null && list[position].store!!.storeImage!!.length != 0) loadStoreImage(
            holder.binding.image,
            list[position].store!!.storeImage
        ) else loadStoreImage(holder.binding.image, null)
        // The subtitle listener captures the bind-time position and is replaced on each bind, so
        // it sends the entry last bound to this row.
        holder.binding.subtitle.setOnClickListener { v ->
            val commonDataModel = CommonDataModel()
            commonDataModel.any = list.get(position)
            onItemClick.onCallBack(commonDataModel)
        }
    }

    override fun getItemCount(): Int {
        // Caps the rows at three: five transactions give 3, and two give 2.
        return (if (list.size <= 3) list.size else 3)
    }

    inner class TransactionViewHolder(val binding: OfferCardBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(transaction: Transaction) {
            val viewModel = CurrentOrderViewModel()
            viewModel.bindTransaction(transaction)
            binding.setViewModel(viewModel)
        }

        init {
            // The analytics part reads the entry through the holder's position property, while the
            // callback uses getAdapterPosition. An exception in the analytics part is logged under
            // this class's simple name, and the callback still runs.
            binding.getRoot().setOnClickListener { v ->
                try {
                    // This map is filled but is not passed to trackTransaction.
                    val eventMap: HashMap<String, String> = HashMap()
                    eventMap.put(
                        "transaction_id", list[position].txnOid.toString()
                    )
                    eventMap.put(
                        "bill_amount", list.get(position).billAmount.toString()
                    )
                    eventMap.put(
                        "order_status", list.get(position).orderStatus.toString()
                    )
                    AnalyticsLogger2.trackTransaction(
                        App.mainAppContext,
                        "View_Transaction",
                        list.get(position).transactionId,
                        "", "NO"
                    )
                } catch (e: Exception) {
                    Logger2.error(
                        TransactionAdapter::class.java.getSimpleName(),
                        e.message
                    )
                }
                val commonDataModel = CommonDataModel()
                commonDataModel.any = list.get(getAdapterPosition())
                onItemClick.onCallBack(commonDataModel)
            }
        }
    }

    /**
     * This is about seven eighths of the screen width, with each share rounded down by integer
     * division. For a 1080 px screen it is 540 + 270 + 135 = 945 px, so a card is 945 px less the
     * pixel value of 20dp.
     */
    init {
        itemWidth =
            ScreenUtil.getScreenWidth() / 2 + ScreenUtil.getScreenWidth() / 4 + ScreenUtil.getScreenWidth() / 8
    }
}
