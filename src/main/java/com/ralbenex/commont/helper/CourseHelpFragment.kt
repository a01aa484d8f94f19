/*
 * Builds the help list for the course-help type stored in the fragment arguments and hands it,
 * with the name resource, to CourseHelpScreen. The arguments must come from newInstance. Each text
 * becomes either a plain item or an item with icons, depending on whether the type has images. The
 * first item of types 0, 1 and 2 gets extra top padding. If the name or the list is missing, the
 * page closes instead of showing anything.
 */
package com.ralbenex.commont.helper

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.dp
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.commont.R
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.fragment.BaseComposeFragment
import coursehelp.CourseHelpData
import coursehelp.CourseHelpScreen

class CourseHelpFragment : BaseComposeFragment() {

    // Types whose first item gets extra top space
    private fun isSupportedType(type: Int) = (
            type == 2 || type == 1 || type == 0
            )

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to -1 when there are no arguments or no type entry.
        val type = arguments?.getInt(TYPE_KEY, -1) ?: -1
        // Bundle.getInt returns 0 for a missing key, so this is null only without arguments; 0 is
        // rejected below as "no name".
        val name = arguments?.getInt(NAME_KEY)

        val helpList = CourseHelpData.getTexts(type)?.let { getHelpItems ->
            ArrayList<HelpItem>(getHelpItems.size).also {
                getHelpItems.forEachIndexed { index, s ->
                    val imgs = CourseHelpData.getImages(type)
                    // Example: for type 1, index 0 gets a 40dp top inset and index 1 gets 0dp; for
                    // type 5 every item gets 0dp.
                    val padding = if ((index == 0) && isSupportedType(type)) {
                        40.dp
                    } else {
                        0.dp
                    }
                    val padding1 = DpRect(0.dp, padding, 0.dp, 0.dp)
                    val item = if (imgs.isNullOrEmpty()) {
                        HelpItem.HelpItemPlain(
                            s,
                            padding1
                        )
                    } else {
                        HelpItem.HelpItemWithIcons(
                            s, icons = imgs, padding1
                        )
                    }
                    it.add(item)
                }
            }
        }

        // Requires a real name resource and at least one item, otherwise the page closes straight
        // away.
        if (name != null && name != 0 && !helpList.isNullOrEmpty()) {
            composeView.setContent {
                CourseHelpScreen(name, helpList) {
                    // Closing from the screen is ignored while the activity's orientation is
                    // locked.
                    if (!BaseActivity.isOrientationLocked()) {
                        closePage()
                    }
                }
            }
            // The content is still shown when offline; the toast is only a warning.
            if (!NetworkUtils.isConnected()) {
                showToast(R.string.not_network)
            }
        } else {
            closePage()
        }
    }

    companion object {

        private const val TYPE_KEY = "type_key"
        private const val NAME_KEY = "name_key"

        fun newInstance(type: Int, @StringRes name: Int): CourseHelpFragment {

            val bundle = Bundle().apply {
                putInt(TYPE_KEY, type)
                putInt(NAME_KEY, name)
            }
            return CourseHelpFragment().apply { arguments = bundle }
        }
    }

}
