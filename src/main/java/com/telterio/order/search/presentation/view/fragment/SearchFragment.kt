/*
 * Shows a search screen over a store's menu. Typing in the search field asks ListViewModel to
 * fetch the menu, and each successful result is filtered locally by product name before it goes to
 * MenuSearchAdapter. The binding is inflated once and kept when the view is recreated.
 * isRotationHandled and observerRegistered make the text watcher, recycler view and observer get
 * set up only on the first pass through onCreateView, onViewCreated and onResume. Each resume
 * clears the search field, and tearing down the view reports the store id to the cart callback.
 */
package com.telterio.order.search.presentation.view.fragment

import app.binding.SearchListBinding
import app.res.DrawableRes2
import res.Layouts
import res.Strings
import app.res.ViewIds
import app.util2.AppUtils
import app.util2.Logger2
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.factory.ViewModelFactory
import analytics.CatalogAnalytics
import app.core.OrderApp
import com.telterio.core.utils.common.LinearLayoutManagerWithSmoothScroller
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.order.core.util.listener.CartFragmentCallBack
import com.telterio.order.product.customisable.data.model.MenuDisplayModel
import com.telterio.order.product.customisable.data.model.MenuListModel
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment
import com.google.gson.Gson
import product.menu.MenuSearchAdapter
import viewmodel.ListViewModel
import api.result.ApiResponse
import java.util.Locale
import javax.inject.Inject

/**
 * The MenuFragment passed in is kept only as the cart callback; the store arrives later through
 * the arguments bundle.
 */
class SearchFragment(menuFragment: MenuFragment?) : Fragment(),
    View.OnClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created once in onCreateView and then reused; the methods below dereference it with !!, so
     * they rely on onCreateView having run first.
     */
    private var binding: SearchListBinding? = null
    lateinit var viewModel: ListViewModel
    private var storeData: StoreModel2? = null
    private var isMenuFragmentUi = false
    private var adapter: MenuSearchAdapter? = null
    /**
     * Last successful menu as received, before filtering; while it is null, emptying the search
     * field does not trigger a fetch.
     */
    private var menuListModel: MenuListModel? = null
    /**
     * Set whenever onCreateView finds an existing binding and never reset, so from then on the
     * text watcher and the one-time setup in onResume are skipped.
     */
    private var isRotationHandled = false
    /**
     * observeForever has no lifecycle to end it, so this flag is what keeps onResume from
     * registering a second observer.
     */
    private var observerRegistered = false
    /**
     * Notified in onDestroyView with the store id.
     */
    private val cartCallBack: CartFragmentCallBack? = menuFragment


    private fun observeViewModel() {
        // Every result is filtered against the current text of the search field, which is read
        // again for each comparison, so the filter uses what is typed now rather than the text
        // that started the fetch.
        viewModel.getMenuList().observeForever(Observer { menuAPIResult ->
            when (menuAPIResult) {
                is ApiResponse.LoadingState -> {}
                is ApiResponse.Failure -> {
                    // On either failure the sort layout is shown and the header hidden; titleView
                    // keeps whatever text it had.
                    binding!!.sortLayout.visibility = View.VISIBLE
                    binding!!.headerLayout.visibility = View.GONE
                }
                is ApiResponse.ApiResponseFailure -> {
                    binding!!.sortLayout.visibility = View.VISIBLE
                    binding!!.headerLayout.visibility = View.GONE
                }
                is ApiResponse.Success -> {
                    binding!!.headerLayout.visibility = View.VISIBLE
                    menuListModel = menuAPIResult.data as MenuListModel
                    val list: MutableList<MenuDisplayModel> = mutableListOf()
                    var menuListCopy: MenuListModel?



                    try {
                        // The filtered list is later put on this clone rather than on
                        // menuListModel itself; if cloning fails the copy is null and the adapter
                        // is left as it was.
                        menuListCopy = menuListModel!!.clone() as MenuListModel
                    } catch (e: CloneNotSupportedException) {
                        Logger2.error(
                            SearchFragment::class.java.simpleName,
                            e.message
                        )
                        menuListCopy = null
                    }
                    val gson = Gson()

                    // Each entry's jsondata is parsed into a Product and, if it matches, rebuilt
                    // into a new display model from that product.
                    for (menuDisplayModel in menuListModel!!.menuDisplayModelList!!) {
                        val product =
                            gson.fromJson(
                                menuDisplayModel.jsondata, Product::class.java
                            )
                        // A combo matches on its own name or, failing that, on any product inside
                        // its selections; searching "cola" would list a combo whose drink
                        // selection holds "Cola Zero".
                        if (product.comboDetails?.isCombo == true
                        ) {
                            if (product.productName!!.lowercase(Locale.getDefault())
                                    .contains(binding!!.searchInput.text.toString()
                                        .lowercase(Locale.getDefault()))
                            )
                                list.add(
                                    MenuDisplayModel(
                                        0,
                                        103,
                                        OrderUseCase.toJsonProduct(product)
                                    )
                                )
                            else {
                                // Every selection's products are checked in order until the first
                                // match.
                                comboLoop@ for (comboSelectionModel in product.combo!!) {
                                    if (product.combo != null && !product.combo!!.isEmpty()) {
                                        for (products1 in comboSelectionModel.products!!) {
                                            if (products1.productName!!.lowercase(Locale.getDefault())
                                                    .contains(binding!!.searchInput.text.toString()
                                                        .lowercase(Locale.getDefault()))
                                            ) {
                                                // The first matching inner product adds the whole
                                                // combo once, and the search of this combo stops.
                                                list.add(
                                                    MenuDisplayModel(
                                                        0,
                                                        103,
                                                        OrderUseCase.toJsonProduct(
                                                            product
                                                        )
                                                    )
                                                )
                                                break@comboLoop
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (product.productName!!.lowercase(Locale.getDefault())
                                .contains(binding!!.searchInput.text.toString()
                                    .lowercase(Locale.getDefault()))
                        ) {
                            list.add(
                                MenuDisplayModel(
                                    0,
                                    103,
                                    OrderUseCase.toJsonProduct(product)
                                )
                            )
                        }
                    }

                    if (menuListCopy != null) {
                        menuListCopy.menuDisplayModelList = list
                        adapter!!.updateMenu(menuListCopy, storeData)
                    }
                    // An empty filtered list shows the sort layout with the no-results title;
                    // otherwise, or when cloning failed, the sort layout is hidden.
                    if (menuListCopy != null) {
                        if (menuListCopy.menuDisplayModelList!!.isEmpty()) {
                            binding!!.sortLayout.visibility = View.VISIBLE
                            binding!!.titleView.text =
                                OrderApp.getContext().getString(Strings.no_search_results)
                        } else binding!!.sortLayout.visibility = View.GONE
                    } else binding!!.sortLayout.visibility = View.GONE

                }
                is ApiResponse.ApiResponseLoading -> {
                    throw NotImplementedError()
                }
                else -> {}
            }
        })
    }

    private fun setupRecyclerView() {
        val manager = LinearLayoutManagerWithSmoothScroller(activity)

        binding!!.recyclerView.layoutManager = manager
        // Runs from onResume, after onViewCreated has read storeData, so the adapter is built with
        // the store.
        adapter = MenuSearchAdapter(
            storeData,
            this@SearchFragment, binding!!.coordinatorLayout
        )
        binding!!.recyclerView.adapter = adapter
    }

    private fun setupSearchTextWatcher() {
        binding!!.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Fetching starts from three characters: "piz" reloads and filters the menu and
                // logs the keyword, while "pi" only switches the icon to the clear icon.
                if (editable.length > 2) {
                    viewModel.fetchMenuList(storeData)
                    binding!!.clearIcon.setImageResource(DrawableRes2.ic_clear)
                    CatalogAnalytics.trackKeyword(
                        activity, "Menu_Search",
                        binding!!.searchInput.text.toString()
                    )
                } else if (editable.length == 0) {
                    AppUtils.hideKeyboard(activity)
                    binding!!.sortLayout.visibility = View.GONE
                    if (menuListModel == null) return
                    viewModel.fetchMenuList(storeData)
                    binding!!.clearIcon.setImageResource(DrawableRes2.ic_search)
                } else if (editable.length > 0) binding!!.clearIcon.setImageResource(DrawableRes2.ic_clear)
            }
        })
    }

    private fun clearSearchText(view: View) {
        // Emptying the field runs the watcher's empty-text branch, which restores the full list.
        binding!!.searchInput.setText("")
    }

    fun goBack() {
        requireFragmentManager().popBackStack()
    }

    override fun onClick(view: View) {
        // Only the back_button id pops the stack; any other click routed here does nothing.
        if (view.id == ViewIds.back_button)
            goBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Avoid recreating layout if it already exists
        if (binding != null) {
            // Reusing the kept binding skips inflation, injection and ViewModel lookup, which
            // already happened on the first pass.
            isRotationHandled = true
            return binding!!.root
        }

        // Inflate the layout if binding is null
        binding = DataBindingUtil.inflate<SearchListBinding>(
            inflater, Layouts.fragment_search, container, false
        ) as SearchListBinding
        OrderHomeActivity.setScreenCode(44)
        // Injection must come before the ViewModelProvider call, which needs viewModelFactory.
        OrderApp.getInstance().appComponent
            .inject(this)
        viewModel = ViewModelProvider(
            this, viewModelFactory
        )
            .get(
                ListViewModel::class.java
            )
        // Lets the layout's data bindings observe the ViewModel's LiveData with this fragment's
        // lifecycle.
        binding!!.lifecycleOwner = this
        binding!!.setViewModel(viewModel)
        binding!!.searchIcon.setOnClickListener(this)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (binding != null) {
            // The kept root is detached from its container here because an Android view can only
            // have one parent, and it is returned again by the next onCreateView.
            val parent = binding!!.root.parent as? ViewGroup
            parent?.removeView(binding!!.root)
        }

        // Each teardown passes the store id, converted to Int, to the cart callback.
        cartCallBack?.onCartCountChanged(storeData!!.storeId.toInt())
    }

    override fun onResume() {
        super.onResume()
        // The first resume builds the list, fetches the menu and registers the observer; later
        // resumes, or any after a reused binding, skip all three.
        if (!isRotationHandled && !observerRegistered) {
            observerRegistered = true
            setupRecyclerView()
            viewModel.fetchMenuList(storeData)
            observeViewModel()
        }
        // Every resume starts with an empty search, which the watcher handles like a manual clear.
        binding!!.searchInput.setText("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retrieve arguments safely
        arguments?.let {
            // Read before onResume, so setupRecyclerView and the fetches there see the store.
            storeData = it.getParcelable("store_data")
            isMenuFragmentUi = it.getBoolean("MENU_FRAGMENT_UI")
        }
        // Set the click listener for the clear icon
        binding!!.clearIcon.setOnClickListener {
            clearSearchText(it)
        }

        // Setup search text watcher
        if (!isRotationHandled) setupSearchTextWatcher()
    }
}
