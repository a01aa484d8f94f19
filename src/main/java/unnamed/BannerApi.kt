/*
 * Retrofit form-encoded POST that fetches banner material for an app name, a region and a fields
 * string, and returns the result as a Deferred.
 */
package unnamed

import com.telsatec.aicore.api.load.BannerNetResult
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BannerApi {

    @FormUrlEncoded
    @POST("otherMaterial/findOtherMaterialJson")
    fun fetchBanners(
        @Field("appName") appName: String,
        @Field("region") region: String,
        @Field("fields") fields: String
    ): Deferred<BannerNetResult>

}
