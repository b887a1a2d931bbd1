package com.telterio.home.presentation.view.fragments

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.notifications.ui.NotificationAdapter
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.main.R
import com.telterio.main.presentation.view.FromTheStart
import org.junit.Assert.assertTrue

/** Steps the home job tests share once the home shell shows: its tabs, its lists' rows, waiting. */
object HomeSteps {
    /** The user taps a tab of the home shell's bottom bar; the screen it shows. */
    fun tap(home: BaseHomeActivity, tab: Int): Fragment {
        home.findViewById<View>(tab)!!.performClick()
        return FromTheStart.shownFragment(home)
    }

    /** Where [view] shows in its window, laid out on a phone-sized screen. */
    fun onScreen(view: View): Rect {
        val window = view.rootView
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        window.layout(0, 0, 1080, 1920)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** The user's finger on [view]: a press and release at its centre, handed on as the window hands them on. */
    fun touch(view: View) {
        val at = onScreen(view)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0L, 0L, action, at.exactCenterX(), at.exactCenterY(), 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** The user's finger drags [list] up by most of its height, as the window lays it out, to scroll towards its end. */
    fun drag(list: RecyclerView) {
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val x = at[0] + list.width / 2f
        val from = at[1] + list.height * 0.9f
        val to = at[1] + list.height * 0.1f
        val events = listOf(MotionEvent.ACTION_DOWN to from) + (1..20).map { MotionEvent.ACTION_MOVE to from + (to - from) * it / 20 } +
            (MotionEvent.ACTION_UP to to)
        events.forEachIndexed { i, (action, y) ->
            val event = MotionEvent.obtain(0L, 50L * i, action, x, y, 0)
            list.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        FromTheStart.settle(500)
    }

    /** Signed in or not, the More tab: the More screen. */
    fun more(home: BaseHomeActivity): MoreScreen = tap(home, R.id.more_screen) as MoreScreen

    /** Runs the main looper until [done] holds, so that the screen's backend calls come back. */
    fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) FromTheStart.settle(100)
        assertTrue(what, done())
    }

    /** The first list in [root]'s tree. */
    fun list(root: View): RecyclerView = lists(root).first()

    /** The row of [list] at [position], scrolled into view and laid out as a screen shows it (rows may be as tall as the list). */
    fun holderAt(list: RecyclerView, position: Int): RecyclerView.ViewHolder? {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)
    }

    /** The texts of every row of [list], each row scrolled into view in turn (a row's view is reused as the list scrolls). */
    fun rowTexts(list: RecyclerView): List<List<String>> =
        (0 until (list.adapter?.itemCount ?: 0)).map { holderAt(list, it)?.itemView?.let(::texts) ?: emptyList() }

    /** The row of [list] that shows [label], scrolled into view. */
    fun row(list: RecyclerView, label: String): View {
        val row = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            holderAt(list, position)?.itemView?.takeIf { texts(it).contains(label) }
        }
        return row ?: throw AssertionError("no row $label in ${rowTexts(list)}")
    }

    /** From the home shell: the bell; the inbox's list, once it shows. */
    fun inbox(home: BaseHomeActivity): RecyclerView {
        touch(home.findViewById(R.id.notification_bell)!!)
        val screen = FromTheStart.shownFragment(home) as NotificationFragment
        val list = lists(screen.requireView()).first { it.adapter is NotificationAdapter }
        until("the inbox shows") { (list.adapter?.itemCount ?: 0) > 0 && list.visibility == View.VISIBLE }
        return list
    }

    /** The inbox's row (inside its day's group) that shows [text]. */
    fun notice(list: RecyclerView, text: String): View =
        (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { day ->
            val inner = holderAt(list, day)?.itemView?.let { lists(it).firstOrNull() }
            (0 until (inner?.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                inner!!.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { texts(it).contains(text) }
            }
        } ?: throw AssertionError("no inbox row $text in ${rowTexts(list)}")

    /** The lists in [view]'s tree. */
    fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view of [type] in [view]'s tree. */
    fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), type) }.firstOrNull()
        else -> null
    }

    /** The texts [view] shows, itself and its children. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
