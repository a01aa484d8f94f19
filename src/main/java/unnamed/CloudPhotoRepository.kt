package unnamed

import com.ralbenex.telsatec.clound.bean.FilesBean

/**
 * The cloud album as the cloud workers reach it: each account's photos lie in its own folder, named
 * by the MD5 of the account's key (its mail), kept by [GoogleCloudManager].
 */
object CloudPhotoRepository {
    @JvmField
    val cloudSource = CloudSourceHolder()

    /** The signed-in account's cloud. */
    fun privateCloud(): CloudSource = cloudSource.obtain()

    class CloudSourceHolder {
        private val source by lazy { CloudSource() }

        fun obtain(): CloudSource = source
    }

    class CloudSource {
        /** The signed-in account's file list; without a signed-in account there is no cloud to read. */
        suspend fun fetchFilesBean(): FilesBean {
            val key = CloudUserManager.currentUser().accountKey()
            require(!key.isNullOrBlank()) { "No signed-in account" }
            return CloudManager.forUser(Md5Utils.md5(key)).getFilesSnapshot()
        }

        /** How many photos the signed-in account keeps in the cloud, the count its quota limits. */
        suspend fun countCloudFiles(): Int = fetchFilesBean().list.size

        /** Deletes every cloud file, and the file list, of each account key given. */
        suspend fun deleteFiles(accountKeys: Set<String?>) {
            for (key in accountKeys) {
                if (!key.isNullOrBlank()) {
                    CloudManager.forUser(Md5Utils.md5(key)).deleteAllFiles()
                }
            }
        }
    }
}
