/*
 * Downloads each file of a cloud listing into the local photo directory and records it as a photo
 * of one album. doWork looks up the album from "ALBUM_ID", fetches the listing and stores both in
 * the lateinit fields. downloadFiles and writeStreamToFile read those fields, so they must run
 * only after doWork has set them. Files are handled one at a time, and the outcome travels in the
 * "STATE" output value rather than in success versus failure.
 */
package com.ralbenex.telsatec.clound.service

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.ralbenex.database.bean.PhotoAlbum
import com.ralbenex.database.bean.PhotoBean
import com.ralbenex.telsatec.clound.bean.FileBean
import com.ralbenex.telsatec.clound.bean.FilesBean
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppToast
import unnamed.CloudPhotoRepository
import unnamed.LogUtils
import unnamed.Response2
import unnamed.StoragePaths
import java.io.File
import java.io.FileOutputStream

class DownloadWorker(
    context: Context,
    workerParams: WorkerParameters
) : UploadWorker(context, workerParams) {

    /**
     * Set by doWork; reading any of these three before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filesBean: FilesBean
    lateinit var album: PhotoAlbum
    lateinit var fileBeanList: List<FileBean>
    override suspend fun doWork(): Result {
        LogUtils.error("test_", "开始下载相册")
        // A missing key gives -1, which is looked up like any other id; a null album ends the work
        // with failure.
        val albumId = inputData.getInt("ALBUM_ID", -1) // 获取传递的相册id
        val photoAlbum = CloudPhotoRepository.localSource.instance().photoDao().findAlbumById(albumId)
        if (photoAlbum == null) {
            LogUtils.error("test_", "获取相册失败")
            return Result.failure()
        }
        album = photoAlbum
        filesBean = CloudPhotoRepository.cloudSource.obtain().fetchFilesBean()
        fileBeanList = filesBean.getList()
        LogUtils.error("test_", album)
        return downloadFiles()
    }


    suspend fun downloadFiles(): Result {

        // An empty list makes the range 0..-1 empty, so the loop is skipped and the toast and
        // STATE 1 follow at once.
        for (index in 0..fileBeanList.size - 1) {
            // The file number passed is 1-based: the third file reports 0 and then 100 with number
            // 3.
            setProgress(0f, index + 1)

            try {
                val fileBean = fileBeanList[index]
                val rootUri = filesBean.getRootUri()
                val imgUri = fileBean.getImgUri()
                val downloadUrl = "$rootUri/$imgUri"
                LogUtils.error("test_", imgUri, downloadUrl)

                // Names that resolve outside photoDir are skipped but still reported at 100, so
                // progress moves on.
                if (!isInsideDir(StoragePaths.photoDir, fileBean.getFileName())) {
                    LogUtils.error("test_", "invalid file name", fileBean.getFileName())
                    setProgress(100f, index + 1)
                    continue
                }
                val file = File(StoragePaths.photoDir, fileBean.getFileName())
                // 文件已在其他相册时，需要补录到当前相册的照片记录
                var photoToInsert: PhotoBean? = null
                val skipDownload: Boolean
                // An existing file has three outcomes: a row for it in this album means skip; rows
                // only in other albums mean a copied row is inserted without downloading; no row
                // at all means the file is deleted and fetched again.
                if (file.exists()) {
                    val photoBeans = CloudPhotoRepository.localSource
                        .instance()
                        .photoDao()
                        .findPhotosByNme(fileBean.getFileName())
                    if (!photoBeans.isNullOrEmpty()) {
                        val photoBean = photoBeans.find { it.albumId == album.uid }
                        if (photoBean != null) {
                            skipDownload = true
                            photoToInsert = null
                        } else {
                            // The copy keeps the first matching row, with its first field set to 0
                            // and albumId moved to the current album.
                            photoToInsert = photoBeans.first().copy(0, albumId = album.uid)
                            skipDownload = false
                        }
                    } else {
                        file.delete()
                        skipDownload = false
                    }
                    // 日志开启时按进入时的配置输出，输出后还原
                    val level = LogUtils.config().level
                    val offset = LogUtils.config().offset
                    if (LogUtils.config().enabled) {
                        val savedLevel: Byte
                        val savedOffset: Byte
                        synchronized(LogUtils.config()) {
                            savedLevel = LogUtils.config().level
                            savedOffset = LogUtils.config().offset
                        }
                        LogUtils.config().level = level
                        LogUtils.config().offset = offset
                        try {
                            LogUtils.error(
                                "test_",
                                "file exists",
                                fileBean.getFileName(),
                                photoToInsert,
                                photoBeans,
                                album,
                                album.uid,
                                skipDownload
                            )
                        } finally {
                            synchronized(LogUtils.config()) {
                                // As in the other log blocks, the saved values are put back only
                                // when no other thread changed level or offset meanwhile.
                                if (LogUtils.config().level == level && LogUtils.config().offset == offset) {
                                    LogUtils.config().level = savedLevel
                                    LogUtils.config().offset = savedOffset
                                }
                            }
                        }
                    }
                } else {
                    skipDownload = false
                }

                if (!skipDownload) {
                    withContext(Dispatchers.IO) {
                        // Copied into a val because a captured var cannot be smart-cast inside the
                        // lambda.
                        val photo = photoToInsert
                        if (photo != null) {
                            CloudPhotoRepository.localSource.instance().insertPhotos(album, listOf(photo))
                        } else {
                            // writeStreamToFile catches its own errors and returns false, so a
                            // false result is turned into an exception for the catch below.
                            val response = CloudPhotoRepository.cloudSource.obtain().downloadPhoto("$rootUri/$imgUri")
                            // A false result can also follow a completed write, since a failing
                            // insertPhotos inside writeStreamToFile returns false too.
                            check(writeStreamToFile(StoragePaths.photoDir, fileBean.getFileName(), response)) {
                                "write failed: ${fileBean.getFileName()}"
                            }
                        }
                    }
                } else {
                    // 文件已存在，跳过下载
                    val level = LogUtils.config().level
                    val offset = LogUtils.config().offset
                    if (LogUtils.config().enabled) {
                        val savedLevel: Byte
                        val savedOffset: Byte
                        synchronized(LogUtils.config()) {
                            savedLevel = LogUtils.config().level
                            savedOffset = LogUtils.config().offset
                        }
                        LogUtils.config().level = level
                        LogUtils.config().offset = offset
                        try {
                            LogUtils.error(
                                "test_",
                                "file already exists, skip download",
                                fileBean.getFileName()
                            )
                        } finally {
                            synchronized(LogUtils.config()) {
                                if (LogUtils.config().level == level && LogUtils.config().offset == offset) {
                                    LogUtils.config().level = savedLevel
                                    LogUtils.config().offset = savedOffset
                                }
                            }
                        }
                    }
                }
                setProgress(100f, index + 1)
            } catch (e: Exception) {
                // Any exception stops the whole loop: later files are not tried, no toast is
                // shown, and the work still ends in success with STATE 0.
                return Result.success(Data.Builder().putInt("STATE", 0).build())
            }
        }

        // Reached only after every file was downloaded, skipped or re-linked without an exception.
        AppToast.show(R.string.toast_download_success)
        return Result.success(Data.Builder().putInt("STATE", 1).build())
    }

    /**
     * Streams the response body into outputDir/fileName and inserts a PhotoBean for the current
     * album. It returns false instead of throwing when the name escapes outputDir, when the
     * directory cannot be created, or when any step throws.
     */
    suspend fun writeStreamToFile(
        outputDir: String,
        fileName: String,
        response: Response2
    ): Boolean {
        try {
            if (!isInsideDir(outputDir, fileName)) {
                return false
            }
            val buf = ByteArray(2048)
            val input = response.byteStream()
            // use closes the stream on every exit, including the early return false below, because
            // both use and the lambda are inline.
            input.use {
                val file = File(outputDir)
                if (!file.exists() && !file.mkdirs()) {
                    return false
                }
                val fileNow = File(file, fileName)
                // FileOutputStream truncates any existing file of that name before the 2048-byte
                // chunks are copied in.
                FileOutputStream(fileNow).use { fos ->
                    var ch: Int
                    while (input.read(buf).also { ch = it } != -1) {
                        fos.write(buf, 0, ch)
                    }
                    fos.flush()
                }
                // The row is inserted only after the file is fully written and closed, so its
                // timestamp is the file's last-modified time after writing.
                CloudPhotoRepository.localSource.instance().insertPhotos(
                    album,
                    listOf(PhotoBean(0, fileName, album.uid, fileNow.lastModified(), 0L, fileName))
                )
            }
        } catch (e: Exception) {
            LogUtils.error("test_", e)
            return false
        }
        return true
    }

    /**
     * Resolves both paths canonically and requires the target to start with the base plus a
     * separator. With dir /data/photos, "a.jpg" gives /data/photos/a.jpg and passes; "../a.jpg"
     * gives /data/a.jpg and fails; "." equals the base without the trailing separator and fails.
     */
    private fun isInsideDir(dir: String, fileName: String): Boolean {
        val base = File(dir, ".").canonicalFile
        val target = File(dir, fileName).canonicalFile
        // The added separator keeps a sibling such as /data/photos2 from matching the prefix
        // /data/photos.
        val basePath = base.path.let { if (it.endsWith(File.separator)) it else it + File.separator }
        return target.path.startsWith(basePath)
    }

}
