/*
 * Activity that shows fragments in a fixed container layout and, for subclasses where
 * shouldRestore is true, manages restore state. isRestoreEnabled picks between two key sets used
 * by clearRestoreState and reportStop. onCreate sets the shared isCreated flag and registers the
 * activity in ActivityHolder. onStop reports the target class to DiskCache, and onDestroy clears
 * the holder and stored entries.
 */
package com.ralbenex.commont.base.activity

import android.os.Bundle
import com.ralbenex.commont.databinding.ActivityContainerBinding
import com.zalnero.removal.R
import com.tencent.mmkv.MMKV
import unnamed.ActivityHolder
import unnamed.AppLifecycle
import unnamed.DiskCache
import unnamed.ViewBindingFragment

abstract class ContainerActivity : BaseViewDataBindingActivity<ActivityContainerBinding>() {
    final override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    /**
     * Removes both DiskCache entries and the MMKV entry under the same restore key, but only for
     * activities that restore.
     */
    open fun clearRestoreState() {
        if (shouldRestore()) {
            val store = DiskCache.of("")
            // With restore enabled this removes "Unexpected" and "restore"; otherwise it removes
            // "UnexpectedTwo" and "restoreTwo".
            store.remove(if (isRestoreEnabled()) "Unexpected" else "UnexpectedTwo")
            store.remove(getRestoreKey())
            MMKV.defaultMMKV().remove(getRestoreKey())
        }
    }

    /** True for the pages that save and restore their edits (BodyBeautifyActivity overrides it). */
    open fun shouldRestore(): Boolean {
        return false
    }

    open fun isRestoreEnabled(): Boolean {
        return true
    }

    fun getRestoreKey(): String {
        return if (isRestoreEnabled()) "restore" else "restoreTwo"
    }

    open fun getTargetClass(): Class<*>? {
        return null
    }

    fun attachFragment(fragment: ViewBindingFragment<*>) {
        // The !! throws NullPointerException when no binding is held, so call this only after the
        // view is created.
        loadRootFragment(getBinding()!!.container.id, fragment)
    }

    open fun reportStop() {
        val target = getTargetClass()
        // isCreated lives in the companion, so any instance's onCreate satisfies this check.
        if (target != null && isCreated) {
            DiskCache.of("").report(target, if (isRestoreEnabled()) "Unexpected" else "UnexpectedTwo")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCreated = true
        if (shouldRestore()) {
            ActivityHolder.current = this
        }
    }

    final override fun onStart() {
        if (shouldRestore()) {
            AppLifecycle.instance.getObserver()
        }
        super.onStart()
    }

    final override fun onStop() {
        if (shouldRestore()) {
            AppLifecycle.instance.getObserver()
        }
        super.onStop()
        if (shouldRestore()) {
            // Exceptions from reportStop are swallowed so a failed report does not break onStop.
            try {
                reportStop()
            }catch (e:Exception){
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when this activity is the one currently held.
        if (ActivityHolder.current === this) ActivityHolder.current = null
        // This runs after super.onDestroy and only acts when shouldRestore is true.
        clearRestoreState()
    }

    companion object {
        @JvmField
        var isCreated = false
    }

}
