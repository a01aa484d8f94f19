/*
 * Value holder for one feedback submission; the empty companion lets other code attach extensions
 * to it.
 */
package com.ralbenex.commont.feedback

data class FeedbackBody(
    val appName:String,
    val os:String,
    val content:String,
    val uid:String,
    val isVip: Boolean,
    val contact:String,
    val phoneType:String,
    val systemVersion:String,
    val appVersion:String
){
    companion object
}
