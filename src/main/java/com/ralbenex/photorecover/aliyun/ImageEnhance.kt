/*
 * Groups an exception type that carries a numeric code for enhancement failures.
 */
package com.ralbenex.photorecover.aliyun

import com.ralbenex.analytics.action.main.CodeException

object ImageEnhance {

    /**
     * getCode returns the constructor's errorCode.
     */
    class ImageEnhanceException(private val errorCode: Int, e: Exception?, s: String?) : CodeException(s, e) {

        override fun getCode(): Int {
            return errorCode
        }
    }

}
