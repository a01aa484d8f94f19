/*
 * Checked exception with an int state: the no-argument constructor sets 2, the others leave 0, and
 * toString appends it.
 */
package com.ralbenex.commont.net.exception

class PicubException : Exception {

    @JvmField
    var state: Int = 0

    constructor() {
        state = 2
    }

    constructor(message: String?) : super(message)

    constructor(cause: Throwable?) : super(cause)


    override fun toString(): String {
        return super.toString() + "  state = " + state
    }

}
