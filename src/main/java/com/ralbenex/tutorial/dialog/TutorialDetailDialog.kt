/*
 * Shows database-backed tutorial entries in a horizontal pager and records per tag whether the
 * dialog has been shown. A lazily built Paging flow reads the entries for the given key. Content
 * collects that flow and sizes the pager from the items across all loaded groups. Each page's
 * callback either closes the dialog or scrolls one page on. The companion decides through
 * FunctionUtils whether to open the dialog and stores the result under a prefixed key.
 */
package com.ralbenex.tutorial.dialog

import android.content.Context
import android.view.WindowManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.base.dialog.BaseComposeDialog
import com.ralbenex.commont.utils.FunctionUtils
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.TutorialAllBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.FeatureFlags2
import yg.EffectCache

/**
 * key is the tag given to showIfNeeded and filters the tutorial query.
 */
class TutorialDetailDialog(
    context: Context,
    key: String,
) : BaseComposeDialog(context) {

    val pagingFlow: Flow<PagingData<TutorialAllBean>> by lazy {
        // Built on first access. The factory runs for each new PagingSource, so
        // FeatureFlags2.isDebugMode() is read again whenever the source is recreated. Rows load
        // five at a time.
        Pager(
            PagingConfig(pageSize = 5),
            pagingSourceFactory = {
                TelsaTecDatabase.getDatabase(context).tutorialDao()
                    .getTutorialPagingSource(key, FeatureFlags2.isDebugMode())
            }
        ).flow
    }

    @Composable
    override fun Content() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Collecting here recomposes as groups load, so the page count below grows; e.g.
            // loaded groups of 3 and 2 items give 5 pages, and a null placeholder adds 0.
            val lazyItems = pagingFlow.collectAsLazyPagingItems()

            // 页数为所有分组内条目数之和
            val state = rememberPagerState(pageCount = {
                lazyItems.itemSnapshotList.sumOf { it?.items?.size ?: 0 }
            })
            val scope = rememberCoroutineScope()

            HorizontalPager(
                state = state,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(48.dp),
                pageSpacing = 12.dp
            ) { page ->
                val bean = EffectCache.itemAt(lazyItems, page) ?: return@HorizontalPager

                // isFirst is true only for page 0, and isMiddle for every page but the last; with
                // 5 pages, pages 0 to 3 get isMiddle true.
                EffectCache.TutorialDetailItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(720f / 1260f),
                    item = bean,
                    isFirst = page == 0,
                    isMiddle = page < state.pageCount - 1,
                ) {
                    // A true argument closes the dialog, and false animates from this page to the
                    // next in the remembered scope.
                    if (it) {
                        //关闭
                        dismiss()
                    } else {
                        //切换到下一页
                        scope.launch {
                            state.animateScrollToPage(page + 1)
                        }
                    }
                }

            }

        }
    }

    override fun onStart() {
        super.onStart()


        // Skips the width change when the dialog has no window.
        val window = window ?: return
        val attr = window.attributes
        attr?.width = WindowManager.LayoutParams.MATCH_PARENT
        LogUtils.log(window, attr)
        // Assigning the attributes back is what applies MATCH_PARENT width to the window.
        window.attributes = attr

    }


    companion object {
        /**
         * Marks the key before showing, so the return is true only when this call opened the
         * dialog.
         */
        fun showIfNeeded(context: Context, tag: String): Boolean {
            val key = prefKey(tag)
            LogUtils.log("checkShow", tag, key)
            if (FunctionUtils.shouldShow(key)) {
                FunctionUtils.markShown(key)
                TutorialDetailDialog(context, tag).show()
                return true
            }

            return false
        }

        /**
         * Records the tag's key through markShown without opening a dialog.
         */
        fun dismissTutorial(tag: String) {
            val key = prefKey(tag)
            LogUtils.log("closeTutorialDetailDialog", tag, key)
            FunctionUtils.markShown(key)
        }

        /**
         * E.g. tag "intro" gives "TutorialDetailDialog_intro", while a null tag gives
         * "TutorialDetailDialog_null".
         */
        private fun prefKey(key:String?):String{
            return "TutorialDetailDialog_$key"
        }
    }


}
