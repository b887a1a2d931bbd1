/*
 * Declares a singleton-scoped Dagger component with member-injection methods for
 * TermsConditionFragmentMore and a nullable AppConfig.
 */
package com.telterio.tnc.core.application.di

import com.telterio.tnc.presentation.fragment.TermsConditionFragmentMore

import dagger.Component

import javax.inject.Singleton

import config.AppConfig

@Singleton
@Component
interface AppComponent {
    fun inject(termsConditionFragment: TermsConditionFragmentMore)
    fun inject(appConfig: AppConfig?)
}
