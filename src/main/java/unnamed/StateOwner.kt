package unnamed

import coil.ImageLoader

/**
 * The face filter list's thumbnail state (exists nowhere; FilterState and FilterLevelInfo in the
 * compiled callers): the image loader that draws each preset on the photo, which the editor
 * makes once and every StateController of the editor shares.
 */
class StateOwner(@JvmField val imageLoader: ImageLoader)
