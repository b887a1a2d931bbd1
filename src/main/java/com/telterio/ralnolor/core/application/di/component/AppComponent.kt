/*
 * Declares a singleton-scoped Dagger component whose two inject methods fill the injected members
 * of the objects passed in.
 */
package com.telterio.ralnolor.core.application.di.component

import app.ralnolor.application.AppContextHolder

import com.telterio.ralnolor.presentation.view.fragment.RalnoLorScreen

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component
interface AppComponent {
    fun inject(appContextHolder: AppContextHolder?)
    fun inject(ralnoLorScreen: RalnoLorScreen)
}
