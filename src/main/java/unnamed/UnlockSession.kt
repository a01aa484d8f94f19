package unnamed

/** Whether an unlock flow's session is active; runUnlockFlow resets it. */
object UnlockSession {
    var active = false
}
