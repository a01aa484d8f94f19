package unnamed

import okio.BufferedSource
import okio.FileSystem

/** Fetched image bytes to read, with the file system they were read from. */
class FetchSource(val source: BufferedSource, val fileSystem: FileSystem)
