package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R

/** Home entries: the MainFragment.openFunction code of each, with its label. */
private val homeEntries = listOf(
    0 to R.string.function_photo_erase,
    8 to R.string.function_one_click_cutout,
    7 to R.string.function_video_erase,
    12 to R.string.function_portrait_puzzle,
    11 to R.string.function_photo_upgrade_resolution,
    13 to R.string.function_image_enlargement,
    14 to R.string.function_ai_extension,
    2 to R.string.function_ai_hair,
    5 to R.string.function_ai_painting,
    3 to R.string.function_beauty_camera,
    15 to R.string.function_face_mosaic
)

/**
 * The home screen: the search bar (HomeSearchOpener, a tap), then one entry a feature, each opening
 * its screen through the host's openFunction, then the feature list's entries
 * (FeatureListController), each opened by its key.
 * onRestoreCheck runs the host's restore check again.
 */
@Composable
fun MainFragmentContent(stateHolder: ComposeStateHolder, onRestoreCheck: () -> Unit) {
    val featureList = remember(stateHolder) { FeatureListController(stateHolder.host, null) }
    val searchOpener = remember(stateHolder) { HomeSearchOpener(stateHolder) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(
            stringResource(R.string.search_hint),
            Modifier.fillMaxWidth().clickable { searchOpener.invoke(true) }.padding(16.dp)
        )
        homeEntries.forEach { (code, label) ->
            Text(
                stringResource(label),
                Modifier.fillMaxWidth().clickable { stateHolder.host.openFunction(code) }.padding(16.dp)
            )
        }
        featureList.features.forEach { entry ->
            entry as FeatureEntry
            Text(
                stringResource(entry.titleRes),
                Modifier.fillMaxWidth().clickable { featureList.openFeature(entry.label) }.padding(16.dp)
            )
        }
    }
}
