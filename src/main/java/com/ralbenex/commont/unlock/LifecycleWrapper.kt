/*
 * Mirrors another lifecycle: once this registry is added as an observer to an owner's lifecycle,
 * it replays each event it receives as its own state change.
 */
package com.ralbenex.commont.unlock

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class LifecycleWrapper(provider: LifecycleOwner) : LifecycleRegistry(provider),
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        handleLifecycleEvent(event)
    }
}
