package com.telterio.order.product.customisable.presentation.view.fragment

import android.Manifest
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.binding.CustomisableContentBinding
import app.binding.CustomisableItemBinding3
import app.binding.CustomisableProductBindingBase
import app.binding.ProductDetailBinding
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import com.telterio.order.product.customisable.presentation.view.adapter.CustomiseAddonAdapter
import com.telterio.order.product.customisable.presentation.view.adapter.CustomiseVariantAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telterio.core.utils.location.LocationService
import com.telterio.home.R
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.main.presentation.view.SplashActivity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.stores.allstores.presentation.view.fragment.StoreSearchFragment
import app.binding.ListItemBinding3
import app.binding.SearchResultsBinding2
import databinding.FragmentMenuBinding
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.SimpleTimeZone
import java.util.TimeZone

/** Steps the menu job tests share, from the home shell to the menu screen and its rows. */
object MenuSteps {
    private val hostZone = TimeZone.getDefault()

    /**
     * The customer orders at noon, inside the stores' hours (the clock's zone is set so that the
     * local time is 12:00) and has allowed location.
     */
    fun atNoonNearTheStore() {
        val utcMinutes = System.currentTimeMillis() / 60_000 % (24 * 60)
        TimeZone.setDefault(SimpleTimeZone(((12 * 60 - utcMinutes) * 60_000).toInt(), "Device"))
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** The device's location fix, a few hundred metres from the Indiranagar store (102). */
    fun fixNearTheStore() = LocationService.saveLocationData(Location("fused").apply { latitude = 12.9716; longitude = 77.6380 })

    fun restoreZone() = TimeZone.setDefault(hostZone)

    /** The user, where [fix] puts the device, taps a tile of the home tab's first row (the delivery options); the order flow it opens. */
    fun tapHomeTile(home: BaseHomeActivity, id: Int, fix: () -> Unit = ::fixNearTheStore): OrderHomeActivity {
        fix()
        val host = home.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        val list = find(host.childFragmentManager.primaryNavigationFragment!!.requireView(), RecyclerView::class.java)!!
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) }.first { it.id == id }.performClick()
        return FromTheStart.open(OrderHomeActivity::class.java, FromTheStart.nextScreen(home, "the home tile"))
    }

    /** The menu screen shown in the order flow (MenuHomeFragment hosts it), once its products show. */
    fun menuShown(order: OrderHomeActivity): MenuFragment {
        var menu: MenuFragment? = null
        until("the menu lists products") {
            val shown = FromTheStart.shownFragment(order)
            menu = (listOf(shown) + shown.childFragmentManager.fragments).filterIsInstance<MenuFragment>().firstOrNull()
            menu?.view != null && productNames(menu!!).isNotEmpty()
        }
        return menu!!
    }

    /** What the menu's header shows of its store: its name and its address. */
    fun headerStore(menu: MenuFragment): List<String> = binding(menu).menuHeader.storeInfo
        .let { listOf(it.storeName.text.toString(), it.storeAddress.text.toString()) }

    fun binding(menu: MenuFragment) = MenuFragment::class.java.getDeclaredField("binding")
        .apply { isAccessible = true }.get(menu) as FragmentMenuBinding

    /** The names of the products the menu list shows, row by row (each row's name text as it is laid out). */
    fun productNames(menu: MenuFragment): List<String> = rows(binding(menu).menuRecycler) { row ->
        // A product row shows its description, its name, its price and then its Add counter.
        if (DataBindingUtil.getBinding<ViewDataBinding>(row) is ProductDetailBinding) texts(row)[1] else null
    }

    /** Does [act] on the product row named [name], while it is laid out on screen. */
    fun productRow(menu: MenuFragment, name: String, act: (View) -> Unit) = rowNamed(binding(menu).menuRecycler, name, act)

    /**
     * Does [act] on the row of [list] that shows [name], while it is laid out on screen (a row read by [rows] may
     * already be scrolled off and detached: a touch on it is lost).
     */
    fun rowNamed(list: RecyclerView, name: String, act: (View) -> Unit) {
        // The list stays on that row once the user acts on it (a row scrolled away is bound to another product).
        val at = (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { i -> rowAt(list, i)?.let { name in texts(it) } == true }
        assertTrue("no row $name", at != null)
        act(rowAt(list, at!!)!!)
        FromTheStart.settle(300)
    }

    /** The user's finger on [view] in [row] (on the row alone: its middle): a press and release at the view's centre, handed on as the row hands them on. */
    fun touch(row: View, view: View = row) {
        var x = view.width / 2f
        var y = view.height / 2f
        var v = view
        while (v !== row) {
            val parent = v.parent as View
            x += v.left - parent.scrollX
            y += v.top - parent.scrollY
            v = parent
        }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val event = android.view.MotionEvent.obtain(0L, 0L, action, x, y, 0)
            row.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Runs the main looper until [done] holds, so that the screen's backend calls come back. */
    fun until(what: String, why: () -> String = { "" }, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) FromTheStart.settle(100)
        assertTrue(what + " " + why(), done())
    }

    /** [read] of the list's rows, each scrolled into view on a phone screen and laid out as the screen lays it out. */
    fun <T> rows(list: RecyclerView, read: (View) -> T?): List<T> = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { i ->
        rowAt(list, i)?.let(read)
    }

    /** The list's row [i], scrolled into view on a phone screen and laid out as the screen lays it out. */
    private fun rowAt(list: RecyclerView, i: Int): View? {
        // The row at the list's top: the screen's own next layout keeps it there (a row left lower in this tall layout
        // falls off the shorter screen, detached before a touch's click runs).
        (list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(i, 0) ?: list.scrollToPosition(i)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The row's bindings run on the screen's next frame.
        return list.findViewHolderForAdapterPosition(i)?.itemView
            ?.also { DataBindingUtil.findBinding<ViewDataBinding>(it)?.executePendingBindings() }
    }

    fun <T : View> find(view: View, type: Class<T>, match: (T) -> Boolean = { true }): T? = when {
        type.isInstance(view) && match(type.cast(view)!!) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), type, match) }.firstOrNull()
        else -> null
    }

    /** Every text a view shows, itself and its children. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun fragmentsOf(fragment: Fragment): List<Fragment> =
        fragment.childFragmentManager.fragments.flatMap { listOf(it) + fragmentsOf(it) }

    /** The product row named [name]'s own views (its Add button, its counter), while it is laid out. */
    fun productRowViews(menu: MenuFragment, name: String, act: (ProductDetailBinding) -> Unit) =
        productRow(menu, name) { act(DataBindingUtil.getBinding(it)!!) }

    /** The sheet of type [type] that a menu row opened over the menu, once its view is up. */
    fun <T : Fragment> sheetOver(menu: MenuFragment, type: Class<T>): T {
        var sheet: T? = null
        until("${type.simpleName} opened") {
            sheet = menu.parentFragmentManager.fragments.filterIsInstance(type).firstOrNull()
            sheet?.view != null
        }
        return sheet!!
    }

    /**
     * In the customise sheet, the user picks the second size and the first add-on, then [extraQuantity] more with the
     * quantity bar's + and confirms, each with a touch; [seen] reads the sheet just before the confirm.
     */
    fun customise(sheet: MenuCustomizeDialog, extraQuantity: Int = 0, seen: (View) -> Unit = {}) {
        val root = sheet.requireView()
        HomeSteps.onScreen(root)
        val sizes = find(root, RecyclerView::class.java) { it.adapter is CustomiseVariantAdapter }!!
        scrolledTo(DataBindingUtil.getBinding<CustomisableContentBinding>(sizes.findViewHolderForAdapterPosition(1)!!.itemView)!!
            .productBinding.titleText)
        FromTheStart.settle(200)
        HomeSteps.onScreen(root)
        val addons = find(root, RecyclerView::class.java) { it.adapter is CustomiseAddonAdapter }!!
        scrolledTo(DataBindingUtil.getBinding<CustomisableItemBinding3>(addons.findViewHolderForAdapterPosition(0)!!.itemView)!!
            .contentLayout.leftPanel)
        FromTheStart.settle(200)
        val buttons = DataBindingUtil.getBinding<CustomisableProductBindingBase>(root)!!.emptyState
        repeat(extraQuantity) { scrolledTo(buttons.iconImage); FromTheStart.settle(200) }
        HomeSteps.onScreen(root)
        seen(root)
        scrolledTo(buttons.innerContainer)
    }

    /** On a short screen the sheet scrolls: the user scrolls it until [view] shows whole, then touches it. */
    private fun scrolledTo(view: View) {
        HomeSteps.onScreen(view)
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        HomeSteps.touch(view)
    }

    /** The cart table's lines, as the cart reads them. */
    fun cartRows(): List<ShoppingCartItemModel> =
        DatabaseHolder.getDatabase().cartDao().getAllCartItems(AppUtil2.getLanguageCode(), AppUtils.getCartKey())

    /**
     * The app opened from a campaign link to a store's menu categories: the splash opens the order
     * flow on that store's menu (MENU_STORES); the menu, once its products show.
     */
    fun storeMenuFromLink(storeOid: Int, storeName: String): MenuFragment {
        val launch = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).putExtra("dynamicLink",
            "https://telterio.page.link/menu/product/categories?storeOid=$storeOid&storeName=" + storeName.replace(" ", "%20"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val next = FromTheStart.nextScreen(splash, "the store menu link")
        assertEquals("MENU_STORES", next.getStringExtra("fragment_name"))
        return menuShown(FromTheStart.open(OrderHomeActivity::class.java, next))
    }

    /**
     * On the menu shown in [order], the user taps the header's change-store arrow; on the store
     * list it opens the user taps the store named [storeName]; the menu, once its header names it. [seen] reads the
     * store list once it shows that store; [answer] runs once the store is tapped (a question the store list asks).
     */
    fun changeStore(order: OrderHomeActivity, menu: MenuFragment, storeName: String, answer: () -> Unit = {}, seen: (RecyclerView) -> Unit = {}): MenuFragment {
        binding(menu).menuHeader.storeInfo.changeStore.performClick()
        var search: StoreSearchFragment? = null
        until("the store list opens") { search = FromTheStart.shownFragment(order) as? StoreSearchFragment; search?.view != null }
        val stores = (StoreSearchFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(search) as SearchResultsBinding2).suggestionsList
        until("the store list shows $storeName") {
            rows(stores) { DataBindingUtil.getBinding<ListItemBinding3>(it)!!.dateText.text.toString() }.contains(storeName)
        }
        seen(stores)
        rows(stores) { it }.first { DataBindingUtil.getBinding<ListItemBinding3>(it)!!.dateText.text.toString() == storeName }.performClick()
        answer()
        var shown: MenuFragment? = null
        until("the menu names $storeName", { "${FromTheStart.shownFragment(order)} ${shown?.let(::headerStore)}" }) {
            val page = FromTheStart.shownFragment(order)
            shown = (listOf(page) + page.childFragmentManager.fragments).filterIsInstance<MenuFragment>().firstOrNull()
            shown?.view != null && headerStore(shown!!).first() == storeName
        }
        return shown!!
    }
}
