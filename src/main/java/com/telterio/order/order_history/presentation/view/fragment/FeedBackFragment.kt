/*
 * Shows an order's feedback page in a WebView while the view model's visibility flag drives a
 * loader. onCreateView injects the factory, binds CartViewState and turns the loader on, then
 * calls init. init configures the WebView, loads the URL and wires the subtitle to close. The
 * WebViewClient hides the loader on each finished page and screens every navigation. close pops
 * the back stack, or finishes the activity when nothing lies beneath.
 */
package com.telterio.order.order_history.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.binding.WebPageBinding
import app.cart2.CartViewState
import app.core.OrderApp
import app.viewmodel.factory.ViewModelFactory
import orderres.Layouts

/**
 * The feedback page of an order (argument Feedback_Url) in a WebView, the fragment form of
 * FeedBackActivity. Reaching the feedback portal counts as submitted: the listener is told and
 * the screen closes.
 */
class FeedBackFragment() : Fragment() {

    /**
     * onFeedbackSubmitted is called only from the portal branch in shouldOverrideUrlLoading, and
     * always with true.
     */
    interface FeedbackListener {
        fun onFeedbackSubmitted(isSubmitted: Boolean)
    }

    /**
     * injectFeedBackFragment fills this field, and the next lines dereference it with !!, so
     * injection must come first.
     */
    @JvmField
    var fragment: ViewModelFactory? = null

    private var feedbackListener: FeedbackListener? = null
    private var binding: WebPageBinding? = null
    private var viewModel: CartViewState? = null

    /**
     * Only this constructor sets the listener. When the system recreates the fragment it uses the
     * no-argument constructor, so the recreated fragment reports nothing on submit.
     */
    constructor(feedbackListener: FeedbackListener?) : this() {
        this.feedbackListener = feedbackListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, Layouts.activityFeedback, container, false)
        OrderApp.instance.appComponent.injectFeedBackFragment(this)
        viewModel = ViewModelProvider(this, fragment!!).get(CartViewState::class.java)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setViewModel(viewModel)
        viewModel!!.setVisible(true)
        init()
        return binding!!.root
    }

    private fun init() {
        // Without the argument, init returns before loading a page or wiring the close click, so
        // the loader that was turned on stays visible.
        val url = arguments?.getString("Feedback_Url") ?: return
        val webView = binding!!.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        // A cached copy is used whenever one exists, even if it has expired; the network is tried
        // only when there is none.
        webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                viewModel?.setVisible(false)
            }

            // Returning true for every request stops the WebView from navigating by itself. The
            // portal address closes the screen, the starting URL is loaded again, and any other
            // link is dropped.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val next = request.url.toString()
                if (next == "https://feedback.example/portal/") {
                    feedbackListener?.onFeedbackSubmitted(true)
                    close()
                } else if (next == url) {
                    view.loadUrl(next)
                }
                return true
            }
        }
        webView.loadUrl(url)
        binding!!.subtitleView.setOnClickListener { close() }
    }

    private fun close() {
        val navController = NavHostFragment.findNavController(this)
        // When this fragment is the first destination there is nothing to pop, so the whole
        // activity is finished.
        if (navController.previousBackStackEntry != null) navController.popBackStack()
        else requireActivity().finish()
    }
}
