/*
 * Builds the home screen: the feature grid, a horizontal paged album strip, a recent-photos strip,
 * sign-in and free-VIP entries, VIP prompts and a timed interstitial ad. initView wires all of
 * these once. The visibility callback o() re-applies VIP-dependent visibility, refreshes changed
 * albums, retries the photo strip and restarts the 15-second ad timer, and k() stops that timer.
 * Most feature launches go through checkLoggedIn, which hands the launch lambda to
 * PermissionRequester, so the target activity opens only when the callback reports true. All three
 * horizontal lists share spacingCallback, which pads the outer edges to match the left edge of
 * ivPhotoEraser.
 */
package com.ralbenex.telsatec

import account.AccountManager
import ad.AdManager
import adconfig.AdSettings
import albumdata.AlbumRepository
import albums.AlbumsHelper
import alertdialog.AlertController
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.account.UserCenterActivity
import com.ralbenex.account.activity.OpenVipActivity
import com.ralbenex.account.subscribe.UserHomeVipFragment
import com.ralbenex.account.subscribe.push.PurchasePushFragment
import com.ralbenex.aiartist.AIArtistActivity
import com.ralbenex.album.manager.AlbumsManagerAdapter
import com.ralbenex.album.manager.AlbumsManagerFragment
import com.ralbenex.album.manager.photoalbum.PhotoAlbumFragment
import com.ralbenex.album.manager.photoalbum.lock.LockAlbumsDialog
import com.ralbenex.beautycamera.BeautyCameraActivity
import com.ralbenex.bodybeautify.BodyBeautifyActivity
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.commont.base.BaseActivity
import com.ralbenex.commont.base.BaseFragment
import com.ralbenex.commont.decoration.SpaceItemPositionDecoration
import com.ralbenex.commont.dialog.DialogBuildFactory
import com.ralbenex.commont.signin.InviteFriendsDialog
import com.ralbenex.commont.signin.SignInDialog
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.VideoSource
import com.ralbenex.commont.unlock.UnlockHelper
import com.ralbenex.commont.utils.AppPrefs
import com.ralbenex.newphotofix.ImageFixActivity
import com.ralbenex.photoeraser.PhotoEraserActivity
import com.ralbenex.photorecover.PhotoRecoverActivity
import com.ralbenex.telsatec.adapter.FunctionAdapter
import com.ralbenex.telsatec.album.AlbumAdapter
import com.ralbenex.telsatec.album.AlbumFragment
import com.ralbenex.telsatec.album.AlbumPagingAdapter
import com.ralbenex.telsatec.database.bean.AlbumBean
import com.ralbenex.telsatec.databinding.FragmentMainBinding
import com.ralbenex.telsatec.dialog.AIEnterDialog
import com.ralbenex.telsatec.utils.DragMoveHelper
import com.ralbenex.telsatec.yourphoto.YouPhotoAdapter
import com.telsatec.video.VideoEditActivity
import config.FeatureConfig
import config.VipPageConfig
import debug.printError
import debug.printTrace
import event.FeatureEvents
import event.HomeEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.MediaType
import permission.AlbumPermission
import permission.PermissionRequester
import picker.MediaPicker
import prefs.LocalStore
import recycler.RecyclerViewUtils
import signin.SignInRepository
import signin.SignInState
import tracking.UnlockEvents
import com.ralbenex.codeutils.DimenUtils as DensityUtils
import unnamed.FileUtils
import unnamed.LogUtils

class MainFragment : BaseFragment<FragmentMainBinding>(), View.OnClickListener {

    companion object {
        /**
         * Always attaches an empty Bundle, so arguments is non-null even though no values are
         * passed.
         */
        fun newInstance(): MainFragment = MainFragment().apply {
            val b = Bundle()
            arguments = b
        }
    }

    lateinit var functionAdapter: FunctionAdapter

    /**
     * Built lazily on first use, so the network-error dialog is created only when
     * showAiEnterDialog actually finds no connection.
     */
    val dialogFactory: AlertController by lazy { DialogBuildFactory(this).networkErrorDialog() }
    var albumsHelper: AlbumsHelper? = null

    /**
     * Set for non-VIP users in initView; while true, each o() call tries showAiEnterDialog again,
     * and that dialog still guards itself with its own shown-once preference.
     */
    var pendingAiEnter = false

    val getDialogFactory: AlertController
        get() = dialogFactory

    /**
     * Creates the helper on first access and caches it in albumsHelper, so m() can tell whether
     * the album panel was ever opened.
     */
    val getAlbumsHelper: AlbumsHelper
        get() = albumsHelper ?: AlbumsHelper(dataBinding).also { albumsHelper = it }

    /**
     * Keeps setupPhotoSections from attaching the "all photos" click listener again when it is
     * re-run from o() or after a permission grant.
     */
    var allPhotosBound = false

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun initView(savedInstanceState: Bundle?) {
        // 读取拖动排序后保存的功能顺序
        val viewSize = LocalStore.get().getInt("DragMoveHelper:size", -1)
        // Rebuilds the saved feature order: for example, a stored size of 3 reads keys
        // DragMoveHelper:0, :1 and :2, with 0 for any missing key. A missing size (-1) or 0 yields
        // null, and FunctionAdapter.create then gets no saved order.
        val viewIds = if (viewSize > 0) {
            ArrayList<Int>(viewSize).apply {
                for (i in 0 until viewSize) {
                    add(LocalStore.get().getInt("DragMoveHelper:$i", 0))
                }
            }
        } else {
            null
        }

        AdSettings.bindAdIcon(viewLifecycleOwner, dataBinding.iconAd)
        functionAdapter = FunctionAdapter.create(viewIds)
        dataBinding.let {
            it.functionList.adapter = functionAdapter
            // The decoration is added from a post on ivPhotoEraser, so it is attached after that
            // view has been laid out; the edge callback reads that view's left position as the
            // list's outer padding.
            it.ivPhotoEraser.post {
                it.functionList.addItemDecoration(
                    SpaceItemPositionDecoration(
                        1003,
                        DensityUtils.dp2px(_mActivity, 3f)
                    ).setOffsetCallback(spacingCallback)
                )
            }
            val helper = DragMoveHelper(it.functionList)
            // The drag helper is bound to the activity lifecycle, not the fragment view, so it
            // follows the host activity's events.
            _mActivity.lifecycle.addObserver(helper)
        }
        setupClickListeners()
        setupAlbumList()
        setupPhotoSections()
        setupSignInViews()
        // Non-VIP users get a VIP prompt: the VIP page after 250 ms when purchase push is off,
        // otherwise the push fragment. onVipGuideShown is reported only when the push fragment
        // actually shows. VIP users go straight to the AI entry dialog.
        if (!AccountManager.getUser().isVip()) {
            _mActivity.lifecycleScope.launch(Dispatchers.Main) {
                pendingAiEnter = true
                if (!AppPrefs.usePurchasePush()) {
                    delay(250L)
                    d1(UserHomeVipFragment.newInstance(VipPageConfig()))
                    (_mActivity as MainActivity).onVipGuideShown()
                    HomeEvents.vipClick(true, false)
                } else {
                    if (PurchasePushFragment.tryShow()) {
                        (_mActivity as MainActivity).onVipGuideShown()
                    }
                }
            }
        } else {
            this.showAiEnterDialog()
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
    }

    /**
     * Sets up the horizontal album strip backed by a paging flow of 10-item pages, each album
     * paired with its cover file.
     */
    fun setupAlbumList() = dataBinding.let {
        val rvHome = it.albumList
        rvHome.layoutManager = LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false)
        rvHome.addItemDecoration(
            SpaceItemPositionDecoration(
                1003, DensityUtils.dp2px(_mActivity, 3f)
            ).setOffsetCallback(spacingCallback)
        )
        RecyclerViewUtils.setup(rvHome, 0)
        // 应用到 RecyclerView 的数据 adapter
        val adapter = AlbumPagingAdapter()
        rvHome.adapter = adapter
        BaseActivity.setSafeClickListener(it.tvShowAllAlbum) { d1(AlbumsManagerFragment.newInstance()) }

        // 收集 Flow（Paging 的异步加载逻辑在 Flow 内执行）
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val repository = AlbumRepository.getInstance()
                repository.albumPagingFlow(PagingConfig(10), transform = { album ->
                    AlbumsManagerAdapter.AlbumItem(album, cover = repository.getCoverFile(album))
                }).collect { data ->
                    try {
                        // This submitData overload takes the lifecycle instead of suspending, so
                        // each new PagingData is handed over without blocking the collector.
                        adapter.submitData(viewLifecycleOwner.lifecycle, data)
                    } catch (e: Exception) {
                        // 忽略提交失败
                    }
                }
            } catch (e: Exception) {
                // 忽略加载失败
            }
        }

        // A locked album first asks for its password. The lambda returns whether the entry
        // matched, and on a match the album opens as a copy so the opened page does not share the
        // list's instance. Unlocked albums open directly.
        adapter.setOnAlbumClickListener { a, _, p ->
            if (BaseActivity.isFastClick()) return@setOnAlbumClickListener
            a.getAlbumItem(p)?.run {
                if (this.album.isLock) {
                    LockAlbumsDialog(requireContext()).showPasswordInput(
                        false,
                        this.album.password?.length
                    ) { first ->
                        if (this.album.password == first) {
                            d1(PhotoAlbumFragment.newInstance(album.copy()))
                        }
                        this.album.password == first
                    }
                    return@setOnAlbumClickListener
                }
                d1(PhotoAlbumFragment.newInstance(album.copy()))
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupClickListeners() = dataBinding.let {
        it.ivPhotoEraser.setOnClickListener(this)
        it.ivImageFix.setOnClickListener(this)
        it.ivBodyBeautify.setOnClickListener(this)
        it.ivVip.setOnClickListener(this)
        it.ivAlbums.setOnClickListener(this)
        it.bgDiscountInformation.setOnClickListener(this)
        it.ivUserCenter.setOnClickListener(this)
        // Feature items are routed by type: 0 body beautify, 1 and 2 photo recovery (all or
        // recent), 3 camera, 4 video edit, 5 AI artist. Any other type does nothing.
        this.functionAdapter.setOnItemClickListener { _, _, p ->
            if (BaseActivity.isFastClick()) return@setOnItemClickListener
            when (this@MainFragment.functionAdapter.getItem(p).type) {
                0 -> openBodyBeautify()
                1 -> openPhotoRecoverAll()
                2 -> openPhotoRecoverRecent()
                3 -> openBeautyCamera()
                4 -> openVideoEdit()
                5 -> openAiArtist()
            }
        }
    }

    fun openImageFix() {
        checkLoggedIn { granted ->
            if (granted) {
                startActivity(Intent(_mActivity, ImageFixActivity::class.java))
                FeatureEvents.imageFix()
            }
        }
    }

    /**
     * Same launch as openBodyBeautify; only the logged event differs, which separates the home
     * icon from the grid item.
     */
    fun openBeautyBodyFromClick() {
        checkLoggedIn { granted ->
            if (granted) {
                startActivity(Intent(_mActivity, BodyBeautifyActivity::class.java))
                FeatureEvents.bodyBeautifyEntry()
            }
        }
    }

    fun openBodyBeautify() {
        checkLoggedIn { granted ->
            if (granted) {
                startActivity(Intent(_mActivity, BodyBeautifyActivity::class.java))
                FeatureEvents.bodyBeautify()
            }
        }
    }

    /**
     * When UnlockHelper reports the feature as locked, only the lock event is logged and nothing
     * opens. Otherwise PhotoRecoverActivity starts with PhotoRecoverActivityTag set to false for
     * the recent mode.
     */
    fun openPhotoRecoverRecent() {
        if (UnlockHelper.needUnlock(6, _mActivity)) {
            UnlockEvents.lockShown(4)
            return
        }
        val intent = Intent(_mActivity, PhotoRecoverActivity::class.java)
        intent.putExtra("PhotoRecoverActivityTag", false)
        startActivity(intent)
        FeatureEvents.photoRecoverRecent()
    }

    /**
     * Same gate as openPhotoRecoverRecent but with its own lock and event codes, and the tag is
     * true for the full-recovery mode.
     */
    fun openPhotoRecoverAll() {
        if (UnlockHelper.needUnlock(7, _mActivity)) {
            UnlockEvents.lockShown(3)
            return
        }
        val intent = Intent(_mActivity, PhotoRecoverActivity::class.java)
        intent.putExtra("PhotoRecoverActivityTag", true)
        startActivity(intent)
        FeatureEvents.photoRecoverAll()
    }

    /**
     * Opens without the checkLoggedIn gate, unlike most other launches here.
     */
    fun openBeautyCamera() {
        startActivity(Intent(_mActivity, BeautyCameraActivity::class.java))
        FeatureEvents.beautyCamera()
    }

    /**
     * With a source (a Uri from openMedia), the editor gets it as VIDEO_SOURCE; with none, it
     * opens empty.
     */
    fun openVideoEdit(source: Any? = null) {
        checkLoggedIn { granted ->
            if (granted) {
                val intent = Intent(_mActivity, VideoEditActivity::class.java)
                if (source != null) {
                    intent.putExtra("VIDEO_SOURCE", VideoSource.from(source))
                }
                startActivity(intent)
                FeatureEvents.videoEdit()
            }
        }
    }

    /**
     * The objectErase event is logged only for a plain launch from the home icon; launches
     * carrying a picked image log their own home event instead.
     */
    fun openPhotoEraser(source: Any? = null) {
        checkLoggedIn { granted ->
            if (granted) {
                val intent = Intent(_mActivity, PhotoEraserActivity::class.java)
                if (source != null) {
                    intent.putExtra("IMAGE_SOURCE", ImageSource.from(source))
                }
                startActivity(intent)
                if (source == null) {
                    FeatureEvents.objectErase()
                }
            }
        }
    }

    /**
     * Not gated by checkLoggedIn. The event is logged before the activity starts, and a picked Uri
     * is passed under the activity's class-name key.
     */
    fun openAiArtist(uri: Uri? = null) {
        val intent = Intent(_mActivity, AIArtistActivity::class.java)
        if (uri != null) {
            intent.putExtra("AIArtistActivity", uri)
        }
        FeatureEvents.aiArtist()
        startActivity(intent)
    }

    /**
     * If baseActivity is null the request is never made, so the action lambda is never called at
     * all, not even with false.
     */
    fun checkLoggedIn(action: (Boolean) -> Unit) {
        val activity = baseActivity
        if (activity != null) {
            PermissionRequester.request(activity, action)
        }
    }

    // 插屏广告计时是否进行中
    var adPending = false

    /**
     * Clears adPending before showing, so stopAdTimer treats the countdown as finished. When the
     * ad fails, the timer restarts, so it retries every 15 seconds for as long as showing fails.
     */
    val adTimeoutRunnable = Runnable {
        adPending = false
        LogUtils.d("test_ad", "显示主页插屏广告")
        AdManager.showInterstitial(
            "main",
            activity = _mActivity,
            extra = null,
            callback = object : AdManager.AdCallback {
                override fun onError(vararg error: Any?) {
                    super.onError(*error)
                    LogUtils.d("test_", *error)
                    startAdTimer()  // 重启计时器
                }
            }
        )
    }

    /**
     * Runs only when both the app-wide and home-page ad switches are on. Removing any pending
     * runnable before posting means that repeated calls restart one 15000 ms countdown rather than
     * stacking several.
     */
    fun startAdTimer() {
        if (MainActivity.isAdEnabled()) {
            if (!AdSettings.isMainAdEnabled()) {
                return
            }
            LogUtils.d("test_ad", "显示主页插屏广告开始计时，停留15秒后将显示")

            // When the view is already gone, binding is null, nothing is posted and adPending
            // stays false.
            binding?.root?.let { root ->
                adPending = true
                root.removeCallbacks(adTimeoutRunnable)
                root.postDelayed(adTimeoutRunnable, 15000)
            }
        }
    }

    // 生命周期中及时停止计时器
    fun stopAdTimer() {
        // 开启广告才需要停止
        if (MainActivity.isAdEnabled() && adPending) {
            LogUtils.d("test_ad", "主页插屏广告停止计时")
            // Cancels only on the current root; if the view has been rebuilt since the post, the
            // old runnable is not reached here.
            binding?.root?.removeCallbacks(adTimeoutRunnable)
            adPending = false
        }
    }

    /**
     * On each visible callback the VIP-dependent views are reapplied, changed albums are
     * refreshed, the photo strip is retried, the ad timer is restarted and any pending AI entry
     * dialog is attempted.
     */
    override fun o() {
        super.o()
        (_mActivity as MainActivity).onMainVisible()
        binding?.run {
            val contains = AccountManager.getUser().isVip()
            // The discount views show only for non-VIP users. For VIP users the sign-in, free-VIP
            // and ad icon views are also forced hidden, since setupSignInViews may have shown them
            // before the user became VIP.
            setViewsVisible(arrayOf(ivEmailPoint, bgDiscountInformation, tvDiscountInformation), !contains)
            if (contains) {
                // 保证隐藏登录组件
                setViewsVisible(
                    arrayOf(
                        signInImage,
                        signInText,
                        freeVipImage,
                        freeVipText,
                        iconAd
                    ),
                    false
                )
            }
            // 相册有变化时刷新列表
            val adapter = albumList.adapter
            if (adapter != null) {
                val itemCount = adapter.itemCount
                if (AlbumBean.hasChange()) {
                    // Position 0 is skipped: with 5 items, positions 1 through 4 are rebound.
                    adapter.notifyItemRangeChanged(1, itemCount - 1)
                }
            }

            // A null adapter means setupPhotoSections stopped at the permission check earlier, so
            // a permission granted elsewhere fills the strip on return.
            if (editPhotosList.adapter == null) {
                // 首次加载
                setupPhotoSections()
            }
        }
        startAdTimer()
        if (pendingAiEnter) {
            this.showAiEnterDialog()
        }
    }

    override fun k() {
        super.k()
        // Pairs with startAdTimer in o(), so the interstitial cannot fire after the home page is
        // hidden.
        stopAdTimer()
    }

    /**
     * Returns true after dismissing the album panel whenever the helper was ever created; it
     * returns false only when getAlbumsHelper was never used.
     */
    override fun m(): Boolean {
        return albumsHelper?.run {
            dismiss()
            true
        } ?: false
    }

    /**
     * Called when the sign-in or invite dialog is cancelled; if SignInState reports sign-in
     * disabled, both entries are hidden. Without a binding it returns with no change.
     */
    fun onCancel(dialog: DialogInterface) {
        binding?.run {
            if (!SignInState.isEnabled()) {
                setViewsVisible(arrayOf(signInImage, signInText, freeVipImage, freeVipText), false)
            }
        } ?: return
    }

    /**
     * An empty name shows an error on the input and keeps the dialog open. Otherwise the album is
     * saved and added to the adapter only if save() succeeds, with a toast on failure, and the
     * dialog is dismissed in both cases.
     */
    fun showCreateAlbumDialog(adapter: AlbumAdapter) {
        DialogBuildFactory(this).builder()
            .setTitle(R.string.alert_creater_album)
            .setMessage(R.string.alert_album_enter_name)
            .setHint(R.string.hint_name)
            .build()
            .create()
            .setOnDismiss {
                N0()
            }.setOnPositiveClick { dia, _ ->
                val name = dia.getInputText()
                if (name.isNullOrEmpty()) {
                    val editText = dia.binding.edInput
                    editText.error = getString(com.ralbenex.usercenter.R.string.err_empty)
                    editText.requestFocus()
                    return@setOnPositiveClick
                }
                AlbumBean(name.toString()).run {
                    if (save()) adapter.addData(this) else showToast(R.string.toast_add_album_failed)
                    dia.dismiss()
                }
            }.show()
    }

    /**
     * Deletes the album at p in three steps: its record, its directory, then its row in the
     * adapter. The dialog closes afterwards.
     */
    fun showDeleteAlbumDialog(albumAdapter: AlbumAdapter, p: Int) {
        DialogBuildFactory(this).builder()
            .setTitle(R.string.remind)
            .setMessage(R.string.choise_delete_album)
            .build()
            .create()
            .setOnPositiveClick { dia, _ ->
                val adapter = albumAdapter.getItem(p)
                adapter.delete()
                FileUtils.delete(adapter.dirFile)
                albumAdapter.removeAt(p)
                dia.close()
            }.show()
    }

    /**
     * Empty input or a wrong password leaves the dialog open with an error on the field. A match
     * clears the field before the album opens and the dialog closes.
     */
    fun showPasswordDialog(album: AlbumBean) {
        DialogBuildFactory(this).builder().setInputTitle(R.string.alert_input_pwd)
            .setHint(R.string.hint_pwd).setInputType(129).build().create().setOnNegativeClick { _, _ ->
                N0()
            }.setOnPositiveClick { dia, _ ->
                val pwd = dia.getInputText()?.toString()
                val editText = dia.binding.edInput
                if (pwd.isNullOrEmpty()) {
                    val msg = getString(2131886443)
                    editText.error = msg
                    editText.requestFocus()
                    return@setOnPositiveClick
                }
                if (album.password == pwd) {
                    editText.setText("")
                    // 密码输入成功，打开相册
                    d1(AlbumFragment.newInstance(album))
                    dia.close()
                } else {
                    val err = getString(com.ralbenex.usercenter.R.string.err_pwd)
                    editText.error = err
                    editText.requestFocus()
                }
            }.show()
    }

    /**
     * Shows the sign-in and free-VIP entries only when the repository allows them. If sign-in is
     * available and the activity was started with AUTO_SIGN_IN, the sign-in dialog is opened by a
     * simulated click. Whenever sign-in is not available, including when only free VIP is offered,
     * the configured sign-in popup is shown instead.
     */
    fun setupSignInViews() {
        FeatureConfig.showInstagramEntry(dataBinding.ivInstagram)

        // 设置登录相关点击事件
        dataBinding.let {
            it.signInImage.setOnClickListener { v -> showSignIn(v) }
            it.signInText.setOnClickListener { v -> showSignIn(v) }
            it.freeVipImage.setOnClickListener { v -> showInviteFriends(v) }
            it.freeVipText.setOnClickListener { v -> showInviteFriends(v) }
        }

        // 检查登录状态并更新UI
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val hasLogin = SignInRepository.canSignIn()
            val isVip = SignInRepository.canGetFreeVip()
            printTrace()
            LogUtils.d("test_billing_", hasLogin, isVip, SignInState.isLoaded())
            if (hasLogin || isVip) {
                withContext(Dispatchers.Main) {
                    dataBinding.let {
                        it.signInImage.isVisible = hasLogin
                        it.signInText.isVisible = hasLogin
                        it.freeVipImage.isVisible = isVip
                        it.freeVipText.isVisible = isVip
                    }

                    if (hasLogin) {
                        if (_mActivity.intent.getBooleanExtra("AUTO_SIGN_IN", false)) {
                            dataBinding.signInImage.performClick()
                        }
                    } else {
                        UnlockHelper.getConfig().getSignInPopup()?.show(_mActivity)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    val activity = _mActivity
                    UnlockHelper.getConfig().getSignInPopup()?.show(activity)
                }
            }
        }
    }

    /**
     * Both dialogs report cancellation to onCancel, which may hide the entries again.
     */
    fun showSignIn(view: View) {
        if (BaseActivity.isFastClick()) return
        SignInDialog(_mActivity, listener = this::onCancel).show()
    }

    fun showInviteFriends(view: View) {
        if (BaseActivity.isFastClick()) return
        InviteFriendsDialog(_mActivity, listener = this::onCancel).show()
    }

    /**
     * Safe to call repeatedly: the all-photos listener is bound once, and the recent strip is
     * built once, after the album permission is granted. Until then the permission tip and button
     * stay visible, and a successful grant through the button calls this method again.
     */
    fun setupPhotoSections() {
        if (!allPhotosBound) {
            BaseActivity.setSafeClickListener(dataBinding.tvAllPhotos) {
                // A picked file opens the video editor or the eraser depending on its media type.
                // Failures are logged and do not crash.
                MediaPicker.with(this).selectMedia().onResult { file ->
                    try {
                        openMedia(file.uri, file.mediaType == MediaType.VIDEO)
                        HomeEvents.allPhotosClick(file.mediaType == MediaType.VIDEO)
                    } catch (e: Exception) {
                        e.printError()
                    }
                }.start()
            }
            allPhotosBound = true
        }
        val uris = AlbumPermission.isGranted(_mActivity)
        if (!uris) {
            dataBinding.albumPermissionTip.isVisible = true
            dataBinding.albumPermissionRequest.isVisible = true
            BaseActivity.setSafeClickListener(dataBinding.albumPermissionRequest) {
                checkLoggedIn { granted ->
                    if (granted) {
                        setupPhotoSections()
                    }
                }
            }
            return
        }
        dataBinding.albumPermissionTip.isVisible = false
        dataBinding.albumPermissionRequest.isVisible = false

        val rvHome = dataBinding.editPhotosList
        // The adapter is the built-once marker that o() also checks.
        if (rvHome.adapter != null) {
            return
        }

        rvHome.layoutManager = LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false)
        rvHome.addItemDecoration(
            SpaceItemPositionDecoration(
                1003, DensityUtils.dp2px(_mActivity, 3f)
            ).setOffsetCallback(spacingCallback)
        )
        RecyclerViewUtils.setup(rvHome, 0)
        val adapter = YouPhotoAdapter()
        rvHome.adapter = adapter
        // The empty layout covers devices with no recent photos; loading is tied to the view
        // lifecycle.
        adapter.setEmptyView(R.layout.item_recent_empty)
        adapter.loadPhotos(viewLifecycleOwner, _mActivity)

        adapter.setOnItemClickListener { _, _, p ->
            try {
                val artworksBlock = adapter.getItem(p)
                openMedia(artworksBlock.uri, artworksBlock.mediaType == MediaType.VIDEO)
                HomeEvents.recentPhotoClick(artworksBlock.mediaType == MediaType.VIDEO)
            } catch (e: Exception) {
                e.printError()
            }
        }
    }

    // 视图可见性切换
    fun setViewsVisible(views: Array<View>, isVisible: Boolean) {
        views.forEach { it.isVisible = isVisible }
    }

    /**
     * Shows only when the stored flag and the feature switch are both on. The flag is cleared
     * before showing, so the dialog appears at most once per flag. Confirming picks an image for
     * the AI artist when online, and shows the network-error dialog otherwise.
     */
    fun showAiEnterDialog() {
        AppPrefs.takeIf {
            it.shouldShowAiEnter() && FeatureConfig.isAiEnterEnabled()
        }?.let { config ->
            config.setShowAiEnter(false)
            AIEnterDialog {
                if (NetworkUtils.isConnected()) {
                    pickImage { openAiArtist(it) }
                } else {
                    getDialogFactory.show()
                }
            }.show(_mActivity.supportFragmentManager, "AIEnterDialog")
        }
    }

    /**
     * Routes a picked Uri by type: videos go to the video editor and everything else to the
     * eraser, each still passing through checkLoggedIn.
     */
    fun openMedia(uri: Uri?, isVideo: Boolean) = if (isVideo) {
        openVideoEdit(uri)
    } else {
        openPhotoEraser(uri)
    }

    /**
     * Pads only the outer edges of a list: the first item gets a left offset equal to
     * ivPhotoEraser's left edge, and the last item gets the same on the right. A one-item list
     * gets both.
     */
    inner class EdgeSpacingCallback(private val outer: MainFragment) : SpaceItemPositionDecoration.OffsetCallback {
        override fun getItemOffsets(decor: SpaceItemPositionDecoration, outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = decor.getPosition(view, parent)
            val count = decor.getItemCount(parent)
            if (pos == 0) {
                // 首项左侧留出与该视图左边相同的间距
                outRect.left = outer.dataBinding.ivPhotoEraser.left
            }
            if (pos == count - 1) {
                // 末项右侧使用同样的间距
                outRect.right = outer.dataBinding.ivPhotoEraser.left
            }
        }
    }

    /**
     * Lazy, so the single callback instance is created on first use and shared by all three lists.
     */
    val spacingCallback: SpaceItemPositionDecoration.OffsetCallback by lazy { EdgeSpacingCallback(this) }

    /**
     * One fast-click check covers all icons; the discount banner and the VIP icon share the same
     * VIP-page branch.
     */
    override fun onClick(v: View) {
        if (BaseActivity.isFastClick()) return
        when (v.id) {
            dataBinding.ivBodyBeautify.id -> openBeautyBodyFromClick()
            dataBinding.ivImageFix.id -> openImageFix()
            dataBinding.ivPhotoEraser.id -> openPhotoEraser()
            dataBinding.ivUserCenter.id -> {
                startActivity(Intent(_mActivity, UserCenterActivity::class.java))
                HomeEvents.userCenterClick()
            }

            dataBinding.bgDiscountInformation.id, dataBinding.ivVip.id -> {
                HomeEvents.vipClick(false, false)
                startActivity(Intent(_mActivity, OpenVipActivity::class.java))
            }

            dataBinding.ivAlbums.id -> getAlbumsHelper.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so UnlockHelper's state is renewed whenever the host returns to
        // the foreground.
        UnlockHelper.refresh()
    }
}
