/*
 * Retrofit interface that posts an image URL as a multipart part and returns a code-and-message
 * result.
 */
package com.telsatec.aicore.api

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import unnamed.RequestBody2

interface ImageContentReviewAPI {
    @Multipart
    @POST("/api/contentReviewImgEnhance")
    suspend fun reviewImage(@Part("url") urlBody: RequestBody2): ResultBody

    /**
     * The reply carries a numeric code and a message string.
     */
    data class ResultBody(val code: Int, val msg: String)
}
