/*
 * Calls doWork on UploadWorker and DeleteWorker directly, with hand-built WorkerParameters,
 * against the cloud store that CloudManager keeps under the app's files directory in a folder
 * named by the MD5 of the account's mail. The upload test signs a user in through UserSession,
 * passes paths in UPLOAD_PATHS and reads STATE, SUCCESS_NUM and ALREADY_NUM. The delete test
 * passes the plain mail under "uuid". setUp must initialise AppContextHolder and Utils before any
 * worker or CloudManager runs.
 */
package com.ralbenex.telsatec.clound.service

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.blankj.utilcode.util.Utils
import com.ralbenex.account.nosql.TelsaTecUserTabelDO
import com.ralbenex.codeutils.AppContextHolder
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CloudManager
import unnamed.Md5Utils
import unnamed.UserSession

@RunWith(RobolectricTestRunner::class)
class CloudWorkersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.init(app)
        Utils.init(app)
    }

    private fun params(data: Data): WorkerParameters {
        // An executor that runs each task on the calling thread, so background and task-executor
        // work finishes inline during doWork.
        val direct = Executor { it.run() }
        // Each call builds a new future that is already completed with null, so progress and
        // foreground updates resolve at once without a WorkManager.
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        return WorkerParameters(
            UUID.randomUUID(), data, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() }
        )
    }

    /**
     * Each file holds its own name as bytes, so files with different names never share content.
     */
    private fun photo(name: String) = File(app.filesDir, name).apply { writeBytes(name.toByteArray()) }

    /** The signed-in account's photos go to its cloud folder once each; a repeated path is counted as already there. */
    @Test
    fun uploadWorkerUploadsEachPhotoOnce() = runBlocking {
        val session = UserSession().apply { saveUser(TelsaTecUserTabelDO().apply { mail = "up@example.com"; limit = 50.0 }) }
        // Replaced for this test only; the finally block clears it, so later tests start with no
        // signed-in user.
        UserSession.instance = session
        try {
            val a = photo("a.jpg").path
            val b = photo("b.jpg").path
            // a is listed twice: two new uploads plus one repeat, matching SUCCESS_NUM 2 and
            // ALREADY_NUM 1 below.
            val input = Data.Builder().putStringArray("UPLOAD_PATHS", arrayOf(a, b, a)).build()
            // The cast fails the test if doWork returns anything other than Success.
            val result = UploadWorker(app, params(input)).doWork() as ListenableWorker.Result.Success
            assertEquals(1, result.outputData.getInt("STATE", -1))
            assertEquals(2, result.outputData.getInt("SUCCESS_NUM", -1))
            assertEquals(1, result.outputData.getInt("ALREADY_NUM", -1))
            val cloud = CloudManager.forUser(Md5Utils.md5("up@example.com")).getFilesSnapshot()
            // Each file appears once, in the order it was first given.
            assertEquals(listOf("a.jpg", "b.jpg"), cloud.list.map { it.fileName })
        } finally {
            UserSession.instance = null
        }
    }

    /** Deleting an account's cloud (as MainActivity schedules it when the account is deleted) removes its photos from the store. */
    @Test
    fun deleteWorkerDeletesTheCloudOfTheAccountItIsGiven() = runBlocking {
        val cloud = CloudManager.forUser(Md5Utils.md5("gone@example.com"))
        // Two photos are stored first, so the delete has something to remove.
        cloud.uploadFile(photo("c.jpg"))
        cloud.uploadFile(photo("d.jpg"))
        assertEquals(2, cloud.getFilesSnapshot().list.size)

        // The worker gets the plain mail while the store is keyed by its MD5, so the emptied store
        // shows that the worker derives the same key.
        val result = DeleteWorker(app, params(workDataOf("uuid" to "gone@example.com"))).doWork()

        // Result.success() compares equal only to a success with empty output data.
        assertEquals(ListenableWorker.Result.success(), result)
        assertTrue(cloud.getFilesSnapshot().list.isEmpty())
        val folder = File(app.filesDir, "cloud-server/photo-retouch/files/material/TelsaTec/" + Md5Utils.md5("gone@example.com"))
        // list returns null for a missing directory, so orEmpty lets both a removed folder and an
        // emptied folder pass.
        assertEquals(emptyList<String>(), folder.list().orEmpty().toList())
    }
}
