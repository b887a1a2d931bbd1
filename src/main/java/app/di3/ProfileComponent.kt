package app.di3

import app.App
import app.network2.NetworkModule
import com.telterio.profile.presentation.view.fragment.EditEmailScreen
import com.telterio.profile.presentation.view.fragment.EditMobileScreen
import com.telterio.profile.presentation.view.fragment.EditProfileScreen
import com.telterio.profile.presentation.view.fragment.MobileOtpScreen
import com.telterio.profile.presentation.view.fragment.PersonalDetailsScreen
import com.telterio.profile.presentation.view.fragment.ProfilePasswordScreen
import com.telterio.profile.presentation.view.fragment.ProfileScreen
import com.telterio.profile.presentation.view.fragment.UpdateMobileNoScreen
import config.AppConfig
import dagger.Component
import javax.inject.Singleton

/**
 * The profile module's component: ProfileModule over the core network module, injecting the
 * profile screens' view model factories.
 */
@Singleton
@Component(modules = [ProfileModule::class, NetworkModule::class])
interface ProfileComponent {
    fun inject(screen: ProfileScreen)
    fun inject(screen: ProfilePasswordScreen)
    fun inject(screen: EditProfileScreen)
    fun inject(screen: EditEmailScreen)
    fun inject(screen: EditMobileScreen)
    fun inject(screen: MobileOtpScreen)
    fun inject(screen: PersonalDetailsScreen)
    fun inject(screen: UpdateMobileNoScreen)
}

/**
 * Built by the profile initializer when the module starts, from the base URL setting that CCDApp
 * reads first.
 */
private lateinit var profileComponent: ProfileComponent

fun App.Companion.buildComponent() {
    profileComponent = DaggerProfileComponent.builder()
        .profileModule(ProfileModule())
        .networkModule(NetworkModule(AppConfig.baseUrl))
        .build()
}

/**
 * The profile screens reach their component through the profile holder.
 */
fun App.Companion.appComponent(): ProfileComponent = profileComponent
