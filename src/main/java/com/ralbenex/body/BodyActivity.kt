/*
 * Opens a BodyFragment on an image that either arrives in the routing extras or is picked by the
 * user. An empty pick finishes the screen.
 */
package com.ralbenex.body

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable

import com.ralbenex.commont.base.ContainerActivity
import com.ralbenex.commont.source.MediaSource
import com.ralbenex.routing.RemoteRouting

import ad.AdHelper

class BodyActivity : ContainerActivity() {

    override fun pageTitle() = "身材精修"

    override fun onCreateContent(savedInstanceState: Bundle?) {
        initContainer()
        binding.root.setBackgroundColor(Color.RED)
        // The image is read from the RemoteRouting params under a fixed key; a missing extra,
        // params map or key sends the user to the picker instead.
        val remoteRouting: RemoteRouting? = intent?.extras?.getParcelable("cc_extra_remote_cc")
        val obj = remoteRouting?.params?.takeIf { it.containsKey("ImageParcelableParameter") }
            ?.get("ImageParcelableParameter")
        if (obj != null) {
            showSource(MediaSource.from(obj))
        } else {
            pickImage { uri ->
                if (uri != null) {
                    showSource(uri)
                    // The ad is shown only on the picker path, after the fragment is shown.
                    AdHelper.show(this@BodyActivity)
                } else {
                    finish()
                }
            }
        }
    }

    fun showSource(source: Parcelable) {
        showFragment(
            BodyFragment.newInstance(source)
        )
    }
}
