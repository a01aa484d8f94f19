/*
 * Runs as a WorkManager task that posts an ongoing notification prompting the user to sign in.
 * doWork fetches the NotificationManager and returns failure if the service is missing,
 * notifications are disabled, or anything throws. Otherwise it builds and posts the notification.
 * Tapping the notification opens MainActivity with AUTO_SIGN_IN set. Its text joins a title with a
 * free-trial line formatted from AdConfigStore.
 */
package com.ralbenex.account.subscribe

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ralbenex.telsatec.MainActivity
import com.zalnero.removal.R
import unnamed.AdConfigStore
import unnamed.AppContextHolder
import unnamed.AppIconHelper
import unnamed.LogUtils
import unnamed.NotificationBuilder

class SignInNotificationWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * A fixed id means each run replaces the previous notification instead of adding another.
     */
    private val notificationId = 10086112
    /**
     * The same value is used as the channel id and passed to the builder, so on API 26+ the
     * notification lands in the channel created below.
     */
    private val channelId = "签到提醒"

    private fun showSignInNotification(
        notificationManager: NotificationManager
    ) {
        val sign_in = applicationContext.getString(R.string.sign_in)
        // Notification channels exist only from API 26. Creating a channel with an existing id
        // again does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the channel's low importance governs how the notification appears; the
            // PRIORITY_HIGH set later only applies below API 26.
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(channelId, sign_in, importance)
            mChannel.description = sign_in
            mChannel.setShowBadge(false)
            notificationManager.createNotificationChannel(mChannel)
        }

        // Throws while the application instance has not been initialized
        AppContextHolder.instance

        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            putExtra("AUTO_SIGN_IN", true)
        }

        // FLAG_IMMUTABLE states mutability explicitly, which API 31+ requires. Request code 0 with
        // the same intent makes every run reuse one PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder = NotificationBuilder(applicationContext,channelId)
            .setContentTitle(sign_in)
        val titleText = applicationContext.getString(R.string.sign_in_dialog_title_one)
        // 安全获取带参数的文本
        val freeTrialText = try {
         applicationContext.getString(
                R.string.sign_in_dialog_title_two,
                AdConfigStore.getFreeTrialDays2()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // The two strings are joined with no separator, so any spacing must come from the string
        // resources.
        val fullText = titleText + freeTrialText
        notificationBuilder
            .setContentText(fullText)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(IconCompat.createWithResource(applicationContext, AppIconHelper.getSmallIconRes()))
            .setContentIntent(pendingIntent)

        notificationManager.notify(
            notificationId,
            notificationBuilder
                .build()
        )
    }


    override fun doWork(): Result {
        LogUtils.error("test_","================>")
        // The safe cast with an elvis return reports failure when the service is null or not a
        // NotificationManager.
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager?:return Result.failure()
        LogUtils.error("test_","================>")
        try {
            if (!notificationManager.areNotificationsEnabled()) {
                return Result.failure()
            }
            showSignInNotification(notificationManager)
        } catch (e: Exception) {
            LogUtils.error("test_","================>")
            return Result.failure()
        }
        return Result.success()
    }
}
