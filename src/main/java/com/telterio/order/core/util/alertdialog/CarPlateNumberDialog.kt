/*
 * Shows a non-cancelable dialog fragment listing vehicle plate numbers and reports the one the
 * user taps. The plates travel in the fragment arguments. The list is built in onViewCreated, once
 * onCreateView has inflated the binding. The adapter calls back into onPlateNumberSelected, which
 * passes the plate to the listener given through setListener and then dismisses. The close icon
 * dismisses without reporting anything.
 */
package com.telterio.order.core.util.alertdialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PanelRecyclerBinding
import res.LayoutIds
import com.telterio.order.cart.presentation.view.cartadapter.CarPlateNumberDialgAdapter
import com.telterio.order.cart.presentation.view.cartadapter.CarPlateNumberDialgAdapter.CommonCallBackListner

class CarPlateNumberDialog() : DialogFragment(), CommonCallBackListner {

    /**
     * The plates go in the arguments, so a dialog the framework recreates through the no-argument
     * constructor (rotation, process restore) lists them again; the dialog uses its own context.
     */
    constructor(context: Context, vehiclePlateNumbers: List<String>) : this() {
        arguments = Bundle().apply { putStringArrayList("vehiclePlateNumbers", ArrayList(vehiclePlateNumbers)) }
    }

    /**
     * Read from the arguments on every access. requireArguments throws when the fragment has no
     * arguments, and a missing key yields an empty list, so the adapter gets no rows.
     */
    private val vehiclePlateNumbers: List<String>
        get() = requireArguments().getStringArrayList("vehiclePlateNumbers") ?: emptyList()

    private var binding: PanelRecyclerBinding? = null
    /**
     * Kept only in memory, so a recreated dialog holds null here until setListener is called
     * again. Until then a selection reaches no one.
     */
    private var listener: OnCarNumberClick?=null

    private fun setupRecyclerView() {
        // The !! holds because this runs from onViewCreated, after onCreateView has assigned the
        // binding.
        binding!!.previewImage.setOnClickListener { onCloseClicked(this , it) }
        val layoutManager = LinearLayoutManager(context)
        binding?.listRecycler?.layoutManager = layoutManager
        binding?.listRecycler?.setHasFixedSize(true)
        val dividerItemDecoration = DividerItemDecoration(binding?.listRecycler?.context,
            layoutManager.orientation)
        binding?.listRecycler?.addItemDecoration(dividerItemDecoration)
        binding?.listRecycler?.isNestedScrollingEnabled = false

        // Passing this as the adapter's callback routes row taps to onPlateNumberSelected.
        val adapter = CarPlateNumberDialgAdapter(requireContext(), vehiclePlateNumbers, this)
        binding?.listRecycler?.adapter = adapter
    }

    private fun onCloseClicked(dialog: CarPlateNumberDialog, view: View)
    {
        dialog.dismissDialog()

    }

    fun dismissDialog() {
            dismiss() // Dismiss the fragment properly from within the class.
    }

    fun setListener(listener: OnCarNumberClick?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Both the dialog and the fragment are made non-cancelable, so back presses and outside
        // taps are ignored. Only the close icon or a selection dismisses it.
        dialog.setCancelable(false)
        isCancelable = false

        dialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        dialog.window?.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )

        // A transparent window background leaves the inflated layout as the only visible
        // background.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, LayoutIds.carPlateNumberDialog, container, false)
        // here we are inflating the custom dialog layout
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun onPlateNumberSelected(carNumber: String) {
        listener?.onCarNumberClicked(carNumber)
        // Dismissing with state loss allowed keeps a selection that arrives after the host saved
        // its state from throwing.
        dismissAllowingStateLoss()
    }

    interface OnCarNumberClick {
        fun onCarNumberClicked(carNumber: String?)
    }
}
