/*
 * Builds and runs a streamed image-generation request for a queued task. requestImage moves the
 * work onto the IO dispatcher and passes the route's endpoint flag on to fetchImageResult. That
 * function builds the URL from the base address, one of four endpoint paths and the task id, then
 * fetches a token and sends a GET through the session. It awaits the streamed response and
 * converts it to a Serializable, rethrowing any conversion failure.
 */
package unnamed

import com.telsatec.aicore.model.AiQueueResult
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun requestImage(
    route: RouteAction,
    session: EditorSession,
    queueResult: AiQueueResult,
    isImageImg2Img: Boolean,
    eventListener: TouchEventListener2
): Serializable = withContext(Dispatchers.IO) {
    return@withContext fetchImageResult(
        session = session,
        queueResult = queueResult,
        isImageImg2Img = isImageImg2Img,
        useAltEndpoint = route.useAltEndpoint,
        eventListener = eventListener
    )
}

suspend fun fetchImageResult(
    session: EditorSession,
    queueResult: AiQueueResult,
    isImageImg2Img: Boolean,
    useAltEndpoint: Boolean,
    eventListener: TouchEventListener2
): Serializable {
    val url = buildString {
        append(QueueApiClient.BASE_URL)
        append(
            if (useAltEndpoint) {
                if (isImageImg2Img) "sse/sd/imgToImg_01" else "sse/sd/txtToImg_01"
            } else {
                if (isImageImg2Img) "sse/sd/imgToImg" else "sse/sd/txtToImg"
            }
        )
        append("?task_id=").append(queueResult.data.task_id)
    }

    // A missing token aborts before any request is built, so the session is never called without
    // the token header.
    val token = QueueApiClient.fetchQueueInfo() ?: throw Exception(
        "token is null"
    )

    val builder = RequestBuilder2()
    builder.url(url)
    builder.header("token", token)
    builder.get()

    val request = HttpRequest(builder)
    val fetchTask = eventStream { session.runTask(request) }
    val response = await(
        scheduleDeleteTask(
            fetchTask,
            listenerCallback(
                eventListener
            )
        )
    )
    // getOrThrow rethrows a failed conversion to the caller instead of returning a fallback value.
    return toSerializableResult(response).getOrThrow()
}
