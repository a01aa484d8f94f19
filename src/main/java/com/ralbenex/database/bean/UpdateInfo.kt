/*
 * An update record whose name defaults to "Unknown" and whose signature may be null.
 */
package com.ralbenex.database.bean

data class UpdateInfo(
  var name: String = "Unknown",
  var signature: String? = null,
  var updateTime: String = ""
)
