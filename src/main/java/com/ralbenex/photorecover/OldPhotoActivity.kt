package com.ralbenex.photorecover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralbenex.commont.base.activity.ContainerActivity
import com.ralbenex.photorecover.fragment.OldPhotoRecoverFragment

/**
 * 老照片修复: the old-photo mode of photo recovery, which PhotoRecoverActivity opens. It hosts
 * OldPhotoRecoverFragment, which takes its photo and restores it.
 */
class OldPhotoActivity : ContainerActivity() {

    override fun initPage(savedInstanceState: Bundle?) {
        attachFragment(OldPhotoRecoverFragment())
    }

    override fun getPageTitle(): String {
        return "老照片修复"
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OldPhotoActivity::class.java))
        }
    }
}
