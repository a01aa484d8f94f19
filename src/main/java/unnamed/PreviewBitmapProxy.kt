package unnamed

/** The preview of the opened photo, decoded before the view shows it. */
class PreviewBitmapProxy : BitmapDrawProxy()
