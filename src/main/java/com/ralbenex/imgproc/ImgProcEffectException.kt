/*
 * Runtime exception holding an integer code and a cause; toString shows the code and the message.
 */
package com.ralbenex.imgproc

class ImgProcEffectException(@JvmField val code: Int, reason: java.lang.Exception, msg: String) : RuntimeException(msg, reason) {
    override fun toString(): String {
        return "ImgProcEffectException(code=$code,message=$message)"
    }
}
