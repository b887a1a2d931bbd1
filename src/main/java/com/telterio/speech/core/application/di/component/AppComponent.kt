/*
 * Declares an empty singleton-scoped Dagger component with no injection targets or provision
 * methods.
 */
package com.telterio.speech.core.application.di.component

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component
interface AppComponent {
}
