package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductHeaderBinding2
import app.combo.ui.ComboStepViewHolder
import com.telterio.core.utils.database.entity.order.ComboSelection
import com.telterio.core.utils.database.entity.order.StoreModel2
import res.LayoutIds

/**
 * The steps of a combo in the combo selection dialog: one header row per combo step, each with
 * its own list of products. submitItems replaces the steps and the store they are ordered from.
 */
class ComboMultiTypeAdapter(
    private val fragment: Fragment
) : RecyclerView.Adapter<ComboStepViewHolder>() {

    private var items: List<ComboSelection> = ArrayList()
    private lateinit var store: StoreModel2
    private var storeGeneration = 0

    fun submitItems(items: List<ComboSelection>, store: StoreModel2) {
        this.items = items
        if (this::store.isInitialized && this.store !== store) storeGeneration++
        this.store = store
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboStepViewHolder {
        val binding = DataBindingUtil.inflate<ProductHeaderBinding2>(
            LayoutInflater.from(parent.context),
            LayoutIds.combo_step_layout, parent, false
        )
        return ComboStepViewHolder(parent.context, binding, fragment, store)
    }

    override fun onBindViewHolder(holder: ComboStepViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemViewType(position: Int): Int = storeGeneration

    override fun getItemCount(): Int = items.size
}
