package com.ralbenex.commont.utils

/** A view that takes the screen's FunctionLock and ignores its controls while it is held. */
interface FunctionLockOwner {
    fun setFunctionLock(lock: FunctionLock)
}
