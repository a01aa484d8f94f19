/*
 * Holds the state for a sticker search screen and builds paging lists of stickers for each album.
 * Album lists come from a per-album cache that reuses the overlay controller's flow, reuses a
 * preloaded flow on the first load, or builds a new database-backed Pager. Every sticker passes
 * through modifyWatermark with the shared Glide RequestManager before it is shown. A search reads
 * a query from an argument or from searchText, checks the global search lock, records the query as
 * a tag and hands it to ImageRepository.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.map
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.StickersBean
import com.ralbenex.database.net.NetResult
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * api 搜索的视图模型
 * 负责接口请求，数据加载 等相关工作
 */
class MaskEditor(
    private val context: Context,
    densityConverter: DensityConverter,
    private val scope: CoroutineScope,
    private val preloader: CoroutineScopeWrapper?
) {
    /**
     * 当前专辑id
     */
    var currentAlbumId = 0
    /**
     * Set by the block that BindSearchResult passes to SearchResultEffect, so it stays null until
     * that has run; clearSearchFocus skips the call while it is null.
     */
    var focusManager: FocusManager? = null
    var currentPage: SearchPage? = null
    var bannerSticker: StickersBean? = null
    var selection: SearchSelection? = null

    private val api: ResourceApiService by lazy { ResourceApiService.create() }

    /**
     * Adds the IO dispatcher to the outer scope, so flows cached here stay alive as long as that
     * scope does.
     */
    private val pagingScope: CoroutineScope = scope + Dispatchers.IO

    private val stickyMemory by lazy { StickyRecommendMemory(context) }

    /**
     * 是否首次加载, 首次加载时尝试复用预加载的数据
     */
    private var firstLoad = true

    /**
     * 全局状态
     */
    private val matteViewModel: MatteViewModel by lazy { MatteViewModel() }

    /**
     * 专辑id 对应的分页数据流
     */
    private val flowCache by lazy { HashMap<String, Flow<PagingData<StickersBean>>>() }

    /**
     * Created on first use and shared by every watermark update in this class.
     */
    private val requestManagerLazy by lazy { Glide.with(context) }

    /**
     * Shares pagingScope and the sticky memory; albumPagingItems compares album ids with its
     * albumId.
     */
    private val overlayStateLazy: OverlayController by lazy { OverlayController(pagingScope, stickyMemory) }

    /**
     * The panel's travel distance is 150 dp, converted to pixels once at construction.
     */
    private val panelState: FlingableState = FlingableState(densityConverter.dpToPx(150f))
    /**
     * performSearch sets this to 1.
     */
    private val searchStatus: MutableIntState = mutableIntStateOf(0)
    /**搜索页是否显示 */
    private val searchVisible: MutableState<Boolean> = mutableStateOf(false)
    /**搜索关键字 */
    private val searchText: MutableState<String> = mutableStateOf("")

    private val searchMutex: CoroutineMutex = CoroutineMutex()

    /**
     * 移除水印相关需要界面更新 data
     */
    private val watermarkData by lazy { WatermarkData(scope, context) }

    private val imageRepository: ImageRepository by lazy { ImageRepository(context) }

    private val overlayShown by lazy { mutableStateOf(false) }

    private val searchHistory by lazy { SearchHistoryStore(context) }

    /**
     * tag存储
     */
    private val tagStore: TagStore by lazy { TagStore() }

    /**
     * Hands SearchResultEffect a block that records the current focus manager and page; the items
     * argument is not used here.
     */
    @Composable
    fun BindSearchResult(page: SearchPage, items: LazyPagingItems<StickersBean>) {
        val focusManager = LocalFocusManager.current
        SearchResultEffect(this) {
            this@MaskEditor.focusManager = focusManager
            currentPage = page
        }
    }

    /**
     * 面板回弹
     */
    suspend fun settlePanel() {
        // Animates the panel to its end position with a default spring and suspends until that
        // finishes.
        panelState.animateToEnd(spring())
    }

    /**
     *  后台 专辑 下  对应的专辑服务
     */
    suspend fun backstageSearch(searchQuery: String): List<StickersBean> =
        runCatching {
            // The first argument is a fixed source name; the platform comes from ApiParams.
            val stickerSearchResult: NetResult<List<StickersBean>> =
                api.searchStickers(
                    "telsatec",
                    searchQuery,
                    ApiParams.platform
                )
            // Each result is copied with the current domestic flag and then has its watermark
            // updated.
            stickerSearchResult.data.map { sticker ->
                val bean = sticker.copy(isDomestic = ChannelUtil.isDomestic())
                bean.modifyWatermark(requestManager())
                bean
            }
        }.onFailure {
            // Any failure, including a network or parsing error, is logged and turns into an empty
            // list rather than being thrown.
            LogUtils.error("backstageSearch error", it)
        }.getOrElse { emptyList() }

    /**
     * 清除搜索焦点
     */
    fun clearSearchFocus() {
        // Hides the search page before clearing focus, so the page is hidden even if clearFocus
        // throws.
        searchVisible.value = false
        try {
            focusManager?.clearFocus()
        } catch (e: Exception) {
            LogUtils.error("clearSearchFocus error", e)
        }
        LogUtils.debug("clearSearchFocus")
    }

    /**
     * 根据 接口需要获取的数据  更新列表展示数据
     */
    @Composable
    fun albumPagingItems(albumId: String?): LazyPagingItems<StickersBean>? {
        if (albumId == null) return null
        // Keyed on albumId, so recomposing with the same album keeps the same flow object.
        val pagingFlow = remember(albumId) {
            // One flow per album for the life of this object; showing album "7" again after "9"
            // returns the flow that was first built for "7".
            flowCache.getOrPut(albumId) {
                // The overlay's album reuses the overlay controller's flow; only the watermark
                // step is added, and the result is cached in pagingScope.
                if (albumId == overlayState().albumId) {
                    overlayState().pagingFlow.map { data ->
                        data.map { bean ->
                            bean.modifyWatermark(requestManager())
                            bean
                        }
                    }.cachedIn(pagingScope)
                } else {
                    // The preloaded flow is only checked on the first call that reaches this
                    // branch; firstLoad is cleared right away, so later albums always build their
                    // own Pager.
                    val isFirstLoad = firstLoad
                    val preloader = this.preloader
                    if (isFirstLoad) {
                        firstLoad = false
                        // 检查是否为预加载的就 使用预加载的
                        val preloaded: Flow<PagingData<StickersBean>>? = if (preloader != null) {
                            // A preloader started for another album has its job cancelled, but
                            // only if that job was already created, because reading the lazy value
                            // would start one.
                            if (preloader.albumId != albumId) {
                                // 专辑id 不一致则 说明 重新选择 需要更换预加载
                                if (preloader.job.isInitialized()) {
                                    preloader.job.value.cancel(null)
                                }
                                null
                            } else if (preloader.job.isInitialized() && preloader.job.value.isActive) {
                                // 匹配到 同一个专辑 无需再次请求
                                @Suppress("UNCHECKED_CAST")
                                preloader.preloadedFlow.value as Flow<PagingData<StickersBean>>?
                            } else {
                                // The preloader matches this album, but its job was never started
                                // or is no longer active, so its flow is not reused.
                                null
                            }
                        } else {
                            null
                        }
                        // A reused preloaded flow is already cached in the preloader's scope, so
                        // it is returned without a second cachedIn.
                        if (preloaded != null) {
                            return@getOrPut preloaded
                        }
                    }
                    // The region string tells the remote mediator which channel to load for.
                    val region = if (ChannelUtil.isDomestic()) "domestic" else "foreign"
                    val pagingConfig = PagingConfig(pageSize = 20)
                    // Loads pages from the network into TelsaTecDatabase, and StickerPagingSource
                    // reads pages for this album; its banner callback stores the latest banner in
                    // bannerSticker.
                    val remoteMediator = StickerRemoteMediator(
                        TelsaTecDatabase.getInstance(context),
                        api,
                        region,
                        albumId
                    )
                    val pagingData = Pager(
                        config = pagingConfig,
                        remoteMediator = remoteMediator,
                        pagingSourceFactory = {
                            StickerPagingSource(
                                albumId = albumId,
                                onBanner = { sticker ->
                                    //广告 运营位 数据
                                    bannerSticker = sticker
                                },
                                search = { backstageSearch(it) }
                            )
                        }
                    ).flow.map { data ->
                        data.map { bean ->
                            bean.modifyWatermark(requestManager())
                            bean
                        }
                    }
                    // Later albums are cached in pagingScope.
                    if (!isFirstLoad) {
                        pagingData.cachedIn(pagingScope)
                    } else if (preloader != null) {
                        // On the first load with an idle preloader, this album is claimed and the
                        // flow is cached in the preloader's scope under a new job, so the
                        // preloader can cancel it later.
                        if (preloader.albumId == null && !preloader.job.isInitialized()) {
                            preloader.albumId = albumId
                            val job = preloader.job.value
                            // Reading job.value creates the job here; the cached flow is also
                            // stored in preloadedFlow for later reuse.
                            pagingData.cachedIn(preloader.scope + job).also {
                                preloader.preloadedFlow.value = it
                            }
                        } else {
                            // The preloader already has a job or an album, so that job is
                            // cancelled and this flow is cached in pagingScope instead.
                            if (preloader.job.isInitialized()) {
                                preloader.job.value.cancel(null)
                            }
                            pagingData.cachedIn(pagingScope)
                        }
                    } else {
                        // On a first load with no preloader, the flow is returned without
                        // cachedIn.
                        pagingData
                    }
                }
            }
        }
        // Each call collects the flow into LazyPagingItems for the composable calling it.
        return pagingFlow.collectAsLazyPagingItems()
    }

    fun requestManager(): RequestManager =
        requestManagerLazy

    fun overlayState(): OverlayController =
        overlayStateLazy

    /**
     * 搜索处理
     */
    fun performSearch(query: String, changeStr: Boolean) {
        // Only rewrites the search box text when the caller asks; search passes false when the
        // query was read from searchText.
        if (changeStr) {
            searchText.value = query
        }
        Log.w("ImageRepository", "search query:$query changeStr:$changeStr")
        LogUtils.debug("search query:$query")
        searchStatus.intValue = 1
        this.clearSearchFocus()
        // The query is stored as a tag before ImageRepository is asked to run it.
        tagStore.add(query)
        imageRepository.query(query)
    }

    /**
     * 搜索处理
     */
    fun search(queryOverride: String?) {
        Log.w("ImageRepository", "search :$queryOverride")

        // A null override falls back to what is in the search box.
        val query: String = queryOverride ?: searchText.value
        // An empty query does nothing, and searchStatus stays unchanged.
        if (query.isEmpty()) {
            Log.w("ImageRepository", "search query is empty")
            return
        }
        //搜索锁状态
        if (AppConfig.searchLock().isLocked()) {
            Log.w("ImageRepository", "search is lock")
            // While the global search lock is held, the search is posted to a Main coroutine and
            // runs later, and it always rewrites the search box text.
            scope.launch(Dispatchers.Main) {
                performSearch(query, true)
            }
            return
        }
        // changeStr is true only for an explicit override, because a query read from searchText is
        // already in that field.
        performSearch(query, queryOverride != null)
    }
}
