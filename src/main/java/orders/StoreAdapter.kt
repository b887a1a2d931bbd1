/*
 * Shows stores in rows of a fixed width and hands a tapped store to the supplied
 * CommonClickListener instead of navigating itself. The row width is computed once, from the
 * screen width, when the adapter is made. setItems swaps the list and redraws every row.
 */
package orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.CustomisableSummaryBinding
import app.res.LayoutIds
import app.util2.AppUtil2
import app.util2.ScreenUtil
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.stores.pickup.presentation.view.callbacks.CommonClickListener
import stores.StoreDetailViewHolder

class StoreAdapter(
    private val fragment: Fragment?, private var items : List<StoreModel2>?,
    private val store : StoreModel2?,

    private val clickListener : CommonClickListener?
)  : RecyclerView.Adapter<StoreDetailViewHolder>() {

    /**
     * Each term uses integer division, which gives about seven eighths of the screen: 1080 px
     * yields 540 + 270 + 135 = 945.
     */
    private var columnWidth: Int = (ScreenUtil.getScreenWidth() / 2
        + ScreenUtil.getScreenWidth() / 4
        + ScreenUtil.getScreenWidth() / 8)

    override fun onBindViewHolder(holder: StoreDetailViewHolder, position: Int) {
        setItemClickListener(holder, position)
        holder.bindStore(items?.get(position), fragment)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): StoreDetailViewHolder {
        val binding = DataBindingUtil.inflate<CustomisableSummaryBinding>(
            LayoutInflater.from(viewGroup.context),
            LayoutIds.storeDetailItem,
            viewGroup,
            false
        )

        val layoutParams = binding.root.layoutParams
        // The 8dp margin is converted to pixels for this context, so on a 1080 px screen a row is
        // 945 px minus 8dp.
        layoutParams.width = columnWidth - AppUtil2.dpToPx(8f, viewGroup.context)

        return StoreDetailViewHolder(binding)
    }

    fun setItems(items : List<StoreModel2>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    private fun setItemClickListener(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener { v: View ->
            clickListener!!.onItemClick(items?.get(position))
        }
    }
}
