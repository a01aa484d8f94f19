/*
 * Parcelable banner entry with two name variants; name and tipStr are recomputed on each read and
 * swallow failures.
 */
package com.ralbenex.commont.remoteBanner

import android.os.Parcelable
import com.zalnero.removal.R
import kotlinx.parcelize.Parcelize
import com.ralbenex.codeutils.StringUtils
import unnamed.FeatureFlags2

@Parcelize
data class RemoteBannerBean @JvmOverloads constructor(
    val nameEN: String = "",
    val nameCH: String = "",
    val imgName: String = "",
    val imgUrl: String = "",
    val imgClickUrl: String = "",
    val funcType: String = "",
) : Parcelable {
    val name
        get() = runCatching<String> {
            // The flag selects nameCH, otherwise nameEN; a blank choice throws, so getOrDefault
            // returns "unknown".
            val name = kotlin.run { if (FeatureFlags2.isFlagE()) nameCH else nameEN }
            if (name.isBlank()) throw Exception("name is blank")
            name
        }.getOrDefault("unknown")

    val tipStr
        get() = runCatching<String> {
            // Any error while formatting gives null instead of a tip.
            StringUtils.getString(R.string.banner_new_function_tip, name)
        }.getOrNull()
}
