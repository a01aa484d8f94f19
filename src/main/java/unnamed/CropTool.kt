package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One action of the crop toolbar (CropController's list): its kind, icon and title. */
class CropTool(@JvmField val kind: Int, @JvmField val icon: Int, @JvmField val titleRes: Int) {
    fun getTitle(context: Context): String = context.getString(titleRes)

    companion object {
        /** A tool button's content (CropToolButtonContent): the icon over the title, in the button's content colour. */
        @JvmStatic
        @Composable
        fun Label(icon: Int, title: String) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(painterResource(icon), null, Modifier.size(24.dp))
                Text(title, fontSize = 11.sp)
            }
        }
    }
}
