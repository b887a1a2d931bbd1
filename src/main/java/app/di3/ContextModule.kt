/*
 * Dagger module constructed with an Android Context; it declares no providers.
 */
package app.di3

import android.content.Context
import dagger.Module

@Module
class ContextModule(
    private val context: Context
)
