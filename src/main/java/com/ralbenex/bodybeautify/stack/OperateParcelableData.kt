package com.ralbenex.bodybeautify.stack

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One saved edit step: what BodyBeautifyOperateStack.toOperateData writes and restoreStack replays. */
@Parcelize
class OperateParcelableData(
    var classType: String? = null,
    var dataKey: String? = null,
    var maskKey: String? = null,
    var fuType: Int = 0,
    var transitionClassName: String? = null
) : Parcelable
