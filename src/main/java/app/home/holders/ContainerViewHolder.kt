/*
 * Holds a constraint layout binding and context for a home-feed row, with no binding logic.
 */
package app.home.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConstraintBaseBinding

class ContainerViewHolder(
    private val binding: ConstraintBaseBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

}
