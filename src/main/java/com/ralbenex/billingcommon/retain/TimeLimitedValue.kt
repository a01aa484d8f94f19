/*
 * Pairs a value with an expiry instant in epoch milliseconds and exposes the value as Compose
 * State. Callers read it through getEffectiveValue, which returns a supplied default once the
 * expiry has been reached.
 */
package com.ralbenex.billingcommon.retain

import java.util.Date
import androidx.compose.runtime.State

open class TimeLimitedValue<T> @JvmOverloads constructor(
    override val value: T,

    val expireTime: Long

) : State<T> {

    open fun getEffectiveValue(defaultValue: T, currentTime: Long = System.currentTimeMillis()): T {
        return if (isExpired(currentTime)) defaultValue else value
    }

    fun isExpired(currentTime: Long = System.currentTimeMillis()): Boolean {
        // Expiry is inclusive: with expireTime 1000, a currentTime of 1000 already counts as
        // expired.
        return currentTime >= expireTime
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TimeLimitedValue<*>

        if (value != other.value) return false
        if (expireTime != other.expireTime) return false

        return true
    }

    override fun hashCode(): Int {
        // A null value hashes as 0.
        var result = value?.hashCode() ?: 0
        result = 31 * result + expireTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "TimeLimitedValue(value=$value, expireTime=${Date(expireTime)})"
    }

}
