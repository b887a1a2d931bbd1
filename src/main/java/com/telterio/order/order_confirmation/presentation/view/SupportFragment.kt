/*
 * Shows the FAQ list for an order through OrderConfirmedViewModel. onCreate injects the factory
 * and obtains the view model, onCreateView binds the view model and registers the response
 * observer, and onViewCreated starts the load. A Success emission on responseStatus is cast to
 * FaqResponseModel and listed through SupportListAdapter, and other states change nothing. The
 * toolbar icon and the hardware back key both navigate up.
 */
package com.telterio.order.order_confirmation.presentation.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.FaqBinding
import com.telterio.order.order_confirmation.data.model.FaqResponseModel
import com.telterio.order.order_confirmation.data.model.TrackFaq
import com.telterio.order.order_confirmation.presentation.view.adapter.SupportListAdapter
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import app.core.OrderApp
import app.delivery.BaseFragment
import app.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import navigation.findNavController
import app.orderconfirmed.OrderConfirmedViewModel
import app.res.ColorRes2
import app.res.ResourceIdBlockJ
import api.result.ApiResponse
import app.util2.ActionType
import app.util2.AppUtils

class SupportFragment : BaseFragment(), SupportListAdapter.ClickCallback {

    /**
     * Set in onCreateView and read with !! elsewhere, so those methods must run only after
     * inflation.
     */
    private var binding: FaqBinding? = null
    lateinit var viewModel: OrderConfirmedViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the ViewModelProvider call, because viewModelFactory is
        // lateinit and is read on the next line.
        OrderApp.get().appComponent().injectSupportFragment(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[OrderConfirmedViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, ResourceIdBlockJ.faq, container, false)
        binding?.apply {
            lifecycleOwner = this@SupportFragment
            setFaqViewModel(viewModel)
        }
        initData()
        tintNavigationIcon()
        setNavigationListener()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateViewVisibility(ActionType.SHIMMER_ENABLE, "")
        viewModel.checkConnectionAndLoad("0")
    }

    private fun observeState() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment lives on; only Success changes the screen.
        viewModel.responseStatus.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ApiResponse.LoadingState, is ApiResponse.ApiResponseLoading -> {}
                is ApiResponse.Failure -> {}
                is ApiResponse.ApiResponseFailure -> {}
                is ApiResponse.Success -> showFaq(response.payload as FaqResponseModel?)
                else -> {}
            }
        }
    }

    private fun showFaq(payload: FaqResponseModel?) {
        binding!!.setFaqResponse(payload)
        // Each success builds a new adapter over the payload's faq list, with this fragment
        // receiving item clicks.
        val faqListAdapter = SupportListAdapter(payload!!.faq as ArrayList<TrackFaq>?, this)
        binding!!.faqRecycler.adapter = faqListAdapter
        binding!!.faqRecycler.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun onFaqSelected(track: TrackFaq?) {}

    override fun onResume() {
        super.onResume()
        setupKeyListener()
        // Locale codes such as ar or ar-EG match case-insensitively, and auto-mirroring flips the
        // back arrow for right-to-left layout.
        if (AppUtils.getLocaleCode().startsWith("ar", true)) {
            binding!!.toolbar.navigationIcon!!.isAutoMirrored = true
        }
    }

    /** Tints the toolbar's navigation icon with the brand orange color. */
    protected open fun tintNavigationIcon() {
        val navigationIcon = binding!!.toolbar.navigationIcon!!
        navigationIcon.setColorFilter(resources.getColor(ColorRes2.brandOrange), PorterDuff.Mode.SRC_ATOP)
    }
    protected open fun setNavigationListener() {
        binding!!.toolbar.setNavigationOnClickListener {
            navigateBack()
        }
    }


    private fun setupKeyListener() {
        // A view gets key events only while it has focus, so it is made focusable and focused
        // first.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                navigateBack()
                true
            } else false
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun onFaqClick(position: Int, item: TrackFaq?) {
        onFaqSelected(item)
    }

    protected open fun initData() {
        // Records this screen's code in a static field on OrderHomeActivity that is shared across
        // the app.
        OrderHomeActivity.screenCode = 37
        // The observer is attached only when responseStatus has none; otherwise the observers
        // owned by this fragment are removed and none is added.
        if (viewModel.responseStatus.hasObservers()) {
            viewModel.responseStatus.removeObservers(this)
        } else {
            observeState()
        }
    }
}
