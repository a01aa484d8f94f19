package unnamed

/** A file that the cloud already holds under its name, so it was not uploaded again. */
object Skipped : Unit2()
