/*
 * Hosts the puzzle screen. onCreate updates the unlock data, reads the PuzzleGalleryParameter
 * extra, and seeds the PuzzleViewModel with cell states and a starting layout. It also builds the
 * pager config and registers a back callback. initPage then renders PuzzlePage into the
 * ComposeView made in createView. initPage needs onCreate to have set viewModel and pagerConfig
 * first, because it reads them through lateinit and !!.
 */
package com.ralbenex.puzzle

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.ralbenex.album.strategy.puzzle.PuzzleGalleryParameter
import com.ralbenex.commont.base.activity.BaseComposeActivity
import com.ralbenex.commont.unlock.data.OneTermData
import kotlinx.coroutines.launch
import router.RoutingLogger
import theme.AppTheme
import unnamed.MediaBean
import unnamed.DialogHolder
import unnamed.PageDescriptor
import unnamed.PageType
import unnamed.PuzzleColorHolder
import unnamed.PuzzleLaunchTasks
import unnamed.PuzzlePageHandler
import unnamed.PuzzleViewModel
import unnamed.UnlockManager
import unnamed.getParcelableExtraCompat

class PuzzleActivity: BaseComposeActivity(), PageDescriptor {

    /**
     * Set from the gallery parameter and false when the extra is absent; passed to PuzzlePage as
     * startPageJump.
     */
    private var fromSearch = false

    lateinit var composeView: ComposeView

    /**
     * composeView is assigned here and must exist before initPage calls setContent on it.
     */
    override fun createView(inflater: LayoutInflater, savedInstanceState: Bundle?): ComposeView {
        composeView = ComposeView(this)
        setContentView(composeView)

        return composeView
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var viewModel: PuzzleViewModel

    override fun getPageType(): PageType {
        return PageType.Puzzle
    }

    override fun getPageTitle(): String {
        return "拼图"
    }
    /**
     * 跳转到主页
     */
    fun jumpToMain(isReviewPage: Boolean) {
        // The reviewJump flag goes to Main, then finish closes this screen after the navigation
        // request.
        RoutingLogger.newRequest().path("Main").action("MainActivity")
            .param("reviewJump", isReviewPage)
            .build().navigate()
        finish()
    }

    /**
     * Stays null until onCreate assigns it; the !! in initPage throws if the page is built before
     * that.
     */
    private var pagerConfig: DialogHolder? = null

    private val stateLazy = lazy { PuzzlePageHandler(this) }

    /**
     * The callback is enabled from construction and simply finishes the activity. It is registered
     * with this activity as lifecycle owner, so it is removed on destroy.
     */
    private val backHandlerLazy = lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    private val colorHolderLazy = lazy { PuzzleColorHolder(this) }

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        val oneTermData: OneTermData = UnlockManager.instance.getUnlockData()
        // The value at key 10 is captured before the update so the check below can compare against
        // it.
        val before = oneTermData.data.mutableMap[10]
        // incrementTen takes each pending entry 10 off the restore queue and gives its count back;
        // the data is saved once, only if something changed.
        oneTermData.incrementTen()
        if (oneTermData.data.mutableMap[10] != before) {
            oneTermData.save()
        }

        // When the extra is missing, datas is null, so no cells are filled and no layout is
        // chosen.
        val parameter = intent.getParcelableExtraCompat("puzzleParameter", PuzzleGalleryParameter::class.java)
        val datas = parameter?.data
        fromSearch = parameter?.fromSearch ?: false

        // Runs in the lifecycle scope, so the launch tasks are cancelled if the activity is
        // destroyed.
        lifecycle.coroutineScope.launch { PuzzleLaunchTasks.run(this@PuzzleActivity) }
        viewModel =
            ViewModelProvider(this)[PuzzleViewModel::class.java]

        pagerConfig = colorHolderLazy.value.createPagerConfig()

        viewModel.apply {
            // Files map to cells by position; three files fill cellStates at 0, 1 and 2.
            datas?.forEachIndexed { index, file ->
                cellStates[index] = MediaBean(file)
            }

            if (datas != null) {
                // The layout index comes from the image count. getOrNull yields null if that index
                // is past the list or the list is null.
                layoutIndex.intValue = findLayoutIndex(datas.size)
                currentLayoutState.value = getLayoutList()?.getOrNull(layoutIndex.intValue)

                shapeStatesHolder.value = createShapes(currentLayoutState.value)
                // 通知 Activity 已初始化完成，可以刷新拼图图片数量
                layoutVersion.floatValue = layoutVersion.floatValue + 0.01f
            }
        }
        this.onBackPressedDispatcher.addCallback(this, this.backHandlerLazy.value)
    }

    override fun initPage(savedInstanceState: Bundle?) {
        composeView.setContent {
            AppTheme {
                // onBackPress goes through the dispatcher, so the registered callback handles it
                // and finishes.
                PuzzlePage(
                    viewModel,
                    pagerConfig!!,
                    goHome = { isReviewPage ->
                        this.jumpToMain(isReviewPage)
                    },
                    onBackPress = {
                        this.onBackPressedDispatcher.onBackPressed()
                    },
                    startPageJump = fromSearch
                )
            }
        }
    }
}
