/*
 * Restores an old photo remotely. It uploads a downscaled copy, submits the uploaded URL to a fix
 * API with a signed payload, downloads the first result and resizes it to the input's dimensions.
 * An SSL failure sets a flag shared by all instances, after which every later call returns null
 * without network work. Other exceptions propagate to the caller.
 */
package com.ralbenex.photorecover.deoldify

import android.content.Context
import android.graphics.Bitmap
import javax.net.ssl.SSLException
import unnamed.AccessKey
import unnamed.Assertions
import unnamed.ChannelUtils
import unnamed.OldPhotoFixApi
import unnamed.OssUploader
import unnamed.PayloadHelper
import unnamed.RetrofitFactory
import unnamed.scale

class OldPhotoRestorer(private val context: Context) {

    suspend fun restore(bmp: Bitmap): Bitmap? {
        // Once an SSL failure has been recorded, this short-circuits every instance.
        if(sslFailed){
            Assertions.log("ssl error")
            return null
        }
        return try {
            // Outside the matching channel the call throws instead of returning null.
            if(!ChannelUtils.isGoogleChannel()){
                throw RuntimeException("only google")
            }
            // A null key throws, and the throw propagates to the caller.
            val accessKey = AccessKey.fetch(17) ?: throw NullPointerException("accessKey is null")
            val authorization = PayloadHelper.buildSignedPayload(accessKey)

            // The downscaled bitmap may be the same instance as the input.
            val scaledBitmap = bmp.scale(1024,1024)
            val imgFile = ossClientLazy.value.uploadBitmap(scaledBitmap)
            // The recycle is skipped when no copy was made, so the caller's bitmap stays usable.
            if(scaledBitmap !== bmp){
                scaledBitmap.recycle()
            }

            val deOldifyApi = RetrofitFactory.getOrCreateRetrofit("https://deoldify.example:19120/")
                .create(OldPhotoFixApi::class.java)
            val oldPhotoFixApiResponse =
                deOldifyApi.submitOldPhotoFix(authorization, OldPhotoFixRequestBody(imgs = listOf(imgFile.url)))
            // first() throws when the response lists no images.
            val first = oldPhotoFixApiResponse.imgs.first()
            deOldifyApi.downloadImage(first.url).let { result ->
                if(result.width == bmp.width && result.height == bmp.height){
                    result
                }else{
                    Bitmap.createScaledBitmap(result,bmp.width,bmp.height,true).also {
                        result.recycle()
                    }
                }
            }
        }catch (sslExp: SSLException){
            // The flag is recorded before rethrowing, so this call still fails but later calls
            // return null.
            sslFailed = true
            throw sslExp
        }

    }

    /**
     * The upload client is created on first use and then reused by this instance.
     */
    private val ossClientLazy = lazy {
            OssUploader(context)
        }

    companion object{
        /**
         * Shared by every instance and never reset.
         */
        var sslFailed = false
    }
}
