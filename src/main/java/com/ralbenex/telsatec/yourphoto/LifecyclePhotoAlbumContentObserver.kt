/*
 * Watches album content changes for as long as an Android Lifecycle runs. create starts a
 * dedicated HandlerThread and builds the Handler on its looper, and the constructor subscribes to
 * the lifecycle. Lifecycle events then drive register and unregister with the application context.
 * The two flags allow at most one registration, and the first unregister that takes effect also
 * stops the thread for good.
 */
package com.ralbenex.telsatec.yourphoto

import album.AlbumContentObserver
import album.OnAlbumChangeListener

import android.content.Context
import android.os.Handler
import android.os.HandlerThread

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.ralbenex.codeutils.AppContextHolder

import unnamed.LogUtils

import java.util.UUID

class LifecyclePhotoAlbumContentObserver private constructor(
    private val observerThread: HandlerThread,
    lifecycle: Lifecycle,
    onAlbumChangeListener: OnAlbumChangeListener,
    handler: Handler,
) : AlbumContentObserver(onAlbumChangeListener, handler),
    LifecycleEventObserver {

    private var registered = false

    /**
     * Set by the first unregister that takes effect; once true, register does nothing, because the
     * handler's thread has already been quit.
     */
    private var released = false

    init {
        lifecycle.addObserver(this)
    }

    override fun register(context: Context) {
        if (!registered && !released) {
            super.register(context)
            registered = true
        }
    }

    override fun unregister(context: Context) {
        if (registered && !released) {
            super.unregister(context)
            registered = false
            released = true

            try {
                // Lets messages already queued on the looper finish before the thread stops.
                observerThread.quitSafely()
            } catch (e: Exception) {

            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        try {
            // CREATED is the target state of both ON_CREATE and ON_STOP, so register can be called
            // several times; the registered flag makes the repeats no-ops.
            when (event.targetState) {
                Lifecycle.State.CREATED -> register(AppContextHolder.getAppContext())
                Lifecycle.State.DESTROYED -> unregister(AppContextHolder.getAppContext())
                else -> {

                }
            }
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
    }

    companion object {

        fun create(
            lifecycle: Lifecycle,
            onAlbumChangeListener: OnAlbumChangeListener
        ): LifecyclePhotoAlbumContentObserver {
            val observerThread = HandlerThread("AlbumObserver-${UUID.randomUUID()}")
            observerThread.start()

            val handler = Handler(observerThread.looper)

            return LifecyclePhotoAlbumContentObserver(
                observerThread,
                lifecycle,
                onAlbumChangeListener,
                handler
            )
        }
    }
}
