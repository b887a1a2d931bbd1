/*
 * Dagger module holding a constructor-supplied Android Context; it declares no provider methods.
 */
package app.di8

import android.content.Context
import dagger.Module

@Module
class ContextModule(private val context: Context)
