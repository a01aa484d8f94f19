/*
 * Uploads files to object storage under the SuperResolution/ prefix and returns an OssFile
 * carrying the object's URL. The client is built from temporary STS credentials and cached
 * together with its token. getOssClient drops both once the token has expired, so the next upload
 * requests new credentials before building a fresh client.
 */
package unnamed

import android.content.Context
import com.telsatec.oss.OssFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class OssUploader(private val context: Context,private val tag : String ,private val scope: DispatchLambda3) {
    private var stsToken: JSONObject? = null
    private var ossClient: OssClient? = null
    private suspend fun getOssClient(): OssClient {
        // 令牌过期后丢弃缓存的客户端
        if (null != stsToken && JsonResult.isExpired(stsToken!!)) {
            stsToken = null
            ossClient = null
        }
        if (ossClient == null) {
            ossClient = createOssClient()
        }
        return ossClient!!
    }

    private suspend fun createOssClient(): OssClient {
        // The token request runs on the IO dispatcher. All three credential fields are read from
        // the stored token, so stsToken must be set before the provider is built.
        val stsInfo: JSONObject = requestStsToken("SuperResolution",scope) as JSONObject
        stsToken = stsInfo
        val credentialProvider = OssFederationToken(
            JsonResult.getString("AccessKeyId", this.stsToken!!),
            JsonResult.getString("AccessKeySecret", this.stsToken!!),
            JsonResult.getString("SecurityToken", this.stsToken!!)
        )
        return OssClient(context, "oss-cn-shanghai.aliyuncs.com", credentialProvider)
    }

    private suspend fun requestStsToken(fromTag : String,scope: DispatchLambda3) = runBlockingWithContext( Dispatchers.IO ,
        SuspendWorkBlock(this, fromTag, scope, null)
    ).value

    suspend fun uploadFile(request: UploadRequest): OssFile {
        val path = "SuperResolution/${request.name}"
        val ossClient = getOssClient()

        // Suspends until CompletionCallback resumes the continuation, and cancelling the coroutine
        // cancels the upload task. The record carries the same bucket name that getObjectUrl
        // receives below.
        suspendCancellableCoroutine<Unit?> { continuation ->
            val uploadTask = ossClient.asyncPutObject(
                ResourceRecord().apply {
                    this.key = "photo-retouch"
                    this.mimeType = path
                    this.etag = request.file.absolutePath
                },
                CompletionCallback(continuation)
            )

            continuation.invokeOnCancellation {
                uploadTask.cancel()
            }
        }


        // The URL is requested only after the upload has completed.
        val url: String = ossClient.getObjectUrl("photo-retouch", path)
        val ossFile = OssFile("oss-cn-shanghai.aliyuncs.com", "photo-retouch", request.name, path, url)
        return ossFile
    }
}
