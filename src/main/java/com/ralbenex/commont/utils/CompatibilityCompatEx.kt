/*
 * Wraps Android and AndroidX calls whose signatures depend on the API level in extension
 * functions, and ties a disposable action to a LifecycleOwner. installFor runs an action, keeps
 * its result in a DisposableHandle and adds a lifecycle observer that disposes the handle on
 * destroy. The handle's dispose callback runs the caller's cleanup and then removes that observer,
 * so whichever comes first, a manual call or destruction, runs the cleanup once.
 */
package com.ralbenex.commont.utils

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.compose.ui.node.Ref
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ralbenex.codeutils.LogUtils

object CompatibilityCompatEx {

    fun Context.getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(this, colorRes)
    }

    fun Context.getDrawable(@DrawableRes drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(this, drawableRes)
    }


    /**
     * On Android 13 (TIRAMISU) and above the typed overload is used, and below it only the class
     * loader is passed; both use the class loader of T.
     */
    inline fun <reified T : android.os.Parcelable> Parcel.readParcelable(): T? {
        val classLoader = T::class.java.classLoader
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readParcelable(classLoader, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            readParcelable(classLoader)
        }
    }

    inline fun <reified T : Parcelable> Bundle.getParcelable(key: String?): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, T::class.java)
        } else {
            getParcelable(key)
        }
    }


    /**
     * IntentCompat picks the typed or untyped lookup by API level, so no version branch is needed
     * here.
     */
    inline fun <reified T : Parcelable> Intent.getParcelableExtra(name: String?): T? =
        IntentCompat.getParcelableExtra(this, name, T::class.java)




    /**
     * Returns a function that disposes the action; when the owner is already DESTROYED, onAction
     * is never called and a no-op function is returned.
     */
    @MainThread
    internal inline fun <T> LifecycleOwner.installFor(
        crossinline onAction: (onDestroyed: () -> Unit) -> T,
        crossinline onDispose: (actionValue: T) -> Unit,
    ): () -> Unit {

        LogUtils.log("installFor")
        return if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            LogUtils.log("installFor lifecycle.currentState == Lifecycle.State.DESTROYED")
            return {}
        } else {
            // The handle's cleanup needs the observer, but the observer is created after the
            // handle, so it is passed through this holder; if the cleanup runs before the holder
            // is set, no observer is removed.
            val observerRef = Ref<DefaultLifecycleObserver>()
            val handle = DisposableHandle<T> { actionValue ->
                LogUtils.log("installFor uninstall")
                onDispose(actionValue)

                val observer = observerRef.value
                if (observer != null) {
                    LogUtils.log("installFor uninstall removeObserver")
                    lifecycle.removeObserver(observer)
                }
            }
            // The handle is passed to onAction as its onDestroyed callback, but value is assigned
            // only after onAction returns, so a dispose call made inside onAction finds value null
            // and does nothing.
            handle.value = onAction(handle)

            if (handle.isDisposed) {
                LogUtils.log("installFor uninstall.isDisposed()")
                // 句柄在 onAction 中已被释放 -- 无需保留观察者
                handle.dispose()
                return {}
            }

            // 在生命周期销毁时丢弃句柄的观察者
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    LogUtils.log("installFor uninstall onDestroy")
                    handle.dispose()
                }
            }.also { observer ->
                lifecycle.addObserver(observer)
                observerRef.value = observer
            }

            handle
        }
    }




    /**
     * Callable handle that runs its block at most once, passing the stored value.
     */
    class DisposableHandle<T>(
        block: (actionValue: T) -> Unit,
    ) : () -> Unit {
        private var block: ((actionValue: T) -> Unit)? = block
        var value: T? = null

        fun dispose() {
            val f = block ?: return
            // A null value leaves block in place, so dispose does nothing until value is set and
            // can still run later.
            val v = value ?: return
            // Cleared before calling f, so a dispose reached again from within f stops at the
            // first check.
            block = null
            f(v)
        }

        val isDisposed: Boolean get() = block == null
        override fun invoke() {
            dispose()
        }
    }


}
