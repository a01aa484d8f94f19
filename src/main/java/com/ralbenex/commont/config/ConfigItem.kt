/*
 * A named config entry holding an optional int, string or boolean, a description and optional
 * version bounds; each typed getter returns its field or, when null, the caller's default.
 */
package com.ralbenex.commont.config

data class ConfigItem @JvmOverloads constructor(
    val name: String = "",
    val intValue: Int? = null,
    val stringValue: String? = null,
    val boolValue: Boolean? = null,
    val description: String? = null,
    val constraint: Constraint? = null
) {
    data class Constraint @JvmOverloads constructor(
        val minVersion: Int? = null,
        val maxVersion: Int? = null
    )

    /**
     * Only a null field falls back; a stored false is returned as is.
     */
    fun getBoolValue(defaultValue:Boolean): Boolean {
        return boolValue ?: defaultValue
    }

    fun getBoolValueOrNull(): Boolean? {
        return boolValue
    }

    fun getIntValue(defaultValue:Int): Int {
        return intValue ?: defaultValue
    }

    fun getIntValueOrNull(): Int? {
        return intValue
    }

    fun getStringValue(defaultValue:String): String {
        return stringValue ?: defaultValue
    }

    fun getStringValueOrNull(): String? {
        return stringValue
    }



}
