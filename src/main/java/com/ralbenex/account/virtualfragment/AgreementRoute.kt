/*
 * Serializable and parcelable route that carries an agreement type, with routeType defaulting to
 * 1.
 */
package com.ralbenex.account.virtualfragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AgreementRoute(val type: Int, override val routeType: Int = 1) : VirtualFragmentRoute, Parcelable
