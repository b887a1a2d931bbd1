/*
 * Builds the app's screen ViewModels for ViewModelProvider from use cases supplied when the
 * factory is constructed. One constructor takes a single object and the other takes a pair; each
 * tests runtime types and fills only the lateinit fields that match, leaving the rest unset.
 * create then returns the first listed ViewModel that the requested class can be assigned from,
 * passing it the stored fields it needs. A factory therefore works only for ViewModels whose
 * fields its constructor filled. Requesting any other listed ViewModel reads an unset lateinit
 * field and throws UninitializedPropertyAccessException.
 */
package app.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.cart.viewmodel.CartViewModel2

import app.home.BaseUseCase
import app.home.CategoryUseCase
import app.home.GsonHolder
import app.home.HomeDataRepository
import app.home.LogoutDataSource
import app.home.MenuOfferUseCase
import app.home.MenuRemoteUseCase
import app.home.NotificationDataSource
import app.home.OfferDetailUseCase
import app.home.OrderStoreRepo
import app.home.PastOrderRemoteUseCase
import app.home.SettingsOperations

import cart.remote.CartApiUseCase
import cart.remote.CartHelper

import com.telterio.order.product.customisable.domain.usecase.MenuUseCase

class ViewModelFactory : ViewModelProvider.Factory {

    private lateinit var baseUseCase: BaseUseCase
    private lateinit var menuOfferUseCase: MenuOfferUseCase
    private lateinit var offerDetailUseCase: OfferDetailUseCase
    private lateinit var moreUseCase: LogoutDataSource
    private lateinit var pastOrderRemoteUseCase: PastOrderRemoteUseCase
    private lateinit var categoryUseCase: CategoryUseCase

    /**
     * Filled together with homeRemoteUsecase, and only by the two-argument constructor;
     * HomeViewModel needs both.
     */
    private lateinit var homeUseCase: OrderStoreRepo
    private lateinit var homeRemoteUsecase: HomeDataRepository

    private lateinit var cartRemoteDataUseCase: CartApiUseCase
    /**
     * Either constructor can set this: alone from a CartHelper, or paired with
     * cartRemoteDataUseCase.
     */
    private lateinit var cartUseCase: CartHelper

    private lateinit var notificationListRemoteUseCase: NotificationDataSource
    private lateinit var menuRemoteUseCase: MenuRemoteUseCase
    private lateinit var menuUseCase: MenuUseCase
    private lateinit var settingsRemoteUseCase: SettingsOperations
    private lateinit var settingsLocalUseCase: GsonHolder

    // Stores the single use case under whichever field its type matches.
    constructor(objectOne: Any) {
        // These checks are independent ifs, so an object implementing several of these types fills
        // every matching field.
        if (objectOne is BaseUseCase) {
            baseUseCase = objectOne
        }
        if (objectOne is MenuOfferUseCase) {
            menuOfferUseCase = objectOne
        }
        if (objectOne is OfferDetailUseCase) {
            offerDetailUseCase = objectOne
        }
        if (objectOne is LogoutDataSource) {
            moreUseCase = objectOne
        }
        if (objectOne is PastOrderRemoteUseCase) {
            pastOrderRemoteUseCase = objectOne
        }
        if (objectOne is CategoryUseCase) {
            categoryUseCase = objectOne
        }
        // This is an else-if, so a CartHelper that is also a NotificationDataSource sets only
        // cartUseCase. A factory built from a CartHelper alone still cannot create CartViewModel2,
        // which also needs cartRemoteDataUseCase.
        if (objectOne is CartHelper) {
            cartUseCase = objectOne
        } else if (objectOne is NotificationDataSource) {
            notificationListRemoteUseCase = objectOne
        }
    }

    /**
     * Order matters because each test asks whether the requested class is a supertype of a listed
     * ViewModel. For example, passing ViewModel::class.java itself matches HomeViewModel first.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            // The cast is unchecked because T is erased at runtime; the isAssignableFrom test
            // above ensures the instance fits modelClass.
            @Suppress("UNCHECKED_CAST")
            return HomeViewModel(homeRemoteUsecase, homeUseCase) as T
        }

        if (modelClass.isAssignableFrom(MoreViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MoreViewModel(moreUseCase) as T
        }

        if (modelClass.isAssignableFrom(PastOrderViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PastOrderViewModel(pastOrderRemoteUseCase) as T
        }

        if (modelClass.isAssignableFrom(CategoryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CategoryViewModel(categoryUseCase) as T
        }
        if (modelClass.isAssignableFrom(MenuOfferViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MenuOfferViewModel(menuOfferUseCase) as T
        }
        if (modelClass.isAssignableFrom(OfferDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return OfferDetailViewModel(offerDetailUseCase) as T
        }
        if (modelClass.isAssignableFrom(MenuViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MenuViewModel(menuRemoteUseCase, menuUseCase) as T
        }
        if (modelClass.isAssignableFrom(NotificationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NotificationViewModel(notificationListRemoteUseCase) as T
        }
        if (modelClass.isAssignableFrom(ProfileSettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProfileSettingsViewModel(settingsLocalUseCase, settingsRemoteUseCase) as T
        }
        if (modelClass.isAssignableFrom(CartViewModel2::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CartViewModel2(cartRemoteDataUseCase, cartUseCase) as T
        }
        // Reached for any class outside the ten ViewModels listed above.
        throw IllegalArgumentException("Unknown ViewModel class")
    }

    // Stores a remote/local pair of use cases when both types match one of the known pairs.
    constructor(object1: Any, object3: Any) {
        // Argument order matters: the first argument must be the HomeDataRepository,
        // MenuRemoteUseCase, SettingsOperations or CartApiUseCase of its pair, or that pair is not
        // stored.
        if (object1 is HomeDataRepository && object3 is OrderStoreRepo) {
            this.homeRemoteUsecase = object1
            this.homeUseCase = object3
        }
        if (object1 is MenuRemoteUseCase && object3 is MenuUseCase) {
            this.menuRemoteUseCase = object1
            this.menuUseCase = object3
        }
        // Stored in the reverse order of ProfileSettingsViewModel's arguments, which takes the
        // GsonHolder first.
        if (object1 is SettingsOperations && object3 is GsonHolder) {
            this.settingsRemoteUseCase = object1
            this.settingsLocalUseCase = object3
        }
        // This is the only path that sets cartRemoteDataUseCase, so CartViewModel2 can only come
        // from a factory built with this pair.
        if (object1 is CartApiUseCase && object3 is CartHelper) {
            this.cartRemoteDataUseCase = object1
            this.cartUseCase = object3
        }
    }
}
