package com.telterio.payment.core.application.di

import app.injection4.ApiConfig
import com.telterio.payment.presentation.view.fragment.PaymentOptionScreenForDelivery
import com.telterio.payment.presentation.view.fragment.PostPaymentDialogFragment
import com.telterio.payment.presentation.view.fragment.WebViewFragment
import dagger.Component
import javax.inject.Singleton

/**
 * Dagger component of the payment module, built by ApiConfig; each method fills the injected
 * fields of the given target.
 */
@Singleton
@Component
interface AppComponent {
    fun injectPaymentHost(mainActivity: ApiConfig?)

    fun injectPostPaymentDialogFragment(fragment: PostPaymentDialogFragment)

    fun injectWebViewFragment(fragment: WebViewFragment)

    fun injectPaymentOptionScreenForDelivery(fragment: PaymentOptionScreenForDelivery)

    // The payment screens inject through these.
    fun inject(fragment: PostPaymentDialogFragment)

    fun inject(fragment: PaymentOptionScreenForDelivery)
}
