/*
 * Network response; HairRemoteMediator stores every HairBean list among data's values.
 */
package com.ralbenex.bodybeautify.controller.hairstyle.data

import androidx.annotation.Keep
import com.ralbenex.database.bean.HairBean

@Keep
data class HairNetResult(
    val code: String,
    val msg: String,
    val data: Map<String, List<HairBean>>,
)
