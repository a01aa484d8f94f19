package border

import w7.InvalidateListener

/** The border's redraw, handed on to the tool's. */
class IBorderInvalidator(private val invalidate: () -> Unit) : InvalidateListener {
    override fun invalidate() = invalidate.invoke()
}
