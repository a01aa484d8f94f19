/*
 * Keeps an undo/redo history of cache beans and binds each bean's preview to a draw render as the
 * user steps back or forward. Each bean holds a high-definition key and a preview key into a cache
 * registry. undo() and redo() launch undoBindAll or redoBindAll, which pass each bean to the base
 * class, make it the registry's current bean, rebind the render on the main dispatcher, and return
 * the bean that was left. snapshotStack copies both histories and a current bean into parcelable
 * beans, and restoreStack loads those lists back into the histories.
 */
package com.ralbenex.photoeraser.stack

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import render.DrawRender
import cache.KeyResolver
import java.io.Closeable
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Paintable
import unnamed.UndoRedoManager

/**
 * undoHistory and redoHistory come from UndoRedoManager as untyped entries, so every use here
 * casts them to CacheBean.
 */
class DrawRenderStack : UndoRedoManager() {

    /** The render that undo and redo bind; set when the screen resets the registry. */
    var render: DrawRender? = null

    /**
     * Because of erasure, the unchecked cast only checks that the history is a LinkedList, not
     * what its elements are.
     */
    @Suppress("UNCHECKED_CAST")
    val undoQueue: LinkedList<CacheBean> get() = undoHistory as LinkedList<CacheBean>

    @Suppress("UNCHECKED_CAST")
    val redoQueue: LinkedList<CacheBean> get() = redoHistory as LinkedList<CacheBean>

    /**
     * Returns primary() as is; restoreStack posts to it whether the undo history has entries.
     */
    fun undoAvailable() = primary()

    fun redoAvailable() = secondary()

    /** True while no edit has been made since the photo was opened. */
    fun isUnchanged(): Boolean = undoHistory.isEmpty()

    /** The undo button: the bean before the shown one is bound to the render. */
    fun undo() {
        // With no render set, undo does nothing and launches no coroutine.
        val drawRender = render ?: return
        // A new MainScope is made on each call, so undo() returns before the binding has run.
        MainScope().launch { undoBindAll(drawRender) }
    }

    fun redo() {
        val drawRender = render ?: return
        MainScope().launch { redoBindAll(drawRender) }
    }

    /**
     * The lambda given to recordAction closes whichever bean it is handed, which removes that
     * bean's keys from the registry, and then reports true.
     */
    suspend fun closeAllBeans() {
        super.recordAction {
            (it as CacheBean).close()
            true
        }
    }


    /**
     * Ties an hd key and a preview key to an int state. The render hooks below are open, so
     * subclasses can change how a step unbinds and rebinds.
     */
    open class CacheBean : Closeable {
        var hdKey: String

        var previewKey: String

        var state: Int

        // Bean without a high-definition cache entry
        constructor(previewKey: String, state: Int = 0) : this("EMPTY_CACHE_KEY", previewKey, state)

        constructor(hdKey: String, previewKey: String, state: Int = 0) {
            this.hdKey = hdKey
            this.previewKey = previewKey
            this.state = state
        }

        /**
         * The base rule looks only at currentPathCount: 0 gives false and 3 gives true, whatever
         * basePathCount is.
         */
        open fun isCompareEnable(currentPathCount: Int, basePathCount: Int): Boolean {
            return currentPathCount > 0
        }

        /**
         * A blank previewKey gives null without asking KeyResolver.
         */
        val previewBitmap: Paintable?
            get() {
                if (previewKey.isNotBlank()) {
                    return KeyResolver.resolve(previewKey)
                }
                return null
            }

        fun isBothBlank(): Boolean {
            return hdKey.isBlank() && previewKey.isBlank()
        }

        /**
         * Each non-blank key is removed from the registry on its own, so a bean with only a
         * preview key still frees that entry.
         */
        override fun close() {
            if (hdKey.isNotBlank()) {
                CacheRegistry.getInstance().remove(hdKey)
            }

            if (previewKey.isNotBlank()) {
                CacheRegistry.getInstance().remove(previewKey)
            }
        }

        override fun toString(): String {
            return "CacheBean(hdKey='$hdKey', previewKey='$previewKey')"
        }

        /**
         * The base bean has nothing to release.
         */
        open suspend fun unbindDrawRender(drawRender: DrawRender) {
        }

        /**
         * The two-argument form ignores the other bean and falls back to the one-argument hook.
         */
        open suspend fun unbindDrawRender(drawRender: DrawRender, cacheBean: CacheBean) {
            unbindDrawRender(drawRender)
        }

        open suspend fun undoBindDrawRender(
            drawRender: DrawRender,
            cacheBean: CacheBean
        ) {
            drawRender.bindDrawRender()
        }

        open suspend fun bindDrawRender(drawRender: DrawRender, cacheBean: CacheBean) {
            drawRender.bindDrawRender()
        }

        open suspend fun redoBindDrawRender(
            drawRender: DrawRender,
            cacheBean: CacheBean
        ) {
            drawRender.bindDrawRender()
        }

        /**
         * If both keys are blank, the render is reset. Otherwise the preview is bound only if it
         * resolves, so a bean with hdKey "a" and previewKey "" leaves the render untouched.
         */
        open suspend fun DrawRender.bindDrawRender() {
            if (isBothBlank()) {
                resetDrawRender()
            } else {
                previewBitmap?.let {
                    bindDrawRender(it)
                }

            }
        }
    }

    /**
     * The bean handed in by the base undo becomes current, and the lambda returns the bean it
     * replaced.
     */
    suspend fun undoBindAll(drawRender: DrawRender) {
        super.undo { it ->
            it as CacheBean
            // Read before setCurrentCacheBean, so this is still the bean on screen.
            val previousBean = CacheRegistry.getInstance().getCurrentCacheBean()
            CacheRegistry.getInstance().setCurrentCacheBean(it)
            // The bean being left releases the render before the restored one binds it
            withContext(Dispatchers.Main) {
                previousBean.unbindDrawRender(drawRender, it)
                it.undoBindDrawRender(drawRender, previousBean)
            }
            // The bean that was left is given back to the base class.
            previousBean
        }
    }

    /**
     * The lambda given with the bean to pushUndoEntry closes any bean it receives and returns
     * true.
     */
    suspend fun unbindAll(cacheBean: CacheBean) {

        super.pushUndoEntry(cacheBean) {
            (it as CacheBean).close()
            true
        }


    }

    suspend fun redoBindAll(drawRender: DrawRender) {
        super.redo { it ->
            it as CacheBean
            val previousBean = CacheRegistry.getInstance().getCurrentCacheBean()
            CacheRegistry.getInstance().setCurrentCacheBean(it)
            withContext(Dispatchers.Main) {
                // On this path only the restored bean's redoBindDrawRender runs; no unbind hook of
                // the previous bean is called.
                it.redoBindDrawRender(drawRender, previousBean)
            }
            previousBean
        }
    }

    /**
     * Stores only the two keys and the state, so any subclass behaviour of a CacheBean is not
     * carried into this form.
     */
    class ParcelableCacheBean : CacheBean, Parcelable {
        constructor(
            hdKey: String,
            previewKey: String,
            state: Int = 0
        ) : super(hdKey, previewKey, state)

        constructor(
            parcel: Parcel
        ) :
                this(parcel.readString()!!, parcel.readString()!!, parcel.readInt())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(hdKey)
            parcel.writeString(previewKey)
            parcel.writeInt(state)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ParcelableCacheBean> {
            override fun createFromParcel(parcel: Parcel): ParcelableCacheBean {
                return ParcelableCacheBean(parcel)
            }

            override fun newArray(size: Int): Array<ParcelableCacheBean?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Parcelable form of both histories, the current bean and the photo's Uri, made by
     * snapshotStack and read back by restoreStack.
     */
    class ParcelableCacheStack : Parcelable {

        constructor()

        var undoList: MutableList<ParcelableCacheBean> = mutableListOf()

        var redoList: MutableList<ParcelableCacheBean> = mutableListOf()

        var currentCacheBean: ParcelableCacheBean? = null

        var originUri: Uri? = null


        /**
         * Reads undo, redo, current bean and Uri in the same order writeToParcel writes them. An
         * absent array leaves that list empty.
         */
        constructor(parcel: Parcel) : this() {
            parcel.readParcelableArray(
                ParcelableCacheBean.CREATOR::class.java.classLoader
            )
                ?.toMutableList()?.let {
                    undoList = it as MutableList<ParcelableCacheBean>
                }
            parcel.readParcelableArray(
                ParcelableCacheBean.CREATOR::class.java.classLoader
            )
                ?.toMutableList()?.let {
                    redoList = it as MutableList<ParcelableCacheBean>
                }
            currentCacheBean = parcel.readParcelable(ParcelableCacheBean::class.java.classLoader)
            originUri = parcel.readParcelable(Uri::class.java.classLoader)
        }

        /**
         * Clears and refills its own lists rather than keeping the caller's LinkedLists.
         */
        fun initData(
            undoList: LinkedList<ParcelableCacheBean>,
            redoList: LinkedList<ParcelableCacheBean>,
            currentCacheBean: ParcelableCacheBean,
            originUri: Uri?
        ) {
            this.undoList.clear()
            this.redoList.clear()
            this.undoList.addAll(undoList)
            this.redoList.addAll(redoList)
            this.currentCacheBean = currentCacheBean
            this.originUri = originUri
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelableArray(undoList.toTypedArray<ParcelableCacheBean>(), 0)
            parcel.writeParcelableArray(redoList.toTypedArray<ParcelableCacheBean>(), 0)
            parcel.writeParcelable(currentCacheBean, 0)
            parcel.writeParcelable(originUri, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ParcelableCacheStack> {
            override fun createFromParcel(parcel: Parcel): ParcelableCacheStack {
                return ParcelableCacheStack(parcel)
            }

            override fun newArray(size: Int): Array<ParcelableCacheStack?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * For example, two saved undo beans and none for redo make the histories hold 2 and 0 entries.
     * True is then posted to primary() and false to secondary().
     */
    fun restoreStack(parcelableCacheStack: ParcelableCacheStack) {
        undoHistory.clear()
        redoHistory.clear()
        undoHistory.addAll(parcelableCacheStack.undoList)
        redoHistory.addAll(parcelableCacheStack.redoList)
        primary().postValue(undoHistory.isNotEmpty())
        secondary().postValue(redoHistory.isNotEmpty())
    }

    /**
     * Each history entry is rebuilt from its keys and state in the same order. The bean passed in
     * becomes currentCacheBean, and no entry is closed or removed.
     */
    fun snapshotStack(cacheBean: CacheBean, originUri: Uri?): ParcelableCacheStack {
        val stack = ParcelableCacheStack()
        val undoList = LinkedList<ParcelableCacheBean>()
        val redoList = LinkedList<ParcelableCacheBean>()
        undoHistory.forEach {
            it as CacheBean
            undoList.add(ParcelableCacheBean(it.hdKey, it.previewKey, it.state))
        }
        redoHistory.forEach {
            it as CacheBean
            redoList.add(ParcelableCacheBean(it.hdKey, it.previewKey, it.state))
        }
        val currentCacheBean = cacheBean.let {
            ParcelableCacheBean(it.hdKey, it.previewKey, it.state)
        }
        stack.initData(
            undoList,
            redoList,
            currentCacheBean,
            originUri
        )
        return stack
    }
}
