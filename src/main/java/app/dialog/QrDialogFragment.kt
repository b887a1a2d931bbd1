/*
 * Shows a QR image of a coupon code together with a countdown, in a title-less, centered,
 * full-width dialog. The window uses FLAG_SECURE, so its content is kept out of screenshots and
 * non-secure displays. The code and an optional duration come in through the secondary
 * constructor. onCreateView calls AppUtil.screenShotController with the host activity before
 * inflating the layout by data binding, and onViewCreated then wires the clicks, draws the bitmap
 * and starts the timer. A host may register a CommonCallBackListener, which the QR button notifies
 * before the dialog closes.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.util2.CommonDataModel
import app.qrcode.QrBitmapFactory
import app.res.AnimationIds
import app.res.LayoutIds
import app.ui.binding2.TimerBaseBinding
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.common.callbacks.CommonCallBackListener
import com.telterio.core.utils.common.constant.AppConstant
import com.google.firebase.crashlytics.FirebaseCrashlytics

class QrDialogFragment() : DialogFragment(), View.OnClickListener {

    private var binding: TimerBaseBinding? = null
    private var couponCode = ""
    /**
     * A null value skips the countdown in setupViews, while the default of zero still starts it.
     */
    private var timeMillis: Long? = 0L

    /**
     * Set by the host through setCallBackListener; while it is null, QR button taps only dismiss.
     */
    private var callBackListener: CommonCallBackListener? = null

    fun setCallBackListener(commonCallBackListener: CommonCallBackListener) {
        this.callBackListener = commonCallBackListener
    }

    /**
     * The values are stored in fields rather than in the arguments bundle, so they exist only on
     * this instance.
     */
    constructor(couponCode: String, timeMillis: Long?) : this() {
        this.couponCode = couponCode
        this.timeMillis = timeMillis
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rootViewLayout = context?.let { ConstraintLayout(it) }
        rootViewLayout?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = context?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (rootViewLayout != null) {
            dialog?.setContentView(rootViewLayout)
        }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        dialog.window!!.attributes.windowAnimations = AnimationIds.dialogAnimation

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        AppUtil.screenShotController(activity)

        binding = DataBindingUtil.inflate(inflater, LayoutIds.qrDialogLayout, null, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onPause() {
        super.onPause()

        // This runs only when an arguments bundle is present. It cancels the countdown and closes
        // the dialog with dismissAllowingStateLoss, which is allowed after the host's state is
        // saved.
        if (arguments != null) {
            arguments?.clear()
            arguments = null
            // Relies on the binding set in onCreateView.
            binding!!.timerView.cancelTimer()
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.setOnKeyListener { dialogInterface, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP &&
                keyCode == KeyEvent.KEYCODE_BACK) {
                // Consumes the release of the back key and closes without the state-loss check,
                // unlike the tap handlers, which use dismiss.
                dismissAllowingStateLoss()
                true
            } else false
        }
    }

    private fun setupViews() {
        binding!!.subtitleView.setOnClickListener(this)
        binding!!.root.setOnClickListener(this)
        binding!!.qrButton.setOnClickListener(this)



        showQrCode(couponCode)

        // Passes the stored value to startCountdown unchanged.
        timeMillis?.let {
            binding!!.timerView.startCountdown(it)
        }
    }

    private fun showQrCode(data: String?) {
        // Null or empty data leaves the icon view as it was inflated.
        if (data.isNullOrEmpty()) return
        try {
            val bitmap = QrBitmapFactory.createQrBitmap(data)
            binding!!.iconView.setImageBitmap(bitmap)
        } catch (e: Exception) {
        val message = e.message
        if (message != null) {
            FirebaseCrashlytics.getInstance().log(message)
        }
        FirebaseCrashlytics.getInstance().recordException(e)
    }
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding!!.subtitleView.id -> dismiss()
            binding!!.root.id -> dismiss()
            // Notifies any listener with a QR_CLICK model first, then closes the dialog.
            binding!!.qrButton.id -> {
                callBackListener?.onCallback(CommonDataModel(AppConstant.QR_CLICK))
                dismissAllowingStateLoss()
            }
        }
    }
}
