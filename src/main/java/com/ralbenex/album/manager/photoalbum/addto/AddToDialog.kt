/*
 * Shows a bottom sheet with a Compose album picker and passes the albums the user picks to a
 * callback. Read-only albums, and the album whose name came in the arguments, are marked as not
 * selectable. showWithCallback stores the callback before showing. A selection calls it once and
 * then clears it, and dismissal also clears it. On the first onResume after each new view, the
 * sheet's container background is made transparent.
 */
package com.ralbenex.album.manager.photoalbum.addto

import albumselect.AlbumSelectionContent
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralbenex.database.bean.PhotoAlbum
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddToDialog : BottomSheetDialogFragment() {

    companion object {
        const val ARG_ALBUM_NAME = "albumName"

        /**
         * The album name goes into the arguments bundle, so it is restored when the fragment is
         * recreated. The callback is not stored there.
         */
        fun newInstance(albumName: String): AddToDialog {
            return AddToDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_ALBUM_NAME, albumName)
                }
            }
        }

        private fun setTransparentBackground(viewGroup: ViewGroup) {
            viewGroup.setBackgroundResource(com.ralbenex.commont.R.color.transparent)
        }
    }

    /**
     * Set only by showWithCallback and kept only in memory. A recreated instance has null here, so
     * a selection then does nothing.
     */
    private var onAddCallback: ((List<PhotoAlbum>) -> Unit)? = null
    /**
     * A missing argument becomes an empty string, so no album is excluded by name unless its name
     * is also empty.
     */
    private var albumName: String = ""
    /**
     * Makes the transparent background apply once per created view, not on every resume.
     */
    private var backgroundApplied = false

    /**
     * 动态修改当前 BottomSheet 的背景为透明。
     */
    fun makeSheetTransparent() {
        // The parent of the fragment's view is the sheet container. Before a view exists this
        // returns and does nothing. post runs the change later on that view's message queue.
        val viewGroup = view?.parent as? ViewGroup ?: return
        viewGroup.post {
            setTransparentBackground(viewGroup)
        }
    }

    fun showWithCallback(manager: FragmentManager, onAdd: (List<PhotoAlbum>) -> Unit) {
        onAddCallback = onAdd
        show(manager, AddToDialog::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        albumName = arguments?.getString(ARG_ALBUM_NAME).orEmpty()

        val composeView = ComposeView(requireContext()).apply {
            setContent {
                // onAddToSelected copies the callback into a local before dismiss(). This matters
                // because onDismiss sets the field to null. With no callback it returns without
                // dismissing.
                AlbumSelectionContent(
                    onCreateAlbum = {
                        // 只读相册和当前所在相册不可选
                        if (it.isReadOnly || it.album.albumName == albumName) {
                            it.selectable = false
                        }
                        true
                    },
                    onDismiss = {
                        dismiss()
                    },
                    onAddToSelected = { selectedAlbums ->
                        val callback = onAddCallback ?: return@AlbumSelectionContent
                        dismiss()
                        callback(selectedAlbums.map { it.album })
                        onAddCallback = null
                    }
                )
            }
        }
        // Reset for each new view so that onResume makes the new container transparent again.
        backgroundApplied = false
        return composeView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the callback on every dismissal, so closing the sheet without a selection never
        // triggers it later.
        onAddCallback = null
    }

    override fun onResume() {
        super.onResume()
        // Runs only on the first resume after onCreateView. Later resumes keep the background
        // already set.
        if (!backgroundApplied) {
            makeSheetTransparent()
            backgroundApplied = true
        }
    }

    /**
     * 通过反射重置 DialogFragment 的状态后重新添加自己。
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // This replaces show() instead of calling super. The dialog is removed, the mDismissed and
        // mShownByMe fields are set through reflection, and the same instance is added back.
        // commitAllowingStateLoss lets this run after state is saved. If this fails, the same
        // instance is added without the reset.
        try {
            // 1. 先移除自己
            manager.beginTransaction().remove(this).commitAllowingStateLoss()

            // 2. 重置 DialogFragment 内部的状态字段 mDismissed 和 mShownByMe
            val dismissedField = DialogFragment::class.java.getDeclaredField("mDismissed").apply { isAccessible = true }
            val shownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe").apply { isAccessible = true }

            dismissedField.setBoolean(this, false)
            shownByMeField.setBoolean(this, true)

            // 3. 然后再把自己add到 manager 上
            manager.beginTransaction().let { transaction ->
                transaction.add(this, tag)
                transaction.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            // 反射失败时直接添加
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        }
    }
}
