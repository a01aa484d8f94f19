package com.ralbenex.routing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A routed call as a screen receives it under the "cc_extra_remote_cc" extra: the action it names,
 * the id of the call and its parameters.
 */
@Parcelize
class RemoteRouting(
    val actionName: String?,
    val callId: String?,
    val params: Map<String, @RawValue Any?>?
) : Parcelable
