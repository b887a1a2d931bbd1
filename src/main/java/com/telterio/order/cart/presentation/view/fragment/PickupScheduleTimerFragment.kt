/*
 * A bottom sheet where the user picks a pickup time on a 24-hour picker; the time is checked
 * against store opening windows and an earliest allowed time (now plus an offset in minutes), and
 * once confirmed it is written to the cart table before leaving the sheet. onCreateView injects
 * dependencies, binds the view model and starts observing its state, and onViewCreated reads the
 * arguments, starts the fetch and presets the picker. Each successful result runs a first check
 * and installs a picker listener that repeats it. The checks toggle the continue button through
 * enableConfirmButton or showInvalidTimeMessage, and the button then hands off to loadStoreTimes.
 */
package com.telterio.order.cart.presentation.view.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TimePicker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.network3.ApiResult
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreTime
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.core.OrderApp
import app.binding.TimePickerBinding
import app.viewmodel.factory.ViewModelFactory
import rx.android.MainScheduler
import navigation.findNavController
import io.reactivex.Single
import res.R
import app.scheduler.IoScheduler
import snackbar.SnackbarHelper
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import app.cart.viewmodel.CartScheduleViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class PickupScheduleTimerFragment : BottomSheetDialogFragment() {

    private lateinit var viewModel: CartScheduleViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Minutes added to the current time to get the earliest allowed pickup time;
     * getEarliestPickupTime dereferences it with !!, and it is only ever given non-null Int
     * values.
     */
    private var pickupTimeOffset: Int? = 0
    /**
     * Holds the outcome of the latest window scan in checkStoreTimeWindows, which reads it
     * straight after the loop.
     */
    private var hasStoreTimeMatch: Boolean = false
    private var storeId: Int? = 0
    private lateinit var binding: TimePickerBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's FrameLayout can be looked up only once the dialog is showing, so the sizing
        // is done in the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val sheetInternal = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val sheetBehavior = BottomSheetBehavior.from(sheetInternal!!)
            // A peek height equal to the full screen height, together with the expanded state,
            // makes the sheet open at full size.
            sheetBehavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // The callback snaps any drag back to expanded, so the user cannot drag the sheet down
            // to close it.
            sheetBehavior.setBottomSheetCallback(BottomSheetStateCallback(sheetBehavior))
        }
        AppUtils.logScreenView("Pickup Schedule Time", PickupScheduleTimerFragment::class.java.simpleName)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        OrderHomeActivity.setScreenCode(1)
        OrderApp.appComponent.orderComponent().inject(this)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.pickup_schedule_timer,
            container,
            false
        )
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(CartScheduleViewModel::class.java)
        binding.setSettings(viewModel)
        binding.lifecycleOwner = this
        observeStoreTimes()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val colorErrorMessage = activity?.resources?.getColor(R.color.text_error_messages)
        if (colorErrorMessage != null) {
            binding.continueBtn.setTextColor(colorErrorMessage)
        }

        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so both fields stay non-null after this
            // block.
            storeId = it.getInt("store_id")
            pickupTimeOffset = it.getInt("PICKUP_STORE_TIME")
        }

        // Because storeId is never null here, the fetch always runs, with 0 as the id when the
        // argument is missing.
        storeId?.toInt()?.let { viewModel.retryFetch(it) }

        binding.backgroundOverlay.setOnClickListener { navigateBackToCart() }
        // The empty listener makes this layout clickable, so taps on it are consumed and do not
        // pass to views behind it.
        binding.endTimeLayout.setOnClickListener { }

        binding.picker.setIs24HourView(true)

        // The picker starts at the earliest allowed time; any failure while parsing is swallowed
        // and leaves the picker at its default time.
        try {
            binding.picker
                .setHour(OrderUseCase.splitTime(getEarliestPickupTime())?.get(0)?.toInt()!!)
            binding.picker
                .setMinute(OrderUseCase.splitTime(getEarliestPickupTime())?.get(1)?.toInt()!!)
        } catch (ignored: Exception) {
        }

        binding.continueBtn.setOnClickListener {
            // Hour and minute are not zero-padded here, so 9:05 becomes "9:5" before
            // formatTimeWithPeriod converts it.
            val selectedTime = "${getPickerHour()}:${getPickerMinute()}"
            loadStoreTimes(OrderUseCase.formatTimeWithPeriod(selectedTime))
        }

        binding.startTimeLabel.setOnClickListener { navigateBackToCart() }
        // The button stays disabled until a validation result enables it.
        binding.continueBtn.isEnabled = false
        setupBackKeyListener()
    }

    private fun navigateBackToCart() {
        val args = Bundle().apply {
            putString("source", "CART_SNACKBAR")
            putString("parentsource", "CART_SNACKBAR")
        }
        findNavController().apply {
            popBackStack()
            navigate(R.id.addressFormAction, args)
        }
    }

    private fun setupBackKeyListener() {
        // The view must be focusable and focused to receive key events, and only the release of
        // the back key is consumed.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                navigateBackToCart()
                true
            } else false
        }
    }

    private fun observeStoreTimes() {
        // Observed while the sheet's view lives: its view model stays the cart presenter's pickup handler after the sheet
        // closes, and a later cart sync's day slots (strings) must not reach a closed sheet as store times.
        viewModel.getState().observe(viewLifecycleOwner) { result: ApiResult? ->
            if (result == null) return@observe
            when (result.type) {
                ActionType.SUCCESS -> {
                    (result.data?.let { it as List<StoreTime> })?.toList()?.let { storeTimes ->
                        if (storeTimes.isNotEmpty()) {
                            // The first check uses whatever the picker shows when the result
                            // arrives, which is usually the preset earliest time.
                            checkStoreTimeWindows(
                                storeTimes,
                                binding.picker,
                                getPickerHour(),
                                getPickerMinute()
                            )
                        } else {
                            validatePickerTime(
                                binding.picker,
                                getPickerHour(),
                                getPickerMinute()
                            )
                        }
                        // Every success installs a new listener that captures this list, replacing
                        // the previous one.
                        bindTimeChangeListener(storeTimes)
                    }
                }
                ActionType.FAIL -> {
                    val colorError = activity?.resources?.getColor(R.color.text_error_messages)
                    if (colorError != null) {
                        binding.continueBtn.setTextColor(colorError)
                    }
                    binding.continueBtn.isEnabled = false
                    AppUtils.showSnackbar(binding.root, result.data.toString())
                }
                // Nothing is changed on this path, so the button keeps whatever state it had
                // before.
                ActionType.NO_INTERNET_CONNECTION -> {
                }
                else -> {
                    val colorError = activity?.resources?.getColor(R.color.text_error_messages)
                    if (colorError != null) {
                        binding.continueBtn.setTextColor(colorError)
                    }
                    binding.continueBtn.isEnabled = false
                    AppUtils.showSnackbar(
                        binding.root,
                        OrderApp.api.getString(R.string.generic_error_message)
                    )
                }
            }
        }
    }

    private fun bindTimeChangeListener(storeTimes: List<StoreTime>) {
        binding.picker.setOnTimeChangedListener { timePicker, hour, minute ->
            if (storeTimes.isNotEmpty()) {
                checkStoreTimeWindows(storeTimes, timePicker, hour, minute)
            } else {
                validatePickerTime(timePicker, hour, minute)
            }
        }
    }

    private fun checkStoreTimeWindows(
        storeTimes: List<StoreTime>,
        timePicker: TimePicker,
        hour: Int,
        minute: Int
    ) {
        // The scan stops at the first window that contains the time, and both ends count as
        // inside. For a window from 09:00 to 17:30, 17:30 matches (hour 17 equals 17 and 30 <=
        // 30), but 17:31 does not.
        for (storeTime in storeTimes) {
            val openList = OrderUseCase.splitTime(storeTime.openTime)
            val openHour = openList?.get(0) ?: ""
            val openMinute = openList?.get(1) ?: ""
            val closeList = OrderUseCase.splitTime(storeTime.closeTime)
            val closeHour = closeList?.get(0) ?: ""
            val closeMinute = closeList?.get(1) ?: ""

            val afterOpen = hour > openHour.toInt() || (hour == openHour.toInt() && minute >= openMinute.toInt())

            // The closing time is only parsed once the opening time has matched
            hasStoreTimeMatch = afterOpen &&
                    (hour < closeHour.toInt() || (hour == closeHour.toInt() && minute <= closeMinute.toInt()))

            if (hasStoreTimeMatch) break
        }

        // A time inside a store window is still rejected if it is earlier than the earliest
        // allowed pickup time.
        if (hasStoreTimeMatch && isTimeAllowed(timePicker, hour, minute)) {
            enableConfirmButton()
        } else {
            showInvalidTimeMessage()
        }
    }

    private fun getPickerHour(): Int = binding.picker.hour
    private fun getPickerMinute(): Int = binding.picker.minute

    private fun isTimeAllowed(timePicker: TimePicker, hour: Int, minute: Int): Boolean {
        // Both sides are passed to parseTimeToMillis as time strings. For example, with an
        // earliest time of 15:10, a picked 15:05 compares as smaller and is refused.
        return OrderUseCase.parseTimeToMillis("$hour:$minute") >=
                OrderUseCase.parseTimeToMillis(getEarliestPickupTime())
    }

    private fun validatePickerTime(timePicker: TimePicker, hour: Int, minute: Int) {
        // Used when the store list is empty, so only the earliest-time rule applies.
        if (isTimeAllowed(timePicker, hour, minute)) enableConfirmButton()
        else showInvalidTimeMessage()
    }

    private fun getEarliestPickupTime(): String {
        // Only hours and minutes are kept. At 14:50 with an offset of 20 this gives "15:10", and
        // at 23:50 it gives "00:10".
        val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, pickupTimeOffset!!.toInt())
        return format.format(calendar.time)
    }

    /**
     * Keeps a reference to the behaviour so it can force the sheet back to expanded when a drag
     * starts.
     */
    class BottomSheetStateCallback(private var sheetBehavior: BottomSheetBehavior<FrameLayout>) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    private fun showInvalidTimeMessage() {
        val colorError = activity?.resources?.getColor(R.color.text_error_messages)
        if (colorError != null) binding.continueBtn.setTextColor(colorError)
        binding.continueBtn.isEnabled = false

        // The button is already disabled by this point; returning early only stops a second
        // snackbar from being shown over one that is visible.
        if (SnackbarHelper.getSnackbar()?.isShown() == true) return

        val message = activity?.resources?.getString(R.string.lbl_time_selection_error)
        SnackbarHelper.show(view = binding.root, message = message, isNavBar = true)

        // Shown again after 300 ms only while the view exists and the time is still invalid.
        Handler(Looper.getMainLooper()).postDelayed({
            if (view != null && !binding.continueBtn.isEnabled) SnackbarHelper.getSnackbar()?.show()
        }, 300)
    }

    private fun enableConfirmButton() {
        val colorEnabled = activity?.resources?.getColor(R.color.button_pressed)
        if (colorEnabled != null) binding.continueBtn.setTextColor(colorEnabled)
        binding.continueBtn.isEnabled = true
        // Removes any time-selection error still showing, because the current time is now valid.
        SnackbarHelper.getSnackbar()?.dismiss()
    }

    @SuppressLint("CheckResult")
    private fun loadStoreTimes(filterTime: String) {
        // The DAO update runs on the IO scheduler and the result is delivered on the main thread.
        // Navigation happens only when the update succeeds, and errors are dropped, so on failure
        // the sheet stays open. The returned Int is not used.
        Single.create<Int> { emitter ->
            try {
                emitter.onSuccess(
                    DatabaseHolder.getDatabase().cartDao().updateScheduleTime(
                        filterTime,
                        AppUtil2.getLanguageCode(),
                        AppUtils.getUserId()
                    )
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe({ navigateBackToCart() }, {})
    }
}
