/*
 * Both queries read the active network's capabilities on each call. The listener set and the one
 * system callback are shared state guarded by the object's monitor. Changes reach listeners on the
 * main thread.
 */
package com.ralbenex.codeutils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import unnamed.ConnectionListener
import unnamed.NetworkType

/**
 * Whether the device is online, and the listeners told when that changes. The system callback is
 * registered with the first listener and removed with the last.
 */
object NetworkUtils {
    /**
     * Insertion-ordered, so listeners are told in the order they registered, and adding one twice
     * keeps a single entry.
     */
    private val listeners = LinkedHashSet<ConnectionListener>()
    private var callback: ConnectivityManager.NetworkCallback? = null

    private fun manager(): ConnectivityManager? =
        AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    @JvmStatic
    fun isConnected(): Boolean {
        val manager = manager() ?: return false
        // A missing active network or missing capabilities counts as offline.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun getNetworkType(): NetworkType {
        val manager = manager() ?: return NetworkType.NETWORK_NO
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return NetworkType.NETWORK_NO
        return when {
            // Ethernet wins over Wi-Fi when both are present, and any other transport, cellular
            // included, maps to NETWORK_UNKNOWN.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.NETWORK_ETHERNET
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.NETWORK_WIFI
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }

    @JvmStatic
    @Synchronized
    fun register(listener: ConnectionListener) {
        listeners.add(listener)
        if (callback == null) {
            // Without a manager the listener is still kept and callback stays null, so the next
            // register tries again.
            val manager = manager() ?: return
            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // The type is read on the callback's own thread, before the hop to the main
                    // thread.
                    val type = getNetworkType()
                    ThreadUtils.runOnUiThread { snapshot().forEach { it.onConnected(type) } }
                }

                override fun onLost(network: Network) {
                    ThreadUtils.runOnUiThread { snapshot().forEach { it.onDisconnected() } }
                }
            }
            manager.registerDefaultNetworkCallback(networkCallback)
            callback = networkCallback
        }
    }

    @JvmStatic
    @Synchronized
    fun isRegistered(listener: ConnectionListener): Boolean = listener in listeners

    @JvmStatic
    @Synchronized
    fun unregister(listener: ConnectionListener) {
        listeners.remove(listener)
        val networkCallback = callback
        // Removing a listener that was never added does no harm, and the callback goes only once
        // the set is empty.
        if (listeners.isEmpty() && networkCallback != null) {
            manager()?.unregisterNetworkCallback(networkCallback)
            callback = null
        }
    }

    /**
     * Notification loops run over this copy, so a listener may unregister itself while being told
     * without disturbing the loop.
     */
    @Synchronized
    private fun snapshot(): List<ConnectionListener> = listeners.toList()
}
