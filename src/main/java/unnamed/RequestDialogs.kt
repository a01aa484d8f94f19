/*
 * Holds a Compose confirmation dialog, two converters between HttpResponse, NetworkRequest2 and
 * the network types, and a routine that patches records inside a ByteBuffer. toRequest maps a
 * received response into a NetworkResponse. buildCall unpacks a NetworkRequest2 into a new
 * HttpRequest. fixGzipHeaders edits the caller's buffer in place. None of these helpers share
 * state, so they can be called in any order.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnero.removal.R
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import retrofit2.http.HeaderMap

object RequestDialogs {

    /**
     * Dialog card with a title, a close button in the top end corner, the request
     * text and a confirm button.
     */
    @Composable
    fun RequestDialog(onConfirm: () -> Unit, onClose: () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
        ) {
            // The title and close button share one Box, so the button overlays the corner and the
            // title stays centred across the full width.
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.dialog_tip),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(top = 14.dp),
                    color = DialogColors.text,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
                IconButton(
                    onClick = onClose,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 2.dp, end = 2.dp),
                ) {
                    // A null contentDescription gives the icon no accessibility label of its own.
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
            // 383L fills the format argument of the content string.
            Text(
                text = stringResource(R.string.fm_request_content, 383L),
                modifier = Modifier.padding(start = 30.dp, top = 20.dp, end = 30.dp),
                color = DialogColors.text,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
            // requiredWidthIn comes after fillMaxWidth, so the 72% share is capped at 284dp: a 300dp-wide
            // card gives 216dp, a 500dp-wide card gives 284dp instead of 360dp.
            Button(
                onClick = onConfirm,
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 20.dp)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(0.72f)
                    .requiredWidthIn(max = 284.dp),
                colors = DialogColors.buttonColors(DialogColors.accent, Color.White),
            ) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }

    /**
     * Converts a [HttpResponse] into a [NetworkResponse], grouping the header
     * values under their lower-cased names.
     */
    fun toRequest(response: HttpResponse): NetworkResponse {
        val statusCode = response.statusCode
        val sentRequestAtMillis = response.sentRequestAtMillis
        val receivedResponseAtMillis = response.receivedResponseAtMillis
        // groupBy keeps first-seen order and merges names that differ only in case. For example,
        // "Content-Type: a" and "content-type: b" become content-type mapped to [a, b].
        val headers = HeaderMap(
            Assets.immutableCopy(
                response.headers.groupBy(
                    { (n, _) -> n.lowercase() },
                    { (_, v) -> v },
                )
            )
        )
        val ktorBody = response.body
        val bodySource = ktorBody?.source()
        // A body is built only when both the body and its source are present; otherwise the
        // response carries no body.
        val body: SourceResponseBody? = if (ktorBody != null && bodySource != null) {
            SourceResponseBody(bodySource)
        } else {
            null
        }
        return NetworkResponse(
            statusCode = statusCode,
            sentRequestAtMillis = sentRequestAtMillis,
            receivedResponseAtMillis = receivedResponseAtMillis,
            headers = headers,
            body = body,
            request = response,
        )
    }

    /**
     * Public entry point that spreads the request's fields into the private overload.
     */
    suspend fun buildCall(request: NetworkRequest2): HttpRequest = buildCall(
        request.url,
        request.method,
        request.headers,
        request.body,
    )

    /**
     * Builds an [HttpRequest] carrying the url, method, body and headers.
     */
    private suspend fun buildCall(
        url: String,
        method: String,
        headers: HeaderMap,
        body: Any?,
    ): HttpRequest {
        // A null body gives a null request body, so setMethod receives null.
        val bodyBytes = body?.let { charBytes(body) }
        val ktorRequest = RequestBuilder2().apply {
            setUrl(url)
            setMethod(method, bodyBytes?.let { BytesRequestBody(it, null) })
        }
        // Every value is added, so repeated header names keep all their values.
        val mergedHeaders = HeaderUtils.build(HeadersBuilder().also { builder ->
            for ((k, vs) in headers.map) {
                for (v in vs) builder.add(k, v)
            }
        })
        // The request's headers are replaced as a whole by the merged set.
        ktorRequest.headers = HeaderUtils.newBuilder(mergedHeaders)
        return HttpRequest(ktorRequest)
    }

    /**
     * Sets the first byte of every record with tag 5 whose value reads as 4 to 31.
     * When [gzipFixable] is set, values that pass [BufferChecks.matches] are left alone.
     */
    fun fixGzipHeaders(bytes: ByteBuffer, gzipFixable: Boolean) {
        // Records are parsed from a read-only view with its own position, so parsing leaves the
        // position of bytes untouched.
        val readOnly = bytes.asReadOnlyBuffer()
        MapTileUtils.parseRecords(readOnly).forEach { record ->
            if (record.tag != 5) return@forEach
            // A second view keeps record.data's position at the value's start, which is later used
            // as the write index.
            val valueBuffer = record.data.asReadOnlyBuffer()
            val value = try {
                MapTileUtils.readVarInt(valueBuffer)
            } catch (e: BufferUnderflowException) {
                return@forEach
            }
            if (value != 4) return@forEach
            // The check covers only the bytes after the varint, from the view's current position
            // to its limit.
            if (gzipFixable && BufferChecks.matches(
                    valueBuffer,
                    valueBuffer.position(),
                    valueBuffer.limit()
                )
            ) {
                return@forEach
            }
            // The absolute put writes at that index and does not move the position of bytes.
            bytes.put(record.data.position(), 31.toByte())
        }
    }
}
