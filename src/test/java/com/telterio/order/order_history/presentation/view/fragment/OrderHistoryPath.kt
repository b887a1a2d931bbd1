package com.telterio.order.order_history.presentation.view.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.R
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import org.junit.Assert.assertNotNull
import stubs.backend.BackendServer
import java.nio.file.Files
import java.nio.file.Paths

/** The order-history screens as the signed-in seed customer reaches them from the program's start. */
object OrderHistoryPath {
    /** Runs [walk] while a backend whose customers have no orders answers at [backend]'s address. */
    fun withoutOrders(backend: BackendServer, walk: () -> Unit) = withData(backend, { it.add("orders", JsonArray()) }, walk)

    /** Runs [walk] while a backend on the seed data as [change] leaves it answers at [backend]'s address. */
    fun withData(backend: BackendServer, change: (JsonObject) -> Unit, walk: () -> Unit) {
        val data = JsonParser.parseString(Files.readString(Paths.get(BackendServer.DEFAULT_DATA))).asJsonObject
        change(data)
        val file = Files.createTempFile("seed", ".json").also { Files.writeString(it, data.toString()) }
        val other = BackendServer(file)
        val port = backend.port()
        backend.stop()
        other.start(port)
        try { walk() } finally {
            other.stop()
            backend.start(port)
            Files.delete(file)
        }
    }

    /** Signed in, the More tab, its row labelled [label]: the order screen that row opens. */
    fun fromMore(label: Int): OrderHomeActivity {
        val home = FromTheStart.signedIn()
        home.findViewById<View>(R.id.more_screen)!!.performClick()
        val text = home.getString(label)
        row(FromTheStart.shownFragment(home).requireView()) { texts(it).contains(text) }.performClick()
        return FromTheStart.open(OrderHomeActivity::class.java, FromTheStart.nextScreen(home, text))
    }

    /** More › Past orders, then the list's delivery order (the seed customer's one finished order): its detail. */
    fun orderDetail(): Pair<OrderHomeActivity, PastOrderDetailFragment> {
        val orders = fromMore(R.string.past_orders)
        val delivery = orders.getString(R.string.delivery_label)
        row(FromTheStart.shownFragment(orders).requireView()) { texts(it).any { t -> t.startsWith(delivery) } }.performClick()
        return orders to FromTheStart.shownFragment(orders) as PastOrderDetailFragment
    }

    /** Signed in, the home tab's live order card that shows [shown], touched: the order screen it opens. */
    fun liveOrder(shown: String): OrderHomeActivity {
        val home = FromTheStart.signedIn()
        HomeSteps.touch(row(FromTheStart.shownFragment(home).requireView()) { it.hasOnClickListeners() && texts(it).any { t -> t.contains(shown) } })
        return FromTheStart.open(OrderHomeActivity::class.java, FromTheStart.nextScreen(home, "the live order card"))
    }

    /** Waits until a list in [root]'s tree lays out a row that [matches]. */
    fun row(root: View, matches: (View) -> Boolean): View {
        var found: View? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (found == null && System.currentTimeMillis() < deadline) {
            FromTheStart.settle(200)
            found = lists(root).firstNotNullOfOrNull { find(it, matches) }
        }
        assertNotNull("no such row in ${texts(root)}", found)
        return found!!
    }

    /** Waits until [root], laid out as a screen, shows a text that [matches]; its texts. */
    fun shows(root: View, matches: (String) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            FromTheStart.settle(200)
            layOut(root)
            if (texts(root).any(matches)) return texts(root)
        }
        throw AssertionError("not shown in ${texts(root)}")
    }

    /** The row of [list], or of a list in one of its rows, that [matches]. */
    private fun find(list: RecyclerView, matches: (View) -> Boolean): View? {
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            // Rows as tall as the list show one at a time: scroll each into view.
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            // The row's bound texts, as its next frame shows them.
            DataBindingUtil.getBinding<ViewDataBinding>(row)?.executePendingBindings()
            if (matches(row)) return row
            lists(row).firstNotNullOfOrNull { find(it, matches) }?.let { return it }
        }
        return null
    }

    /** Runs the main looper until [done] holds (the screen's backend call has come back). */
    fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) FromTheStart.settle(100)
        if (!done()) throw AssertionError("$what did not come")
    }

    /** Lays [root] out as a phone screen would (the host shows no window). */
    fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        // Measured alone, a screen's root keeps its content's height; its window lays it out again at its next
        // pass (HomeSteps.onScreen, a touch), which would otherwise skip the unchanged parents and leave the root
        // that short: views below it took no touch.
        root.requestLayout()
    }

    /** The lists in [view]'s tree. */
    fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts [view] shows, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
