/*
 * Declares a Dagger component whose generated implementation fills the @Inject fields of the
 * application, activities and fragments passed to its void methods. A screen gets the component
 * from the application object, as ScheduleTimeFragment does through
 * OrderApp.getInstance().appComponent, and calls its inject method before reading any injected
 * field. The annotation lists no modules or dependencies, so each binding must come from an
 * @Inject constructor or from the component's own type. That self-binding is what the
 * AppComponent-returning accessors hand back. Many screen types can be injected through either a
 * named method or an inject overload, and both fill the same fields.
 */
package com.telterio.order.core.application.di

import app.core.OrderApp
import app.di4.ComboSelectionFragment
import com.telterio.order.address.view.activity.FindLocationActivity
import com.telterio.order.address.view.fragment.AddAddressFragment
import com.telterio.order.address.view.fragment.AddressFragment
import com.telterio.order.address.view.fragment.ConfirmAddressFragment
import com.telterio.order.address.view.fragment.EnterLocationFragment
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.cart.presentation.view.fragment.PaymentStatusFragment
import com.telterio.order.cart.presentation.view.fragment.PickupScheduleTimerFragment
import com.telterio.order.cart.presentation.view.fragment.PosCartFragment
import com.telterio.order.cart.presentation.view.fragment.ScheduleTimeFragment
import com.telterio.order.favorities.presentation.view.fragment.FavoritesScreen
import com.telterio.order.offer.presentation.view.fragment.CartCouponListFragment
import com.telterio.order.order_confirmation.presentation.view.OrderConfirmedFragment
import com.telterio.order.order_confirmation.presentation.view.SupportFragment
import com.telterio.order.order_confirmation.presentation.view.ViewReceiptFragment
import com.telterio.order.order_history.presentation.view.activity.FeedBackActivity
import com.telterio.order.order_history.presentation.view.fragment.EInvoiceScreen
import com.telterio.order.order_history.presentation.view.fragment.FeedBackFragment
import com.telterio.order.order_history.presentation.view.fragment.PastOrderDetailFragment
import com.telterio.order.order_history.presentation.view.fragment.PastOrderFragment
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.fragment.CategoryFragment
import com.telterio.order.product.customisable.presentation.view.fragment.CategoryHomeFragment
import com.telterio.order.product.customisable.presentation.view.fragment.DineHomeFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuDescriptionFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuHomeFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSearchFragment
import com.telterio.order.product.customisable.presentation.view.fragment.ScanQrFragment
import com.telterio.order.product.customisable.presentation.view.fragment.StoreMenuFragment
import com.telterio.order.search.presentation.view.fragment.SearchFragment
import com.telterio.order.stores.allstores.presentation.view.fragment.AllStoreFragment
import com.telterio.order.stores.allstores.presentation.view.fragment.NewStoreDetailFragment
import com.telterio.order.stores.allstores.presentation.view.fragment.StoreDetailFragment
import com.telterio.order.stores.allstores.presentation.view.fragment.StoreSearchFragment
import com.telterio.order.stores.pickup.presentation.view.fragment.PickupHomeFragment
import com.telterio.order.stores.pickup.presentation.view.fragment.PickupStoreListFragment
import com.telterio.order.stores.pickup.presentation.view.fragment.StoreListFragment
import dagger.Component
import javax.inject.Singleton
import order.pickup.di.StoreMapFragment

@Singleton
@Component
interface AppComponent {
    fun injectAppDependencies(orderApp: OrderApp)

    // Activities
    fun injectOrderHomeActivity(orderHomeActivity: OrderHomeActivity)
    /**
     * Activities are injected the same way as fragments and must be injected before their injected
     * fields are read.
     */
    fun injectFeedBackActivity(feedBackActivity: FeedBackActivity)
    fun injectFindLocationActivity(findLocationActivity: FindLocationActivity)

    fun injectPickupHomeFragment(pickupHomeFragment: PickupHomeFragment)
    fun injectDineHomeFragment(dineHomeFragment: DineHomeFragment)
    /**
     * Dagger fills fields by the parameter type, here PickupStoreListFragment, whatever the method
     * is called.
     */
    fun injectPickupDependencies(pickupStoreListFragment: PickupStoreListFragment)
    fun injectPastOrderFragment(pastOrderFragment: PastOrderFragment)
    fun injectCategoryFragment(categoryFragment: CategoryFragment)
    fun injectMenuFragment(menuFragment: MenuFragment)
    fun injectCategoryHomeFragment(categoryHomeFragment: CategoryHomeFragment)
    /**
     * Named for common dependencies, but the target is ComboSelectionFragment from the app.di4
     * package.
     */
    fun injectCommonDependencies(comboSelectionFragment: ComboSelectionFragment)
    fun injectMenuDescriptionFragment(menuDescriptionFragment: MenuDescriptionFragment)
    fun injectMenuHomeFragment(menuHomeFragment: MenuHomeFragment)
    /**
     * Takes PosCartFragment; CartFragment has its own injectCartFragment further down.
     */
    fun injectPosCartFragment(cartFragment: PosCartFragment)

    fun injectStoreListFragment(storeListFragment: StoreListFragment)
    fun injectStoreMapFragment(storeMapFragment: StoreMapFragment)
    /**
     * Called from ScheduleTimeFragment.onCreate before ViewModelProvider reads viewModelFactory.
     * That type has no inject overload, so this is its only entry point.
     */
    fun injectScheduleTimeFragment(scheduleTimeFragment: ScheduleTimeFragment)
    fun injectConfirmAddressFragment(confirmAddressFragment: ConfirmAddressFragment)
    fun injectPickupScheduleTimerFragment(pickupScheduleTimerFragment: PickupScheduleTimerFragment)

    // --- Stores -------------------------
    fun injectAllStoreFragment(allStoreFragment: AllStoreFragment)
    fun injectStoreDetailFragment(storeDetailFragment: StoreDetailFragment)
    fun injectNewStoreDetailFragment(storeDetailFragment: NewStoreDetailFragment)
    fun injectStoreSearchFragment(storeSearchFragment: StoreSearchFragment)
    /**
     * The target is StoreMenuFragment, which also has an inject overload below.
     */
    fun injectCustomisableFragment(storeMenuFragment: StoreMenuFragment)

    // search
    fun injectSearchFragment(searchFragment: SearchFragment)
    fun injectMenuSearchFragment(searchFragment: MenuSearchFragment)

    // offer
    fun injectCartCouponListFragment(couponListFragment: CartCouponListFragment)

    // scanQR
    fun injectScanQrFragment(scanQrFragment: ScanQrFragment)

    // Past order
    fun injectPastOrderDetailFragment(pastOrderDetailFragment: PastOrderDetailFragment)
    fun injectFeedBackFragment(feedBackFragment: FeedBackFragment)
    /**
     * EInvoiceScreen, like FeedBackFragment above, has only this named method and no overload.
     */
    fun injectEInvoiceScreen(eInvoiceScreen: EInvoiceScreen)

    // Address
    fun injectAddressFragment(addressFragment: AddressFragment)
    fun injectAddAddressFragment(addAddressFragment: AddAddressFragment)
    fun injectEnterLocationFragment(enterLocationFragment: EnterLocationFragment)

    // Favorites
    fun injectFavoritesScreen(favoritesScreen: FavoritesScreen)

    // Cart
    fun injectCartFragment(cartFragment: CartFragment)
    fun injectPaymentStatusFragment(paymentStatusFragment: PaymentStatusFragment)

    // order-confirmation
    fun injectSupportFragment(supportFragment: SupportFragment)
    /**
     * Despite the parameter name, the target type is OrderConfirmedFragment, not SupportFragment.
     */
    fun injectOrderConfirmedFragment(supportFragment: OrderConfirmedFragment)
    fun injectViewReceiptFragment(viewReceiptFragment: ViewReceiptFragment)

    // Screens reach the component through these and inject with the overloads below.
    fun orderComponent(): AppComponent
    /**
     * Each of these accessors returns the component itself, because Dagger binds a component's own
     * type. Calling any of them on one instance yields that same instance, so they are
     * interchangeable.
     */
    fun fragmentComponent(): AppComponent
    fun activityComponent(): AppComponent
    fun getFragmentComponent(): AppComponent
    fun getNetComponent(): AppComponent
    /**
     * A Kotlin val in an interface compiles to an abstract getAppComponent() getter, which Dagger
     * treats as one more provision method for the component itself.
     */
    val appComponent: AppComponent

    /**
     * The overload is chosen by the static type of the argument at the call site, so a reference
     * typed as a supertype will not pick the screen's overload. Calling both an overload and the
     * named method on one instance re-runs injection and overwrites the fields, and unscoped
     * bindings get fresh objects.
     */
    fun inject(target: PickupHomeFragment)
    fun inject(target: PickupStoreListFragment)
    fun inject(target: StoreListFragment)
    fun inject(target: AllStoreFragment)
    fun inject(target: StoreSearchFragment)
    fun inject(target: NewStoreDetailFragment)
    fun inject(target: FeedBackActivity)
    fun inject(target: PastOrderDetailFragment)
    fun inject(target: OrderConfirmedFragment)
    fun inject(target: SearchFragment)
    fun inject(target: PosCartFragment)
    fun inject(target: PickupScheduleTimerFragment)
    fun inject(target: PaymentStatusFragment)
    fun inject(target: FavoritesScreen)
    fun inject(target: OrderHomeActivity)
    fun inject(target: CategoryHomeFragment)
    fun inject(target: MenuFragment)
    fun inject(target: StoreMenuFragment)
    fun inject(target: CategoryFragment)
    fun inject(target: MenuHomeFragment)
    fun inject(target: MenuSearchFragment)
    fun inject(target: MenuDescriptionFragment)
    fun inject(target: FindLocationActivity)
    fun inject(target: EnterLocationFragment)
    fun inject(target: AddAddressFragment)
    fun inject(target: AddressFragment)
    fun inject(target: CartCouponListFragment)
    fun inject(target: ComboSelectionFragment)
    /**
     * StoreMapFragment comes from the order.pickup.di package and is also injected by
     * injectStoreMapFragment.
     */
    fun inject(target: StoreMapFragment)
}
