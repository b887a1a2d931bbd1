package com.telterio.order.core.application.di.viewmodelfactory

import dagger.MapKey

/**
 * Marks a function as a Dagger map entry key; it declares no value, so every entry it marks shares
 * the same key.
 */
@MapKey
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey()
