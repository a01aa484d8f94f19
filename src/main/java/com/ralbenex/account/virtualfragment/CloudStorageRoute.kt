package com.ralbenex.account.virtualfragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 云存储页面
 */
@Serializable
@Parcelize
data class CloudStorageRoute(override val routeType: Int = 6) : VirtualFragmentRoute, Parcelable
