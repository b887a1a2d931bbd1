/*
 * Shows a store's schedule time slots in a list, and leaves the screen by navigating up and then
 * through addressFormAction when a slot is picked, the icon is tapped or back is released.
 * onCreate reads the store id, injects the factory and creates the StoreSelectionViewModel.
 * onViewCreated attaches a ScheduleTimeAdapter and asks the view model to refresh that store.
 * Results arrive on resultLiveData and switch the shimmer, subtitle and slot list. The inflated
 * binding is kept in a field and handed back when the view is recreated.
 */
package com.telterio.order.cart.presentation.view.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import api.result.ApiResponse
import app.binding.ShimmerRecyclerBinding
import app.cart.viewmodel.StoreSelectionViewModel
import app.core.OrderApp
import app.res.LayoutIds
import app.res.ViewIds
import app.util2.AppUtils
import app.viewmodel.factory.ViewModelFactory
import com.telterio.order.cart.presentation.view.cartadapter.ScheduleTimeAdapter
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.fragment.MenuHomeFragment
import javax.inject.Inject
import navigation.findNavController

class ScheduleTimeFragment : Fragment(), ScheduleTimeAdapter.TimeSlotSelectedCallBack {
    /**
     * Never cleared, so every onCreateView after the first returns the same view tree; each !! use
     * relies on onCreateView having run once.
     */
    private var binding: ShimmerRecyclerBinding? = null
    lateinit var viewModel: StoreSelectionViewModel
    private var adapter: ScheduleTimeAdapter? = null
    /**
     * Stays 0 when there are no arguments, and Bundle.getInt also yields 0 for a missing
     * "store_id" key; that 0 is then passed to refreshStores.
     */
    private var storeId: Int = 0

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private fun setupKeyListener() {
        // Focus in touch mode lets the root receive key events; without it the back listener below
        // would not fire.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                navigateToCart()
                true
            } else {
                false
            }
        }
    }

    private fun observeViewState() {
        // The owner is the fragment, not the view lifecycle, so this observer outlives view
        // recreation until the fragment is destroyed.
        viewModel.resultLiveData.observe(this) {
            when (it) {
                is ApiResponse.Failure -> {
                    binding!!.subtitleView.setVisibility(View.VISIBLE)
                }

                is ApiResponse.ApiResponseFailure -> {
                    binding!!.subtitleView.setVisibility(View.VISIBLE)
                }

                is ApiResponse.LoadingState -> {

                }

                is ApiResponse.ApiResponseLoading -> {
                    binding!!.shimmerLayout.setVisibility(View.VISIBLE)
                    binding!!.itemList.setVisibility(View.GONE)
                }

                is ApiResponse.Success -> {
                    // Unchecked cast, and a null payload throws at mData!!. For example, three
                    // slots fill the adapter and hide the subtitle, while an empty list shows it.
                    val mData = it.data as List<String>?
                    adapter!!.setTimeSlots(mData!!)
                    if (mData.size == 0) {
                        binding!!.subtitleView.visibility = View.VISIBLE
                    } else {
                        binding!!.subtitleView.visibility = View.GONE
                    }
                }
                else -> {}
            }
        }
    }

    private fun setupRecyclerView() {
        // A new adapter is made on each view creation even though the binding is reused, so
        // earlier slots are dropped until the next Success.
        adapter = ScheduleTimeAdapter(this)
        binding!!.itemList.adapter = adapter
        binding!!.itemList.layoutManager = LinearLayoutManager(activity)
    }

    fun navigateToCart() {
        var bundle = Bundle()
        bundle.putString("source", "CART_SNACKBAR")
        bundle.putString("parentsource", "CART_SNACKBAR")
        val controller = findNavController()
        // navigateUp() runs on the controller before navigating to the cart.
        controller.navigateUp()
        controller.navigate(
            ViewIds.addressFormAction,
            bundle
        )
    }

    /**
     * Builds the same bundle and navigation as navigateToCart; slot is not read.
     */
    override fun onTimeSlotSelected(slot: String?) {
        var bundle = Bundle()
        bundle.putString("source", "CART_SNACKBAR")
        bundle.putString("parentsource", "CART_SNACKBAR")
        val controller = findNavController()
        controller.navigateUp()
        controller.navigate(
            ViewIds.addressFormAction,
            bundle
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val args = arguments
        if (args != null) {
            storeId = args.getInt("store_id")
        }
        super.onCreate(savedInstanceState)
        OrderHomeActivity.setScreenCode(43)
        // Must come before ViewModelProvider, which reads viewModelFactory; before injection that
        // lateinit field throws UninitializedPropertyAccessException.
        OrderApp.getInstance().appComponent.injectScheduleTimeFragment(this)
        // Scoped to this fragment, so the view model and its resultLiveData survive view
        // recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            StoreSelectionViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the cached binding when the view is recreated
        if (binding != null) return binding!!.root
        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.shimmerRecycler, container,
                false
            )
        binding!!.setViewModel(viewModel)
        binding!!.setLifecycleOwner(this)
        // When hasObservers() is true, observers owned by this fragment are removed instead of added, so no
        // result handling is attached on this pass.
        if (viewModel.resultLiveData.hasObservers()) {
            viewModel.resultLiveData.removeObservers(this)
        } else {
            observeViewState()
        }
        AppUtils.logScreenView(
            "Schedule Time",
            ScheduleTimeFragment::class.java.name
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detach the cached root from its old parent
        if (binding != null) {
            val parent = binding!!.root.parent
            // Detaching lets the next onCreateView return this same root to a new container
            // without an already-has-a-parent error.
            if (parent is ViewGroup) parent.removeView(binding!!.root)
        }
    }

    override fun onResume() {
        super.onResume()
        // setRotation is absolute, so repeated resumes keep 180 degrees instead of adding turns;
        // nothing resets it for other languages.
        if (AppUtils.getLanguageCode().equals("ar", ignoreCase = true)) {
            binding!!.iconView.setRotation(180f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MenuHomeFragment.getTooltipVisible().setValue(false)
        setupRecyclerView()
        // Runs after setupRecyclerView because the Success branch calls adapter!!.
        viewModel.refreshStores(storeId)
        binding!!.iconView.setOnClickListener { navigateToCart() }
        setupKeyListener()
    }
}
