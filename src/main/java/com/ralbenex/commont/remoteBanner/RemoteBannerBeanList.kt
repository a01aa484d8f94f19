/*
 * Parcelable wrapper so a banner list travels as one object.
 */
package com.ralbenex.commont.remoteBanner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoteBannerBeanList(val data: List<RemoteBannerBean>) : Parcelable
