/*
 * Inflates a full-width dialog layout and styles the dialog's window from onCreateView, where the
 * dialog already exists because DialogFragment creates it before the view.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.res.LayoutIds

class FullWidthDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.fullWidthDialogLayout, container, false)

        // Set the background to transparent and disable the dialog's title
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before the dialog gets content, which DialogFragment adds only
        // after this method returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Make the dialog full width
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The returned view is not yet attached, since inflation used attachToRoot false.
        return view
    }
}
