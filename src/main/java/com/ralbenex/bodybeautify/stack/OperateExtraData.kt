package com.ralbenex.bodybeautify.stack

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Extra page state saved beside a body-beauty restore task (the tab order). */
@Parcelize
class OperateExtraData(private val values: LinkedHashMap<String, Int>) : Parcelable {

    fun getInt(key: String, defaultValue: Int): Int = values[key] ?: defaultValue
}
