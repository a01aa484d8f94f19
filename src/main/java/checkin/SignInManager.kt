package checkin

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import unnamed.AdConfigStore
import unnamed.FeatureFlags2
import unnamed.LogUtils
import java.util.Calendar
import java.util.Date

/**
 * The daily check-in of SignInDialog. shouldAutoSign is the app's own once-a-day rule (it stood
 * as AdHelper.isAutoSignInAvailable); awaitVideoUnlock is a stand-in for the sign-in reward
 * service, which is not rebuilt (see README): it grants nothing, so it answers false.
 */
object SignInManager {

    @JvmStatic
    fun shouldAutoSign(): Boolean {
        val INSTANCE = AdConfigStore.INSTANCE

        // Auto sign-in stops once seven check-ins are recorded.
        if (INSTANCE.getCheckInDays2() >= 7) {
            LogUtils.error("test_sign_in", "自动签到已经达到最大次数")
            return false
        }

        val value = (AdConfigStore.lastCheckInTime.decodeValue(INSTANCE, AdConfigStore.PROPERTIES[4]) as Number).toLong()
        val calendar = Calendar.getInstance()

        LogUtils.error("test_sign_in", "上次签到时间：" + Date(value))
        LogUtils.error("test_sign_in", "当前时间：" + Date(calendar.timeInMillis))

        val calHelper = calendar
        // The calendar is set to the last check-in and cut back to local midnight. For
        // example, a check-in at 15:30 allows the next one at 00:00 of the following day.
        calHelper.timeInMillis = value
        calendar[Calendar.HOUR_OF_DAY] = 0x0
        calendar[Calendar.MINUTE] = 0x0
        calendar[Calendar.SECOND] = 0x0
        calendar[Calendar.MILLISECOND] = 0x0
        // 加一天 获取明天零点
        calHelper.add(Calendar.DATE, 1)
        val millis = calHelper.timeInMillis

        LogUtils.error("test_sign_in", "下次可以签到时间：" + Date(millis))

        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis >= millis) {
            AdConfigStore.lastCheckInTime.accept2(AdConfigStore.PROPERTIES[4], INSTANCE, currentTimeMillis)
            INSTANCE.setCheckInDays(INSTANCE.getCheckInDays2() + 1)
            LogUtils.error("test_sign_in", "自动签到成功：" + INSTANCE.getCheckInDays2())
            return true
        } else if (FeatureFlags2.isDebugMode()) {
            AdConfigStore.lastCheckInTime.accept2(AdConfigStore.PROPERTIES[4], INSTANCE, currentTimeMillis)
            INSTANCE.setCheckInDays(INSTANCE.getCheckInDays2() + 1)
            LogUtils.error("test_sign_in", "测试模式，强行自动签到：" + INSTANCE.getCheckInDays2())
            return true
        }

        LogUtils.error("test_sign_in", "自动签到失败：" + INSTANCE.getCheckInDays2())
        return false
    }

    /** Shows the third tip with its bullet once all seven days are checked in. */
    @JvmStatic
    fun showTipWithPoints(tip: View, point: View) {
        tip.visibility = View.VISIBLE
        point.visibility = View.VISIBLE
    }

    /** Stand-in: the sign-in reward service is not rebuilt, so no reward is granted. */
    suspend fun awaitVideoUnlock(activity: AppCompatActivity): Boolean = false
}
