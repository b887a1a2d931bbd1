/*
 * RecyclerView adapter that shows plate-number strings, one row_selectable_text row each, and
 * reports the string of a tapped row to the CommonCallBackListner passed in. onCreateViewHolder
 * inflates the row binding, onBindViewHolder fills its title and sets a click listener, and the
 * row count follows the size of the list.
 */
package com.telterio.order.cart.presentation.view.cartadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding2
import com.telterio.order.R

class CarPlateNumberDialgAdapter(
    private val context: Context, private var data: List<String>,
    private var commonCallBackListner: CommonCallBackListner
) : RecyclerView.Adapter<CarPlateNumberDialgAdapter.PlateNumberViewHolder>() {
    /**
     * Reassigned on every inflate, so it holds only the binding of the most recently created row;
     * each holder keeps its own binding.
     */
    private lateinit var binding: SingleTextBinding2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlateNumberViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_selectable_text, parent, false
        )
        return PlateNumberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlateNumberViewHolder, position: Int) {
        if (data.isNotEmpty()) {
            holder.bindNumber(data[position])
        }
        holder.itemView.setOnClickListener {
            // The listener captures the position at bind time and reports the string at that
            // index.
            commonCallBackListner.onPlateNumberSelected(data[position] ?: "")
        }
    }

    override fun getItemCount() = data.size

    inner class PlateNumberViewHolder(private var binding: SingleTextBinding2) :
        RecyclerView.ViewHolder(binding.root), CommonCallBackListner {
        fun bindNumber(item: String?) {
            item?.let {
                binding.titleView.text = it
            }
        }

        override fun onPlateNumberSelected(carNumber: String) {
            TODO("Not yet implemented")
        }
    }

    interface CommonCallBackListner {
        fun onPlateNumberSelected(plateNumber: String)
    }
}
