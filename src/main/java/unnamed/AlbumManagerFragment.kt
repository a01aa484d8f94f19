/*
 * Shows the stored albums in a three-column grid and handles taps on them. After the view is
 * created, the albums are loaded from ResourceLock2 on the IO dispatcher and then put into the
 * adapter on the main thread. A tap on a locked album opens the lock dialog, and a tap on an
 * unlocked album opens PhotoAlbumFragment. A child tap asks for confirmation and then runs
 * delete(). The adapter is read from the RecyclerView on each use, so every handler returns early
 * once the view is gone, and AppUtils.isLoading() makes taps do nothing while a delete is running.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ralbenex.album.databinding.FragmentAlbumManagerBinding
import com.ralbenex.commont.ad.AdDisplayPosition
import com.ralbenex.database.bean.PhotoAlbum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class AlbumManagerFragment : ViewBindingFragment<FragmentAlbumManagerBinding>(),
    OnItemChildClickListener,
    OnItemClickListener {

    var lockDialog: LockAlbumsDialog? = null


    /**
     * Holds the current load so that a repeated initView cancels the older load, and only the
     * newest album list is written to the adapter.
     */
    private var loadJob: Job? = null

    /**
     * Builds the lock dialog on the first tap on a locked album and reuses the same instance after
     * that.
     */
    private val viewModelLazy = lazy { LockAlbumsDialog(this) }

    override fun onBindContent(content: FragmentAlbumManagerBinding) {
        setupContent(content)
    }

    override fun initView(savedInstanceState: Bundle?) {
        content.header.apply {
            manager.setOnClickListener(ItemChangeListener(this@AlbumManagerFragment, 0))
            addLeft.setOnClickListener(ItemChangeListener(this@AlbumManagerFragment, 1))
            back.setOnClickListener(ItemChangeListener(this@AlbumManagerFragment, 2))
            title.setOnClickListener(ItemChangeListener(this@AlbumManagerFragment, 3))
            add.setOnClickListener(ItemChangeListener(this@AlbumManagerFragment, 4))
        }

        val gridLayoutManager = GridLayoutManager(content.recyclerView.context, 3)
        val albumsAdapter = AlbumsAdapter()
        content.recyclerView.handleScrollState(viewLifecycleOwner.lifecycle, gridLayoutManager)
        content.recyclerView.layoutManager = gridLayoutManager
        content.recyclerView.adapter = albumsAdapter
        albumsAdapter.setOnItemClickListener(this)
        albumsAdapter.setOnItemChildClickListener(this)
        LogUtils.debugWithTag("test_", "===========")
        loadJob?.cancel()
        // Runs in the view lifecycle scope, so the load is cancelled when the view is destroyed.
        // setList goes through the albumAdapter getter, which gives null once the view is gone.
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            val albums = withContext(Dispatchers.IO) {
                ResourceLock2.instance().getAllAlbums()
            }
            albumAdapter?.setList(albums.map { AlbumsManagerBean(album = it) })
        }
        val appCompatActivity = activity as? AppCompatActivity
        // The interstitial is requested only when the host activity is an AppCompatActivity;
        // otherwise there is no ad.
        val interstitialAd = if (appCompatActivity != null) {
            AdManager.showInterstitialAd(appCompatActivity, this, AdDisplayPosition.PhotoAlbumManager)
        } else {
            null
        }
        interstitialAd?.callback = {
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_album_manager

    /**
     * Does nothing while loading or when there is no adapter. It requires the fragment to be
     * attached, because activityOrNull is force-unwrapped.
     */
    fun showDeleteDialog() {
        if (AppUtils.isLoading()) {
            return
        }
        val albumAdapter = this.albumAdapter ?: return
        ConfirmDialog(
            activityOrNull!!,
            AlbumListSheet(albumAdapter, 15),
            AlbumListSheet(this, 16)
        ).show()
    }

    /**
     * Found again on each access from the bound RecyclerView. It is null before binding, after the
     * view is destroyed, or if the adapter is of another type.
     */
    val albumAdapter: AlbumsAdapter?
        get() = contentOrNull?.recyclerView?.adapter as? AlbumsAdapter

    /**
     * Shows the loading state and deletes on IO. Any failure other than cancellation leaves
     * deleted as false, so the item stays in the list. Cancellation is rethrown so that the
     * coroutine stops normally.
     */
    private suspend fun delete(item: AlbumsManagerBean, album: PhotoAlbum) {
        showLoading(false)
        var deleted = false
        try {
            deleted = withContext(Dispatchers.IO) {
                ResourceLock2.instance().deleteAlbum(album)
            }
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
        }
        hideLoading()
        // The item leaves the adapter only after the database reports that the delete succeeded.
        withContext(Dispatchers.Main) {
            if (deleted) {
                albumAdapter?.remove(item)
            }
        }
    }

    /**
     * Returns false when the view is gone or when updateAlbum throws, and returns true otherwise.
     */
    suspend fun isItemValid(album: PhotoAlbum): Boolean {
        albumAdapter ?: return false
        return try {
            // Saves the album on the IO dispatcher when it has a name
            ResourceLock2.instance().updateAlbum(album)
            true
        } catch (e: Exception) {
            false
        }
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (AppUtils.isLoading()) {
            return
        }
        val albumAdapter = this.albumAdapter ?: return
        val item = albumAdapter.getItem(position)
        // Items whose name is empty cannot be deleted.
        if (item == null || item.isNameEmpty) {
            return
        }
        val album = item.album
        val albumName = album.albumName
        DeleteAlbumsDialog(activityOrNull!!, albumName) {
            // Uses the fragment's scope, not the view's, so the delete goes on after the view is
            // destroyed. Only the adapter removal is skipped then.
            lifecycleScope.launch {
                delete(item, album)
            }
        }.show()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (AppUtils.isLoading()) {
            return
        }
        // Keeps a second tap from reconfiguring the lock dialog while it is already showing.
        if (lockDialog?.isShowing == true) {
            return
        }
        val albumAdapter2 = albumAdapter ?: return
        val item = albumAdapter2.getItem(position)
        if (item != null) {
            val album = item.album
            if (album.isLock) {
                val show = viewModelLazy.value
                val isAddAlbum = false
                val str = album.password
                // Passes the password length, which is null when there is no password, together
                // with a handler that holds the tapped item.
                show.configureAndShow(
                    isAddAlbum,
                    str?.length,
                    ArtistBackPressHandler(item, this, 11)
                )
                return
            }
            // The album itself is put into the new fragment's arguments as a Parcelable under
            // "DEFAULT_KEY".
            val productId = album
            val fragment = PhotoAlbumFragment()
            val bundle = Bundle().apply {
                putParcelable("DEFAULT_KEY", productId)
            }
            fragment.arguments = bundle
            startFragment(fragment)
        }
    }
}
