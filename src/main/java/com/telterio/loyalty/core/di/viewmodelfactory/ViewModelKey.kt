/*
 * Dagger map key: placed on a providing function, its class literal becomes the key for that
 * function's result in a multibound map, and runtime retention keeps it readable by reflection.
 */
package com.telterio.loyalty.core.di.viewmodelfactory

import dagger.MapKey
import java.lang.annotation.Documented
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@Documented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
@MapKey
annotation class ViewModelKey(val value: KClass<*>)
