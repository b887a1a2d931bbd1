/*
 * Shows a list of Transaction2 favorites in a RecyclerView, binding each row through a
 * GuidelineItemBinding. Each holder creates its ItemViewModel once and updates it on later binds.
 * Tapping a row's valueText goes to the favorite-detail destination with a Bundle that carries the
 * transaction, its store id and a "YES" flag. A null list shows no rows.
 */
package favorites

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.binding.GuidelineItemBinding
import app.model.transaction.Transaction2
import app.res.LayoutIds
import app.res.ViewIds
import app.viewmodel.ItemViewModel

class FavoritesAdapter(
    private val context: Context,
    private val favorites: List<Transaction2>?
) : RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder>() {

    /**
     * Using the position as the view type keeps a separate holder pool for each row. For example,
     * row 3 only reuses holders created for type 3.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val binding = DataBindingUtil.inflate<GuidelineItemBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.rowFavorites,
            parent,
            false
        )
        return FavoriteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        // getItemCount already returns 0 for a null list, and this check also smart-casts
        // favorites to non-null for the index below.
        if (!favorites.isNullOrEmpty()) {
            val favorite = favorites[position]
            holder.bind(favorite)
            // The listener captures this bind's position and is replaced each time the holder is
            // bound again.
            holder.binding.valueText.setOnClickListener {
                onItemClick(this,position,it)
            }
        }
    }

    override fun getItemCount(): Int {
        return favorites?.size ?: 0
    }

    private fun navigateToDetail(position: Int, click: String?, actionView: View) {
        val args = Bundle().apply {
            putString("ReorderorNot", click)
            // Each entry reads favorites?.get(position) separately. store_id is null if the list,
            // the store or storeOid is null.
            putParcelable("Favourite_data", favorites?.get(position))
            putString("store_id", favorites?.get(position)?.store?.storeOid?.toString())
        }
        Navigation.findNavController(actionView).navigate(ViewIds.actionFavoriteDetail, args)
    }

    inner class FavoriteViewHolder(val binding: GuidelineItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(transaction: Transaction2?) {
            // The first bind of a holder creates the view model, and later binds call update on
            // it.
            if (binding.viewModel == null) {
                binding.viewModel = ItemViewModel(transaction)
            } else {
                binding.viewModel?.update(transaction)
            }
        }

    }
    /**
     * Always passes "YES" as the ReorderorNot value.
     */
    private fun onItemClick(favoritesAdapter: FavoritesAdapter, position: Int, view: View) {
        favoritesAdapter.navigateToDetail(position, "YES", view)
    }
}
