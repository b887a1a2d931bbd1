/*
 * Dagger singleton component with no modules that injects the three FAQ fragments and an
 * AppContextHolder, whose parameter is declared nullable.
 */
package com.telterio.faq.core.application.di

import app.injection.aboutus.AppContextHolder
import com.telterio.faq.presentation.fragment.FaqAnswerFragment
import com.telterio.faq.presentation.fragment.FaqDetailsFragment
import com.telterio.faq.presentation.fragment.FaqFragmentMore
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component
interface AppComponent {
    fun injectFaqDetailsFragment(homeFragment: FaqDetailsFragment)
    fun  injectFaqAnswerFragment(content: FaqAnswerFragment)
    fun  injectFaqFragmentMore(content: FaqFragmentMore)
    fun inject(component: AppContextHolder?)
}
