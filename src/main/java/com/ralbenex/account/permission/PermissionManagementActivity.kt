/*
 * Shows a Compose-based permission management screen. Each item click goes through the companion's
 * onPermissionItemClick. That handler either opens this app's system details page through a
 * launcher, or requests the item's runtime permissions. The launcher is a lateinit field
 * registered in onCreate, so clicks only work after onCreate has run. In debug mode, onCreate also
 * logs every permission the manifest requests, together with whether it is granted.
 */
package com.ralbenex.account.permission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import com.ralbenex.commont.base.activity.BaseComposeActivity
import com.zalnero.removal.R
import unnamed.ComposableLambda3
import unnamed.ComposeContentHelper
import unnamed.EdgeToEdgeHelper
import unnamed.FeatureFlags2
import unnamed.LambdaDispatcher2
import unnamed.MediaDbTask
import unnamed.MultiTypeResultContract
import unnamed.PermissionItem
import unnamed.PermissionRequestHelper
import unnamed.PermissionUtils
import unnamed.PlatformCompat
import unnamed.SelfPermissionCompat
import com.ralbenex.codeutils.ToastUtils

class PermissionManagementActivity : BaseComposeActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var applicationDetailsSettingsLauncher: ActivityResultLauncher<Intent>

    companion object {
        // Takes the activity explicitly, so the Compose content can call it. Settings-bound items
        // open the system page, and the rest go to the runtime permission request.
        fun onPermissionItemClick(activity: PermissionManagementActivity, permissionItem: PermissionItem) {
            // When isFastClickEnable is false, the click is rejected and a toast is shown instead.
            if (activity.isFastClickEnable){
                if (permissionItem.needOpenSettings){
                    val buildVersionSDK = PermissionUtils.permissionMinSdk
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    // A package URI with this app's own package name makes the settings intent
                    // open this app's details page.
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    activity.applicationDetailsSettingsLauncher.launch(intent)
                }else {
                    activity.requestPermissions(permissionItem)
                }
            }else {
                ToastUtils.showToastRes(R.string.tip_first_click)
            }
        }
    }

    /**
     * The permissions array is spread into the helper's vararg, so all of an item's permissions
     * are requested in one call.
     */
    private fun requestPermissions(permissionItem: PermissionItem) {
        PermissionRequestHelper.request(
            MediaDbTask(4),
            this,
            *permissionItem.permissions
        )
    }

    override fun onPrepareView(bundle: Bundle?) {
    }

    /**
     * Sets Compose content as a side effect and returns null rather than an inflated view.
     */
    override fun createContentView(inflater: LayoutInflater, bundle: Bundle?): Any? {
        ComposeContentHelper.setContent(this, ComposableLambda3(-269114657, LambdaDispatcher2(this, 9), true))
        return null
    }

    override fun getPageName():String{
        return "权限管理"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EdgeToEdgeHelper.enableEdgeToEdge(this)

        // Must be registered during onCreate, before the activity is started, which is why the
        // launcher is lateinit.
        applicationDetailsSettingsLauncher = registerForActivityResult(MultiTypeResultContract(3), PlatformCompat(20))


        if (FeatureFlags2.isDebugMode()){
            val buildVersionSDK = PermissionUtils.permissionMinSdk
            val packageManager = packageManager
            // requestedPermissions is null when the manifest declares none, and that case is
            // logged separately below.
            val requestedPermissions = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
            if (requestedPermissions != null) {
                for (permission in requestedPermissions) {
                    // A RuntimeException is counted as not granted, so one failing check does not
                    // stop the rest of the list from being logged.
                    val isGranted = try {
                        SelfPermissionCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
                    } catch (e: RuntimeException) {
                        false
                    }
                    Log.d("PermissionUtils", "Permission: $permission, Granted: $isGranted")
                }
            } else {
                Log.d("PermissionUtils", "No permissions requested by the app.")
            }
        }
    }
}
