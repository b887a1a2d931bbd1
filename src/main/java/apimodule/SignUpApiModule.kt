package apimodule

import android.content.Context
import dagger.Module

/**
 * Carries the application context into the application component; CCDApp passes itself.
 */
@Module
class SignUpApiModule(private val context: Context)
