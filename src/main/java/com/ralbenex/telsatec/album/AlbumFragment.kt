/*
 * Shows one album folder as a three-column grid and acts on the files the grid reports as
 * selected: edit, export, move to another album, delete, import media and lock the album with a
 * password. The adapter calls onSelectionChanged, which stores the list in selectedFiles and
 * enables action labels by count. Each action reads that list, and clearSelection resets it after
 * copies, moves and deletes. File work runs in the view lifecycle scope on the IO dispatcher:
 * loading is shown first, hidden on completion, and the UI reset runs on Main. initView must take
 * albumBean from the arguments before dir and the lock state are derived from it.
 */
package com.ralbenex.telsatec.album

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.codeutils.FileCopy
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.FileUtils
import com.ralbenex.codeutils.FileUtils2
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.decoration.SpaceItemPositionDecoration
import com.ralbenex.commont.dialog.DialogBuildFactory
import com.ralbenex.commont.source.MediaSource
import com.ralbenex.commont.source.UriWrapper
import com.ralbenex.photoeraser.PhotoEraserActivity
import com.ralbenex.telsatec.R
import com.ralbenex.telsatec.database.bean.AlbumBean
import com.ralbenex.telsatec.databinding.FragmentAlbumBinding
import com.gyf.immersionbar.ImmersionBar
import com.telsatec.video.VideoEditActivity
import com.zalnero.removal.R as LR
import config.AppDirs
import alert.DialogController
import alert.ListDialogController
import launcher.ResultLauncher
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as both the grid adapter's selection listener and the album chooser's callback, so both
 * report back into this fragment's selection handling.
 */
class AlbumFragment : BaseViewDataBindingFragment<FragmentAlbumBinding>() ,
    AlbumItemAdapter.SelectionListener,
    ChooseAlbumDialog.AlbumSelectListener {

    /**
     * Read from the fragment arguments in initView; the lock dialog writes the lock state and
     * password back into it and saves it.
     */
    private lateinit var albumBean: AlbumBean
    /**
     * AppDirs.ALBUM joined with the album name, set in initView; imports and copies write here, so
     * it must be set before any of them run.
     */
    private lateinit var dir: File
    /**
     * Mirrors albumBean.isLock and is flipped on each accepted lock-dialog confirm.
     */
    private var isLock = false

    override fun getLayoutRes(): Int {
        return R.layout.fragment_album
    }

    companion object {
        fun newInstance(albumBean : AlbumBean): AlbumFragment {
            val fragment = AlbumFragment()
            val args = Bundle()
            // The key is the runtime class name, while initView reads with AlbumBean's name, so
            // the two match only when the bean is exactly an AlbumBean.
            args.putParcelable(albumBean::class.java.name, albumBean)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Files picked in the grid; null before the first selection and after clearSelection, which
     * makes each action handler return early.
     */
    private var selectedFiles: List<File>? = null

    /**
     * Turns off edit and export, greys all four labels and refreshes the adapter; exceptions are
     * printed and swallowed so the calling coroutine or dialog callback continues.
     */
    private fun clearSelection() {
        try {
            selectedFiles = null
            mViewBinding.tvEdit.isSelected = false
            mViewBinding.tvExport.isSelected = false
            mViewBinding.tvEdit.setTextColor(getThemeColor(LR.color.grey_500))
            mViewBinding.tvExport.setTextColor(getThemeColor(LR.color.grey_500))
            mViewBinding.tvMove.setTextColor(getThemeColor(LR.color.grey_500))
            mViewBinding.tvDelete.setTextColor(getThemeColor(LR.color.grey_500))
            (mViewBinding.recyclerView.adapter as? AlbumItemAdapter)?.refresh()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the index of the first element matching the predicate, or -1 for an empty list or no
     * match.
     */
    private fun <T> List<T>.indexOfFirst(predicate: (T) -> Boolean): Int {
        forEachIndexed { index, item ->
            if (predicate(item)) {
                return index
            }
        }
        return -1
    }

    /**
     * Acts only when the label is enabled and exactly one file is selected; a video path opens
     * VideoEditActivity, any other file opens PhotoEraserActivity.
     */
    private fun onEditClick(view: View) {
        if (!view.isSelected) return
        val files = selectedFiles ?: return
        if (files.size != 1) return

        val file = files[0]
        if (!BaseActivity.preventDoubleClick()) {
            val intent = if (FileUtils.isVideo(file.absolutePath)) {
                Intent(_mActivity, VideoEditActivity::class.java).apply {
                    putExtra(
                        "VIDEO_SOURCE", MediaSource.target(2, file)
                    )
                }
            } else {
                Intent(_mActivity, PhotoEraserActivity::class.java).apply {
                    putExtra(
                        "IMAGE_SOURCE", MediaSource.target(1, file)
                    )
                }
            }

            startActivity(intent)
        }
    }

    /**
     * Built on first use from onMoreClick; picking any option shows addDialog.
     */
    private val albumActionSheet: ListDialogController by lazy {
        DialogBuildFactory(this)
            .createOptionBuilder()
            .addOption(R.string.alert_choose_album)
            .addOption(R.string.alert_take_photo)
            .addOption(R.string.alert_take_video)

            .title(R.string.alert_import_photo)
            .cancelText(LR.string.dialog_cancel)
            .build()
            .onCancel { }
            .onItemClick { addDialog.show() }
    }


    private val addDialog: DialogController by lazy {
        DialogBuildFactory(this)
            .createAlertBuilder()
            .title(LR.string.v_dialog_title)
            .message(R.string.alert_confirm_add)
            .build().cancelable(false)
    }

    /**
     * Title, message and button text are chosen from isLock when the dialog is first built; after
     * that, updateLockUi keeps them in sync. Cancel clears the typed entry.
     */
    private val lockDialog: DialogController by lazy {
        DialogBuildFactory(this)
            .createAlertBuilder()
            .title(
                if (isLock) R.string.alert_album_untie_lock
                else R.string.alert_album_lock
            )
            .message(
                if (isLock)
                    R.string.alert_input_pwd
                else R.string.alert_album_lock_msg
            )
            .positiveText(if (isLock) R.string.album_cancel_lock else R.string.alert_lock)
            // text password input
            .inputType(129)
            .inputHint(R.string.hint_pwd)
            .build().cancelable(false)

            .onCancel { lockDialog.binding().etInput.setText(null) }
            .onConfirm {
                // An empty entry, or a wrong one on a locked album, changes nothing. Else the
                // confirm flips the state, saves it with the entry as the password (none once
                // unlocked) and rewrites both the lock label and this dialog's texts.
                val pwd = lockDialog.binding().etInput.text?.toString()
                // Example: locked with password "abc", entering "abd" leaves everything unchanged,
                // while "abc" unlocks and clears the stored password.
                if (pwd.isNullOrEmpty() || (isLock && pwd != albumBean.password)) return@onConfirm
                isLock = !isLock
                albumBean.isLock = isLock
                albumBean.password = if (isLock) pwd else ""
                albumBean.save()
                updateLockUi(isLock, lockDialog)
            }
    }

    /**
     * Names the copy after the last segment of the source path, e.g. ".../IMG_1.jpg" becomes
     * dir/IMG_1.jpg; a null path falls back to the current millis with .mp4 or .png. Two sources
     * with the same name resolve to the same target.
     */
    private fun createTargetFile(
        media: UriWrapper, isVideo: Boolean
    ): File {
        val outputFile = File(dir, try {
            File(media.path ?: throw NullPointerException()).name
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation is not turned into a fallback name.
            if (e is CancellationException) throw e
            if (isVideo) "${System.currentTimeMillis()}.mp4"
            else "${System.currentTimeMillis()}.png"
        })
        return outputFile
    }

    /**
     * Copies one picked media item into the album off the main thread, toasts the outcome and then
     * resets the selection.
     */
    fun copyMediaToAlbum(
        media: UriWrapper,
        isVideo: Boolean
    ) {
        showLoading(true)
        // invokeOnCompletion hides loading whether the job succeeds, fails or is cancelled.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val targetFile = createTargetFile(media, isVideo)
                FileCopy.copy(
                    targetFile,
                    MediaSource.of(
                        if (isVideo) 2 else 1,
                        media
                    ).getInputStream(_mActivity),
                    false,
                    null
                )
                showToast(
                    R.string.toast_add_success
                )
            } catch (e: Exception) {
                // Cancellation skips the failure toast and the selection reset.
                if (e is CancellationException) throw e
                showToast(
                    R.string.toast_add_failed
                )
            }

            withContext(Dispatchers.Main) {
                clearSelection()
            }
        }.invokeOnCompletion {
            hideLoading()
        }
    }

    /**
     * Starts one async per element in the given context. coroutineScope returns only after every
     * child finishes, so the returned deferreds are already complete; the first failure cancels
     * the others and is rethrown.
     */
    private suspend fun <T, RESULT> List<T>.mapConcurrently(
        context: CoroutineContext,
        block: suspend (T) -> RESULT
    ): Collection<Deferred<RESULT>> {
        return withContext(Dispatchers.Unconfined) {
            val self = this@mapConcurrently
            coroutineScope {
                self.map { item -> async(context) { block(item) } }
            }
        }
    }

    /**
     * A null or empty list does nothing and shows no loading; null entries are dropped, and each
     * file keeps its source name inside dir.
     */
    private fun importMediaFiles(files: List<MediaFile?>?) {
        if (!files.isNullOrEmpty()) {
            showLoading(true)
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val success = try {
                    val result = files.filterNotNull()
                        .mapConcurrently(Dispatchers.IO) { mediaFile ->
                            val source = File(mediaFile.path)
                            FileCopy.copy(File(dir, source.name), source.inputStream(), false, null)
                            true
                        }
                        .awaitAll()
                    // Each block returns true, so this is false only if the catch below ran.
                    result.all { it }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    false
                }

                if (success) {
                    showToast(
                        R.string.toast_add_success
                    )
                } else {
                    showToast(
                        R.string.toast_add_failed
                    )
                }
                withContext(Dispatchers.Main) {
                    clearSelection()
                }
            }.invokeOnCompletion {
                hideLoading()
            }
        }
    }

    /**
     * Opens ChooseAlbumDialog only when at least one file is selected; the chosen album comes back
     * through onAlbumSelected.
     */
    private fun onMoveClick(view: View) {
        if (BaseActivity.preventDoubleClick()) {
            return
        }
        val files = selectedFiles?: return
        if (files.isEmpty()) {
            return
        }
        ChooseAlbumDialog(
            _mActivity,
            this,
            true
        ).show()
    }

    /**
     * After confirmation, each selected file is deleted, ignoring the per-file result, and then
     * the selection is cleared.
     */
    private fun onDeleteClick(view: View) {
        if (BaseActivity.preventDoubleClick()) return
        val files = selectedFiles ?: return
        if (files.isEmpty()) return

        DialogBuildFactory(this)
            .createAlertBuilder()
            .buttons()
            .message(R.string.choise_delete_photo)
            .showTitle(false)
            .build()
            .cancelOnTouchOutside()
            .onConfirm {
                files.forEach { it.delete() }
                clearSelection()
            }
            .show()
    }

    /**
     * Needs the enabled label and exactly one file; the action code depends on whether the path is
     * a video, and the file is passed as a Uri.
     */
    private fun onExportClick(view: View) {
        if (!view.isSelected) return

        val files = selectedFiles ?: return
        if (files.size != 1) return

        val file = files[0]
        if (!BaseActivity.preventDoubleClick()) {
            val exportAction = if (FileUtils.isVideo(file.absolutePath)) 2003
                               else 2002
            ResultLauncher.launch(
                _mActivity,
                1000,
                exportAction,
                null,
                FileUtils2.getUri(file)
            )
        }
    }

    /**
     * Leaves this fragment unless the double-click guard blocks the tap.
     */
    private fun onBackClick(view: View) {
        if (BaseActivity.preventDoubleClick()) return
        pop()
    }

    /**
     * Opens the import action sheet; it is built lazily on the first tap.
     */
    private fun onMoreClick(view: View) {
        if (BaseActivity.preventDoubleClick()) return
        val alertController = albumActionSheet
        alertController.show()
    }

    /**
     * The old entry is cleared before showing, so a previous attempt never stays in the field.
     */
    private fun onClearPasswordClick(view: View) {
        if (BaseActivity.preventDoubleClick()) return
        val alertcontroller = lockDialog
        alertcontroller.binding().etInput.setText(null)
        alertcontroller.show()
    }


    /**
     * Sets up the bar, loads the album, derives the lock state and dir, then builds the grid and
     * click handlers in that order.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.C3(this, false).apply {
            H2(R.color.white)
            U2(true)
            T(true)
            b1()
        }

        arguments?.let {
            // A missing bean pops the fragment and returns before albumBean or dir is touched.
            val bean = it.getParcelable<AlbumBean>(AlbumBean::class.java.name) ?: kotlin.run {
                pop()
                return
            }
            albumBean = bean
        }

        isLock = albumBean.isLock
        // No dialog is passed because lockDialog may not exist yet; only the label is set here.
        updateLockUi(isLock)

        dir = File(AppDirs.ALBUM, albumBean.albumName)
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(_mActivity, 3)
        val space = DimenUtils.dp2px(_mActivity, 5f)
        mViewBinding.recyclerView.addItemDecoration(SpaceItemPositionDecoration(1001, space))
        // The adapter lists dir, so dir has to be assigned first.
        mViewBinding.recyclerView.adapter = AlbumItemAdapter(dir,  this)
        mViewBinding.setClickListeners()
    }

    /**
     * Routes each toolbar view to its handler; the handlers do their own checks on selection and
     * double clicks.
     */
    private fun FragmentAlbumBinding.setClickListeners() {
        ivBack.setOnClickListener { onBackClick(it) }
        ivMore.setOnClickListener { onMoreClick(it) }
        tvLock.setOnClickListener { onClearPasswordClick(it) }
        tvEdit.setOnClickListener { onEditClick(it) }
        tvMove.setOnClickListener { onMoveClick(it) }
        tvDelete.setOnClickListener { onDeleteClick(it) }
        tvExport.setOnClickListener { onExportClick(it) }
    }

    override fun onDestroy() {
        super.onDestroy()

        ImmersionBar.M(this)

        ImmersionBar.C3(this, false).apply {
            baseActivity?.configureImmersionBar(this)
            b1()
        }
    }

    /**
     * Reconfigures the bar on the hosting activity before the view is torn down; if there is no
     * base activity, this step is skipped.
     */
    override fun onDestroyView() {
        baseActivity?.let { activity ->
            ImmersionBar.u3(activity, false).apply {
                T(false)
                activity.configureImmersionBar(this)
                b1()
            }
        }

        super.onDestroyView()
    }

    //selected for edit || move || delete || export
    override fun onSelectionChanged(fileList: List<File>) {
        // Example: one file enables all four actions, three files enable only move and delete, and
        // an empty list disables all four.
        selectedFiles = fileList
        mViewBinding.apply {
            tvEdit.isSelected = false
            tvExport.isSelected = false
            if (fileList.isNotEmpty()) {
                if (fileList.size == 1) {
                    tvEdit.isSelected = true
                    tvExport.isSelected = true
                }
                tvMove.isSelected = true
                tvDelete.isSelected = true
            } else {
                tvMove.isSelected = false
                tvDelete.isSelected = false
            }
        }

    }

    /**
     * Selecting the current album or having no files simply dismisses the dialog; otherwise the
     * files are moved in the background.
     */
    override fun onAlbumSelected(chooseAlbumDialog: ChooseAlbumDialog, albumBean: AlbumBean) {
        val files = selectedFiles

        if (this.albumBean.albumName != albumBean.albumName && !files.isNullOrEmpty()) {
            selectLoading()

            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val targetDir = File(AppDirs.ALBUM, albumBean.albumName)
                // Each file keeps its name inside the target album's folder; failed renames are
                // not reported.
                files.forEach { it.renameTo(File(targetDir, it.name)) }
                withContext(Dispatchers.Main) {
                    clearSelection()
                }
            }.invokeOnCompletion {
                hideLoading()
            }
            // Dismissed right away while the move continues in the background.
            chooseAlbumDialog.dismiss()
        } else {
            chooseAlbumDialog.dismiss()
        }
    }

    /**
     * Locked shows the cancel-lock label, unlocked shows the lock label; when a dialog is passed,
     * its title, message and confirm text are switched to match the same state.
     */
    private fun updateLockUi(isLock: Boolean, alertController: DialogController? = null) {
        val lockStrId = R.string.alert_album_lock
        val cancelStrId = R.string.album_cancel_lock
        if (isLock)
             mViewBinding.tvLock.setText(R.string.album_cancel_lock)
        else mViewBinding.tvLock.setText(R.string.alert_album_lock)

        alertController?.setTitle(
            if (isLock) R.string.alert_album_untie_lock
            else lockStrId
        )
        alertController?.setMessage(
            if (isLock) {
                R.string.alert_input_pwd
            } else {
                R.string.alert_album_lock_msg
            }
        )
        alertController?.setPositiveText(if (!isLock) R.string.alert_lock else cancelStrId)
    }




}
