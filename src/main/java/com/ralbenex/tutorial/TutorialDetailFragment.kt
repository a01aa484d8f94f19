/*
 * Shows one tutorial's detail screen in Compose, loading its record from the local database by the
 * sign argument or else by the baseSign argument. newInstance packs four values into the fragment
 * arguments. onCreateView reads them back, starts a database query on an IO coroutine that writes
 * its result into tutorialState, and draws tutorialDetailMain once that state holds a bean.
 * Starting a tutorial first asks for media permission through the hosting BaseActivity; only on a
 * grant does it call G0, open TutorialDetailDialog and log a tutorialJump event. Feedback taps are
 * ignored while BaseActivity reports quick tapping.
 */
package com.ralbenex.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.feedback.FeedbackFragment
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.TutorialAllBean
import com.ralbenex.tutorial.dialog.TutorialDetailDialog
import com.ralbenex.tutorial.ui.tutorialDetailMain
import permission.PermissionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.SupportFragment
import tracking.RoutingLogger
import theme.AppTheme

class TutorialDetailFragment : SupportFragment() {

    /**
     * Holds the loaded record and is shared by both lookup branches. It stays null until a query
     * returns, and stays null if the query finds nothing, in which case no detail UI is drawn.
     * Because it is Compose state, assigning it recomposes the content.
     */
    var tutorialState = mutableStateOf<TutorialAllBean?>(null)

    /**
     * Evaluates to null whenever b_4 is not a BaseActivity.
     */
    private val baseActivity: BaseActivity<*>? get() = b_4 as? BaseActivity<*>

    /**
     * Returns without ever calling action when there is no BaseActivity, so onStartMake then does
     * nothing. Both call sites keep the default requestImage = true, so only the image permission
     * path is used from this fragment.
     */
    private fun requestMediaPermission(requestImage: Boolean = true, action: (Boolean) -> Unit) {
        val activity = baseActivity ?: return
        if (requestImage) {
            PermissionHelper.instance.requestImagePermission(activity, action)
        } else {
            PermissionHelper.instance.requestVideoPermission(activity, action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {

        // Disposes the composition when the view tree's lifecycle is destroyed, so the Compose
        // content is released together with the fragment view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        val sign = arguments?.getString("sign")

        val baseSign = arguments?.getString("baseSign")

        // A missing key yields false from getBoolean, and the elvis covers null arguments, so both
        // flags default to false.
        val needStartNow = arguments?.getBoolean("needStartNow") ?: false

        val ifBlackMode = arguments?.getBoolean("ifBlackMode") ?: false

        setContent {

            AppTheme {

                // Falls back to the baseSign lookup while nothing is loaded for sign yet
                sign?.let { signValue ->

                    val scope = rememberCoroutineScope()

                    // Keyed on Unit, so the query starts once when this branch enters composition
                    // rather than on every recomposition.
                    LaunchedEffect(Unit) {

                        scope.launch(Dispatchers.IO) {

                            // Runs off the main thread on Dispatchers.IO, using the ComposeView's
                            // context to open the database. A null result leaves the screen empty.
                            tutorialState.value = TelsaTecDatabase.getDatabase(context)
                                .tutorialDao()
                                .queryBySign(signValue)
                        }
                    }

                    tutorialState.value?.let { bean ->

                        tutorialDetailMain(
                            bean = bean,
                            onBack = { G0() },
                            needStartNow = needStartNow,
                            ifBlackMode = ifBlackMode,

                            onStartMake = {
                                requestMediaPermission { result ->
                                    if (result) {
                                        G0()
                                        TutorialDetailDialog.show(bean.baseSign)
                                        // Sent only after permission is granted. In this branch
                                        // the tutorial_base_sign parameter carries the sign
                                        // argument.
                                        RoutingLogger.builder()
                                            .module("Main")
                                            .event("tutorialJump")
                                            .param("tutorial_base_sign", signValue)
                                            .build().send()
                                    }
                                }
                            },

                            onFeedbackClick = {
                                if (BaseActivity.isQuickTapping().not()) {
                                    // 跳转到反馈页面/展示反馈弹窗
                                    T0(FeedbackFragment.newInstance())
                                }
                            }
                        )
                    }

                } ?: baseSign?.let { baseSignValue ->

                    val scope = rememberCoroutineScope()

                    // Same one-shot pattern as the sign branch, but the lookup goes through
                    // queryByBaseSign.
                    LaunchedEffect(Unit) {

                        scope.launch(Dispatchers.IO) {

                            tutorialState.value = TelsaTecDatabase.getDatabase(context)
                                .tutorialDao()
                                .queryByBaseSign(baseSignValue)
                        }
                    }

                    // Reads the same tutorialState that the sign branch writes, so a bean loaded
                    // by either query is drawn here as well.
                    tutorialState.value?.let { bean ->

                        tutorialDetailMain(
                            bean = bean,
                            onBack = { G0() },
                            needStartNow = needStartNow,
                            ifBlackMode = ifBlackMode,

                            onStartMake = {
                                requestMediaPermission { result ->
                                    if (result) {
                                        // As in the sign branch, the dialog is keyed by the
                                        // bean's baseSign.
                                        G0()
                                        TutorialDetailDialog.show(bean.baseSign)
                                        // Here the tutorial_base_sign parameter carries the
                                        // baseSign argument.
                                        RoutingLogger.builder()
                                            .module("Main")
                                            .event("tutorialJump")
                                            .param("tutorial_base_sign", baseSignValue)
                                            .build().send()
                                    }
                                }
                            },

                            onFeedbackClick = {
                                if (BaseActivity.isQuickTapping().not()) {
                                    // 跳转到反馈页面/展示反馈弹窗
                                    T0(FeedbackFragment.newInstance())
                                }
                            }
                        )
                    }

                }

            }
        }
    }

    companion object {
        /**
         * Every parameter is optional. If sign and baseSign are both null, no query runs and the
         * fragment shows an empty view.
         */
        fun newInstance(
            sign: String? = null,
            baseSign: String? = null,
            needStartNow: Boolean = false,
            ifBlackMode: Boolean = false
        ) = TutorialDetailFragment().apply {
            arguments = Bundle().apply {
                // putString also stores a null value, so the later getString call returns null for
                // an omitted sign or baseSign.
                putString("sign", sign)
                putString("baseSign", baseSign)
                putBoolean("needStartNow", needStartNow)
                putBoolean("ifBlackMode", ifBlackMode)
            }
        }
    }
}
