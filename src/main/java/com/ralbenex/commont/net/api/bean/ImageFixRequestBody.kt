/*
 * Request payload carrying a base64 image and a base64 mask.
 */
package com.ralbenex.commont.net.api.bean

class ImageFixRequestBody(private var base64: String,private var maskBase64:String)
