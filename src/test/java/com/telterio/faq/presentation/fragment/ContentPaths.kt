package com.telterio.faq.presentation.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.home.presentation.view.fragments.MoreScreen
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.ralnolor.presentation.view.activity.WriteActivity
import com.telterio.ralnolor.presentation.view.fragment.RalnoLorScreen
import androidx.fragment.app.Fragment
import org.junit.Assert.assertNotNull

/** The steps the content jobs share: the More tab, its rows, a list's rows and their texts. */
object ContentPaths {
    /**
     * The FAQ holder builds its component once per process, with the base URL of that moment (its
     * static block); the test classes that reach the FAQ share one process, so they serve their
     * backend on one port.
     */
    const val FAQ_BACKEND_PORT = 18471

    private fun id(view: View, name: String) = view.resources.getIdentifier(name, "id", view.context.packageName)

    /** The user taps More in the home shell's bottom bar; the More screen shown. */
    fun moreTab(home: BaseHomeActivity): MoreScreen {
        val bar = home.findViewById<View>(id(home.window.decorView, "bottom_navigation"))!!
        bar.findViewById<View>(id(bar, "more_screen"))!!.performClick()
        FromTheStart.settle(500)
        return FromTheStart.shownFragment(home) as MoreScreen
    }

    /** The user taps the More row labelled [label]. */
    fun tapMoreRow(home: BaseHomeActivity, label: String) {
        val more = moreTab(home)
        val row = rowShowing(more.requireView().findViewById(id(more.requireView(), "list"))!!, label)
        assertNotNull("no More row $label", row)
        row!!.performClick()
        FromTheStart.settle(500)
    }

    /** The write-to-us screen the More screen's Feedback row opens. */
    fun writeToUs(home: BaseHomeActivity): WriteActivity {
        tapMoreRow(home, "Feedback")
        return FromTheStart.open(WriteActivity::class.java, FromTheStart.nextScreen(home, "the Feedback row"))
    }

    /** The FAQ list, opened by the write-to-us screen's FAQ link. */
    fun faq(home: BaseHomeActivity): OrderHomeActivity {
        val write = writeToUs(home)
        FromTheStart.settle()
        (FromTheStart.shownFragment(write) as RalnoLorScreen).binding.dobText.performClick()
        val order = FromTheStart.open(OrderHomeActivity::class.java, FromTheStart.nextScreen(write, "the FAQ link"))
        FromTheStart.settle()
        return order
    }

    /** The screen that the order activity's fragment_name put in its fragment container. */
    fun placed(order: OrderHomeActivity): Fragment =
        order.supportFragmentManager.findFragmentById(id(order.window.decorView, "fragment_container"))!!

    /** The shown views with content that the activity draws over [view] (later siblings of it or of its parents). */
    fun drawnOver(view: View): List<View> {
        val over = mutableListOf<View>()
        var child = view
        var parent = view.parent as? ViewGroup
        while (parent != null) {
            for (i in parent.indexOfChild(child) + 1 until parent.childCount) {
                val sibling = parent.getChildAt(i)
                if (sibling.isShown && (sibling !is ViewGroup || sibling.childCount > 0)) over += sibling
            }
            child = parent
            parent = parent.parent as? ViewGroup
        }
        return over
    }

    /** What [read] reads from each row of [list], each row laid out in turn as the user scrolls to it. */
    fun <T> eachRow(list: RecyclerView, read: (View) -> T): List<T> =
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { i -> row(list, i)?.let(read) }

    /** Row [position] of [list], scrolled to and laid out on a phone-sized screen. */
    fun row(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** The first row of [list] that shows [text], scrolled to; ready to be tapped. */
    fun rowShowing(list: RecyclerView, text: String): View? =
        (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i -> row(list, i)?.takeIf { text in texts(it) } }

    /** The text of the text view named [name] in [view]. */
    fun text(view: View, name: String): String = view.findViewById<TextView>(id(view, name))!!.text.toString()

    /** The texts of the text views in [view], in layout order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
