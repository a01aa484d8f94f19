/*
 * Collects unrelated helpers that share no state. One is a Compose banner row with a title, a
 * subtitle and a white button. One follows a pointer for up to the long-press timeout. Two edit an
 * OpenGL 4x4 matrix in place around the texture centre (0.5, 0.5).
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnero.removal.R

object RetouchUiUtils {
    val defaultPlaceholder = FactorySupplier(15)

    @Composable
    fun SaveVipBanner(modifier: Modifier, onClick: () -> Unit) {
        // The background image is stretched with FillBounds over a row at least 60dp tall; only
        // the button calls onClick.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 60.dp)
                .paint(painterResource(R.mipmap.new_save_vip), contentScale = ContentScale.FillBounds),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all leftover width, so the button keeps its natural
            // size at the end.
            Column(
                modifier = Modifier
                    .padding(start = 20.dp, top = 8.dp, bottom = 10.dp)
                    .weight(1f)
            ) {
                Text(text = "TelsaTec", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                Text(
                    text = stringResource(R.string.save_sub_description),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            Button(
                onClick = onClick,
                modifier = Modifier.padding(horizontal = 16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = VipButtonTextColor),
                contentPadding = PaddingValues(12.dp, 6.dp, 12.dp, 6.dp),
                content = SaveVipButtonContent
            )
        }
    }

    /**
     * Returns the latest pressed change, or change if none was seen, when the long-press timeout
     * passes with a pointer still down, whether signalled by a null result or by
     * PointerEventTimeoutCancellationException. It returns null if every pointer lifts first.
     */
    suspend fun withTimeoutOrNull(
        scope: PointerInputScopeImpl,
        change: PointerInputChange?
    ): PointerInputChange? {
        val result = HolderRef()
        val current = HolderRef()
        current.value = change
        try {
            val finished = scope.runWithTimeoutOrNull(scope.viewConfiguration().longPressTimeoutMillis) {
                // Follow the pointer until it lifts; a pointer still down at the timeout becomes the result
                while (true) {
                    val event = awaitPointerEvent()
                    // With no pointer pressed the loop ends, the block completes with a non-null
                    // result, and the function returns null.
                    val pressed = event.changes.firstOrNull { it.pressed } ?: break
                    current.value = pressed
                    result.value = pressed
                }
            }
            if (finished == null) return result.value ?: change
            return null
        } catch (ignored: PointerEventTimeoutCancellationException) {
            return result.value ?: change
        }
    }

    /**
     * Translating by 0.5, rotating, then translating back rotates about the texture centre instead
     * of the origin. For example, at 90 degrees the point (1, 0.5) becomes (0.5, 1). The rotation
     * is applied before whatever matrix already holds.
     */
    fun rotateTexMatrix(angleDegrees: Float, matrix: FloatArray) {
        android.opengl.Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f)
        android.opengl.Matrix.rotateM(matrix, 0, angleDegrees, 0f, 0f, 1f)
        android.opengl.Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f)
    }

    /**
     * Maps v to 1 - v and leaves u as is, so (0.2, 0.3) becomes (0.2, 0.7).
     */
    fun flipTexMatrixVertical(matrix: FloatArray) {
        android.opengl.Matrix.translateM(matrix, 0, 0f, 0.5f, 0f)
        android.opengl.Matrix.scaleM(matrix, 0, 1f, -1f, 1f)
        android.opengl.Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0f)
    }
}
