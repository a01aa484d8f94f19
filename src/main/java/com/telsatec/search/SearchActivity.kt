/*
 * Hosts the search screen in Compose: createView builds and installs a ComposeView that renders
 * SearchContent with the activity-scoped SearchResourceViewModel and the activity itself, while
 * onCreate registers resultLauncher after the base onCreate has run.
 */
package com.telsatec.search

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ralbenex.commont.base.activity.BaseComposeActivity
import unnamed.SearchContent
import unnamed.SearchResourceViewModel

class SearchActivity : BaseComposeActivity() {

    private val viewModel by viewModels<SearchResourceViewModel>()
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException; its
     * callback ignores whatever result comes back.
     */
    lateinit var resultLauncher: ActivityResultLauncher<*>
    override fun getPageTitle(): String {
        return "搜索界面"
    }

    override fun createView(inflater: LayoutInflater, bundle: Bundle?): ComposeView {
        val composeView = ComposeView(this).apply {
            setContent {
                renderContent()
            }
        }
        // The view is installed as this activity's content here and is also returned to the
        // caller.
        setContentView(composeView)
        return composeView
    }

    @Composable
    fun renderContent() {
        SearchContent(Modifier.fillMaxSize(), viewModel, this)
    }

    override fun initPage(bundle: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen before the activity reaches STARTED, which is why it sits in
        // onCreate.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }
}
