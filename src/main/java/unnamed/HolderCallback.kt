package unnamed

/**
 * The reshape holder's listener on its body tracker (BodyTracker.listener): the
 * tracker reaches its holder through owner when its boxes are shown or hidden.
 */
class HolderCallback(@JvmField val owner: Any)
