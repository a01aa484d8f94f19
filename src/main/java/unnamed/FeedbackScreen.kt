/*
 * Runs a feedback submission flow: sendFeedback posts a FeedbackBody through a lazily created API
 * service and records the outcome in two observable Compose states, sending and status.
 * FeedbackContent reads those states. It shows a spinner dialog that cannot be closed while
 * sending is true. Once sending drops, a status dialog shows an icon and a message that the
 * companion helpers pick from the status code. Closing that dialog writes NONE back into status,
 * which removes it, and a SUCCESS status also calls the caller's onDismiss. The UI follows a send
 * only when FeedbackContent is composed from the same instance that sendFeedback runs on, because
 * both states are instance fields.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ralbenex.commont.feedback.FeedbackBody
import com.zalnero.removal.R
import org.json.JSONObject
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

 class FeedbackScreen {
    /**
     * Result code that starts at NONE, is set by sendFeedback and goes back to NONE when the
     * status dialog closes; any other value makes FeedbackContent show the status dialog.
     */
    val status = mutableIntStateOf(FEEDBACK_STATUS_NONE)
    /**
     * The service is created on first access, which happens inside sendFeedback after the network
     * check has passed.
     */
    val api = lazy { ServiceFactory.create(FeedbackApiService::class.java) }
    /**
     * True from just before the request until its finally block; while true, FeedbackContent
     * composes nothing but the spinner dialog.
     */
    val sending = mutableStateOf(false)

    @Composable
    fun FeedbackContent(onDismiss: () -> Unit) {
        if (sending.value) {
            ShowDialog {}
        } else {
            // derivedStateOf reads the status state itself, so showStatus follows status changes
            // even though remember has no key.
            val showStatus by remember {
                derivedStateOf  {
                    status.intValue != FEEDBACK_STATUS_NONE
                }
            }

            // Keyed on the status value, so it runs again on each change; a SUCCESS result calls
            // the caller's onDismiss in addition to showing the success dialog below.
            LaunchedEffect(status.intValue) {
                if (status.intValue == FEEDBACK_STATUS_SUCCESS) {
                    onDismiss()
                }
            }

            if (showStatus) {
                val icon = getSuccessIcon(status.intValue)
                val statusText = getStatusMessage(status.intValue)
                // Closing writes NONE, which turns showStatus false and drops this dialog from
                // composition.
                StatusContent(
                    icon = icon,
                    statusText = statusText,
                    onDismiss = { status.intValue = FEEDBACK_STATUS_NONE }
                )
            }
        }
    }

    /**
     * Back press and outside taps are disabled, so this dialog goes away when sending turns false
     * and FeedbackContent stops composing it.
     */
    @Composable
    fun ShowDialog(
        onDismiss: () -> Unit,
    ) {
        // 显示对话框
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            CircularProgressIndicator()
        }
    }

    @Composable
    fun StatusContent(
        icon: ImageVector?,
        statusText: String,
        onDismiss: () -> Unit
    ) {
        // A back press or outside tap calls onDismiss, which from FeedbackContent resets status to
        // NONE.
        Dialog(onDismissRequest = onDismiss) {
            StatusRow(
                icon = icon,
                statusText = statusText,
                onDismiss = onDismiss
            )
        }
    }

    @Composable
    fun StatusRow(
        icon: ImageVector?,
        statusText: String,
        onDismiss: () -> Unit,
    ) {
        Row(
            modifier = Modifier
                .background(Color(0x99000000), RoundedCornerShape(8.dp))
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only SUCCESS supplies an icon, so failure and timeout rows show text alone.
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(20.dp),
                    tint = Color.White
                )
            }
            Text(
                text = statusText,
                color = Color.White,
                fontSize = 14.sp
            )
        }
        val view = LocalView.current
        LaunchedEffect(view) {
            view.post {
            }
        }
        // An empty message, which getStatusMessage returns for codes it does not map, closes the
        // dialog at once through onDismiss.
        LaunchedEffect(statusText) {
            if (statusText.isEmpty()) onDismiss()
        }
    }

    companion object {
        private const val FEEDBACK_STATUS_NONE = -1
        private const val FEEDBACK_STATUS_SUCCESS = 0
        private const val FEEDBACK_STATUS_FAILED = 2
        private const val FEEDBACK_STATUS_TIMEOUT = 3

        /**
         * Built once on first use: a ring with a check mark on a 24 by 24 viewport, whose black
         * fill is replaced by the white tint set in StatusRow.
         */
        private val CheckRoundedIcon by lazy {
            ImageVector.Builder(
                "Outlined.CheckCircle",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            )
                .path(fill = SolidColor(Color.Black)) {
                    moveTo(12.0f, 2.0f)
                    curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                    reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                    reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                    close()
                    moveTo(12.0f, 20.0f)
                    curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                    reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
                    reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
                    reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
                    close()
                    moveTo(16.59f, 7.58f)
                    lineTo(10.0f, 14.17f)
                    lineToRelative(-2.59f, -2.58f)
                    lineTo(6.0f, 13.0f)
                    lineToRelative(4.0f, 4.0f)
                    lineToRelative(8.0f, -8.0f)
                    close()
                }
                .build()
        }
        fun getSuccessIcon(statusCode: Int): ImageVector? {
            return when (statusCode) {
                FEEDBACK_STATUS_SUCCESS -> CheckRoundedIcon
                else -> null
            }
        }

        /*
        * 获取用户反馈状态信息
        * */
        @Composable
        fun getStatusMessage(statusCode: Int): String {
            // The text comes from the current Context's string resources; any code other than the
            // three mapped ones gives an empty string.
            val context = LocalContext.current
            return remember {
                when (statusCode) {
                    FEEDBACK_STATUS_SUCCESS -> context.getString(R.string.feedback_success)
                    FEEDBACK_STATUS_FAILED -> context.getString(R.string.network_fail_retry)
                    FEEDBACK_STATUS_TIMEOUT -> context.getString(R.string.network_timeout)
                    else -> ""
                }
            }
        }
    }

    /**
     * Returns true only when the response JSON has code 200. With no network it sets FAILED and
     * returns before sending is raised, so no spinner appears.
     */
    suspend fun sendFeedback(feedbackBody: FeedbackBody): Boolean {
        LogUtils.error("sendFeedback", feedbackBody)
        if (!NetworkUtils.isNetworkAvailable()) {
            status.intValue = FEEDBACK_STATUS_FAILED
            LogUtils.error("sendFeedback", "网络不可用")
            return false
        }

        var result = false
        try {
            // Raised before the request so FeedbackContent switches to the spinner; the finally
            // block lowers it on every exit, including the rethrown cancellation.
            sending.value = true

            val respBody = api.value.saveFeedback(feedbackBody).await()
            // The whole body is read as a string and parsed; a non-JSON body or one without an
            // integer code field throws JSONException, which the generic catch turns into FAILED.
            val result1 = JSONObject(respBody.string()).also { LogUtils.error(it) }

            // For example, a body with code 500 gives result false and status FAILED, while code
            // 200 gives true and SUCCESS.
            result = result1.getInt("code") == 200
            status.intValue = if (result) FEEDBACK_STATUS_SUCCESS else FEEDBACK_STATUS_FAILED
        } catch (e: SocketTimeoutException) {
            // Timeouts get their own status and message; this catch sits ahead of the generic
            // Exception catch, which would otherwise take them.
            LogUtils.error("sendFeedback", e)
            status.intValue = FEEDBACK_STATUS_TIMEOUT
        } catch (e: CancellationException) {
            // Listed before the generic catch so cancellation is rethrown rather than recorded as
            // FAILED.
            LogUtils.error("sendFeedback", e)
            // Coroutine cancellation uses this exception type. Status returns to NONE so no result
            // dialog appears, and the cancellation is passed on to the caller.
            status.intValue = FEEDBACK_STATUS_NONE
            throw e
        } catch (e: Exception) {
            LogUtils.error("sendFeedback", e)
            status.intValue = FEEDBACK_STATUS_FAILED
        } finally {
            sending.value = false
        }
        // result stays false on every caught path.
        return result
    }

}
