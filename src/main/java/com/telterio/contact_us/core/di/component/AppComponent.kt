/*
 * Singleton Dagger component for the contact-us feature, with two members-injection methods taking
 * ContactUsFragmentMore, while fragmentComponent returns a component of this same type.
 */
package com.telterio.contact_us.core.di.component

import app.ContactUsApp
import com.telterio.contact_us.presentation.fragment.ContactUsFragmentMore
import dagger.Component
import javax.inject.Singleton

@Component
@Singleton
interface AppComponent {
    fun injectContactTarget(target: ContactUsApp?)

    fun injectContactUsFragment(target: ContactUsFragmentMore)

    // The contact-us screen reaches its injector through this.
    fun fragmentComponent(): AppComponent

    fun inject(target: ContactUsFragmentMore)
}
