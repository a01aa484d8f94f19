package unnamed

import com.ralbenex.telsatec.clound.bean.FilesBean

/** One account's cloud folder, named by the MD5 of the account's key. */
interface CloudManager {
    suspend fun getFilesSnapshot(): FilesBean

    companion object {
        private val managers = HashMap<String, GoogleCloudManager>()

        /** One manager per folder, so its lock orders every change to that folder's file list. */
        @JvmStatic
        fun forUser(uuid: String): GoogleCloudManager = synchronized(managers) {
            managers.getOrPut(uuid) { GoogleCloudManager(uuid) }
        }
    }
}
