/*
 * Parcelable bundle of product id, creation time, trial length in days and notice time. Its
 * toString renders both times as Date and the trial length as a Duration for readable logs.
 */
package com.ralbenex.account.subscribe.discountedopenscreen.notice

import android.os.Parcelable
import java.util.Date
import kotlin.time.Duration.Companion.days
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TrialExpiresNoticeWorkerParams(
    val productId: String,
    val createTime: Long,
    val trialDays: Int,
    val noticeTime: Long,
) : Parcelable {

    override fun toString(): String {
        return "TrialExpiresNoticeWorkerParams(productId='$productId', createTime=${Date(createTime)}, trialDays=${trialDays.days}, noticeTime=${Date(noticeTime)})"
    }
}
