/*
 * Retrofit GET for OSS auth that sends appId as a header and returns the raw body.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header

interface OssAuthService {

    /**
     * oss鉴权
     */
    @GET("/oss/oss_auth")
    suspend fun fetchOssAuth(
        @Header("appId") appId: String,
    ): ResponseBody
}
