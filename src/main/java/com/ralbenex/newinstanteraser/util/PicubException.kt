/*
 * Runtime exception carrying a numeric state, error code and error text; its message joins code
 * and text with a space.
 */
package com.ralbenex.newinstanteraser.util

class PicubException : RuntimeException {
    var state: Int = 0
    var errorCode: Int = 0
    var errorMsg: String = ""

    constructor(state: Int) {
        this.state = state
    }

    /**
     * State is fixed at 1 when only a code and text are given.
     */
    constructor(errorCode: Int, errorMsg: String) : this(1) {
        this.errorCode = errorCode
        this.errorMsg = errorMsg
    }

    constructor(state: Int, errorCode: Int, errorMsg: String) : this(state) {
        this.errorCode = errorCode
        this.errorMsg = errorMsg
    }

    /**
     * For code 5 and text "x" the message is "5 x"; state is never included.
     */
    override val message: String
        get() = "$errorCode $errorMsg"
}
