/*
 * Shows one album's photos in a grid and switches between browsing and a selection mode.
 * onBindContent reads the album from the arguments and sets the title. initView wires the adapter,
 * the header buttons, both footers, an interstitial ad and the grid's span count. The adapter's
 * liveData and the complete button both call showSelectMode, which swaps which header buttons,
 * footer and card are visible. Tapping an item outside select mode routes its file to another
 * component, and onDestroy writes the album back through the repository on an IO coroutine.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.album.databinding.FragmentPhotoAlbumBinding
import com.ralbenex.commont.ad.AdDisplayPosition
import com.ralbenex.commont.base.activity.BaseActivity.Companion.isFastClick
import com.ralbenex.commont.base.activity.BaseActivity.Companion.setAntiShakeClick
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.VideoSource
import com.ralbenex.database.bean.PhotoAlbum
import com.ralbenex.database.bean.PhotoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Objects

/**
 * The fragment is its own item click listener and is registered on the adapter in initView.
 */
class PhotoAlbumFragment : ViewBindingFragment<FragmentPhotoAlbumBinding>(), OnItemClickListener {

    private val headerLazy by lazy { requireBinding().headerBinding }
    private val footerLazy by lazy { requireBinding().footerEditDisabledBinding }
    /**
     * Holds the last span-count job so startPhotoLoading can cancel it before launching another.
     */
    private var loadJob: Job? = null
    /**
     * Set only in onBindContent when the argument is present; if it was never set, reading it in
     * onDestroy throws, and the try there catches that.
     */
    lateinit var album: PhotoAlbum

    override fun getLayoutId(): Int = R.layout.fragment_photo_album

    override fun onBindContent(binding: FragmentPhotoAlbumBinding) {
        val album = arguments?.getParcelableCompat("DEFAULT_KEY", PhotoAlbum::class.java)
        // Without a parcelable album under DEFAULT_KEY, the loading indicator is hidden and
        // nothing else is bound.
        if (album == null) {
            hideLoading()
            return
        }

        this.album = album.copy()

        // An empty album name falls back to the all-images title string.
        if (album.albumName.isNotEmpty()) {
            requireBinding().headerBinding.title.text = album.albumName
        } else {
            requireBinding().headerBinding.title.setText(R.string.album_all_images)
        }

        applyInsetListener(binding)
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireBinding().headerBinding.selectAll.apply { setupClick() }
        val adapter = PhotoAlbumAdapter2().apply { setOnItemClickListener(this@PhotoAlbumFragment) }
        // Any change in the adapter's liveData refreshes the visibility for the current select
        // mode.
        adapter.liveData.observe(viewLifecycleOwner) { showSelectMode() }
        // Starts with one column; the real span count is set after the first layout, when the grid
        // has a width.
        val layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.VERTICAL, false)
        requireBinding().photosView.adapter = adapter
        requireBinding().photosView.layoutManager = layoutManager

        requireBinding().apply {
            headerBinding.apply {
                selectButton.setAntiShakeClick {
                    getAlbumAdapter()?.isSelectMode = true
                }

                // Leaving select mode also refreshes the visibility directly.
                complete.setAntiShakeClick {
                    getAlbumAdapter()?.isSelectMode = false
                    showSelectMode()
                }
            }

            cardImage.setAntiShakeClick {
                requireActivity().finishAfterTransition()
            }
        }

        // Wires the lock, rename and sort buttons of the album footer
        PhotoAlbumFooterEditDisabledBindingHelper(requireBinding().footerEditDisabledBinding, this)

        requireBinding().footerEditEnabledBinding.apply {
            val footer = PhotoAlbumFooter(Objects.requireNonNull(this), this@PhotoAlbumFragment)
            // No footer is assigned if the adapter lookup returns null.
            getAlbumAdapter()?.footer = footer
        }

        startPhotoLoading(layoutManager)

        // The interstitial is requested only when the host is an AppCompatActivity, and dismissing
        // it redraws every item.
        val interstitialAd = (activity as? AppCompatActivity)?.let {
            AdConfigHelper.showInterstitialAd(it, this, AdDisplayPosition.PhotoAlbum)
        }
        interstitialAd?.onDismiss = { getAlbumAdapter()?.notifyDataSetChanged() }

        // Recomputes the span count once the grid has been laid out.
        doOnNextLayout(requireBinding().photosView, viewLifecycleOwner.lifecycle) {
            layoutManager.spanCount = calculateSpanCount(0, getAlbumAdapter()?.isSelectMode == true)
        }
    }

    /**
     * Fits as many item-size cells as the reference width allows, with a minimum of 3; select mode
     * or a detached fragment gives 1. For example, with a 300 px item size, a width of 1080 gives
     * 3 and a width of 1500 gives 5. An imageWidth of 0 falls back to the grid's width, and to 3
     * if that is also 0.
     */
    fun calculateSpanCount(imageWidth: Int, selectMode: Boolean): Int {
        if (selectMode || context == null) return 1

        val referenceWidth = when {
            imageWidth > 0 -> imageWidth
            requireBinding().photosView.width > 0 -> requireBinding().photosView.width
            else -> return 3
        }

        val spanCount =
            referenceWidth / resources.getDimensionPixelSize(R.dimen.photo_album_item_size)
        return if (spanCount < 3) 3 else spanCount
    }

    /**
     * The selectButton text is reset in both modes. Complete and the edit-enabled footer show only
     * in select mode; selectAll, the edit-disabled footer and cardImage show only outside it.
     */
    fun showSelectMode() {
        val selectMode = getAlbumAdapter()?.isSelectMode == true
        requireBinding().headerBinding.apply {
            selectButton.setText(R.string.album_select)
            complete.isVisible = selectMode
            selectAll.isVisible = !selectMode
        }
        requireBinding().footerEditEnabledBinding.root.isVisible = selectMode
        requireBinding().footerEditDisabledBinding.root.isVisible = !selectMode
        requireBinding().cardImage.isVisible = !selectMode
    }

    /**
     * Goes through the nullable binding, so it returns null once the view is gone instead of
     * throwing.
     */
    fun getAlbumAdapter(): PhotoAlbumAdapter2? {
        return binding?.photosView?.adapter as? PhotoAlbumAdapter2
    }

    fun getSelectedPhotos(): List<PhotoBean>? {
        val adapter = getAlbumAdapter() ?: return null
        // Returns null rather than an empty list when nothing is selected.
        if (adapter.selectedItems().size() == 0) {
            return null
        }

        val selectedItems = adapter.selectedItems()
        val selectedPhotos = ArrayList<PhotoBean>()
        // Walks the selection by index with size() and valueAt, adding a copy of each photo.
        for (index in 0 until selectedItems.size()) {
            selectedPhotos.add(selectedItems.valueAt(index).photo.copy())
        }
        return selectedPhotos
    }

    fun scrollToPhoto(position: Int) {
        if (getAlbumAdapter() != null) {
            // The scroll runs in a coroutine tied to the view lifecycle, so it is dropped if the
            // view is destroyed first.
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                requireBinding().photosView.scrollToPosition(position)
            }
        }
    }

    fun startPhotoLoading(layoutManager: GridLayoutManager) {
        // Cancelling the previous job means only the latest call sets the span count.
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            layoutManager.spanCount = calculateSpanCount(0, getAlbumAdapter()?.isSelectMode == true)
        }
    }

    fun launchWithLoading(block: suspend () -> Unit) {
        showLoading(false)
        // The indicator shown above is hidden when the job completes, whether it finishes, fails
        // or is cancelled.
        viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            block()
        }.invokeOnCompletion { hideLoading() }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            val repository = PhotoAlbumRepository.getInstance()
            val currentAlbum = album
            // GlobalScope is not tied to this fragment, so the update can run after destruction.
            // The catch only covers starting the work, not failures inside updateAlbum.
            GlobalScope.launch(Dispatchers.IO) {
                repository.updateAlbum(currentAlbum)
            }
        } catch (e: Exception) {
            LogUtils.e("test_", e)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val albumAdapter = getAlbumAdapter()
        // Clicks do nothing in select mode or on a fast repeat click.
        if (albumAdapter == null || !albumAdapter.isSelectMode) {
            val item = getAlbumAdapter()?.getItem(position)
            if (item != null) {
                val file = item.file
                if (!isFastClick()) {
                    // Videos go to the Video component and return early; other items go to Eraser.
                    // Both requests wrap the file as ImageParcelableParameter and set NeedCallback
                    // to false.
                    if (item.isVideo) {
                        val videoRequest = RouteRequestBuilder()
                        videoRequest.componentName = "Video"
                        videoRequest.actionName = "DefaultAction"
                        videoRequest.addParam(VideoSource.fromFile(file), "ImageParcelableParameter")
                        videoRequest.addParam(false, "NeedCallback")
                        RouteRequest(videoRequest).call()
                        return
                    }
                    val imageRequest = RouteRequestBuilder()
                    imageRequest.componentName = "Eraser"
                    imageRequest.actionName = "DefaultAction"
                    imageRequest.addParam(ImageSource.fromFile(file), "ImageParcelableParameter")
                    imageRequest.addParam(false, "NeedCallback")
                    RouteRequest(imageRequest).call()
                }
            }
        }
    }

}
