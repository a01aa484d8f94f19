/*
 * Gates a hair-style request behind a VIP prompt and a network check, then runs it either at once
 * or through a CoroutineTask. For kind 0, the prompt is skipped when request.isSuccess is true.
 * Other kinds always prompt and also clear manager.busyState. A prompt that fails, returns false
 * or throws ends run without calling either callback. Once checkNetwork passes, a
 * DeferredLaunchAction bundles the scope, request and callbacks. It is invoked directly when the
 * lock test allows it; otherwise it is launched in scope wrapped together with action.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VipCheckAction(
    private val kind: Byte,
    private val context: Context,
    private val manager: HairGenerator,
    private val request : HairStyle,
    private val scope : CoroutineScope,
    private val onSuccess : (success: Any) -> Unit,
    private val onFailure: (err: Any) -> Unit,
    private val vipCheck : () -> Boolean,
    private val action : suspend CoroutineScope.() -> Any)
{
    suspend fun run() {


        val vipManager = VipManager.getInstance()
        if(kind == 0.toByte())
        {

            if(request.isSuccess == false) {
                try {
                    // The prompt receives true when the current user is not VIP.
                    val isVip = VipPrompt(context).runSuspend(vipManager.currentUser().isVip() == false)
                    if(isVip.isFailure) return
                    else if(isVip.getOrNull() == false ) return
                } catch (ex: Exception) {
                    return
                }
            }
             // If checkNetwork returns false, run ends with nothing launched.
             if(manager.checkNetwork(request)) {
                val defaultAction = DeferredLaunchAction(
                    scope,
                    request,
                    onSuccess,
                    onFailure,
                    manager,
                    manager,
                    1
                )
                 // Example: with isLock true and vipCheck() true, the first part is false, so the
                 // action runs directly only if needVip is false; with isLock false, it always
                 // runs directly.
                 val  isVip =  ( request.isLock && vipCheck()) == false || request.needVip == false
                if (isVip == true) defaultAction.invoke()
                else {
                    scope.launch(
                        block = CoroutineTask(
                            defaultAction,
                            action,
                            manager,
                            10
                        )
                    )
                }
            }
        }
        else
        {

            try {
                var isVip =  VipPrompt(context).runSuspend( vipManager.currentUser().isVip() == false)
                if(isVip.isFailure) return
                else if(isVip.getOrNull() == false ) return
            } catch (ex: Exception) {
                return
            }
            // Only this branch resets busyState, and it does so before the network check.
            manager.busyState.value = false
            if(manager.checkNetwork(request)) {

                val defaultAction = DeferredLaunchAction(
                    scope,
                    request,
                    onSuccess,
                    onFailure,
                    manager,
                    manager,
                    2
                )

                // Unlike kind 0, needVip is ignored here, so a locked request whose vipCheck()
                // returns true always goes through CoroutineTask.
                val isVip = ( request.isLock && vipCheck()) == false
                //运行
                if(isVip)
                {
                    defaultAction.invoke()
                }
                else {
                    scope.launch(
                        block = CoroutineTask(
                            defaultAction,
                            action,
                            manager,
                            11
                        )
                    )
                }
            }
        }
    }
}
