/*
 * Forwards every SaveableStateRegistry call unchanged to the wrapped registry; being open, a
 * subclass can override single methods and keep delegation for the rest.
 */
package com.telsatec.oneclickcutout.controller.background

import androidx.compose.runtime.saveable.SaveableStateRegistry

open class SaveableStateRegistryWrapper(
    private val saveableStateRegistry: SaveableStateRegistry
) : SaveableStateRegistry {

    override fun canBeSaved(value: Any) = saveableStateRegistry.canBeSaved(value)

    override fun consumeRestored(key: String) = saveableStateRegistry.consumeRestored(key)

    override fun performSave() = saveableStateRegistry.performSave()

    override fun registerProvider(key: String, valueProvider: () -> Any?):
            SaveableStateRegistry.Entry = saveableStateRegistry.registerProvider(key, valueProvider)
}
