/*
 * Shows a receipt for a past order received as a parcelable ReorderDataModel. onCreate injects the
 * factory, obtains OrderSummaryViewModel and reads the arguments. onCreateView inflates the
 * binding and calls bindData, which hands the order to the view model and builds adapters for line
 * items, earned stamps, earned free products and free products. Each optional section's visibility
 * goes into a view-model field as View.VISIBLE or View.GONE.
 */
package com.telterio.order.order_confirmation.presentation.view

import cart.adapters.EarnedStampsAdapter
import cart.adapters.EarnedStampsLimitedAdapter
import cart.adapters.PastOrderAdapter2
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductDetailBinding7
import com.telterio.order.cart.data.model.ReorderDataModel
import app.core.OrderApp
import app.delivery.BaseFragment
import app.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import navigation.findNavController
import app.orderconfirmed.OrderSummaryViewModel
import products.FreeProductAdapter
import app.res.ResourceIdBlockJ
import app.util2.AppUtils

class ViewReceiptFragment : BaseFragment() {
    /**
     * Null when the fragment has no arguments or no order_data entry; bindData then binds nothing
     * but still logs the screen view.
     */
    private var reorderData: ReorderDataModel? = null
    private var viewModel: OrderSummaryViewModel? = null
    private var binding: ProductDetailBinding7? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OrderApp.get().appComponent().injectViewReceiptFragment(this)
        // Scoped to this fragment, not shared with the activity or with sibling fragments.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OrderSummaryViewModel::class.java)
        val args = arguments
        if (args != null) {
            reorderData = args.getParcelable("order_data")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, ResourceIdBlockJ.product_detail7, container, false)
        binding!!.lifecycleOwner = this
        binding!!.setQuantityState(viewModel)
        bindData()
        return binding!!.root
    }


    override fun onResume() {
        super.onResume()
        setupKeyListener()
        // For Arabic locales the background image, which also acts as the back control, is rotated
        // half a turn to mirror it.
        if (AppUtils.getLocaleCode().startsWith("ar", true)) binding!!.backgroundImage.rotation =
            180f
    }

    private fun setupKeyListener() {
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // The view must have focus to receive key events; only BACK on key-up is consumed, and
        // other events return false.
        requireView().setOnKeyListener { _, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                findNavController(this).navigateUp()
                return@setOnKeyListener true
            }
            false
        }
    }

    protected open fun bindData() {
        setupBackButton()
        afterBind()
        if (reorderData != null) {
            viewModel!!.bindOrderDetails(
                reorderData!!
            )
            if (!reorderData!!.lineItems.isNullOrEmpty()) {
                // Every line item gets the order's currency code, or an empty string when the
                // order has none, before display models are built from the items.
                for (item in (reorderData?.lineItems ?: emptyList())) {
                    item.currency = if (reorderData!!.currencyCode != null)
                        reorderData!!.currencyCode
                    else
                        ""
                }
                // Built only when lineItems is non-empty; otherwise no price-details adapter is
                // set at all.
                val items = viewModel!!.buildDisplayModels(reorderData?.lineItems!!)
                val adapter = PastOrderAdapter2(
                    items, requireActivity(),
                    reorderData?.isTransactionCancelled ?: null
                )
                binding!!.setPriceDetails(adapter)
            }
            // Each of the three sections below sets its visibility flag in both branches, so a
            // list that is null or empty hides its section.
            if (!reorderData!!.earnedStampsList.isNullOrEmpty()) {
                viewModel!!.promoVisible.setValue(View.VISIBLE)
                val adapter =
                    EarnedStampsAdapter(requireActivity(), reorderData!!.earnedStampsList)
                binding!!.setColorOptions(adapter)
            } else {
                viewModel!!.promoVisible.setValue(View.GONE)
            }
            if (!reorderData!!.earnedFreeProductsList.isNullOrEmpty()) {
                viewModel!!.timeSlotVisible.setValue(View.VISIBLE)
                val adapter =
                    EarnedStampsLimitedAdapter(requireActivity(), reorderData!!.earnedFreeProductsList)
                binding!!.setSizeOptions(adapter)
            } else {
                viewModel!!.timeSlotVisible.setValue(View.GONE)
            }
            if (!reorderData!!.freeProducts.isNullOrEmpty()) {
                viewModel!!.unusedCounter.setValue(View.VISIBLE)
                // Nested scrolling is turned off so that this list scrolls with its parent rather
                // than on its own.
                binding!!.listPrimary.setNestedScrollingEnabled(false)
                val freeProductAdapter =
                    FreeProductAdapter(activity, reorderData!!.freeProducts)
                binding!!.listPrimary.layoutManager = LinearLayoutManager(
                    activity, RecyclerView.VERTICAL, false
                )
                binding!!.listPrimary.adapter = freeProductAdapter
            } else {
                viewModel!!.unusedCounter.setValue(View.GONE)
            }
        }
        // Logged on every bind, whether or not order data was present.
        AppUtils.logScreenView("View Reciept", ViewReceiptFragment::class.java.getName())
    }

    /**
     * Empty hook for subclasses, called between setupBackButton and the data binding.
     */
    protected open fun afterBind() {
    }

    protected open fun setupBackButton() {
        // The background image doubles as the back control.
        binding!!.backgroundImage.setOnClickListener {
            findNavController(this).navigateUp()
        }
    }
}
