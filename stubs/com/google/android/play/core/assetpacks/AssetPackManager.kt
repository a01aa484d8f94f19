// Stand-in for Play Asset Delivery (com.google.android.play:asset-delivery), which no registry
// serves here. It delivers an asset pack from the app's own assets: the pack named X is the folder
// X/ of the app's assets, and fetching it copies that folder into the app's files, where
// getPackLocation finds it. Only the members that the app calls.
package com.google.android.play.core.assetpacks

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File

object AssetPackStatus {
    const val UNKNOWN = 0
    const val COMPLETED = 4
    const val FAILED = 5
    const val CANCELED = 6
    const val NOT_INSTALLED = 8
}

class AssetPackLocation(private val assetsPath: String) {
    fun assetsPath(): String = assetsPath
}

class AssetPackState(private val name: String, private val status: Int) {
    fun name(): String = name

    fun status(): Int = status

    override fun toString() = "AssetPackState(name=$name, status=$status)"
}

class AssetPackStates(private val packStates: Map<String, AssetPackState>) {
    fun packStates(): Map<String, AssetPackState> = packStates

    override fun toString() = "AssetPackStates(${packStates.values})"
}

interface AssetPackStateUpdateListener {
    fun onStateUpdate(state: AssetPackState)
}

class AssetPackManager(context: Context) {
    private val assets = context.applicationContext.assets
    private val root = File(context.applicationContext.filesDir, "assetpacks")

    private fun installed(name: String) = File(root, "$name/assets")

    private fun inApp(name: String) = !assets.list(name).isNullOrEmpty()

    fun getPackLocation(name: String): AssetPackLocation? =
        installed(name).takeIf { it.isDirectory }?.let { AssetPackLocation(it.path) }

    fun getPackStates(names: List<String>): Task<AssetPackStates> =
        Tasks.forResult(AssetPackStates(names.associateWith { AssetPackState(it, statusOf(it)) }))

    private fun statusOf(name: String) = when {
        installed(name).isDirectory -> AssetPackStatus.COMPLETED
        inApp(name) -> AssetPackStatus.NOT_INSTALLED
        else -> AssetPackStatus.UNKNOWN
    }

    fun registerListener(listener: AssetPackStateUpdateListener) {
        listeners += listener
    }

    fun unregisterListener(listener: AssetPackStateUpdateListener) {
        listeners -= listener
    }

    /**
     * Copies each named pack out of the app's assets, telling the listeners of each installed pack;
     * a pack the app doesn't hold fails the fetch.
     */
    fun fetch(names: List<String>): Task<AssetPackStates> = try {
        for (name in names) {
            require(inApp(name)) { "No asset pack $name" }
            val target = installed(name)
            copy(name, File(target.parentFile, "assets.part"))
            File(target.parentFile, "assets.part").renameTo(target)
            listeners.forEach { it.onStateUpdate(AssetPackState(name, AssetPackStatus.COMPLETED)) }
        }
        getPackStates(names)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun copy(path: String, to: File) {
        val children = assets.list(path)
        if (children.isNullOrEmpty()) {
            to.parentFile?.mkdirs()
            assets.open(path).use { input -> to.outputStream().use { input.copyTo(it) } }
        } else {
            for (child in children) copy("$path/$child", File(to, child))
        }
    }
}

private val listeners = java.util.concurrent.CopyOnWriteArrayList<AssetPackStateUpdateListener>()

object AssetPackManagerFactory {
    @JvmStatic
    fun getInstance(context: Context): AssetPackManager = AssetPackManager(context)
}
