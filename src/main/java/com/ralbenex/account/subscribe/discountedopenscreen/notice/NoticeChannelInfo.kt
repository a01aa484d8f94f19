/*
 * Parcelable description of a notification channel: its id, its name, and an importance that
 * defaults to the platform's default level.
 */
package com.ralbenex.account.subscribe.discountedopenscreen.notice

import android.app.NotificationManager
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class NoticeChannelInfo(
    val id: String,

    val name: String,

    val importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
) : Parcelable
