/*
 * Routes to a repair screen after a permission request. An intent flag chooses between the old
 * photo screen and the definition screen in clarity mode. Once the permission request reports
 * back, the target screen is started and this activity finishes.
 */
package com.ralbenex.photorecover

import android.content.Intent
import android.os.Bundle
import com.ralbenex.commont.base.activity.ContainerActivity
import unnamed.PermissionRequester

/**
 * 照片恢复,老照片修复,清晰度修复
 */
class PhotoRecoverActivity : ContainerActivity() {

    /**
     * Set from the intent in initPage and read by both routing and the title.
     */
    private var isOldPhotoMode = false

    override fun initPage(savedInstanceState: Bundle?) {
        isOldPhotoMode = intent.getBooleanExtra(FLAG, DEFAULT_FLAG)
        PermissionRequester.request(::onPermissionsResult, this)
    }

    /**
     * The Boolean result is not consulted, so routing happens the same way whatever the permission
     * outcome.
     */
    private fun onPermissionsResult(it: Boolean) {
        if (!isOldPhotoMode) {
            // The clarity repair is DefinitionActivity's mode 1.
            startActivity(Intent(this, DefinitionActivity::class.java).putExtra("extra_definition_mode", 1))
        } else {
            // 老图模式
            OldPhotoActivity.start(this@PhotoRecoverActivity)
        }
        // Finishing here keeps this routing screen out of the back stack.
        finish()
    }
    override fun getPageTitle(): String {
        return if (isOldPhotoMode) {
            "老照片修复"
        }else{
             "清晰度修复"
        }
    }

    companion object {
        private const val FLAG = "PhotoRecoverActivityTag"
        private const val DEFAULT_FLAG = false

    }
}
