/*
 * Builds ViewModels from an injected map of class-to-provider entries. It tries an exact key
 * first, then any key that is a subclass of the requested class.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>,@JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null)
            for ((key, value) in creators) {
                // When several keys are subclasses of modelClass, the map's iteration order
                // decides which provider wins, because the loop stops at the first match.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        if (creator == null) throw IllegalArgumentException("unknown model class $modelClass")
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }
}
