/*
 * Binds an install/uninstall pair to a LifecycleOwner. The install action runs at once, and the
 * function returns a disposer that removes the observer and runs the uninstall action. The caller
 * or the owner's onDestroy can invoke that disposer, and the uninstall action runs at most once.
 */
package com.telsatec.aiextension.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ralbenex.codeutils.LogUtils

internal object AiExtensionUtils {
    fun LifecycleOwner.installFor(
        installAction: () -> Unit,
        uninstallAction: () -> Unit
    ): () -> Unit {

        // When the owner is already destroyed, nothing is installed and a no-op is returned.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            LogUtils.log("LifecycleOwner is destroyed")
            return {}
        }

        installAction()

        // The observer reads this variable lazily; it is assigned in apply before addObserver, so
        // onDestroy always finds it set.
        var disposable: DisposableAction? = null
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                disposable?.invoke()
            }
        }

        return DisposableAction {
            lifecycle.removeObserver(observer)
            uninstallAction()
        }.apply {
            disposable = this
            lifecycle.addObserver(observer)
        }
    }

    class DisposableAction(
        var action: (() -> Unit)?,
    ) : () -> Unit {

        override fun invoke() {
            invokeAndClear()
        }

        /**
         * The action is cleared after its first call, so a repeat call from the caller or from
         * onDestroy does nothing.
         */
        fun invokeAndClear() {
            action?.invoke()
            action = null
        }

    }
}
