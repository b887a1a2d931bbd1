package com.telterio.order.order_history.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.result.ApiResponse
import app.cart2.PastOrderListViewModel
import app.core.OrderApp
import app.delivery.BaseFragment
import app.viewmodel.factory.ViewModelFactory
import com.telterio.core.utils.database.entity.order.PastOrder
import com.telterio.main.R
import com.telterio.order.order_history.presentation.view.adapter.PastOrderAdapter
import javax.inject.Inject

/** Lists the customer's past orders (job 49); a row opens its detail through the adapter. */
class PastOrderFragment : BaseFragment(), PastOrderAdapter.BottomReachedInterface,
    PastOrderAdapter.RatingListener, PastOrderAdapter.FavoriteListener,
    PastOrderAdapter.OneClickListener {

    // View model factory, set by PastOrderFragmentMembersInjector
    @Inject
    lateinit var fragment: ViewModelFactory

    private lateinit var viewModel: PastOrderListViewModel
    private var adapter: PastOrderAdapter? = null
    private var messageText: TextView? = null
    private var progressBar: ProgressBar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        OrderApp.instance.appComponent.injectPastOrderFragment(this)
        viewModel = ViewModelProvider(this, fragment).get(PastOrderListViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_past_order, container, false)
        messageText = root.findViewById(R.id.titleText)
        progressBar = root.findViewById(R.id.progressBar)
        adapter = PastOrderAdapter(requireContext(), this, this, this, this)
        val list = root.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner, Observer { state -> showState(state) })
        // An empty search loads the first page.
        viewModel.search("")
    }

    @Suppress("UNCHECKED_CAST")
    private fun showState(state: ApiResponse?) {
        when (state) {
            is ApiResponse.LoadingState -> progressBar?.visibility = View.VISIBLE
            is ApiResponse.Success -> {
                progressBar?.visibility = View.GONE
                val orders = state.data as? List<PastOrder>
                if (orders.isNullOrEmpty()) {
                    showMessage(getString(R.string.empty_past_orders))
                } else {
                    messageText?.visibility = View.GONE
                    adapter?.replaceOrders(orders)
                }
            }
            is ApiResponse.Failure -> showMessage(state.message)
            is ApiResponse.ApiResponseFailure -> showMessage(state.message?.toString())
            is ApiResponse.ApiResponseLoading -> showMessage(getString(R.string.generic_error))
            else -> progressBar?.visibility = View.GONE
        }
    }

    private fun showMessage(message: String?) {
        progressBar?.visibility = View.GONE
        messageText?.text = message
        messageText?.visibility = View.VISIBLE
    }

    override fun onRatingSelected(pos: Int, pastOrder: PastOrder) {}
}
