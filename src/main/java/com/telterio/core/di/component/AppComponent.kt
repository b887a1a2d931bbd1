/*
 * Singleton Dagger component whose one entry point injects MainApplication's members.
 */
package com.telterio.core.di.component

import app2.MainApplication
import dagger.Component
import javax.inject.Singleton

@Component
@Singleton
interface AppComponent {

    fun injectCoreTarget(target: MainApplication?)

}
