/*
 * Serializable and parcelable route with no payload, whose routeType defaults to 2.
 */
package com.ralbenex.account.virtualfragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CustomerServiceRoute(override val routeType: Int = 2) : VirtualFragmentRoute, Parcelable
