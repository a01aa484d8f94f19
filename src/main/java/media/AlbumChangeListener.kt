package media

/** Told when the media store's files change (GalleryRepository watches it). */
interface AlbumChangeListener {
    /** The files changed: what was loaded is dropped, so the next read loads them again. */
    fun onChanged() = release()

    /** Drops what was loaded from the media store. */
    fun release() {}
}
