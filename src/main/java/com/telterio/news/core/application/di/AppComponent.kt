/*
 * Module-less singleton Dagger component that injects the news fragments and the main application,
 * and also exposes itself.
 */
package com.telterio.news.core.application.di

import app3.MainApplication
import com.telterio.news.presentation.fragment.NewsDetailsFragment
import com.telterio.news.presentation.fragment.NewsFragmentMore
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component
interface AppComponent {
    fun injectNewsMore(fragment: NewsFragmentMore)
    fun injectNewsDetails(fragment: NewsDetailsFragment)
    fun injectTarget(target: MainApplication?)

    // The news screens reach their injectors through these.
    val fragmentComponent: AppComponent
    fun newsComponent(): AppComponent
    /**
     * These overloads take the same fragment types as injectNewsMore and injectNewsDetails.
     */
    fun inject(fragment: NewsFragmentMore)
    fun inject(fragment: NewsDetailsFragment)
}
