package unnamed

/** The state of a task a caller handed to a screen: its code, whether it was read, its result. */
class TaskState {
    var code: Int = 0
    var consumed: Boolean = false
    var payload: Any? = null
}
