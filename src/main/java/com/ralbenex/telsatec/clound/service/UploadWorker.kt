/*
 * Uploads a batch of files, given as the string array under UPLOAD_PATHS, to the current user's
 * cloud storage as a background CoroutineWorker. doUpload derives a per-user id from the account
 * key and seeds the set of names already in the cloud. uploadPaths then walks the paths, checking
 * quota and publishing progress before each upload. The counters and failed indexes shared by
 * these methods end up in the Result that finishWork stores in result, which doUpload returns.
 */
package com.ralbenex.telsatec.clound.service

import android.content.Context
import android.text.TextUtils
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import unnamed.CloudManager
import unnamed.CloudPhotoRepository
import unnamed.CloudUserManager
import unnamed.Failure2
import unnamed.LogUtils
import unnamed.Skipped
import unnamed.Success2
import unnamed.Md5Utils

open class UploadWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    private lateinit var uuid: String
    private lateinit var paths: Array<String>
    /**
     * Tallied by uploadFile; a repeated or skipped file counts in both alreadyNum and failedNum,
     * so FAILED_NUM includes already-present files.
     */
    private var successNum = 0
    private var alreadyNum = 0
    private var failedNum = 0
    /**
     * Set only by finishWork; doUpload treats null as failure.
     */
    private var result: Result? = null

    /**
     * Names already in the cloud or already handled in this run, matched by file name only and not
     * by full path.
     */
    private val uploadedNames = mutableSetOf<String>()
    /**
     * 1-based positions of paths whose upload returned Failure2.
     */
    private val failedIndexes = mutableListOf<Int>()

    override suspend fun doWork(): Result {
        return doUpload()
    }

    private suspend fun doUpload(): Result {
        LogUtils.error("test_", "----->")
        // Missing input fails the work at once, with no output data.
        val paths = inputData.getStringArray("UPLOAD_PATHS")
        if (paths == null) {
            return Result.failure()
        } else {
            this.paths = paths
        }

        val key = CloudUserManager.currentUser().accountKey()
        LogUtils.error("test_", "----->", paths.size, paths, key)
        if (key.isNullOrBlank()) {
            return Result.failure()
        } else {
            // The MD5 of the account key selects the CloudManager instance that uploadFile uses.
            uuid = Md5Utils.md5(key)
        }

        // Must run before uploadPaths, because it resets the counters and fills uploadedNames.
        loadUploadedNames()
        uploadPaths()
        return result ?: Result.failure()
    }

    private suspend fun uploadPaths() {
        // Runs one step past the last index so that the finished state gets reported.
        for (index in 0..paths.size) {
            LogUtils.error("test_", index)
            if (index <= paths.size - 1) {
                LogUtils.error("test_", index)
                // Quota is rechecked before every file; once used bytes reach the quota, the run
                // stops with state 0 and a failure Result carrying the counts so far.
                if (checkQuota()) {
                    LogUtils.error("test_", index)
                    finishWork(0)
                    return
                } else {
                    LogUtils.error("test_", index)
                    // Progress is always 0F; INDEX is 1-based, e.g. 2 while the second path
                    // uploads.
                    reportProgress(0F, index + 1)
                }

                val path = paths[index]
                LogUtils.error("test_", path)
                uploadFile(path, index)
            } else {
                LogUtils.error("test_", index)
                // State 1 marks a completed pass, even when some files failed.
                finishWork(1)
                break
            }
        }
    }

    private fun finishWork(state: Int) {

        val failedIndexData = failedIndexes.toIntArray()
        // Both branches carry the same keys; only the Result type depends on state.
        result = if (state == 1) {
            Result.success(
                workDataOf(
                    "STATE" to state,
                    "SUCCESS_NUM" to successNum,
                    "ALREADY_NUM" to alreadyNum,
                    "FAILED_NUM" to failedNum,
                    "FAILED_INDEX_ARRAY" to failedIndexData,
                )
            )
        } else {
            Result.failure(
                workDataOf(
                    "STATE" to state,
                    "SUCCESS_NUM" to successNum,
                    "ALREADY_NUM" to alreadyNum,
                    "FAILED_NUM" to failedNum,
                    "FAILED_INDEX_ARRAY" to failedIndexData,
                )
            )
        }

        // Resets shared state only after the Result has been built from it.
        successNum = 0;
        alreadyNum = 0;
        failedNum = 0;
        uploadedNames.clear()
        failedIndexes.clear()
    }

    private suspend fun uploadFile(path: String, index: Int) {

        val file = File(path)
        // add returns false for a name already seen, so a second path with the same file name,
        // e.g. two a.jpg files in different folders, is not uploaded.
        if (!uploadedNames.add(file.name)) {
            alreadyNum++
            failedNum++
            LogUtils.warn("test_", "文件已经上传过: ${file.name}")
            return
        }

        val manager = CloudManager.forUser(uuid)
        when (manager.uploadFile(file)) {
            is Success2 -> successNum++
            is Skipped -> {
                alreadyNum++
                failedNum++
            }
            is Failure2 -> {
                // index + 1 keeps FAILED_INDEX_ARRAY 1-based, like INDEX.
                failedNum++
                failedIndexes.add(index + 1)
            }
        }

    }

    private suspend fun loadUploadedNames() {
        successNum = 0;
        alreadyNum = 0;
        failedNum = 0;
        uploadedNames.clear()
        failedIndexes.clear()
        // Entries with empty file names are left out.
        val localFiles = CloudPhotoRepository.privateCloud().fetchFilesBean().list
        for (item in localFiles) {
            if (!TextUtils.isEmpty(item.fileName))
                uploadedNames.add(item.fileName)
        }
    }

    private suspend fun checkQuota(): Boolean {
        val bytes = CloudPhotoRepository.privateCloud().countCloudFiles()
        // True means no room is left: the repository's count has reached the user's quota.
        return bytes >= CloudUserManager.currentUser().quota()
    }

    private fun reportProgress(progress: Float, index: Int) {
        setProgressAsync(
            workDataOf(
                "INDEX" to index,
                "PROGRESS" to progress
            )
        )
    }
}
