/*
 * Keeps a cached list of uploaded files for one uuid and mirrors it to a JSON config object named
 * "<uuid>.json" in remote storage. Files go up through postMultipart and are removed through
 * S3Service. Each operation first loads the config once with refreshFiles, then changes remote
 * storage, then writes the new list back with updateConfig. getFilesSnapshot, uploadFile and the
 * private delete hold the Mutex while they read or change `files` and `loaded`. Outcomes come back
 * as Success2, Failure2 or Skipped, though refreshFiles and updateConfig can throw.
 */
package unnamed

import com.ralbenex.telsatec.clound.bean.FileBean
import com.ralbenex.telsatec.clound.bean.FilesBean
import com.google.gson.Gson
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import org.json.JSONObject
import retrofit2.HttpException

class GoogleCloudManager(
    private val uuid: String,
) : CloudManager {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    /**
     * Starts as the default bean, and stays that way when refreshFiles finds no remote config.
     */
    private var files = FilesBean.getDefault()

    /**
     * Set once the config has been read or found missing. After that, refreshFiles returns at once
     * and never rereads the remote copy.
     */
    private var loaded = false

    /**
     * A kotlinx Mutex is not reentrant, so code run under withLock must call only the non-locking
     * helpers (refreshFiles, updateConfig, uploadFileAndUpdateConfig), never a locking method.
     */
    private val mutex = Mutex()

    private val jsonMapper by lazy { Gson() }

    private val s3Client by lazy { S3Service() }

    private val apiClient by lazy { ApiService() }

    /**
     * Rejects an empty name, or a name not in the cached list, without contacting storage. With
     * uuid "abc" and file "a.jpg", the key is "TelsaTec/abc/a.jpg" when the separator is "/". With
     * removeFromFiles false, the config is not rewritten.
     */
    private suspend fun delete(fileName: String?, removeFromFiles: Boolean): Any = mutex.withLock {
        if (fileName.isNullOrEmpty()) {
            return Failure2(IllegalArgumentException("File name cannot be empty."))
        }
        if (!loaded) {
            refreshFiles()
        }
        if (files.list.none { it.fileName == fileName }) {
            LogUtils.warnWithTag("GoogleCloudManager", "File not found: $fileName")
            return Failure2(IllegalArgumentException("File not found: $fileName"))
        }
        runCatching {
            val key = "$path${File.separator}$uuid${File.separator}$fileName"
            val response = s3Client.delete(bucket, key)
            // use closes the response body after it has been read for the log.
            response.use {
                LogUtils.debugWithTag("GoogleCloudManager", "Delete response: ${it.string()}")
            }
            LogUtils.debugWithTag("GoogleCloudManager", "Delete successful: $fileName")
            // If updateConfig still throws after its retries, runCatching turns that into Failure2
            // even though the remote object is already gone.
            if (removeFromFiles) updateConfig(3) {
                list.removeAll { it.fileName == fileName }
            }
            Success2(fileName, "")
        }.getOrElse { ex ->
            LogUtils.errorWithTag("GoogleCloudManager", "Delete failed: ${ex.message}", ex)
            Failure2(ex)
        }
    }

    /**
     * Loads the config under the lock if needed, then returns a copy of the cached bean.
     */
    override suspend fun getFilesSnapshot(): FilesBean = mutex.withLock {
        refreshFiles()
        files.copy()
    }

    /**
     * Reads "<uuid>.json" through apiClient. Only a 404 whose error body contains "NoSuchKey"
     * counts as loaded, keeping the current bean. Any other failure propagates and leaves loaded
     * false, so the next call tries again.
     */
    suspend fun refreshFiles() {
        if (loaded) return
        require(uuid.isNotEmpty()) { "UUID must be set before initialization." }
        try {
            val response = apiClient.getFile(uuid, "$uuid$confJson")
            files = response.use {
                jsonMapper.fromJson(it.byteStream().reader(), FilesBean::class.java)
            }
            loaded = true
        } catch (ex: HttpException) {
            if (ex.code() == 404) {
                val errorBody = ex.response()?.errorBody()?.string()
                if (errorBody?.contains("NoSuchKey") == true) {
                    LogUtils.warnWithTag("GoogleCloudManager", "File not found, initializing with default FilesBean.")
                    loaded = true
                    return
                }
            }
            throw ex
        }
    }

    /**
     * Compares only rootUri, creatTime and list, so a change to updateTime alone is skipped.
     * `files` is replaced only after a post succeeds. Takes no lock itself. With tryTimes 3,
     * postMultipart runs at most four times before the last exception is rethrown.
     */
    suspend fun updateConfig(
        tryTimes: Int,
        block: suspend FilesBean.() -> Unit,
    ) {
        val newFiles = files.copy().apply {
            updateTime = dateFormat.format(System.currentTimeMillis())
            block()
        }
        // 检查是否有变化，避免无效更新
        if (files.rootUri == newFiles.rootUri &&
            files.creatTime == newFiles.creatTime &&
            files.list.orEmpty() == newFiles.list.orEmpty()
        ) {
            LogUtils.debugWithTag("GoogleCloudManager", "No changes detected, skipping update.")
            return
        }

        // 序列化
        val filesContent = jsonMapper.toJson(newFiles)
        val configFileName = "$uuid$confJson"
        var attempt = 0

        // The first try is not counted, so up to tryTimes retries follow it
        while (true) {
            try {
                val requestBody = filesContent.toRequestBody("application/json".toMediaType())
                postMultipart(configFileName, requestBody)
                // 更新成功，保存变更
                files = newFiles
                LogUtils.debugWithTag("GoogleCloudManager", "Config updated successfully")
                return
            } catch (ex: Exception) {
                LogUtils.errorWithTag(
                    "GoogleCloudManager",
                    "updateConfig failed : ${ex.message},times:${attempt}",
                    ex
                )
                if (attempt >= tryTimes) {
                    LogUtils.errorWithTag(
                        "GoogleCloudManager",
                        "Failed to update config after $tryTimes attempts."
                    )
                    throw ex
                }
                attempt++
                LogUtils.debugWithTag(
                    "GoogleCloudManager",
                    "Retrying updateConfig... Attempt: $attempt"
                )
            }
        }
    }

    /**
     * Holds the lock around uploadFileAndUpdateConfig, which takes none itself.
     */
    suspend fun uploadFile(file: File) = mutex.withLock {
        uploadFileAndUpdateConfig(file)
    }

    /**
     * Steps run in this order: existence check, config load, duplicate check by file name (returns
     * Skipped), upload, then record in the config.
     */
    suspend fun uploadFileAndUpdateConfig(file: File): Any {
        if (!file.exists()) return Failure2(IllegalArgumentException("File does not exist: ${file.absolutePath}"))

        val fileName = file.name

        try {
            refreshFiles()
        } catch (ex: Exception) {
            return handleUploadError(ex)
        }

        if (files.list.any { it.fileName == fileName }) {
            LogUtils.warnWithTag("GoogleCloudManager", "File already exists: $fileName")
            return Skipped
        }

        // The upload key and URL come from the server response parsed in postMultipart.
        val uploadResult = runCatching {
            val requestBody = file.asRequestBody()
            postMultipart(fileName, requestBody)
        }

        uploadResult.exceptionOrNull()?.let { ex ->
            LogUtils.errorWithTag(
                "GoogleCloudManager",
                "Upload failed: ${ex.message}",
                ex
            )
        }
        // The return inside getOrElse leaves uploadFileAndUpdateConfig itself with Failure2.
        val uploaded = uploadResult.getOrElse { return Failure2(it) }

        // The type is "img" when the guessed MIME type starts with "image/". For example,
        // "photo.jpg" gives "image/jpeg" and so "img". An unknown extension gives null and so
        // "video". If updateConfig fails, the result is Failure2 even though the file was
        // uploaded.
        return runCatching {
            LogUtils.debugWithTag("GoogleCloudManager", "Upload successful: ${uploaded.key}")

            updateConfig(3) {
                list.add(
                    FileBean(
                        uploaded.key,
                        fileName,
                        if (URLConnection.guessContentTypeFromName(fileName)?.startsWith("image/") == true) "img" else "video"
                    )
                )
            }

            Success2(uploaded.key, uploaded.url)
        }.getOrElse { Failure2(it) }
    }

    private fun handleUploadError(ex: Exception): Failure2 {
        LogUtils.errorWithTag("GoogleCloudManager", "Failed to get FilesBean: ${ex.message}", ex)
        return Failure2(ex)
    }

    suspend fun deleteAllFiles() {
        val currentFiles = getFilesSnapshot()
        if (currentFiles.list.isEmpty()) {
            LogUtils.debugWithTag("GoogleCloudManager", "No files to delete.")
            return
        }

       // The config is deleted before the files. If that works, the per-file deletes do not
       // rewrite the config, and the in-memory list is reset once they are done.
       val deleteConfigResult= deleteConfig()

        // Per-file results are ignored. Each delete takes the lock again. When deleteConfig did
        // not succeed, every removal rewrites the config, each with up to three retries.
        currentFiles.list.forEach { fileBean ->
            delete(fileBean.fileName,deleteConfigResult !is Success2)
        }
        if (deleteConfigResult is Success2) {
            mutex.withLock { files = FilesBean.getDefault() } // Reset files to default if config deletion is successful
        }
    }

    /**
     * Targets "TelsaTec/<uuid>/<uuid>.json", the same folder layout delete uses for files. The
     * response body is closed unread. Takes no lock.
     */
    suspend fun deleteConfig(): Any  {
        val configFilePath = "$path${File.separator}$uuid${File.separator}$uuid$confJson"
        return runCatching {
            s3Client.delete(bucket, configFilePath).close()
        }.fold(
            onSuccess  = {
                LogUtils.debugWithTag("GoogleCloudManager", "Delete config file successful: $uuid$confJson")
                Success2("$uuid$confJson", "")
            },
            onFailure = { e ->
                LogUtils.errorWithTag("GoogleCloudManager", "Delete config file failed: ${e.message}", e)
                Failure2(e)
            }
        )
    }

    /**
     * A fresh random boundary is used for every request. With uuid "abc" and key "a.jpg", the
     * "uuid" field becomes "abc/a.jpg" and the file part is named "a.jpg". getString throws if
     * "key" or "presignedUrl" is missing, and callers catch that as a failure.
     */
    suspend fun postMultipart(key: String, body: RequestBody): Success2 {
        val boundary = UUID.randomUUID().toString()
        val fileName = "$uuid${File.separator}$key"

        val multipartBody = MultipartBody.Builder(boundary).apply {
            setType(MultipartBody.FORM)
            addFormDataPart("uuid", null, fileName.toRequestBody())
            addFormDataPart("folder", null, path.toRequestBody())
            addFormDataPart("file", key, body)
        }.build()

        val response = s3Client.upload("$bucket/", multipartBody)
        val jsonObject = JSONObject(response.string())

        return Success2(
            jsonObject.getString("key"),
            jsonObject.getString("presignedUrl")
        )
    }

    /**
     * Shared by delete, deleteConfig, postMultipart and refreshFiles when they build storage keys
     * and request paths.
     */
    companion object {
        private const val path = "TelsaTec"
        private const val bucket = "photo-retouch/files/material"
        private const val confJson = ".json"
    }
}
