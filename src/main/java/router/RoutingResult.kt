package router

/** Whether a routed call reached its screen, and why not when it did not. */
class RoutingResult(val success: Boolean, val message: String?)
