package com.telterio.home.core.application.di.component

import app.di.injection.App
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.home.presentation.view.fragments.HomeFragment
import com.telterio.home.presentation.view.fragments.MoreScreen
import com.telterio.home.presentation.view.fragments.NotificationFragment
import com.telterio.home.presentation.view.fragments.SettingsFragment
import dagger.Component
import home.ui.PayDialogFragment
import javax.inject.Singleton

/**
 * Singleton-scoped Dagger component with one member-injection method per target type. The App
 * parameter is declared nullable.
 */
@Singleton
@Component
interface AppComponent {
    fun injectHomeContainer(homeFragment: PayDialogFragment)
    fun injectHomeFragment(homeFragment: HomeFragment)
    fun injectSettingsFragment(settingsFragment: SettingsFragment)
    fun injectNotificationFragment(settingsFragment: NotificationFragment)
    fun injectMoreScreen(settingsFragment: MoreScreen)
    fun injectDependencies(homeActivitySplash: App?)
    fun injectBaseHomeActivity(baseActivity: BaseHomeActivity)
}
