/*
 * Draws the search screen from the view model's state: the field shows query and hands each edit
 * to onTextChanged, which rewrites results, and because both are Compose state the screen
 * recomposes with the new list. A no-result line sits between the field and the list, and each
 * row's tap passes the hosting activity and that row's result to the view model's open.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telsatec.search.SearchActivity
import com.zalnero.removal.R

/**
 * The search screen (SearchActivity's content): the query
 * field, then the results, each with its icon and label; a tap opens the result.
 */
@Composable
fun SearchContent(modifier: Modifier, viewModel: SearchResourceViewModel, activity: SearchActivity) {
    Column(modifier) {
        TextField(
            value = viewModel.query.value,
            onValueChange = viewModel::onTextChanged,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            placeholder = { Text(stringResource(R.string.search_hint)) },
            singleLine = true
        )
        // A blank query, empty or only spaces, shows no message even when the list is empty, so
        // the screen before typing stays quiet.
        if (viewModel.query.value.isNotBlank() && viewModel.results.isEmpty()) {
            Text(stringResource(R.string.search_no_result), Modifier.padding(16.dp))
        }
        // Only the results column scrolls, so the field above it stays in view.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            viewModel.results.forEach { result ->
                Row(
                    Modifier.fillMaxWidth().clickable { viewModel.open(activity, result) }.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painterResource(result.item.iconRes), null, Modifier.size(32.dp))
                    Text(stringResource(result.item.titleRes), Modifier.padding(start = 12.dp))
                }
            }
        }
    }
}
