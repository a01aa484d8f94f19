package com.ralbenex.photoeraser

import android.os.Bundle
import com.ralbenex.commont.base.activity.ContainerActivity
import unnamed.PhotoEraserFragment2

/**
 * The photo eraser screen: the host of PhotoEraserFragment2. The caller's extras (IMAGE_SOURCE,
 * FUNCTION_TYPE, from_banner) become the fragment's arguments; an image given as the intent's data
 * goes in as its IMAGE_SOURCE.
 */
class PhotoEraserActivity : ContainerActivity() {
    override fun initPage(savedInstanceState: Bundle?) {
        val args = intent.extras ?: Bundle()
        val data = intent.data
        if (data != null && !args.containsKey("IMAGE_SOURCE")) {
            args.putParcelable("IMAGE_SOURCE", data)
        }
        attachFragment(PhotoEraserFragment2().apply { arguments = args })
    }
}
