package unnamed

/** The last analytics action a screen reported. */
object LastEvent {
    var action: String? = null
}
