/*
 * Shows the user's cloud storage usage and starts photo backup and restore jobs. initView loads
 * the file list from EffectCache inside flowRefresh, and showFiles fills imagePaths and the image
 * and video counts. The backup and recovery buttons open CloudChooseAlbumDialog, then enqueue an
 * UploadWorker or a DownloadWorker through WorkManager. Each job's WorkInfo is observed on the
 * view lifecycle: unfinished updates show the progress bar, and finished ones hide it. For
 * uploads, a finished job also shows a summary dialog built from the output Data. The isUploading
 * and isDownloading flags are set by those callbacks and stop a second job of the same kind from
 * starting.
 */
package com.ralbenex.telsatec.clound

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.ralbenex.account.activity.OpenVipActivity
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.dialog.DialogBuildFactory
import com.ralbenex.commont.utils.AppSettings
import com.ralbenex.commont.utils.arrayTest2
import com.ralbenex.telsatec.R
import com.ralbenex.telsatec.clound.bean.FilesBean
import com.ralbenex.telsatec.clound.service.DownloadWorker
import com.ralbenex.telsatec.clound.service.UploadWorker
import com.ralbenex.telsatec.databinding.FragmentCloudNewBinding
import photostore.PhotoFileHelper
import photostore.PhotoQuery
import dialogkit.createDialog
import dialogtext.setMessageRes
import dialogtext.setMessageText
import analytics.DataCollector
import config.DebugFlags
import user.UserManager
import me.yokeyword.fragmentation.anim.FragmentAnimator
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CloudFragment : BaseViewDataBindingFragment<FragmentCloudNewBinding>() {

    // 上传/下载状态标志
    private var isUploading = false
    /**
     * Set true by showDownloadProgress and false by hideDownloadProgress, and the recovery click
     * refuses to start while it is true. isUploading above follows the same rule for uploads.
     */
    private var isDownloading = false

    // 用户文件列表
    private val imagePaths: MutableList<String> by lazy {
        // Rebuilt by showFiles on each refresh. Only its size is read elsewhere, by the recovery
        // click, which refuses to restore while it is empty.
        mutableListOf<String>()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_cloud_new
    }

    /**
     * Checked on every resume, so the label and the upgrade button update when the user returns
     * from OpenVipActivity.
     */
    override fun onResume() {
        super.onResume()
        if(UserManager.getInstance().isVip) {
            dataBinding.accountType.setText(R.string.label_account_type_vip)
            dataBinding.gotoVip.visibility = View.GONE
        } else {
            dataBinding.accountType.setText(R.string.label_account_type_basic)
            dataBinding.gotoVip.visibility = View.VISIBLE
        }
    }


    /**
     * These getters read the keys the workers put into progress or output Data. Counts default to
     * 0 when a key is absent, and failedIndexes is null when absent.
     */
    private val Data.failedNum get() = this.getInt("FAILED_NUM", 0)

    private val Data.successNum get() = this.getInt("SUCCESS_NUM", 0)

    private val Data.alreadyNum get() = this.getInt("ALREADY_NUM", 0)

    private val Data.failedIndexes get() = this.getIntArray("FAILED_INDEX_ARRAY")

    private val Data.progress get() = this.getFloat("PROGRESS", 0f)

    private val Data.state get() = this.getInt("STATE", 0)

    /**
     * Defaults to -1 so that showUploadProgress can skip progress updates that carry no INDEX,
     * such as an empty first update.
     */
    private val Data.index get() = this.getInt("INDEX", -1)

    /**
     * Clears imagePaths and refills it with each entry's imgUri. An entry counts as an image only
     * when its type equals "img", and every other type counts as a video. For example, entries
     * typed img, video and img give 2 images, 1 video and 3 paths for the space text.
     */
    @SuppressLint("SetTextI18n")
    private fun showFiles(filesBean: FilesBean) {  //更新界面 filesBean为从后台拿到的用户数据
        imagePaths.clear()
        LogUtils.log("test_", filesBean.getList().size)
        var imgCount = 0
        var videoCount = 0
        filesBean.getList().forEach {
            imagePaths.add(it.imgUri)
            if(TextUtils.equals(it.type, "img")) {
                imgCount++
            } else {
                videoCount++
            }
        }

        LogUtils.log("test_", imgCount, videoCount)
        // getSafeString is used because this runs from a coroutine, when the fragment may no
        // longer be added.
        dataBinding.space.text = getSafeString(R.string.space, imagePaths.size, UserManager.getInstance().getLimit())
        dataBinding.imgSize.text = "" + imgCount
        dataBinding.videoSize.text = "" + videoCount
    }

    /**
     * Called for each unfinished download update. It marks the download as running and shows the
     * progress container with the download icon.
     */
    private fun showDownloadProgress(data: Data, totalFiles: Int) {
        isDownloading = true

        val index = data.index
        dataBinding.progressContainer.isVisible = true
        dataBinding.upOrRecover.setImageResource(R.drawable.ic_downcloud)

    }

    private fun hideDownloadProgress(data: Data) {
        isDownloading = false
        dataBinding.progressContainer.isVisible = false
    }

    private fun showUploadProgress(data: Data, totalFiles: Int) {
        isUploading = true
        val index = data.index
        // isUploading is already true at this point, so an update without an index still blocks
        // another backup, but it leaves the screen unchanged.
        if(index < 0) return
        // Reloads the cached file list so the counts move while the upload runs.
        showFiles(EffectCache.getInstance().getFiles())
        dataBinding.progressContainer.isVisible = true
        dataBinding.upOrRecover.setImageResource(R.drawable.ic_upcloud)
    }

    /**
     * Called once the upload work is finished. It clears the flag, builds the summary text from
     * the output counts and shows a dialog that depends on STATE.
     */
    private fun hideUploadProgress(data: Data) {
        isUploading = false
        val successNum = data.successNum
        val failedNum = data.failedNum
        val alreadyNum = data.alreadyNum
        val failedIndexes = data.failedIndexes


        var content = getString(R.string.alert_upload_success_t2, successNum.toString(), failedNum.toString(), alreadyNum.toString())
        val buffer = StringBuffer()
        if(failedNum != 0) {
            if(failedNum == alreadyNum) {
                content = getString(
                    R.string.alert_upload_success_t2,
                    successNum.toString(),
                    failedNum.toString(),
                    alreadyNum.toString()
                )
            }

            // Each element of arrayTest2's result is joined with "、", and "th" is appended unless
            // the Chinese flag is set. For example, elements 3 and 7 give "3th、7th、" before the
            // trim below.
            if(failedIndexes != null && failedIndexes.size != 0) {
                arrayTest2(failedIndexes).forEach {
                    if(DebugFlags.isChinese()) {
                        buffer.append(it.toString())
                    } else {
                        buffer.append(it.toString() + "th")
                    }
                    buffer.append("、")
                }
                // Drops the trailing "、" left by the loop.
                buffer.deleteCharAt(buffer.length - 1)
                content = getString(
                    R.string.alert_upload_success_t4,
                    successNum.toString(),
                    failedNum.toString(),
                    alreadyNum.toString(), buffer.toString()
                )
            }

        }
        dataBinding.progressContainer.isVisible = false

        // A STATE of 1 always shows the success dialog. Any other state shows the failure dialog
        // only when failedNum is non-zero; otherwise the progress just disappears.
        if(data.state == 1) {
            DialogBuildFactory(this).createAlertBuilder()
                .setAutoDismiss(true)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle(R.string.toast_upload_success)
                .setMessageText(content)
                .build()
                .createDialog()
                .show()
        } else {
            if(failedNum != 0) {
                DialogBuildFactory(this).createAlertBuilder()
                    .setAutoDismiss(true)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle(R.string.alert_upload_failed_title)
                    .setMessageText(content)
                    .build()
                    .createDialog()
                    .show()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindBackClick(dataBinding.back)
        // The refresh block runs with a half-second interval and loads files off the main thread,
        // while showFiles runs on the main dispatcher. Any exception is logged; a
        // CancellationException also sends the user back first.
        lifecycleScope.launch {
                try {
                    flowRefresh(true, refreshInterval = 0.5.toDuration(DurationUnit.SECONDS)) {
                        LogUtils.log("====")
                        val files = EffectCache.getInstance().loadFiles()
                        LogUtils.log("test_", files)
                        withContext(Dispatchers.Main) {
                            showFiles(files)
                        }
                    }
                } catch (e: Exception) {

                    if(e is CancellationException) {
                        withContext(Dispatchers.Main) {
                            goBack()
                        }
                    }
                    LogUtils.log("test_cloud", e)
                }
        }

        // This switch mirrors and writes the Wi-Fi-only setting. The backup click checks that
        // setting, and downloadAlbum turns it into an UNMETERED constraint.
        dataBinding.compress.isChecked = AppSettings.isWifiOnly()
        dataBinding.compress.setOnCheckedChangeListener { _, isChecked->
            AppSettings.setWifiOnly(isChecked)
        }
        dataBinding.backups.setOnClickListener(this::onClick)
        dataBinding.recovery.setOnClickListener(this::onClick)
        dataBinding.gotoVip.setOnClickListener(this::onClick)
    }


    private fun onClick(view: View) {
        when (view.id) {
            R.id.backups -> {
                if(isUploading) {
                    showToast(R.string.toast_upload_ing)
                    return
                }

                // In Wi-Fi-only mode, a missing Wi-Fi connection shows a dialog and stops.
                // Otherwise, a missing connection of any kind stops silently.
                if(AppSettings.isWifiOnly()) {
                    if(!NetworkUtils.isWifiConnected()) {
                        val dialogBuilder = DialogBuildFactory(this).createAlertBuilder()
                            .setAutoDismiss(true)
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setTitle(R.string.v_dialog_title)

                        dialogBuilder
                            .setMessageRes(R.string.alert_wifi_tag)
                            .build()
                            .createDialog()
                            .show()
                        return
                    }
                } else {
                    if(!NetworkUtils.isConnected()){
                        return
                    }
                }


                val chooseAlbumDialog = CloudChooseAlbumDialog(_mActivity, R.string.upload) { albumeDialg, albumBean ->
                    albumeDialg.dismiss()
                    // The query runs on the view lifecycle scope, so it is cancelled with the
                    // view.
                    packSelectedImages(false)
                    lateinit var job: Job
                    job = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main){
                        LogUtils.log("test_", albumBean)
                        // A blank album name means every photo is queried, not just one album.
                        val photos = if(albumBean.albumName.isNotBlank()) PhotoQuery.getInstance().queryByAlbum(albumBean) else PhotoQuery.getInstance().queryAll()
                        val filePaths = photos.map {
                            PhotoFileHelper.getPhotoFile(it).absolutePath
                        }
                        LogUtils.log(filePaths.size)
                        if(filePaths.isEmpty()) {
                            showToast(R.string.toast_album_empty)
                            return@launch
                        }

                        uploadFiles(filePaths.toCollection(ArrayList()))
                    }

                    // Runs however the job ends, whether it returned early on an empty album,
                    // enqueued the upload or was cancelled. So unpackFiles follows each launched
                    // query.
                    job.invokeOnCompletion {
                        unpackFiles()
                    }
                }
                chooseAlbumDialog.show()
            }

            R.id.goto_vip -> {

                // Only non-VIP users record the event and are sent to the VIP screen.
                if(!UserManager.getInstance().isVip) {
                    DataCollector.recordEvent(10)
                    val intent = Intent(_mActivity, OpenVipActivity::class.java)
                    this@CloudFragment.startActivity(intent)
                }
            }

            R.id.recovery -> {
                // An empty imagePaths means the last refresh found no cloud files, so there is
                // nothing to restore.
                if(imagePaths.size == 0) {
                    showToast(R.string.toast_download_failed)
                    return
                }

                if(isDownloading) {
                    showToast(R.string.toast_download_ing)
                    return
                }

                if(!NetworkUtils.isConnected()){
                    return
                }
                val chooseAlbumDialog = CloudChooseAlbumDialog(_mActivity, R.string.reduction) { albumdialog, albumBean ->
                    albumdialog.dismiss()
                    downloadAlbum(albumBean.uid)
                }
                chooseAlbumDialog.show()
            }
        }
    }

    /**
     * 使用 WorkManager 的上传方法
     */
    private fun uploadFiles(paths: ArrayList<String>) {
        // Uploads need only a connected network. The Wi-Fi-only rule was already enforced by the
        // click handler before this call.
        val inputData = Data.Builder()
            .putStringArray("UPLOAD_PATHS", paths.toTypedArray())
            .build()

        val uploadWork = OneTimeWorkRequestBuilder<UploadWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(inputData)
            .build()

        WorkManager.getInstance(_mActivity).enqueue(uploadWork)

        // The observer is tied to viewLifecycleOwner, so callbacks stop with the view, while the
        // work itself stays queued in WorkManager. Each emission goes either to hideUploadProgress
        // with the output Data or to showUploadProgress with the progress Data. Exceptions from
        // these UI updates are logged, not rethrown.
        WorkManager.getInstance(_mActivity)
            .getWorkInfoByIdLiveData(uploadWork.id)
            .observe(viewLifecycleOwner) { workInfo ->
                try {
                    if(workInfo.state.isFinished) {
                        LogUtils.log("test_", workInfo)
                        hideUploadProgress(workInfo.outputData)
                    } else {
                        showUploadProgress(workInfo.progress, paths.size)
                    }
                } catch (e: Exception) {
                    LogUtils.log("test_", e)
                }
            }
    }

    private fun downloadAlbum(albumId: Int) {
        val inputData = Data.Builder()
            .putInt("ALBUM_ID", albumId)
            .build()
        // With Wi-Fi-only on, the work waits for an unmetered network instead of any connection.
        val uploadWork = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(if(AppSettings.isWifiOnly()) NetworkType.UNMETERED else NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(inputData)
            .build()
        WorkManager.getInstance(_mActivity).enqueue(uploadWork)

        WorkManager.getInstance(_mActivity)
            .getWorkInfoByIdLiveData(uploadWork.id)
            .observe(viewLifecycleOwner) { workInfo ->
                try {
                    if(workInfo.state.isFinished) {
                        hideDownloadProgress(workInfo.outputData)
                    } else {
                        // The total passed here is read from the cached file list at the time of
                        // each update.
                        showDownloadProgress(workInfo.progress, EffectCache.getInstance().getFiles().getList().size)
                    }
                } catch (e: Exception) {
                    LogUtils.log("test_", e)
                }
            }
    }

    companion object {
        /**
         * Returns a fragment with an empty arguments bundle.
         */
        fun newInstance(): CloudFragment {
            val args = Bundle()
            val fragment = CloudFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * The same fade pair is used for enter, exit, pop-enter and pop-exit.
     */
    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return FragmentAnimator(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
    }



    /**
     * Fragment.getString needs the fragment to be attached, so when it is not added, the
     * activity's resources are used instead. A missing resource there yields an empty string after
     * the stack trace is printed.
     */
    private fun getSafeString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return if(isAdded) {
            getString(resId, *formatArgs)
        } else {
            try {
                _mActivity.resources.getString(resId, *formatArgs)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                ""
            }
        }
    }

}
