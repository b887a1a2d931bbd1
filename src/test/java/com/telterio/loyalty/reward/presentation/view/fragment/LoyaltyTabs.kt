package com.telterio.loyalty.reward.presentation.view.fragment

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.main.presentation.view.FromTheStart
import org.junit.Assert.assertTrue

/** Steps the loyalty job tests share once the home shell shows: its tabs, waiting, reading screens. */
object LoyaltyTabs {
    /** The user taps a tab of the home shell's bottom bar (its item carries the tab's id); the screen it shows. */
    fun tap(home: BaseHomeActivity, tab: Int): Fragment {
        home.findViewById<View>(tab)!!.performClick()
        return FromTheStart.shownFragment(home)
    }

    /** Runs the main looper until [done] holds, so that the screen's backend calls come back. */
    fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) FromTheStart.settle(100)
        assertTrue(what, done())
    }

    /** The text of the QR code an image view shows, read as a scanner reads it. */
    fun qrText(image: ImageView): String {
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /** Lays a list out as a screen would, so that its rows exist; the row views. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The first view of [type] in [view]'s tree. */
    fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), type) }.firstOrNull()
        else -> null
    }

    /** Every text a view shows, itself and its children. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
