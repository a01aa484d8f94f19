/*
 * Picks one of two splash layouts from a single flag. With the triple guide, an AndroidView hosts
 * a FragmentContainerView into which the activity loads SplashFragment. Otherwise a centred white
 * column shows the app name, a tag line and a button. Unless the tap comes too soon after the last
 * one, the button records a click event and moves on to the home screen.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.telsatec.SplashActivity
import com.ralbenex.telsatec.splash.SplashFragment
import com.zalnero.removal.R

/**
 * The splash content: the three-page guide (SplashFragment) when the splash mode asks for it,
 * otherwise the welcome page, whose button goes on to the home screen.
 */
@Composable
fun SplashScreen(tripleGuide: Boolean, activity: SplashActivity) {
    if (tripleGuide) {
        AndroidView(
            factory = { context ->
                FragmentContainerView(context).apply {
                    // The container gets the same id that loadRootFragment is given, so the
                    // fragment is placed into this view.
                    id = R.id.container
                    activity.loadRootFragment(R.id.container, SplashFragment.newInstance())
                }
            },
            modifier = Modifier.fillMaxSize()
        )
        // Returning here keeps the welcome column from also being composed under the guide.
        return
    }
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.app_name), fontSize = 28.sp, color = Color(0xFF222222))
        Spacer(Modifier.height(12.dp))
        Text(stringResource(R.string.spalsh_tag_1), fontSize = 16.sp, color = Color(0xFF666666))
        Spacer(Modifier.height(48.dp))
        Button(onClick = {
            // Taps closer than 500 ms to the last accepted one (shared with every activity) are
            // ignored.
            if (!BaseActivity.isQuickTapLong()) {
                EventTracker.trackEvent("Click", "开启体验", null)
                // Passes false here, while SplashRunnable passes true when it moves on.
                activity.proceedToMain(false)
            }
        }) {
            Text(stringResource(R.string.experience_now))
        }
    }
}
