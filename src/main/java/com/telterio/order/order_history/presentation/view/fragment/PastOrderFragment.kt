/*
 * Shows the customer's past orders as a paged list. onCreateView injects the factory, obtains
 * PastOrderListViewModel and builds the adapter with this fragment as all four of its listeners. A
 * scroll listener asks for the next page when the list's end is reached. onViewCreated observes
 * the model and starts with an empty search. showState updates the adapter and the three paging
 * flags from each page's first row. The scroll listener and showState share those flags.
 */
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

/** Lists the customer's past orders; a row opens its detail through the adapter. */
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
    // Pages of ten: the next is asked for when the list's end shows, until one comes back short
    // or the rows reach the backend's total.
    private var pagesLoaded = 0
    /**
     * Blocks a second page request while one is in flight; showState clears it on any state other
     * than loading.
     */
    private var loadingPage = false
    private var allLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This has to run before the next line reads the lateinit factory.
        OrderApp.instance.appComponent.injectPastOrderFragment(this)
        viewModel = ViewModelProvider(this, fragment).get(PastOrderListViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_past_order, container, false)
        messageText = root.findViewById(R.id.titleText)
        progressBar = root.findViewById(R.id.progressBar)
        adapter = PastOrderAdapter(requireContext(), this, this, this, this)
        val list = root.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Requiring pagesLoaded > 0 keeps scrolling from fetching before the first page
                // arrives. canScrollVertically(1) is false once the bottom is visible.
                if (pagesLoaded > 0 && !loadingPage && !allLoaded && !recyclerView.canScrollVertically(1)) {
                    loadingPage = true
                    // For example, once page 0 has arrived pagesLoaded is 1, so reaching the
                    // bottom asks for page 1.
                    viewModel.loadPage(PastOrder().apply { page = pagesLoaded })
                }
            }
        })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner, Observer { state -> showState(state) })
        // An empty search loads the first page.
        viewModel.search("")
    }

    /**
     * The cast below checks only that the data is a List; the element type is erased, so a list of
     * anything else fails later at orders[0].page.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showState(state: ApiResponse?) {
        // Failures reset the flag too, so a later scroll can ask for the page again.
        if (state !is ApiResponse.LoadingState) loadingPage = false
        when (state) {
            is ApiResponse.LoadingState -> progressBar?.visibility = View.VISIBLE
            is ApiResponse.Success -> {
                progressBar?.visibility = View.GONE
                val orders = state.data as? List<PastOrder>
                if (orders.isNullOrEmpty()) {
                    showMessage(getString(R.string.empty_past_orders))
                } else {
                    messageText?.visibility = View.GONE
                    // The first page starts the list again; a later page adds its rows below.
                    if (orders[0].page == 0) adapter?.replaceOrders(orders) else adapter?.addOrders(orders)
                    // For example, a page whose first row has page 2 sets pagesLoaded to 3, which
                    // is the next page to request.
                    pagesLoaded = orders[0].page + 1
                    // With ten rows, totalCount 25 and 20 rows shown, more pages remain; a page of
                    // 5 rows ends the list. When totalCount is null, only a short page ends it.
                    allLoaded = orders.size < 10 || orders[0].totalCount?.let { adapter!!.itemCount >= it } == true
                }
            }
            // A later page with no rows (the model's Failure without a message) ends the list.
            is ApiResponse.Failure -> if (state.message == null) { progressBar?.visibility = View.GONE; allLoaded = true } else showMessage(state.message)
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

    /**
     * A rating picked from a row does nothing in this screen.
     */
    override fun onRatingSelected(pos: Int, pastOrder: PastOrder) {}
}
