/*
 * Dagger singleton component with no modules that does member injection for the home activity,
 * four home fragments, the pay dialog and the App class. All inject methods share one name, so the
 * argument's type picks the overload. The two accessors at the end return this same component
 * type.
 */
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

@Singleton
@Component
interface AppComponent {
    fun inject(homeFragment: PayDialogFragment)
    fun inject(homeFragment: HomeFragment)
    fun inject(settingsFragment: SettingsFragment)
    fun inject(settingsFragment: NotificationFragment)
    fun inject(settingsFragment: MoreScreen)
    fun inject(homeActivitySplash: App?)
    fun inject(baseActivity: BaseHomeActivity)

    // The home screens reach their injectors through these.
    fun fragmentComponent(): AppComponent
    fun homeComponent(): AppComponent
}
