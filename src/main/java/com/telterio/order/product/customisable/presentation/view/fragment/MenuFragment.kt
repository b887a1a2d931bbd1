/*
 * Shows a store's menu as one scrolling list with category tabs, a category popup, food-type
 * filters and a store header, and lets the user switch between delivery, dine-in and take-away.
 * Arguments read in onCreate choose the entry path: onViewCreated either asks the view model for
 * the store first or calls loadMenuFromModel, which falls back to loadStoreData while no menu
 * result is held. Results return through observeApiResults and observeStoreEvents, which fill
 * store, menuListModel and categoryListMap and then rebind the list adapter, the tab adapter and
 * the header. Channel changes go through switchToDelivery or switchToPickup, which may ask for
 * confirmation before the cart is cleared, and then call changeDeliveryType to reload. Results
 * left by screens further on are read from the back stack entry's saved state in
 * observeNavigationResults, which is registered again on every resume.
 */
package com.telterio.order.product.customisable.presentation.view.fragment

import analytics.CatalogAnalytics
import analytics.AnalyticsTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.OrderApp
import base.BaseFragment
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.LinearLayoutManagerWithSmoothScroller
import com.telterio.core.utils.common.callbacks.CommonCallBackListener
import com.telterio.core.utils.common.callbacks.HideBottomNavigation
import com.telterio.core.utils.database.AppDatabase
import com.telterio.core.utils.database.entity.order.OrderCategory as CategoryModel
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.BogoCoupon as RunningOffer
import com.telterio.core.utils.database.entity.order.StoreModel2 as StoreData
import com.telterio.core.utils.database.entity.order.BusinessHour as StoreTiming
import com.telterio.core.utils.location.LocationService
import com.telterio.core.utils.location.LocationListModel
import com.telterio.core.utils.network.LocationServiceCallback
import com.telterio.order.cart.data.model.OfferCouponModel
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.core.util.alertdialog.CategoryDialog
import com.telterio.order.core.util.alertdialog.ConfirmationDialog
import com.telterio.order.core.util.listener.CartFragmentCallBack
import com.telterio.order.core.util.listener.OnCategoryCallback
import com.telterio.order.core.util.listener.OnNoStoreCallback
import com.telterio.order.core.util.listener.OnUpdateCallBack
import com.telterio.order.core.util.orderutil.CartSnackBar
import com.telterio.order.core.util.orderutil.OfferSnackbar
import com.telterio.order.core.util.others.AppConstant
import com.telterio.order.product.customisable.data.model.CategoryDisplayModel
import com.telterio.order.product.customisable.data.model.MenuDisplayModel
import com.telterio.order.product.customisable.data.model.MenuListModel
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.adapter.CategoryAdapter
import com.telterio.order.product.customisable.presentation.view.adapter.ProductTypeAdapter
import com.telterio.order.product.customisable.presentation.view.adapter.MenuAdapter2
import com.telterio.order.product.customisable.presentation.view.adapter.MenuPopUpAdapter
import com.telterio.order.product.customisable.presentation.view.callbacks.FilterCallBack
import com.telterio.order.product.customisable.presentation.view.callbacks.OfferDetailCallBack
import com.telterio.order.product.customisable.presentation.view.callbacks.ViewCallbackDelegate
import com.telterio.order.product.customisable.presentation.viewmodel.MenuViewModel
import com.telterio.order.stores.allstores.data.model.StoreModel
import com.telterio.order.stores.allstores.presentation.view.fragment.AllStoreFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import app.util2.ActionType as AppStatus
import common.CartCountListener
import app.util2.CommonDataModel
import app.common.FragmentNavigator
import app.model2.UserSession
import app.util2.AppUtil2
import app.util2.AppUtils
import databinding.FragmentMenuBinding
import app.viewmodel.factory.ViewModelFactory
import app.network3.StatusPayload as ResponseStatus
import res.Anims
import res.Colors
import res.Drawables
import res.Ids
import res.Layouts
import res.Strings
import api.result.ApiResponse as ApiResult
import api.result.LocationEvent as StoreEvent
import app.analytics2.StoreAnalytics as EventTracker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The optional fragment becomes the no-store callback. The no-argument constructor passes null, so
 * an instance built that way never reports changes in store availability.
 */
class MenuFragment constructor(
    fragment: MenuHomeFragment?
) : BaseFragment(),
    View.OnClickListener,
    TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>,
    ViewCallbackDelegate,
    FilterCallBack,
    CartFragmentCallBack,
    OnUpdateCallBack,
    OnCategoryCallback,
    CategoryDialog.OnCategoryDialogClick,
    CommonCallBackListener,
    Animation.AnimationListener,
    OfferDetailCallBack,
    MenuPopUpAdapter.OnCategoryPopupClick {
    /**
     * Stays true until the splash entry animation in initMenuAdapter has started once, so later
     * adapter rebuilds skip that animation.
     */
    private var isFirstLoad = true
    private var lastCategoryName: String? = null
    /**
     * Set while a store lookup or the pickup reload is running. changeDeliveryType skips its own
     * reload while this is true, and the store and menu results from navigation set it back to
     * false.
     */
    private var isLoadingStore: Boolean = false
    /**
     * Key into categoryListMap for the current category. An empty string counts as none, which
     * makes the tab logic fall back to the first tab.
     */
    private var selectedCategory: String? = null
    private var categoryAdapter: ProductTypeAdapter? = null
    private var productId: String? = null
    /**
     * Becomes true once the cart snackbar is shown, so onResume and the menu result do not post it
     * again. onCartCountChanged, onUpdateSkipped, onViewCreated and the UPDATE_MENU result set it
     * back to false.
     */
    private var isCartVisible = false
    /**
     * Last menu result from the view model. onCreate sets it to null, so the first call to
     * loadMenuFromModel goes to loadStoreData instead of reusing a model.
     */
    private var menuListModel: MenuListModel? = null
    private var menuItemId: String? = null
    private var appContext: Context? = null
    private var isFromDine: Boolean? = null
    private var tableNumber: String? = null
    private var storeId: String? = null
    private var fromSource: String? = null
    private var dynamicLinkChannel: String? = null
    private var hostActivity: Activity? = null
    private var noStoreCallback: OnNoStoreCallback? = null
    /**
     * Set when onCreateView hands back the kept binding. The store result then skips
     * loadMenuFromModel and applySavedChannel keeps the channel as it is.
     */
    private var isViewRecreated: Boolean = false
    private var layoutManager: LinearLayoutManagerWithSmoothScroller? = null
    private var centerLayoutManager: CenterScrollLayoutManager? = null
    private var categoryDisplayModels: List<CategoryDisplayModel>? = null
    private var menuDisplayModelList: List<MenuDisplayModel>? = null
    private var displayedMenuList: List<MenuDisplayModel>? = null
    private lateinit var moveToDownAnimation: Animation
    /**
     * Maps each category name to its list position held as a string. Its insertion order is the
     * order of the tabs, and the scroll code subtracts one from the stored position.
     */
    private var categoryListMap: LinkedHashMap<String, String>? = null
    private var menuAdapter: MenuAdapter2? = null
    private var categoryPopupAdapter: MenuPopUpAdapter? = null
    /**
     * Whether the category popup is open. The category button reads it to decide between opening
     * and closing the popup.
     */
    private var isCategoryEnabled: Boolean = false
    private var isCategoryChanged: Boolean = false
    /**
     * Filtered rows built by onCallback. categoryModels holds the matching per-category counts,
     * and setupCategoryPopup uses them in place of the menu's own categories whenever the list is
     * not empty.
     */
    private var combinedMenuList: MutableList<MenuDisplayModel> = ArrayList()
    private var categoryModels: MutableList<CategoryDisplayModel> = ArrayList()
    private var isMenuFragmentUi: Boolean = false
    private var isMenuListOnly = false
    private var categoryTabAdapter: CategoryAdapter? = null
    private var hideBottomNavigation: HideBottomNavigation? = null
    private var fromScreen: String? = null
    private var brandOid = 0L
    /**
     * Holds "DELIVERY", "PICKUP" or an empty string. With no saved cart, switchToDelivery and
     * switchToPickup change channel only when this differs from their target.
     */
    private var orderType: String = ""
    private var hasChanged = false
    private var isMenuFragmentFlag = false
    private var isNoStoreShown = false
    /**
     * String form of the store id. The category lookups parse it to Int, and most reloads pass it
     * to the view model.
     */
    private var currentStoreId: String? = null
    private var store: StoreData? = null

    /**
     * Companion fields are shared by every instance of this fragment, so the item chosen by
     * openMenuItem stays set for later instances too.
     */
    companion object {
        private var selectedMenuItemStatic: Product? = null
        private var selectedItemIndexStatic: Int = 0
    }

    init {
        noStoreCallback = fragment
    }

    /**
     * Filled by the component's inject call in onCreateView, which has to run before the view
     * model provider reads this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var menuViewModel: MenuViewModel

    /**
     * Kept after the view is destroyed, so a return to this fragment reuses the same view tree
     * instead of inflating a new one.
     */
    private var binding: FragmentMenuBinding? = null


    /**
     * The system recreates fragments through the no-argument constructor, and this one leaves
     * noStoreCallback null.
     */
    constructor() : this(null)

    /**
     * Sets the visibility flags held by the view model for one screen state. Any state other than
     * the four handled here leaves every flag as it was.
     */
    private fun updateUiState(state: AppStatus, message: String? = null) {
        when (state) {
            // Both branches end with the menu and its header shown and search hidden. The non-menu
            // branch sets the menu flag to GONE and then to VISIBLE, and only the menu-UI branch
            // also hides the empty state.
            AppStatus.MENU_SUCCESS -> {
                menuViewModel.shimmerVisible.setValue(View.GONE)
                if (!isMenuFragmentUi) {
                    menuViewModel.searchVisibility.set(View.GONE)
                    menuViewModel.menuVisibility.set(View.GONE)
                    menuViewModel.emptySearchVisibility.set(View.GONE)
                    menuViewModel.menuVisibility.set(View.VISIBLE)
                    menuViewModel.progressVisible.setValue(View.GONE)
                    menuViewModel.menuHeaderVisibility.set(View.VISIBLE)
                } else {
                    menuViewModel.progressVisible.setValue(View.GONE)
                    menuViewModel.menuHeaderVisibility.set(View.VISIBLE)
                    menuViewModel.searchVisibility.set(View.GONE)
                    menuViewModel.menuVisibility.set(View.VISIBLE)
                    menuViewModel.emptyStateVisible.setValue(View.GONE)
                    menuViewModel.emptySearchVisibility.set(View.GONE)
                }
            }

            AppStatus.NO_MENU_FOUND -> {
                menuViewModel.progressVisible.setValue(View.GONE)
                menuViewModel.menuVisibility.set(View.GONE)
                menuViewModel.emptyStateVisible.setValue(View.VISIBLE)
                menuViewModel.progressVisible.setValue(View.GONE)
                menuViewModel.errorMessage.set(
                    OrderApp.appContext.resources.getString(Strings.noMenuFound)
                )
            }

            AppStatus.INITIAL_STATE -> {
                menuViewModel.menuVisibility.set(View.VISIBLE)
                menuViewModel.menuHeaderVisibility.set(View.GONE)
                menuViewModel.searchVisibility.set(View.GONE)
                menuViewModel.emptyStateVisible.setValue(View.GONE)
                menuViewModel.filterVisibility.set(View.GONE)
                menuViewModel.emptySearchVisibility.set(View.GONE)
                menuViewModel.retryVisible.setValue(View.GONE)
                menuViewModel.progressVisible.setValue(View.GONE)
                // Once isNoStoreShown is set, the no-store view is left as it is instead of being
                // hidden.
                if (!isNoStoreShown) {
                    menuViewModel.noStoreVisibility.set(View.GONE)
                }
            }

            // A non-empty message shows the generic error. Without one, a list of two or more rows
            // stays on screen, while a list of zero or one row, or no list at all, shows the
            // no-menu message.
            AppStatus.FAIL -> {
                menuViewModel.progressVisible.setValue(View.GONE)
                if (message != null && !TextUtils.isEmpty(message)) {
                    menuViewModel.menuVisibility.set(View.GONE)
                    menuViewModel.emptyStateVisible.setValue(View.VISIBLE)
                    menuViewModel.errorMessage.set(
                        OrderApp.appContext.resources.getString(Strings.somethingWentWrong)
                    )
                } else if (!menuDisplayModelList.isNullOrEmpty() && menuDisplayModelList!!.size > 1) {
                    menuViewModel.menuVisibility.set(View.VISIBLE)
                    menuViewModel.emptyStateVisible.setValue(View.GONE)
                } else {
                    menuViewModel.menuVisibility.set(View.GONE)
                    menuViewModel.emptyStateVisible.setValue(View.VISIBLE)
                    menuViewModel.progressVisible.setValue(View.GONE)
                    menuViewModel.errorMessage.set(
                        OrderApp.appContext.resources.getString(Strings.noMenuFound)
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Applies a menu result that is already held, or starts loading the store when there is none.
     * Either way it then checks the saved offer and refreshes the store header.
     */
    private fun loadMenuFromModel() {
        if (menuListModel == null) {
            loadStoreData()
        } else {
            menuViewModel.shimmerVisible.setValue(View.GONE)
            categoryListMap = menuListModel!!.categoryListMap
            menuDisplayModelList = menuListModel!!.menuDisplayModelList
            categoryDisplayModels = menuListModel!!.categoryDisplayModels
            // This path needs the adapter built by initView and a model whose row list is not
            // null.
            menuAdapter!!.updateData(menuListModel!!.menuDisplayModelList!!, store, tableNumber)
            // Clearing the category and opening the first tab half a second later on the main
            // thread puts the reused menu back at its start.
            selectedCategory = ""
            Handler(Looper.getMainLooper()).postDelayed({ setOpenCategoryTab(0) }, 500L)
            categoryListMap?.size
            Handler().postAtTime({ selectCategoryTab(selectedCategory) }, 500L)
        }
        if (isMenuFragmentUi && CartSnackBar.maxVisibleCount == 1) {
            CartSnackBar.maxVisibleCount = 0
        }
        // checkAppliedOffer reads the store's id without a null check, so it only runs from here
        // when a store is held.
        if (store != null) checkAppliedOffer()
        bindStoreDetails(store)
    }

    /**
     * Handles store events from the view model. A new store updates the id, the header and the
     * offer, a progress flag swaps the header for a spinner, and a message payload is shown in a
     * snackbar.
     */
    private fun observeStoreEvents() {
        menuViewModel.progressData.observeForever { event: StoreEvent ->
            when (event.status) {
                AppStatus.STORE_UPDATE -> {
                    val updatedStore = event.data as StoreData?
                    val offerCheckDeferred = store == null
                    store = updatedStore
                    if (updatedStore != null && updatedStore.storeId != null) {
                        currentStoreId = "${store!!.storeId}"
                        MenuHomeFragment.setCurrentStoreId(currentStoreId)
                        // The header shows the store the menu is now loaded for.
                        binding!!.menuHeader.storeInfo.storeName.text = store?.storeName
                        binding!!.menuHeader.storeInfo.storeAddress.text = store?.storeAddress
                        // Timings are updated before distance because updateDistance reads the
                        // timing row's visibility to decide whether to show the divider between
                        // them.
                        updateStoreTimings()
                        updateDistance()
                        if (offerCheckDeferred) checkAppliedOffer()
                        // Reports the store as available unless the NO_STORE_FOUND preference is
                        // set. initView clears that preference whenever a saved delivery type
                        // other than PICKUP is present.
                        if (noStoreCallback != null &&
                            !AppPreferences.getBooleanValue("NO_STORE_FOUND", false)
                        ) {
                            noStoreCallback!!.onStoreAvailabilityChanged(true)
                        }
                    }
                }

                AppStatus.STORE_PROGRESS -> {
                    // Any payload that is not a Boolean true counts as false and brings the header
                    // back. INVISIBLE keeps the header's space, so the progress view takes its
                    // place without the layout shifting.
                    if ((event.data as? Boolean) == true) {
                        binding!!.menuHeader.storeInfo.root.visibility = View.INVISIBLE
                        binding!!.menuHeader.menuHeaderImage.visibility = View.INVISIBLE
                        binding!!.menuHeader.headerProgress.visibility = View.VISIBLE
                    } else {
                        binding!!.menuHeader.storeInfo.root.visibility = View.VISIBLE
                        binding!!.menuHeader.menuHeaderImage.visibility = View.VISIBLE
                        binding!!.menuHeader.headerProgress.visibility = View.GONE
                    }
                }

                AppStatus.SNACK_BAR -> {
                    AppUtils.showSnackbar(binding!!.parentLayout, event.data as String)
                }

                else -> {}
            }
        }
    }

    /**
     * Routes results from the view model. Failures of the menu call and a lost connection lead to
     * the FAIL state, a store result picks the first store, and any other success is treated as
     * the menu and fills the lists, filters and tabs.
     */
    private fun observeApiResults() {
        menuViewModel.responseStatusData.observeForever { result: ApiResult ->
            when (result) {
                is ApiResult.ApiResponseFailure -> {
                    // Failures of calls other than the menu call are ignored here. A missing
                    // connection fails the screen whichever call reported it.
                    if (result.apiType == AppStatus.MENU_API) {
                        updateUiState(AppStatus.FAIL, result.message as String?)
                    }
                }

                is ApiResult.Failure -> {
                    if (result.apiType == AppStatus.MENU_API) {
                        updateUiState(AppStatus.FAIL, result.error as String?)
                    }
                }

                is ApiResult.LoadingState -> {}

                is ApiResult.NoInternet -> {
                    // A non-empty message sends FAIL to its first branch, which shows the generic
                    // error text rather than this text.
                    updateUiState(
                        AppStatus.FAIL,
                        OrderApp.appContext.getString(Strings.noInternetConnection)
                    )
                }

                is ApiResult.Success -> {
                    if (result.apiType == AppStatus.STORE_API) {
                        // Only the first store of the result is used. An empty or missing store
                        // list leaves the current store and id unchanged.
                        val model = result.data as? StoreModel
                        if (model != null && !model.stores.isNullOrEmpty()) {
                            store = model.stores?.get(0)
                            currentStoreId = "${store!!.storeId}"
                            if (isFromDine != null && isFromDine!!) {
                                EventTracker.INSTANCE.trackStoreIdEvent(
                                    OrderApp.appContext,
                                    "dinein_Qr_Sdetails",
                                    "menu_listing_page",
                                    MenuFragment::class.java.simpleName,
                                    "DINE_IN",
                                    store?.storeName,
                                    store?.storeId.toString()
                                )
                            }
                            // A recreated view keeps its bound list, so the menu is not applied
                            // again.
                            if (!isViewRecreated) {
                                loadMenuFromModel()
                            }
                        }
                    } else {
                        // Any successful call other than the store call lands here and is read as
                        // the menu. A null model clears the map and both lists.
                        val model = result.data as MenuListModel?
                        menuListModel = model
                        categoryListMap = model?.categoryListMap
                        menuDisplayModelList = menuListModel?.menuDisplayModelList
                        categoryDisplayModels = menuListModel?.categoryDisplayModels
                        // Posted 100 ms later on the main thread, so the snackbar is shown after
                        // this handler has rebound the list.
                        if (isMenuFragmentUi && !isCartVisible) {
                            Handler(Looper.getMainLooper()).postDelayed({ showCartSnackBar() }, 100L)
                        }
                        if (!categoryListMap.isNullOrEmpty()) {
                            val keys = categoryListMap!!.keys.toList()
                            // Falls back to the first category when none was passed in the
                            // arguments or a channel change cleared it.
                            if (selectedCategory.isNullOrEmpty()) {
                                selectedCategory = keys[0]
                            }
                            // The lookup only feeds analytics. Any failure, including a null or
                            // non-numeric store id, is swallowed, and the menu still binds.
                            try {
                                val dao = AppDatabase.getInstance().menuCategoryDao()
                                lastCategoryName = dao.findCategoryIdByName(
                                    AppUtil2.getLanguageCode(),
                                    currentStoreId!!.toInt(),
                                    AppUtils.getUserId(),
                                    selectedCategory
                                )
                                CatalogAnalytics.trackCategory(activity, "Menu_Category", lastCategoryName)
                            } catch (e: Exception) {
                            }
                            if (!categoryListMap.isNullOrEmpty()) {
                                // Rows of modelType 103 carry a product's json, which Gson turns
                                // into Product objects for the checks below.
                                val productItems = menuListModel!!.menuDisplayModelList!!
                                    .filter { it!!.modelType == 103 }
                                val gson = Gson()
                                val products = ArrayList<Product>()
                                var requestedProductId = productId?.toIntOrNull()
                                // products[i] lines up with productItems[i] because every item is
                                // added before it is read. The detail sheet opens once, for the
                                // first product whose id matches, and only when the fragment was
                                // opened with from "133"; later menu loads do not open it again.
                                for (i in productItems.indices) {
                                    products.add(gson.fromJson(productItems[i].jsondata, Product::class.java))
                                    if (requestedProductId != null && products[i].productId != null &&
                                        products[i].productId == requestedProductId &&
                                        fromScreen == "133"
                                    ) {
                                        showProductDetails(products[i])
                                        requestedProductId = null
                                        productId = null
                                    }
                                }
                                ArrayList<Any>()
                                // Marks which food types occur by comparing productType, ignoring
                                // case, with each name after its underscores are removed. For
                                // example, "NON_VEG" is compared as "NONVEG".
                                var hasVeg = false
                                var hasEgg = false
                                var hasNonVeg = false
                                for (i in products.indices) {
                                    if (products[i].productType.equals("VEG".replace("_", ""), true)) {
                                        hasVeg = true
                                    }
                                    if (products[i].productType.equals("NON_VEG".replace("_", ""), true)) {
                                        hasNonVeg = true
                                    }
                                    if (products[i].productType.equals("EGG".replace("_", ""), true)) {
                                        hasEgg = true
                                    }
                                }
                                // Names are joined with no separator in the order veg, egg,
                                // non-veg. For example, veg and non-veg products give
                                // "Veg_AvailableNon_Veg_Available" and a count of two.
                                var foodTypes = ""
                                var foodTypeCount = 0
                                if (hasVeg) {
                                    foodTypes += "Veg_Available"
                                    foodTypeCount++
                                }
                                if (hasEgg) {
                                    foodTypes += "Egg_Available"
                                    foodTypeCount++
                                }
                                if (hasNonVeg) {
                                    foodTypes += "Non_Veg_Available"
                                    foodTypeCount++
                                }
                                // The filter bar only shows when at least two food types occur,
                                // and the adapter then gets the joined string as its single entry.
                                if (foodTypeCount > 1) {
                                    val filters: MutableList<String> = ArrayList()
                                    binding!!.filterRecycler.visibility = View.VISIBLE
                                    filters.add(foodTypes)
                                    categoryAdapter?.productTypes = filters
                                } else {
                                    binding!!.filterRecycler.visibility = View.GONE
                                }
                                menuAdapter!!.updateData(
                                    menuListModel!!.menuDisplayModelList,
                                    store,
                                    tableNumber
                                )
                                // The tab adapter gets the index before the check. A category no
                                // longer in the map gives index -1, so the code falls back to the
                                // first tab and calls onCategorySelected for it, which binds the
                                // list a second time.
                                if (!TextUtils.isEmpty(selectedCategory)) {
                                    val index = ArrayList(categoryListMap!!.keys).indexOf(selectedCategory)
                                    categoryTabAdapter!!.updateItems(ArrayList(categoryListMap!!.keys), index)
                                    if (index != -1) {
                                        setOpenCategoryTab(index)
                                    } else {
                                        categoryTabAdapter!!.updateItems(ArrayList(categoryListMap!!.keys), 0)
                                        setOpenCategoryTab(0)
                                        onCategorySelected(categoryListMap!!.entries.first().key)
                                    }
                                } else {
                                    categoryTabAdapter!!.updateItems(ArrayList(categoryListMap!!.keys), 0)
                                    setOpenCategoryTab(0)
                                }
                            }
                        }
                        // An empty or missing row list goes to FAIL without a message, which ends
                        // in the no-menu state.
                        if (!menuDisplayModelList.isNullOrEmpty()) {
                            updateUiState(AppStatus.MENU_SUCCESS)
                        } else {
                            updateUiState(AppStatus.FAIL)
                        }
                        // A menu item name passed as MENU_ITEM is searched for again after every
                        // menu result.
                        if (!TextUtils.isEmpty(menuItemId)) {
                            openMenuItem(menuItemId)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Shows the category list and its overlay and marks the popup as open. The category button
     * calls setupCategoryPopup first, so the list is already filled when it appears.
     */
    private fun showCategoryPopup() {
        binding!!.categoryPopupRecycler.visibility = View.VISIBLE
        binding!!.categoryOverlay.visibility = View.VISIBLE
        binding!!.categoryOverlay.isEnabled = false
        binding!!.categoryOverlay.setOnClickListener { }
        val width = resources.displayMetrics.widthPixels.toFloat()
        val height = resources.displayMetrics.heightPixels.toFloat()
        val animation: Animation = TranslateAnimation(width, 0.0f, height, 0.0f)
        animation.duration = 400L
        animation.fillAfter = true
        isCategoryEnabled = true
    }

    /**
     * Stores the channel the cart is committed to. The switch methods and the dialog's Yes path
     * write it only when a change goes ahead, and the dialog's No path reads it to restore the
     * earlier choice.
     */
    private fun saveSelectedChannel(channel: String) {
        val channelPreference = AppPreferences.getChannelPreference()
        channelPreference.selectedChannel = channel
        AppPreferences.saveChannelPreference(channelPreference)
    }

    /**
     * Stores the channel the user tapped, before any confirmation, so it can differ from the
     * committed channel until the dialog is answered.
     */
    private fun saveCartChannel(channel: String) {
        val channelPreference = AppPreferences.getChannelPreference()
        channelPreference.cartChannel = channel
        AppPreferences.saveChannelPreference(channelPreference)
        Log.v("CartChannel", AppPreferences.getChannelPreference().cartChannel)
    }

    /**
     * Opens the tab at the category's place in the map's key order. An unknown name gives index
     * -1, which is passed on unchanged.
     */
    private fun selectCategoryTab(categoryName: String?) {
        selectedCategory = categoryName
        setOpenCategoryTab(ArrayList(categoryListMap!!.keys).indexOf(categoryName))
    }

    /**
     * Scrolls the list so the category's row sits 100 pixels below the top, then closes the popup.
     * Positions are stored one-based: "5" scrolls to row 4, and "1" or lower goes to row 0. The
     * name has to be a key of a non-empty map.
     */
    private fun scrollToCategory(categoryName: String) {
        isCategoryChanged = true
        try {
            val dao = AppDatabase.getInstance().menuCategoryDao()
            val categoryTitle = dao.findCategoryIdByName(
                AppUtil2.getLanguageCode(),
                currentStoreId!!.toInt(),
                AppUtils.getUserId(),
                categoryName
            )
            CatalogAnalytics.trackCategory(activity, "Menu_Category", categoryTitle)
        } catch (e: Exception) {
        }
        selectedCategory = categoryName
        if (!categoryListMap.isNullOrEmpty()) {
            if (categoryListMap!![categoryName]!!.toInt() - 1 > 0) {
                layoutManager?.scrollToPositionWithOffset(categoryListMap!![categoryName]!!.toInt() - 1, 100)
                hideCategoryPopup()
                return
            }
        }
        layoutManager?.scrollToPositionWithOffset(0, 100)
        hideCategoryPopup()
    }

    /**
     * Finds a product by name, ignoring case, by parsing every row as a category and scanning its
     * products. The break only leaves the inner loop, so when the name occurs in several
     * categories, the last one decides selectedCategory and the shared selection.
     */
    private fun openMenuItem(itemName: String?) {
        for (model in menuDisplayModelList!!) {
            if (model != null && model.jsondata != null) {
                val category = Gson().fromJson(model.jsondata, CategoryModel::class.java)
                if (category != null && category.products != null && category.products!!.isNotEmpty()) {
                    for (product in category.products!!) {
                        if (product != null && product.productName.equals(itemName, true)) {
                            selectedCategory = category.categoryName
                            selectedMenuItemStatic = product
                            selectedItemIndexStatic = 0
                            addScrollListener(category.products!!.lastIndexOf(product))
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds a placeholder list from the view model in a fresh adapter until real data arrives.
     * Outside menu UI it uses the store placeholder, and inside it the menu placeholder.
     */
    private fun setupMenuList() {
        if (!isMenuFragmentUi) {
            initMenuAdapter(menuViewModel.storeShimmerList().menuDisplayModelList)
        } else {
            initMenuAdapter(menuViewModel.menuShimmerList().menuDisplayModelList)
        }
    }

    /**
     * Fades the view from fully transparent to opaque over 500 ms.
     */
    private fun fadeInView(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
        animator.duration = 500L
        val set = AnimatorSet()
        set.play(animator)
        set.start()
    }

    /**
     * Rebinds the tabs with the given index marked. A missing adapter or map throws, and the
     * exception is only logged, so the delayed posts that call this do not stop on it.
     */
    private fun setOpenCategoryTab(index: Int) {
        try {
            categoryTabAdapter!!.updateItems(ArrayList(categoryListMap!!.keys), index)

        } catch (e: Exception) {
            Log.d("setOpenCategoryTabss", "setOpenCategoryTab: ${e.message}")
        }
    }

    /**
     * Builds a cart listener on the application context. A count change shows the badge with the
     * new count, and an unavailable cart hides the badge.
     */
    private fun observeCartCount() {
        val context = OrderApp.appContext
        object : CartCountListener(context) {
            override fun onCartChanged(isAvailable: Boolean, count: String) {
            }

            override fun onCartCountChanged(isAvailable: Boolean, count: String) {
                if (!isAvailable) {
                    menuViewModel.cartBadgeVisibility.set(View.GONE)
                } else {
                    menuViewModel.cartBadgeVisibility.set(View.VISIBLE)
                    menuViewModel.cartCount.set(count)
                }
            }
        }
    }

    /**
     * orderType is set after switchToDelivery because that call compares against the previous
     * type. Setting it first would turn a switch with no cart into no change.
     */
    private fun selectDelivery() {
        updateChannelColors(false, false, true)
        switchToDelivery()
        orderType = "DELIVERY"
        saveCartChannel("DELIVERY_TYPE")
    }

    /**
     * Dine-in and take-away both set the order type to PICKUP. They differ only in the channel
     * name that is saved and in which channel button is marked.
     */
    private fun selectDineIn() {
        updateChannelColors(true, false, false)
        switchToPickup("DINE_IN")
        orderType = "PICKUP"
        saveCartChannel("DINE_IN")
    }

    /**
     * Fades the view in from transparent while moving it back to its resting position over 600 ms
     * with an accelerating curve, and makes it visible once the animation ends.
     */
    private fun animateIn(view: View) {
        view.alpha = 0.0f
        view.animate().translationY(0.0f).alpha(1.0f).setInterpolator(AccelerateInterpolator(2.0f))
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.visibility = View.VISIBLE
                }
            }).setDuration(600L)
    }

    /**
     * Only turns the filter bar on outside menu UI. Inside menu UI the flag is left as it is.
     */
    private fun showFilter() {
        if (!isMenuFragmentUi) {
            menuViewModel.filterVisibility.set(View.VISIBLE)
        }
    }

    /**
     * Turns coordinates into an address. Only a non-empty address leads to the nearby-menu
     * request, so an empty result loads nothing.
     */
    private fun fetchAddress(latitude: Double, longitude: Double) {
        LocationService.resolveLocation(latitude, longitude, object : LocationServiceCallback {
            override fun onLocationResult(addressValue: String, locationListModel: LocationListModel) {
                if (addressValue.isNotEmpty()) {
                    menuViewModel.loadNearbyMenu(brandOid.toInt(), isMenuFragmentUi)
                }
            }
        })
    }

    /**
     * Chooses how to obtain a store and its menu. With a known store id in menu UI, it loads by
     * location for delivery, uses loadPickupMenu for pickup or curbside, or reloads the held store
     * directly in list-only mode; outside menu UI it refreshes the menu for the held store.
     * Without an id, it looks up a deliverable store, resolves a changed location, or asks for the
     * nearest menu.
     */
    private fun loadStoreData() {
        if (!isMenuFragmentUi) {
            OrderHomeActivity.setScreenCode(6)
        } else {
            if (!isCartVisible) {
                showCartSnackBar()
            }
            if (AppPreferences.getString("DELIVERY_TYPE").equals("PICKUP", true) ||
                AppPreferences.getString("DELIVERY_TYPE").equals("CURBSIDE", true)
            ) {
                AppPreferences.getBooleanValue("PICKUP_GUIDE", true)
            }
        }
        val storeOid = currentStoreId
        if (storeOid != null && !TextUtils.isEmpty(storeOid)) {
            if (isMenuFragmentUi) {
                if (!isMenuListOnly) {
                    // The delivery-type checks ignore case, so a saved "pickup" or "curbside" also
                    // takes the pickup path.
                    if (!AppPreferences.getString("DELIVERY_TYPE").equals("PICKUP", true) &&
                        !AppPreferences.getString("DELIVERY_TYPE").equals("CURBSIDE", true)
                    ) {
                        // A non-zero count of saved deliverable stores chooses the
                        // store-by-location request over the nearby search.
                        if (AppDatabase.getInstance().storeDao()
                                .getStoreCount(AppUtil2.getLanguageCode(), "DELIVERABLE_STORES") > 0
                        ) {
                            menuViewModel.loadStoreByLocation(brandOid.toInt(), true, true)
                        } else if (AppPreferences.getBooleanValue("FROM_CHANGE_LOCATION", false)) {
                            // Uses the selected location when its latitude is not empty, and
                            // otherwise the current location. When neither has a usable latitude,
                            // nothing is requested.
                            val address = if (LocationService.getSelectedLocation() != null &&
                                LocationService.getSelectedLocation()?.latitude != null &&
                                !LocationService.getSelectedLocation()?.latitude.isNullOrEmpty()
                            ) {
                                LocationService.getSelectedLocation()
                            } else {
                                LocationService.getCurrentLocation()
                            }
                            if (address != null && address.latitude != null && address.latitude.isNotEmpty()) {
                                fetchAddress(
                                    OrderUseCase.parseDouble(address.latitude),
                                    OrderUseCase.parseDouble(address.longitude)
                                )
                            }
                        } else {
                            menuViewModel.loadNearbyMenu(brandOid.toInt(), isMenuFragmentUi)
                        }
                    } else {
                        loadPickupMenu()
                    }
                } else {
                    // List-only mode reads fields of store without a null check, so a store has to
                    // be held before the reload for the held id.
                    handleBackPress()
                    store!!.storeName
                    if (store!!.storeAddress != null) {
                        store!!.storeAddress
                    }
                    menuViewModel.applyStoreContext(
                        currentStoreId,
                        isMenuFragmentUi,
                        store,
                        AppPreferences.getBooleanValue("IS_VEG_SELECED", false),
                        AppPreferences.getBooleanValue("IS_EGG_SELECTED", false),
                        false,
                        isMenuListOnly,
                        tableNumber
                    )
                }
            } else {
                menuViewModel.refreshMenu(
                    store,
                    isMenuFragmentUi,
                    AppPreferences.getBooleanValue("IS_VEG_SELECED", false),
                    AppPreferences.getBooleanValue("IS_EGG_SELECTED", false)
                )
            }
            showFilter()
        } else if (AppDatabase.getInstance().storeDao()
                .getStoreCount(AppUtil2.getLanguageCode(), "DELIVERABLE_STORES") > 0
        ) {
            // Marks the lookup as running, so a channel change made in the meantime does not start
            // a second reload.
            isLoadingStore = true
            menuViewModel.loadStoreByLocation(brandOid.toInt(), isMenuFragmentUi, false)
        } else if (AppPreferences.getBooleanValue("FROM_CHANGE_LOCATION", false)) {
            val address = if (LocationService.getSelectedLocation() != null &&
                LocationService.getSelectedLocation()?.latitude != null &&
                !LocationService.getSelectedLocation()?.latitude.isNullOrEmpty()
            ) {
                LocationService.getSelectedLocation()
            } else {
                LocationService.getCurrentLocation()
            }
            if (address != null && address.latitude != null && address.latitude.isNotEmpty()) {
                fetchAddress(
                    OrderUseCase.parseDouble(address.latitude),
                    OrderUseCase.parseDouble(address.longitude)
                )
            }
        } else {
            isLoadingStore = true
            menuViewModel.loadNearbyMenu(brandOid.toInt(), isMenuFragmentUi)
        }
    }

    /**
     * Shows only the first slot of the given day. With both times present the row reads "<open> to
     * <close>" using formatTimeWithPeriod, and otherwise the row is hidden. With no slots the row
     * is hidden and its text is set to the closed-today string in grey.
     */
    private fun showStoreTiming(timing: StoreTiming) {
        if (!timing.storeTimings.isNullOrEmpty()) {
            for (slot in timing.storeTimings!!) {
                val openTime = slot.openTime
                val closeTime = slot.closeTime
                SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Date())
                if (openTime != null && closeTime != null && !TextUtils.isEmpty(openTime) &&
                    !TextUtils.isEmpty(closeTime)
                ) {
                    val formattedOpen = OrderUseCase.formatTimeWithPeriod(openTime)
                    val formattedClose = OrderUseCase.formatTimeWithPeriod(closeTime)
                    binding!!.menuHeader.storeInfo.timingText.text = formattedOpen + " to " + formattedClose
                    binding!!.menuHeader.storeInfo.timingText.visibility = View.VISIBLE
                    binding!!.menuHeader.storeInfo.timing.visibility = View.VISIBLE
                    binding!!.menuHeader.storeInfo.timingDivider.visibility = View.VISIBLE
                } else {
                    binding!!.menuHeader.storeInfo.timingText.text = ""
                    binding!!.menuHeader.storeInfo.timingText.visibility = View.GONE
                    binding!!.menuHeader.storeInfo.timing.visibility = View.GONE
                    binding!!.menuHeader.storeInfo.timingDivider.visibility = View.GONE
                }
                break
            }
            return
        }
        binding!!.menuHeader.storeInfo.timingText.visibility = View.GONE
        binding!!.menuHeader.storeInfo.timing.visibility = View.GONE
        binding!!.menuHeader.storeInfo.timingDivider.visibility = View.GONE
        binding!!.menuHeader.storeInfo.timingText.setTextColor(
            ContextCompat.getColor(OrderApp.appContext, Colors.greyText)
        )
        binding!!.menuHeader.storeInfo.timingText.text =
            OrderApp.appContext.getString(Strings.closedToday)
    }

    /**
     * Builds new layout managers and adapters for the list, the tabs and the filter bar on every
     * call, so the adapter in use and its data are replaced by the given list.
     */
    private fun initMenuAdapter(list: List<MenuDisplayModel>?) {
        val fragmentActivity = activity
        layoutManager = LinearLayoutManagerWithSmoothScroller(fragmentActivity)
        binding!!.menuRecycler.layoutManager = layoutManager
        centerLayoutManager = CenterScrollLayoutManager(OrderApp.appContext, 0, false)
        displayedMenuList = list
        menuAdapter = MenuAdapter2(
            list,
            store,
            this,
            binding!!.parentLayout,
            activity,
            this,
            tableNumber
        )
        categoryTabAdapter = CategoryAdapter(ArrayList<String>(), this)
        binding!!.menuRecycler.adapter = menuAdapter
        val context = appContext
        // The filter adapter needs the context kept in onAttach. Without that context the filter
        // bar has no adapter, and later filter updates are skipped by the safe call.
        categoryAdapter = if (context != null) ProductTypeAdapter(this, context) else null
        binding!!.filterRecycler.adapter = categoryAdapter
        moveToDownAnimation = AnimationUtils.loadAnimation(OrderApp.appContext, Anims.moveToDown)
        moveToDownAnimation.setAnimationListener(this)
        // On the first build after a splash entry, the channel card rises from below, and the
        // header image stays hidden until the card has landed.
        if (isFirstLoad && arguments != null && requireArguments().getString("source") != null &&
            requireArguments().getString("source")!!.startsWith("DELIVERY_SPLASH_FRAGMENT")
        ) {
            binding!!.menuHeader.menuHeaderImage.visibility = View.INVISIBLE
            val heightPixels = Resources.getSystem().displayMetrics.heightPixels
            val channelView: View = binding!!.menuHeader.storeInfo.channelView
            // Starts the card 40 percent of the screen height below its resting place, for example
            // 960 pixels on a 2400-pixel screen.
            channelView.translationY = (heightPixels / 2.5).toFloat()
            channelView.alpha = 0.0f
            channelView.animate().translationY(0.0f).alpha(1.0f).setInterpolator(AccelerateInterpolator(2.0f))
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding!!.menuHeader.menuHeaderImage.visibility = View.VISIBLE
                        val menuHeaderImage = binding!!.menuHeader.menuHeaderImage
                        animateIn(menuHeaderImage)
                        val menuRecycler = binding!!.menuRecycler
                        animateIn(menuRecycler)
                        var targetHeight = 165
                        binding!!.menuHeader.storeInfo.channelLayout.visibility = View.GONE
                        val channelCard = binding!!.menuHeader.storeInfo.channelView
                        channelCard.visibility = View.VISIBLE
                        channelCard.requestLayout()
                        // The card's height is only known after layout, so the fade waits for the
                        // next global layout pass and removes its listener so that it runs once.
                        channelCard.viewTreeObserver.addOnGlobalLayoutListener(
                            object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    channelCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    targetHeight = channelCard.height
                                    fadeInView(channelCard)
                                }
                            })
                    }
                }).setDuration(700L)
            isFirstLoad = false
        } else if (isFromDine == false) {
            // isFromDine is false only when arguments were given without a true dine-in flag, and
            // then the channel switcher is shown.
            binding!!.menuHeader.storeInfo.channelLayout.visibility = View.VISIBLE
        }
        addScrollListener(0)
    }

    /**
     * Hides the popup and its overlay, marks the popup as closed and sets the button back to the
     * menu label.
     */
    private fun hideCategoryPopup() {
        val width = resources.displayMetrics.widthPixels.toFloat()
        val height = resources.displayMetrics.heightPixels.toFloat()
        val animation: Animation = TranslateAnimation(0.0f, width, 0.0f, height)
        animation.duration = 400L
        animation.fillAfter = true
        isCategoryEnabled = false
        menuViewModel.categoryButtonText.set(OrderApp.appContext.getString(Strings.menuText))
        binding!!.categoryPopupRecycler.visibility = View.GONE
        binding!!.categoryOverlay.visibility = View.GONE
    }

    /**
     * A cart saved for pickup needs confirmation, because switching to delivery clears it, while
     * any other saved cart type switches at once. With no cart, the channel changes only when the
     * order type is not already delivery, and the category is cleared so the new menu opens on its
     * first tab.
     */
    private fun switchToDelivery() {
        val cartDeliveryType = AppDatabase.getInstance().cartDao()
            .getDeliveryType(AppUtil2.getLanguageCode(), AppUtils.getUserId())
        if (cartDeliveryType != null) {
            if (cartDeliveryType != "PICKUP") {
                changeDeliveryType("DELIVERY")
            } else {
                setupDeliveryPopup("DELIVERY", "DELIVERY_TYPE")
            }
        } else if (orderType != "DELIVERY") {
            changeDeliveryType("DELIVERY")
            saveSelectedChannel("DELIVERY_TYPE")
            selectedCategory = ""
        }
    }

    /**
     * Restores the channel from the cart's saved delivery type: "DELIVERY" selects delivery, and
     * any other type selects dine-in or take-away from the committed channel, or nothing for any
     * other channel. With no cart, take-away is chosen unless the IS_FROM argument starts with
     * HOME_BANNER; this needs arguments, since requireArguments throws without them.
     */
    private fun applySavedChannel() {
        if (!isViewRecreated) {
            val cartDeliveryType = AppDatabase.getInstance().cartDao()
                .getDeliveryType(AppUtil2.getLanguageCode(), AppUtils.getUserId())
            if (cartDeliveryType != null) {
                if (cartDeliveryType == "DELIVERY") {
                    selectDelivery()
                } else {
                    val channel = AppPreferences.getChannelPreference().selectedChannel
                    if (channel == "DINE_IN") {
                        selectDineIn()
                    } else if (channel == "TAKE_AWAY") {
                        selectTakeAway()
                    }
                }
            } else if (requireArguments().getString("IS_FROM")?.startsWith("HOME_BANNER") != true) {
                selectTakeAway()
            }
        }
    }

    /**
     * Mirrors switchToDelivery. A cart saved for delivery asks before switching, while any other
     * saved type switches to PICKUP and commits the given channel at once. With no cart, the
     * change happens only when the order type is not already PICKUP.
     */
    private fun switchToPickup(channel: String) {
        val cartDeliveryType = AppDatabase.getInstance().cartDao()
            .getDeliveryType(AppUtil2.getLanguageCode(), AppUtils.getUserId())
        if (cartDeliveryType != null) {
            if (cartDeliveryType != "DELIVERY") {
                changeDeliveryType("PICKUP")
                saveSelectedChannel(channel)
            } else {
                setupDeliveryPopup("PICKUP", channel)
            }
        } else if (orderType != "PICKUP") {
            changeDeliveryType("PICKUP")
            saveSelectedChannel(channel)
            selectedCategory = ""
        }
    }

    /**
     * Calls the shared cart snackbar with the same arguments showCartSnackBar uses, except false
     * where that call passes true.
     */
    private fun clearCartHistory() {
        CartSnackBar.INSTANCE.showCartWithDetails(
            binding!!.parentLayout,
            false,
            1,
            null,
            null,
            null,
            this,
            isFromDine == true,
            if (!tableNumber.isNullOrEmpty()) tableNumber else null
        )
    }

    /**
     * Fills the store header. Dine-in hides the store change and the channel switcher and shows
     * the table, so table "12" reads "Table 12". Timings run before distance, because the divider
     * depends on the timing row, and the channel is restored between them.
     */
    private fun bindStoreDetails(storeData: StoreData?) {
        if (isFromDine == true) {
            binding!!.menuHeader.storeInfo.changeStore.visibility = View.GONE
            binding!!.menuHeader.storeInfo.tableLayout.visibility = View.VISIBLE
            binding!!.menuHeader.storeInfo.channelLayout.visibility = View.GONE
            if (!tableNumber.isNullOrEmpty()) {
                binding!!.menuHeader.storeInfo.tableNumberText.text = "Table " + tableNumber
            }
        }
        val header = binding?.menuHeader
        val headerImage = header!!.menuHeaderImage
        AppUtils.loadImageWithPlaceholder(
            headerImage,
            storeData?.storeImagePath,
            OrderApp.appContext.getDrawable(Drawables.storePlaceholder),
            true
        )
        binding!!.menuHeader.storeInfo.storeName.text = storeData?.storeName
        binding!!.menuHeader.storeInfo.storeAddress.text = storeData?.storeAddress
        // The limited-access row only shows for a message that is not empty.
        if (!storeData?.storeLimitedAccess.isNullOrEmpty()) {
            binding!!.menuHeader.storeInfo.storeMessageLayout.visibility = View.VISIBLE
            binding!!.menuHeader.storeInfo.storeMessage.text = storeData?.storeLimitedAccess
        } else {
            binding!!.menuHeader.storeInfo.storeMessageLayout.visibility = View.GONE
        }
        updateStoreTimings()
        applySavedChannel()
        updateDistance()
    }

    /**
     * Listens for results that later screens leave in the current back stack entry's saved state.
     * Each key is removed as soon as it is read, because this runs again on every resume and the
     * live data would otherwise hand the same value to the new observer. Exceptions such as a
     * missing nav controller are swallowed.
     */
    private fun observeNavigationResults() {
        try {
            findNavController().currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Boolean>("UPDATE_MENU")
                ?.observe(viewLifecycleOwner) { isUpdated ->
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("UPDATE_MENU")
                    // A true value resets the cart and loading flags, shows the placeholder list
                    // and reloads the held store, passing true where most reloads pass false.
                    if (isUpdated) {
                        isLoadingStore = false
                        isCartVisible = false
                        initMenuAdapter(menuViewModel.menuShimmerList().menuDisplayModelList)
                        menuViewModel.applyStoreContext(
                            currentStoreId,
                            isMenuFragmentUi,
                            store,
                            AppPreferences.getBooleanValue("IS_VEG_SELECED", false),
                            AppPreferences.getBooleanValue("IS_EGG_SELECTED", false),
                            true,
                            isMenuListOnly,
                            tableNumber
                        )
                    }
                }
            findNavController().currentBackStackEntry?.savedStateHandle
                ?.getLiveData<StoreData>("store_data")
                ?.observe(viewLifecycleOwner) { newStore ->
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<StoreData>("store_data")
                    // Zero or one cart item counts as few. For example, a cart with two items
                    // takes the other branch.
                    val hasFewItems = listOf(0, 1).contains(
                        AppDatabase.getInstance().cartDao()
                            .getCartCount(AppUtil2.getLanguageCode(), AppUtils.getUserId())
                    )
                    isLoadingStore = false
                    // The same store with a small cart keeps that cart: the channel is reapplied
                    // from the committed choice, defaulting to dine-in, and the menu reloads. A
                    // different store or a larger cart clears the cart snackbar and reloads under
                    // the delivery type mapped from the channel, where dine-in and take-away both
                    // map to PICKUP and an unknown channel to an empty string.
                    if (store?.storeId == newStore.storeId && hasFewItems) {
                        setupMenuList()
                        store = newStore
                        currentStoreId = newStore.storeId.toString()
                        when (AppPreferences.getChannelPreference().selectedChannel) {
                            "TAKE_AWAY" -> selectTakeAway()
                            "DELIVERY_TYPE" -> selectDelivery()
                            "DINE_IN" -> selectDineIn()
                            else -> selectDineIn()
                        }
                        menuViewModel.applyStoreContext(
                            currentStoreId,
                            isMenuFragmentUi,
                            store,
                            AppPreferences.getBooleanValue("IS_VEG_SELECED", false),
                            AppPreferences.getBooleanValue("IS_EGG_SELECTED", false),
                            false,
                            isMenuListOnly,
                            tableNumber
                        )
                        bindStoreDetails(store)
                    } else {
                        isLoadingStore = false
                        store = newStore
                        val deliveryType = when (AppPreferences.getChannelPreference().selectedChannel) {
                            "TAKE_AWAY" -> "PICKUP"
                            "DELIVERY_TYPE" -> "DELIVERY"
                            "DINE_IN" -> "PICKUP"
                            else -> ""
                        }
                        bindStoreDetails(store)
                        clearCartHistory()
                        changeDeliveryType(deliveryType)
                    }
                }
        } catch (e: Exception) {
        }
        try {
            findNavController().currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Bundle>("SHOW_CARD")
                ?.observe(viewLifecycleOwner) { bundle ->
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<Bundle>("SHOW_CARD")
                    // Opens the cart only when the flag asks for it, the cart has items and the
                    // request did not come from a BOGO coupon click.
                    if (bundle.getBoolean("SHOW_CARD") &&
                        AppDatabase.getInstance().cartDao()
                            .getCartCount(AppUtil2.getLanguageCode(), AppUtils.getUserId()) != 0 &&
                        !bundle.getBoolean("FROM_BOGO_COUPON_CLICK")
                    ) {
                        val cartBundle = Bundle()
                        cartBundle.putString("source", "OFFER_DETAILS")
                        try {
                            val rootView = binding?.root
                            Navigation.findNavController(rootView!!).navigate(Ids.actionMenuToCart, cartBundle)
                        } catch (e: Exception) {
                        }
                    }
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Finds today's entry by its English day name, such as "Monday", compared ignoring case. A
     * 24/7 entry ends with the open-all-day text, which is set last and replaces the open-now
     * text, and returns; any other match goes to showStoreTiming. Each entry before the match
     * hides the row and sets the grey closed-today text, so with no match the row stays hidden.
     */
    private fun updateStoreTimings() {
        if (store != null) {
            if (!store?.businessHourModels.isNullOrEmpty()) {
                for (timing in store!!.businessHourModels) {
                    val today = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date())
                    if (timing.day.equals(today, true)) {
                        if (timing.isAvalilable247 != null && timing.isAvalilable247!!) {
                            if (store!!.viewType == 132) {
                                binding!!.menuHeader.storeInfo.timingText.setTextColor(
                                    ContextCompat.getColor(OrderApp.appContext, Colors.greenText)
                                )
                                binding!!.menuHeader.storeInfo.timingText.text =
                                    OrderApp.appContext.getString(Strings.openNow)
                            } else {
                                binding!!.menuHeader.storeInfo.timingText.setTextColor(
                                    ContextCompat.getColor(OrderApp.appContext, Colors.greenText)
                                )
                                binding!!.menuHeader.storeInfo.timingText.text =
                                    OrderApp.appContext.getString(Strings.openNow)
                            }
                            binding!!.menuHeader.storeInfo.timingText.text =
                                OrderApp.appContext.getString(Strings.openAllDay)
                            binding!!.menuHeader.storeInfo.timingText.visibility = View.VISIBLE
                            binding!!.menuHeader.storeInfo.timing.visibility = View.VISIBLE
                            binding!!.menuHeader.storeInfo.timingDivider.visibility = View.VISIBLE
                            return
                        }
                        showStoreTiming(timing)
                        return
                    }
                    binding!!.menuHeader.storeInfo.timingText.text = ""
                    binding!!.menuHeader.storeInfo.timingText.visibility = View.GONE
                    binding!!.menuHeader.storeInfo.timing.visibility = View.GONE
                    binding!!.menuHeader.storeInfo.timingDivider.visibility = View.GONE
                    binding!!.menuHeader.storeInfo.timingText.setTextColor(
                        ContextCompat.getColor(OrderApp.appContext, Colors.greyText)
                    )
                    binding!!.menuHeader.storeInfo.timingText.text =
                        OrderApp.appContext.getString(Strings.closedToday)
                }
                return
            }
        }
    }

    /**
     * Starts the pickup menu. It installs the back handler, opens the cart when the arguments ask
     * for it and the cart has items, and copies the cart's saved delivery type into the
     * DELIVERY_TYPE preference. It then reloads the held store unless the entry came from "133",
     * for which initView already requested the item. A store has to be held.
     */
    private fun loadPickupMenu() {
        handleBackPress()
        if (requireArguments().getBoolean("SHOW_CARD") &&
            AppDatabase.getInstance().cartDao()
                .getCartCount(AppUtil2.getLanguageCode(), AppUtils.getUserId()) != 0 &&
            !requireArguments().getBoolean("FROM_BOGO_COUPON_CLICK")
        ) {
            val fragment: Fragment = CartFragment()
            val bundle = Bundle()
            bundle.putString("source", "OFFER_DETAILS")
            fragment.arguments = bundle
            findNavController().navigate(Ids.actionMenuToCart, bundle)
        }
        val locality = store!!.region
        if (store!!.cityName != null) {
            val city = store!!.cityName
            "$locality, $city"
        }
        if (store!!.storeAddress != null) {
            store!!.storeAddress
        }
        val cartDeliveryType = AppDatabase.getInstance().cartDao()
            .getDeliveryType(AppUtil2.getLanguageCode(), AppUtils.getUserId())
        if (cartDeliveryType != null) {
            AppPreferences.setStringValue("DELIVERY_TYPE", cartDeliveryType)
        }
        if (fromScreen != "133") {
            isLoadingStore = true
            menuViewModel.applyStoreContext(
                currentStoreId,
                isMenuFragmentUi,
                store,
                AppPreferences.getBooleanValue("IS_VEG_SELECED", false),
                AppPreferences.getBooleanValue("IS_EGG_SELECTED", false),
                false,
                isMenuListOnly,
                tableNumber
            )
        }
    }

    private fun addScrollListener(index: Int) {
        binding!!.menuRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    /**
     * Shows the distance row unless the one-decimal text is "0.0". The divider follows the timing
     * row's visibility, so this has to run after the timing update. The row reads the formatted
     * distance, a space and the km-away string.
     */
    private fun updateDistance() {
        val distance = if (store != null) AppUtils.formatOneDecimal(store!!.distance.toDouble()) else null
        if (distance != "0.0") {
            val timing = binding!!.menuHeader.storeInfo.timing
            if (timing.visibility == View.VISIBLE) {
                binding!!.menuHeader.storeInfo.timingDivider.visibility = View.VISIBLE
            } else {
                binding!!.menuHeader.storeInfo.timingDivider.visibility = View.GONE
            }
            binding!!.menuHeader.storeInfo.distanceText.visibility = View.VISIBLE
            binding!!.menuHeader.storeInfo.distanceText.text =
                AppUtils.formatOneDecimal(OrderUseCase.parseDouble(distance.toString())) + " " +
                    OrderApp.appContext.resources.getString(Strings.kmAway)
        } else {
            binding!!.menuHeader.storeInfo.distanceText.visibility = View.GONE
            binding!!.menuHeader.storeInfo.timingDivider.visibility = View.GONE
        }
    }

    /**
     * Same as dine-in, but commits the TAKE_AWAY channel name.
     */
    private fun selectTakeAway() {
        updateChannelColors(false, true, false)
        switchToPickup("TAKE_AWAY")
        orderType = "PICKUP"
        saveCartChannel("TAKE_AWAY")
    }

    /**
     * Opens the product detail sheet through the child fragment manager. The bundle carries from
     * "133", the store and the product.
     */
    private fun showProductDetails(product: Product) {
        val fragment = MenuDescriptionFragment()
        val bundle = Bundle()
        bundle.putString("from", "133")
        bundle.putParcelable("store_data", store)
        bundle.putParcelable("product_data", product)
        fragment.arguments = bundle
        fragment.show(childFragmentManager, MenuDescriptionFragment::class.java.simpleName)
    }

    /**
     * Fills the popup with the filtered categories from onCallback when there are any, and
     * otherwise with the menu's own categories, marking selectedCategory. Nothing is bound when
     * the list or the category is null. Orientation 1 is LinearLayoutManager.VERTICAL, and the
     * adapter needs the context kept in onAttach.
     */
    private fun setupCategoryPopup() {
        var categories = categoryDisplayModels
        binding!!.categoryPopupRecycler.layoutManager = LinearLayoutManager(activity, 1, false)
        val adapter = MenuPopUpAdapter(appContext!!)
        categoryPopupAdapter = adapter
        adapter.popupClickListener = this
        binding!!.categoryPopupRecycler.adapter = categoryPopupAdapter
        if (categoryModels.isNotEmpty()) {
            categories = categoryModels
        }
        if (categories != null) {
            val category = selectedCategory
            if (category != null) {
                categoryPopupAdapter!!.setCategoriesWithSelection(categories, category)
            }
        }
    }

    /**
     * Takes over the hardware back key on the fragment's root. Focus in touch mode is needed so
     * that key events reach the view. On key-up, deep-link entries pop the back stack, menu
     * entries outside dine-in go through navigateBack, and anything else finishes the activity;
     * other events return false.
     */
    private fun handleBackPress() {
        if (view != null) {
            requireView().isFocusableInTouchMode = true
            requireView().requestFocus()
            requireView().setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    val from = fromSource
                    if (from != null && from.startsWith(AppConstant.FROM_DEEP_LINK)) {
                        findNavController().popBackStack()
                    } else if (arguments != null && requireArguments().getBoolean("FROM_MENU", false) &&
                        isFromDine == false
                    ) {
                        navigateBack()
                    } else {
                        requireActivity().finish()
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Asks before a channel change that would clear the cart, and setCancelable(false) means the
     * dialog has to be answered. Yes clears the snackbar, the cart and the saved categories, then
     * commits the channel and reloads. No keeps the cart and restores the earlier choice.
     */
    private fun setupDeliveryPopup(deliveryType: String, selected: String) {
        var dialog: ConfirmationDialog? = null
        val title: String = appContext?.getString(Strings.changeChannelTitle).toString()
        val message: String = OrderApp.appContext.getString(Strings.changeChannelMessage)
        val yes: String = OrderApp.appContext.getString(Strings.yesText)
        val no: String = OrderApp.appContext.getString(Strings.noText)


        dialog = ConfirmationDialog(
            appContext!!,
            title,
            message,
            yes,
            no
        )
        dialog.setCallback(object : ConfirmationDialog.ConfirmationCallcack {
            override fun onYesClicked() {
                clearCartHistory()
                AppDatabase.getInstance().cartDao().clearCart()
                AppDatabase.getInstance().menuCategoryDao().clearAll()
                dialog?.dismiss()
                saveSelectedChannel(selected)
                changeDeliveryType(deliveryType)
                selectedCategory = ""
            }

            override fun onNoClicked() {
                val s = AppPreferences.getChannelPreference().selectedChannel
                // No restores the button colours and cart channel to the committed channel. For
                // example, tapping dine-in while delivery is committed and then pressing No brings
                // delivery back. Only the pairs listed here restore anything.
                when (selected) {
                    "DINE_IN" -> {
                        if (s == "DELIVERY_TYPE") {
                            updateChannelColors(false, false, true)
                            saveCartChannel("DELIVERY_TYPE")
                        }
                    }

                    "DELIVERY_TYPE" -> {
                        if (s == "DINE_IN") {
                            updateChannelColors(true, false, false)
                            saveCartChannel("DINE_IN")
                        } else if (s == "TAKE_AWAY") {
                            updateChannelColors(false, true, false)
                            saveCartChannel("TAKE_AWAY")
                        }
                    }

                    "TAKE_AWAY" -> {
                        if (s == "DELIVERY_TYPE") {
                            updateChannelColors(false, false, true)
                            saveCartChannel("DELIVERY_TYPE")
                        }

                    }

                }

                dialog?.dismiss()
            }
        })
        dialog.setCancelable(false)
        dialog.window!!
            .setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.show()
    }

    private fun updateChannelColors(isDineIn: Boolean, isTakeAway: Boolean, isDelivery: Boolean) {
        ContextCompat.getColor(OrderApp.appContext, Colors.selectedChannel)
        val context = OrderApp.appContext
        val unselectedColor = Colors.unselectedChannel
        ContextCompat.getColor(context, unselectedColor)
        ContextCompat.getColor(OrderApp.appContext, unselectedColor)
        ContextCompat.getColor(OrderApp.appContext, Colors.greyText)
    }

    /**
     * Sets the toolbar title for the entry, registers the observers and binds the placeholder
     * list. Dine-in installs the back handler at once.
     */
    override fun initView() {
        if (isFromDine == false) {
            binding!!.toolbarTitle.text = OrderApp.appContext.getString(Strings.menuTitle)
        } else {
            handleBackPress()
            binding!!.toolbarTitle.text = OrderApp.appContext.getString(Strings.dineInMenuTitle)
        }
        binding!!.backButton.visibility = View.VISIBLE
        OrderHomeActivity.setBackTarget(1)
        observeCartCount()
        OrderHomeActivity.setScreenCode(51)
        // Clears NO_STORE_FOUND for any saved delivery type other than PICKUP, curbside included.
        if (AppPreferences.getNullableString("DELIVERY_TYPE") != null &&
            !AppPreferences.getString("DELIVERY_TYPE").equals("PICKUP", true)
        ) {
            AppPreferences.setBooleanValue("NO_STORE_FOUND", false)
        }
        AppUtils.logScreenView("Menu", MenuFragment::class.java.name)
        // When observers already exist, no new one is added and only the observers tied to this
        // fragment as owner are removed. Otherwise a permanent observer is added.
        if (menuViewModel.responseStatusData.hasObservers()) {
            menuViewModel.responseStatusData.removeObservers(this)
        } else {
            observeApiResults()
        }
        if (menuViewModel.progressData.hasObservers()) {
            menuViewModel.progressData.removeObservers(this)
        } else {
            observeStoreEvents()
        }
        // No store found for the location (the view model's store error) shows the no-store state.
        menuViewModel.commonUiStatus.observe(this) { status ->
            if (status is ApiResult.Failure && status.apiType == AppStatus.NO_STORE_FOUND) {
                showNoStoreState(status.typeId, status.message)
            }
        }
        // Entries from "133" request the order item's store first.
        if (fromScreen == "133") {
            menuViewModel.loadOrderItem(storeId?.toInt())
        }
        setupMenuList()
    }

    /**
     * Smooth-scrolls to the tab's category using the same one-based positions as scrollToCategory.
     * The tab text has to be a key of the map.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (categoryListMap!![tab!!.text.toString()]!!.toInt() - 1 > 0) {
            binding!!.menuRecycler.smoothScrollToPosition(
                categoryListMap!![tab.text.toString()]!!.toInt() - 1
            )
        } else {
            binding!!.menuRecycler.smoothScrollToPosition(0)
        }
    }

    /**
     * Clears the cart snackbar, then pops the back stack.
     */
    fun navigateBack() {
        clearCartHistory()
        findNavController().popBackStack()
    }

    /**
     * Reloads the menu, passing true where most reloads pass false. It then sets the category
     * button's bottom margin to 40 dp, 120 pixels at density 3, compared with 60 dp while the cart
     * snackbar is shown.
     */
    override fun onCartCountChanged(position: Int) {
        isCartVisible = false
        menuViewModel.applyStoreContext(
            currentStoreId,
            isMenuFragmentUi,
            store,
            AppPreferences.getBooleanValue("IS_VEG_SELECED", false),
            AppPreferences.getBooleanValue("IS_EGG_SELECTED", false),
            true,
            isMenuListOnly,
            tableNumber
        )
        val params = binding!!.categoryMenuButton.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = (40 * resources.displayMetrics.density).toInt()
        binding!!.categoryMenuButton.layoutParams = params
    }

    /**
     * Dismisses the first visible bottom sheet child, then navigates to the cart with the table
     * number and dine-in flag. Any failure is swallowed.
     */
    fun openCart(tableNumber: String?, isFromDine: Boolean) {
        val fragment: Fragment = CartFragment(binding?.root, this)
        val bundle = Bundle()
        bundle.putString("source", "CART_SNACKBAR")
        bundle.putString("parentsource", "CART_SNACKBAR")
        bundle.putBoolean("IS_FROM_DINE", isFromDine)
        bundle.putString("TABLE_NUMBER", tableNumber)
        fragment.arguments = bundle
        try {
            for (child in childFragmentManager.fragments) {
                if (child is BottomSheetDialogFragment && child.isVisible) {
                    child.dismiss()
                    break
                }
            }
            Navigation.findNavController(binding!!.root).navigate(Ids.actionMenuToCart, bundle)
            return
        } catch (e: Exception) {
        }
    }

    /**
     * Needs a non-empty menu list. The abandoned-cart event is tracked even in list-only mode, but
     * only other modes show the snackbar and raise the category button to 60 dp, and the margin
     * changes only while the fragment is attached.
     */
    fun showCartSnackBar() {
        val list = menuDisplayModelList
        if (list != null && list.isNotEmpty()) {
            AnalyticsTracker.trackCartAbandoned()
            if (!isMenuListOnly) {
                isCartVisible = true
                CartSnackBar.INSTANCE.showCartWithDetails(
                    binding!!.parentLayout,
                    true,
                    1,
                    null,
                    null,
                    null,
                    this,
                    isFromDine == true,
                    if (!tableNumber.isNullOrEmpty()) tableNumber else null
                )
                CartSnackBar.INSTANCE.setCallBackListener(this)
                if (isAdded) {
                    val params = binding!!.categoryMenuButton.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin =
                        (60 * OrderApp.appContext.resources.displayMetrics.density).toInt()
                    binding!!.categoryMenuButton.layoutParams = params
                }
            }
        }
    }

    /**
     * Clears the cart flag, binds the placeholder list and runs an empty search, which leaves it
     * to the view model to fill the list again.
     */
    override fun onUpdateSkipped() {
        isCartVisible = false
        initMenuAdapter(menuViewModel.menuShimmerList().menuDisplayModelList)
        menuViewModel.searchMenu("")
    }

    /**
     * Types are matched ignoring case, and a null or empty type is ignored. CART_UPDATED marks the
     * cart as shown when an adapter exists, so the next resume does not post the snackbar. Both
     * known types set hasChanged.
     */
    override fun onUpdateAvailable(type: String?) {
        if (type != null && type.isNotEmpty() && type.equals(AppConstant.CART_UPDATED, true)) {
            if (menuAdapter != null) {
                isCartVisible = true
                hasChanged = true
            }
        } else if (type != null && type.isNotEmpty() && type.equals(AppConstant.CUSTOMISED_CART_UPDATED, true)) {
            hasChanged = true
        }
    }

    /**
     * Handles a tab pick. It records the category, rebuilds the food-type filter from the whole
     * menu, rebinds the list and marks the tab. A null or empty name does nothing.
     */
    override fun onCategorySelected(categoryName: String?) {
        if (categoryName != null && categoryName.isNotEmpty()) {
            isCategoryChanged = true
            try {
                val dao = AppDatabase.getInstance().menuCategoryDao()
                lastCategoryName = dao.findCategoryIdByName(
                    AppUtil2.getLanguageCode(),
                    currentStoreId!!.toInt(),
                    AppUtils.getUserId(),
                    categoryName
                )
                CatalogAnalytics.trackCategory(activity, "Menu_Category", lastCategoryName)
            } catch (e: Exception) {
            }
            selectedCategory = categoryName
            if (!categoryListMap.isNullOrEmpty()) {
                val productItems = menuListModel!!.menuDisplayModelList!!.filter { it.modelType == 103 }
                val gson = Gson()
                val products = ArrayList<Product>()
                for (i in productItems.indices) {
                    products.add(gson.fromJson(productItems[i].jsondata, Product::class.java))
                }
                ArrayList<Any>()
                var hasVeg = false
                var hasEgg = false
                var hasNonVeg = false
                for (i in products.indices) {
                    if (products[i].productType.equals("VEG".replace("_", ""), true)) {
                        hasVeg = true
                    }
                    if (products[i].productType.equals("NON_VEG".replace("_", ""), true)) {
                        hasNonVeg = true
                    }
                    if (products[i].productType.equals("EGG".replace("_", ""), true)) {
                        hasEgg = true
                    }
                }
                // Here each name is followed by "isFromCategoryClick". For example, veg and egg
                // give "Veg_AvailableisFromCategoryClickEgg_AvailableisFromCategoryClick".
                var foodTypes = ""
                var foodTypeCount = 0
                if (hasVeg) {
                    foodTypes = foodTypes + "Veg_Available" + "isFromCategoryClick"
                    foodTypeCount++
                }
                if (hasEgg) {
                    foodTypes = foodTypes + "Egg_Available" + "isFromCategoryClick"
                    foodTypeCount++
                }
                if (hasNonVeg) {
                    foodTypes = foodTypes + "Non_Veg_Available" + "isFromCategoryClick"
                    foodTypeCount++
                }
                if (foodTypeCount > 1) {
                    val filters: MutableList<String> = ArrayList()
                    binding!!.filterRecycler.visibility = View.VISIBLE
                    filters.add(foodTypes)
                    categoryAdapter?.productTypes = filters
                } else {
                    binding!!.filterRecycler.visibility = View.GONE
                }
                menuAdapter!!.updateData(menuListModel!!.menuDisplayModelList!!, store, tableNumber)
                if (!TextUtils.isEmpty(selectedCategory)) {
                    val index = ArrayList(categoryListMap!!.keys).indexOf(selectedCategory)
                    categoryTabAdapter!!.updateItems(ArrayList(categoryListMap!!.keys), index)
                    // An unknown category leaves the tabs bound with index -1 and opens no tab.
                    if (index != -1) {
                        setOpenCategoryTab(index)
                    }
                } else {
                    categoryTabAdapter!!.updateItems(ArrayList(categoryListMap!!.keys), 0)
                    setOpenCategoryTab(0)
                }
            }
        }
    }

    /**
     * Only these four views send clicks to onClick. The other ids handled there get no listener
     * from this fragment.
     */
    protected fun setClickListeners() {
        binding!!.searchLayout.setOnClickListener(this)
        binding!!.backButton.setOnClickListener(this)
        binding!!.menuHeader.storeInfo.changeStore.setOnClickListener(this)
        binding!!.categoryMenuButton.setOnClickListener(this)
    }

    /**
     * Saves the delivery type, binds the placeholder list and reloads for the held store's id,
     * passing the dynamic link channel or an empty string. The reload is skipped while a store
     * lookup is running.
     */
    fun changeDeliveryType(deliveryType: String) {
        setupMenuList()
        AppPreferences.setStringValue("DELIVERY_TYPE", deliveryType)
        if (!isLoadingStore) {
            menuViewModel.applyStoreContext(
                store?.storeId.toString(),
                isMenuFragmentUi,
                store,
                AppPreferences.getBooleanValue("IS_VEG_SELECED", false),
                AppPreferences.getBooleanValue("IS_EGG_SELECTED", false),
                false,
                isMenuListOnly,
                tableNumber,
                dynamicLinkChannel ?: ""
            )
        }
    }

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    /**
     * Fades the whole root in half a second after the move-down animation starts.
     */
    override fun onAnimationStart(animation: Animation?) {
        Handler(Looper.getMainLooper()).postDelayed({ fadeInView(binding!!.root) }, 500L)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is kept for the filter adapter, the category popup and the dialog title.
        appContext = context
        hostActivity = activity
    }

    /**
     * Both back icons follow the same rules as the hardware back handler. The cart back views only
     * go back through navigateBack.
     */
    override fun onClick(view: View) {
        when (view.id) {
            Ids.backIcon -> {
                val from = fromSource
                if (from != null && from.startsWith(AppConstant.FROM_DEEP_LINK)) {
                    findNavController().popBackStack()
                } else if (arguments != null && requireArguments().getBoolean("FROM_MENU", false) &&
                    isFromDine == false
                ) {
                    navigateBack()
                } else {
                    requireActivity().finish()
                }
            }

            Ids.cartBackIcon -> navigateBack()

            Ids.cartBackLayout -> navigateBack()

            Ids.menuTitleLayout -> {}

            Ids.toolbarBackIcon -> {
                val from = fromSource
                if (from != null && from.startsWith(AppConstant.FROM_DEEP_LINK)) {
                    findNavController().popBackStack()
                } else if (arguments != null &&
                    requireArguments().getBoolean("FROM_MENU", false) == true &&
                    isFromDine == false
                ) {
                    navigateBack()
                } else {
                    requireActivity().finish()
                }
            }

            Ids.storeInfoIcon -> {
                val bundle = Bundle()
                bundle.putParcelable("store_data", store)
                bundle.putString("TABLE_NUMBER", tableNumber)
                findNavController().navigate(Ids.actionMenuToStoreDetails, bundle)
            }

            Ids.searchIcon -> {}

            Ids.changeStoreArrow -> {
                EventTracker.INSTANCE.trackStoreDetail(
                    OrderApp.appContext,
                    "pickup_store_change_click",
                    "menu_listing_page",
                    MenuFragment::class.java.simpleName,
                    AppPreferences.getNullableString("DELIVERY_TYPE"),
                    store?.storeName,
                    store?.storeId.toString()
                )
                val bundle = Bundle()
                bundle.putString("source", "MENU_STORE_ARROW_CLICK")
                bundle.putString("menuStoreId", store?.storeId.toString())
                findNavController().navigate(Ids.actionMenuToStoreList, bundle)
            }

            // Opening fills and shows the popup and labels the button as close. Closing hides it
            // and restores the menu label.
            Ids.categoryMenuButton -> {
                if (!isCategoryEnabled) {
                    setupCategoryPopup()
                    showCategoryPopup()
                    menuViewModel.categoryButtonText.set(OrderApp.appContext.getString(Strings.closeText))
                } else {
                    hideCategoryPopup()
                    menuViewModel.categoryButtonText.set(OrderApp.appContext.getString(Strings.menuText))
                }
            }

            Ids.categoryOverlay -> hideCategoryPopup()
        }
    }

    /**
     * Reads the entry arguments. Without arguments every field keeps its default, and isFromDine
     * stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            store = arguments.getParcelable("store_data")
            isMenuFragmentUi = arguments.getBoolean("MENU_FRAGMENT_UI")
            isMenuListOnly = arguments.getBoolean("IS_ONLY_MENU_LIST")
            if (store != null && store!!.storeId != null) {
                currentStoreId = "${store!!.storeId}"
            }
            brandOid = arguments.getLong("brandOid")
            fromScreen = arguments.getString("from")
            selectedCategory = arguments.getString("SELECTED_CATEGORY")
            isCategoryChanged = true
            menuItemId = arguments.getString("MENU_ITEM")
            store = arguments.getParcelable("store_data")
            arguments.getParcelable<MenuListModel>("MENU_LIST_MODEL")
            isMenuFragmentFlag = true
            menuListModel = null
            // Closes the bottom navigation when the host activity implements it. Any other host
            // throws on the cast, and the error is swallowed.
            try {
                val navigation = activity as HideBottomNavigation?
                hideBottomNavigation = navigation
                navigation!!.onClose()
            } catch (e: Exception) {
            }
            productId = arguments.getString("productId")
            // getBoolean returns false for a missing key, so with arguments present isFromDine is
            // never null.
            isFromDine = arguments.getBoolean("IS_FROM_DINE")
            tableNumber = arguments.getString("TABLE_NUMBER")
            storeId = arguments.getString("store_id")
            fromSource = arguments.getString("IS_FROM")
            dynamicLinkChannel = arguments.getString("DYNAMIC_LINK_CHANNEL")
        }
    }

    /**
     * A kept binding is reused: the view is marked as recreated, the back handler is reinstalled
     * and the list is redrawn, which needs menuAdapter to exist. Otherwise injection runs before
     * the view model provider, the view model is bound to the layout, and initView and the click
     * listeners run on the new view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding != null) {
            isViewRecreated = true
            handleBackPress()
            val adapter: RecyclerView.Adapter<*>? = menuAdapter
            adapter!!.notifyDataSetChanged()
            return binding!!.root
        }
        OrderApp.instance.appComponent.orderComponent().inject(this)
        binding = DataBindingUtil.inflate(inflater, Layouts.fragmentMenu, container, false)
        menuViewModel = ViewModelProvider(this, viewModelFactory).get(MenuViewModel::class.java)
        binding!!.lifecycleOwner = this
        binding!!.viewModel = menuViewModel
        initView()
        setClickListeners()
        return binding!!.root
    }

    /**
     * Releases the view model and clears the cart snackbar when the view model was created. Any
     * error is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (menuViewModel != null && this::menuViewModel.isInitialized) {
                menuViewModel.release()
                clearCartHistory()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * For menu entries the bottom navigation is closed again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (arguments != null && requireArguments().getBoolean("FROM_MENU", false)) {
            val navigation = hideBottomNavigation
            if (navigation != null) {
                navigation.onClose()
            }
        }
        // A view can have only one parent, and onCreateView hands back this same root, so the
        // parent's children are removed first.
        if (binding != null) {
            val parent = binding!!.root.parent
            val group = parent as? ViewGroup
            group?.removeAllViews()
        }
        menuViewModel.release()
    }

    /**
     * Clears the statuses so that observers attached later do not receive old values. The no-store
     * observer ignores null because it only acts on a Failure.
     */
    override fun onPause() {
        super.onPause()
        menuViewModel.menuStatus.value = null
        menuViewModel.commonUiStatus.value = null
    }

    /**
     * When request 363 is granted, dials the adapter's couponCode as a phone number. The call
     * permission is checked again before the call starts.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 363 && grantResults.isNotEmpty() && grantResults[0] == 0) {
            val phoneNumber = menuAdapter!!.couponCode
            if (phoneNumber != null && !TextUtils.isEmpty(phoneNumber)) {
                val callIntent = Intent("android.intent.action.CALL", Uri.parse("tel:$phoneNumber"))
                if (ContextCompat.checkSelfPermission(requireActivity(), "android.permission.CALL_PHONE") == 0)
                    startActivity(callIntent)
            }
        }
    }

    /**
     * Runs on every resume. It schedules the cart snackbar, closes the category popup, registers
     * the navigation results again and rechecks the filter bar.
     */
    override fun onResume() {
        super.onResume()
        // For the language code "ar", both arrows in the no-store layout are flipped.
        if (AppUtil2.getLanguageCode().equals("ar", true)) {
            binding!!.noStoreLayout.backArrow.rotation = 180.0f
            binding!!.noStoreLayout.forwardArrow.rotationY = 180.0f
        }
        if (isMenuFragmentUi && !isCartVisible) {
            Handler(Looper.getMainLooper()).postDelayed({ showCartSnackBar() }, 100L)
        }
        binding!!.categoryPopupRecycler.visibility = View.GONE
        binding!!.categoryOverlay.visibility = View.GONE
        menuViewModel.categoryButtonText.set(OrderApp.appContext.getString(Strings.menuText))
        observeNavigationResults()
        showFilter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.backButton.visibility = View.VISIBLE
        updateUiState(AppStatus.INITIAL_STATE)
        setFragmentResultListener("ADDRESS") { requestKey, bundle ->
            Log.d("ABC", "onViewCreated: ")
        }
        isCartVisible = false
        val from = fromSource
        // Deep-link and pickup entries, and dine-in, fetch store details first. The menu is loaded
        // from the store result, and dine-in also saves the table number and orders as PICKUP at
        // the table's store (DINE_IN maps to PICKUP, as on the channel switch).
        if (from != null && (from.startsWith(AppConstant.FROM_DEEP_LINK) || from.startsWith("PICKUP"))) {
            menuViewModel.loadOrderItem(storeId?.toInt())
        } else if (isFromDine != null && isFromDine!!) {
            AppPreferences.setStringValue("TABLE_NUMBER", tableNumber)
            AppPreferences.setStringValue("DELIVERY_TYPE", "PICKUP")
            menuViewModel.loadOrderItem(storeId?.toInt())
        } else if (!isViewRecreated) {
            loadMenuFromModel()
        }
        // Both flags are captured by the offset listener and persist between its calls.
        var isPaddingAnimated = false
        var isExpanded = false
        binding!!.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout, offset ->
                if (Math.abs(offset) == layout.totalScrollRange) {
                    isExpanded = false
                    binding!!.toolbar.setBackgroundColor(resources.getColor(Colors.toolbarBackground))
                    binding!!.headerView.visibility = View.GONE
                    if (!isPaddingAnimated) {
                        // Animates the filter bar's top padding from 0 to 160 pixels over 100 ms.
                        // The flag is set on the final value, so later collapsed callbacks do not
                        // start again, and expanding resets the padding and the flag.
                        val animator = ValueAnimator.ofInt(0, 160)
                        animator.duration = 100L
                        animator.addUpdateListener { animation ->
                            val padding = animation.animatedValue as Int
                            if (padding == 160) {
                                isPaddingAnimated = true
                            }
                            binding!!.filterRecycler.setPadding(0, padding, 0, 0)
                        }
                        animator.start()
                    }
                } else {
                    isPaddingAnimated = false
                    binding!!.filterRecycler.setPadding(0, 0, 0, 0)
                    binding!!.toolbar.setBackgroundColor(resources.getColor(android.R.color.transparent))
                    binding!!.headerView.visibility = View.VISIBLE
                }
            })
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    /**
     * Source 2 carries a bundle and opens the cart with its table number and dine-in flag. Any
     * other source applies a food-type filter taken from the model's value.
     */
    override fun onCallback(commonDataModel: CommonDataModel) {
        if (commonDataModel.source == 2) {
            Bundle()
            val bundle = commonDataModel.any as Bundle
            openCart(bundle.getString("TABLE_NUMBER"), bundle.getBoolean("IS_FROM_DINE"))
        } else {
            // Cleared on every call, so a new filter replaces the previous result instead of
            // adding to it.
            categoryModels.clear()
            combinedMenuList.clear()
            if (!categoryListMap.isNullOrEmpty()) {
                val productItems = menuListModel!!.menuDisplayModelList!!
                    .filter { it != null && it.modelType == 103 }
                val gson = Gson()
                val products = ArrayList<Product>()
                for (i in productItems.indices) {
                    if (!productItems[i].jsondata.isNullOrEmpty()) {
                        products.add(gson.fromJson(productItems[i].jsondata, Product::class.java))
                    }
                }
                var hasVeg = false
                var hasEgg = false
                var hasNonVeg = false
                for (i in products.indices) {
                    if (products[i].productType.equals("VEG".replace("_", ""), true)) {
                        hasVeg = true
                    }
                    if (products[i].productType.equals("NON_VEG".replace("_", ""), true)) {
                        hasNonVeg = true
                    }
                    if (products[i].productType.equals("EGG".replace("_", ""), true)) {
                        hasEgg = true
                    }
                }
                var foodTypes = ""
                var foodTypeCount = 0
                if (hasVeg) {
                    foodTypes += "Veg_Available"
                    foodTypeCount++
                }
                if (hasEgg) {
                    foodTypes += "Egg_Available"
                    foodTypeCount++
                }
                if (hasNonVeg) {
                    foodTypes += "Non_Veg_Available"
                    foodTypeCount++
                }
                if (foodTypeCount > 1) {
                    val filters: MutableList<String> = ArrayList()
                    binding!!.filterRecycler.visibility = View.VISIBLE
                    filters.add(foodTypes)
                    categoryAdapter?.productTypes = filters
                } else {
                    binding!!.filterRecycler.visibility = View.GONE
                }
                val selectedFoodType = commonDataModel.any as? String
                // Any choice without "cross", including a missing one, filters the list. A choice
                // containing "cross" restores the full list.
                if (selectedFoodType == null || !selectedFoodType.contains("cross")) {
                    // Rebuild the list with only the products of the chosen food type, keeping each
                    // category header and storing its filtered products in the header's json.
                    val categoryProducts: MutableList<Product> = ArrayList()
                    var header: MenuDisplayModel? = null
                    var headerIndex = -1
                    // Walks the full list in order: a 101 row opens a category, and its products
                    // are kept only when their foodType matches the chosen type with underscores
                    // removed, e.g. "NON_VEG" becomes "NONVEG". A closing empty 101 row after the
                    // list writes back and counts the last category's products too.
                    for (item in (menuListModel!!.menuDisplayModelList ?: emptyList()) + MenuDisplayModel(0, 101, "")) {
                        if (item.modelType?.equals(101)!!) {
                            if (combinedMenuList.isNotEmpty() && headerIndex >= 0) {
                                val headerModel = combinedMenuList[headerIndex]
                                if (headerModel != null && headerModel.modelType == 101) {
                                    val category = gson.fromJson(headerModel.jsondata, CategoryModel::class.java)
                                    // The json is written before categoryProducts is cleared, so
                                    // the header keeps its products while the list is reused. The
                                    // count is taken at the same moment.
                                    category.products = categoryProducts
                                    headerModel.jsondata = gson.toJson(category)
                                    combinedMenuList[headerIndex] = headerModel
                                    categoryModels.add(
                                        CategoryDisplayModel(
                                            category.categoryName,
                                            categoryProducts.size,
                                            category.categoryImage,
                                            category.categoryId
                                        )
                                    )
                                }
                            }
                            categoryProducts.clear()
                            header = item
                            headerIndex = -1
                            continue
                        }
                        if (item.modelType != 103) {
                            continue
                        }
                        val product = gson.fromJson(item.jsondata, Product::class.java)
                        val foodType = commonDataModel.any as? String
                        if (product.productType.equals(foodType?.replace("_", ""), true)) {
                            // The header is added at its first matching product, so a category
                            // with no match is left out entirely and no count is recorded for it.
                            if (header != null) {
                                combinedMenuList.add(header)
                                headerIndex = combinedMenuList.indexOf(header)
                                header = null
                            }
                            combinedMenuList.add(MenuDisplayModel(0, 103, gson.toJson(product)))
                            categoryProducts.add(product)
                        }
                    }
                } else {
                    // With the full list there are no per-category counts, so the popup falls back
                    // to the menu's own categories.
                    combinedMenuList.addAll(menuListModel!!.menuDisplayModelList ?: emptyList())
                    categoryModels.clear()
                }
                // Both results end with a row of modelType 130 before they are bound.
                combinedMenuList.add(MenuDisplayModel(0, 130, ""))
                menuAdapter!!.updateData(combinedMenuList, store, tableNumber)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Reloads the menu for a new id. A null or empty id shows the no-store state of type 2.
     */
    fun updateStore(storeOid: String?) {
        currentStoreId = storeOid
        if (storeOid != null && !TextUtils.isEmpty(storeOid)) {
            menuViewModel.applyStoreContext(
                storeOid,
                isMenuFragmentUi,
                store,
                AppPreferences.getBooleanValue("IS_VEG_SELECED", false),
                AppPreferences.getBooleanValue("IS_EGG_SELECTED", false),
                false,
                isMenuListOnly,
                tableNumber
            )
            showFilter()
        } else {
            showNoStoreState(2, null)
        }
    }

    /**
     * Only the START type starts the postponed enter transition.
     */
    override fun onViewStateChanged(responseStatus: ResponseStatus) {
        if (responseStatus.type == AppStatus.START) {
            startPostponedEnterTransition()
        }
    }

    /**
     * Shows one of several empty or no-store states chosen by type. Types not listed change
     * nothing.
     */
    fun showNoStoreState(type: Int, message: String?) {
        when (type) {
            0 -> {
                menuViewModel.progressVisible.setValue(View.GONE)
                if (message != null && !TextUtils.isEmpty(message)) {
                    menuViewModel.menuVisibility.set(View.GONE)
                    menuViewModel.emptyStateVisible.setValue(View.VISIBLE)
                    menuViewModel.errorMessage.set(
                        OrderApp.appContext.resources.getString(Strings.somethingWentWrong)
                    )
                } else {
                    // With no message, a null list or one of two or more rows keeps the menu on
                    // screen. A list of zero or one row shows the no-menu message.
                    val list = menuDisplayModelList
                    if (list == null || list.size > 1) {
                        menuViewModel.menuVisibility.set(View.VISIBLE)
                        menuViewModel.emptyStateVisible.setValue(View.GONE)
                        return
                    }
                    menuViewModel.menuVisibility.set(View.GONE)
                    menuViewModel.emptyStateVisible.setValue(View.VISIBLE)
                    menuViewModel.progressVisible.setValue(View.GONE)
                    menuViewModel.errorMessage.set(
                        OrderApp.appContext.resources.getString(Strings.noMenuFound)
                    )
                }
            }

            // Matches the MENU_SUCCESS state without hiding the shimmer.
            1 -> {
                if (!isMenuFragmentUi) {
                    menuViewModel.searchVisibility.set(View.GONE)
                    menuViewModel.menuVisibility.set(View.GONE)
                    menuViewModel.emptySearchVisibility.set(View.GONE)
                    menuViewModel.menuVisibility.set(View.VISIBLE)
                    menuViewModel.progressVisible.setValue(View.GONE)
                    menuViewModel.menuHeaderVisibility.set(View.VISIBLE)
                } else {
                    menuViewModel.progressVisible.setValue(View.GONE)
                    menuViewModel.menuHeaderVisibility.set(View.VISIBLE)
                    menuViewModel.searchVisibility.set(View.GONE)
                    menuViewModel.menuVisibility.set(View.VISIBLE)
                    menuViewModel.emptyStateVisible.setValue(View.GONE)
                    menuViewModel.emptySearchVisibility.set(View.GONE)
                }
            }

            // Clears the shared store id and reports that no store is available. It then shows the
            // no-store view with the given message, and the error text falls back to the no-menu
            // string when the message is empty.
            2 -> {
                MenuHomeFragment.setCurrentStoreId("")
                val callback = noStoreCallback
                if (callback != null) {
                    callback.onStoreAvailabilityChanged(false)
                }
                if (menuViewModel != null) {
                    menuViewModel.progressVisible.setValue(View.GONE)
                    menuViewModel.menuVisibility.set(View.VISIBLE)
                    menuViewModel.searchVisibility.set(View.GONE)
                    menuViewModel.emptySearchVisibility.set(View.GONE)
                    menuViewModel.emptyStateVisible.setValue(View.GONE)
                    menuViewModel.errorMessage.set(
                        if (!TextUtils.isEmpty(message)) message
                        else OrderApp.appContext.resources.getString(Strings.noMenuFound)
                    )
                    menuViewModel.retryVisible.setValue(View.GONE)
                    menuViewModel.noStoreButtonText.set(
                        OrderApp.appContext.resources.getString(Strings.changeStoreText)
                    )
                    menuViewModel.noStoreVisibility.set(View.VISIBLE)
                    binding!!.noStoreLayout.container.setPadding(0, 0, 0, 0)
                    binding!!.noStoreLayout.messageText.text = message
                    // The button replaces the current screen with the store list, marked as coming
                    // from the menu.
                    binding!!.noStoreLayout.changeStoreButton.setOnClickListener {
                        val fragment: Fragment = AllStoreFragment()
                        val bundle = Bundle()
                        bundle.putInt("from", AppConstant.MENU)
                        fragment.arguments = bundle
                        FragmentNavigator.replaceFragment(activity, fragment, Ids.fragmentContainer, 3)
                    }
                }
            }

            4 -> {
                menuViewModel.noStoreVisibility.set(View.VISIBLE)
                binding!!.noStoreLayout.container.setPadding(0, 0, 0, 0)
                binding!!.noStoreLayout.messageText.text = message
                binding!!.noStoreLayout.changeStoreButton.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("from", AppConstant.MENU)
                }
            }

            // Like type 2, but it also shows the no-store image, hides the menu and the shimmer,
            // and clears CategoryHomeFragment's store id instead of the home one.
            5 -> {
                CategoryHomeFragment.storeId = ""
                val callback = noStoreCallback
                if (callback != null) {
                    callback.onStoreAvailabilityChanged(false)
                }
                menuViewModel.progressVisible.setValue(View.GONE)
                menuViewModel.menuVisibility.set(View.GONE)
                menuViewModel.searchVisibility.set(View.GONE)
                menuViewModel.emptyStateVisible.setValue(View.GONE)
                menuViewModel.retryVisible.setValue(View.GONE)
                menuViewModel.noStoreImageVisibility.set(View.VISIBLE)
                menuViewModel.errorMessage.set(
                    if (!TextUtils.isEmpty(message)) message
                    else OrderApp.appContext.resources.getString(Strings.noMenuFound)
                )
                menuViewModel.noStoreButtonText.set(getString(Strings.changeStoreText))
                menuViewModel.noStoreVisibility.set(View.VISIBLE)
                menuViewModel.shimmerVisible.setValue(View.GONE)
                binding!!.noStoreLayout.messageText.text = message
                binding!!.noStoreLayout.changeStoreButton.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("from", AppConstant.MENU)
                }
            }
        }
    }

    /**
     * Shows the offer snackbar when an offer is saved, the cart is empty and no offer snackbar is
     * showing. Both models come from preference json. The held store decides eligibility, which is
     * saved before the snackbar is shown.
     */
    fun checkAppliedOffer() {
        if (AppPreferences.getBooleanValue("OFFER_SELECTED", false) &&
            AppDatabase.getInstance().cartDao()
                .getCartCount(AppUtil2.getLanguageCode(), AppUtils.getUserId()) == 0
        ) {
            AppPreferences.getBooleanValue("OFFER_SELECTED", false)
            if (AppPreferences.getBooleanValue("OFFER_SELECTED", false)) {
                val snackbar = OfferSnackbar.currentSnackbar
                if (snackbar == null || !snackbar.isShown) {
                    val offerModel = Gson().fromJson(
                        AppPreferences.getModelByStatus("OFFER_APPLIED_MODEL", AppStatus.OFFER_SELECTED_MODEL).toString(),
                        OfferCouponModel::class.java
                    )
                    val runningOffer = Gson().fromJson(
                        AppPreferences.getModelByStatus(AppConstant.BOGO_OFFER_KEY, AppStatus.CURRENT_RUNNING_OFFER)
                            .toString(),
                        RunningOffer::class.java
                    )
                    // The store is eligible when any eligible store string contains the store id
                    // as text. The title uses the running offer's couponName, then the offer's
                    // couponTitle, and finally an empty string.
                    var isEligible = false
                    for (storeOid in offerModel.eligibleStoreOids) {
                        if (storeOid.contains(store!!.storeId.toString())) {
                            isEligible = true
                            break
                        }
                    }
                    if (isEligible) {
                        AppPreferences.setBooleanValue("IS_STORE_ELIGIBLE_FOR_COUPON", true)
                    } else {
                        AppPreferences.setBooleanValue("IS_STORE_ELIGIBLE_FOR_COUPON", false)
                    }
                    if (isEligible) {
                        OfferSnackbar.showSnackbar(
                            binding!!.root,
                            runningOffer.couponName ?: offerModel.couponTitle ?: "",
                            true
                        )
                    }
                    return
                }
            }
        }
    }

    /**
     * A pick in the popup scrolls to that category. A null name throws here.
     */
    override fun onCategoryClick(categoryName: String?) {
        scrollToCategory(categoryName!!)
    }

    /**
     * Saves both flags under IS_VEG_SELECED and IS_EGG_SELECTED, which every later reload reads,
     * then reloads, passing true where most reloads pass false.
     */
    override fun onFilterChanged(isVegSelected: Boolean, isEggSelected: Boolean) {
        AppPreferences.setBooleanValue("IS_VEG_SELECED", isVegSelected)
        AppPreferences.setBooleanValue("IS_EGG_SELECTED", isEggSelected)
        menuViewModel.applyStoreContext(
            currentStoreId,
            isMenuFragmentUi,
            store,
            isVegSelected,
            isEggSelected,
            true,
            isMenuListOnly,
            tableNumber
        )
    }

    /**
     * A horizontal manager, created in initMenuAdapter with orientation 0, whose scrollToPosition
     * places the item near the centre of the screen.
     */
    inner class CenterScrollLayoutManager(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : LinearLayoutManager(context, orientation, reverseLayout) {

        // Keeps the selected category tab in the middle of the screen.
        override fun scrollToPosition(position: Int) {
            try {
                val screenWidth = hostActivity?.resources?.displayMetrics?.widthPixels!!
                val scaledDensity = hostActivity?.resources?.displayMetrics?.scaledDensity
                // The item is taken as 80 sp wide. For example, a 1080-pixel screen at scaled
                // density 3 gives an item width of 240 and an offset of 540 − 120 = 420.
                val itemWidth = 80.0f * scaledDensity!!
                super.scrollToPositionWithOffset(position, (screenWidth / 2 - itemWidth / 2).toInt())
            } catch (e: Exception) {
                // A missing host activity or display metrics throws above, and the item is then
                // placed at the start with offset 0.
                super.scrollToPositionWithOffset(position, 0)
            }
        }
    }

}
