/*
 * Shows the photos and videos of one album in a grid. It also lets the user add picked media: each
 * picked file is copied into the album cache directory, files with the same name are merged, and
 * the results are saved through AlbumRepository. newInstance stores the album in the arguments,
 * and initData reads it into `album`, which must be set before any method that reads it runs.
 * initView attaches the adapter and starts observeAlbumPhotos, which redraws the grid from the
 * repository flow while the view is STARTED. The footer presenters and the adapter report back
 * through the Callback methods here, and onDestroy saves the album.
 */
package com.ralbenex.album.manager.photoalbum

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.ralbenex.album.R
import com.ralbenex.album.databinding.FragmentPhotoAlbumBinding
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.album.manager.ActionDialog
import com.ralbenex.album.manager.AlbumsManagerFragment
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.StreamUtils
import com.ralbenex.commont.ad.AdDisplayPosition
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.dialog.SimpleDialog
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.MediaSource
import com.ralbenex.commont.source.VideoSource
import com.ralbenex.database.bean.PhotoAlbum
import com.ralbenex.database.bean.PhotoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.yokeyword.fragmentation.SupportFragment
import ads.AdManager2
import media.MediaType
import picker.AlbumPicker
import repository.AlbumRepository
import router.RoutingLogger
import storage.AppDirectories

/**
 * Serves as the item click listener and as the callback for both footer presenters, so they reach
 * the album, dialogs, selection and coroutine scope only through this fragment.
 */
class PhotoAlbumFragment : BaseViewDataBindingFragment<FragmentPhotoAlbumBinding>(),
    OnItemClickListener,
    FooterDisabledPresenter.Callback,
    EffectClassification.Callback {

    /**
     * Assigned only in initData, from the "DEFAULT_KEY" argument; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var album: PhotoAlbum
    /**
     * Set in onCreateView; when true, onCreateView and onDestroy leave the immersion bar
     * untouched.
     */
    private var isFromAlbums = false

    /**
     * Lazy, so requireContext is called on first use rather than at construction, when no context
     * is attached yet.
     */
    private val actionDialog: ActionDialog by lazy {
        ActionDialog(requireContext())
    }

    private val simpleDialog: SimpleDialog by lazy {
        SimpleDialog.Builder(requireContext())
            .setBackgroundColor(Color.parseColor("#CC0F172A"))
            .setTextSize(2, 14.0f)
            .setTextColor(Color.parseColor("#F3F3F3"))
            .setCornerRadius(1, 8.0f)
            .build()
    }

    /**
     * Falls back to 1 when there is no binding or adapter.
     */
    override val spanCount: Int
        get() = adapter?.spanSize ?: 1

    /**
     * Looked up from the binding on every read, so it is null before initView attaches the adapter
     * and after the view is destroyed.
     */
    private val adapter: PhotoAlbumAdapter?
        get() = bindingOrNull?.recyclerView?.adapter as? PhotoAlbumAdapter

    override fun fragmentManager(): FragmentManager = parentFragmentManager

    override fun setupImmersionBar() {
        super.setupImmersionBar()
        val bar = ImmersionBar.with(this, false)
        bar.H2(com.ralbenex.commont.R.color.white)
        bar.U2(true)
        bar.T(true)
        bar.b1()
    }

    override fun currentAlbum(): PhotoAlbum = album

    override fun setTitle(name: String) {
        dataBinding.head.title.text = name
    }

    /**
     * Builds the adapter and flips the select-all label between unselect and select as the adapter
     * reports full selection.
     */
    override fun initView(savedInstanceState: Bundle?) {
        enableBackClick(dataBinding.head.back)

        val albumAdapter = PhotoAlbumAdapter()
        albumAdapter.setOnItemClickListener(this)

        albumAdapter.observeSelectAll(viewLifecycleOwner) { isSelect ->
            if (isSelect) {
                dataBinding.head.selectAll.setText(R.string.album_unselect_all)
            } else {
                dataBinding.head.selectAll.setText(R.string.album_select_all)
            }
        }

        // The grid starts with one column; observeAlbumPhotos switches it to 3 once photos arrive.
        val manager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
        dataBinding.recyclerView.adapter = albumAdapter
        dataBinding.recyclerView.layoutManager = manager

        // Must follow the adapter assignment, because setupListeners reaches the adapter through
        // the recyclerView.
        setupListeners()
        observeAlbumPhotos(manager)

        val adCallback = AdManager2.loadAd(this, AdDisplayPosition.PhotoAlbum)
        // The ad is told to hide whenever this fragment is not visible.
        adCallback?.setHideCondition {
            !isVisible
        }
    }

    /**
     * Holds the running collection so that a later observeAlbumPhotos call cancels it before
     * starting a new one.
     */
    private var refreshJob: Job? = null

    private fun observeAlbumPhotos(manager: GridLayoutManager) {
        refreshJob?.cancel()

        refreshJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Collection stops when the view drops below STARTED and restarts with a fresh
            // subscription when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Wrapping beans in PhotoItem runs on Default because of flowOn; collectLatest
                // runs on Main and drops the handling of a list once a newer one arrives.
                AlbumRepository.getInstance()
                    .observePhotos(album)
                    .map { beans ->
                        beans.map { bean -> PhotoAlbumAdapter.PhotoItem(bean) }.toMutableList()
                    }
                    .flowOn(Dispatchers.Default)
                    .collectLatest { list ->
                        val adapter = this@PhotoAlbumFragment.adapter ?: return@collectLatest
                        adapter.setDiffNewData(list) {
                            // The diff callback can run after the view is gone, so it returns
                            // before touching dataBinding.
                            if (bindingOrNull == null) {
                                return@setDiffNewData
                            }
                            // Empty album: one column, complete button disabled and dimmed, empty
                            // layout shown, and an open edit footer is closed back to browse mode.
                            if (list.isEmpty()) {
                                manager.spanCount = 1
                                dataBinding.head.complete.isEnabled = false
                                dataBinding.head.complete.alpha = 0.5f
                                adapter.setEmptyView(R.layout.empty_photo_album)

                                if (dataBinding.footEditEnabled.root.isVisible) {
                                    showSelectMode()
                                }
                            } else {
                                val firstItem = adapter.getItemOrNull(0)
                                // Non-empty album: three columns and an enabled complete button.
                                manager.spanCount = 3
                                dataBinding.head.complete.isEnabled = true
                                dataBinding.head.complete.alpha = 1.0f
                            }
                        }
                    }
            }
        }
    }

    /**
     * Opens a multi-select picker and passes its result to processAlbum.
     */
    private fun onAddClick(view: View) {
        AlbumPicker.with(this)
            .multiSelect()
            .onResult { list ->
                processAlbum(list)
            }
            .start()
    }

    /**
     * Ignores results that arrive after the view is gone; the completion handler calls hideLoading
     * whether the work finishes, fails or is cancelled.
     */
    fun processAlbum(list: List<MediaFile>) {
        if (null == bindingOrNull) {
            return
        }
        LogUtils.d("test_", list.size)

        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            dismissLoading(false)

            try {
                withContext(Dispatchers.IO) {
                    // 1. 图片文件准备
                    val ls = list.distinctBy { File(it.path).name }.map {
                        // Each picked file name is prepared once, concurrently on IO, and awaitAll waits for
                        // all of them before the database write. A failure in one of them goes to
                        // the catch below and skips the write.
                        async {
                            // Each picked file is prepared once. Files that share a name, such as
                            // /a/IMG_1.jpg and /b/IMG_1.jpg, collapse to the first, because both
                            // would map to the same cache file. toPhotoBean returns null for
                            // skipped files, and filterNotNull removes those.
                            toPhotoBean(it, album.uid)
                        }
                    }
                        .awaitAll()
                        .filterNotNull()
                    LogUtils.d("test_", ls.size)

                    // 2. 数据库写入
                    AlbumRepository.getInstance()
                        .addPhotos(album, ls)

                    // Any drop makes the counts differ: a duplicate name in the pick, a file
                    // already in this album, or a missing stream. For example, 5 picked with 2
                    // already present gives 3 beans, so the message shows; it is switched to Main
                    // because this block runs on IO.
                    if (ls.size != list.size) {
                        withContext(Dispatchers.Main) {
                            getSimpleDialogForCallback()
                                .showTextRes(R.string.album_some_photos_already_exist)
                        }
                    }
                }
            } catch (e: Exception) {
                // Only logged; a failure in any async task or in addPhotos ends here, and nothing
                // is written.
                LogUtils.d("test_", e)
            }
        }.invokeOnCompletion {
            hideLoading()
        }
    }

    /**
     * Runs block on Main in the view scope; hideLoading runs on completion, including cancellation
     * when the view is destroyed.
     */
    override fun runWithLoading(block: suspend () -> Unit) {
        dismissLoading(false)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            block()
        }.invokeOnCompletion {
            hideLoading()
        }
    }

    /**
     * Jobs started here are tied to the view lifecycle and are cancelled when the view is
     * destroyed.
     */
    override fun launchOnLifecycle(
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewLifecycleOwner.lifecycleScope.launch(context, start, block)

    override fun showFragment(fragment: SupportFragment) {
        pickContent(fragment)
    }

    override fun getActionDialogForCallback(): ActionDialog = actionDialog

    override fun getSimpleDialogForCallback(): SimpleDialog = simpleDialog

    /**
     * Null when the adapter is gone.
     */
    override fun getSelectedPhotos(): List<PhotoBean>? {
        return adapter?.selectedPhotos
    }

    override fun getAlbum(): PhotoAlbum = album

    /**
     * Reads the album with the typed getParcelable overload on TIRAMISU and later, and with the
     * untyped one before that.
     */
    @Suppress("DEPRECATION")
    override fun FragmentPhotoAlbumBinding.initData() {
        val arg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("DEFAULT_KEY", PhotoAlbum::class.java)
        } else {
            arguments?.getParcelable("DEFAULT_KEY")
        }

        // Without an argument, `album` stays unassigned, so code that reads it must not run.
        if (null == arg) {
            showLoading()
            return
        }

        album = arg.copy()
        // An empty name shows the generic all-images title instead.
        if (arg.albumName.isNotEmpty()) {
            dataBinding.head.title.text = arg.albumName
        } else {
            dataBinding.head.title.setText(R.string.album_all_images)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Decided from the fragment below this one in the stack, before the view is created.
        isFromAlbums = previousFragment() is AlbumsManagerFragment

        if (!isFromAlbums) {
            val bar = ImmersionBar.with(this, false)
            bar.H2(com.ralbenex.commont.R.color.white)
            bar.U2(true)
            bar.T(true)
            bar.b1()
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Click handlers go through BaseActivity.singleClick. The enabled-footer presenter also
     * becomes the adapter listener, so selection changes reach it.
     */
    fun setupListeners() {
        val r = BaseActivity
        r.singleClick(dataBinding.head.complete, ::onCompleteClick)
        r.singleClick(dataBinding.head.selectAll, ::onSelectAllClick)
        r.singleClick(dataBinding.add, ::onAddClick)

        val presenter2 = FooterDisabledPresenter(dataBinding.footEditDisabled, this)
        val presenter1 = EffectClassification(dataBinding.footEditEnabled, this)
        adapter?.setListener(presenter1)
    }

    private fun onSelectAllClick(view: View) {
        adapter?.selectAll()
    }

    private fun onCompleteClick(view: View) {
        val adapter = this.adapter ?: return

        // toggleSelectMode returns true when entering select mode. That case shows the complete
        // layout: select-all and the edit footer appear, while back and add are hidden.
        if (adapter.toggleSelectMode()) {
            showCompleteMode()
        } else {
            showSelectMode()
        }
    }

    /**
     * Restores the activity's bar setup only when this fragment changed it in onCreateView. A
     * failure in saveAlbum is only logged.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (!isFromAlbums) {
            val bar = ImmersionBar.with(this, false)
            baseActivity()?.configureImmersionBar(bar)
            bar.b1()
        }

        try {
            AlbumRepository
                .getInstance()
                .saveAlbum(album)
        } catch (e: Exception) {
            LogUtils.d("test_", e)
        }
    }

    /**
     * Clicks are ignored in select mode and on rapid repeats. Videos open the Video component with
     * a VideoSource; everything else opens Eraser with an ImageSource, both without a callback.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (this.adapter?.isSelectMode == true) {
            return
        }
        val item = this.adapter?.getItem(position)
        if (null != item) {
            if (BaseActivity.isFastClick()) {
                return
            }

            if (item.isVideo()) {
                // 视频
                RoutingLogger
                    .obtainBuilder()
                    .setComponent("Video")
                    .setAction("DefaultAction")
                    .addParam("ImageParcelableParameter", VideoSource.from(item.file))
                    .addParam("NeedCallback", false)
                    .build()
                    .call()
            } else {
                // 图片
                RoutingLogger
                    .obtainBuilder()
                    .setComponent("Eraser")
                    .setAction("DefaultAction")
                    .addParam("ImageParcelableParameter", ImageSource.from(item.file))
                    .addParam("NeedCallback", false)
                    .build()
                    .call()
            }
        }
    }

    /**
     * Browse state: back and add visible, disabled footer shown, select-all hidden.
     */
    private fun showSelectMode() {
        dataBinding.head.complete.setText(R.string.album_select)
        dataBinding.head.selectAll.isVisible = false
        dataBinding.head.back.isVisible = true
        dataBinding.footEditEnabled.root.isVisible = false
        dataBinding.footEditDisabled.root.isVisible = true
        dataBinding.add.isVisible = true
    }

    fun showCompleteMode() {
        dataBinding.head.complete.setText(R.string.album_complete)
        dataBinding.head.selectAll.isVisible = true
        dataBinding.head.back.isVisible = false
        dataBinding.footEditEnabled.root.isVisible = true
        dataBinding.footEditDisabled.root.isVisible = false
        dataBinding.add.isVisible = false
    }

    override fun getLayoutRes(): Int = R.layout.fragment_photo_album

    /**
     * Only when updateAlbumOption returns true is the photo flow observed again; that replaces the
     * previous refreshJob, so the grid reflects the new option.
     */
    override fun onSelectionCountChanged(count: Int) {
        if (null != adapter) {
            viewLifecycleOwner.lifecycleScope.launch {
                val repo = AlbumRepository.getInstance()

                if (repo.updateAlbumOption(album, count)) {
                    val manager = dataBinding.recyclerView.layoutManager as? GridLayoutManager
                    if (manager != null) {
                        observeAlbumPhotos(manager)
                    }
                }
            }
        }
    }

    /**
     * Creates the album directory when it is missing. The path depends only on the file name, so
     * equal names from different albums share one file.
     */
    fun getCacheFile(filename: String): File {
        val dir = AppDirectories.albumDir
        if (!dir.exists()) {
            dir.mkdirs()
        }

        return File(dir, filename)
    }

    /**
     * Source type is 1 for IMAGE and 2 otherwise. Returns null when no stream opens or the name is
     * already in this album.
     */
    private fun toPhotoBean(mediaFile: MediaFile, albumId: Int): PhotoBean? {
        // 将原始数据写入缓存目录
        val sourceType = if (mediaFile.mediaType == MediaType.IMAGE) 1 else 2

        val mediaSource = MediaSource.from(sourceType, mediaFile.source)
        val inputStream = mediaSource.getInputStream(requireContext()) ?: return null

        return inputStream.use { input ->
            val name = File(mediaFile.path).name

            val cacheFile = getCacheFile(name)
            LogUtils.d("test_", name, cacheFile, cacheFile.exists())
            // If the cache file exists and records with that name exist in other albums, the first
            // record is reused with id 0 and the new albumId, and nothing is copied. For example,
            // IMG_1.jpg in album 3 added to album 5 becomes a copy with albumId 5.
            if (cacheFile.exists()) {

                // 已经存在。
                val list = AlbumRepository
                    .getInstance()
                    .findPhotosByName(name)

                if (list.isNotEmpty()) {
                    val persistFlag = list.any {
                        it.albumId == albumId
                    }
                    if (persistFlag) {
                        // 已经加入此相册，不再允许加入
                        return null
                    }

                    return list.first().copy(
                        id = 0,
                        albumId = albumId
                    )
                }
                // A cached file with no record is deleted and rewritten from the source.
                cacheFile.delete()
            }

            FileOutputStream(cacheFile).use { output ->
                StreamUtils.copy(input, output)
                output.flush()
            }

            // This is the cache file's write time, not the original capture time.
            val lastModified = cacheFile.lastModified()

            // EXIF is read from a second stream, because the first one has been consumed by the
            // copy; a null stream yields 0.
            val exifDate = mediaSource.getInputStream()?.use {
                readExifDate(it)
            } ?: 0L

            // The name fills both the name field and the last field.
            PhotoBean(0, name, albumId, lastModified, exifDate, name)
        }
    }

    /**
     * Parses DateTimeOriginal with the EXIF pattern in the default locale and time zone, giving
     * epoch milliseconds. A missing tag, unparsable text or any exception returns 0.
     */
    fun readExifDate(inputStream: InputStream): Long =
        try {
            val exif = ExifInterface(inputStream)
            val str = exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
            if (null == str) {
                0L
            } else {
                val date = SimpleDateFormat(
                    "yyyy:MM:dd HH:mm:ss",
                    Locale.getDefault()
                ).parse(str)

                date
                    ?.time
                    ?: 0L
            }
        } catch (e: Exception) {
            // 日志写入
            LogUtils.d("test_", e)
            0L
        }

    companion object {
        /**
         * Stores the album under "DEFAULT_KEY", the same key initData reads.
         */
        fun newInstance(album: PhotoAlbum): PhotoAlbumFragment {
            val bundle = Bundle()
            bundle.putParcelable("DEFAULT_KEY", album)
            val fragment = PhotoAlbumFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
