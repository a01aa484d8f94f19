package com.ralbenex.commont.exception

import androidx.annotation.StringRes

import unnamed.ResourceFormatter

/**
 * Message text is resolved from the resource when constructed.
 */
class StateException(@StringRes messageId: Int) :
    RuntimeException(ResourceFormatter.getString(messageId, null), null) {
    /**
     * Always true for this type.
     */
    @JvmField
    val isFatal = true;
}
