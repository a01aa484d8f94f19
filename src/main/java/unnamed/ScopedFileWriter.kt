package unnamed

import java.io.File
import java.io.FileOutputStream

/**
 * Writes data to a file through a [FileWriteStrategy] and syncs it to disk.
 */
class ScopedFileWriter(
    file: File,
    strategy: FileWriteStrategy,
) : FileDataLoader(file, strategy) {
    suspend fun writeFile(data: Any) {
        // Writing after close is logged as an illegal state and skipped, not thrown.
        if (closed.get()) {
            LogUtils.illegalState("This scope has already been closed.")
            return
        }
        FileOutputStream(file).use {
            reader.writeTo(data, OutputStreamWrapper(it))
            // Syncs the file to the storage device before the stream closes, so the written data
            // is on disk when this returns.
            it.fd.sync()
        }
    }
}
