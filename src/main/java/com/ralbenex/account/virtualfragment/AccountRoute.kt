/*
 * Serializable and parcelable route with no payload, whose routeType defaults to 5.
 */
package com.ralbenex.account.virtualfragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AccountRoute(override val routeType: Int = 5) : VirtualFragmentRoute, Parcelable
