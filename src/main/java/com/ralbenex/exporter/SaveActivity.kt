package com.ralbenex.exporter

import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.coroutineScope
import com.ralbenex.commont.base.activity.BaseViewDataBindingActivity
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.exporter.databinding.ActivitySaveBinding
import com.zalnero.removal.R
import kotlinx.coroutines.launch
import unnamed.MultiTypeResultContract
import unnamed.PageHost
import unnamed.ResultResolver
import unnamed.TaggedDelegate

class SaveActivity : BaseViewDataBindingActivity<ActivitySaveBinding>(), PageHost, ResultResolver {

    private lateinit var result: ImageSource
    private lateinit var shareLauncher: ActivityResultLauncher<Any>

    override val layoutId: Int
        get() = R.layout.activity_save

    override val pageTitle: String
        get() = "保存页面"

    override suspend fun resolveUri(waitMillis: Long): Any {
        // Throws if result has no uri or if fetchSource yields null.
        return checkNotNull(ResultResolver.fetchSource(this, checkNotNull(result.uri)))
    }

    override fun getShareLauncher(): ActivityResultLauncher<Any> {
        return this.shareLauncher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because result launchers must be registered before the activity
        // is started.
        shareLauncher = registerForActivityResult(
            MultiTypeResultContract(3),
            TaggedDelegate(this, 6)
        )

        // On API 33+ the typed getParcelable overload is used. Without saved state, or without a
        // stored "result", source stays null.
        val source = savedInstanceState?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable("result", ImageSource::class.java)
            else bundle.getParcelable("result")
        }

        // With no result the activity finishes from a lifecycle coroutine instead of inside
        // onCreate.
        if (source != null) result = source
        else lifecycle.coroutineScope.launch {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard is needed because result stays unset when the activity finishes without one.
        if (::result.isInitialized) outState.putParcelable("result", result)
    }
}
