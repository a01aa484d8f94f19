/*
 * Login and sign-out event with an optional user id and id set, both empty by default. Its codes
 * reuse PurchaseEvent's numbers, so read each code together with its class.
 */
package com.ralbenex.commont.event.jump

class UserEvent(code: Int, val uuid: String = "", val uuids: Set<String> = emptySet()) :
    BaseEvent(code) {
    companion object {
        const val LOGIN_SUCCESS = 1001
        const val LOGIN_AWS_SUCCESS = 1002
        const val LOGIN_AWS_ERROR = 1003
        const val LOGIN_ERROR = 1004
        const val SING_OUT = 1005
        const val LOGOUT = 1006

    }

}
