/*
 * Singleton-scoped Dagger component with three members-injection methods, one per about-us target;
 * calling one fills the @Inject fields of the instance passed in.
 */
package com.telterio.about_us.core.application.di

import app.aboutus.inject.AboutUsFragment
import com.telterio.about_us.presentation.fragment.AboutUsDetailFragmentMore
import com.telterio.about_us.presentation.fragment.AboutUsFragmentMore
import dagger.Component
import javax.inject.Singleton

@Component
@Singleton
interface AppComponent {
    fun injectAboutUsTarget(target: AboutUsFragment?)

    fun injectListFragment(target: AboutUsFragmentMore)

    fun injectDetailFragment(target: AboutUsDetailFragmentMore)
}
