/*
 * Ties an album content observer to a lifecycle. It registers when an event targets CREATED and
 * unregisters when an event targets DESTROYED. The two flags allow only one register/unregister
 * cycle, so a destroyed instance cannot be registered again. Exceptions thrown during these
 * lifecycle callbacks are swallowed.
 */
package com.ralbenex.album.datasource

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import d3.AlbumChangeListener

/**
 * 图库更新监听器
 */
class LifecyclePhotoAlbumContentObserver private constructor(
    private val context: Context,
    onAlbumChangeListener: AlbumChangeListener,
    handler: Handler
) :
    AlbumContentObserver(onAlbumChangeListener, handler), LifecycleEventObserver {
    private var isRegistered = false
    /**
     * Set only by a successful unregister, and it blocks every later register or unregister.
     */
    private var isDestroyed = false

    companion object {
        fun create(
            context: Context,
            onAlbumChangeListener: AlbumChangeListener
        ): LifecyclePhotoAlbumContentObserver {
            // The main-looper handler is handed to the base observer.
            val handler = Handler(Looper.getMainLooper())
            return LifecyclePhotoAlbumContentObserver(context, onAlbumChangeListener, handler)
        }
    }

    override fun register(context: Context) {
        if (!isRegistered && !isDestroyed) {
            super.register(context)
            isRegistered = true
        }
    }

    override fun unregister(context: Context) {
        if (isRegistered && !isDestroyed) {
            super.unregister(context)
            isRegistered = false
            isDestroyed = true
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        try {
            // ON_STOP also targets CREATED, so this runs again after a stop, but the isRegistered
            // guard makes the repeat call a no-op.
            if (event.targetState == Lifecycle.State.CREATED) {
                register(context)
            } else if (event.targetState == Lifecycle.State.DESTROYED) {
                unregister(context)
            }
        } catch (e: Exception) {
        }
    }
}
