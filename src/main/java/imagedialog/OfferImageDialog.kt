package imagedialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * Full-size view of an offer's code: the code image handed in as IMAGE_URL (a Bitmap) with the
 * COUPON_CODE under it; a tap anywhere closes it.
 */
class OfferImageDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        val image = ImageView(context)
        image.setImageBitmap(arguments?.getParcelable<Bitmap>("IMAGE_URL"))
        layout.addView(image)
        val code = TextView(context)
        code.gravity = Gravity.CENTER
        code.text = arguments?.getString("COUPON_CODE") ?: ""
        layout.addView(code)
        layout.setOnClickListener { dismiss() }
        return layout
    }
}
