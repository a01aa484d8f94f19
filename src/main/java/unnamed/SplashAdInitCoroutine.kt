/*
 * Decides whether to show a splash ad and closes the splash screen when none is shown.
 * runSplashAds checks VIP status and the ad switch, then initializes the ad SDK within a time
 * budget and subtracts the time spent from that budget. It rechecks the activity before asking
 * AdsShowUtil to show the splash. consumeWithHandler splits an amount between a handler's pre and
 * post hooks and the start mark's own consume.
 */
package unnamed

import android.os.SystemClock
import com.ralbenex.telsatec.SplashActivity
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

// The handler gets a share before and after the owner consumes the rest; returns the total consumed.
internal suspend fun consumeWithHandler(startMark: SplashElapsedTimestamp, amount: Amount): Amount {
    // Example: for an amount of 10, preConsume takes 3 and consume leaves 2 of the remaining 7.
    // postConsume then takes 1 of those 2, so 9 is returned.
    val preConsumed = startMark.handler.preConsume(amount)
    val available = amount - preConsumed
    val left = startMark.consume(available)
    val postConsumed = startMark.handler.postConsume(available - left, left)
    return amount - (left - postConsumed)
}

suspend fun runSplashAds(activity: SplashActivity) {
    if (!activity.skipAdDelay) {
        delay(200.milliseconds)
    }

    if (AppRepository.userInfo().isVip || !ServiceUtils().isAdEnabled()) {
        LogUtils.debugWithTag("ads", "no os ad")
        activity.finishOnUiThread()
        return
    }

    val adsUtil = AdsShowUtil.getInstance()
    // Time budget shared by SDK initialization and, in long-show mode, the remainder passed to
    // showSplash.
    var adInitDelay = 2.seconds
    if (AdConfig.isDebugMode()) {
        adInitDelay = 1.seconds
    }
    if (adsUtil != null && adsUtil.needInit()) {
        val initStartedAt = SystemClock.elapsedRealtime()
        val initResult = try {
            adsUtil.init(adInitDelay.inWholeMilliseconds)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; any other failure becomes
            // result -1, which closes the screen below.
            if (e is CancellationException) {
                throw e
            }
            LogUtils.errorWithTag("ads", "adsUtil init fail ==================>", e)
            -1
        }
        // For example, a 2 s budget and 1.4 s of initialization leave 0.6 s; a slow initialization
        // can drive the budget to zero or below.
        val spentOnInit = (SystemClock.elapsedRealtime() - initStartedAt).milliseconds
        // What is left of the budget after the SDK initialization
        adInitDelay -= spentOnInit
        if (initResult != 1) {
            LogUtils.debugWithTag("ads", "ad init fail :$initResult")
            activity.finishOnUiThread()
            return
        }
    }

    if (AdConfig.isLongShowOsAd() && adInitDelay <= 0.seconds) {
        LogUtils.debugWithTag(
            "ads",
            "skip os ad: timeout exhausted after SDK initialization"
        )
        activity.finishOnUiThread()
        return
    }

    LogUtils.debugWithTag("ads", "start show os ad")
    // Checked again because the activity may have closed, or the user's status or the ad switch
    // may have changed, during the delay and initialization.
    if (activity.destroyed.get() || activity.isFinishing || activity.isDestroyed || AppRepository.userInfo().isVip || !ServiceUtils().isAdEnabled()) {
        activity.finishOnUiThread()
        return
    }

    // Only long-show mode passes the remaining budget to showSplash; otherwise no duration is
    // passed.
    val pns = if (AdConfig.isLongShowOsAd()) {
        arrayOf<Duration>(adInitDelay)
    } else {
        arrayOf<Duration>()
    }

    val splashContainerId = activity.binding.container.id
    var isAdShowSuccess = false
    if (AdsShowUtil.shouldShowAd(AdsShowUtil.splashAdCode)) {
        try {
            val adsShowUtil = AdsShowUtil.getInstance()
            if (adsShowUtil != null) {
                isAdShowSuccess = adsShowUtil.showSplash(
                    activity,
                    splashContainerId,
                    activity,
                    *pns
                )
            } else {
                activity.logAdFailure("-----------广告未配置,请检查adsShowUtil是否设置-----------")
            }
        } catch (e2: Exception) {
            activity.logAdFailure("error : ${e2.message ?: ""}")
            e2.printStackTrace()
        }
    } else {
        activity.logAdFailure("----------在线开关配置关闭-----------")
    }

    // On success this function leaves the activity open.
    if (!isAdShowSuccess) {
        LogUtils.debugWithTag("ads", "start show is fail")
        activity.finishOnUiThread()
    }
}
