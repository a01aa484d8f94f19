/*
 * Runs one of several cleanup or check actions, picked by the kind byte, on a target cast to the
 * type that kind expects. The actions cover setting an edge distance on tall screens, resetting a
 * flag, checking whether a transition has fully exited, and tearing down native instances, scenes
 * and bundles. Others reapply a model's enabled state, remove textures, evict a cached path under
 * a lock, clear makeup items or dispose a target. The last checks a preferences file's extension.
 * Kind 2 returns a Boolean, the fallback returns a File or throws, and every other kind returns
 * Unit.
 */
package unnamed

import android.content.Context
import android.view.Display
import android.view.WindowManager
import android.util.DisplayMetrics

import com.faceunity.core.model.BaseSingleModel
import com.faceunity.wrapper.faceunity

import java.io.File

class CleanupAction(private val kind: Byte, private val target: Any) : () -> Any? {
    override fun invoke(): Any? {
        // Each kind casts the target to its own type, so a target of the wrong type fails at the
        // cast with ClassCastException.
        when (kind.toInt()) {
            0 -> {
                val handler = target as BundleLoadHandler
                val context = AppContextHolder.context.value as Context
                val windowManager = context.getSystemService("window") as WindowManager
                val display: Display = windowManager.defaultDisplay
                val metrics = DisplayMetrics()
                display.getMetrics(metrics)
                // Screens taller than 16:9
                if (metrics.heightPixels.toFloat() / metrics.widthPixels > 1.7777778f) {
                    // For example, 1080x2400 gives about 2.22, which passes, while a 16:9 screen
                    // such as 1080x1920 is not above the threshold and is left unchanged.
                    handler.setItemParam(0.1, "edge_distance")
                }
            }

            1 -> (target as MutableValue<Boolean>).value = false
            2 -> {
                val config = target as Config3
                // True only when the transition's current state and its target state are both
                // PostExit.
                return if (config.transition.currentState() == EnterExitPhase.PostExit &&
                    config.targetState.value == EnterExitPhase.PostExit
                ) {
                    true
                } else {
                    false
                }
            }

            3 -> {
                val registry = target as SessionRegistry

                // Instances are destroyed first, then scenes, then bundles, and each map is
                // cleared after its loop.
                registry.instances.run {
                    for (entry in this) {
                        val instanceId = entry.value
                        CurveUtils.logVerbose(
                            "KIT_SDKController",
                            "fuDestroyInstance   instanceId:$instanceId"
                        )
                        // The result is only logged, so a failed destroy does not stop the loop or
                        // keep the id in the map.
                        val res = faceunity.fuDestroyInstance(instanceId)
                        CurveUtils.logDebug(
                            "KIT_SDKController",
                            "fuDestroyInstance   instanceId:$instanceId   res:$res"
                        )
                    }
                    clear()
                }
                registry.scenes.run {
                    for (entry in this) {
                        val sceneId = entry.value
                        CurveUtils.logVerbose(
                            "KIT_SDKController",
                            "fuDestroyScene   sceneId:$sceneId"
                        )
                        val res = faceunity.fuDestroyScene(sceneId)
                        CurveUtils.logDebug(
                            "KIT_SDKController",
                            "fuDestroyScene   sceneId:$sceneId   res:$res"
                        )
                    }
                    clear()
                }
                registry.bundles.run {
                    for (entry in this) {
                        val address = entry.key
                        if (containsKey(address)) {
                            // A missing model or a missing handle becomes 0, and only handles
                            // above 0 are released.
                            val handle = registry.sdkEngine().modelHandles[address]?.handle ?: 0
                            if (handle > 0) {
                                registry.sdkEngine().releaseModelByHandle(intArrayOf(handle))
                            }
                        }
                    }
                    // Clearing after the loop, not inside it, keeps the map from changing while it
                    // is being iterated.
                    clear()
                }
            }

            4 -> {
                val model = target as BaseSingleModel
                // Reapplies the model's current enable flag under its current sign.
                model.modelController.setEnabled(model.currentSign, model.enable)
            }

            5 -> (target as BundleLoadHandler).removeTexture("tex_bg")
            6 -> {
                val file = target as File
                // The shared lock serialises this removal with other users of the cache, and the
                // key is the file's absolute path.
                synchronized(DataStoreConfig.lock) {
                    DataStoreConfig.cache.remove(file.absolutePath)
                }
            }

            7 -> (target as MakeupController).clearItems()
            8 -> (target as Disposable3).dispose()
            9 -> {
                val handler = target as BundleLoadHandler
                handler.removeTexture("tex_template")
                handler.removeTexture("tex_input")
            }

            else -> {
                // This branch handles every kind other than 0 to 9, including negative bytes, and
                // runs the task to get the file.
                val file: File = (target as Task).invoke() as File
                // The extension must match exactly: settings.preferences_pb returns its absolute
                // file, while settings.pb throws.
                return if (file.extension == "preferences_pb") {
                    file.absoluteFile
                } else {
                    throw IllegalStateException("File extension for file: $file does not match required extension for Preferences file: preferences_pb")
                }
            }
        }
        return Unit
    }
}
