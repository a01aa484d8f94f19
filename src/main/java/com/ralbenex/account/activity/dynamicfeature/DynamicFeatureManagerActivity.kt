/*
 * Opens the plugin-management screen and optionally starts one install request when it is created.
 * onCreate enables edge-to-edge, sets light status bar icons with a controller picked by SDK
 * level, and reads an install group id. That id comes from the RemoteRouting params when a call id
 * extra is present, or otherwise from a plain int extra. The id is handed to the view model once,
 * and a saved flag stops a recreated activity from asking again. When the activity is finally
 * destroyed and a call id exists, a failed CallResult is sent back to that caller.
 */
package com.ralbenex.account.activity.dynamicfeature

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import com.ralbenex.routing.RemoteRouting
import kotlinx.coroutines.launch
import unnamed.BundleUtilsKt
import unnamed.CallResult
import unnamed.CallResultSender
import unnamed.ComposableLambda3
import unnamed.ComposeContentHelper
import unnamed.ComposeLambda5
import unnamed.ComposeRuntimeHelper
import unnamed.DynamicFeatureManagerViewModel
import unnamed.EdgeToEdgeHelper
import unnamed.FullscreenController
import unnamed.LogUtils
import unnamed.ModernWindowInsetsController
import unnamed.MultiTypeResultContract
import unnamed.PageNameProvider
import unnamed.StateHolder3
import unnamed.StringUtils
import unnamed.SystemUiController
import unnamed.TypedHolder2
import unnamed.WindowInsetsBarController

class DynamicFeatureManagerActivity: ComponentActivity() ,PageNameProvider{

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes; requestInstall goes through it.
     */
    private val viewModel: DynamicFeatureManagerViewModel by viewModels()

    /**
     * Zero means no install is requested; any other value triggers viewModel.requestInstall in
     * onCreate.
     */
    private var installGroupId = 0

    /**
     * Holds the value from getCallIdExtra, or empty when there is none. A non-empty value selects
     * the RemoteRouting path in onCreate and makes onDestroy send a result.
     */
    private var processName = ""

    private var installLauncher : ActivityResultLauncher<Any?>?= null

    companion object {
        private const val DEFAULT_INSTALL_GROUP_ID = 0
    }

    /**
     * Guards against issuing requestInstall more than once. It is persisted in onSaveInstanceState
     * and restored in onCreate.
     */
    private var isApplyInstall = false

    override fun getPageName():String{
        return "插件管理"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EdgeToEdgeHelper.enableEdgeToEdge(this)
        if (savedInstanceState != null) {
            // Restoring the flag here, before the install check below, keeps a rotation or process
            // restore from sending a second install request.
            isApplyInstall = savedInstanceState.getBoolean("is_apply_install", false)
        }

        LogUtils.debug("DynamicFeatureManagerActivity onCreate isApplyInstall=$isApplyInstall")

        // Any exception from building the controller or setting the bar style is swallowed, so
        // status bar styling cannot abort onCreate.
        try {
            // Branches are tested from the newest SDK down. For example, on API 33 the first test
            // fails (33 < 35) and the second matches, so WindowInsetsBarController is used.
            val controller = Build.VERSION.SDK_INT.let { sdkInt ->
                when {
                    sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> // 35+
                        ModernWindowInsetsController(window, decorView = TypedHolder2(window.decorView))
                    sdkInt >= Build.VERSION_CODES.R -> // 30+
                        WindowInsetsBarController(window, decorView = TypedHolder2(window.decorView))
                    sdkInt >= Build.VERSION_CODES.O -> // 26+
                        FullscreenController(window, decorView = TypedHolder2(window.decorView))
                    else -> // < 26
                        SystemUiController(window, decorView = TypedHolder2(window.decorView))
                }
            }
            controller.setLightStatusBars(true)
        } catch (e: Exception) {
            // 忽略异常
        }

        processName = ComposeRuntimeHelper.getCallIdExtra(this) ?: ""

        // With a call id, the value comes from the parcelable's params map and falls back to 0 at
        // every step. For example, a missing extra, missing params, a missing key, or a non-Int
        // value such as the string "5" all yield 0.
        installGroupId = if (!StringUtils.isEmpty(processName)) {
             this.intent?.extras?.let {
                 BundleUtilsKt.getParcelableCompat(it, "cc_extra_remote_cc", RemoteRouting::class.java)
             }?.params?.let {
                if (it.containsKey("requestInstallGroupId")) {
                    it["requestInstallGroupId"] as? Int ?: DEFAULT_INSTALL_GROUP_ID
                } else {
                    DEFAULT_INSTALL_GROUP_ID
                }
            } ?: DEFAULT_INSTALL_GROUP_ID
        } else {
            // Without a call id, the plain int extra is read, and it defaults to 0 when absent.
            this.intent.getIntExtra("requestInstallGroupId", 0)
        }
        if (!isApplyInstall && installGroupId != 0){
            isApplyInstall = true
            viewModel.requestInstall(installGroupId,false)
        }

        lifecycle.coroutineScope.launch { }

        // Registration happens in onCreate because result launchers must be registered before the
        // activity reaches STARTED.
        installLauncher = registerForActivityResult(MultiTypeResultContract(4), StateHolder3(this, 27))

        ComposeContentHelper.setContent(this, ComposableLambda3(1895428802, ComposeLambda5(this, 1), true))
    }

    override fun onDestroy() {
        super.onDestroy()

        // A configuration change is not an exit, so it sends nothing. Only the final destroy of a
        // remote call reports a failure with code -8 and no data.
        if (!isChangingConfigurations && !StringUtils.isEmpty(processName)){
            val callResult = CallResult()
            callResult.code = -8
            callResult.success = false
            callResult.data = null
            CallResultSender.sendResult(processName,callResult)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("is_apply_install", isApplyInstall)
    }
}
