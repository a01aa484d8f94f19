/*
 * Reads the float array stored under the current key, swaps flags with the settings, stores mesh
 * data under a new id when dataId is null, calls give on the main thread and advances the key.
 */
package unnamed

import com.ralbenex.body.stack.FloatArrayBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MeshTransitionHandler(
    key: String?
) : KeyedSuspendAction2(key){

    private var pendingFlag: Boolean = false

    override suspend fun applyTransition(o: Any?) {
        execute(o as MeshSettings)
    }

    override suspend fun execute(settings: MeshSettings) {
        val operation = settings.storage
        val flag = settings.flag
        // The settings take the old pending flag and the handler keeps theirs for the next call.
        if (flag != pendingFlag) {
            settings.flag = pendingFlag
            pendingFlag = flag
        }

        val data = key?.let { operation.value.getParcelable<FloatArrayBean>(it, FloatArrayBean.CREATOR) }
        if (FeatureFlags2.isDebug() && data == null) {
            error("MeshDataTransition error key=$key")
        }

        val id = settings.dataId ?: randomUuid().also { newId ->
            // 存储数据
            operation.value.putParcelable(newId, FloatArrayBean(settings.meshData))
        }
        withContext(Dispatchers.Main) {
            give(settings, data)
        }
        key = id
    }
}
