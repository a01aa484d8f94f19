package unnamed

/**
 * The VIP check that MainActivity runs on resume: whether it ran, and the VIP status it saw.
 */
object VipCheckState {
    var checked = false
    var initialized = false
    var lastVip = false
}
