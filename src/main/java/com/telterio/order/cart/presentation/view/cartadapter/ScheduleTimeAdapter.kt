/*
 * Shows time-slot strings as custom_preaprenttime rows. When a row is tapped, it writes that slot
 * through the order DAO and then tells the TimeSlotSelectedCallBack. setTimeSlots replaces the
 * whole list, onBindViewHolder wraps each string in a StringObservable view model and sets the
 * click listener, and onSlotClicked passes the slot to loadSlots. The callback is reached only
 * after the database update succeeds on the io scheduler and its result comes back on the main
 * thread. A failed update reports nothing.
 */
package com.telterio.order.cart.presentation.view.cartadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.FooterBinding
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.order.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import app.util2.AppUtil2
import app.util2.AppUtils
import app.cart.viewmodel.StringObservable

class ScheduleTimeAdapter(private var callback: TimeSlotSelectedCallBack?) :
    RecyclerView.Adapter<ScheduleTimeAdapter.TimeSlotViewHolder>() {


    /**
     * Starts empty, so getItemCount returns 0 until setTimeSlots is called.
     */
    private var timeSlots = emptyList<String>()

    interface TimeSlotSelectedCallBack {
        fun onTimeSlotSelected(timeSlot: String?)
    }


    inner class TimeSlotViewHolder(private val itemBinding: FooterBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindTime(item: String?) {
            // The first bind creates the view model, and later binds of a recycled row update its
            // text in place instead of replacing it.
            if (itemBinding.viewModel == null) {
                itemBinding.viewModel = item.let { StringObservable(it) }
            } else {
                itemBinding.viewModel?.setText(item)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        val binding =DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.custom_preaprenttime, parent, false
        ) as FooterBinding
        return TimeSlotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        holder.bindTime(timeSlots[position])
        holder.itemView.setOnClickListener {
            onSlotClicked(holder, it, position, timeSlots[position])
        }

    }

    override fun getItemCount() =timeSlots.size

    fun onSlotClicked(holder: TimeSlotViewHolder?, view: View?, position: Int, item: String?) {
        loadSlots(item)

    }

    private fun dispatchSelection(item: String?) {
        this.callback?.onTimeSlotSelected(item)

    }

    fun setTimeSlots(data: List<String>) {
        this.timeSlots = data
        // Because the whole list is swapped, every visible row is rebound.
        notifyDataSetChanged()
    }


    // Stores the chosen slot off the main thread, then reports the selection to the callback.
    fun loadSlots(timeSlot: String?) {
        val single = Single.create<Any> {
            try {
                val dao = DatabaseHolder.getDatabase().orderDao()
                val result =
                    dao.updateTimeSlot(timeSlot, AppUtil2.getLanguageCode(), AppUtils.getUserId())
                // Any exception thrown by the DAO lookup or update is passed to onError instead of
                // escaping the emitter.
                it.onSuccess(result)
            } catch (e: java.lang.Exception) {
                it.onError(e)
            }
        }
        CompositeDisposable().add(
            single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Any>() {
                    fun selectIndex(result: Int) {
                        dispatchSelection(timeSlot)
                    }

                    override fun onError(error: Throwable) {


                    }

                    override fun onSuccess(result: Any) {
                        // The DAO result is read as an Int through Number, and selectIndex then
                        // forwards the original timeSlot whatever that value is.
                        selectIndex((result as Number).toInt())


                    }

                }))
    }


}
