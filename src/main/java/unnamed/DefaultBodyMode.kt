package unnamed

/** The reshape holder's starting filter mode (BodyStateHolder.filter, read by nothing). */
object DefaultBodyMode
