/*
 * Hosts the save page. It takes the image to save either from saved instance state or, on a first
 * start, from the routed call's parameters. On a first start it mounts a SaveFragment built from
 * that image's uri, the optional origin uri and the format. When no image is found, the activity
 * finishes itself. The chosen source is kept in `result`, which onSaveInstanceState writes and
 * resolveUri reads.
 */
package com.ralbenex.exporter

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.lifecycle.coroutineScope
import com.ralbenex.commont.base.activity.BaseViewDataBindingActivity
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.from
import com.ralbenex.commont.source.uri
import com.ralbenex.exporter.fragment.SaveFragment
import com.ralbenex.routing.RemoteRouting
import com.ralbenex.exporter.databinding.ActivitySaveBinding
import com.zalnero.removal.R
import kotlinx.coroutines.launch
import unnamed.PageHost
import unnamed.ResultResolver

class SaveActivity : BaseViewDataBindingActivity<ActivitySaveBinding>(), PageHost, ResultResolver {

    /**
     * Set only when onCreate finds a source. On the finish path it stays unset, so readers check
     * isInitialized first.
     */
    private lateinit var result: ImageSource
    private lateinit var shareLauncher: ActivityResultLauncher<Intent>

    override fun getLayoutId(): Int = R.layout.activity_save

    override fun getPageTitle(): String = "保存页面"

    /**
     * Throws IllegalStateException when the stored source has no uri, or when fetchSource returns
     * null for it.
     */
    override suspend fun resolveUri(waitMillis: Long): Any {
        return checkNotNull(ResultResolver.fetchSource(this, checkNotNull(result.uri)))
    }

    override fun getShareLauncher(): ActivityResultLauncher<Intent> {
        return this.shareLauncher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity result launchers have to be registered before the activity is started, which is
        // why this is done in onCreate. The callback ignores the returned result.
        shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

        // On API 33+ the typed getParcelable overload is used. A first start takes the result
        // from the routed call (UriParcelableParameter), as the editors send it.
        val routing = intent.extras?.let { BundleCompat.getParcelable(it, "cc_extra_remote_cc", RemoteRouting::class.java) }
        // After recreation, the saved "result" takes precedence. The routed uri is only used when
        // there is no saved state.
        val source = savedInstanceState?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable("result", ImageSource::class.java)
            else bundle.getParcelable("result")
        } ?: (routing?.params?.get("UriParcelableParameter") as? Uri)?.let { ImageSource.from(it) }

        if (source != null) {
            result = source
            if (savedInstanceState == null) {
                // If FormatParameter is missing or is not an Int, the format passed on is 99.
                val format = routing?.params?.get("FormatParameter") as? Int ?: 99
                val originUri = routing?.params?.get("ORIGiN_URI") as? Uri
                // The fragment is added only on a first start, so a recreated activity does not
                // add a second root fragment.
                loadRootFragment(getBinding()!!.container.id, SaveFragment(checkNotNull(source.uri), originUri, false, format))
            }
        }
        else lifecycle.coroutineScope.launch {
            finish()
        }
    }

    override fun initPage(savedInstanceState: Bundle?) {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard covers the finish path, where `result` was never assigned.
        if (::result.isInitialized) outState.putParcelable("result", result)
    }
}
