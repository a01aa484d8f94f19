package com.telsatec.aicore.api

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import okhttp3.RequestBody

interface ImageContentReviewAPI {
    /**
     * A suspend call, so run it from a coroutine; the URL goes as the multipart part named url.
     */
    @Multipart
    @POST("/api/contentReviewImgEnhance")
    suspend fun reviewImage(@Part("url") urlBody: RequestBody): ResultBody

    data class ResultBody(val code: Int, val msg: String)
}
