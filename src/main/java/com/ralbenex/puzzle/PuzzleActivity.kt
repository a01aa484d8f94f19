package com.ralbenex.puzzle

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.ralbenex.album.strategy.puzzle.PuzzleGalleryParameter
import com.ralbenex.commont.base.activity.BaseComposeActivity
import com.ralbenex.commont.unlock.data.OneTermDataManager
import kotlinx.coroutines.launch
import unnamed.ActionCallback
import unnamed.ActionParams
import unnamed.ActivityPage
import unnamed.MediaBean
import unnamed.ModelPipeline
import unnamed.PageType
import unnamed.ParcelableCompat
import unnamed.PuzzleColorHolder
import unnamed.PuzzleLaunchTasks
import unnamed.PuzzlePageHandler
import unnamed.PuzzleViewModel
import unnamed.UnlockManager

class PuzzleActivity: BaseComposeActivity(), ActivityPage {

    private var fromSearch = false

    lateinit var composeView: ComposeView

    override fun createContentView(layoutInflater: LayoutInflater, b: Bundle?): Any {
        composeView = ComposeView(this)
        setContentView(composeView)

        return composeView
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var viewModel: PuzzleViewModel

    override fun pageType(): PageType {
        return PageType.Puzzle
    }

    override fun pageTitle(): String {
        return "拼图"
    }
    /**
     * 跳转到主页
     */
    fun jumpToMain(isReviewPage: Boolean) {
        ActionCallback(
            ActionParams().apply {
                target = "Main"
                action = "MainActivity"
                putParam(isReviewPage, "reviewJump")
            }
        ).call()
        finish()
    }

    private var pagerConfig: ModelPipeline? = null

    private val stateLazy = lazy { PuzzlePageHandler(this) }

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
        val oneTermData: OneTermDataManager = UnlockManager.instance.getOneTermData()
        var restored = false
        // Each remove drops one entry 10 and is matched by one restoreOne. The loop stops when
        // none remain, and the data is saved once only if something changed.
        while (oneTermData.data.remove(10)) {
            oneTermData.restoreOne(10)
            restored = true
        }
        if (restored) {
            oneTermData.save()
        }

        // If the extra is missing, datas is null and fromSearch is false, so no images or
        // templates are preset.
        val parameter = ParcelableCompat.getParcelableExtra(intent, "puzzleParameter", PuzzleGalleryParameter::class.java)
        val datas = parameter?.data
        fromSearch = parameter?.fromSearch ?: false

        // The tasks run on the lifecycle scope and are cancelled when the activity is destroyed.
        lifecycle.coroutineScope.launch { PuzzleLaunchTasks.run(this@PuzzleActivity) }
        viewModel =
            ViewModelProvider(this)[PuzzleViewModel::class.java]

        // initView dereferences this with !!, so it must be set before the content is composed.
        pagerConfig = colorHolderLazy.value.createPagerConfig()

        viewModel.apply {
            datas?.forEachIndexed { index, file ->
                list[index] = MediaBean(file)
            }

            if (datas != null) {
                // The template index depends on the image count. getOrNull gives a null template
                // if the index is out of range or the list is null.
                templateIndex.intValue = getTemplateIndex(datas.size)
                currentTemplateInfo.value = templateInfoList?.getOrNull(templateIndex.intValue)

                filterTemplateList.value = getFilteredTemplates(currentTemplateInfo.value)
                // 通知 Activity 已初始化完成，可以刷新拼图图片数量
                notifyWorker.floatValue = notifyWorker.floatValue + 0.01f
            }
        }
        // The page's onBackPress also goes through the dispatcher, so system back and in-page back
        // both finish the activity.
        this.onBackPressedDispatcher.addCallback(this, this.backHandlerLazy.value)
    }

    override fun initView(b: Bundle?) {
        composeView.setContent {
            AppTheme {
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
