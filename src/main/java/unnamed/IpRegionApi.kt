/*
 * Retrofit endpoint: GET /ip/ipRegion, returning an IpBean wrapped in oy3.
 */
package unnamed

import com.ralbenex.analytics.ip.IpBean
import retrofit2.http.GET

interface IpRegionApi {

    @GET("/ip/ipRegion")
    fun getIpRegion(): oy3<IpBean>
}
