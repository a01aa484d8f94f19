package unnamed

/** A liquify slider's current brush value (radius, strength or angle), read when asked. */
fun interface Vec2i {
    fun value(): Float
}
