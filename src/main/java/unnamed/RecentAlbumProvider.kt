package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * 最近相册提供者抽象类。
 * 负责监听媒体库变化，并在后台线程异步加载相册数据。
 *
 * @param handler Handler 对象，用于 ContentObserver 回调与防抖任务的调度。
 */
abstract class RecentAlbumProvider(private val handler: Handler) : ContentObserver(handler) {
    /** 应用上下文。 */
    private var appContext: Context? = null

    /** 注册 Observer 成功标识。 */
    private var installed = false

    /** 当前协程作用域，用于后台加载操作。 */
    private var scope: CoroutineScope? = null

    /** 加载相册列表。 */
    abstract fun loadAlbums(context: Context): ArrayList<RecentAlbum>

    /** 返回被监听的内容 Uri。 */
    abstract fun contentUri(): Uri

    /**
     * 相册列表状态。
     */
    private val loadState = MutableStateFlow<List<RecentAlbum>>(emptyList())
    private var countState: RefreshHandle? = null

    /** 为 true 时，加载完成后再切到主线程继续处理。 */
    private val enabled = mutableStateOf(true)

    /**
     * 防抖防频繁触发的任务调度 Runnable。
     * 当收到连续媒体库更改触发的消息后不会立马读库，而是延迟 200ms。
     */
    private val refreshTask = Runnable {
        // 发起相册刷新
    }

    /**
     * 安装并启动多媒体库内容监听。
     *
     * @param context 当前的全局上下文。
     * @param coroutineScope 负责异步任务执行的作用域容器对象。
     * @return 反注册和销毁逻辑清理引用的 Lambda 表达式函数。
     */
    fun install(context: Context, coroutineScope: CoroutineScope): () -> Unit {
        // A second install while installed returns a no-op, so only the first caller's cleanup
        // unregisters the observer.
        if (installed) {
            return { }
        }
        // The flag is set before registering, so a failed registration still counts as installed
        // until cleanup runs.
        installed = true
        appContext = context.applicationContext
        scope = coroutineScope
        // 立即执行一次，触发首次加载
        refreshTask.run()
        try {
            val resolver = context.contentResolver
            // 注册观察器，同时监听子路径
            resolver.registerContentObserver(contentUri(), true, this)
        } catch (err: Exception) {
            LogUtils.error("RecentAlbumProvider${this}@RecentAlbumProvider", "install error", err)
        }

        // Cleanup resets the flag, allowing install to be called again.
        return {
            installed = false
            context.contentResolver.unregisterContentObserver(this@RecentAlbumProvider)
        }
    }

    /**
     * 先在 IO 线程加载相册，启用时再切到主线程继续处理。
     */
    suspend fun preload(context: Context) {
        // Albums load on the IO dispatcher, so the caller's thread is not blocked by the query.
        val albums = withContext(Dispatchers.IO) {
            loadAlbums(context)
        }
        if (enabled.value) {
            withContext(Dispatchers.Main) {
                loadState.value = albums
            }
        }
    }

    /**
     * 依赖系统 ContentResolver 回调。
     * 收到变化后延迟 200ms 刷新，连续的变化只触发一次。
     */
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        // Removing the pending task first restarts the 200 ms wait, so a burst of changes runs the
        // task once, 200 ms after the last change.
        handler.removeCallbacks(refreshTask)
        handler.postDelayed(refreshTask, 200L)
    }

    /**
     * 兼容高低版本的查询接口。
     */
    fun query(
        resolver: ContentResolver,
        uri: Uri,
        projection: Array<String>,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String,
        limit: Int,
    ): Cursor? {
        // From API 30 (R) selection, sort and limit go in a query Bundle, and the sort is always
        // descending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val args = Bundle()
            if (selection != null) args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            if (selectionArgs != null) args.putStringArray(
                ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                selectionArgs,
            )
            // Here sortOrder is taken as a single column name, not a full ORDER BY clause.
            args.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(sortOrder))
            args.putInt(
                ContentResolver.QUERY_ARG_SORT_DIRECTION,
                ContentResolver.QUERY_SORT_DIRECTION_DESCENDING,
            )
            args.putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
            return resolver.query(uri, projection, args, null)
        } else {
            // API 30 以下 limit 参数不起作用，因此拼接到排序语句中
            val sort = "$sortOrder DESC" + if (limit > 0) " LIMIT $limit" else ""
            // Below API 30 the limit goes into the sort string. For example, "date" with limit 10
            // gives "date DESC LIMIT 10", and a limit of 0 or less adds nothing.
            return resolver.query(uri, projection, selection, selectionArgs, sort)
        }
    }
}
