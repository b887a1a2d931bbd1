/*
 * Shows a dialog where the user picks the items of a combo product, listed in a RecyclerView from
 * a product and store passed in the arguments. onCreateView injects dependencies, creates the view
 * model and subscribes to its single response stream before onViewCreated builds the adapter and
 * calls loadCombo. Each response is routed by its action type: it fills the list, recomputes the
 * selected count and prices from cart rows, closes the dialog on a valid combo, or shows a
 * snackbar. The adapter reports quantity changes and limits back through the two callback
 * interfaces.
 */
package app.di4

import adapter.ComboMultiTypeAdapter
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.StoreBaseBinding
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.ComboSelection
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.ShoppingCartItem2
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.core.util.orderutil.OrderUtil
import com.telterio.order.product.combo.domain.usecase.ComboCartUseCase
import com.telterio.order.product.combo.presentation.view.callbacks.OnMaxQuantityCallBack
import com.telterio.order.product.combo.presentation.view.callbacks.OnQuantityUpdate
import app.core.OrderApp
import app.viewmodel.factory.ViewModelFactory
import res.LayoutIds
import res.StringIds
import app.res.ViewIds
import snackbar.SnackbarHelper
import app.util2.ActionType
import app.util2.AppUtils
import app.combo.ComboViewModel
import javax.inject.Inject

/**
 * Passing this fragment to the adapter and to the views lets one object receive the adapter
 * callbacks and the click events.
 */
class ComboSelectionFragment : DialogFragment(), OnMaxQuantityCallBack, View.OnClickListener,
    OnQuantityUpdate {

    /**
     * Filled by appComponent.inject in onCreateView, which must run before the ViewModelProvider
     * call that reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: ComboViewModel
    private lateinit var comboSelectionFragmentBinding: StoreBaseBinding
    /**
     * product and store are assigned only in onViewCreated when arguments exist, and reading them
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var product: Product
    private lateinit var store: StoreModel2
    private lateinit var comboMultiTypeAdapter: ComboMultiTypeAdapter

    /**
     * All three views share one listener, and onClick tells them apart by view id.
     */
    private fun setupClickListeners() {
        comboSelectionFragmentBinding.subtitleText.setOnClickListener(this)
        comboSelectionFragmentBinding.titleText.setOnClickListener(this)
        comboSelectionFragmentBinding.logoImage.setOnClickListener(this)
        // Strike through the action text
        comboSelectionFragmentBinding.actionText.paintFlags = comboSelectionFragmentBinding.actionText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Every response runs through one when block, and types without a branch are ignored.
     */
    private fun observeResponses() {
        // The observer is tied to the fragment lifecycle, so it is removed when the dialog is
        // destroyed.
        viewModel.getComboResponse()?.observe(this) { response ->
            when (response.type) {
                // Hides the spinner that setupRecyclerView showed, then hands the unchecked-cast
                // list and the store to the adapter.
                ActionType.COMBO_LIST -> {
                    viewModel.getProgressVisibility().setValue(View.GONE)
                    val comboList = response.value as MutableList<ComboSelection>
                    comboMultiTypeAdapter.submitItems(comboList, store)
                }

                // Cart rows for the combo drive the selected count and the prices.
                ActionType.COMBO_DB_LIST -> {
                    val comboDbList = response.value as List<ShoppingCartItem2>?
                    bindComboItems(comboDbList)
                }

                ActionType.VALID_COMBO -> {
                    OrderUtil.INSTANCE.addComboItem(401)
                    dismissAllowingStateLoss()
                }
                // Builds the message from the invalidComboMessage string followed by the
                // COMBO_QUANTITY and Category entries of the error map, separated by spaces.
                ActionType.INVALID_COMBO -> {
                    val errorData = response.value as HashMap<String, String>?
                    SnackbarHelper.showSnackbar(
                        view = comboSelectionFragmentBinding.coordinatorLayout,
                        message = OrderApp.getAppContext().getString(StringIds.invalidComboMessage) + " " + errorData?.get("COMBO_QUANTITY") + " " + errorData?.get("Category")
                    )
                }
                else -> {

                }
            }
        }
    }

    /**
     * The progress indicator stays visible until a COMBO_LIST response arrives.
     */
    private fun setupRecyclerView() {
        viewModel.getProgressVisibility().setValue(View.VISIBLE)
        comboMultiTypeAdapter = ComboMultiTypeAdapter(this)
        comboSelectionFragmentBinding.recyclerView.apply {
            adapter = comboMultiTypeAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    /**
     * Sets the price views' visibility from whether rows exist, sums the quantities, then formats
     * prices from the use case's result map.
     */
    private fun bindComboItems(comboList: List<ShoppingCartItem2>?) {
        if (!comboList.isNullOrEmpty()) {
            setPriceVisibility(View.VISIBLE)
        } else {
            setPriceVisibility(View.INVISIBLE)
        }

        // Calculate total count
        var count = 0
        for (item in comboList!!) {
            // A null quantity counts as zero, so quantities 2, null and 1 give "3" followed by the
            // itemsSelected string.
            count += item.quantity ?: 0
        }
        viewModel.getSelectedCount().setValue(count.toString() + " " + OrderApp.getAppContext()
            .getString(StringIds.itemsSelected))

        // Calculate prices using the helper
        val priceMap = ComboCartUseCase.calculatePrices(comboList, product)

        // Update display price
        viewModel.getDisplayPrice().setValue(if (priceMap["COMBO_DISPLAY_PRICE"] == 0.0) "" else product.comboDetails!!.currencyCode + " " + priceMap["COMBO_DISPLAY_PRICE"]
            ?.let { AppUtils.formatPrice(it) })

        // Update final price
        viewModel.getFinalPrice().setValue(if (priceMap["COMBO_FINAL_PRICE"] == 0.0) "" else product.comboDetails!!.currencyCode + " " + priceMap["COMBO_FINAL_PRICE"]
            ?.let { AppUtils.formatPrice(it) })
    }

    /**
     * Applies the visibility to all three views, but a FIXED_PRICE type (matched as a substring)
     * keeps actionText and countText visible anyway.
     */
    private fun setPriceVisibility(visibility: Int) {
        comboSelectionFragmentBinding.statusText.visibility = visibility
        comboSelectionFragmentBinding.actionText.visibility = visibility
        comboSelectionFragmentBinding.countText.visibility = visibility

        if (product.comboDetails!!.displayPriceType!!.contains("FIXED_PRICE")) {
            comboSelectionFragmentBinding.actionText.visibility = View.VISIBLE
            comboSelectionFragmentBinding.countText.visibility = View.VISIBLE
        }
    }

    override fun onQuantityUpdated() {
        // The view model redoes the selection whenever the adapter reports a quantity change.
        viewModel.refreshSelection()
    }

    override fun onMaxQuantityReached(maxQuantity: Int) {
        // Formats maxQuantity into the maxQuantityMessage string resource.
        SnackbarHelper.showMessage(
            view = comboSelectionFragmentBinding.coordinatorLayout,
            message = OrderApp.getAppContext().getString(StringIds.maxQuantityMessage, maxQuantity.toString())
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            ViewIds.confirmButton -> viewModel.validateCombo(product)
            ViewIds.clearButton -> {
                // statusText becomes visible only through setPriceVisibility(View.VISIBLE), which
                // bindComboItems calls for a non-empty list, so clearing runs only while a
                // selection is shown.
                if (comboSelectionFragmentBinding.statusText.visibility == View.VISIBLE) {
                    // Empties the combo table before reloading, so the reload starts from no
                    // selected items.
                    DatabaseHolder.getInstance().comboDao().clear()
                    viewModel.loadCombo(product)
                    setPriceVisibility(View.INVISIBLE)
                }
            }
            // Unlike dismiss, the state-loss variant does not throw if the fragment's state is
            // already saved.
            ViewIds.closeButton -> dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the returned root view itself.
        comboSelectionFragmentBinding =
            DataBindingUtil.inflate<StoreBaseBinding>(inflater, LayoutIds.comboSelectionFragment, container, false)

        OrderApp.getInstance().appComponent.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(ComboViewModel::class.java)
        // The subscription starts here, before onViewCreated calls loadCombo.
        observeResponses()
        // Gives the binding a lifecycle owner so its expressions follow the view model's LiveData
        // values.
        comboSelectionFragmentBinding.lifecycleOwner = this

        return comboSelectionFragmentBinding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        setupRecyclerView()

        // Without arguments, product and store stay unset and nothing is loaded.
        if (arguments != null) {
            product = requireArguments().getParcelable("product_data")!!

            store = requireArguments().getParcelable("store_data")!!

            comboSelectionFragmentBinding.priceText.text = product.productName

            viewModel.loadCombo(product)

            comboSelectionFragmentBinding.setViewModel(viewModel)

            // A fixed-price combo shows its preset final price right away and hides statusText.
            // The display price is shown only when a discount is available.
            if (product.comboDetails!!.displayPriceType!!.contains("FIXED_PRICE")) {
                comboSelectionFragmentBinding.statusText.visibility = View.INVISIBLE
                if (product.comboDetails!!.discountAvialable == true) {
                    viewModel.getDisplayPrice().setValue(product.comboDetails!!.currencyCode + " " + product.comboDetails!!.displayPrice)
                }
                viewModel.getFinalPrice().setValue(product.comboDetails!!.currencyCode + " " + product.comboDetails!!.finalPrice)
            }
        }

        // Text on both views autosizes between 3 and 15 dp in 1 dp steps.
        comboSelectionFragmentBinding.countText.setAutoSizeTextTypeUniformWithConfiguration(3, 15, 1, TypedValue.COMPLEX_UNIT_DIP)

        comboSelectionFragmentBinding.actionText.setAutoSizeTextTypeUniformWithConfiguration(3, 15, 1, TypedValue.COMPLEX_UNIT_DIP)
    }


}
