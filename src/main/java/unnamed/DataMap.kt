/*
 * String-keyed value map with typed getters. Every constructor copies the given entries into a
 * fresh HashMap, so later changes to the source map don't show through. Getters return the default
 * or null whenever the stored value is missing or of another type. equals and hashCode compare
 * array values by content, so two maps holding equal arrays under the same keys are equal and hash
 * alike.
 */
package unnamed

import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects

class DataMap private constructor(
    private val values: HashMap<String, Any?>
) {

    constructor(map: LinkedHashMap<String, Any?>) : this(HashMap(map))

    constructor(map: DataMap) : this(HashMap(map.values))


    fun getInt(key: String, defaultValue: Int): Int {
        // No widening happens: a Long stored under the key yields the default here, not its value.
        return (values[key] as? Int) ?: defaultValue
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return (values[key] as? Long) ?: defaultValue
    }

    fun getString(key: String): String? {
        return values[key] as? String
    }

    fun getStringArray(key: String): Array<String>? {
        val value = values[key]
        if (value !is Array<*>) return null

        return try {
            // Builds a new array, and a single null or non-String element makes the whole result
            // null.
            Array(value.size) { index ->
                value[index] as? String ?: throw ClassCastException()
            }
        } catch (e: ClassCastException) {
            null
        }
    }

    fun isString(key: String): Boolean {
        val value = values[key]
        return value != null && String::class.java.isAssignableFrom(value.javaClass)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val otherValues = (other as DataMap).values
        val myValues = values

        // Matching the key sets first keeps a key mapped to null distinct from an absent key.
        if (myValues.keys != otherValues.keys) return false

        for (key in myValues.keys) {
            val myValue = myValues[key]
            val otherValue = otherValues[key]

            // arrays are compared by content, everything else by equals
            val isEqual = if (myValue != null && otherValue != null) {
                if (myValue is Array<*> && otherValue is Array<*>) {
                    myValue.contentDeepEquals(otherValue)
                } else {
                    myValue == otherValue
                }
            } else {
                myValue === otherValue
            }

            if (!isEqual) return false
        }
        return true
    }

    override fun hashCode(): Int {
        var hashCode = 0
        for (entry in values.entries) {
            val value = entry.value
            hashCode += if (value is Array<*>) {
                Objects.hashCode(entry.key) xor value.contentDeepHashCode()
            } else {
                entry.hashCode()
            }
        }
        // Summing the entry hashes makes the result independent of iteration order.
        return hashCode * 31
    }

    override fun toString(): String {
        // Only the values are listed, not the keys.
        val entriesString = values.entries.joinToString(", ") { it.value.toString() }
        return "Data {$entriesString}"
    }

    companion object {
        val EMPTY: DataMap = DataMap(LinkedHashMap()).also { DataMapValidator.validate(it) }
    }
}
