/*
 * Holds config items as one list and as lists keyed by channel name.
 */
package com.ralbenex.commont.config

class ConfigResult @JvmOverloads constructor(
    val data: List<ConfigItem> = emptyList(),
    val channelData: Map<String, List<ConfigItem>> = emptyMap()
)
