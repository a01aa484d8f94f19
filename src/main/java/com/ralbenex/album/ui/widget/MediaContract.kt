/*
 * Launches either a media chooser or a camera capture and returns the resulting Uri. The input
 * pair gives the media type and, when its Uri is non-null, a capture target passed as
 * EXTRA_OUTPUT; otherwise the system photo picker or an ACTION_GET_CONTENT chooser is used,
 * depending on usePhotoPicker. createIntent stores the type and target in fields that parseResult
 * reads, so one instance serves one launch at a time. Chosen uris are rewritten into MediaStore
 * content uris when that succeeds, else returned unchanged.
 */
package com.ralbenex.album.ui.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.FileUtils2
import com.ralbenex.codeutils.LogUtils
import d3.MediaType

/**
 * [Intent.ACTION_GET_CONTENT] or [MediaStore.ACTION_IMAGE_CAPTURE]
 * @property selectedUri Uri
 * @property photoPickerContract PickVisualMedia by lazy
 * @property mediaType MediaType
 * @property usePhotoPicker Boolean
 */
class MediaContract : ActivityResultContract<Pair<MediaType, Uri?>, Uri?>() {

    /**
     * Capture target from the last createIntent; when set, parseResult returns it instead of
     * reading the result intent.
     */
    private var selectedUri: Uri? = null
    private val photoPickerContract by lazy {
        ActivityResultContracts.PickVisualMedia()
    }
    /**
     * Type of the last request; also the fallback for choosing a MediaStore collection when no
     * MIME type can be read.
     */
    private var mediaType: MediaType = MediaType.IMAGE
    /**
     * Must stay unchanged between launch and result, because both createIntent and parseResult
     * branch on it.
     */
    var usePhotoPicker = false

    /**
     * True only when FileUtils2 maps the uri to a non-null file that exists; used to confirm a
     * rewritten uri before returning it.
     */
    private fun isExistingFile(uri: Uri): Boolean {
        val file = FileUtils2.uriToFile(uri)
        LogUtils.log("checkUri", file)
        return file?.exists() == true
    }

    override fun createIntent(context: Context, input: Pair<MediaType, Uri?>): Intent {
        mediaType = input.first
        selectedUri = input.second

        if (selectedUri == null) {
            if (usePhotoPicker) {
                // VIDEO picks videos only, IMAGE picks images only, and every other MediaType
                // picks both.
                return photoPickerContract.createIntent(
                    context, PickVisualMediaRequest(
                        when (mediaType) {
                            MediaType.VIDEO -> ActivityResultContracts.PickVisualMedia.VideoOnly
                            MediaType.IMAGE -> ActivityResultContracts.PickVisualMedia.ImageOnly
                            else -> ActivityResultContracts.PickVisualMedia.ImageAndVideo
                        }
                    )
                )
            } else {
                // 根据不同的类型返回对应的意图
                val mimeType = if (mediaType == MediaType.VIDEO) "video/*" else "image/*"
                return Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(mimeType)
            }
        } else {
            // The camera app is asked to write the capture to the target uri, and parseResult
            // later returns that uri directly.
            return if (mediaType == MediaType.VIDEO) {
                Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    selectedUri
                ) // 指定输出文件的位置
            } else {
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    selectedUri
                ) // 指定输出文件的位置
            }
        }
    }

    /**
     * Converts a document or picker uri into a MediaStore content uri; returns the original uri on failure.
     */
    private fun toMediaStoreUri(uri: Uri): Uri {
        try {
            val context = AppContextHolder.context
            // Non-document uris, such as photo picker results, go through the picker path instead.
            if (!DocumentsContract.isDocumentUri(context, uri)) {
                return resolvePickerUri(uri)
            }
            val documentId = DocumentsContract.getDocumentId(uri) ?: return uri
            // Document ids are expected as type:id; e.g. "image:42" gives the Images collection
            // and id 42, while an id with no colon or several colons is returned unchanged.
            val split = documentId.split(':')
            if (split.size != 2) return uri
            val type = split.first()
            val id = split.last()

            val baseUri = when (type) {
                "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                else -> null
            }

            // For an unknown prefix, the collection comes from the resolver's MIME type, or from
            // mediaType when none can be read.
            val finalBaseUri = baseUri ?: run {
                val mimeType = try {
                    context.contentResolver.getType(uri)
                } catch (e: Exception) {
                    null
                }

                if (mimeType != null) {
                    getBaseUriForMimeType(mimeType)
                } else {
                    getBaseUriForType(mediaType)
                }
            } ?: return uri

            val contentUri = Uri.withAppendedPath(finalBaseUri, id)
            // With an unknown type prefix the id may be a path, so the rewritten uri is used only
            // when the id is numeric and maps to an existing file.
            if (baseUri == null && (id.toLongOrNull() == null || !isExistingFile(contentUri))) {
                return uri
            }
            return contentUri

        } catch (e: Exception) {
            // Any failure in this conversion returns the uri as given.
            return uri
        }
    }

    /**
     * ALL maps to Images, so an untyped result under ALL is looked up as an image.
     */
    private fun getBaseUriForType(mediaType: MediaType): Uri? {
        return when (mediaType) {
            MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            MediaType.ALL -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            else -> null
        }
    }

    /**
     * Matches on the MIME prefix only; e.g. "video/mp4" gives the Video collection, and unmatched
     * types return null.
     */
    private fun getBaseUriForMimeType(mimeType: String): Uri? {
        return when {
            mimeType.startsWith("image") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            mimeType.startsWith("video") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            mimeType.startsWith("audio") -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            else -> null
        }
    }

    /**
     * Handles content uris with more than three path segments whose first or second segment is
     * "picker". The last segment is appended as an id to the collection chosen by MIME type or
     * mediaType; e.g. picker/0/x/media/57 yields id 57. The rewrite is kept only if its file
     * exists, and every other case returns the input.
     */
    private fun resolvePickerUri(uri: Uri): Uri {
        LogUtils.log("pickerUri", uri)
        return try {
            val schme = uri.scheme
            LogUtils.log("scheme", schme)

            if (schme != "content") return uri

            val paths = uri.pathSegments
            LogUtils.log("paths", paths)

            // The size test runs first, so paths[1] is read only when there are at least four
            // segments.
            if (paths.size <= 3 || (paths[0] != "picker" && paths[1] != "picker")) {
                return uri
            }


            val id = paths.last()
            LogUtils.log("id", id)
            if (id.isNotBlank()) {
                val context = AppContextHolder.context

                val mimeType = context.contentResolver.getType(uri)
                LogUtils.log("mimeType", mimeType)

                val baseUri = if (mimeType != null) {
                    getBaseUriForMimeType(mimeType)
                } else {
                    getBaseUriForType(mediaType)
                }

                baseUri?.let { base ->
                    val contentUri = Uri.withAppendedPath(base, id)
                    LogUtils.log("result", contentUri)
                    if (isExistingFile(contentUri)) {
                        contentUri
                    } else {
                        uri //用原始的uri
                    }
                } ?: uri
            } else {
                uri
            }
        } catch (e: Exception) {
            uri
        }
    }

    // 解析结果，返回选择的文件URI
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Cancelled or failed results return null even when a capture target was set.
        if (resultCode != Activity.RESULT_OK) return null
        return if (usePhotoPicker) {
            // A capture target wins over anything in the result intent; picker results are
            // otherwise converted to MediaStore form.
            selectedUri ?: photoPickerContract.parseResult(resultCode, intent)?.let {
                toMediaStoreUri(it)
            }
        } else {
            // The chooser's data uri goes through the same conversion; a missing intent or data
            // gives null.
            selectedUri ?: intent?.data?.let { toMediaStoreUri(it) }
        }
    }
}
