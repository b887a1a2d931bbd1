package com.telterio.core.utils.database

import app2.MainApplication
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.device.HostAndroidKeyStore

/**
 * The cart table through the app's own database: DatabaseHolder opens AppDatabase from
 * MainApplication.appContext (the core application object, which Robolectric attaches here since
 * CCDApp is not in the build), and callers reach the cart through cartDao().
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CartDaoTest {
    @Before
    fun setUp() {
        // The database key comes from an AndroidKeyStore AES key; the JVM host has no keystore.
        HostAndroidKeyStore.install()
        MainApplication.appContext = RuntimeEnvironment.getApplication() as MainApplication
        MainApplication.mainAppContext = MainApplication.appContext
    }

    @After
    fun tearDown() {
        DatabaseHolder.getDatabase().close()
        DatabaseHolder.closeDatabase()
    }

    private fun item(user: String, productId: Int, addonsId: String, qty: Int) =
        ShoppingCartItemModel(productId = productId, productName = "Latte", quantity = qty,
            locale = "en", userId = user, addonsIndentifiedID = addonsId)

    @Test
    fun cartItemsInsertQueryAndDeletePerUser() {
        val cart = DatabaseHolder.getDatabase().cartDao()
        cart.insertCartItem(item("u1", 7, "7-milk", 2))
        cart.insertCartItem(item("u1", 9, "9-plain", 1))
        cart.insertCartItem(item("u2", 7, "7-milk", 5))

        // The cart query filters by locale and user: u2's line is not in u1's cart.
        assertEquals(listOf(7, 9), cart.getCartItems("en", "u1").mapNotNull { it.productId }.sorted())
        assertEquals(1, cart.getCartCount("en", "u2"))
        assertEquals(2, cart.getCartItemByAddonsId("en", "7-milk", "u1")!!.quantity)

        // Deleting by locale and addons id removes that line for every user of the locale.
        assertEquals(2, cart.deleteByLocaleAndAddonsId("en", "7-milk"))
        assertNull(cart.getCartItemByAddonsId("en", "7-milk", "u1"))
        assertEquals(listOf(9), cart.getCartItems("en", "u1").mapNotNull { it.productId })
        assertEquals(0, cart.getCartCount("en", "u2"))
    }
}
