/*
 * Singleton Dagger component whose one entry point injects AddressApp's members.
 */
package com.telterio.address.core.application.di

import app4.AddressApp
import dagger.Component
import javax.inject.Singleton

@Component
@Singleton
interface AppComponent {
    fun injectAddressTarget(target: AddressApp)
}
