/*
 * Reads a file through the reader and falls back to the reader's default value when the file is
 * missing. After close() sets the flag, loadData logs an illegal state and returns null.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileDataLoader(val file: File, val reader: FileWriteStrategy) : ClosableSource {
  val closed = AtomicBoolean(false)
  open suspend fun loadData(): Any? {
    if(closed.get()){
      LogUtils.illegalState("This scope has already been closed.")
      return null
    }
    try {
      FileInputStream(file).use { fis -> return reader.readFrom(fis) }
    } catch (e: FileNotFoundException) {
      // ignore and check if file exists below
    }
    // A FileNotFoundException alone does not decide the outcome: an existing file is opened again,
    // and only a missing one yields the default.
    return if(file.exists()){
      FileInputStream(file).use { fis -> reader.readFrom(fis) }
    } else {
      reader.getDefaultValue()
    }
  }
  final override fun close() {
    closed.set(true)
  }
}
