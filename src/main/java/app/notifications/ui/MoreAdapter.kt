/*
 * Shows a list of MoreModel entries as label-and-icon rows and passes the tapped entry to
 * onItemClick inside a CommonDataModel. A null list is allowed and yields no rows. The constructor
 * values are copied into private fields in the init block.
 */
package app.notifications.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemIconBinding
import com.telterio.home.core.common.listeners.CommonCallBackListener
import com.telterio.home.data.model.request.MoreModel
import model2.CommonDataModel
import res.LayoutIds

class MoreAdapter(mContext: Context, moreModels: List<MoreModel>?, onItemClick: CommonCallBackListener) :
    RecyclerView.Adapter<MoreAdapter.MoreViewHolder>() {
    private val moreModels: List<MoreModel>?
    private val context: Context
    private val listener: CommonCallBackListener

    inner class MoreViewHolder(private val binding: ItemIconBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(moreModel: MoreModel) {
            binding.mLabel.text = moreModel.moreType
            binding.mIcon.setImageDrawable(moreModel.moreImage)
            // The listener is set again on every bind, replacing the old one. At tap time it looks
            // up the entry by getAdapterPosition rather than using the moreModel bound here.
            binding.mContainer.setOnClickListener { view ->
                val model = CommonDataModel()
                model.any = moreModels!![getAdapterPosition()]
                listener.onCallBack(model)
            }
        }
    }

    override fun onBindViewHolder(holder: MoreViewHolder, position: Int) {
        // Since getItemCount returns 0 for a null list, this method runs only when there are
        // entries to bind.
        if (moreModels != null && moreModels.size > 0) holder.bind(moreModels.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.itemMore, parent, false)
        return MoreViewHolder(binding as ItemIconBinding)
    }

    override fun getItemCount(): Int {
        return moreModels?.size ?: 0
    }

    init {
        this.context = mContext
        this.moreModels = moreModels
        this.listener = onItemClick
    }
}
