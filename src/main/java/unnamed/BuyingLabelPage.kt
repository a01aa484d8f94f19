/*
 * Renders a customer-service page as a composable virtual fragment with a title bar, explanatory
 * texts and a tappable line that copies a fixed email address to the clipboard. Content casts the
 * route and delegates to CustomerServiceContent. A tap launches copyEmailToClipboard in a
 * coroutine scope tied to the composition. That method writes the clip through the nav
 * controller's owner and then shows a confirmation toast.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralbenex.account.virtualfragment.CustomerServiceRoute
import com.ralbenex.account.virtualfragment.VirtualFragmentRoute
import com.zalnero.removal.R
import kotlinx.coroutines.launch

class BuyingLabelPage : VirtualFragment() {

    @Composable
    override fun Content(paddingValues: PaddingValues, route: VirtualFragmentRoute) {
        // The cast throws ClassCastException if this page is ever shown with any other route type.
        val customerServiceRoute = route as CustomerServiceRoute
        CustomerServiceContent(paddingValues, customerServiceRoute)
    }

    @Composable
    fun CustomerServiceContent(paddingValues: PaddingValues, route: CustomerServiceRoute) {
        // The background comes before the padding, so the white fill also covers the inset area
        // that the padding reserves.
        Column(modifier = Modifier.fillMaxSize().background(Color.White).padding(paddingValues)) {
            TitleBar(titleRes = R.string.label_buying, onBack = { back() })
            Column(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 24.dp)) {
                Text(stringResource(R.string.label_buying_9), modifier = Modifier.fillMaxWidth(), color = Color.Black, fontSize = 16.sp)
                Text(stringResource(R.string.label_buying_10), modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 6.dp, end = 20.dp), color = Color(0x8A000000), fontSize = 14.sp)
                Text(stringResource(R.string.label_buying_11), modifier = Modifier.fillMaxWidth().padding(top = 20.dp), color = Color.Black, fontSize = 16.sp)

                // These locals are read here in composable scope because the clickable lambda is
                // not composable and cannot read them itself, so it captures them instead.
                val navService = LocalNavHostScaffoldController.current
                val ctx = LocalContext.current;
                // Coroutines launched from this scope are cancelled when the page leaves
                // composition, which can cut a copy short.
                val scope = rememberCoroutineScope()

                Text(stringResource(R.string.label_buying_13), fontSize = 14.sp, color = Color(0x8A000000), modifier = Modifier.padding(start = 20.dp, top = 6.dp).clickable {
                    scope.launch {
                        copyEmailToClipboard(ctx, navService)
                    }
                })
            }
        }
    }

    /**
     * The early return makes the toast appear only once the clip has been set. A controller of
     * another type fails the cast inside the first try and ends the method there.
     */
    suspend fun copyEmailToClipboard(ctx: Context, nav: NavHostScaffoldController) {
        try {
            val clip = ClipData.newPlainText("Label", "helpdesk@mail.example")
            (nav as AndroidNavHostScaffoldController).owner.clipboardManager().setPrimaryClip(clip)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return
        }

        try {
            // A toast failure is only printed, and the clip that has already been set stays in
            // place.
            showToast(ctx, R.string.label_clip_email, 0)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
