/*
 * Retrofit interface posting a form-encoded text field for review, suspending until a
 * TextReviewResult returns.
 */
package unnamed

import com.ralbenex.database.search.TextReviewResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ContentReviewApi {
    @FormUrlEncoded
    @POST("/api/contentReviewTxtEnhance")
    suspend fun reviewText(@Field("text") text: String): TextReviewResult
}
