package unnamed

/** The reshape holder's starting filter mode (BodyStateHolder.filter; nowhere in the tree, read by nothing). */
object DefaultBodyMode
