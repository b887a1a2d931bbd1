/*
 * Singleton Dagger component built from the context module (imported here under the sign-up API
 * name) and the app module; it fills injected fields in the application and splash activity.
 */
package com.telterio.main.core.application.di.component

import app.di8.ContextModule as SignUpApiModule
import appmodule.AppModule
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.SplashActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [SignUpApiModule::class, AppModule::class])
interface AppComponent {
    fun inject(app: CCDApp)
    fun injectSplash(activity: SplashActivity)
}
