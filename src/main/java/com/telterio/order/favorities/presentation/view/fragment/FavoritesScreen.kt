/*
 * Fragment that shows the user's favorites in a RecyclerView. On first creation it injects its
 * factory, obtains ItemViewModel2, binds the layout, subscribes to favoritesResult and starts
 * loadFavorites. Each ApiResponse state is routed through showUiState, which sets the view model's
 * visibility fields that the layout binds to. A success with a non-empty transaction list fills
 * the list; a success with no transactions shows the empty-favorites message as an error. The
 * binding is kept across view recreation, so later onCreateView calls reuse it without reloading.
 */
package com.telterio.order.favorities.presentation.view.fragment

import base.BaseFragment

import favorites.FavoritesAdapter

import app.binding.ListScreenBinding

import app.model.transaction.Transaction2
import app.model.transaction.TransactionResponse

import app.util2.ActionType
import app.util2.AppUtils

import app.viewmodel.ItemViewModel2
import app.viewmodel.factory.ViewModelFactory

import app.core.OrderApp

import res.Layouts
import res.Strings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity

import javax.inject.Inject

import api.result.ApiResponse

class FavoritesScreen : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned only on first inflation in onCreateView; initViewModel and showUiState rely on it
     * being set by then.
     */
    lateinit var viewModel: ItemViewModel2
    /**
     * Outlives view destruction; being non-null is what makes onCreateView reuse the old root.
     */
    private var binding: ListScreenBinding? = null
    private var isViewInflated: Boolean = false
    private var favorites: TransactionResponse? = null
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: FavoritesAdapter? = null

    override fun getLayoutId(): Int {
        return Layouts.favoritesScreen

    }

    override fun initViewModel() {
        // If an active observer is already attached, it is removed and no new one is added in this
        // call; otherwise a fresh observer is registered. The same rule applies to locationEvents
        // below.
        if (viewModel.favoritesResult.hasActiveObservers()) {
            viewModel.favoritesResult.removeObservers(this)
        } else {
            observeState()

        }

        if (viewModel.locationEvents.hasActiveObservers()) {
            viewModel.locationEvents.removeObservers(this)
        } else {
            observeEvents()
        }
        // Called from onCreateView only on first inflation, so the favorites are fetched once per
        // fragment instance.
        viewModel.loadFavorites()

        AppUtils.logScreenView(
            "Favourites",
            FavoritesScreen::class.java.name
        )

    }

    override fun setupListeners() {
        binding!!.apply {
            coverImage.setOnClickListener {
                requireActivity().onBackPressed() // Handle the back press action
            }
        }

    }

    // This method is called to create the fragment's UI
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {    // Checking if the view is already inflated
        // The early return skips injection, view model lookup and loading, so returning from the
        // back stack shows the previous list without a refetch.
        if (binding != null) {
            isViewInflated = true
            return binding!!.root
        }

        // Injecting dependencies
        OrderApp.appComponent.inject(this)

        // Getting ViewModel instance
        viewModel = ViewModelProvider(this, viewModelFactory).get(ItemViewModel2::class.java)

        // Inflating the layout using DataBindingUtil
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding!!.lifecycleOwner = this
        binding!!.setViewModel(viewModel)

        // Initializing ViewModel
        initViewModel()

        // Setting up listeners
        setupListeners()

        // Returning the root view of the data binding
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // The case-insensitive prefix test matches codes such as "ar" or "AR-EG", and the back
        // control is mirrored for them. The rotation is only ever set, never reset here.
        if (AppUtils.getLanguageCode().startsWith("ar", true))
            binding!!.coverImage.rotation = 180f

    }


    private fun observeState() {
        // Observed with the fragment lifecycle, so updates arrive while the screen is started and
        // the observer is removed when the fragment is destroyed.
        viewModel.favoritesResult.observe(this) { result: ApiResponse ->
            when (result) {

                is ApiResponse.LoadingState -> {
                    showUiState(ActionType.SHIMMER_ENABLE, "")


                }

                is ApiResponse.Success -> {
                    showUiState(ActionType.HIDE_PROGRESS, "")
                    // If data is null, favorites becomes null and the empty-message branch below
                    // is taken, as it is for an empty transaction list.
                    this.favorites = result.data as TransactionResponse?
                    if (this.favorites?.transactions!=null &&this.favorites?.transactions!!.isNotEmpty()){
                        setupRecyclerView(this.favorites!!.transactions!!)
                    }else{
                        showUiState(
                            ActionType.FAILED,
                            OrderApp.getApi().getString(Strings.emptyFavoritesMessage)
                        )
                    }


                }

                is ApiResponse.Failure -> {
                    // Failure and ApiResponseFailure both use the FAILED state, differing only in
                    // where the message comes from.
                    showUiState(ActionType.FAILED, result.message)
                }
                is ApiResponse.ApiResponseFailure -> showUiState(ActionType.FAILED, result.error as String?)

                is ApiResponse.ApiResponseLoading -> showUiState(
                    ActionType.NO_INTERNET_CONNECTION,
                    OrderApp.getApi().getString(Strings.noInternetMessage)
                )

                else -> {}
            }

        }
    }

    private fun observeEvents() {
        // Events need no handling on this screen
        viewModel.locationEvents.observe(this) { }

    }



    /**
     * A new layout manager and adapter are created on every call, replacing any previous ones with
     * the full list passed in. setHasFixedSize tells RecyclerView that content changes do not
     * alter its own size.
     */
    private fun setupRecyclerView(transactions: List<Transaction2>) {
        layoutManager = LinearLayoutManager(activity)
        binding!!.apply {
            itemsList.layoutManager = layoutManager
            itemsList.setHasFixedSize(true)
            adapter = FavoritesAdapter(requireActivity(), transactions)
            itemsList.adapter = adapter
        }
    }

    /**
     * Each state except SNACK_BAR sets all four visibility fields, so no earlier state leaks
     * through. Only FAILED leaves content and error visible together. Any other ActionType does
     * nothing.
     */
    private fun showUiState(state: ActionType, message: String?) {
        when (state) {
            ActionType.HIDE_PROGRESS -> {// handle success
                viewModel.shimmerVisible.set(View.GONE)
                viewModel.errorVisible.set(View.GONE)
                viewModel.noInternetVisible.set(View.GONE)
                viewModel.contentVisible.set(View.VISIBLE)

            }

            ActionType.NO_INTERNET_CONNECTION -> {
                viewModel.shimmerVisible.set(View.GONE)
                viewModel.contentVisible.set(View.GONE)
                viewModel.errorVisible.set(View.GONE)
                viewModel.noInternetVisible.set(View.VISIBLE)
            }

            ActionType.FAILED -> {
                viewModel.shimmerVisible.set(View.GONE)
                viewModel.noInternetVisible.set(View.GONE)
                viewModel.contentVisible.set(View.VISIBLE)
                viewModel.errorVisible.set(View.VISIBLE)
                // The message may be null, for example when an ApiResponseFailure carries no error
                // string.
                viewModel.showError(message)
            }

            ActionType.SHIMMER_ENABLE -> {
                viewModel.shimmerVisible.set(View.VISIBLE)
                viewModel.contentVisible.set(View.GONE)
                viewModel.noInternetVisible.set(View.GONE)
                viewModel.errorVisible.set(View.GONE)
            }

            ActionType.SNACK_BAR -> {
                AppUtils.showSnackbar(binding!!.root, message)

            }

            else -> {}
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports this screen to the home activity as number 52.
        OrderHomeActivity.screenCode = 52

        // The cast throws ClassCastException if the host is not an AppCompatActivity. The toolbar
        // becomes the action bar with its up indicator off, leaving back navigation to coverImage.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding!!.toolbar)
        val actionBar = activity.supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(false)
    }

}
