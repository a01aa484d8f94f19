package effect

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnero.removal.R

/** The "AI Cutout" button over the picture, shown while nothing is cut out yet. */
@Composable
fun AiCutoutButton(modifier: Modifier, onClick: () -> Unit) {
    Text(
        stringResource(R.string.cutout_ai_button),
        modifier
            .clip(RoundedCornerShape(18.dp))
            .background(Color(0xFF3D73FF))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = Color.White,
        fontSize = 14.sp,
    )
}
