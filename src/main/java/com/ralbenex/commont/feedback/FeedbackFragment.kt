/*
 * Shows a full-screen feedback screen in Compose: a back button, a feedback form whose submissions
 * go to one FeedbackRepository, and that repository's bottom bar. onCreate records the host
 * window's soft input mode and switches it to adjust-pan, and onDestroy puts the recorded mode
 * back. The back button and the bottom bar both call getPrimaryPickHandler. Keyboard focus is
 * cleared when the background is tapped and when the composition is disposed.
 */
package com.ralbenex.commont.feedback

import android.os.Bundle
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.R
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.fragment.BaseComposeFragment
import com.ralbenex.commont.utils.shadowBackground
import n7.FeedbackRepository
import u9.AppTheme

class FeedbackFragment : BaseComposeFragment() {

    // 用于保存原始的 softInputMode
    private var savedSoftInputMode: Int = -1


    override fun onInitUI(savedInstanceState: Bundle?) {

        // One repository per onInitUI call, shared by the form's submit handler and the bottom
        // bar.
        val repository = FeedbackRepository()

        LogUtils.log("=======================>")

        getComposeView().setContent {

            AppTheme {

                val focusManager = LocalFocusManager.current
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color(0xFFFAFAFB))
                        .clickable { focusManager.clearFocus(true) },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start

                ) {

                    Icon(
                        painter = painterResource(id = R.drawable.icon_black_back),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 15.dp, top = 50.dp)
                            .size(30.dp)
                            .shadowBackground(6.dp, 0.dp, 6.dp, Color(0x0F000000), Color.White, CircleShape)
                            .clickable {
                                // Repeated taps that isFastClick rejects are ignored.
                                if (!BaseActivity.isFastClick()) getPrimaryPickHandler()
                            }
                            .padding(5.dp)
                    )


                    BoxWithConstraints(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 30.dp, bottom = 40.dp),
                    ) {
                        EffectCache.feedbackForm(
                            modifier = Modifier,
                            formWidth = maxHeight - 300.dp,
                            feedbackHandler = repository::sendFeedback,
                        )
                    }

                    repository.feedbackBottomBar { getPrimaryPickHandler() }

                    DisposableEffect(focusManager){
                        // Also runs when focusManager changes, so focus never outlives this
                        // content.
                        onDispose {
                            focusManager.clearFocus(true)
                        }
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any UI is set up, so the form opens with pan behaviour already applied.
        activity?.window?.apply {
            // 保存原始的 softInputMode
            savedSoftInputMode = attributes.softInputMode
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            LogUtils.log(savedSoftInputMode)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.let {
            if (savedSoftInputMode != -1) {
                it.setSoftInputMode(savedSoftInputMode)
            }
        }
    }


    companion object {

        /**
         * Creates the fragment with no arguments bundle.
         */
        fun newInstance(): FeedbackFragment {
            val fragment = FeedbackFragment()
            return fragment
        }
    }
}
