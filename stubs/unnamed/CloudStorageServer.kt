// Stand-in for the cloud album's storage server, which can't be had here: the upload, delete and
// file endpoints that GoogleCloudManager calls. It keeps the bucket as folders under the app's
// files directory on this machine and answers as the server does (JSON with the stored key and its
// address; an HTTP 404 whose body says NoSuchKey for a file it doesn't hold).
package unnamed

import com.ralbenex.codeutils.AppContextHolder
import java.io.File
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.buffer
import okio.source
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

private fun storeRoot(): File = File(AppContextHolder.getContext().filesDir, "cloud-server")

/** The storage endpoints: a multipart upload into a bucket and the delete of one key. */
class S3Service {
    fun upload(bucketPath: String, body: MultipartBody): ResponseBody {
        val fields = HashMap<String, Buffer>()
        for (part in body.parts) {
            val disposition = part.headers?.get("Content-Disposition").orEmpty()
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
            fields[name] = Buffer().also { part.body.writeTo(it) }
        }
        val target = fields["uuid"]?.readUtf8() ?: throw HttpException(error(400, "uuid missing"))
        val folder = fields["folder"]?.readUtf8().orEmpty()
        val content = fields["file"] ?: throw HttpException(error(400, "file missing"))
        val key = "$folder/$target"
        val file = File(File(storeRoot(), bucketPath), key)
        file.parentFile?.mkdirs()
        file.outputStream().use { content.writeTo(it) }
        return JSONObject().put("key", key).put("presignedUrl", file.toURI().toString())
            .toString().toResponseBody()
    }

    fun delete(bucket: String, key: String): ResponseBody {
        val file = File(File(storeRoot(), bucket), key)
        if (!file.delete()) throw HttpException(error(404, "NoSuchKey: $key"))
        return "{\"deleted\":\"$key\"}".toResponseBody()
    }
}

/** The file endpoint: a stored file of one account's folder. */
class ApiService {
    fun getFile(uuid: String, fileName: String): ResponseBody {
        val file = File(storeRoot(), "photo-retouch/files/material/TelsaTec/$uuid/$fileName")
        if (!file.isFile) throw HttpException(error(404, "NoSuchKey: $uuid/$fileName"))
        return file.source().buffer().asResponseBody(null, file.length())
    }
}

private fun error(code: Int, message: String): Response<Any> =
    Response.error(code, message.toResponseBody())
