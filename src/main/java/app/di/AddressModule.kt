/*
 * Dagger module holding an Android Context supplied through its constructor.
 */
package app.di

import android.content.Context
import dagger.Module

@Module
class AddressModule {
    private val context: Context

    constructor(context: Context) {
        this.context = context
    }
}
