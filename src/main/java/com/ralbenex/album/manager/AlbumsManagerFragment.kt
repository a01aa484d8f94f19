/*
 * Shows the photo albums in a grid where the user can add albums, switch a delete mode on and off,
 * delete albums, and open albums, asking for a password when an album is locked. initView wires
 * the header buttons and the adapter, then calls refresh. refresh collects the repository's album
 * flow while the view is started, builds a thumbnail item for each album on the IO dispatcher, and
 * diffs the list into the adapter. The edit-mode methods flip the adapter's isDeleteMode flag and
 * swap which header buttons are visible. Confirming a delete runs processAlbumItem, which calls
 * the repository's verify behind a loading dialog and shows the outcome in an ActionDialog.
 */
package com.ralbenex.album.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import repository.AlbumRepository
import com.ralbenex.album.R
import com.ralbenex.album.databinding.FragmentAlbumManagerBinding
import com.ralbenex.album.manager.photoalbum.PhotoAlbumFragment
import com.ralbenex.album.manager.photoalbum.lock.LockAlbumsDialog
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.ad.AdDisplayPosition
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.database.bean.PhotoAlbum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.AdManager

/**
 * Album 管理
 */
class AlbumsManagerFragment : BaseViewDataBindingFragment<FragmentAlbumManagerBinding>(),
    OnItemChildClickListener, OnItemClickListener {

    /**
     * Holds the running album collection so that refresh can cancel the previous one before
     * starting another.
     */
    private var refreshJob: Job? = null

    companion object {
        /**
         * The arguments bundle is empty, so the fragment reads no album data from its arguments.
         */
        fun newInstance() = AlbumsManagerFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getLayoutRes() = R.layout.fragment_album_manager


    fun onAddClick(view: View) {
        if (BaseActivity.isRapidClick()) return
        val adapter = getAlbumsAdapter() ?: return

        // The first lambda accepts a name only when no loaded item has the same albumName, so
        // duplicates are checked only against what the grid holds now. The second creates the
        // album on IO and swallows any exception. Nothing is added to the adapter here, so the
        // grid changes only when refresh's flow emits.
        AddAlbumsDialog(_mActivity,
            { name -> adapter.data.none { it.albumRecord.albumName == name } },
            { name ->
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        AlbumRepository.Instance.get().createAlbum(name)
                    } catch (e: Exception) {
                    }
                }
            })
            .show()
    }

    /**
     * Built on first use and also stored in lockDialog, so onItemClick can check isShowing without
     * creating the dialog.
     */
    private val lockAlbumsDialog: LockAlbumsDialog by lazy {
        LockAlbumsDialog(requireContext()).also {
            lockDialog = it
        }
    }

    /**
     * 进入album管理模式
     */
    fun enterEditMode(view: View) {
        if (BaseActivity.isRapidClick()) return
        val adapter = getAlbumsAdapter() ?: return
        adapter.isDeleteMode = true

        // In edit mode only addLeft and complete stay visible, so the user can still add an album
        // but cannot go back until they leave edit mode.
        binding.header.run {
            manager.visibility = View.GONE
            add.visibility = View.GONE
            back.visibility = View.GONE
            addLeft.visibility = View.VISIBLE
            complete.visibility = View.VISIBLE
        }
    }

    /**
     * 退出album管理模式
     */
    fun exitEditMode(view: View) {
        if (BaseActivity.isRapidClick()) return
        val adapter = getAlbumsAdapter()
        // When there is no adapter the method returns before touching the header, so the header
        // keeps its current layout.
        adapter?.apply { isDeleteMode = false } ?: return
        binding.header.run {
            manager.visibility = View.VISIBLE
            add.visibility = View.VISIBLE
            back.visibility = View.VISIBLE
            addLeft.visibility = View.GONE
            complete.visibility = View.GONE
        }
    }

    fun getAlbumsAdapter(): AlbumsManagerAdapter? {
        // Uses bindingOrNull, so this returns null once the view is gone, and every caller returns
        // early in that case.
        return bindingOrNull?.recyclerView?.adapter as? AlbumsManagerAdapter
    }

    private var lockDialog: LockAlbumsDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.header.run {
            manager.setOnClickListener { enterEditMode(it) }
            add.setOnClickListener { onAddClick(it) }
            addLeft.setOnClickListener { onAddClick(it) }
            complete.setOnClickListener { exitEditMode(it) }
            back.setOnClickListener {
                popFragment()
            }
        }
        binding.recyclerView.run {
            // Three columns, scrolling vertically.
            layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
            // The adapter must be set before refresh runs, because the collector finds it only
            // through getAlbumsAdapter.
            adapter = AlbumsManagerAdapter()
            (this.adapter as AlbumsManagerAdapter).run {
                setOnItemClickListener(this@AlbumsManagerFragment)
                setOnItemChildClickListener(this@AlbumsManagerFragment)
            }
        }
        LogUtils.log("test_", "===========")
        refresh()

        // The ad for this position is hidden whenever this fragment is not visible.
        AdManager.getCallback(this, AdDisplayPosition.PhotoAlbumManager)?.run {
            setHideCondition {
                !this@AlbumsManagerFragment.isVisible
            }
        }

    }

    private fun refresh() {
        refreshJob?.cancel()
        refreshJob = viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when the
            // view stops, so updates are not applied to a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val repo = AlbumRepository.Instance.get()
                // Because of flowOn, the mapping and each thumbnailFor call run on IO.
                // collectLatest drops a pending adapter update when a newer list arrives.
                repo.observeAlbums()
                    .map { albums ->
                        albums.map { album ->
                            AlbumsManagerAdapter.AlbumItem(
                                albumRecord = album,
                                thumbIcon = repo.thumbnailFor(album),
                            )
                        }.toMutableList()
                    }
                    .flowOn(Dispatchers.IO)
                    .collectLatest { items ->
                        LogUtils.log("test_", items.firstOrNull())
                        getAlbumsAdapter()?.setDiffNewData(items)
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The status bar is set to white with dark icons before the base class builds the view.
        val bar = ImmersionBar.with(this, false).apply {
            statusBarColor(com.ralbenex.commont.R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
        }
        bar.init()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        // A fresh bar is passed to the host activity to configure, so the activity's own status
        // bar style comes back after this fragment is destroyed.
        val bar = ImmersionBar.with(this, false)

        baseActivity?.configureImmersionBar(bar)

        bar.init()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (BaseActivity.isRapidClick()) return
        val adapter = getAlbumsAdapter() ?: return
        val bean = adapter.getItem(position) ?: return
        // Empty-album items ignore child clicks, so no delete dialog opens for them.
        if (bean.isEmptyAlbum) return
        val c = bean.albumRecord
        DeleteAlbumsDialog(_mActivity, c.albumName) {
            viewLifecycleOwner.lifecycleScope.launch {
                processAlbumItem(bean, c)
            }
        }.show()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (BaseActivity.isRapidClick()) return
        // Taps are ignored while the password prompt is open.
        if (lockDialog?.isShowing == true) return
        val adapter = getAlbumsAdapter() ?: return
        val bean = adapter.getItem(position) ?: return
        if (bean.albumRecord.isLock) {
            // The callback returns true only on an exact match. For example, password "1234" with
            // entry "1234" opens PhotoAlbumFragment, while entry "123" returns false and nothing
            // opens. The password length passed in is null when the album has no password.
            lockAlbumsDialog.showPrompt(false, bean.albumRecord.password?.length) {
                val authorized = bean.albumRecord.password == it
                if (authorized) {
                    startFragment(PhotoAlbumFragment.newInstance(bean.albumRecord))
                }
                authorized
            }
        } else {
            startFragment(PhotoAlbumFragment.newInstance(bean.albumRecord))
        }
    }

    /**
     * Runs [checkAlbum] off the main thread behind a loading dialog, then shows the result.
     */
    suspend fun processAlbumItem(
        item: AlbumsManagerAdapter.AlbumItem,
        c: PhotoAlbum
    ) {
        showLoadingDialog(false)
        // Stays false when verify throws, so any failure is reported as not deleted.
        var deleted = false
        try {
            deleted = withContext(Dispatchers.IO) {
                checkAlbum(c)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that it is not treated as an ordinary failure.
            if (e is CancellationException) throw e
        }
        hideLoadingDialog()
        withContext(Dispatchers.Main) {
            ActionDialog(_mActivity).showDeleted(deleted)
        }
    }

    suspend fun checkAlbum(bean: PhotoAlbum): Boolean {
        // Returns false without calling the repository once the view's binding is gone.
        if (getAlbumsAdapter() == null) return false
        return try {
            // Success means only that verify returned without throwing. Any exception maps to
            // false.
            AlbumRepository.Instance.get().verify(bean)
            true
        } catch (e: Exception) {
            false
        }
    }

}
