/*
 * Background WorkManager job that rebuilds a trial-expiry notice request from its input data and
 * passes it to TrialExpiresNoticeManager to post. If any key is missing, the job fails before
 * posting. Otherwise the result of posting decides success or failure, and each outcome is logged
 * with the product id.
 */
package com.ralbenex.account.subscribe.discountedopenscreen.notice

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.util.concurrent.CancellationException
import unnamed.LogUtils
import unnamed.TrialExpiresNoticeManager

class TrialExpiresNoticeWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        // All four keys are required. The numeric getters return -1 when a key is absent, so a
        // stored value of exactly -1 (for example trial_days = -1) is also treated as missing and
        // ends in failure.
        val params = with(inputData) {
            val productId = getString("product_id") ?: return@with null
            val createTime = getLong("create_time", -1L)
            if (createTime == -1L) return@with null
            val trialDays = getInt("trial_days", -1)
            if (trialDays == -1) return@with null
            val noticeTime = getLong("notice_time", -1L)
            if (noticeTime == -1L) return@with null

            TrialExpiresNoticeWorkerParams(
                productId = productId,
                createTime = createTime,
                trialDays = trialDays,
                noticeTime = noticeTime,
            )
        } ?: return Result.failure()
        return runCatching {
            TrialExpiresNoticeManager.postTrialExpiresNotice(applicationContext, params)
        }.onFailure {
            // Rethrowing lets coroutine cancellation propagate instead of being logged and
            // reported as a failed result.
            if (it is CancellationException) {
                throw it
            }
        }.fold(
            onSuccess = {
                LogUtils.d("TrialExpiresNoticeWorker successfully sent notice for product ${params.productId}")
                Result.success()
            },
            onFailure = {
                LogUtils.e(
                    "TrialExpiresNoticeWorker failed to send notice for product ${params.productId}",
                    it
                )
                Result.failure()
            },
        )
    }
}
