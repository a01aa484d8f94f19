/*
 * Unchecked exception whose message is resolved from a string resource at construction, and which
 * is always marked fatal.
 */
package com.ralbenex.commont.exception

import androidx.annotation.StringRes

import com.blankj.utilcode.util.StringUtils

class StateException(@StringRes messageId: Int) :
    RuntimeException(StringUtils.getString(messageId), null) {
    @JvmField
    val isFatal = true;
}
