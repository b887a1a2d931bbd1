/*
 * Lets the user search a store's menu by typed text and shows the matching products and combo
 * products in a recycler, with placeholder and no-result states. Text changes rebuild the adapter
 * and ask the view model to fetch the menu again. The observer filters each successful response
 * against the current input and pushes the result into the adapter. The flags inflated,
 * observerRegistered and keyboradScheduled keep the watcher, the observer and the keyboard prompt
 * from being set up twice when the fragment's existing view is reused. On destroy, the adapter's
 * updated menu is handed back to the menu fragment's back stack entry, and cart snackbar events
 * can open the cart.
 */
package com.telterio.order.product.customisable.presentation.view.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import api.result.ApiResponse
import app.binding.SearchBarBinding2
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.common.LinearLayoutManagerWithSmoothScroller
import com.telterio.core.utils.common.callbacks.CommonCallBackListener
import com.telterio.core.utils.common.callbacks.HideBottomNavigation
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.core.util.listener.CartFragmentCallBack
import com.telterio.order.core.util.listener.OnUpdateCallBack
import com.telterio.order.core.util.orderutil.CartSnackBar
import com.telterio.order.product.customisable.data.model.MenuDisplayModel
import com.telterio.order.product.customisable.data.model.MenuListModel
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.product.customisable.presentation.view.adapter.MenuAdapter3
import com.telterio.order.search.presentation.view.fragment.SearchFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import app.core.OrderApp
import app.viewmodel.factory.ViewModelFactory
import java.util.Locale
import javax.inject.Inject
import app.res.DrawableRes2
import res.LayoutIds
import res.StringIds
import app.res.ViewIds
import app.util2.CommonDataModel
import app.util2.AppUtils
import app.util2.Logger2
import viewmodel.ListViewModel

/**
 * Implements the cart, update and common callbacks so that CartSnackBar, MenuAdapter3 and other
 * components can call back into the search screen.
 */
@Suppress("NewApi")
class MenuSearchFragment():Fragment(),View.OnClickListener,CartFragmentCallBack, CartSnackBar.CartButtonsCallback,OnUpdateCallBack,CommonCallBackListener{

    /**
     * Set by the inject call in onCreateView, which has to run before the ViewModelProvider line,
     * or reading this lateinit field throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned once in onCreateView and dereferenced with !! everywhere after, so no caller may
     * run before onCreateView.
     */
    private var viewModel: ListViewModel?=null
    private lateinit var binding:SearchBarBinding2
    /**
     * The full, unfiltered menu from the last successful response; the filtered list only ever
     * goes into a clone of it.
     */
    private var  menuList: MenuListModel?=null
    private var hideNavigation: HideBottomNavigation? = null
    private var store: StoreModel2? = null
    private var adapter: MenuAdapter3 ?= null
    private var menuFragmentUi:Boolean=false
    /**
     * The last Editable seen by the text watcher; onUpdateSkipped reads it to repeat the watcher's
     * logic.
     */
    private var searchText: Editable? = null
    private var tableNumber: String?=null
    /**
     * Becomes true when onCreateView hands back the existing binding's root. The watcher, observer
     * and keyboard setup are then skipped because they already ran.
     */
    private var inflated = false
    /**
     * Makes sure the delayed keyboard prompt is posted at most once per fragment instance.
     */
    private var keyboradScheduled = false
    private var observerRegistered = false
    /**
     * Captured in onAttach; showKeyboard dereferences it with !!.
     */
    private var hostActivity: Activity?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View?{
        // The binding outlives the view when the fragment comes back from the back stack, so the
        // same root and listeners are returned instead of inflating again.
        if (this::binding.isInitialized) {
            // The view was inflated before; reuse it
            inflated = true
            return binding.root
        }
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_search2, container, false)
        OrderApp.instance.appComponent.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(ListViewModel::class.java)
        // Needed so LiveData bound in the layout, such as the placeholder and no-result
        // visibility, updates the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.searchIcon.setOnClickListener(this)
        binding.emptyState.backIcon.setOnClickListener(this)

        return binding.root
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as Activity
    }

    /**
     * Clearing the text fires the watcher's empty-text branch, which hides the keyboard, resets
     * the icons and refetches.
     */
    override fun onClick(view: View) {
        if(view.id == ViewIds.searchIcon){
            binding.searchInput.setText("")
        }
        if (view.id == ViewIds.backButton) {
            findNavController().navigateUp()
        }

    }

    /**
     * Stores the adapter's updated menu under "UPDATE_MENU" in the menuFragment back stack entry.
     * Any exception is swallowed, including the one getBackStackEntry throws when that destination
     * is not on the back stack.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            val navBackStackEntry = findNavController()
                .getBackStackEntry(ViewIds.menuFragment)

            navBackStackEntry.savedStateHandle?.set("UPDATE_MENU", adapter!!.getUpdatedMenu())

        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Only a freshly inflated view builds the adapter and registers the observer, and only
        // once.
        if (!inflated && !observerRegistered) {
            observerRegistered = true
            refreshRecycler()
            observeViewModel()
        }
        // Binds the cart snackbar one second after each resume.
        Handler().postDelayed(
            { bindCartObserverForSearch() },1000)
        try {
            // If the host does not implement HideBottomNavigation, or activity is null, the cast
            // or !! throws and the exception is ignored.
            hideNavigation = activity as HideBottomNavigation?
            hideNavigation!!.onClose()
        } catch (e: Exception) {
        }

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            hideNavigation = activity as HideBottomNavigation?
            hideNavigation!!.onClose()
        } catch (e: Exception) {
        }
        binding.emptyState.titleView.setText(getString(StringIds.searchTitle))
        // Reads the store, the UI flag and the table number; the store and table number are passed
        // to the adapter and fetchMenu.
        arguments?.let {
            store = it.getParcelable("store_data")
            menuFragmentUi=it.getBoolean("MENU_FRAGMENT_UI")
            tableNumber=it.getString("TABLE_NUMBER")
        }
        setupKeyListener()
        // The watcher is added before setText("") so that the empty text triggers its empty
        // branch, which builds the adapter and fetches the menu for the first time.
        if (!inflated) {
            addSearchTextWatcher()
            binding.searchInput.setText("")
        }

    }

    private fun setupKeyListener() {
        // The root view has to be focusable and focused to receive key events, such as back,
        // through its OnKeyListener.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()

        requireView().setOnKeyListener { view, keyCode, event ->
            handleKeyEvent(view, keyCode, event)
        }
    }
    private fun handleKeyEvent(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Acts on ACTION_UP only, so one back press pops once. Returning true consumes the event.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            closeSearch()
            return true
        }
        return false
    }
     fun closeSearch() {
        // Guarded because requireContext and parentFragmentManager throw when the fragment is not
        // attached.
        if (isAdded) {
            AppUtils.hideKeyboard(requireContext())
            parentFragmentManager.popBackStack()
        }
    }
    private fun observeViewModel(){
        // observeForever is not tied to a lifecycle, so observerRegistered in onResume is what
        // keeps this from being registered more than once.
        viewModel!!.getMenuLiveData().observeForever(Observer {
            handleViewState(it)
        })
    }
    private fun handleViewState(response: ApiResponse) {
        when (response) {
            is ApiResponse.Success -> {
                 // The cast throws ClassCastException if the success data is not a MenuListModel.
                 menuList = response.data as MenuListModel
                val tempMenuList: MutableList<MenuDisplayModel> = mutableListOf()

                var menuListCopy: MenuListModel? = null
                try {
                    // The filtered list is set on the clone, so menuList keeps every item for the
                    // next search. If cloning fails, the copy stays null and the adapter is not
                    // updated.
                    menuListCopy = menuList!!.clone() as MenuListModel
                } catch (e: CloneNotSupportedException) {
                    Logger2.error(SearchFragment::class.java.simpleName, e.message)
                }
                val gson = Gson()

                // Reads the input at the moment the response arrives, not when the fetch was
                // requested. An empty query matches every non-null field, because
                // "abc".contains("") is true.
                val query = binding.searchInput.text.toString().lowercase(Locale.getDefault())

                fun containsQuery(text: String?): Boolean {
                    return text?.lowercase(Locale.getDefault())?.contains(query) == true
                }

                // Each item's jsondata is parsed into a Product, and items that parse to null are
                // skipped. Example: query "chi" matches a product named "Chicken Wrap" after
                // lowercasing.
                menuList?.menuDisplayModelList?.forEach { item ->
                    val product = gson.fromJson(item.jsondata, Product::class.java)
                        ?: return@forEach

                    val hasCombo = product.comboDetails?.isCombo == true

                    // Check product-level match
                    val productMatches =
                        containsQuery(product.productName) ||
                                containsQuery(product.metaTag) ||
                                containsQuery(product.productCategory)

                    if (productMatches) {
                        tempMenuList.add(
                            MenuDisplayModel(
                                0,
                                103,
                                OrderUseCase.toJsonProduct(product)
                            )
                        )
                        // Skips the combo check, so a product that matches at its own level is
                        // added only once.
                        return@forEach
                    }

                    // Example: for "Lunch Deal", a combo containing "Chicken Burger", the query
                    // "chi" misses the combo's own fields but matches the inner product, so "Lunch
                    // Deal" is added.
                    if (hasCombo) {
                        // Combo products: the combo is listed once if any product inside it matches
                        var comboAdded = false
                        for (combo in product.combo.orEmpty()) {
                            if (!product.combo.isNullOrEmpty()) {
                                combo.products!!.forEach { comboProduct ->
                                    if (!comboAdded && (
                                        containsQuery(comboProduct.productName) ||
                                        containsQuery(comboProduct.metaTag) ||
                                        containsQuery(comboProduct.productCategory)
                                    )) {
                                        tempMenuList.add(
                                            MenuDisplayModel(
                                                0,
                                                103,
                                                OrderUseCase.toJsonProduct(product)
                                            )
                                        )
                                        // Stays true across the remaining combo groups too, so the
                                        // parent product is added at most once.
                                        comboAdded = true
                                    }
                                }
                            }
                        }
                    }
                }


                if (menuListCopy != null) {
                    menuListCopy.menuDisplayModelList = tempMenuList
                    if (adapter != null) {
                        adapter!!.updateMenu(menuListCopy, store, tableNumber)
                    }
                    // The keyboard is shown only on the first build with empty input, after a 500
                    // ms delay.
                    if (!inflated) {
                        if (binding.searchInput.text.toString().length == 0) {
                            if (!keyboradScheduled) {
                                keyboradScheduled = true
                                try {
                                    if (hostActivity != null) {
                                        Handler().postDelayed(
                                            { showKeyboard() }, 500
                                        )
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }

                // With no results, an empty query shows the placeholder, while a non-empty query
                // shows the no-result state. Any other outcome hides both.
                if (menuListCopy != null && menuListCopy.menuDisplayModelList!!.isEmpty()) {
                    if (binding.searchInput.text.toString().length == 0) {
                        viewModel!!.placeholderVisibility.setValue(View.VISIBLE)
                        viewModel!!.getNoResultVisibility().setValue(View.GONE)
                    } else {
                        viewModel!!.getNoResultVisibility().setValue(View.VISIBLE)
                        viewModel!!.placeholderVisibility.setValue(View.GONE)
                    }
                } else {
                    viewModel!!.placeholderVisibility.setValue(View.GONE)
                    viewModel!!.getNoResultVisibility().setValue(View.GONE)
                }

                // Shows the header again after a failure hid it, and ends the loading state.
                binding.headerLayout.setVisibility(View.VISIBLE)
                viewModel!!.setLoading(false)
            }

            is ApiResponse.Failure, is ApiResponse.ApiResponseFailure -> {
                // On failure, the header is hidden as well as showing the placeholder, until a
                // later successful response shows it again.
                viewModel!!.placeholderVisibility.setValue(View.VISIBLE)
                viewModel!!.getNoResultVisibility().setValue(View.GONE)
                binding.headerLayout.setVisibility(View.GONE)
            }

            is ApiResponse.ApiResponseLoading -> {
                // While loading, the placeholder is shown and the no-result state is hidden.
                viewModel!!.placeholderVisibility.setValue(View.VISIBLE)
                viewModel!!.getNoResultVisibility().setValue(View.GONE)
            }

            is ApiResponse.LoadingState -> {}

            else -> {
                viewModel!!.placeholderVisibility.setValue(View.VISIBLE)
                viewModel!!.getNoResultVisibility().setValue(View.GONE)
            }
        }
    }
    private fun showKeyboard(){
        AppUtil.showKeyboard(binding.searchInput,hostActivity!!)
    }

    /**
     * Registers this fragment with the shared CartSnackBar so that its callbacks, such as
     * onCallback, reach this screen, then shows the cart bar in rootLayout.
     */
    private fun bindCartObserverForSearch() {
        CartSnackBar.INSTANCE.setCallBackListener(this)
        CartSnackBar.INSTANCE.showCart(binding.rootLayout, true, 1, null, null,null)
    }

    private fun addSearchTextWatcher() {
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                searchText = s
                // Every change rebuilds the adapter and refetches. Typing "ch" runs this branch
                // twice, and each response is filtered with whatever text is present when it
                // arrives.
                if (s.length > 0) {
                    refreshRecycler()
                    viewModel!!.placeholderVisibility.setValue(View.GONE)
                    viewModel!!.getNoResultVisibility().setValue(View.GONE)
                    if (menuList == null)
                        viewModel!!.fetchMenu(store)
                    else viewModel!!.fetchMenu(store)
                    binding.searchIcon.visibility = View.VISIBLE
                }else if(s.length==0){
                    // Empty input hides the keyboard, hides both states, swaps the clear icon back
                    // to the search drawable and still fetches the menu.
                    AppUtils.hideKeyboard(requireContext())
                    viewModel!!.placeholderVisibility.setValue(View.GONE)
                    viewModel!!.getNoResultVisibility().setValue(View.GONE)
                    refreshRecycler()
                    binding.searchIcon.visibility = View.GONE
                    viewModel!!.fetchMenu(store)
                    binding.clearIcon.setImageResource(DrawableRes2.ic_search_icon)
                }else if (s.length > 0) {
                    binding.searchIcon.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Creates a new adapter on every call, dropping the previous one's state. onDestroy reads
     * whichever adapter was created last.
     */
    fun setupRecycler(){
        val layoutManager = LinearLayoutManagerWithSmoothScroller(activity)
        binding.recyclerView.layoutManager = layoutManager
        val view = binding.coordinatorLayout

        adapter = MenuAdapter3(store,this, view,tableNumber)
        binding.recyclerView.adapter = adapter!!
    }

    private fun refreshRecycler() {
        setupRecycler()
    }


    override fun onCartCountChanged(count:Int) {}
    override fun onButtonClicked(type: Int) {}
    override fun onUpdateAvailable(message: String?) {}
    /**
     * Repeats the text watcher's behaviour for the last seen text, treating null as empty, then
     * binds the cart snackbar again after one second.
     */
    override fun onUpdateSkipped() {
        if (searchText!=null && searchText!!.length != 0) {
            refreshRecycler()
            viewModel!!.placeholderVisibility.setValue(View.GONE)
            viewModel!!.getNoResultVisibility().setValue(View.GONE)
            if (menuList == null)
                viewModel!!.fetchMenu(store)
            else viewModel!!.fetchMenu(store)
            binding.searchIcon.visibility = View.VISIBLE
            }else if(searchText==null || searchText!!.length == 0){
                AppUtils.hideKeyboard(requireContext())
                viewModel!!.placeholderVisibility.setValue(View.GONE)
                viewModel!!.getNoResultVisibility().setValue(View.GONE)
                refreshRecycler()
                binding.searchIcon.visibility = View.GONE
                viewModel!!.fetchMenu(store)
                binding.clearIcon.setImageResource(DrawableRes2.ic_search_icon)
            }else if (searchText!=null && searchText!!.length > 0) {
                binding.searchIcon.visibility = View.VISIBLE
            }
        Handler().postDelayed(
            { bindCartObserverForSearch() },
            1000
        )
    }

    override fun onCallback(commonDataModel: CommonDataModel) {
         // Only source 2 is handled. Its payload must be a Bundle carrying the table number and
         // dine-in flag, or the cast throws.
         if(commonDataModel.source==2){
            var data=Bundle()
            data=commonDataModel.any as Bundle
            openCart(data.getString("TABLE_NUMBER"),data.getBoolean("IS_FROM_DINE"))
             return
        }
    }
    /**
     * Dismisses the first visible bottom sheet among the child fragments, then navigates with the
     * cart arguments through addressFormAction. Any exception during this is swallowed.
     */
    fun openCart(tableNumber:String?,isFromDine:Boolean) {
        val fragment: Fragment = CartFragment()
        val args = Bundle()
        args.putString("source", "CART_SNACKBAR")
        args.putString("parentsource", "CART_SNACKBAR")
        args.putBoolean("IS_FROM_DINE", isFromDine)
        args.putString("TABLE_NUMBER",tableNumber)
        fragment.setArguments(args)
        try {
            for (fragment in childFragmentManager.fragments) {
                if (fragment is BottomSheetDialogFragment && fragment.isVisible) {
                    fragment.dismiss()
                    break
                }
            }
            Navigation.findNavController(binding.root).navigate(ViewIds.addressFormAction,args)
        }catch (e:Exception){}
    }
}
