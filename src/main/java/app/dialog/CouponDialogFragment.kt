/*
 * Shows a cancelable, centered dialog holding a QR image of the coupon code given to the
 * constructor. onCreateDialog builds a title-less Dialog with a transparent, full-width window and
 * a window animation. onCreateView then inflates the coupon layout through data binding, and
 * onViewCreated wires the clicks and draws the bitmap. Tapping the text view or the root, or
 * releasing the back key, dismisses it.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.qrcode.QrBitmapFactory
import app.res.AnimationIds
import app.res.LayoutIds
import app.ui.binding2.IconLabelBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CouponDialogFragment(private val couponCode: String) :
    DialogFragment(), View.OnClickListener {

    /**
     * Delegates with an empty code, which showQrCode treats as nothing to draw; the framework uses
     * this form when it re-creates the fragment.
     */
    constructor() : this("")

    /**
     * Set in onCreateView; the later !! accesses assume the view exists.
     */
    private var binding: IconLabelBinding? = null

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
        dialog.window!!.attributes.windowAnimations = AnimationIds.dialogAnimation

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No parent is passed; DialogFragment installs the returned root as the dialog's content,
        // in place of the empty ConstraintLayout.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.couponDialogLayout, null, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onPause() {
        super.onPause()

        // Clears the arguments bundle on every pause, so later lookups find null.
        if (arguments != null) {
            arguments?.clear()
            arguments = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the ACTION_UP of the back key dismisses, returning true to consume it; the matching
        // down event and other keys return false and fall through.
        dialog?.setOnKeyListener { dialogInterface, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP &&
                keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                true
            } else false
        }
    }

    private fun setupViews() {
        binding!!.textView.setOnClickListener(this)
        binding!!.root.setOnClickListener(this)


        showQrCode(couponCode)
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
            binding!!.textView.id -> dismiss()
            binding!!.root.id -> dismiss()
            else -> return
        }
    }
}
