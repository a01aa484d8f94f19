/*
 * Runs a one-time startup step on the given activity that branches on two test-billing checks.
 * Each check runs only when its SignInPrefs switch is on; otherwise it counts as false.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TestBillingInitializer(private val initHost: InitHost, private val activity: AppCompatActivity) {

    suspend fun run() {
        //为防止重复初始化
        if (initHost.initialized) {
            LogUtils.log("SignInInit already initialized")
            return
        }
        //标记为已经初始化
        initHost.initialized = true

        val primaryTestBilling = if (SignInPrefs.isPrimaryCheckEnabled()) AdHelper.checkTestBilling() else false
        val secondaryTestBilling = if (SignInPrefs.isSecondaryCheckEnabled) AdHelper.checkTestBilling() else false

        LogUtils.log("test_billing_", primaryTestBilling, secondaryTestBilling, SignInPrefs.isPrimaryCheckEnabled())
        if (primaryTestBilling) {
            SignInPrefs.storage().run {
                val isFirst = getBoolean("IS_FIRST", true)
                // IS_FIRST is cleared before runInitTask, so the task runs once per stored
                // preferences and only after a positive primary check.
                if (isFirst) {
                    putBoolean("IS_FIRST", false)
                    withContext(Dispatchers.Main) {
                        runInitTask()
                    }
                }
            }
        }
        // A positive result from either check leads to ApplyEffectLaunch. runDefault runs only
        // when both checks are false, and both paths run on the main dispatcher.
        if (primaryTestBilling || secondaryTestBilling)
            withContext(Dispatchers.Main) {
                ApplyEffectLaunch(initHost, primaryTestBilling, secondaryTestBilling, activity)
            } else withContext(Dispatchers.Main) {
            runDefault(activity)
        }

    }
}
