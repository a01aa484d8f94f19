/*
 * Runs a one-time in-app update check through Google Play's AppUpdateManager, tied to an
 * activity's lifecycle. initByActivity registers this singleton as a lifecycle observer and
 * creates the manager. On resume it queries update info; if an immediate update is available and
 * its version code differs from the one saved in AppSettings, it saves that code and starts the
 * immediate update flow. Each successful query then calls endUpdate, which stops later resumes
 * from checking again, and onDestroy drops the manager.
 */
package com.ralbenex.account.utils.update

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.utils.AppSettings
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE

object UpdateUtils : DefaultLifecycleObserver {

    /**
     * Set by initByActivity and cleared in onDestroy; onResume does nothing while it is null.
     */
    var updateManager: AppUpdateManager? = null
    /**
     * Starts true so the first resume checks; once endUpdate sets it false, onResume returns
     * before querying.
     */
    var isUpdating = true
    /**
     * Clears the flag and detaches this observer so no further callbacks arrive; a failure is only
     * logged.
     */
    fun endUpdate(owner: LifecycleOwner) {
        try {
            isUpdating = false
            owner.lifecycle.removeObserver(this)
        } catch (e: Exception) {
            LogUtils.log("UpdateUtils", "endUpdate fail", e)
        }
    }

    fun clear() {

    }

    /**
     * Must run before the activity resumes for the check to happen; if setup throws, the check is
     * ended at once.
     */
    fun initByActivity(componentActivity: ComponentActivity) {
        try {
            componentActivity.lifecycle.addObserver(this)
            updateManager = AppUpdateManagerFactory.create(componentActivity)
        } catch (e: Exception) {
            LogUtils.log("UpdateUtils", "initByActivity fail", e)
            endUpdate(componentActivity)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Only an Activity can host the update flow, so other owners are ignored.
        val activity = owner as? Activity ?: return
        updateManager?.let { manager ->
            if (!isUpdating) return
            val appUpdateInfo = manager.appUpdateInfo
            appUpdateInfo.addOnSuccessListener { info ->
                val availableVersionCode = info.availableVersionCode()
                val updateAvailability = info.updateAvailability()
                LogUtils.log("UpdateUtils", "appUpdateInfo", availableVersionCode, updateAvailability)
                if (updateAvailability == UPDATE_AVAILABLE || updateAvailability == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    if (info.isUpdateTypeAllowed(IMMEDIATE)) {
                        // Example: saved 42 and available 42 skips the prompt; available 43 saves
                        // 43 and starts the flow.
                        val lastTipCode = AppSettings.kv().getInt("availableVersionCode", 0)
                        LogUtils.log("UpdateUtils", "lastTipCode", lastTipCode)
                        //如果上次提示的versionCode，与当前的versionCode相同，则不再提示。
                        if(lastTipCode != availableVersionCode) {
                            // Saved before the flow starts, so this version is not offered again
                            // even if the flow fails or is dismissed.
                            AppSettings.kv().encode("availableVersionCode", availableVersionCode)
                            try {
                                val startUpdateFlow = manager.startUpdateFlow(
                                    info, activity, AppUpdateOptions.newBuilder(IMMEDIATE).build()
                                )
                                startUpdateFlow.addOnSuccessListener { _ ->

                                }

                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                // Runs on every successful query, prompt or not; a failed query leaves the
                // observer attached, so the next resume tries again.
                endUpdate(owner)
            }
        }

    }

    override fun onDestroy(owner: LifecycleOwner) {
        updateManager = null
    }
}
