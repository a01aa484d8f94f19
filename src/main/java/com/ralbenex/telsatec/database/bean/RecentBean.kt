/*
 * Stores a recently used media item as a LitePal row: its file path, whether it is a video, and
 * its Uri kept as marshalled Parcel bytes in uriData, because the uri field itself is not
 * persisted. getUri rebuilds the Uri from those bytes or, failing that, from the path. save and
 * delete raise the shared HAS_CHANGE flag, and delete also removes the file when it lives directly
 * in the app's own Recent folder.
 */
package com.ralbenex.telsatec.database.bean

import android.net.Uri
import android.os.Parcel
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.Arrays
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport
import unnamed.DatabaseModel
import unnamed.FileUtils
import unnamed.PrefProperty
import unnamed.application
import unnamed.logError
import unnamed.toContentUri

@DatabaseModel
class RecentBean(
    path: String?,
    isVideo: Boolean,
) : LitePalSupport() {


    /**
     * Unique, so two rows cannot share a path.
     */
    @Column(unique = true)
    private var path: String? = path
    private var isVideo = isVideo

    private var id = 0

    /**
     * Persisted form of uri, written by setUri and copied by set.
     */
    private var uriData: ByteArray? = null

    /**
     * Cache only; LitePal skips this column.
     */
    @Column(ignore = true)
    private var uri: Uri? = null

    fun getPath(): String? {
        return path
    }

    /**
     * Decoding stored bytes comes first, then derivation from the path; the result is cached in
     * uri, so later calls return it without redoing either step.
     */
    fun getUri(): Uri? {
        if (uri == null && uriData != null) {
            try {
                val parcel = Parcel.obtain()
                parcel.unmarshall(uriData!!, 0, uriData!!.size)
                parcel.setDataPosition(0)
                uri = Uri.CREATOR.createFromParcel(parcel)
                parcel.recycle()
            } catch (ignore: Exception) {
                logError(null, ignore)
            }
        }

        val dataPath = this.path
        if (uri == null && dataPath != null) {
            try {
                val file = File(dataPath)
                if (isAppFile()) {
                    // App files get a content Uri assigned directly, leaving uriData unchanged;
                    // media Uris go through setUri, which also refreshes uriData.
                    uri = file.toContentUri(true)
                } else if (isVideo) {
                    setUri(FileUtils.getVideoUriForFile(file, application))
                } else {
                    setUri(FileUtils.getImageUriForFile(file, application))
                }
            } catch (ignore: Exception) {
                logError(null, ignore)
            }
        }

        return uri
    }

    fun isVideo(): Boolean {
        return isVideo
    }

    /**
     * HAS_CHANGE is set before the write, whether or not the write succeeds; this class only ever
     * sets it to true.
     */
    override fun save(): Boolean {
        HAS_CHANGE = true
        return super.save()
    }

    fun setUri(uri: Uri?): RecentBean {
        this.uri = uri

        if (uri == null) {
            uriData = null
        } else {
            try {
                val parcel = Parcel.obtain()
                uri.writeToParcel(parcel, 0)
                // These are the bytes getUri unmarshalls; on an exception uri is still set but
                // uriData keeps its old value.
                uriData = parcel.marshall()
                parcel.recycle()
            } catch (ignore: Exception) {
                logError(null, ignore)
            }
        }
        return this
    }

    fun getId(): Int {
        return id
    }

    fun setId(id: Int): RecentBean {
        this.id = id
        return this
    }

    /**
     * Copies from another RecentBean type; id and the cached uri are not copied, so the next
     * getUri decodes the copied bytes.
     */
    fun set(bean: com.zalnero.removal.database.bean.RecentBean): RecentBean {
        this.path = bean.getPath()
        this.isVideo = bean.isVideo()
        this.uriData = bean.getUriData()
        return this
    }

    private fun isAppFile(): Boolean {
        val path = this.path
        if (path != null) {
            val file = File(path)

            val context = application
            // Falls back to an internal directory when there is no external files dir; the
            // directory is created if missing as a side effect.
            val dir = context.getExternalFilesDir(DIR_NAME) ?: context.getDir(DIR_NAME, 0)
            if (!dir.exists())
                dir.mkdirs()
            // Only direct children count, so a file in a subfolder of Recent is not an app file.
            return file.parentFile == dir
        } else {
            return false
        }
    }

    override fun delete(): Int {
        HAS_CHANGE = true
        if (isAppFile()) {
            // Removes the file on disk before the row is deleted.
            FileUtils.delete(path)
        }

        return super.delete()
    }

    fun setPath(path: String?): RecentBean {
        this.path = path
        return this
    }

    fun setVideo(video: Boolean): RecentBean {
        isVideo = video
        return this
    }

    override fun toString(): String {
        return "RecentBean(path=$path, isVideo=$isVideo, id=$id, uriData=${uriData?.let { Arrays.toString(it) }}, uri=$uri)"
    }

    companion object {
        private const val DIR_NAME = "Recent"
        private const val MIGRATE_KEY = "RECENT_BEAN_MIGRATE_KEY"
        var HAS_CHANGE = false
        /**
         * Persisted in the default MMKV store under MIGRATE_KEY, defaulting to false.
         */
        var isMigrated: Boolean by PrefProperty(MMKV.defaultMMKV(), MIGRATE_KEY, false, Boolean::class.javaObjectType)
    }
}
