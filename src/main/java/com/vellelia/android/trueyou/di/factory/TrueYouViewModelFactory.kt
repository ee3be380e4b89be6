/*
 * Creates view models from a Dagger-built map of class to provider, so view model instances come
 * from the graph instead of reflection.
 */
package com.vellelia.android.trueyou.di.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class TrueYouViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact match first, then any registered subclass of the requested type
        val creator =
            creators[modelClass] ?: creators.entries.firstOrNull {
                // When several registered subclasses of modelClass exist, the first one in map
                // iteration order wins.
                modelClass.isAssignableFrom(it.key)
            }?.value ?: throw IllegalArgumentException(
                "unknown model class $modelClass"
            )
        return creator.get() as T
    }
}
