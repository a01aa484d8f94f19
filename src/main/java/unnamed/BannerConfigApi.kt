/*
 * Declares a Retrofit endpoint that posts app name, OS, language and channel as form fields and
 * returns the remote banner group wrapped in BillingCoordinator.
 */
package unnamed

import com.ralbenex.commont.remoteBanner.RemoteBannerGroupBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BannerConfigApi {

    @POST("/bannerImgConfig/findJson")
    @FormUrlEncoded
    fun findBannerConfig(
        @Field("appName") appName: String,
        @Field("os") os: String,
        @Field("language") language: String,
        @Field("channel") channel: String,
    ): BillingCoordinator<RemoteBannerGroupBean>

}
