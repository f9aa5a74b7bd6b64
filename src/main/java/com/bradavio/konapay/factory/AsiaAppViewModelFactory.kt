package com.bradavio.konapay.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class AsiaAppViewModelFactory @Inject constructor(private val creatorMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        /*
         * Look up the creator registered for the exact class. If there is none,
         * fall back to the first registered class that is a subtype of modelClass.
         */
        val creator = creatorMap[modelClass] ?: creatorMap.entries.firstOrNull {
            // The fallback picks the first registered subtype in map iteration order, so with
            // several subtypes the chosen one depends on that order.
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("Cannot find ViewModel : ${modelClass.simpleName}" +
                " within current Object graph")

        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Any failure from the provider is rethrown wrapped in a RuntimeException, so callers
            // see it unchecked.
            throw RuntimeException(e)
        }
    }
}
