@file:JvmName("MosaicComposables")

package unnamed

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telsatec.facemosaic.page.edit.FaceMosaic
import com.telsatec.facemosaic.page.edit.FaceMosaicRouteData
import com.zalnero.removal.R
import kotlinx.coroutines.flow.Flow

/**
 * The face mosaic home page (from what FaceMosaicActivity
 * hands it): the blur strength (FaceMosaicActivity.featureNames: mild, severe), a button that
 * picks a photo through the activity's pick action, the picked photo kept in [holder], and the
 * activity's events shown as messages. The picked photo's route, with the chosen blur, goes to the
 * step to the edit page (FaceMosaicEditStart kind 12), which asks the access action
 * first. The permission action is handed in too.
 */
@Composable
fun MosaicContent(
    holder: BitmapListHolder,
    snackbarHostState: SnackbarHostState,
    onRequestAccess: (Function1<Any?, Any?>) -> Unit,
    onPickImage: (Function1<Any?, Any?>) -> Unit,
    onRequestPermission: (Function1<Any?, Any?>) -> Unit,
    events: () -> Flow<Any?>,
) {
    var blurAmbiguity by remember { mutableIntStateOf(0) }
    var picked by remember { mutableStateOf(holder.value as? Uri) }
    val activity = LocalContext.current as ComponentActivity
    val scope = rememberCoroutineScope()
    LaunchedEffect(events) {
        events().collect { snackbarHostState.showSnackbar(it.toString()) }
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.face_mosaic_title), style = MaterialTheme.typography.titleLarge)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(
                    selected = blurAmbiguity == 0,
                    onClick = { blurAmbiguity = 0 },
                    label = { Text(stringResource(R.string.face_mosaic_mild)) },
                )
                FilterChip(
                    selected = blurAmbiguity == 1,
                    onClick = { blurAmbiguity = 1 },
                    label = { Text(stringResource(R.string.face_mosaic_severe)) },
                )
            }
            Button(onClick = {
                onPickImage { result ->
                    // Nothing picked (null) keeps the earlier photo.
                    if (result is Uri) {
                        holder.value = result
                        picked = result
                        FaceMosaicEditStart(onRequestAccess, scope, activity, 12.toByte())
                            .invoke(FaceMosaic(FaceMosaicRouteData(blurAmbiguity, result)))
                    }
                    Unit
                }
            }) {
                Text(stringResource(R.string.face_mosaic_pick))
            }
            picked?.let { Text(stringResource(R.string.face_mosaic_picked, it.toString())) }
        }
    }
}
