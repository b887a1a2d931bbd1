/*
 * Asks the backend for one order's e-invoice and reflects each result state on screen.
 * onCreateView injects the factory, obtains EInvoiceViewModel and finds the text and progress
 * views. onViewCreated first observes the model's state and then starts the download. showState
 * maps each state to the progress bar, a message, or a view intent for the returned path.
 */
package com.telterio.order.order_history.presentation.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import api.result.ApiResponse
import app.cart2.EInvoiceViewModel
import app.core.OrderApp
import app.delivery.BaseFragment
import app.viewmodel.factory.ViewModelFactory
import com.telterio.main.R
import com.telterio.order.order_history.data.model.req.DownloadEInvoiceRequest
import com.telterio.order.order_history.data.model.res.DownloadEInvoiceResponse
import javax.inject.Inject

/**
 * Downloads the e-invoice of one order: the order's txnOid comes as the "txnOid" (or
 * "transaction_id") argument; the invoice the backend returns is handed to a viewer.
 */
class EInvoiceScreen : BaseFragment() {

    // View model factory, set by EInvoiceScreenMembersInjector
    @Inject
    lateinit var screen: ViewModelFactory

    private lateinit var viewModel: EInvoiceViewModel
    private var messageText: TextView? = null
    private var progressBar: ProgressBar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This has to run before the next line, which reads the lateinit factory; without it that
        // read throws UninitializedPropertyAccessException.
        OrderApp.instance.appComponent.injectEInvoiceScreen(this)
        viewModel = ViewModelProvider(this, screen).get(EInvoiceViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_e_invoice_screen, container, false)
        messageText = root.findViewById(R.id.titleText)
        progressBar = root.findViewById(R.id.progressBar)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the download starts so the loading state is not
        // missed, and it is tied to the view's lifecycle so updates stop when the view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner, Observer { state -> showState(state) })
        // "txnOid" wins when both arguments are present; when neither is present the request is
        // built with a null id.
        val txnOid = arguments?.getString("txnOid") ?: arguments?.getString("transaction_id")
        viewModel.checkAndDownload(DownloadEInvoiceRequest(txnOid))
    }

    private fun showState(state: ApiResponse?) {
        when (state) {
            is ApiResponse.LoadingState -> progressBar?.visibility = View.VISIBLE
            is ApiResponse.Success -> {
                progressBar?.visibility = View.GONE
                // A Success whose data is not a DownloadEInvoiceResponse yields a null path and
                // takes the error branch below.
                val path = (state.data as? DownloadEInvoiceResponse)?.invoicePath
                if (path.isNullOrEmpty()) {
                    showMessage(getString(R.string.e_invoice_error))
                } else {
                    // If no installed app can open the URI, startActivity throws, and the raw path
                    // is shown as text instead.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(path)))
                    } catch (e: Exception) {
                        showMessage(path)
                    }
                }
            }
            is ApiResponse.Failure -> showMessage(state.message)
            is ApiResponse.ApiResponseFailure -> showMessage(state.message?.toString())
            else -> progressBar?.visibility = View.GONE
        }
    }

    /**
     * Every message hides the progress bar; a null message leaves the text view visible but empty.
     */
    private fun showMessage(message: String?) {
        progressBar?.visibility = View.GONE
        messageText?.text = message
        messageText?.visibility = View.VISIBLE
    }
}
