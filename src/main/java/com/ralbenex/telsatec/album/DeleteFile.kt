/*
 * Hands the receiver file to FileUtils for deletion and returns its result.
 */
package com.ralbenex.telsatec.album

import com.ralbenex.codeutils.FileUtils
import java.io.File

/**
 * 删除文件，返回是否成功。
 */
suspend fun File.deleteFile(): Boolean {
    return FileUtils.INSTANCE.delete(this)
}
