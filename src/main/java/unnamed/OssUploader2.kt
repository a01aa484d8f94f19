/*
 * Turns credentials from a caller-supplied function into an OSS client and compresses bitmaps to
 * JPEG bytes. createOssClient calls requestStsToken, which runs tokenProvider with the STS URL on
 * the IO dispatcher and parses the reply as JSON. The response is kept in stsTokenResponse, and
 * its AccessKeyId, AccessKeySecret and SecurityToken fields build the federation token for a
 * client at the file's endpoint.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.telsatec.oss.OssFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.util.HashMap

/**
 * OSS 云存储上传器
 */
class OssUploader(
    val appName: String,
    val context: Context,
    val debug: Boolean,
    val stsUrl: String?,
    val region: String,
    val bucketName: String?,
    val saveDir: String?,
    val tokenProvider: (String?) -> String?,
) {

    var ossClient: OssClient? = null
    var stsTokenResponse: JSONObject? = null
    val cache = HashMap<Any?, Any?>()

    /**
     * 创建 OSS 客户端
     * 1. 申请 STS 临时凭证
     * 2. 初始化 OSS 客户端
     */
    suspend fun createOssClient(fileHandle: OssFile): OssClient {
        // getOrThrow rethrows whatever the provider or parser threw, so a failed request leaves
        // stsTokenResponse unchanged.
        val response = requestStsToken(stsUrl, tokenProvider).getOrThrow()
        stsTokenResponse = response
        val federationToken = OssFederationToken(
            readJsonString("AccessKeyId", response),
            readJsonString("AccessKeySecret", response),
            readJsonString("SecurityToken", response)
        )
        return OssClient(context, fileHandle.endpoint, federationToken)
    }

    /**
     * 在 IO 线程获取 STS 临时凭证
     */
    suspend fun requestStsToken(
        url: String?,
        tokenProvider: (String?) -> String?
    ): Result<JSONObject> = withContext(Dispatchers.IO) {
        runCatching {
            // Exceptions from the provider or the parser are captured in the Result instead of
            // thrown.
            JSONObject(tokenProvider(url).orEmpty())
        }
    }

    /**
     * 在 IO 线程将 Bitmap 压缩为 JPEG 数据
     */
    suspend fun uploadBitmap(bitmap: Bitmap): ByteArray {
        return withContext(Dispatchers.IO) {
            run {
                val baos = ByteArrayOutputStream()
                try {
                    // Quality 100 keeps the most detail; the stream is closed even if compression
                    // throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    baos.toByteArray()
                } finally {
                    baos.close()
                }
            }
        }
    }
}
