/*
 * Deletes the cloud files named in the work input and reports the outcome to WorkManager. doWork
 * merges the single "uuid" key and the "uuids" array into one set. An empty set returns success at
 * once; otherwise deleteFiles runs on the IO dispatcher, and any exception from it is logged and
 * becomes Result.failure.
 */
package com.ralbenex.telsatec.clound.service

import android.content.Context
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CloudPhotoRepository
import unnamed.LogUtils

class DeleteWorker(
    context: Context,
    workerParams: WorkerParameters
) : UploadWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val uuid = inputData.getString("uuid")
        // A missing "uuids" key gives an empty array, so only "uuid" can fill the set.
        val uuids = inputData.getStringArray("uuids") ?: arrayOf()
        LogUtils.error("test_", uuid)

        // The set holds the single "uuid" value when that key is present.
        // Entries listed in "uuids" are added to it.
        val set = mutableSetOf<String?>()
        uuid?.let { set.add(it) }
        // Duplicates collapse: uuid "a" with uuids ["a","b"] yields {"a","b"}.
        if (uuids.isNotEmpty()) {
            set.addAll(uuids)
        }

        if (set.isEmpty()) {
            LogUtils.error("test_", "没有需要删除的文件")
            return Result.success()
        }

        try {
            withContext(Dispatchers.IO) {
                CloudPhotoRepository.cloudSource.obtain().deleteFiles(set)
            }
        } catch (e: Exception) {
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
                    LogUtils.error("DeleteWorker", "删除文件失败", e)
                } finally {
                    synchronized(LogUtils.config()) {
                        // The saved values are put back only if no other thread changed level or
                        // offset during the log call, so a concurrent change is kept.
                        if (LogUtils.config().level == level && LogUtils.config().offset == offset) {
                            LogUtils.config().level = savedLevel
                            LogUtils.config().offset = savedOffset
                        }
                    }
                }
            }
            return Result.failure()
        }

        return Result.success()
    }
}
