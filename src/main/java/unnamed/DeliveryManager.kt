/*
 * Wraps an AssetPackManager so callers query pack states and locations, register listeners, cancel
 * downloads and show the confirmation dialog through one object. getPackStates, getPackLocation
 * and fetchPackStates first check each pack name against ServiceLocator.supportedFeatures() and
 * stop before reaching the engine when one fails. Caller listeners are wrapped, and the wrapper is
 * kept in the listeners store so unregistering can hand the engine the same object it registered.
 */
package unnamed

import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.ResolvableFuture
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.common.util.concurrent.ListenableFuture

class DeliveryManager(@JvmField val engine: AssetPackManager) {

    @JvmField
    val listeners = ListenerStore()

    fun cancelDownloads(packNames: List<String>) {
        engine.cancel(packNames)
    }

    /**
     * The first unsupported name returns an already-failed future rather than throwing; otherwise
     * the Play task is adapted by TaskResolver, which maps its result with PackStatesMapper.
     */
    fun getPackStates(packNames: List<String>): ListenableFuture<*> {
        for (packName in packNames) {
            if (!ValidatorHolder.contains(ServiceLocator.supportedFeatures(), packName)) {
                val e = IllegalArgumentException("not support feature")
                val errorTask = ResolvableFuture.create<Any>()
                errorTask.setException(e)
                return errorTask
            }
        }
        val statesTask = engine.getPackStates(packNames)
        return CallbackToFutureAdapter.getFuture(TaskResolver(statesTask, PackStatesMapper()))
    }

    // 获取下载的文件路径
    fun getPackLocation(packName: String): PackLocationWrapper? {
        if (!ValidatorHolder.contains(ServiceLocator.supportedFeatures(), packName)) {
            Log.i("DeliveryManager", "getPackLocations not Support Feature packName = $packName")
            return null
        }
        // An unsupported name and a null engine location both give null, so callers cannot tell
        // them apart.
        val location = engine.getPackLocation(packName) ?: return null
        return PackLocationWrapper(location)
    }

    suspend fun fetchPackStates(packNames: List<String>): PackStatesWrapper {
        for (packName in packNames) {
            // Unlike getPackStates, an unsupported name throws IllegalArgumentException out of
            // this suspend call.
            require(ValidatorHolder.contains(ServiceLocator.supportedFeatures(), packName)) { "not support feature" }
        }
        val states = AssetPackTasks.fetchPackStates(engine, packNames)
        return PackStatesWrapper(states)
    }

    suspend fun fetchPackStatesLite(packNames: List<String>): PackStatesWrapper {
        // No feature check is done here, so any pack name reaches the engine.
        val states = AssetPackTasks.fetchPackStatesLite(engine, packNames)
        return PackStatesWrapper(states)
    }

    fun registerListener(listener: PackStateListener) {
        val wrapper = ListenerWrapper(listener)
        // The wrapper is stored before being registered so unregisterListener can find the exact
        // instance the engine holds.
        listeners.put(listener, wrapper)
        engine.registerListener(wrapper)
    }

    fun unregisterListener(listener: PackStateListener) {
        // A listener that was never stored returns here and the engine is not called.
        val wrapper = listeners.remove(listener) as ListenerWrapper? ?: return
        engine.unregisterListener(wrapper)
    }

    fun launchConfirmation(launcher: ActivityResultLauncher<IntentSenderRequest>) {
        engine.showConfirmationDialog(launcher)
    }

    companion object {
        @JvmField
        var instance: DeliveryManager? = null

        @JvmField
        val featureValidator = ValidatorHolder(24)

        @JvmField
        val listenerRegistry = ListenerStore()
    }
}
