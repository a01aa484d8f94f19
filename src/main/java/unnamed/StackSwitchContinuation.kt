/*
 * Resumes a hair controller after an async step: kind 0 loads a HairBean into the controller's
 * hair view, and any other kind applies a HairParamChange. Afterwards the controller's run() is
 * called on the main thread.
 */
package unnamed

import com.ralbenex.bodybeautify.controller.hairstyle.HairstyleController
import com.ralbenex.database.bean.HairBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StackSwitchContinuation(private val owner: HairstyleController, private val kind: Byte) {
    suspend operator fun invoke(value: Any?) {
        when (kind) {
            0.toByte() -> switchHair(value as HairBean)
            else -> applyParams(value as HairParamChange)
        }
    }

    suspend fun switchHair(bean: HairBean) { run { val e = owner.hairView(); e.loadHair(bean) }
        withContext(Dispatchers.Main) {
            owner.run()
        }}
    suspend fun applyParams(change: HairParamChange) {
        owner.hairView().updateParams(change, false)
        // A change with a non-zero state stops after updating the params and skips run().
        if (change.state != 0)return
    val e=owner
    withContext(Dispatchers.Main) { // 切换到主线程执行
            e.run()
    }
         }

}
