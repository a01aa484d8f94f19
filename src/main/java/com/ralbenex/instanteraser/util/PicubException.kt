/*
 * A runtime exception holding a state, an error code and an error text.
 */
package com.ralbenex.instanteraser.util

class PicubException : RuntimeException {
    var state : Int = 0
    var errorCode : Int = 0
    var errorMsg : String = ""
    /**
     * Built from errorCode and errorMsg alone, so code 5 with text "busy" reads "5 busy"; state is
     * not included.
     */
    override val message: String
        get() {
            return "$errorCode $errorMsg"
        }

    constructor(state: Int) {
        this.state = state
    }

    constructor(errorCode: Int, errorMsg: String) {
        state = 1
        this.errorCode = errorCode
        this.errorMsg = errorMsg
    }

    constructor(state: Int, errorCode: Int, errorMsg: String) : this(state) {
        this.errorCode = errorCode
        this.errorMsg = errorMsg
    }
}
