/*
 * Response envelope: status code, message, and BackgroundBean lists keyed by string.
 */
package com.ralbenex.database.net

import com.ralbenex.database.bean.BackgroundBean

class BackgroundNetResult(
                         val code: String,
                         val msg: String,
                         val data: Map<String, List<BackgroundBean>>)
