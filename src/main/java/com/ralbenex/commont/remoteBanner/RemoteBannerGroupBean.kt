/*
 * Response model grouping banner lists under string keys, with code and message.
 */
package com.ralbenex.commont.remoteBanner

import java.util.HashMap

data class RemoteBannerGroupBean(
    val code: String,
    val msg: String,
    val data: HashMap<String, List<RemoteBannerBean>>
)
