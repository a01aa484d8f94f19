/*
 * A user-center page rendered through renderRoute. Its composable sets up a load effect and a
 * disposable effect keyed on the page, then lays out a column with a header and a weighted lazy
 * list. Loading computes the cache size with Dispatchers.IO and writes the text into the state of
 * a CacheSizeItem, which is found once in cacheSizes and then cached. Account clicks branch on
 * accountSession: a logged-in session gets AccountRoute, any other LoginRoute, each after an event
 * is tracked.
 */
package unnamed

import android.app.Application
import com.ralbenex.account.virtualfragment.AccountRoute
import com.ralbenex.account.virtualfragment.LoginRoute
import com.ralbenex.account.virtualfragment.UserCenterMainRoute
import com.ralbenex.account.virtualfragment.VirtualFragmentRoute
import java.util.ArrayList
import androidx.compose.foundation.layout.PaddingValues
import kotlinx.coroutines.Dispatchers

class UserCenterMainPage : VirtualFragment() {

    /**
     * Its value is read as a List by setCacheSizeText when looking up the cache-size row.
     */
    val cacheSizes = LazyValue(PageAction(this, 5), null)
    val accountSession = TaskSource()
    /**
     * Cached lookup result; it stays null until a search succeeds, so every call repeats the
     * search until then.
     */
    var cacheSizeItem: CacheSizeItem? = null

    companion object {
        @JvmStatic
        fun addCacheSizeItem(list: ArrayList<Any?>, titleRes: Int, iconRes: Int) {
            list.add(CacheSizeItem(titleRes, iconRes, null))
        }
    }

    override fun dismissCurrent() {
        // Does nothing when activityManager is null.
        activityManager?.dismissCurrent()
    }

    /**
     * Wraps the items in one SettingRow whose click handler refers to this page's
     * onClickSettingItem by name and JVM signature.
     */
    fun addSettingItems(target: ResultList, titleRes: Int, items: ArrayList<Any?>) {
        target.add(SettingRow(
            titleRes,
            items,
            SettingClickHandler(
                1,
                this,
                UserCenterMainPage::class.java,
                "onClickSettingItem",
                "onClickSettingItem(Lcom/ralbenex/account/setting/SettingChildItemEntity;)V",
                0,
                7
            )
        ))
    }

    fun UserCenterContent(padding: PaddingValues, route: UserCenterMainRoute, composer: Composer, changed: Int) {
        val composerImpl = composer as RuntimeComposer
        composerImpl.startRestartGroup(-1090080904)
        var dirty: Int
        // Padding's bits (4 or 2) are computed only when the caller's bits 0x6 are clear, and the
        // page's (256 or 128) only when bits 0x180 are clear; route is not tracked.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(padding)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(this)) 256 else 128)
        }
        // 0x83 keeps bits 1, 2 and 128, so with padding and page unchanged and bit 1 clear the
        // masked value is 130 and the second argument is false.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x83) != 130)) {
            val pageChanged = composerImpl.changedInstance(this)
            var loadEffect = composerImpl.rememberedValue()
            val empty = ComposerDefaults.empty
            if (pageChanged || loadEffect === empty) {
                loadEffect = PageEffect(this, null, 0)
                composerImpl.updateRememberedValue(loadEffect)
            }
            Effects.launchedEffect(composerImpl, loadEffect as BinaryFunction, this)
            // Remembered without a key, so once created the same scope is kept across
            // recompositions.
            var rememberedScope = composerImpl.rememberedValue()
            if (rememberedScope === empty) {
                rememberedScope = Effects.createCompositionScope(composerImpl)
                composerImpl.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScope
            // The disposable effect's function is rebuilt when either the scope or the page
            // instance changes.
            val scopeChanged = composerImpl.changedInstance(coroutineScope) or composerImpl.changedInstance(this)
            var disposeEffect = composerImpl.rememberedValue()
            if (scopeChanged || disposeEffect === empty) {
                disposeEffect = PageScopeFunction(this, coroutineScope, 15)
                composerImpl.updateRememberedValue(disposeEffect)
            }
            Effects.disposableEffect(this, disposeEffect as UnaryFunction, composerImpl)
            val modifierBase = EmptyModifier.instance
            val columnModifier: Modifier = PaddingModifiers.padding(
                Backgrounds.background(
                    Sizes.fillMaxSize(modifierBase, 1.0f),
                    Colors.color(4294572537L),
                    UiElements.rectangleShape
                ),
                padding
            )
            val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
            val hashCode = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = Modifiers.materialize(composerImpl, columnModifier)
            // Column node hosting the header and the settings list
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.layoutNodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(composerImpl, NodeSetters.setCompositionLocalMap, localMap)
            val keyHash: Int = hashCode
            NodeUpdater.set(composerImpl, NodeSetters.setCompositeKeyHash, keyHash)
            NodeUpdater.updateKeyHash(composerImpl)
            NodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized)
            val backChanged = composerImpl.changedInstance(this)
            var onBack = composerImpl.rememberedValue()
            if (backChanged || onBack === empty) {
                onBack = PageAction(this, 4)
                composerImpl.updateRememberedValue(onBack)
            }
            UiElements.header(null, 0, onBack as NoArgFunction, composerImpl, 0, 3)
            // Weight 1 with fill lets the list take the height left under the header.
            val listModifier = WeightModifiers.weight(1.0f, true, Sizes.fillMaxWidth(modifierBase, 1.0f))
            val listPadding = FixedPadding(16.0f, 16.0f, 16.0f, 16.0f)
            val listChanged = composerImpl.changedInstance(this)
            var listContent = composerImpl.rememberedValue()
            if (listChanged || listContent === empty) {
                listContent = PageListContent(this, 29)
                composerImpl.updateRememberedValue(listContent)
            }
            LazyLists.lazyColumn(
                listModifier,
                null,
                listPadding,
                null,
                null,
                null,
                false,
                null,
                listContent as UnaryFunction,
                composerImpl,
                384,
                506
            )
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = RouteRestartLambda(this, padding, route, changed, 29)
        }
    }

    suspend fun loadCacheSize() {
        val cacheManager = CacheManager.instance.value as CacheManager
        val application: Application = AppContext.application()
        // CacheSizeTask runs with Dispatchers.IO as context; its result is cast to String, so any
        // other type throws ClassCastException.
        val cacheSize = CoroutineBuilders.withContext(
            Dispatchers.IO,
            CacheSizeTask(cacheManager, application, null)
        )
        setCacheSizeText(cacheSize as String)
    }

    fun setCacheSizeText(cacheSize: String) {
        var text = StringUtils.trim(cacheSize).toString()
        // Input that trims to empty is shown as 0.00B.
        if (text.length == 0) {
            text = "0.00B"
        }
        var item = cacheSizeItem
        if (item == null) {
            // Lookup: filter the list with ItemFilter, flatten through SettingLambda(20), and take
            // the first element passing SettingLambda(19) as a CacheSizeItem.
            val filtered = Sequences.filter(
                CollectionUtils.asSequence(cacheSizes.value as List<*>),
                ItemFilter.instance
            )
            val flattened = FlatteningSequence(filtered, SettingLambda(20), SequenceIterator.instance)
            item = Sequences.firstOrNull(Sequences.filter(flattened, SettingLambda(19))) as CacheSizeItem?
            if (item != null) {
                cacheSizeItem = item
            } else {
                item = null
            }
        }
        cacheSizeItem = item
        // With no item found the text is dropped; an item whose sizeText is null is left
        // unchanged.
        if (item != null) {
            val state = item.sizeText
            if (state != null) {
                state.value = text
            }
        }
    }

    fun onAccountClick() {
        // Both paths track an event before pushing a route; only a logged-in session reaches
        // AccountRoute.
        if (accountSession.isLoggedIn()) {
            HomeEventTracker.counter.track("账号管理", null)
            pushRoute(AccountRoute())
            return
        }
        navigateToLogin()
    }

    fun navigateToLogin() {
        HomeEventTracker.counter.track("登陆", null)
        pushRoute(LoginRoute())
    }

    override fun renderRoute(
        padding: PaddingValues,
        route: VirtualFragmentRoute,
        composer: Composer,
        changed: Int
    ) {
        // Any other route type fails the cast with ClassCastException.
        UserCenterContent(padding, route as UserCenterMainRoute, composer, changed)
    }
}
