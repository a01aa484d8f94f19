/*
 * Parcelable style description: a style id, a VIP flag that defaults to false, and groups that
 * each hold an intensity plus per-parameter from/to display values.
 */
package com.ralbenex.bodybeautify.controller.onekey.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StyleParameter(
    val style: Int,
    val groupedParameters: List<GroupedParameter>,
    val vip: Boolean = false
) : Parcelable {

    @Parcelize
    data class FilterParameter(
        val paramId: Int,
        val fromDisplayValue: Float,
        val toDisplayValue: Float
    ) : Parcelable

    @Parcelize
    data class GroupedParameter(
        val group: Int,
        val groupIntensity: Float,
        val parameters: List<FilterParameter>
    ) : Parcelable
}
