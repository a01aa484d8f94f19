/*
 * Holds a response body shape: a numeric code and message.
 */
package com.telsatec.aihair.api

class ImageContentReviewAPI {

    data class ResultBody(val code: Int, val msg: String)

}
