package cart.remote

import com.telterio.order.cart.data.repository.CartRepo

/**
 * The cart's local store as the cart view model reaches it: a wrapper around the one CartDbData.
 */
class CartDataSource(val cartDbData: CartRepo.CartDbData)
